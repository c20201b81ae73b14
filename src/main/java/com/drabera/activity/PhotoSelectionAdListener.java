package com.drabera.activity;

import com.google.android.gms.ads.a_2;

class PhotoSelectionAdListener extends a_2 {
    final PhotoSelectionScreen selection;

    PhotoSelectionAdListener(PhotoSelectionScreen selection) {
        this.selection = selection;
    }

    @Override
    public void c() {
        // Action 151 comes from PhotoSelectionPickClickListener, and other values skip it. A new
        // interstitial is always requested.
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
