// Stands in for the Momentz story player (com.bolaware.viewstimerstory, served by no registry here; the app
// has it obfuscated as j.c.a): shows a list of views one after another, each for its duration, with a
// progress bar per view; a tap on the left or right half goes back or on.
package com.bolaware.viewstimerstory;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Momentz extends FrameLayout {

    private static final int MAX = 1000;
    private static final long TICK_MS = 50;

    private final List<MomentzView> views;
    private final ViewGroup container;
    private final MomentzCallback callback;
    private final List<ProgressBar> bars = new ArrayList<>();
    private final FrameLayout content;
    private final ProgressBar loader;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long[] durationsMs;
    private int current = -1;
    private long elapsedMs;
    private long resumedAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long elapsed = elapsedMs + SystemClock.uptimeMillis() - resumedAt;
            long duration = durationsMs[current];
            bars.get(current).setProgress((int) Math.min(MAX, elapsed * MAX / Math.max(1, duration)));
            if (elapsed >= duration) {
                running = false;
                next();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public Momentz(Context context, List<MomentzView> momentzViewList, ViewGroup passedInContainerView,
                   MomentzCallback momentzCallback, @DrawableRes int rounded) {
        super(context);
        views = new ArrayList<>(momentzViewList);
        container = passedInContainerView;
        callback = momentzCallback;
        durationsMs = new long[views.size()];
        for (int i = 0; i < views.size(); i++) {
            durationsMs[i] = views.get(i).getDurationInSeconds() * 1000L;
        }
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout barRow = new LinearLayout(context);
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        barRow.setPadding(gap, gap * 4, gap, 0);
        for (int i = 0; i < views.size(); i++) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            bar.setProgressDrawable(barDrawable(context, rounded));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, gap * 2, 1f);
            params.setMargins(gap, 0, gap, 0);
            barRow.addView(bar, params);
            bars.add(bar);
        }
        addView(barRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        loader = new ProgressBar(context);
        loader.setVisibility(GONE);
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The given drawable as the filled part, over a faint copy of it as the track. */
    private static Drawable barDrawable(Context context, @DrawableRes int rounded) {
        Drawable track = ContextCompat.getDrawable(context, rounded).mutate();
        track.setAlpha(90);
        Drawable fill = new ClipDrawable(ContextCompat.getDrawable(context, rounded).mutate(), Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, fill});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        return layers;
    }

    /** Puts the player in the container and shows the first page. */
    public void start() {
        if (getParent() == null) {
            container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!views.isEmpty()) {
            show(0);
        }
    }

    /** Stops the clock of the current page, with a spinner when it waits on loading. */
    public void pause(boolean withLoader) {
        if (running) {
            elapsedMs += SystemClock.uptimeMillis() - resumedAt;
            running = false;
            handler.removeCallbacks(tick);
        }
        loader.setVisibility(withLoader ? VISIBLE : GONE);
    }

    public void resume() {
        loader.setVisibility(GONE);
        if (!running && current >= 0) {
            running = true;
            resumedAt = SystemClock.uptimeMillis();
            handler.post(tick);
        }
    }

    /** Goes to the next page, or reports done after the last. */
    public void next() {
        if (current < views.size() - 1) {
            show(current + 1);
        } else {
            pause(false);
            callback.done();
        }
    }

    /** Goes to the previous page; on the first page, shows it again. */
    public void prev() {
        show(Math.max(0, current - 1));
    }

    /** Sets a page's duration (for a video, once its length is known) and resumes. */
    public void editDurationAndResume(int index, int newDurationInSeconds) {
        durationsMs[index] = newDurationInSeconds * 1000L;
        if (index == current) {
            resume();
        }
    }

    private void show(int index) {
        pause(false);
        current = index;
        elapsedMs = 0;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < index ? MAX : 0);
        }
        View view = views.get(index).getView();
        content.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        resume();
        callback.onNextCalled(view, this, index);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && current >= 0) {
            if (event.getX() < getWidth() / 2f) {
                prev();
            } else {
                next();
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pause(false);
    }
}
