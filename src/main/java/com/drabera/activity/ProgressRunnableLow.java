/*
 * Maps first-stage progress of 0 to 100 onto the 0 to 25 part of the overall bar. For example, 60
 * becomes 15 and 100 becomes 25.
 */
package com.drabera.activity;

class ProgressRunnableLow implements Runnable {
    private final float progress;
    final MusicVideoProgressScreen screen;

    ProgressRunnableLow(MusicVideoProgressScreen screen, float progress) {
        this.screen = screen;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.screen.updateProgress((this.progress * 25.0f) / 100.0f);
    }
}
