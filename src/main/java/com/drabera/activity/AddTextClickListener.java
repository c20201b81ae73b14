/*
 * Handles the done action of the text input panel. It hides the keyboard, and when text was
 * entered it stores that text on the screen, builds a text sticker from the screen's current font,
 * size and style, and hides the input panel; with empty input it only shows a toast.
 */
package com.drabera.activity;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;

class AddTextClickListener implements View.OnClickListener {
    final MusicVideoStickerandTextScreen screen;

    AddTextClickListener(MusicVideoStickerandTextScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Log.d("tag1", "Done Click It...");
        // The keyboard is hidden on both branches, before the emptiness check runs.
        MusicVideoStickerandTextScreen.closeInput(screen.textInput);
        if (screen.textInput.getText().toString().equals("")) {
            Toast.makeText(screen.context, "add text first", Toast.LENGTH_SHORT)
                    .show();

        } else {
            // Stored on the screen so the color and style listeners can later rebuild the sticker
            // from this text.
            screen.text = screen.textInput.getText().toString();
            screen.addTextSticker(screen.text, screen.textFont, screen.textSize, screen.textStyle);

            screen.textInputLayout.setVisibility(View.GONE);

            screen.textInputLayout.startAnimation(AnimationUtils.loadAnimation(
                    screen.getApplicationContext(), R.anim.push_up_in));

            screen.textInputLayout.startAnimation(AnimationUtils.loadAnimation(
                    screen.getApplicationContext(), R.anim.push_up_out));

        }
        // Cleared on both branches so the next opening of the panel starts blank.
        screen.textInput.setText("");

    }
}
