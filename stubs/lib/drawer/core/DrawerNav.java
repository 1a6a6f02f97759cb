// Stands in for the unserved lib.drawer.core sliding drawer: the activity's content slides to the right
// to uncover a menu inflated from the given layout, by openMenu/closeMenu or by dragging.
package lib.drawer.core;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.List;

@SuppressLint("ViewConstructor")
public class DrawerNav extends FrameLayout {

    static final String STATE_OPENED = "lib.drawer.core.DrawerNav.opened";
    private static final float MENU_SHARE = 0.7f;
    private static final float CONTENT_SCALE = 0.85f;

    private final boolean contentClickableWhenMenuOpened;
    private final List<DrawerBuilder.MenuStateListener> listeners;
    private final int touchSlop;
    private View menu;
    private View content;
    private boolean opened;
    private float dragOffset;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;
    private VelocityTracker velocityTracker;

    DrawerNav(Activity activity, boolean contentClickableWhenMenuOpened, List<DrawerBuilder.MenuStateListener> listeners) {
        super(activity);
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
        this.listeners = listeners;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    void setViews(View menu, View content) {
        this.menu = menu;
        this.content = content;
        addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Saves the open state with the activity's state, for DrawerBuilder.withSavedState. */
    void keepStateWith(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
                if (a == activity) {
                    outState.putBoolean(STATE_OPENED, opened);
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity a) {
                if (a == activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity a) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity a) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
            }
        });
    }

    /** The drawer's root view, holding the menu and the content. */
    public View getLayout() {
        return this;
    }

    public boolean isMenuOpened() {
        return opened;
    }

    public void openMenu() {
        setOpened(true, true);
    }

    public void closeMenu() {
        setOpened(false, true);
    }

    void setOpened(boolean open, boolean animated) {
        boolean changed = open != opened;
        opened = open;
        float target = open ? 1f : 0f;
        if (animated && isLaidOut()) {
            float from = dragOffset;
            ValueAnimator animator = ValueAnimator.ofFloat(from, target);
            animator.setDuration(250);
            animator.addUpdateListener(a -> applyOffset((float) a.getAnimatedValue()));
            animator.start();
        } else {
            applyOffset(target);
        }
        if (changed) {
            for (DrawerBuilder.MenuStateListener listener : listeners) {
                if (open) {
                    listener.hideActionButton();
                } else {
                    listener.showActionButton();
                }
            }
        }
    }

    /** 0 = closed, 1 = open: the content moves right and shrinks a little, the menu fades in. */
    private void applyOffset(float offset) {
        dragOffset = offset;
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        content.setTranslationX(width * MENU_SHARE * offset);
        float scale = 1f - (1f - CONTENT_SCALE) * offset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        menu.setAlpha(offset);
        menu.setVisibility(offset > 0f ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyOffset(dragOffset);
    }

    private boolean onContent(MotionEvent event) {
        return event.getX() >= content.getLeft() + content.getTranslationX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = dragOffset;
                dragging = false;
                // While open, a touch on the content is kept from it unless it is meant to stay clickable.
                return opened && onContent(event) && !contentClickableWhenMenuOpened;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(event);
            default:
                return false;
        }
    }

    /** A horizontal move past the slop, from the left edge to open or leftwards to close, starts a drag. */
    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        boolean fromEdge = !opened && downX < getWidth() * 0.1f && dx > 0;
        if ((fromEdge || (opened && dx < 0)) && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            downX = event.getX();
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float range = Math.max(1f, getWidth() * MENU_SHARE);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(event)) {
                    applyOffset(Math.max(0f, Math.min(1f, startOffset + (event.getX() - downX) / range)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    boolean open = Math.abs(velocity) > 1000 ? velocity > 0 : dragOffset > 0.5f;
                    setOpened(open, true);
                } else if (opened && onContent(event)) {
                    closeMenu();
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }
}
