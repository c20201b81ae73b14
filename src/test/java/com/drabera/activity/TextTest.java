/*
 * Robolectric tests of the text tools on the sticker-and-text screen: typing, adding the text as a
 * sticker, font, size and colour, saving it, and the toasts shown when no text has been added.
 * open, also used by StickerTest, starts the screen on a fresh 200 × 150 photo and opens the text
 * tools. Those tools live in progressDialog, so controls are reached through
 * progressDialog.findViewById. chooseColor answers the colour dialog built by the stub
 * ColorPickerDialogBuilder, whose colours are plain list rows.
 */
package com.drabera.activity;

import static com.drabera.activity.TestFiles.idle;
import static com.drabera.activity.TestFiles.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.silverootsoftwares.musicvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

    /**
     * The intent carries the photo path as ImgPath and position 0. setup takes the activity
     * through create, start and resume, so its views exist before the text button is clicked.
     */
    static MusicVideoStickerandTextScreen open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicVideoStickerandTextScreen.class)
                .putExtra("ImgPath", photo("DCIM", "a.jpg", 200, 150)).putExtra("position", 0);
        MusicVideoStickerandTextScreen screen = Robolectric.buildActivity(MusicVideoStickerandTextScreen.class, intent).setup().get();
        screen.findViewById(R.id.text).performClick();
        idle();
        return screen;
    }

    /**
     * In the stub dialog, row 0 is the initial colour and later rows are hues around the wheel.
     * Clicking a row records it, and the positive button hands that row's colour to the screen.
     */
    static void chooseColor(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The view argument is null and the id equals the position; only the position picks the
        // row.
        dialog.getListView().performItemClick(null, item, item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void typeAddStyleAndSaveAsSticker() throws Exception {
        MusicVideoStickerandTextScreen screen = open();
        screen.textInput.setText("Hello");
        screen.progressDialog.findViewById(R.id.addText).performClick();
        idle();
        // Adding text is expected to show it in the preview, hide the input box and create exactly
        // one sticker.
        assertEquals("Hello", screen.previewText.getText().toString());
        assertEquals(View.GONE, screen.textInputLayout.getVisibility());
        assertEquals(1, screen.stickers.size());
        // Kept so the test can check below that a text colour change rebuilds the sticker.
        View textSticker = screen.textSticker;

        screen.progressDialog.findViewById(R.id.tabFont).performClick();
        idle();
        assertEquals(View.VISIBLE, screen.fontPanel.getVisibility());
        // Row 1 of the font list is expected to be serif.
        screen.fontRecycler.getChildAt(1).performClick();
        assertEquals("serif", screen.textFont);
        ((SeekBar) screen.progressDialog.findViewById(R.id.sizeBar)).setProgress(20);
        assertEquals(50, screen.textSize);
        assertEquals(50f, screen.previewText.getTextSize(), 0.01f);

        int color = screen.previewText.getCurrentTextColor();
        // colorTab is the screen's field for the colour tab, and choosing row 3 must change the
        // preview's text colour.
        screen.colorTab.performClick();
        chooseColor(3);
        assertNotEquals(color, screen.previewText.getCurrentTextColor());
        int picked = screen.pickedColor;
        screen.progressDialog.findViewById(R.id.tabTextColor).performClick();
        chooseColor(5);
        // Row 5 of the second dialog changes pickedColor. The sticker is replaced, not added:
        // textSticker is a new object but there is still one sticker.
        assertNotEquals(picked, screen.pickedColor);
        assertNotEquals(textSticker, screen.textSticker);
        assertEquals(1, screen.stickers.size());

        // The fonts tab opens a separate dialog. Row 2 of its list is expected to set monospace
        // and close that dialog.
        screen.progressDialog.findViewById(R.id.tabFonts).performClick();
        ((ListView) screen.dialog.findViewById(R.id.fontListView)).performItemClick(null, 2, 2);
        assertEquals("monospace", screen.textFont);
        assertFalse(screen.dialog.isShowing());

        // Saving closes the tools and drops the textSticker reference. The sticker stays a child
        // of the container above index 0, so another view lies beneath it.
        screen.progressDialog.findViewById(R.id.saveSticker).performClick();
        assertFalse(screen.progressDialog.isShowing());
        assertNull(screen.textSticker);
        assertEquals(1, screen.stickers.size());
        assertTrue(screen.stickerContainer.indexOfChild(screen.stickers.get(0)) > 0);
    }

    @Test
    public void withoutTextTabsAndSaveOnlyAsk() throws Exception {
        // While no text has been added, each control refuses with its own toast text, no panel
        // opens and no sticker is made.
        MusicVideoStickerandTextScreen screen = open();
        screen.progressDialog.findViewById(R.id.addText).performClick();
        assertEquals("add text first", ShadowToast.getTextOfLatestToast());
        for (int tab : new int[]{R.id.tabColor, R.id.tabFont, R.id.tabSticker}) {
            screen.progressDialog.findViewById(tab).performClick();
            assertEquals("Please add text first", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.GONE, screen.colorPanel.getVisibility());
        assertEquals(View.GONE, screen.fontPanel.getVisibility());
        assertEquals(View.GONE, screen.stickerPanel.getVisibility());
        screen.progressDialog.findViewById(R.id.saveSticker).performClick();
        assertEquals("Add text first to continue", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.stickers.isEmpty());
    }
}
