/*
 * Closes the screen's dialog, then reads two stored positions and clears the font adapter's or the
 * sticker adapter's preferences only when the matching value is below -1.
 */
package com.drabera.activity;

import android.view.View;

class ResetPrefsClickListener implements View.OnClickListener {
    final MusicVideoStickerandTextScreen screen;

    ResetPrefsClickListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.dialog.dismiss();
        // Each read defaults to 0 when its key is absent, so missing values clear nothing.
        int position = screen.preferences.getInt("position", 0);
        int fontStylePosition = screen.preferences.getInt("posOfFontStyle", 0);
        if (position < -1) {
            screen.fontAdapter.prefs.edit().clear().commit();
        }
        if (fontStylePosition < -1) {
            screen.stickerAdapter.prefs.edit().clear().commit();
        }
    }
}
