/*
 * Gesture listener whose only override reports every double tap as handled while taking no action,
 * so double taps are consumed.
 */
package com.drabera.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapIgnoreGestureListener extends GestureDetector.SimpleOnGestureListener {
    final MusicVideoStickerandTextScreen screen;

    DoubleTapIgnoreGestureListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }
}
