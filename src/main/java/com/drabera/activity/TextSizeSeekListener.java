/*
 * Sets the preview text size to the bar value plus 30 and stores it in textSize. Progress 0 gives
 * 30 and 20 gives 50, in sp, the default unit of TextView.setTextSize.
 */
package com.drabera.activity;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MusicVideoStickerandTextScreen screen;

    TextSizeSeekListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int scaled = progress + 30;
        this.screen.textSize = scaled;
        this.screen.previewText.setTextSize(scaled);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
