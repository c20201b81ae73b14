/*
 * Chains the splash animations. When the animation it listens to ends, the logo is made visible
 * and then starts the screen's fadeInAnimation. Visibility is set first because a view that is not
 * visible does not draw its animation.
 */
package com.drabera.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
    final AppSplashScreen screen;

    SplashAnimationListener(AppSplashScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.screen.logoView.setVisibility(View.VISIBLE);
        this.screen.logoView.startAnimation(this.screen.fadeInAnimation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
