/*
 * Click handler that forwards every click to the selection screen's onActionClick.
 */
package com.drabera.activity;

import android.view.View;

class PhotoSelectionClickListener implements View.OnClickListener {
    final PhotoSelectionScreen screen;

    PhotoSelectionClickListener(PhotoSelectionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onActionClick();
    }
}
