/*
 * Drives the sticker-and-text screen under Robolectric through its sticker tools and checks the
 * results on the screen's fields. Each test starts from TextTest.open. Most tests then add a text
 * sticker and two picture stickers through the tabs of progressDialog, so the stickers list holds
 * the text sticker at 0 and the pictures at 1 and 2. touch feeds hand-made MotionEvents into
 * stickerContainer or the photo to drag, tap and press stickers. The done tests sleep in real time
 * and idle the main looper between sleeps until the screen finishes or shows a toast.
 */
package com.drabera.activity;

import static com.drabera.activity.TestFiles.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.drabera.sticker.StickerView;
import com.silverootsoftwares.musicvideomaker.R;
import com.videolib.libffmpeg.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    /**
     * Every event has down time 0 and meta state 0, and eventTime orders them, which the
     * double-tap test relies on. The result is whether the view's dispatch consumed the event.
     */
    static boolean touch(View view, int action, long time, float x, float y) {
        return view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    /**
     * Text must come first, because without it the sticker tab only shows a toast (see TextTest).
     * The first idle lets the recycler lay out its rows so getChildAt finds them. The second lets
     * both clicks take effect before the caller checks.
     */
    static MusicVideoStickerandTextScreen withTwoStickers() throws Exception {
        MusicVideoStickerandTextScreen screen = TextTest.open();
        screen.textInput.setText("Hi");
        screen.progressDialog.findViewById(R.id.addText).performClick();
        screen.progressDialog.findViewById(R.id.tabSticker).performClick();
        idle();
        screen.stickerRecycler.getChildAt(0).performClick();
        screen.stickerRecycler.getChildAt(1).performClick();
        idle();
        return screen;
    }

    @Test
    public void stickerIsAddedMovedBroughtToTopAndDeleted() throws Exception {
        MusicVideoStickerandTextScreen screen = withTwoStickers();
        assertEquals(3, screen.stickers.size());
        StickerView first = screen.stickers.get(1);
        StickerView second = screen.stickers.get(2);
        // The sticker added last is expected to be the current one.
        assertSame(second, screen.currentSticker);
        // Both pictures are expected to sit at the container's middle, so the drag from there
        // moves only the current, second sticker 100 px to the right.
        float x = screen.stickerContainer.getWidth() / 2f;
        float y = screen.stickerContainer.getHeight() / 2f;
        touch(screen.stickerContainer, MotionEvent.ACTION_DOWN, 0, x, y);
        touch(screen.stickerContainer, MotionEvent.ACTION_MOVE, 10, x + 100, y);
        touch(screen.stickerContainer, MotionEvent.ACTION_UP, 20, x + 100, y);

        // A tap at the old middle now hits only the first sticker. Selecting it must also raise
        // it: it becomes last in stickers and the container's last child, so it is drawn on top.
        touch(screen.stickerContainer, MotionEvent.ACTION_DOWN, 30, x, y);
        touch(screen.stickerContainer, MotionEvent.ACTION_UP, 40, x, y);
        assertSame(first, screen.currentSticker);
        assertSame(first, screen.stickers.get(2));
        assertSame(first, screen.stickerContainer.getChildAt(screen.stickerContainer.getChildCount() - 1));

        // A press 48 px up and left of the middle is expected to remove the current, first sticker
        // from both the list and the container, leaving the text sticker and the second picture.
        touch(screen.stickerContainer, MotionEvent.ACTION_DOWN, 50, x - 48, y - 48);
        assertFalse(screen.stickers.contains(first));
        assertEquals(-1, screen.stickerContainer.indexOfChild(first));
        assertEquals(2, screen.stickers.size());
    }

    @Test
    public void doubleTapOnPhotoIsSwallowed() throws Exception {
        MusicVideoStickerandTextScreen screen = TextTest.open();
        View photo = screen.findViewById(R.id.photo);
        // The first down is not consumed. The second comes 150 ms after it and 100 ms after the
        // up, inside the platform's default 300 ms double-tap timeout, and the photo view must
        // consume it.
        assertFalse(touch(photo, MotionEvent.ACTION_DOWN, 0, 10, 10));
        touch(photo, MotionEvent.ACTION_UP, 50, 10, 10);
        assertTrue(touch(photo, MotionEvent.ACTION_DOWN, 150, 10, 10));
    }

    @Test
    public void doneSavesPhotoWithStickersAsJpeg() throws Exception {
        MusicVideoStickerandTextScreen screen = withTwoStickers();
        screen.findViewById(R.id.done).performClick();
        // Waits up to 200 × 20 ms, about 4 s of real time, and idles the main looper each round so
        // results posted to it run.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("ImgPath");
        // The saved file must land directly in the library's image folder.
        assertEquals(FileUtils.imageDirectory, new File(path).getParentFile());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        // 200 × 150 is the size of the photo made by TextTest.open, so the save keeps the photo's
        // pixel size.
        assertEquals(200, size.outWidth);
        assertEquals(150, size.outHeight);
        // The square sticker, on top at the middle, is in the saved photo.
        int middle = BitmapFactory.decodeFile(path).getPixel(100, 75);
        // TestFiles.photo paints a.jpg with red 5 × 40 = 200, so red below 80 at the centre shows
        // that sticker pixels, not photo pixels, were saved there.
        assertTrue(Color.red(middle) < 80 && Color.blue(middle) > 200);
    }

    @Test
    public void doneThatCannotWriteStaysOnScreen() throws Exception {
        MusicVideoStickerandTextScreen screen = withTwoStickers();
        File folder = FileUtils.imageDirectory;
        // A plain temporary file in place of the folder makes any write under it fail.
        FileUtils.imageDirectory = File.createTempFile("images", null);
        try {
            screen.findViewById(R.id.done).performClick();
            // Polls like the done test, but stops at the first toast instead of at finishing.
            for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(20);
                idle();
            }
        } finally {
            // imageDirectory is static, so it is put back even when the click throws, or later
            // tests would write under the file.
            FileUtils.imageDirectory = folder;
        }
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
