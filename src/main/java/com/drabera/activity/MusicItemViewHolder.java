/*
 * Holds one song row of MusicListAdapter. The row's CheckBox, found by the id radioMusicName,
 * shows the song title and takes the tap that selects that song.
 */
package com.drabera.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.silverootsoftwares.musicvideomaker.R;

public class MusicItemViewHolder extends RecyclerView.ViewHolder {
    final MusicListAdapter adapter;
    public CheckBox checkBox;

    public MusicItemViewHolder(MusicListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.checkBox = (CheckBox) view.findViewById(R.id.radioMusicName);
    }
}
