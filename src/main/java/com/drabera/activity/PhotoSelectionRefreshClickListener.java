/*
 * Click handler that passes each click to the selection screen's onActionClick, the same call
 * PhotoSelectionClickListener makes.
 */
package com.drabera.activity;

import android.view.View;

class PhotoSelectionRefreshClickListener implements View.OnClickListener {
    final PhotoSelectionScreen screen;

    PhotoSelectionRefreshClickListener(PhotoSelectionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onActionClick();
    }
}
