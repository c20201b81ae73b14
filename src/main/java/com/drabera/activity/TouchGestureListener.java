/*
 * Touch listener that passes each event to the given GestureDetector and returns its result, so
 * the detector's listener decides whether the touch is consumed.
 */
package com.drabera.activity;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TouchGestureListener implements View.OnTouchListener {
    final MusicVideoStickerandTextScreen screen;
    private final GestureDetector detector;

    TouchGestureListener(MusicVideoStickerandTextScreen screen, GestureDetector detector) {
        this.screen = screen;
        this.detector = detector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector needs the full event stream, from down through up, to recognise double
        // taps.
        return detector.onTouchEvent(event);
    }
}
