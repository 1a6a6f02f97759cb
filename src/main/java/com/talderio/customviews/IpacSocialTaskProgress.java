/*
 * Draws a vertical bar: a rounded track over the whole padded area, with a rounded fill on top
 * that rises from the bottom by progress over maxProgress, capped at full. The setters only store
 * values and invalidate, and setToday also switches the fill colour, so they can be called in any
 * order before or after layout.
 */
package com.talderio.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One bar of the daily task progress: a track filled from the bottom in proportion to progress
 * over max. Today's bar is drawn in the accent colour, an earlier day's in grey.
 */
public class IpacSocialTaskProgress extends FrameLayout {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for the track and then the fill in each draw, so no rectangle is allocated per frame.
     */
    private final RectF rect = new RectF();
    private int progress;
    private int maxProgress;
    private boolean today;

    public IpacSocialTaskProgress(Context context) {
        this(context, null);
    }

    public IpacSocialTaskProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpacSocialTaskProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A FrameLayout skips onDraw unless told it draws, so without this nothing would show.
        setWillNotDraw(false);
        trackPaint.setColor(Color.parseColor("#1F000000"));
        // Sets the grey fill now, as today starts false.
        updateFillColor();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setToday(boolean today) {
        this.today = today;
        updateFillColor();
        invalidate();
    }

    private void updateFillColor() {
        fillPaint.setColor(Color.parseColor(today ? "#4F72A1" : "#9E9E9E"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the width rounds the ends into semicircles.
        float radius = width / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // A zero max would divide by zero, and zero or negative progress draws the track alone.
        if (maxProgress > 0 && progress > 0) {
            // E.g. progress 3 of 4 in a 100 px bar fills 75 px; progress 6 of 4 is capped at the
            // full 100 px.
            float fraction = Math.min(1f, progress / (float) maxProgress);
            // Only the top moves, so the fill shares the track's sides and bottom.
            rect.top = rect.bottom - height * fraction;
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
