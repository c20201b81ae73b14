/*
 * After the interstitial closes, continues to the next step only when the pending action is 151,
 * which PhotoSelectionPickClickListener sets; another ad is requested on every close.
 */
package com.drabera.activity;

import com.google.android.gms.ads.AdListener;

class PhotoSelectionAdListener extends AdListener {
    final PhotoSelectionScreen selection;

    PhotoSelectionAdListener(PhotoSelectionScreen selection) {
        this.selection = selection;
    }

    @Override
    public void onAdClosed() {
        switch (selection.pendingAction) {
            case 151:
                selection.continueToNext();
                break;

            default:
                break;
        }
        selection.requestNewInterstitial();
    }
}
