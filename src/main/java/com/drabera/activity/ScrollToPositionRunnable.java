/*
 * Runnable that scrolls the selection screen's list to a fixed position, so the scroll can be
 * posted to run later.
 */
package com.drabera.activity;

class ScrollToPositionRunnable implements Runnable {
    final PhotoSelectionScreen screen;
    private final int position;

    ScrollToPositionRunnable(PhotoSelectionScreen screen, int position) {
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void run() {
        screen.recyclerView.scrollToPosition(position);
    }
}
