/*
 * Runs the opening sequence. onCreate builds a half-second alpha fade and a slide-in for the
 * title, keeps both in fields, and does not start either one. It then starts a separate slide-in
 * on the whole splash layout, whose listener receives this activity. When the title animation
 * ends, the album screen opens one second later and the splash closes.
 */
package com.drabera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.silverootsoftwares.musicvideomaker.R;

/**
 * The launcher: the screen slides in, the logo fades in, the title slides in, and after a short
 * delay the album screen opens.
 */
public class AppSplashScreen extends Activity {
    static final int DELAY = 1000;
    ImageView logoView;
    Animation fadeInAnimation;
    TextView titleView;
    Animation titleAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        this.logoView = (ImageView) findViewById(R.id.logo);
        this.titleView = (TextView) findViewById(R.id.title);
        this.fadeInAnimation = new AlphaAnimation(0f, 1f);
        this.fadeInAnimation.setDuration(500);
        this.fadeInAnimation.setAnimationListener(new SplashLogoFadeListener(this));
        this.titleAnimation = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        this.titleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting on the title view holds the title on screen for DELAY ms. Calling
                // finish() then means Back from the album screen does not return here.
                titleView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(AppSplashScreen.this, MusicVideoAlbumScreen.class));
                        finish();
                    }
                }, DELAY);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // A separate instance is loaded from the same resource because an Animation keeps one
        // listener, and reusing titleAnimation would replace the title's listener.
        Animation intro = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        intro.setAnimationListener(new SplashAnimationListener(this));
        findViewById(R.id.splash).startAnimation(intro);
    }
}
