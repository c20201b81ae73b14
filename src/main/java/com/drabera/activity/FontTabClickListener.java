package com.drabera.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;
import com.drabera.adapter.FontAdapter;

/**
 * Toggles the font panel, highlighting firstTab and indicator3 while it is open, and resets the
 * other four tabs.
 */
class FontTabClickListener implements View.OnClickListener {
    private final TextView firstTab;
    private final TextView fourthTab;
    private final TextView secondTab;
    final MusicVideoStickerandTextScreen screen;
    private final TextView thirdTab;
    private final TextView fifthTab;

    FontTabClickListener(MusicVideoStickerandTextScreen screen, TextView firstTab,
                         TextView secondTab, TextView thirdTab, TextView fourthTab, TextView fifthTab) {
        this.screen = screen;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }


    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Runs only with non-empty preview text and lockOverlay GONE (8); otherwise the toast
        // shows.
        if (!this.screen.previewText.getText().toString().equalsIgnoreCase("") && this.screen.lockOverlay.getVisibility() == 8) {
            if (this.screen.fontPanel.getVisibility() == 8) {
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.fontPanel.setVisibility(0);
                this.screen.indicator3.setBackgroundColor(this.screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.white));
            } else {
                // When closing, the highlight is cleared before the panel is hidden.
                this.screen.indicator3.setBackgroundColor(0);
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.fontPanel.setVisibility(8);
            }
            // Color, size and sticker panels are hidden on both branches, so at most the font
            // panel stays open.
            this.screen.colorPanel.setVisibility(8);
            this.screen.sizePanel.setVisibility(8);
            this.screen.stickerPanel.setVisibility(8);
            this.secondTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.thirdTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fourthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fifthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.screen.indicator5.setBackgroundColor(0);
            this.screen.indicator2.setBackgroundColor(0);
            this.screen.indicator4.setBackgroundColor(0);
            this.screen.indicator1.setBackgroundColor(0);
            // A new FontAdapter over fontList is set on every click, open or close; orientation 0
            // is horizontal.
            this.screen.fontAdapter = new FontAdapter(this.screen, this.screen.fontList);
            this.screen.fontRecycler.setLayoutManager(new LinearLayoutManager(this.screen.appContext, 0, false));
            this.screen.fontRecycler.setAdapter(this.screen.fontAdapter);
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.screen.appContext, R.string.please_add_text_first, 0).show();
    }
}
