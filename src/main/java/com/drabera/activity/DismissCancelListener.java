/*
 * Clears the music edit screen's loading flag when the dialog it is attached to is cancelled, such
 * as by the back key.
 */
package com.drabera.activity;

import android.content.DialogInterface;

class DismissCancelListener implements DialogInterface.OnCancelListener {
    final MusicSongEditScreen screen;

    DismissCancelListener(MusicSongEditScreen screen) {
        this.screen = screen;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        this.screen.loading = false;
    }
}
