/*
 * Shows the device songs as checkable rows and keeps a single selection in step with the music
 * edit screen. The checked array starts with row 0 to match selected = 0. A row tap goes through
 * MusicItemClickListener back to selectPosition, which hands the chosen track and its path to the
 * screen.
 */
package com.drabera.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.silverootsoftwares.musicvideomaker.R;
import com.drabera.model.MusicTrack;

import java.util.ArrayList;

public class MusicListAdapter extends RecyclerView.Adapter<MusicItemViewHolder> {
    /**
     * Checked rows by position. A position missing from the array reads as false in bindItem.
     */
    SparseBooleanArray checked;
    private ArrayList<MusicTrack> songs;
    final MusicSongEditScreen screen;
    int selected = 0;

    public MusicListAdapter(MusicSongEditScreen screen, ArrayList<MusicTrack> songsList) {
        this.screen = screen;
        this.checked = new SparseBooleanArray();
        this.songs = songsList;
        this.checked.put(0, true);
    }

    public MusicItemViewHolder createItemHolder(ViewGroup parent, int type) {
        return new MusicItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.music_list_items, parent, false));
    }

    public void selectPosition(int position) {
        // Tapping the row that is already selected skips the track change. onTrackChanged
        // therefore runs for a move from 0 to 3 but not for 3 to 3.
        if (this.selected != position) {
            // The track is read from screen.tracks, not from songs. The two lists must share one
            // order for a position to pick the song whose title the row shows.
            this.screen.selectedTrack = this.screen.tracks.get(position);
            this.screen.selectedPath = this.screen.selectedTrack.getPath();
            this.screen.onTrackChanged();
        }
        this.selected = position;
    }

    public void bindItem(MusicItemViewHolder holder, int position) {
        holder.checkBox.setText(this.songs.get(position).title);
        holder.checkBox.setChecked(this.checked.get(position, false));
        // Each bind creates a fresh listener that carries this row's position.
        holder.checkBox.setOnClickListener(new MusicItemClickListener(this, position));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.songs.size();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(MusicItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public MusicItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createItemHolder(parent, type);
    }
}
