/*
 * Toggles the color panel of the sticker-and-text screen when its tab is tapped. The same tap
 * hides the size, font and sticker panels and resets the other tabs and indicators. The tap is
 * accepted only under the check at the top of onClick, so the panels stay untouched until there is
 * text to style. The screen's panels and indicators are shared with the font and sticker tab
 * listeners, which reset the color panel in turn.
 */
package com.drabera.activity;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;

class ColorTabClickListener implements View.OnClickListener {
    /**
     * firstTab is the tab recoloured with the color panel's state: white while open, text_color
     * while closed.
     */
    private final TextView firstTab;
    private final TextView fourthTab;
    /**
     * secondTab through fifthTab are only ever reset to text_color by this listener.
     */
    private final TextView secondTab;
    final MusicVideoStickerandTextScreen screen;
    private final TextView thirdTab;
    private final TextView fifthTab;

    ColorTabClickListener(MusicVideoStickerandTextScreen screen, TextView firstTab, TextView secondTab,
                          TextView thirdTab, TextView fourthTab, TextView fifthTab) {
        this.screen = screen;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Runs only with non-empty preview text and lockOverlay GONE; otherwise the toast
        // shows.
        if (!this.screen.previewText.getText().toString().equalsIgnoreCase("") && this.screen.lockOverlay.getVisibility() == View.GONE) {
            // The panel's current visibility picks the direction. GONE means closed, so this
            // branch opens it and highlights indicator1 and firstTab. Any other visibility closes
            // it and clears both.
            if (this.screen.colorPanel.getVisibility() == View.GONE) {
                this.screen.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.colorPanel.setVisibility(View.VISIBLE);
                this.screen.indicator1.setBackgroundColor(this.screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.white));
            } else {
                this.screen.indicator1.setBackgroundColor(Color.TRANSPARENT);
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
                this.screen.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.colorPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.colorPanel.setVisibility(View.GONE);
            }
            // These steps run after either branch. A color tap therefore closes the size, font and
            // sticker panels even when it also closed the color panel.
            this.screen.sizePanel.setVisibility(View.GONE);
            this.screen.fontPanel.setVisibility(View.GONE);
            this.screen.stickerPanel.setVisibility(View.GONE);
            this.secondTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.thirdTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fourthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fifthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            // indicator1 is left out here because the branch above already set it from the color
            // panel's new state.
            this.screen.indicator5.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator2.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator4.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator3.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        Toast.makeText(this.screen.appContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
    }
}
