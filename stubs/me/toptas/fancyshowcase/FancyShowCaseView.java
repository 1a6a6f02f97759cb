// Stands in for FancyShowCaseView (me.toptas.fancyshowcase, served by no registry here; the app has it
// obfuscated as l.b.a): a dimmed overlay over the activity with a clear window around one view and a
// custom layout on top; a touch closes it, and with showOnce it appears only the first time.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {

    private static final String PREFS = "FancyShowCaseViewPrefs";

    private final Activity activity;
    private final Builder builder;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focusRect = new RectF();

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.builder = builder;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** True while a showcase is on screen in this activity. */
    public static boolean isVisible(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof FancyShowCaseView) {
                return true;
            }
        }
        return false;
    }

    /** Puts the overlay over the activity, unless its showOnce id was already shown. */
    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.showOnceId != null) {
            if (prefs.getBoolean(builder.showOnceId, false)) {
                return;
            }
            prefs.edit().putBoolean(builder.showOnceId, true).apply();
        }
        if (builder.customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(builder.customViewRes, this, false);
            addView(custom);
            if (builder.viewInflateListener != null) {
                builder.viewInflateListener.onViewInflated(custom);
            }
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // In this stub, disableFocusAnimation only turns off this 300 ms fade-in of the whole
        // overlay; in the public FancyShowCaseView it stops the pulsing animation of the focus
        // circle or rectangle.
        if (builder.focusAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        }
    }

    /**
     * Removes the overlay at once, with no exit animation; the public FancyShowCaseView plays its
     * exit animation, a fade-out by default, before it removes itself.
     */
    private void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (builder.closeOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(builder.backgroundColor);
        View focus = builder.focusView;
        if (focus != null && focus.getWidth() > 0) {
            int[] focusAt = new int[2];
            int[] selfAt = new int[2];
            focus.getLocationInWindow(focusAt);
            getLocationInWindow(selfAt);
            float left = focusAt[0] - selfAt[0];
            float top = focusAt[1] - selfAt[1];
            focusRect.set(left, top, left + focus.getWidth(), top + focus.getHeight());
            if (builder.focusShape == FocusShape.CIRCLE) {
                float radius = Math.max(focus.getWidth(), focus.getHeight()) / 2f;
                canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), radius, clearPaint);
            } else {
                canvas.drawRoundRect(focusRect, builder.roundRectRadius, builder.roundRectRadius, clearPaint);
            }
        }
        super.onDraw(canvas);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private String showOnceId;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;
        private boolean closeOnTouch = true;
        private boolean focusAnimation = true;
        private int roundRectRadius = 15;
        private final int backgroundColor = Color.argb(190, 0, 0, 0);

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        /** Shows the showcase only the first time for this id (kept across launches). */
        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder customView(@LayoutRes int layoutResource, OnViewInflateListener listener) {
            customViewRes = layoutResource;
            viewInflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder disableFocusAnimation() {
            focusAnimation = false;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
