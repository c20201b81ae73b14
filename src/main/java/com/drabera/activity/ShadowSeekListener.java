/*
 * Offsets the preview text's shadow diagonally by the bar value minus 10, with a fixed blur radius
 * of 2. Progress 10 centres the shadow, 0 gives (-10, -10) and 15 gives (5, 5).
 */
package com.drabera.activity;

import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MusicVideoStickerandTextScreen screen;

    ShadowSeekListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int offset = progress - 10;
        this.screen.previewText.setShadowLayer(2.0f, offset, offset, this.screen.shadowColor);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
