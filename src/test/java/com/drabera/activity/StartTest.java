/*
 * Robolectric tests of the start flow. The splash shows both logo and title and opens the album
 * only after AppSplashScreen.DELAY of main-looper time. The album's new-project button must end
 * edit mode, drop any music kept from an earlier project and open photo selection.
 */
package com.drabera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drabera.model.MusicTrack;
import com.exampleqwe.foldergallery.MyApplication;
import com.silverootsoftwares.musicvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsLogoThenTitleThenOpensAlbum() {
        AppSplashScreen splash = Robolectric.buildActivity(AppSplashScreen.class).setup().get();
        // Robolectric runs the chained animations at once; the album opens after the delay.
        assertEquals(View.VISIBLE, splash.logoView.getVisibility());
        assertEquals(View.VISIBLE, splash.titleView.getVisibility());
        // peek leaves the queue as it is, so the check doesn't use up the intent read after the
        // delay.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppSplashScreen.DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MusicVideoAlbumScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newProjectEndsEditModeClearsMusicAndOpensPhotoSelection() {
        // Set up as if an earlier project were being edited, so the test can see the button reset
        // both.
        MyApplication.isEditMode = true;
        MyApplication.getInstance().setMusicData(new MusicTrack("old", "/old.mp3"));
        MusicVideoAlbumScreen album = Robolectric.buildActivity(MusicVideoAlbumScreen.class).setup().get();
        album.findViewById(R.id.newProject).performClick();
        assertFalse(MyApplication.isEditMode);
        assertNull(MyApplication.getInstance().getMusicData());
        assertEquals(PhotoSelectionScreen.class.getName(),
                shadowOf(album).getNextStartedActivity().getComponent().getClassName());
    }
}
