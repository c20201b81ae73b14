package com.drabera.activity;

import android.view.View;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;

/**
 * Opens the same kind of color dialog as the color tab. It does no tab highlighting and closes no
 * panels, and ok stores the pick as pickedColor.
 */
class TextColorClickListener implements View.OnClickListener {
    final MusicVideoStickerandTextScreen screen;

    TextColorClickListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Requires non-empty preview text and a GONE input layout. Otherwise only a toast is
        // shown.
        if (!screen.previewText.getText().toString().equalsIgnoreCase("")
                && (screen.textInputLayout.getVisibility() == View.GONE)) {

            com.b.a.a.b.a(screen.context, R.style.AppAlertDialog)
                    .a("Choose color")

                    .a(screen.getResources().getColor(R.color.colorPrimary))
                    .a(com.b.a.f.FLOWER).b(12)
                    .a(new TextColorIgnoreCallback(this))
                    .a("ok", new TextColorOkListener(this))
                    .a("cancel", new TextColorCancelListener(this))

                    .a().show();

        } else {

            Toast.makeText(screen.context,
                    R.string.please_add_text_first, Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
