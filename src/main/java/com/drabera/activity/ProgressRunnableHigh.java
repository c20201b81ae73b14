/*
 * Maps second-stage progress of 0 to 100 onto the 25 to 100 part of the overall bar. For example,
 * 40 becomes 25 + 30 = 55.
 */
package com.drabera.activity;

class ProgressRunnableHigh implements Runnable {
    private final float progress;
    final MusicVideoProgressScreen screen;

    ProgressRunnableHigh(MusicVideoProgressScreen screen, float progress) {
        this.screen = screen;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.screen.updateProgress(25.0f + (this.progress * 75.0f) / 100.0f);
    }
}
