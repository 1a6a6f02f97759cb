/*
 * Lets an image be pinched to a scale between 1 and 4 and, while above 1, dragged with one finger.
 * The scale is kept in a field and applied through the view's scaleX and scaleY, and panning moves
 * its translation.
 */
package com.talderio.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that zooms with a pinch (1x to 4x) and, while zoomed, pans with one finger.
 */
public class ZoomView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomView(Context context) {
        super(context);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamped at each step: a scale of 3 times a factor of 1.5 gives 4.5, stored as 4.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x the offset is cleared, so the image sits where it started.
                if (scale == 1f) {
                    setTranslationX(0f);
                    setTranslationY(0f);
                }
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so pinches are tracked alongside the pan.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen positions are used because the view's own coordinates shift as it is
                // scaled and moved.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one finger outside a pinch pans the image, and only while it is zoomed.
                if (scale > 1f && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                }
                // Updated on every move, panning or not, so the next pan starts from the current
                // finger position without a jump.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        // Claiming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
