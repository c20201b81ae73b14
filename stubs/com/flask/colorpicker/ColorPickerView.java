// Stand-in for a colour-picker dialog library: holds only the look of its wheel.
package com.flask.colorpicker;

public class ColorPickerView {
    /**
     * Only FLOWER is here; the library's enum also has CIRCLE.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }
}
