// Stand-in for a colour-picker dialog library: told of each colour chosen.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
