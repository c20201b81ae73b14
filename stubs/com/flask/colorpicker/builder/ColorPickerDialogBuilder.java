// Stand-in for a colour-picker dialog library: builds a plain colour dialog
// with density colours to choose from, the initial one first and chosen.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int initialColor = Color.WHITE;
    private int density = 10;
    private int chosen;
    private OnColorSelectedListener onSelected;

    private ColorPickerDialogBuilder(Context context, int theme) {
        this.builder = new AlertDialog.Builder(context, theme);
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        return new ColorPickerDialogBuilder(context, theme);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * This stub ignores the wheel type, unlike the library, which draws its wheel in the chosen
     * shape.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /**
     * Here density is how many colours the list offers; in the library it sets how densely the
     * wheel is drawn.
     */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener onSelected) {
        this.onSelected = onSelected;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener ok) {
        this.builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Integer[] colors = allColors();
                ok.onClick(dialog, colors[chosen], colors);
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener cancel) {
        this.builder.setNegativeButton(text, cancel);
        return this;
    }

    /**
     * The initial colour, then density - 1 hues around the wheel.
     */
    private Integer[] allColors() {
        Integer[] colors = new Integer[this.density];
        colors[0] = this.initialColor;
        for (int i = 1; i < this.density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * (i - 1) / (this.density - 1), 1f, 1f});
        }
        return colors;
    }

    /**
     * Builds a plain single-choice list with row 0, the initial colour, preselected, instead of
     * the library's colour wheel.
     */
    public AlertDialog build() {
        Integer[] colors = allColors();
        CharSequence[] items = new CharSequence[colors.length];
        for (int i = 0; i < colors.length; i++) {
            SpannableString swatch = new SpannableString(String.format("        #%06X", colors[i] & 0xFFFFFF));
            swatch.setSpan(new BackgroundColorSpan(colors[i]), 0, 8, 0);
            items[i] = swatch;
        }
        this.builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chosen = which;
                if (onSelected != null) {
                    onSelected.onColorSelected(allColors()[which]);
                }
            }
        });
        return this.builder.create();
    }
}
