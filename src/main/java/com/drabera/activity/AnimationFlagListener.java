package com.drabera.activity;

import android.animation.Animator;

/**
 * animationIdle is false while an animation runs and becomes true on end or cancel.
 */
class AnimationFlagListener implements Animator.AnimatorListener {
    final MusicVideoProgressScreen screen;

    AnimationFlagListener(MusicVideoProgressScreen screen) {
        this.screen = screen;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        this.screen.animationIdle = false;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        this.screen.animationIdle = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        this.screen.animationIdle = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }
}
