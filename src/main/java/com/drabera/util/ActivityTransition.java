/*
 * Opens another screen with an animation that scales the new screen up from the tapped view,
 * starting at the view's top-left corner and at its width and height.
 */
package com.drabera.util;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

public class ActivityTransition {

    /**
     * Starts the screen of the intent, scaling it up from the view that was tapped.
     */
    public static void startActivity(View view, Intent intent) {
        view.getContext().startActivity(intent, ActivityOptions.makeScaleUpAnimation(view, 0, 0,
                view.getWidth(), view.getHeight()).toBundle());
    }
}
