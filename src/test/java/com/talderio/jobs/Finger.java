/*
 * Drives a tap the way the device would, for Robolectric tests. It first advances the main looper
 * and draws the root view so that pending posts, animations and scrolls settle. It then dispatches
 * a down and an up at the view's centre to the root view. Between the two it follows each
 * ViewGroup's private touch-target chain by reflection to learn which view took the down. The pair
 * is resent, up to three times in all, while that view is a showcase overlay or a scrolling
 * ancestor that kept the down.
 */
package com.talderio.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Taps as a finger does: scrolls the view into sight, then a down and an up at its centre, sent through its
 * window. A first-visit guide over the screen is tapped away first, as a person does. Fails when the touch
 * lands on another view than this one or what it holds.
 */
final class Finger {

    private Finger() {
    }

    static void tap(View view) {
        // 700 ms lets entry animations and posted work run before isShown is checked, so a view
        // that appears a little after the screen opens still counts.
        frames(view.getRootView(), 700);
        assertTrue("not shown: " + view, view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // No extra wait here, but the two 300 ms frames inside frames still run, so the scroll
        // asked for by requestRectangleOnScreen is applied before the location is read.
        frames(view.getRootView(), 0);
        assertTrue("no size to touch: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates of the centre: a 100×40 view at (20, 300) is touched at (70, 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        View reached;
        int tries = 0;
        // Attempts are counted by ++tries < 3, so at most three down/up pairs are sent (tries goes
        // 1, 2, then 3 stops the loop).
        do {
            send(window, MotionEvent.ACTION_DOWN, x, y);
            // Read between the down and the up, because the framework clears each ViewGroup's
            // touch targets when the gesture ends.
            reached = touched(window);
            send(window, MotionEvent.ACTION_UP, x, y);
            // Runs the click handlers that the up posts, so the effect of the tap is in place when
            // tap returns.
            shadowOf(Looper.getMainLooper()).idle();
        } while ((reached instanceof FancyShowCaseView || stopsScrolling(reached, view)) && ++tries < 3);
        // Climbs from the reached view towards the root; if the root is passed before meeting
        // view, the parent is no longer a View and the assertion reports where the touch went.
        for (View v = reached; v != view; v = (View) v.getParent()) {
            assertTrue("the touch on " + view + " at " + x + "," + y + " reached " + reached, v.getParent() instanceof View);
        }
    }

    /** Lets `wait` ms pass and draws the window twice, as the screen does, so that pagers and lists finish scrolling. */
    private static void frames(View window, long wait) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(wait));
        // A window not laid out yet has no size, and Bitmap.createBitmap rejects a zero width or
        // height, so only the wait happens.
        if (window.getWidth() == 0 || window.getHeight() == 0) return;
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 2; i++) {
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        }
    }

    /** A list or scroll view that takes the down stops its own scrolling; a finger then taps again. */
    private static boolean stopsScrolling(View reached, View view) {
        // Only scroll containers can swallow a down this way; any other reached view ends the
        // retry loop at once.
        if (!(reached instanceof androidx.core.view.ScrollingView || reached instanceof android.widget.ScrollView)) return false;
        // True only when reached is an ancestor of view; an unrelated scroll view returns false so
        // that the final assertion reports it.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() == reached) return true;
        }
        return false;
    }

    private static void send(View window, int action, float x, float y) {
        // Down and up each carry the current uptime as both down time and event time, with meta
        // state 0.
        long time = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The innermost view that took the last down, following each ViewGroup's touch target. */
    private static View touched(View window) {
        try {
            // mFirstTouchTarget heads the ViewGroup's list of children that took the current
            // gesture; it is null when no child did, so the walk stops at the deepest group that
            // handled the touch itself or at a plain view.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View at = window;
            while (at instanceof ViewGroup && first.get(at) != null) {
                Object target = first.get(at);
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                at = (View) child.get(target);
            }
            return at;
        } catch (ReflectiveOperationException e) {
            // Rethrown as an AssertionError, so a platform without these private fields fails the
            // test rather than skipping the check.
            throw new AssertionError(e);
        }
    }
}
