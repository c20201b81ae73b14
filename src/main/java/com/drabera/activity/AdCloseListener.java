package com.drabera.activity;

import com.google.android.gms.ads.a_2;

/**
 * Closing ends the progress screen. Only state 151 first shows the output at outputPath, and
 * finishProgress runs in every state.
 */
class AdCloseListener extends a_2 {
    final MusicVideoProgressScreen screen;

    AdCloseListener(MusicVideoProgressScreen screen) {
        this.screen = screen;
    }

    @Override // com.google.android.gms.ads.a_2
    public void c() {
        switch (this.screen.progressState) {
            case 151:
                MusicVideoProgressScreen.showOutput(this.screen, this.screen.outputPath);
                break;
        }
        this.screen.finishProgress();
    }
}
