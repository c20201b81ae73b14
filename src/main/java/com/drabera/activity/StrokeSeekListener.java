/*
 * Uses the bar value as the blur radius of the preview text's shadow, with no offset, so the
 * shadow spreads evenly around the text. Radius 0 removes the shadow. Each change replaces the
 * whole shadow layer, including any offset set by ShadowSeekListener, and logs the value under
 * "tag111".
 */
package com.drabera.activity;

import android.util.Log;
import android.widget.SeekBar;

class StrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MusicVideoStickerandTextScreen screen;

    StrokeSeekListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.d("tag111", "Progress of Stroke : " + progress);
        this.screen.previewText.setShadowLayer(progress, 0.0f, 0.0f, this.screen.shadowColor);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
