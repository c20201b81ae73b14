/*
 * Opens a color wheel dialog starting at the primary color when the preview has text and the input
 * panel is hidden, and otherwise shows a toast. Unlike ColorPickerClickListener it leaves tabs and
 * panels alone, and its OK handler stores the choice in pickedColor before rebuilding the sticker.
 */
package com.drabera.activity;

import android.view.View;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.silverootsoftwares.musicvideomaker.R;

class TextColorClickListener implements View.OnClickListener {
    final MusicVideoStickerandTextScreen screen;

    TextColorClickListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Same two checks as the other panel buttons.
        if (!screen.previewText.getText().toString().equalsIgnoreCase("")
                && (screen.textInputLayout.getVisibility() == View.GONE)) {

            ColorPickerDialogBuilder.with(screen.context, R.style.AppAlertDialog)
                    .setTitle("Choose color")

                    .initialColor(screen.getResources().getColor(R.color.colorPrimary))
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
                    .setOnColorSelectedListener(new TextColorIgnoreCallback(this))
                    .setPositiveButton("ok", new TextColorOkListener(this))
                    .setNegativeButton("cancel", new TextColorCancelListener(this))

                    .build().show();

        } else {

            Toast.makeText(screen.context,
                    R.string.please_add_text_first, Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
