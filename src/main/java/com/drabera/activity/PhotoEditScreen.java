/*
 * Shows the chosen photos in a three-column grid, lets ItemTouchHelper reorder them, and sends a
 * tapped photo to the sticker and text screen. The photo's index goes out as the request code and
 * comes back in onActivityResult. There the returned path replaces the one at that index in
 * MyApplication's list. An interstitial is requested on creation, and continueToNext opens the
 * music screen.
 */
package com.drabera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.drabera.adapter.ImageAdapter;
import com.drabera.view.ViewChangeCallback;
import com.exampleqwe.foldergallery.MyApplication;
import com.google.android.gms.ads.InterstitialAd;
import com.silverootsoftwares.musicvideomaker.R;

/**
 * The chosen photos in the video's order: dragging one moves it, tapping one edits it.
 */
public class PhotoEditScreen extends Activity {
    MyApplication application;
    int pendingAction;
    InterstitialAd interstitialAd;
    ImageAdapter imageAdapter;
    ItemTouchHelper touchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_edit);
        this.application = MyApplication.getInstance();
        this.imageAdapter = new ImageAdapter(ImageAdapter.EDIT, new ViewChangeCallback() {
            @Override
            public void onViewChanged(View view, Object position) {
                Intent intent = new Intent(PhotoEditScreen.this, MusicVideoStickerandTextScreen.class);
                // The position arrives as an Object and must be an Integer index into the
                // application's selected images.
                intent.putExtra("ImgPath", application.getSelectedImages().get((Integer) position));
                intent.putExtra("position", (Integer) position);
                // The position comes back as the request code.
                startActivityForResult(intent, (Integer) position);
            }
        });
        RecyclerView photos = (RecyclerView) findViewById(R.id.photos);
        photos.setLayoutManager(new GridLayoutManager(this, 3));
        photos.setAdapter(this.imageAdapter);
        this.touchHelper = new ItemTouchHelper(new PhotoReorderCallback(this));
        this.touchHelper.attachToRecyclerView(photos);
        findViewById(R.id.next).setOnClickListener(new PhotoEditClickListener(this));
        requestNewInterstitial();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply changes the list; a cancelled edit keeps the original path.
        if (resultCode == RESULT_OK) {
            // For example, editing the third photo uses request code 2, so set(2, path) swaps that
            // entry and notifyItemChanged(2) redraws only that cell.
            this.application.getSelectedImages().set(requestCode, data.getStringExtra("ImgPath"));
            this.imageAdapter.notifyItemChanged(requestCode);
        }
    }

    void requestNewInterstitial() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new PhotoEditAdListener(this));
        // Every call builds a fresh InterstitialAd and starts loading it.
        this.interstitialAd.loadAd();
    }

    void continueToNext() {
        startActivity(new Intent(this, MusicSongEditScreen.class));
    }
}
