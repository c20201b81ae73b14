/*
 * Lets the user build the photo selection held in MyApplication. Three ImageAdapters share that
 * state: a horizontal strip of folders, a three-column grid of photos to pick, and a horizontal
 * strip of chosen photos to unpick. Each adapter has its own callback for updating the count and
 * the lists. The refresh button re-reads the device's photos, and the next button opens the edit
 * screen only when at least one photo is chosen.
 */
package com.drabera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabera.adapter.ImageAdapter;
import com.drabera.view.ViewChangeCallback;
import com.exampleqwe.foldergallery.MyApplication;
import com.google.android.gms.ads.InterstitialAd;
import com.silverootsoftwares.musicvideomaker.R;

/**
 * The device's photos by folder; tapping a photo chooses it, tapping a chosen one (the list at the
 * bottom) takes it out again.
 */
public class PhotoSelectionScreen extends Activity {
    MyApplication application;
    int pendingAction;
    InterstitialAd interstitialAd;
    RecyclerView recyclerView;
    ImageAdapter albumAdapter;
    ImageAdapter imageAdapter;
    ImageAdapter selectedImageAdapter;
    TextView selectedCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_selection);
        this.application = MyApplication.getInstance();
        // The photos are loaded before any adapter is built or the count is shown.
        this.application.loadPhotos();
        this.selectedCountText = (TextView) findViewById(R.id.selectedCount);
        // The count starts from the selection the application already holds, so photos chosen
        // earlier are included.
        this.selectedCountText.setText(String.valueOf(this.application.getSelectedImages().size()));
        this.albumAdapter = new ImageAdapter(ImageAdapter.FOLDERS, new SelectionAdapterNotifier(this));
        final ViewChangeCallback countAndGrid = new SelectionCountAndGridUpdater(this);
        this.imageAdapter = new ImageAdapter(ImageAdapter.PICK, new ViewChangeCallback() {
            @Override
            public void onViewChanged(View view, Object object) {
                // After the shared count-and-grid update, the last index of the selection goes to
                // ScrollToPositionRunnable, for example 3 after a fourth photo. Posting on the
                // chosen strip runs it after this callback returns.
                countAndGrid.onViewChanged(view, object);
                recyclerView.post(new ScrollToPositionRunnable(PhotoSelectionScreen.this,
                        application.getSelectedImages().size() - 1));
            }
        });
        this.selectedImageAdapter = new ImageAdapter(ImageAdapter.UNPICK, new SelectionCountAndListUpdater(this));
        RecyclerView folders = (RecyclerView) findViewById(R.id.folders);
        folders.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        folders.setAdapter(this.albumAdapter);
        RecyclerView photos = (RecyclerView) findViewById(R.id.photos);
        photos.setLayoutManager(new GridLayoutManager(this, 3));
        photos.setAdapter(this.imageAdapter);
        this.recyclerView = (RecyclerView) findViewById(R.id.selected);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.recyclerView.setAdapter(this.selectedImageAdapter);
        findViewById(R.id.photosLabel).setOnClickListener(new PhotoSelectionClickListener(this));
        findViewById(R.id.refresh).setOnClickListener(new PhotoSelectionRefreshClickListener(this));
        findViewById(R.id.next).setOnClickListener(new PhotoSelectionPickClickListener(this));
        requestNewInterstitial();
    }

    void requestNewInterstitial() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new PhotoSelectionAdListener(this));
        // Each call replaces the previous InterstitialAd with a new one that starts loading.
        this.interstitialAd.loadAd();
    }

    /**
     * Reads the device's photos again and redraws.
     */
    void onActionClick() {
        this.application.loadPhotos();
        // Only the folder strip and the photo grid are redrawn; the chosen strip is left as it is.
        this.albumAdapter.notifyDataSetChanged();
        this.imageAdapter.notifyDataSetChanged();
    }

    void continueToNext() {
        // An empty selection stops here with a toast, so the edit screen never opens without
        // photos.
        if (this.application.getSelectedImages().isEmpty()) {
            Toast.makeText(this, "Please choose at least one photo", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, PhotoEditScreen.class));
    }
}
