/*
 * Color-selected callback that does nothing, so picking on the wheel changes nothing until the
 * dialog's OK button is pressed.
 */
package com.drabera.activity;

import com.flask.colorpicker.OnColorSelectedListener;

class ColorSelectionIgnorer implements OnColorSelectedListener {
    final ColorPickerClickListener owner;

    ColorSelectionIgnorer(ColorPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorSelected(int selectedColor) {

    }
}
