/*
 * Turns the styled preview text into a sticker bitmap and adds it to the sticker-and-text screen.
 * Without text it only shows a toast. Otherwise it snapshots previewText's drawing cache into an
 * ImageView and converts it with toBitmap. It scales the result with fitBitmap, adds it as a text
 * sticker and dismisses the progress dialog. The bitmap goes through the static stickerBitmap
 * field, so the latest sticker stays there after the click.
 */
package com.drabera.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;

class SaveStickerClickListener implements View.OnClickListener {
    final MusicVideoStickerandTextScreen screen;

    SaveStickerClickListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.screen.previewText.getText().toString().equals("")) {
            Toast.makeText(this.screen.appContext, R.string.add_text_first_to_continue, Toast.LENGTH_SHORT).show();
            return;
        }
        ImageView imageView = new ImageView(this.screen.getApplicationContext());
        this.screen.previewText.buildDrawingCache();
        imageView.setImageBitmap(this.screen.previewText.getDrawingCache());
        imageView.setVisibility(View.GONE);
        MusicVideoStickerandTextScreen.stickerBitmap = MusicVideoStickerandTextScreen.toBitmap(imageView);
        MusicVideoStickerandTextScreen.stickerBitmap = this.screen.fitBitmap(MusicVideoStickerandTextScreen.stickerBitmap);
        MusicVideoStickerandTextScreen.addTextSticker(this.screen, MusicVideoStickerandTextScreen.stickerBitmap);
        this.screen.progressDialog.dismiss();
        // A stored "position" below -1 clears the font adapter's preferences, and a stored
        // "posOfFontStyle" below -1 clears the sticker adapter's. Values of -1 or more, including
        // the default 0, leave both untouched.
        int position = this.screen.preferences.getInt("position", 0);
        int fontStylePosition = this.screen.preferences.getInt("posOfFontStyle", 0);
        if (position < -1) {
            this.screen.fontAdapter.prefs.edit().clear().commit();
        }
        if (fontStylePosition < -1) {
            this.screen.stickerAdapter.prefs.edit().clear().commit();
        }
    }
}
