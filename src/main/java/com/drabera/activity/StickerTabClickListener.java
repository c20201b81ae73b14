/*
 * Toggles the sticker panel of the sticker-and-text screen and rebuilds its horizontal sticker
 * list on each accepted tap. A tap counts only when preview text exists and lockOverlay is GONE.
 * The panel then flips between shown and hidden, with indicator4 and firstTab following its state.
 * The color, size and font panels, tabs two to five and the other indicators are reset. These
 * screen fields are shared with the color and font tab listeners, which hide the sticker panel in
 * turn.
 */
package com.drabera.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;
import com.drabera.adapter.StickerAdapter;

class StickerTabClickListener implements View.OnClickListener {
    /**
     * firstTab follows the sticker panel's state: white when it opens, text_color when it closes.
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

    StickerTabClickListener(MusicVideoStickerandTextScreen screen, TextView firstTab, TextView secondTab,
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
        // Empty preview text or a visible lockOverlay falls through to the toast.
        if (!this.screen.previewText.getText().toString().equalsIgnoreCase("") && this.screen.lockOverlay.getVisibility() == View.GONE) {
            // GONE means the panel is closed, so this branch opens it and highlights indicator4.
            // VISIBLE or INVISIBLE sends the tap to the closing branch.
            if (this.screen.stickerPanel.getVisibility() == View.GONE) {
                this.screen.stickerPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.stickerPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.stickerPanel.setVisibility(View.VISIBLE);
                this.screen.indicator4.setBackgroundColor(this.screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.white));
            } else {
                this.screen.stickerPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_in));
                this.screen.stickerPanel.startAnimation(AnimationUtils.loadAnimation(this.screen.getApplicationContext(), R.anim.push_up_out));
                this.screen.stickerPanel.setVisibility(View.GONE);
                this.screen.indicator4.setBackgroundColor(Color.TRANSPARENT);
                this.firstTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            }
            // Runs after both branches, so a sticker tap always closes the color, size and font
            // panels whichever way the sticker panel went.
            this.screen.colorPanel.setVisibility(View.GONE);
            this.screen.sizePanel.setVisibility(View.GONE);
            this.screen.fontPanel.setVisibility(View.GONE);
            this.secondTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.thirdTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fourthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            this.fifthTab.setTextColor(this.screen.getResources().getColor(R.color.text_color));
            // indicator4 is not cleared here, because the branch above already set it from the
            // sticker panel's new state.
            this.screen.indicator5.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator2.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator3.setBackgroundColor(Color.TRANSPARENT);
            this.screen.indicator1.setBackgroundColor(Color.TRANSPARENT);
            // A new StickerAdapter is set on every click, whether opening or closing.
            this.screen.stickerAdapter = new StickerAdapter(this.screen, this.screen.stickerList);
            // The sticker list scrolls horizontally, left to right, and the layout manager is
            // built from the screen itself rather than appContext.
            this.screen.stickerRecycler.setLayoutManager(new LinearLayoutManager(this.screen, LinearLayoutManager.HORIZONTAL, false));
            this.screen.stickerRecycler.setAdapter(this.screen.stickerAdapter);
            return;
        }
        Toast.makeText(this.screen.appContext, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
    }
}
