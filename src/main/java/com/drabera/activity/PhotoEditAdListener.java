/*
 * When the interstitial closes, continues to the next step only if the pending action is 171,
 * which PhotoEditClickListener sets, and then loads another ad.
 */
package com.drabera.activity;

import com.google.android.gms.ads.AdListener;

class PhotoEditAdListener extends AdListener {
    final PhotoEditScreen editor;

    PhotoEditAdListener(PhotoEditScreen editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        switch (editor.pendingAction) {
            case 171:
                editor.continueToNext();
                break;

            default:
                break;
        }
        // Runs on every close so a fresh ad is ready for the next click.
        editor.requestNewInterstitial();
    }
}
