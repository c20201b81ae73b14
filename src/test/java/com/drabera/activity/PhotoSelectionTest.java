/*
 * Robolectric tests of the selection screen, using photos created on simulated shared storage:
 * DCIM with two photos and Pictures with one. They check these steps. Tapping a grid photo adds it
 * to the chosen list, and tapping a folder switches the grid. Tapping a chosen photo removes it,
 * and the count label follows each change. Next opens the edit screen only when photos are chosen.
 * Refresh scans storage again.
 */
package com.drabera.activity;

import static com.drabera.activity.TestFiles.idle;
import static com.drabera.activity.TestFiles.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.exampleqwe.foldergallery.MyApplication;
import com.silverootsoftwares.musicvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoSelectionTest {

    @Test
    public void pickUnpickAndGoOn() throws Exception {
        String a = photo("DCIM", "a.jpg", 40, 30);
        String b = photo("DCIM", "b.png", 40, 30);
        String c = photo("Pictures", "c.jpeg", 40, 30);
        PhotoSelectionScreen screen = Robolectric.buildActivity(PhotoSelectionScreen.class).setup().get();
        idle();
        RecyclerView folders = (RecyclerView) screen.findViewById(R.id.folders);
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.photos);
        assertEquals(2, folders.getChildCount());
        // The grid starts on DCIM, the first folder in path order, so child 1 is b.png.
        grid.getChildAt(1).performClick();
        // Child 1 of the folder list is Pictures, so the grid then shows its one photo, c.jpeg.
        folders.getChildAt(1).performClick();
        idle();
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        idle();
        assertEquals(Arrays.asList(b, c), MyApplication.getInstance().getSelectedImages());
        assertEquals("2", screen.selectedCountText.getText().toString());
        assertEquals(2, screen.recyclerView.getChildCount());

        // The chosen list keeps tap order, so child 0 is b, and tapping it takes b out.
        screen.recyclerView.getChildAt(0).performClick();
        idle();
        assertEquals(Arrays.asList(c), MyApplication.getInstance().getSelectedImages());
        assertEquals("1", screen.selectedCountText.getText().toString());
        assertEquals(1, screen.recyclerView.getChildCount());

        screen.findViewById(R.id.next).performClick();
        assertEquals(PhotoEditScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextWithoutPhotosStaysWithToast() throws Exception {
        photo("DCIM", "a.jpg", 40, 30);
        PhotoSelectionScreen screen = Robolectric.buildActivity(PhotoSelectionScreen.class).setup().get();
        screen.findViewById(R.id.next).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Please choose at least one photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshFindsNewPhotos() throws Exception {
        PhotoSelectionScreen screen = Robolectric.buildActivity(PhotoSelectionScreen.class).setup().get();
        RecyclerView grid = (RecyclerView) screen.findViewById(R.id.photos);
        // Built before any photo exists, so the grid starts empty.
        assertEquals(0, grid.getChildCount());
        photo("DCIM", "a.jpg", 40, 30);
        // Refresh must scan storage again, so the new photo appears without rebuilding the screen.
        screen.findViewById(R.id.refresh).performClick();
        idle();
        assertEquals(1, grid.getChildCount());
    }
}
