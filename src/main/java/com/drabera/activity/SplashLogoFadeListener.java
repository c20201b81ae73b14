/*
 * When the logo's animation ends, makes the splash screen's title visible and starts the title's
 * animation, so logo and title animate one after the other; repeat and start events do nothing.
 */
package com.drabera.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashLogoFadeListener implements Animation.AnimationListener {
    final AppSplashScreen screen;

    SplashLogoFadeListener(AppSplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        screen.titleView.setVisibility(View.VISIBLE);
        screen.titleView.startAnimation(screen.titleAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
