/*
 * Draws one bitmap at a movable x, y inside this view, centring it the first time the view gets a
 * size. Each gesture runs through onTouchEvent. A down on the delete corner, which counts only in
 * edit, reports onDelete. A down on the bitmap reports onEdit and onTop and brings the view to the
 * front. Later moves shift the bitmap by how far the finger travelled. The listener must be set
 * before the first touch.
 */
package com.drabera.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap over the photo, at x, y of the view that it fills. It moves when dragged; in edit it
 * shows a frame with a delete corner at its top left.
 */
public class StickerView extends View {
    /**
     * Radius in pixels of the red delete circle and of its touch area, both centred on the
     * bitmap's top-left corner.
     */
    static final float CORNER = 24f;
    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerListener listener;
    private boolean inEdit;
    private boolean placed;
    float x;
    float y;
    private float lastX;
    private float lastY;

    public StickerView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        this.paint.setStrokeWidth(3f);
    }

    public void setStickerListener(StickerListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // placed stops a later resize, such as a rotation, from putting the sticker back in the
        // centre. Example: a 1080x1920 view and a 200x100 bitmap give x 440 and y 910.
        if (!this.placed) {
            this.placed = true;
            this.x = (w - this.bitmap.getWidth()) / 2f;
            this.y = (h - this.bitmap.getHeight()) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, this.x, this.y, null);
        if (this.inEdit) {
            this.paint.setColor(Color.WHITE);
            this.paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(this.x, this.y, this.x + this.bitmap.getWidth(), this.y + this.bitmap.getHeight(), this.paint);
            this.paint.setColor(Color.RED);
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(this.x, this.y, CORNER, this.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ex = event.getX();
        float ey = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The corner is tested before the bounds because the circle reaches 24 pixels outside
            // the bitmap, where the bounds test would reject the touch.
            if (this.inEdit && Math.hypot(ex - this.x, ey - this.y) <= CORNER) {
                this.listener.onDelete();
                return true;
            }
            if (ex < this.x || ey < this.y || ex > this.x + this.bitmap.getWidth() || ey > this.y + this.bitmap.getHeight()) {
                // Returning false for a down outside the bitmap lets the touch reach the views
                // below, so each stacked sticker answers only on its own area; the rest of that
                // gesture is not delivered here.
                return false;
            }
            this.listener.onEdit(this);
            this.listener.onTop(this);
            bringToFront();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Moves by the change since the previous event, so the bitmap keeps its offset from
            // the finger: if the last x was 100 and the new x is 130, x grows by 30.
            this.x += ex - this.lastX;
            this.y += ey - this.lastY;
            invalidate();
        }
        // Saved for every event this view handles, including the down, so the first move is
        // measured from where the finger landed.
        this.lastX = ex;
        this.lastY = ey;
        return true;
    }
}
