/*
 * OK handler of the color picker opened by ColorPickerClickListener: it applies the chosen color
 * to the preview text, rebuilds the text sticker and then clears the color tab highlight the same
 * way the cancel handler does.
 */
package com.drabera.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import com.silverootsoftwares.musicvideomaker.R;

class ColorOkListener implements com.flask.colorpicker.builder.ColorPickerClickListener {
    final ColorPickerClickListener owner;
    private final TextView colorView;

    ColorOkListener(ColorPickerClickListener owner, TextView colorView) {
        this.owner = owner;
        this.colorView = colorView;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // The shader is cleared first because a shader set on a Paint draws in place of its plain
        // color, so an earlier gradient would hide the new color.
        owner.screen.previewText.getPaint().setShader(null);
        owner.screen.previewText.setTextColor(selectedColor);
        owner.screen.addTextSticker(owner.screen.text, owner.screen.textFont, owner.screen.textSize, owner.screen.textStyle);
        owner.screen.colorTab
                .setBackgroundColor(Color.TRANSPARENT);
        colorView.setTextColor(owner.screen.getResources().getColor(R.color.text_color));

    }
}
