// Stand-in for a colour-picker dialog library (obfuscated names): builds a plain colour dialog
// with density colours to choose from, the initial one first and chosen.
package com.b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

public class b {
    private final AlertDialog.Builder builder;
    private int initialColor = Color.WHITE;
    private int density = 10;
    private int chosen;
    private com.b.a.h onSelected;

    private b(Context context, int theme) {
        this.builder = new AlertDialog.Builder(context, theme);
    }

    public static b a(Context context, int theme) {
        return new b(context, theme);
    }

    public b a(String title) {
        this.builder.setTitle(title);
        return this;
    }

    public b a(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    public b a(com.b.a.f wheelType) {
        return this;
    }

    public b b(int density) {
        this.density = density;
        return this;
    }

    public b a(com.b.a.h onSelected) {
        this.onSelected = onSelected;
        return this;
    }

    public b a(String text, final a ok) {
        this.builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ok.a(dialog, allColors()[chosen], allColors());
            }
        });
        return this;
    }

    public b a(String text, DialogInterface.OnClickListener cancel) {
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

    public AlertDialog a() {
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
                    onSelected.a(allColors()[which]);
                }
            }
        });
        return this.builder.create();
    }
}
