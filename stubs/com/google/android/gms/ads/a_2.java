// Stand-in for the ad service's ad listener (obfuscated name): not the real library.
package com.google.android.gms.ads;

public abstract class a_2 {

    /**
     * Called when the ad is closed.
     */
    public void c() {
    }
}
