/*
 * On each reported change, shows the number of selected images held by the application and redraws
 * the selected-images adapter; the view and object arguments are not used.
 */
package com.drabera.activity;

import android.view.View;

import com.drabera.view.ViewChangeCallback;

class SelectionCountAndGridUpdater implements ViewChangeCallback {
    final PhotoSelectionScreen screen;

    SelectionCountAndGridUpdater(PhotoSelectionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onViewChanged(View view, Object object) {
        screen.selectedCountText.setText(String.valueOf(screen.application.getSelectedImages().size()));
        screen.selectedImageAdapter.notifyDataSetChanged();
    }
}
