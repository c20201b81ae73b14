/*
 * Lets an adapter report a tapped item to its screen after the adapter has changed the shared
 * state.
 */
package com.drabera.view;

import android.view.View;

/**
 * Told by an adapter that the item shown in view changed; object is the item's position.
 */
public interface ViewChangeCallback {
    void onViewChanged(View view, Object object);
}
