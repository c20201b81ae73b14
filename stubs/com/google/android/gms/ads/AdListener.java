// Stand-in for the ad service's ad listener: not the real library.
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared, while the library's AdListener also has load, failure and open
 * callbacks.
 */
public abstract class AdListener {

    /**
     * Called when the ad is closed.
     */
    public void onAdClosed() {
    }
}
