/*
 * Font list item handler: it stores the tapped position on the screen, applies that font, then
 * closes the dialog that shows the list.
 */
package com.drabera.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final MusicVideoStickerandTextScreen screen;
    private final Dialog dialog;

    FontItemClickListener(MusicVideoStickerandTextScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        // Stored on the screen so the choice outlives the dialog.
        screen.fontPosition = position;
        screen.applyFont(screen.fontPosition);
        dialog.dismiss();
    }
}
