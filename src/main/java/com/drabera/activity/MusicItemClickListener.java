/*
 * Makes the tapped song row the only checked one. It clears every check, marks this position and
 * calls resetSelection with -1. It then lets the adapter switch the selected track, flags
 * musicChanged and redraws the whole list.
 */
package com.drabera.activity;

import android.view.View;

class MusicItemClickListener implements View.OnClickListener {
    final MusicListAdapter adapter;
    private final int position;

    MusicItemClickListener(MusicListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.adapter.checked.clear();
        this.adapter.checked.put(this.position, true);
        this.adapter.screen.resetSelection(-1);
        this.adapter.selectPosition(this.position);
        this.adapter.screen.musicChanged = true;
        this.adapter.notifyDataSetChanged();
    }
}
