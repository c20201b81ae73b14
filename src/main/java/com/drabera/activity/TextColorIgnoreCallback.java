/*
 * Color-selected callback with an empty body, so wheel selections apply nothing until OK is
 * pressed.
 */
package com.drabera.activity;

import com.flask.colorpicker.OnColorSelectedListener;

class TextColorIgnoreCallback implements OnColorSelectedListener {
    final TextColorClickListener owner;

    TextColorIgnoreCallback(TextColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onColorSelected(int selectedColor) {

    }
}
