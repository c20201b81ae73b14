/*
 * Opens a color wheel dialog for the text when the preview has text and the input panel is hidden,
 * and otherwise shows a toast. On every click it also closes the font, shadow, gradient and
 * opacity panels and resets their tabs, so the color tab is the only one left highlighted. The
 * dialog's OK and cancel handlers receive this listener and the color label, which lets them reach
 * the screen and undo the highlight.
 */
package com.drabera.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.silverootsoftwares.musicvideomaker.R;

class ColorPickerClickListener implements View.OnClickListener {
    /**
     * Read by the dialog handlers through their owner field.
     */
    final MusicVideoStickerandTextScreen screen;
    private final TextView colorLabel;
    private final TextView tabTwo;
    private final TextView tabThree;
    private final TextView tabFour;
    private final TextView tabFive;

    ColorPickerClickListener(MusicVideoStickerandTextScreen screen, TextView colorLabel, TextView tabTwo, TextView tabThree, TextView tabFour, TextView tabFive) {
        this.screen = screen;
        this.colorLabel = colorLabel;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.tabFour = tabFour;
        this.tabFive = tabFive;
    }

    @Override
    public void onClick(View v) {
        // Both conditions must hold: text exists, and the input panel has been closed with its
        // done action.
        if (!screen.previewText.getText().toString().equalsIgnoreCase("")
                && (screen.textInputLayout.getVisibility() == View.GONE)) {


            // The highlight stays until the dialog's OK or cancel handler clears it.
            screen.colorTab
                    .setBackgroundColor(screen.getResources().getColor(R.color.colorPrimaryDarkShadow));
            colorLabel.setTextColor(screen.getResources().getColor(R.color.white));

            ColorPickerDialogBuilder
                    .with(screen.context, R.style.AppAlertDialog)
                    .setTitle("Choose color")
                    .initialColor(screen.getResources().getColor(R.color.white))
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
                    .setOnColorSelectedListener(new ColorSelectionIgnorer(this))
                    .setPositiveButton("ok", new ColorOkListener(this, colorLabel))
                    .setNegativeButton("cancel", new ColorCancelListener(this, colorLabel))

                    .build().show();

        } else {

            // On this branch the color tab background is cleared but its label color is left as it
            // was.
            Toast.makeText(screen.context,
                    R.string.please_add_text_first, Toast.LENGTH_SHORT)
                    .show();
            screen.colorTab
                    .setBackgroundColor(Color.TRANSPARENT);
        }
        // Runs on both branches.
        screen.opacityPanel.setVisibility(View.GONE);
        screen.fontPanel.setVisibility(View.GONE);
        screen.shadowPanel.setVisibility(View.GONE);
        screen.gradientPanel.setVisibility(View.GONE);

        tabTwo.setTextColor(screen.getResources().getColor(R.color.text_color));
        tabThree.setTextColor(screen.getResources().getColor(R.color.text_color));
        tabFour.setTextColor(screen.getResources().getColor(R.color.text_color));
        tabFive.setTextColor(screen.getResources().getColor(R.color.text_color));

        screen.fontTab
                .setBackgroundColor(Color.TRANSPARENT);

        screen.shadowTab
                .setBackgroundColor(Color.TRANSPARENT);
        screen.gradientTab
                .setBackgroundColor(Color.TRANSPARENT);
        screen.opacityTab
                .setBackgroundColor(Color.TRANSPARENT);

    }
}
