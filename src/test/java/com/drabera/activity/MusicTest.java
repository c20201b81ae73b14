/*
 * Robolectric tests of the music screen. track creates an empty file under Music on the simulated
 * shared storage and registers a length for it with ShadowMediaPlayer, so the player reports that
 * length without real audio. open builds the screen, waits for the first track to be picked, then
 * runs pending main-looper work. The main test chooses a track, types the trim bounds, plays,
 * skips forward, zooms in and confirms.
 */
package com.drabera.activity;

import static com.drabera.activity.TestFiles.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.exampleqwe.foldergallery.MyApplication;
import com.silverootsoftwares.musicvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    static void track(String name, int millis) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Music/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        // MediaInfo takes the duration in milliseconds and a preparation delay; 0 makes prepare
        // finish at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    static MusicSongEditScreen open() throws Exception {
        MusicSongEditScreen screen = Robolectric.buildActivity(MusicSongEditScreen.class).setup().get();
        // Polls up to 200 times at 20 ms, about four seconds. The loop can only end early if
        // selectedPath is set while the test sleeps, so it is set by another thread.
        for (int i = 0; i < 200 && screen.selectedPath == null; i++) {
            Thread.sleep(20);
        }
        // A short extra pause, then idle runs whatever that thread posted to the main looper.
        Thread.sleep(50);
        idle();
        return screen;
    }

    @Test
    public void chooseTrimPlayAndConfirm() throws Exception {
        track("a.mp3", 30000);
        track("b.wav", 20000);
        MusicSongEditScreen screen = open();
        // Before any tap, the end is the whole length of the first track in sorted order, a.mp3 at
        // 30000 ms.
        assertEquals(30000, screen.endValue);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.tracks);
        // Child 1 is b.wav, whose 20000 ms length was registered by track.
        list.getChildAt(1).performClick();
        idle();
        assertSame(screen.tracks.get(1), screen.selectedTrack);
        assertEquals(20000, screen.duration);
        assertTrue(screen.musicChanged);

        // Each field gets focus before its text is set. Typed seconds become milliseconds: 2.5
        // gives 2500 and 12 gives 12000.
        screen.startInput.requestFocus();
        screen.startInput.setText("2.5");
        screen.endInput.requestFocus();
        screen.endInput.setText("12");
        assertEquals(2500, screen.startValue);
        assertEquals(12000, screen.endValue);
        assertEquals("2.5", screen.startInput.getText().toString());
        // Clearing the end field keeps the last valid value, 12000.
        screen.endInput.setText("");
        assertEquals(12000, screen.endValue);

        screen.findViewById(R.id.play).performClick();
        idle();
        screen.findViewById(R.id.forward).performClick();
        idle();
        assertTrue(screen.mediaPlayer.getCurrentPosition() >= 7500);
        screen.findViewById(R.id.zoomIn).performClick();
        idle();
        assertEquals(2, screen.timeline.getZoomLevel());

        screen.findViewById(R.id.confirm).performClick();
        // Confirm stops playback and stores the chosen track, with the trim written onto it, as
        // the app's music, then opens the progress screen.
        assertFalse(screen.playing);
        assertSame(screen.tracks.get(1), MyApplication.getInstance().getMusicData());
        assertEquals(2500, screen.tracks.get(1).start);
        assertEquals(12000, screen.tracks.get(1).end);
        assertEquals(MusicVideoProgressScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noMusicShowsToast() throws Exception {
        open();
        // With no audio files on storage, opening the screen must show this toast.
        assertEquals("No Music found in device\nPlease add music in sdCard", ShadowToast.getTextOfLatestToast());
    }
}
