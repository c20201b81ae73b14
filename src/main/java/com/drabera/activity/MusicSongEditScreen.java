/*
 * Lets the user listen to one track and mark the part of it to use. MusicLoadTask starts last in
 * onCreate, and setupTrackList shows tracks in a RecyclerView. onTrackChanged loads whatever
 * selectedPath names into the MediaPlayer and selects the whole track once the player is prepared.
 * startValue and endValue, in milliseconds, are shared by the play button, the timeline and the
 * two inputs, and refreshDisplay pushes them to every view. pickMusic writes the range onto
 * selectedTrack before the progress screen opens.
 */
package com.drabera.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import com.drabera.model.MusicTrack;
import com.drabera.view.TimelineView;
import com.silverootsoftwares.musicvideomaker.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The device's music: one track is chosen, played, and trimmed to a start and an end (in
 * milliseconds, typed in seconds) for the video.
 */
public class MusicSongEditScreen extends FragmentActivity {
    static boolean refreshNeeded;
    ArrayList<MusicTrack> tracks = new ArrayList<>();
    MusicTrack selectedTrack;
    String selectedPath;
    boolean loading;
    boolean musicChanged;
    /**
     * One player serves the whole screen: onTrackChanged resets and reuses it, and onDestroy
     * releases it.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Records whether the player was last started or paused here; refreshDisplay uses it to choose
     * the playhead and to decide whether to keep refreshing.
     */
    boolean playing;
    int duration;
    int startValue;
    int endValue;
    EditText startInput;
    EditText endInput;
    View startField;
    View zoomField;
    TimelineView timeline;
    TimelineView.ScrollListener scrollHandler;
    ScrollView scrollView;
    ProgressDialog loadingDialog;
    final RefreshRunnable refresher = new RefreshRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.music_edit);
        this.scrollView = (ScrollView) findViewById(R.id.scroll);
        this.timeline = (TimelineView) findViewById(R.id.timeline);
        this.startField = findViewById(R.id.startMark);
        this.zoomField = findViewById(R.id.endMark);
        this.startInput = (EditText) findViewById(R.id.startInput);
        this.endInput = (EditText) findViewById(R.id.endInput);
        this.startInput.addTextChangedListener(new ValueTextWatcher(this));
        this.endInput.addTextChangedListener(new ValueTextWatcher(this));
        this.scrollHandler = new TimelineView.ScrollListener() {
            @Override
            public void onScrolled(float offset) {
                refreshDisplay();
            }
        };
        this.timeline.setScrollListener(this.scrollHandler);
        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing play always restarts from startValue rather than from the pause point,
                // so each press plays the selection from its beginning.
                if (playing) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.seekTo(startValue);
                    mediaPlayer.start();
                }
                playing = !playing;
                refreshDisplay();
            }
        });
        findViewById(R.id.forward).setOnClickListener(new SeekForwardListener(this));
        findViewById(R.id.zoomIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press doubles the timeline's zoom level.
                view.post(new ZoomLevelRunnable(MusicSongEditScreen.this, timeline.getZoomLevel() * 2));
            }
        });
        findViewById(R.id.zoomOut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Halving has a floor of 1, so zooming out never goes below level 1.
                view.post(new ZoomLevelRunnable(MusicSongEditScreen.this, Math.max(1, timeline.getZoomLevel() / 2)));
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new MusicSelectConfirmListener(this));
        new MusicLoadTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mediaPlayer.release();
    }

    void setupTrackList() {
        RecyclerView list = (RecyclerView) findViewById(R.id.tracks);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MusicListAdapter(this, this.tracks));
    }

    /**
     * Loads selectedPath behind a dialog; when it is ready the whole track is chosen.
     */
    void onTrackChanged() {
        this.playing = false;
        // reset returns the player to its idle state, which setDataSource requires once a track
        // has been loaded.
        this.mediaPlayer.reset();
        try {
            this.mediaPlayer.setDataSource(this.selectedPath);
        } catch (IOException e) {
            Toast.makeText(this, "Can't play " + this.selectedPath, Toast.LENGTH_SHORT).show();
            // On failure no dialog is shown, and duration and the range keep their earlier values
            // even though the player itself is now reset.
            return;
        }
        this.loading = true;
        this.loadingDialog = ProgressDialog.show(this, null, "Loading track...", true, true, new DismissCancelListener(this));
        // The listener is set before prepareAsync so the prepared callback cannot be missed. It
        // closes the dialog, reads the length and selects 0 to the full duration.
        this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                loading = false;
                loadingDialog.dismiss();
                duration = player.getDuration();
                resetSelection(-1);
            }
        });
        this.mediaPlayer.prepareAsync();
    }

    /**
     * Chooses the track from its start to end; -1 is the track's end.
     */
    void resetSelection(int end) {
        this.startValue = 0;
        // Example: with a 185000 ms track, resetSelection(-1) gives 0 to 185000, while
        // resetSelection(30000) gives 0 to 30000.
        this.endValue = end < 0 ? this.duration : end;
        refreshDisplay();
    }

    void pickMusic() {
        if (this.playing) {
            this.mediaPlayer.pause();
            this.playing = false;
        }
        if (this.selectedTrack != null) {
            // The range is written into the track object itself, so anything holding the same
            // MusicTrack sees the trimmed start and end.
            this.selectedTrack.start = this.startValue;
            this.selectedTrack.end = this.endValue;
        }
        startActivity(new Intent(this, MusicVideoProgressScreen.class));
    }

    void refreshDisplay() {
        // While playing, the playhead follows the player's position; when stopped, it rests at
        // startValue.
        this.timeline.show(this.duration, this.startValue, this.endValue, this.playing ? this.mediaPlayer.getCurrentPosition() : this.startValue);
        this.startField.setTranslationX(this.timeline.toX(this.startValue));
        this.zoomField.setTranslationX(this.timeline.toX(this.endValue));
        showSeconds(this.startInput, this.startValue);
        showSeconds(this.endInput, this.endValue);
        // One refresh is pending at a time, whichever call posted it.
        this.timeline.removeCallbacks(this.refresher);
        // A refresh is queued 100 ms ahead only while playing; once paused, the next call removes
        // the pending one and queues none.
        if (this.playing) {
            this.timeline.postDelayed(this.refresher, 100);
        }
    }

    /**
     * The field being typed in is left alone, and so is one that already shows the value.
     */
    private static void showSeconds(EditText input, int time) {
        // Milliseconds become seconds: 1500 becomes "1.5" and 2000 becomes "2.0".
        String seconds = String.valueOf(time / 1000f);
        // setText fires the attached text watchers, so skipping unchanged text also avoids a
        // needless pass through ValueTextWatcher.
        if (!input.hasFocus() && !input.getText().toString().equals(seconds)) {
            input.setText(seconds);
        }
    }

    void scrollTo(View view) {
        // Scrolls so the top of the view's parent reaches the top of the scroll area; getTop is
        // measured within that parent's own container.
        this.scrollView.smoothScrollTo(0, ((View) view.getParent()).getTop());
    }
}
