/*
 * Shows a drawable resource, given by its id in the "url" extra, in a view the user can drag with
 * one finger and pinch-zoom with two. onTouch runs a small state machine in touchMode. The start
 * of each gesture copies imageMatrix into savedMatrix, and every move rebuilds imageMatrix from
 * that copy plus the offset or scale since the gesture began. The layout is built in code, with a
 * back arrow above the image.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;

public class ImageViewActivity extends BonusRewardActivity implements View.OnTouchListener {

    /**
     * imageMatrix is what the view draws with; savedMatrix holds its value from the start of the
     * current drag or pinch.
     */
    Matrix imageMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Current gesture, one of NONE, DRAG or ZOOM; set when a finger goes down and cleared when any
     * finger lifts.
     */
    int touchMode = NONE;
    PointF lastPoint = new PointF();
    PointF midPoint = new PointF();
    /**
     * Finger spacing when the pinch began, used as the divisor for the zoom factor.
     */
    float oldDist = 1f;

    private void logEvent(MotionEvent event) {
        String[] names = {"DOWN", "UP", "MOVE", "CANCEL",
                "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?",
                "8?", "9?"};
        StringBuilder builder = new StringBuilder();
        final int action = event.getAction();
        // Masking drops the pointer index bits, leaving the bare action code that indexes the
        // names array.
        final int actionCode = action & MotionEvent.ACTION_MASK;
        builder.append("event ACTION_").append(names[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN
                || actionCode == MotionEvent.ACTION_POINTER_UP) {
            builder.append("(pid ").append(
                    action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
            builder.append(")");
        }
        builder.append("[");
        for (int i = 0; i < event.getPointerCount(); i++) {
            builder.append("#").append(i);
            builder.append("(pid ").append(event.getPointerId(i));
            builder.append(")=").append((int) event.getX(i));
            builder.append(",").append((int) event.getY(i));
            if (i + 1 < event.getPointerCount())
                builder.append(";");
        }
        builder.append("]");
    }

    private void computeMidPoint(PointF point, MotionEvent event) {
        // Averages the first two pointers, so (0,0) and (30,40) give (15,20); the event must hold
        // at least two pointers.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private float computeSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Straight-line distance between the first two pointers; for (0,0) and (30,40) it is 50.
        return (float) Math.sqrt(x * x + y * y);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout l = new LinearLayout(this);
        l.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        l.setOrientation(LinearLayout.VERTICAL);
        ImageView close = new ImageView(this);
        ImageView imageView1 = new ImageView(this);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp1.gravity = Gravity.START;
        close.setLayoutParams(lp1);
        close.setPadding(5, 5, 5, 5);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp2.gravity = Gravity.CENTER;
        // Leaves 50 pixels between the arrow row and the image.
        lp2.setMargins(0, 50, 0, 0);
        imageView1.setLayoutParams(lp2);
        l.addView(close, 0);
        l.addView(imageView1, 1);
        setContentView(l);
        imageView1.setOnTouchListener(this);
        close.setImageResource(R.drawable.ic_arrow_back);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The extra is read as an int resource id and loaded only when present and nonzero;
        // otherwise the image view stays empty.
        if (getIntent().hasExtra("url") && getIntent().getIntExtra("url", 0) != 0) {
            RequestCreator creator = Picasso.get().load(getIntent().getIntExtra("url", R.drawable.empty_image_placeholder));
            creator.error(R.drawable.ic_home_imageerror);
            creator.into(imageView1);
        }
    }

    // One finger drags the image, two fingers pinch to zoom around their midpoint.
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // The MATRIX scale type makes the view draw with the matrix set below, replacing its
        // default scaling from the first touch on.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        logEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                // Drag offsets are measured from this first-finger position.
                lastPoint.set(event.getX(), event.getY());
                touchMode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = computeSpacing(event);
                // A second finger 5 pixels or less from the first is ignored, which keeps the
                // later division by oldDist away from near-zero values.
                if (oldDist > 5f) {
                    savedMatrix.set(imageMatrix);
                    computeMidPoint(midPoint, event);
                    touchMode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the gesture, and the remaining finger does not drag
                // again until a new ACTION_DOWN.
                touchMode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                touchMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    // Starting from the snapshot each time makes the offset the total since the
                    // gesture began rather than per event; a touch down at (100,100) and a move to
                    // (130,90) translate by (30,-10).
                    imageMatrix.set(savedMatrix);
                    imageMatrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                } else if (touchMode == ZOOM) {
                    float newDist = computeSpacing(event);
                    if (newDist > 5f) {
                        imageMatrix.set(savedMatrix);
                        // Fingers 50 apart at the start and 100 apart now give a scale of 2,
                        // applied about the stored midpoint; a spacing of 5 or less skips the
                        // update.
                        float scale = newDist / oldDist;
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
        }

        view.setImageMatrix(imageMatrix);
        // Returning true consumes each event, so the rest of the gesture keeps arriving here.
        return true;
    }

}
