/*
 * Robolectric test of the edit screen. Three photos are put in the shared chosen list, and the
 * first is dragged past the second with the screen's ItemTouchHelper. The test then checks the new
 * order and the change markers. Tapping the third photo opens the sticker-and-text screen with its
 * path. A simulated result puts the edited path in that entry's place, and next opens the music
 * screen.
 */
package com.drabera.activity;

import static com.drabera.activity.TestFiles.idle;
import static com.drabera.activity.TestFiles.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.exampleqwe.foldergallery.MyApplication;
import com.silverootsoftwares.musicvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditTest {

    @Test
    public void dragReordersEditReplacesAndNextOpensMusic() throws Exception {
        MyApplication application = MyApplication.getInstance();
        String a = photo("DCIM", "a.jpg", 40, 30);
        String b = photo("DCIM", "b.jpg", 40, 30);
        String c = photo("DCIM", "c.jpg", 40, 30);
        // Added straight to the live list before the screen is built, so the screen shows them in
        // this order.
        application.getSelectedImages().addAll(Arrays.asList(a, b, c));
        PhotoEditScreen screen = Robolectric.buildActivity(PhotoEditScreen.class).setup().get();
        idle();
        RecyclerView photos = (RecyclerView) screen.findViewById(R.id.photos);
        View first = photos.getChildAt(0);
        View second = photos.getChildAt(1);
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down is sent first so the RecyclerView tracks this pointer; startDrag then makes the
        // touch helper follow the moves that come after it.
        photos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.touchHelper.startDrag(photos.getChildViewHolder(first));
        // The target is 20 pixels past the second row's centre, so the dragged row's centre passes
        // it and the two rows swap.
        float to = x + second.getLeft() - first.getLeft() + 20;
        // Moves in 10-pixel steps, idling after each, so every move is handled before the next is
        // sent.
        for (float step = x; step <= to; step += 10) {
            photos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, step, y, 0));
            idle();
        }
        photos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, y, 0));
        idle();
        assertEquals(Arrays.asList(b, a, c), application.getSelectedImages());
        // Swapping indexes 0 and 1 makes 0 the lowest moved index.
        assertEquals(0, application.minChangedPosition);
        assertTrue(MyApplication.isOrderChanged);

        photos.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(MusicVideoStickerandTextScreen.class.getName(), edit.getComponent().getClassName());
        assertEquals(c, edit.getStringExtra("ImgPath"));
        // Sends back an OK result with a new path; the screen writes it over index 2, the photo
        // that was tapped.
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("ImgPath", "/edited.jpeg"));
        assertEquals(new ArrayList<>(Arrays.asList(b, a, "/edited.jpeg")), application.getSelectedImages());

        screen.findViewById(R.id.next).performClick();
        assertEquals(MusicSongEditScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
