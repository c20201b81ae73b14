/*
 * On confirm, runs the screen's pickMusic, stores the selected track as the app-wide music data
 * and sets the static refreshNeeded flag on MusicSongEditScreen.
 */
package com.drabera.activity;

import android.view.View;

import com.exampleqwe.foldergallery.MyApplication;

class MusicSelectConfirmListener implements View.OnClickListener {
    final MusicSongEditScreen screen;

    MusicSelectConfirmListener(MusicSongEditScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.screen.pickMusic();
        MyApplication.getInstance().setMusicData(this.screen.selectedTrack);
        MusicSongEditScreen.refreshNeeded = true;
    }
}
