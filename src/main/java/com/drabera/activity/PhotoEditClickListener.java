/*
 * Sets the pending action to 171 and shows a loaded interstitial, letting PhotoEditAdListener
 * continue after it closes; with no loaded ad it continues at once.
 */
package com.drabera.activity;

import android.view.View;

class PhotoEditClickListener implements View.OnClickListener {
    final PhotoEditScreen editor;

    PhotoEditClickListener(PhotoEditScreen editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Must be set before show, because the ad listener reads it on close.
        editor.pendingAction = 171;
        if (editor.interstitialAd != null && editor.interstitialAd.isLoaded()) {
            editor.interstitialAd.show();
        } else {
            editor.continueToNext();
        }
    }
}
