/*
 * Background task that captures the edited image as a bitmap, writes it as a JPEG into the image
 * directory and asks the media scanner to index it, while a non-cancelable progress dialog covers
 * the screen. The path is stored in the screen's imagePath before the write, and the post-execute
 * step reads it, with null meaning failure. On success the screen returns the path to its caller
 * with RESULT_OK and finishes.
 */
package com.drabera.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.silverootsoftwares.musicvideomaker.R;
import com.videolib.libffmpeg.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private ProgressDialog progressDialog;
    final MusicVideoStickerandTextScreen screen;

    public SaveImageTask(MusicVideoStickerandTextScreen musicVideoStickerandTextScreen) {
        screen = musicVideoStickerandTextScreen;
    }

    @SuppressLint("SimpleDateFormat")
    protected Void saveImageInCache(Void... unused) {
        Log.v("TAG", "saveImageInCache is called");
        Bitmap image = screen.captureBitmap();

        // mkdirs also creates any missing parent folders.
        if (!FileUtils.imageDirectory.exists()) {
            FileUtils.imageDirectory.mkdirs();
        }
        // The timestamp has one-second resolution, so two saves within the same second get the
        // same name, and the later write replaces the earlier file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = timeStamp + ".jpeg";
        File imageFile = new File(FileUtils.imageDirectory, imageFileName);
        // Set before the write so the catch block can clear it on failure.
        screen.imagePath = FileUtils.imageDirectory + "/" + imageFileName;
        Log.d("cache uri=", screen.imagePath);
        OutputStream fout = null;
        // On any failure imagePath is cleared, and onPostExecute keeps the screen open.
        try {
            fout = new FileOutputStream(imageFile);
            // 100 is the highest JPEG quality; a false return is turned into an exception so it
            // takes the failure path.
            if (!image.compress(Bitmap.CompressFormat.JPEG, 100, fout)) {
                throw new IOException("JPEG not written");
            }
            fout.flush();
            fout.close();
            // Scanning the file makes it visible to apps that read the media store.
            screen.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(
                    screen.imagePath))));
        } catch (Exception ex) {
            ex.printStackTrace();
            screen.imagePath = null;
        } finally {
            try {
                // Closes the stream when the write failed before reaching the close above; closing
                // an already closed FileOutputStream does nothing.
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    protected void onImageSaved(Void unused) {
        super.onPostExecute(unused);
        // A dismissal error is caught so that the result is still delivered and the screen still
        // finishes once the image is saved.
        try {
            progressDialog.dismiss();
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (screen.imagePath == null) {
            Toast.makeText(screen, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(screen, PhotoEditScreen.class);
        Log.d("TAG", "Image AddText Path :- " + screen.imagePath);
        i.putExtra("ImgPath", screen.imagePath);
        // The caller reads the path from the ImgPath extra.
        screen.setResult(Activity.RESULT_OK, i);
        screen.finish();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImageInCache(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onImageSaved(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Runs on the UI thread before doInBackground, so the dialog is showing before the capture
        // starts.
        progressDialog = new ProgressDialog(screen, R.style.AppAlertDialog);
        progressDialog.setMessage("Saving image");
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the back key cannot close it while saving.
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

}
