/*
 * Toggles the font panel when the preview has text and the input panel is hidden, and otherwise
 * shows a toast. Opening highlights the font tab and its label; closing clears both. On either
 * branch the shadow, gradient and opacity panels are hidden and the other tabs are reset, so the
 * font panel is the only one that can stay open.
 */
package com.drabera.activity;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;

class TextStyleToggleListener implements View.OnClickListener {
    final MusicVideoStickerandTextScreen screen;
    private final TextView tabOne;
    private final TextView tabTwo;
    private final TextView tabThree;
    private final TextView tabFour;
    private final TextView tabFive;

    TextStyleToggleListener(MusicVideoStickerandTextScreen screen, TextView tabOne, TextView tabTwo, TextView tabThree, TextView tabFour, TextView tabFive) {
        this.screen = screen;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
    }

    @Override
    public void onClick(View v) {
        if (!screen.previewText.getText().toString().equalsIgnoreCase("")
                && (screen.textInputLayout.getVisibility() == View.GONE)) {
            // GONE is the closed state; any other visibility, INVISIBLE included, counts as open
            // and takes the close branch.
            if (screen.fontPanel.getVisibility() == View.GONE) {

                screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(
                        screen.getApplicationContext(), R.anim.push_up_out));

                screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(
                        screen.getApplicationContext(), R.anim.push_up_in));
                // Visibility is set after the animation starts; VISIBLE is what the next click
                // tests.
                screen.fontPanel.setVisibility(View.VISIBLE);
                screen.fontTab
                        .setBackgroundColor(screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
                tabOne.setTextColor(screen.getResources().getColor(R.color.white));

            } else {
                screen.fontTab.setBackgroundColor(Color.TRANSPARENT);
                tabOne.setTextColor(screen.getResources().getColor(R.color.text_color));

                screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(
                        screen.getApplicationContext(), R.anim.push_up_in));

                screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(
                        screen.getApplicationContext(), R.anim.push_up_out));

                // Setting GONE makes the next click open the panel again.
                screen.fontPanel.setVisibility(View.GONE);
            }

            // Labels two to five are reset on both branches; only tabOne follows the toggle.
            tabTwo.setTextColor(screen.getResources().getColor(R.color.text_color));
            tabThree.setTextColor(screen.getResources().getColor(R.color.text_color));
            tabFour.setTextColor(screen.getResources().getColor(R.color.text_color));
            tabFive.setTextColor(screen.getResources().getColor(R.color.text_color));


            screen.colorTab
                    .setBackgroundColor(Color.TRANSPARENT);
            screen.shadowTab
                    .setBackgroundColor(Color.TRANSPARENT);
            screen.gradientTab
                    .setBackgroundColor(Color.TRANSPARENT);
            screen.opacityTab
                    .setBackgroundColor(Color.TRANSPARENT);
            screen.shadowPanel.setVisibility(View.GONE);
            screen.gradientPanel.setVisibility(View.GONE);
            screen.opacityPanel.setVisibility(View.GONE);
        } else {
            // When the checks fail, no panel or tab is changed.
            Toast.makeText(screen.context,
                    R.string.please_add_text_first, Toast.LENGTH_SHORT)
                    .show();
        }

    }
}
