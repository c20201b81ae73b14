/*
 * Does the same count update as SelectionCountAndGridUpdater, but refreshes the main image adapter
 * instead of the selected-images adapter.
 */
package com.drabera.activity;

import android.view.View;

import com.drabera.view.ViewChangeCallback;

class SelectionCountAndListUpdater implements ViewChangeCallback {
    final PhotoSelectionScreen screen;

    SelectionCountAndListUpdater(PhotoSelectionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onViewChanged(View view, Object object) {
        screen.selectedCountText.setText(String.valueOf(screen.application.getSelectedImages().size()));
        screen.imageAdapter.notifyDataSetChanged();
    }
}
