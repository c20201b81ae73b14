package com.drabera.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashAnimationListener2 implements Animation.AnimationListener {
    final AppSplashScreen screen;

    SplashAnimationListener2(AppSplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animation arg0) {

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
