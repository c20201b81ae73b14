/*
 * Ends sticker editing. It takes the current sticker, if any, out of edit mode, then closes the
 * editor even when no sticker is selected.
 */
package com.drabera.activity;

import android.view.View;

class StickerEditDoneListener implements View.OnClickListener {
    final MusicVideoStickerandTextScreen screen;

    StickerEditDoneListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.screen.currentSticker != null) {
            this.screen.currentSticker.setInEdit(false);
        }
        this.screen.closeEditor();
    }
}
