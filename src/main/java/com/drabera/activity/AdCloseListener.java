/*
 * Reacts to an ad being closed: if the progress screen's progressState equals 151 it first shows
 * the file at outputPath, and in every case it then calls finishProgress.
 */
package com.drabera.activity;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final MusicVideoProgressScreen screen;

    AdCloseListener(MusicVideoProgressScreen screen) {
        this.screen = screen;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        switch (this.screen.progressState) {
            case 151:
                MusicVideoProgressScreen.showOutput(this.screen, this.screen.outputPath);
                break;
        }
        this.screen.finishProgress();
    }
}
