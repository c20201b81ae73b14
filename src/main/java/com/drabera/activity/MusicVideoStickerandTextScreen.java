/*
 * Edits one photo by layering StickerViews over it and then flattening them into a new bitmap.
 * onCreate decodes the photo named by the ImgPath extra, then builds the text editor dialog and
 * the font dialog and wires their controls. Every editor view is found through find, so the
 * editor's layout must be set before any lookup. Text and picture stickers both go through
 * putSticker, which adds them to the stickers list and the container and leaves the newest as the
 * only one in edit mode. The list order becomes the drawing order in captureBitmap.
 */
package com.drabera.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabera.adapter.FontAdapter;
import com.drabera.adapter.StickerAdapter;
import com.drabera.sticker.StickerView;
import com.silverootsoftwares.musicvideomaker.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One photo with text and stickers on it. The text editor is a dialog (progressDialog) with the
 * input, the preview and the tabs with their panels; Done saves the photo with its stickers.
 */
public class MusicVideoStickerandTextScreen extends Activity {
    static Bitmap stickerBitmap;
    Context context;
    Context appContext;
    public SharedPreferences preferences;
    /**
     * Index of this photo in the caller's list; it is 0 when the extra is missing.
     */
    int position;
    String imagePath;
    Bitmap photo;
    ImageView photoView;
    FrameLayout stickerContainer;
    ArrayList<StickerView> stickers = new ArrayList<>();
    StickerView currentSticker;
    /**
     * The text sticker still being edited; each new text replaces it until it is finished and this
     * field is set to null.
     */
    StickerView textSticker;
    Dialog progressDialog;
    Dialog dialog;
    EditText textInput;
    View textInputLayout;
    View lockOverlay;
    TextView previewText;
    String text;
    String textFont = "sans-serif";
    int textSize = 30;
    int textStyle = Typeface.NORMAL;
    /**
     * The colour of the text drawn into new text stickers.
     */
    int pickedColor = Color.WHITE;
    int shadowColor = Color.BLACK;
    TextView colorTab;
    TextView fontTab;
    TextView shadowTab;
    TextView gradientTab;
    TextView opacityTab;
    View colorPanel;
    View sizePanel;
    View fontPanel;
    View stickerPanel;
    View shadowPanel;
    View gradientPanel;
    View opacityPanel;
    View indicator1;
    View indicator2;
    View indicator3;
    View indicator4;
    View indicator5;
    int fontPosition;
    ArrayList<String> fontList = new ArrayList<>(Arrays.asList("sans-serif", "serif", "monospace",
            "sans-serif-condensed", "cursive"));
    FontAdapter fontAdapter;
    RecyclerView fontRecycler;
    ArrayList<Integer> stickerList = new ArrayList<>(Arrays.asList(R.drawable.sticker_circle,
            R.drawable.sticker_square, R.drawable.sticker_triangle));
    StickerAdapter stickerAdapter;
    RecyclerView stickerRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_text);
        this.context = this;
        this.appContext = getApplicationContext();
        this.preferences = getSharedPreferences("settings", MODE_PRIVATE);
        this.position = getIntent().getIntExtra("position", 0);
        this.photo = BitmapFactory.decodeFile(getIntent().getStringExtra("ImgPath"));
        this.photoView = (ImageView) findViewById(R.id.photo);
        this.photoView.setImageBitmap(this.photo);
        this.photoView.setOnTouchListener(new TouchGestureListener(this,
                new GestureDetector(this, new DoubleTapIgnoreGestureListener(this))));
        this.stickerContainer = (FrameLayout) findViewById(R.id.stickerContainer);
        findViewById(R.id.done).setOnClickListener(new StickerEditDoneListener(this));
        findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textInputLayout.setVisibility(View.VISIBLE);
                // Opening the text editor always shows the input row first.
                progressDialog.show();
            }
        });

        // The editor dialog gets its layout before any find call, because find looks only inside
        // this dialog.
        this.progressDialog = new Dialog(this);
        this.progressDialog.setContentView(R.layout.text_editor);
        this.textInput = (EditText) find(R.id.textInput);
        // The input row is also what locks the tabs while it shows.
        this.textInputLayout = this.lockOverlay = find(R.id.textInputLayout);
        this.previewText = (TextView) find(R.id.previewText);
        this.colorTab = (TextView) find(R.id.colorTab);
        this.fontTab = (TextView) find(R.id.fontTab);
        this.shadowTab = (TextView) find(R.id.shadowTab);
        this.gradientTab = (TextView) find(R.id.gradientTab);
        this.opacityTab = (TextView) find(R.id.opacityTab);
        this.colorPanel = find(R.id.colorPanel);
        this.sizePanel = find(R.id.sizePanel);
        this.fontPanel = find(R.id.fontPanel);
        // One view serves as both the sticker panel and its RecyclerView.
        this.stickerPanel = this.stickerRecycler = (RecyclerView) find(R.id.stickerPanel);
        this.shadowPanel = find(R.id.shadowPanel);
        this.gradientPanel = find(R.id.gradientPanel);
        this.opacityPanel = find(R.id.opacityPanel);
        this.indicator1 = find(R.id.indicator1);
        this.indicator2 = find(R.id.indicator2);
        this.indicator3 = find(R.id.indicator3);
        this.indicator4 = find(R.id.indicator4);
        this.indicator5 = find(R.id.indicator5);
        this.fontRecycler = (RecyclerView) find(R.id.fontRecycler);
        TextView tabColor = (TextView) find(R.id.tabColor);
        TextView tabTextColor = (TextView) find(R.id.tabTextColor);
        TextView tabFont = (TextView) find(R.id.tabFont);
        TextView tabSticker = (TextView) find(R.id.tabSticker);
        TextView tabFonts = (TextView) find(R.id.tabFonts);
        find(R.id.addText).setOnClickListener(new AddTextClickListener(this));
        find(R.id.saveSticker).setOnClickListener(new SaveStickerClickListener(this));
        // Each tab listener receives its own tab first, followed by the others in its group.
        tabColor.setOnClickListener(new ColorTabClickListener(this, tabColor, tabTextColor, tabFont, tabSticker, tabFonts));
        tabTextColor.setOnClickListener(new TextColorClickListener(this));
        tabFont.setOnClickListener(new FontTabClickListener(this, tabFont, tabColor, tabTextColor, tabSticker, tabFonts));
        tabSticker.setOnClickListener(new StickerTabClickListener(this, tabSticker, tabColor, tabTextColor, tabFont, tabFonts));
        tabFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
            }
        });
        this.colorTab.setOnClickListener(new ColorPickerClickListener(this, this.colorTab, this.fontTab, this.shadowTab, this.gradientTab, this.opacityTab));
        this.fontTab.setOnClickListener(new TextStyleToggleListener(this, this.fontTab, this.colorTab, this.shadowTab, this.gradientTab, this.opacityTab));
        ((SeekBar) find(R.id.shadowBar)).setOnSeekBarChangeListener(new ShadowSeekListener(this));
        ((SeekBar) find(R.id.strokeBar)).setOnSeekBarChangeListener(new StrokeSeekListener(this));
        ((SeekBar) find(R.id.sizeBar)).setOnSeekBarChangeListener(new TextSizeSeekListener(this));

        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.font_dialog);
        ListView fonts = (ListView) this.dialog.findViewById(R.id.fontListView);
        fonts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.fontList));
        // The choices are the entries of fontList, and the dialog itself is handed to the
        // listener.
        fonts.setOnItemClickListener(new FontItemClickListener(this, this.dialog));
        this.dialog.findViewById(R.id.reset).setOnClickListener(new ResetPrefsClickListener(this));
        this.dialog.setOnKeyListener(new MusicVideoBackKeyListener(this));
    }

    private View find(int id) {
        // Looks up a view inside the text editor dialog rather than in the activity's own layout.
        return this.progressDialog.findViewById(id);
    }

    static void closeInput(EditText editText) {
        // Posting runs HideKeyboardRunnable from the view's queue after the current event.
        editText.post(new HideKeyboardRunnable(editText));
    }

    static Bitmap toBitmap(ImageView imageView) {
        // The view must hold a BitmapDrawable, otherwise the cast fails. The copy is ARGB_8888 and
        // immutable, so callers get a separate bitmap rather than the view's own.
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Puts the bitmap on the photo as the final form of the text sticker.
     */
    static void addTextSticker(MusicVideoStickerandTextScreen screen, Bitmap bitmap) {
        screen.setTextSticker(bitmap);
        // Clearing the reference finishes this sticker, so the next text creates a new sticker
        // instead of replacing this one.
        screen.textSticker = null;
    }

    /**
     * Shows the text in the preview and puts it on the photo in pickedColor, replacing the text
     * sticker before it.
     */
    void addTextSticker(String text, String font, int size, int style) {
        this.previewText.setText(text);
        this.previewText.setTypeface(Typeface.create(font, style));
        // The size is set in sp; getTextSize below returns it in pixels, which is what the Paint
        // needs.
        this.previewText.setTextSize(size);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(this.previewText.getTypeface());
        paint.setTextSize(this.previewText.getTextSize());
        paint.setColor(this.pickedColor);
        Rect bounds = new Rect();
        // Bounds are measured from the baseline, so top is negative for glyphs that rise above it.
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Two spare pixels leave a one-pixel border. Bounds of left 2, top -30, right 120, bottom
        // 8 give a 120×40 bitmap, and drawing at x -1, y 31 starts the glyphs one pixel in on each
        // side.
        Bitmap bitmap = Bitmap.createBitmap(bounds.width() + 2, bounds.height() + 2, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 1 - bounds.left, 1 - bounds.top, paint);
        setTextSticker(bitmap);
    }

    private void setTextSticker(Bitmap bitmap) {
        // The previous unfinished text sticker is taken out of both the list and the container, so
        // copies never stack up.
        if (this.textSticker != null) {
            this.stickers.remove(this.textSticker);
            this.stickerContainer.removeView(this.textSticker);
        }
        this.textSticker = new StickerView(this, bitmap);
        this.textSticker.setStickerListener(new StickerEventHandler(this, this.textSticker));
        putSticker(this.textSticker);
    }

    public void addSticker(Bitmap bitmap) {
        StickerView sticker = new StickerView(this, bitmap);
        // Picture stickers get StickerEditorListener, while text stickers get StickerEventHandler.
        sticker.setStickerListener(new StickerEditorListener(this, sticker));
        putSticker(sticker);
    }

    private void putSticker(StickerView sticker) {
        if (this.currentSticker != null) {
            // Only the newest sticker stays in edit mode.
            this.currentSticker.setInEdit(false);
        }
        this.stickers.add(sticker);
        this.stickerContainer.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.currentSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Scales the bitmap down to fit the photo's area; a smaller one is kept as it is.
     */
    Bitmap fitBitmap(Bitmap bitmap) {
        // A 2000×1000 bitmap in a 1080×1200 container gets scale min(0.54, 1.2) = 0.54 and becomes
        // 1080×540. A 300×300 bitmap gets ratios above 1, capped to 1, and stays 300×300.
        float scale = Math.min(1f, Math.min((float) this.stickerContainer.getWidth() / bitmap.getWidth(),
                (float) this.stickerContainer.getHeight() / bitmap.getHeight()));
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    public void applyFont(int index) {
        // Keeps the current style; index must lie within fontList.
        this.textFont = this.fontList.get(index);
        this.previewText.setTypeface(Typeface.create(this.textFont, this.textStyle));
    }

    /**
     * The photo at its own size with the stickers drawn over it in their order.
     */
    Bitmap captureBitmap() {
        // A mutable copy is needed because a Canvas draws only onto a mutable bitmap; the decoded
        // photo stays untouched.
        Bitmap result = this.photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix toPhoto = new Matrix();
        // The inverse of the image view's matrix maps view coordinates to photo pixels, so a
        // sticker placed over the shown photo lands on the same spot of the full-size bitmap.
        this.photoView.getImageMatrix().invert(toPhoto);
        canvas.concat(toPhoto);
        for (StickerView sticker : this.stickers) {
            // Later stickers in the list are drawn over earlier ones.
            sticker.draw(canvas);
        }
        return result;
    }

    void closeEditor() {
        new SaveImageTask(this).execute();
    }
}
