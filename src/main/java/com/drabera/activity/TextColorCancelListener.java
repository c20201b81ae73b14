/*
 * Cancel handler for the text color dialog that does nothing, so cancelling leaves the text and
 * pickedColor unchanged.
 */
package com.drabera.activity;

import android.content.DialogInterface;

class TextColorCancelListener implements DialogInterface.OnClickListener {
    final TextColorClickListener owner;

    TextColorCancelListener(TextColorClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
