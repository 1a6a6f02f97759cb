// Stands in for gtomato's CarouselView (com.gtomato.android.library:carouselview, served by no registry here):
// a horizontal RecyclerView that settles one item in the centre, transforms its children by their distance
// from the centre, can wrap around, and reports item taps.
package com.gtomato.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselView extends RecyclerView {

    /** Places a child by its offset from the centre: 0 centred, -1/1 one item width to the left/right. */
    public interface ViewTransformer {
        void transform(View view, float position);
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position, int adapterPosition);
    }

    private ViewTransformer transformer;
    private OnItemClickListener onItemClickListener;
    private boolean infinite;
    private boolean enableFling = true;

    public CarouselView(@NonNull Context context) {
        this(context, null);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void onLayoutCompleted(State state) {
                super.onLayoutCompleted(state);
                transformChildren();
            }
        };
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
        GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child == null || onItemClickListener == null) {
                    return false;
                }
                onItemClickListener.onItemClick(getAdapter(), child, getChildLayoutPosition(child), getChildAdapterPosition(child));
                return true;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                tapDetector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setTransformer(ViewTransformer transformer) {
        this.transformer = transformer;
        transformChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** With infinite on, scrolling to a position past either end continues at the other. */
    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    /** Off: a swipe moves by drag only and then settles on the nearest item. */
    public void setEnableFling(boolean enableFling) {
        this.enableFling = enableFling;
    }

    /** Items kept laid out beyond each edge, so neighbours are ready when they scroll in. */
    public void setExtraVisibleChilds(int extraVisibleChilds) {
        setItemViewCacheSize(Math.max(2, extraVisibleChilds * 2));
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return enableFling && super.fling(velocityX, velocityY);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        super.smoothScrollToPosition(infinite ? Math.floorMod(position, count) : Math.max(0, Math.min(position, count - 1)));
    }

    /** Layout position of the item nearest the centre, or -1 when there is none. */
    public int getCurrentPosition() {
        View centre = centreChild();
        return centre == null ? NO_POSITION : getChildLayoutPosition(centre);
    }

    /** Adapter position of the item nearest the centre, or -1 when there is none. */
    public int getCurrentAdapterPosition() {
        View centre = centreChild();
        return centre == null ? NO_POSITION : getChildAdapterPosition(centre);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformChildren();
    }

    private View centreChild() {
        float centre = getWidth() / 2f;
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - centre);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private void transformChildren() {
        if (transformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = Math.max(1, child.getWidth());
            transformer.transform(child, ((child.getLeft() + child.getRight()) / 2f - centre) / width);
        }
    }
}
