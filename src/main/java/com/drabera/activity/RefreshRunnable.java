/*
 * Runs the music edit screen's refreshDisplay when executed, so the call can be queued as a
 * Runnable.
 */
package com.drabera.activity;

class RefreshRunnable implements Runnable {
    final MusicSongEditScreen screen;

    RefreshRunnable(MusicSongEditScreen screen) {
        this.screen = screen;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.screen.refreshDisplay();
    }
}
