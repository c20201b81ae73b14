/*
 * On each animation frame, moves three values from startValues toward endValues, using the
 * animated value as a percent. For example, start 10 and end 30 at 50 give 20. The percent is
 * shown zero-padded to four characters with one decimal, so 5 displays as 05.0%.
 */
package com.drabera.activity;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MusicVideoProgressScreen screen;

    ProgressUpdateListener(MusicVideoProgressScreen screen) {
        this.screen = screen;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        this.screen.currentValues[0] = this.screen.startValues[0] + (((this.screen.endValues[0] - this.screen.startValues[0]) * ((Float) animation.getAnimatedValue()).floatValue()) / 100.0f);
        this.screen.currentValues[1] = this.screen.startValues[1] + (((this.screen.endValues[1] - this.screen.startValues[1]) * ((Float) animation.getAnimatedValue()).floatValue()) / 100.0f);
        this.screen.currentValues[2] = this.screen.startValues[2] + (((this.screen.endValues[2] - this.screen.startValues[2]) * ((Float) animation.getAnimatedValue()).floatValue()) / 100.0f);
        this.screen.percentText.setText(String.format("%04.1f%%", animation.getAnimatedValue()));
    }
}
