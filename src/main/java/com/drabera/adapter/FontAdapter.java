/*
 * Shows font family names for the sticker-and-text screen, each row a padded TextView drawn in the
 * typeface it names. A tap writes the row's current index to the screen's shared preferences and
 * then asks the screen to apply the font at that index. The saved index and the applied font come
 * from the same tap, so they always agree.
 */
package com.drabera.adapter;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabera.activity.MusicVideoStickerandTextScreen;

import java.util.ArrayList;

/**
 * The font names, each shown in its own font; a tap stores its "position" and applies it.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {
    /**
     * Taken from the screen when the adapter is built, so the screen's preferences must already be
     * set by then; a later replacement on the screen is not seen here.
     */
    public SharedPreferences prefs;
    private final MusicVideoStickerandTextScreen screen;
    private final ArrayList<String> fonts;

    public FontAdapter(MusicVideoStickerandTextScreen screen, ArrayList<String> fonts) {
        this.screen = screen;
        this.fonts = fonts;
        this.prefs = screen.preferences;
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int type) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 16, 24, 16);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.name.setText(this.fonts.get(position));
        // Typeface.create looks the name up as a family; an unknown name gives the default face
        // rather than an error.
        holder.name.setTypeface(Typeface.create(this.fonts.get(position), Typeface.NORMAL));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, not at bind time, so a row that has
                // moved since it was bound still reports where it is now.
                prefs.edit().putInt("position", holder.getAdapterPosition()).apply();
                screen.applyFont(holder.getAdapterPosition());
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(TextView view) {
            super(view);
            this.name = view;
        }
    }
}
