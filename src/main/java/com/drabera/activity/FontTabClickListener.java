/*
 * Toggles the font panel of the sticker-and-text screen and rebuilds its horizontal font list on
 * each accepted tap. A tap counts only when preview text exists and lockOverlay is GONE; otherwise
 * a toast asks for text. On an accepted tap the panel flips between shown and hidden, and
 * indicator3 and firstTab follow that state. The color, size and sticker panels, tabs two to five
 * and the other indicators are then reset. The screen fields touched here are shared with the
 * color and sticker tab listeners, which hide this panel in turn.
 */
package com.drabera.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;
import com.drabera.adapter.FontAdapter;

class FontTabClickListener implements View.OnClickListener {
    /**
     * firstTab follows the font panel's state: white when it opens, text_color when it closes.
     */
    private final TextView firstTab;
    private final TextView fourthTab;
    /**
     * secondTab through fifthTab are only ever reset to text_color here.
     */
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
        // Runs only with non-empty preview text and lockOverlay GONE; otherwise the toast
        // shows.
        if (!this.screen.previewText.getText().toString().equalsIgnoreCase("") && this.screen.lockOverlay.getVisibility() == View.GONE) {
            // GONE means the panel is closed, so this branch opens it. VISIBLE or INVISIBLE sends
            // the tap to the closing branch.
            if (this.screen.fontPanel.getVisibility() == View.GONE) {
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.fontPanel.setVisibility(View.VISIBLE);
                this.screen.indicator3.setBackgroundColor(this.screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.white));
            } else {
                this.screen.indicator3.setBackgroundColor(Color.TRANSPARENT);
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.fontPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.fontPanel.setVisibility(View.GONE);
            }
            // Runs after both branches, so a font tap always closes the color, size and sticker
            // panels whichever way the font panel went.
            this.screen.colorPanel.setVisibility(View.GONE);
            this.screen.sizePanel.setVisibility(View.GONE);
            this.screen.stickerPanel.setVisibility(View.GONE);
            this.secondTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.thirdTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fourthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fifthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            // indicator3 is not cleared here, because the branch above already set it from the
            // font panel's new state.
            this.screen.indicator5.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator2.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator4.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator1.setBackgroundColor(Color.TRANSPARENT);
            // A new FontAdapter over fontList is set on every click, open or close.
            this.screen.fontAdapter = new FontAdapter(this.screen, this.screen.fontList);
            // The font list scrolls horizontally, left to right, and the layout manager is built
            // from appContext.
            this.screen.fontRecycler.setLayoutManager(new LinearLayoutManager(this.screen.appContext, LinearLayoutManager.HORIZONTAL, false));
            this.screen.fontRecycler.setAdapter(this.screen.fontAdapter);
            return;
        }
        Toast.makeText(this.screen.appContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
    }
}
