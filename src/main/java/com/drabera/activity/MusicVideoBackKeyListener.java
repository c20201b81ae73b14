/*
 * Dialog key listener that closes the screen's dialog when the back key is released, and passes
 * every other key on to default handling.
 */
package com.drabera.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class MusicVideoBackKeyListener implements DialogInterface.OnKeyListener {
    final MusicVideoStickerandTextScreen screen;

    MusicVideoBackKeyListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
        // Only the release of an uncancelled press matches, so one back press dismisses once;
        // returning true consumes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_UP)
                && !event.isCanceled()) {
            screen.dialog.dismiss();
            return true;
        } else {
            return false;

        }
    }
}
