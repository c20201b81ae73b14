/*
 * Change callback that fully refreshes the selection screen's image adapter each time a view
 * change is reported, ignoring the view and object passed in.
 */
package com.drabera.activity;

import android.view.View;

import com.drabera.view.ViewChangeCallback;

class SelectionAdapterNotifier implements ViewChangeCallback {
    final PhotoSelectionScreen screen;

    SelectionAdapterNotifier(PhotoSelectionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onViewChanged(View view, Object object) {
        screen.imageAdapter.notifyDataSetChanged();
    }
}
