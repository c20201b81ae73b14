/*
 * Feeds one RecyclerView of photo thumbnails. The list is fetched from the shared MyApplication on
 * every count, bind and click, chosen by mode, so the adapter keeps no copy and sees the
 * application's changes at once. A click first changes that shared state as the mode requires,
 * then reports the position to the ViewChangeCallback, where the screen refreshes its other lists.
 */
package com.drabera.adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabera.view.ViewChangeCallback;
import com.exampleqwe.foldergallery.MyApplication;
import com.silverootsoftwares.musicvideomaker.R;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Photos as thumbnails. A tap acts by mode, then tells the callback the item's position:
 * FOLDERS shows the first photo of each folder and picks the folder shown, PICK shows that folder's
 * photos and adds the tapped one to the chosen photos, UNPICK shows the chosen photos and takes the
 * tapped one out, EDIT shows the chosen photos and only tells the callback.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    public static final int FOLDERS = 0;
    public static final int PICK = 1;
    public static final int UNPICK = 2;
    public static final int EDIT = 3;
    private final MyApplication application = MyApplication.getInstance();
    private final int mode;
    private final ViewChangeCallback callback;

    public ImageAdapter(int mode, ViewChangeCallback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * In FOLDERS mode getFolders builds a new list on each call; PICK and the other modes get the
     * application's own stored lists.
     */
    private List<String> items() {
        if (this.mode == FOLDERS) {
            return this.application.getFolders();
        }
        if (this.mode == PICK) {
            return this.application.getImagesOf(this.application.selectedFolder);
        }
        return this.application.getSelectedImages();
    }

    /**
     * Swaps two chosen photos in the application's list and on screen.
     */
    public void swap(int from, int to) {
        // from and to are indexes into the chosen photos, so this fits the lists that show those
        // photos in order: UNPICK and EDIT.
        Collections.swap(this.application.getSelectedImages(), from, to);
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int type) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        String item = items().get(position);
        // A folder row shows its folder's first photo. This needs every listed folder to hold at
        // least one photo, which loadPhotos ensures by creating a folder only when it finds a
        // photo in it.
        String photo = this.mode == FOLDERS ? this.application.getImagesOf(item).get(0) : item;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes every fourth pixel in each direction: a 4000x3000 photo becomes a 1000x750
        // bitmap, a sixteenth of the memory.
        options.inSampleSize = 4;
        holder.image.setImageBitmap(BitmapFactory.decodeFile(photo, options));
        // Only folder rows get a label, the path's last part ("/sdcard/DCIM" gives "DCIM"); other
        // rows are set to empty because holders are reused.
        holder.name.setText(this.mode == FOLDERS ? new File(item).getName() : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time, so earlier moves or removals don't give a stale index.
                int position = holder.getAdapterPosition();
                if (mode == FOLDERS) {
                    application.selectedFolder = items().get(position);
                } else if (mode == PICK) {
                    // Nothing checks for duplicates, so tapping the same photo twice adds it
                    // twice.
                    application.getSelectedImages().add(items().get(position));
                } else if (mode == UNPICK) {
                    // remove(int) takes the entry out by index; notifyItemRemoved then shifts the
                    // later rows up without rebinding the whole list.
                    application.getSelectedImages().remove(position);
                    notifyItemRemoved(position);
                }
                // Reached in every mode, after the shared state has changed, with the position
                // boxed to an Integer.
                callback.onViewChanged(view, position);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        Holder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.name = (TextView) view.findViewById(R.id.name);
        }
    }
}
