/*
 * Loads the music list in the background for the edit screen, behind a progress dialog.
 * onPreExecute shows the dialog. doInBackground fills tracks and makes the first song the default.
 * onPostExecute dismisses the dialog and either builds the track list or warns that no music was
 * found. The path "record" marks the empty case between the two steps.
 */
package com.drabera.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.exampleqwe.foldergallery.MyApplication;

public class MusicLoadTask extends AsyncTask<Void, Void, Void> {
    ProgressDialog dialog;
    final MusicSongEditScreen screen;

    public MusicLoadTask(MusicSongEditScreen screen) {
        this.screen = screen;
    }

    protected Void loadMusic(Void... units) {
        this.screen.tracks = MyApplication.getInstance().getMusicList();
        // With no songs, selectedTrack is left as it was and the path is set to "record", which
        // showLoadResult reads as the empty case.
        if (this.screen.tracks.size() > 0) {
            this.screen.selectedTrack = this.screen.tracks.get(0);
            this.screen.selectedPath = this.screen.selectedTrack.getPath();
        } else {
            this.screen.selectedPath = "record";
        }
        return null;
    }

    protected void showLoadResult(Void unit) {
        super.onPostExecute(unit);
        // dialog is created in onPreExecute, which runs before this, so it is set by the time it
        // is dismissed.
        this.dialog.dismiss();
        if (!this.screen.selectedPath.equals("record")) {
            // The list is built before onTrackChanged, so the screen's track views exist when the
            // default song is applied.
            this.screen.setupTrackList();
            this.screen.onTrackChanged();
            this.screen.supportInvalidateOptionsMenu();
        } else if (this.screen.tracks.size() == 0) {
            Toast.makeText(this.screen.getApplicationContext(), "No Music found in device\nPlease add music in sdCard", Toast.LENGTH_LONG).show();
        }
    }

    @Override // android.os.AsyncTask
    protected Void doInBackground(Void[] params) {
        return loadMusic(params);
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Void result) {
        showLoadResult(result);
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
        this.dialog = new ProgressDialog(this.screen);
        this.dialog.setTitle("Please wait");
        this.dialog.setMessage("Loading music...");
        this.dialog.show();
    }
}
