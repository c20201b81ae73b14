/*
 * Draws three layers in order: the whole track in grey, the chosen part over it, and a 2-pixel red
 * play mark. Each is mapped from milliseconds to pixels by toX, so zoom and scroll move all three
 * together. show sets the times and redraws. A horizontal drag changes the offset and passes it to
 * the ScrollListener, if one is set.
 */
package com.drabera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track's length as a bar, its chosen part and the play position marked. Times are in
 * milliseconds; a zoom level of 1 draws PIXELS_PER_SECOND pixels a second. Dragging scrolls it.
 */
public class TimelineView extends View {
    static final float PIXELS_PER_SECOND = 10f;
    private final Paint paint = new Paint();
    private int length;
    private int start;
    private int end;
    private int playPosition;
    private int zoomLevel = 1;
    private float offset;
    private float lastX;
    private ScrollListener scrollListener;

    public interface ScrollListener {
        void onScrolled(float offset);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds to the nearest millisecond: 2.5 seconds gives 2500, and 0.0004 gives 0.
     */
    public int toTime(double seconds) {
        return (int) Math.round(seconds * 1000);
    }

    /**
     * Where the time shows on screen, in pixels from the view's left.
     */
    public float toX(int time) {
        // Example at zoom 2 and offset 50: 12000 ms gives 12000*10*2/1000 - 50 = 190. Results
        // below 0 or beyond the width are simply drawn off screen.
        return time * PIXELS_PER_SECOND * this.zoomLevel / 1000f - this.offset;
    }

    public void setZoomLevel(int zoomLevel) {
        // The offset is kept in pixels, so changing the zoom leaves it as it is while the times
        // under it shift.
        this.zoomLevel = zoomLevel;
        invalidate();
    }

    public int getZoomLevel() {
        return this.zoomLevel;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void show(int length, int start, int end, int playPosition) {
        this.length = length;
        this.start = start;
        this.end = end;
        this.playPosition = playPosition;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.paint.setColor(Color.LTGRAY);
        canvas.drawRect(toX(0), 0, toX(this.length), getHeight(), this.paint);
        this.paint.setColor(Color.rgb(63, 81, 181));
        // start and end are drawn exactly as given, with no limiting to the track's length.
        canvas.drawRect(toX(this.start), 0, toX(this.end), getHeight(), this.paint);
        this.paint.setColor(Color.RED);
        canvas.drawRect(toX(this.playPosition), 0, toX(this.playPosition) + 2, getHeight(), this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Dragging left scrolls forward: a finger going from x 300 to 280 adds 20 to the
            // offset. The floor of 0 keeps the track's start from moving right of the left edge;
            // there is no limit on the right.
            this.offset = Math.max(0, this.offset + this.lastX - event.getX());
            invalidate();
            if (this.scrollListener != null) {
                this.scrollListener.onScrolled(this.offset);
            }
        }
        // Saved for every event, so a down sets the starting point for the first move and the drag
        // doesn't jump.
        this.lastX = event.getX();
        return true;
    }
}
