/*
 * Cancel handler of the color picker dialog opened by ColorPickerClickListener: it applies no
 * color and only clears the color tab highlight and restores the label's normal text color,
 * undoing what was set when the dialog opened.
 */
package com.drabera.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

import com.silverootsoftwares.musicvideomaker.R;

class ColorCancelListener implements DialogInterface.OnClickListener {
    final ColorPickerClickListener owner;
    private final TextView colorView;

    ColorCancelListener(ColorPickerClickListener owner, TextView colorView) {
        this.owner = owner;
        this.colorView = colorView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.screen.colorTab
                .setBackgroundColor(Color.TRANSPARENT);
        colorView.setTextColor(owner.screen.getResources().getColor(R.color.text_color));
    }
}
