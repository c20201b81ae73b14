/*
 * Starts a new photo selection from the album screen. Edit mode is switched off and the stored
 * music data is set to null before PhotoSelectionScreen opens through ActivityTransition.
 */
package com.drabera.activity;

import android.content.Intent;
import android.view.View;

import com.exampleqwe.foldergallery.MyApplication;
import com.drabera.util.ActivityTransition;

class PhotoSelectClickListener implements View.OnClickListener {
    final MusicVideoAlbumScreen screen;

    PhotoSelectClickListener(MusicVideoAlbumScreen screen) {
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MyApplication.isEditMode = false;
        MyApplication.getInstance().setMusicData(null);
        ActivityTransition.startActivity(view, new Intent(this.screen, PhotoSelectionScreen.class));
    }
}
