/*
 * OK handler that saves the chosen color in the screen's pickedColor, drops any paint shader, then
 * rebuilds the text sticker.
 */
package com.drabera.activity;

import android.content.DialogInterface;

class TextColorOkListener implements com.flask.colorpicker.builder.ColorPickerClickListener {
    final TextColorClickListener owner;

    TextColorOkListener(TextColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // Stored before the rebuild, so the new value is already set when the sticker is built.
        owner.screen.pickedColor = selectedColor;
        owner.screen.previewText.getPaint().setShader(null);
        owner.screen.addTextSticker(owner.screen.text, owner.screen.textFont, owner.screen.textSize, owner.screen.textStyle);
    }
}
