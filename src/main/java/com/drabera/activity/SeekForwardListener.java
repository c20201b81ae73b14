/*
 * While playing, seeks the player 5000 ms ahead, capped at duration; at 58000 ms with a duration
 * of 60000 it seeks to 60000. When not playing, it focuses startField and scrolls it into view.
 */
package com.drabera.activity;

import android.view.View;

class SeekForwardListener implements View.OnClickListener {
    final MusicSongEditScreen screen;

    SeekForwardListener(MusicSongEditScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.screen.playing) {
            int pos = this.screen.mediaPlayer.getCurrentPosition() + 5000;
            if (pos > this.screen.duration) {
                pos = this.screen.duration;
            }
            this.screen.mediaPlayer.seekTo(pos);
            return;
        }
        this.screen.startField.requestFocus();
        this.screen.scrollTo(this.screen.startField);
    }
}
