/*
 * Records pending action 151 and shows a loaded interstitial, whose close listener then continues;
 * with no ad loaded it continues at once.
 */
package com.drabera.activity;

import android.view.View;

class PhotoSelectionPickClickListener implements View.OnClickListener {
    final PhotoSelectionScreen screen;

    PhotoSelectionPickClickListener(PhotoSelectionScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Set before showing so PhotoSelectionAdListener sees it when the ad closes.
        screen.pendingAction = 151;
        if (screen.interstitialAd != null && screen.interstitialAd.isLoaded()) {
            screen.interstitialAd.show();
        } else {
            screen.continueToNext();
        }
    }
}
