/*
 * After each edit, parses whichever of startInput or endInput has focus, converts it through
 * timeline.toTime into startValue or endValue, and refreshes the display. Only a focused field is
 * read, so text written into an unfocused field does not feed back into the values. Text that does
 * not parse, such as an empty field or a lone "-", is ignored and leaves the value unchanged.
 */
package com.drabera.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ValueTextWatcher implements TextWatcher {
    final MusicSongEditScreen screen;

    ValueTextWatcher(MusicSongEditScreen screen) {
        this.screen = screen;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        if (this.screen.startInput.hasFocus()) {
            try {
                this.screen.startValue = this.screen.timeline.toTime(Double.parseDouble(this.screen.startInput.getText().toString()));
                this.screen.refreshDisplay();
            } catch (NumberFormatException e) {
            }
        }
        if (this.screen.endInput.hasFocus()) {
            try {
                this.screen.endValue = this.screen.timeline.toTime(Double.parseDouble(this.screen.endInput.getText().toString()));
                this.screen.refreshDisplay();
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
