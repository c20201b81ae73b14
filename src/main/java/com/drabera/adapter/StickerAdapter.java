/*
 * Shows sticker drawables, listed by resource id, for the sticker-and-text screen, each row a
 * padded ImageView. A tap decodes the tapped sticker's resource into a new Bitmap and passes it to
 * the screen's addSticker, which places it on the photo.
 */
package com.drabera.adapter;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drabera.activity.MusicVideoStickerandTextScreen;

import java.util.ArrayList;

/**
 * The sticker images; a tap puts the sticker on the photo.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {
    public SharedPreferences prefs;
    private final MusicVideoStickerandTextScreen screen;
    private final ArrayList<Integer> stickers;

    public StickerAdapter(MusicVideoStickerandTextScreen screen, ArrayList<Integer> stickers) {
        this.screen = screen;
        this.stickers = stickers;
        this.prefs = screen.preferences;
    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int type) {
        ImageView view = new ImageView(parent.getContext());
        view.setPadding(16, 16, 16, 16);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The row draws the resource scaled to the view, while a tap decodes the same id again as
        // a separate bitmap.
        holder.image.setImageResource(this.stickers.get(position));
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap decodes a new Bitmap, so tapping one sticker twice gives two
                // independent bitmaps; the position is read at tap time.
                screen.addSticker(BitmapFactory.decodeResource(screen.getResources(),
                        stickers.get(holder.getAdapterPosition())));
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView view) {
            super(view);
            this.image = view;
        }
    }
}
