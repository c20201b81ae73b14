/*
 * Applies a zoom level. It focuses zoomField and scrolls to it, sets the timeline zoom and
 * reattaches scrollHandler as the timeline's scroll listener. It then refreshes the display to
 * match the new zoom.
 */
package com.drabera.activity;

class ZoomLevelRunnable implements Runnable {
    private final int zoomLevel;
    final MusicSongEditScreen screen;

    ZoomLevelRunnable(MusicSongEditScreen screen, int zoomLevel) {
        this.screen = screen;
        this.zoomLevel = zoomLevel;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.screen.zoomField.requestFocus();
        this.screen.scrollTo(this.screen.zoomField);
        this.screen.timeline.setZoomLevel(this.zoomLevel);
        this.screen.timeline.setScrollListener(this.screen.scrollHandler);
        this.screen.refreshDisplay();
    }
}
