// Stand-in for the ad service's interstitial ad: not the real library. It serves no ads: a
// requested ad counts as loaded at once, and showing it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no ad request here, unlike the library's loadAd(AdRequest).
     */
    public void loadAd() {
        this.loaded = true;
    }

    /**
     * Whether an ad is loaded.
     */
    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * Shows the loaded ad, which closes at once.
     */
    public void show() {
        if (this.loaded) {
            this.loaded = false;
            this.listener.onAdClosed();
        }
    }
}
