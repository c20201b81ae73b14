/*
 * Shows the album layout and gives its new-project button a PhotoSelectClickListener built with
 * this activity; nothing else happens here.
 */
package com.drabera.activity;

import android.app.Activity;
import android.os.Bundle;

import com.silverootsoftwares.musicvideomaker.R;

/**
 * Home screen: a new video project starts here.
 */
public class MusicVideoAlbumScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album);
        findViewById(R.id.newProject).setOnClickListener(new PhotoSelectClickListener(this));
    }
}
