// Stands in for floating-hearts-view's HeartsView (a jitpack-only library, served by no registry here; the
// original draws with an OpenGL engine). This one is a plain View: each emitted heart rises from the
// bottom centre with a little sway and fades out.
package com.petersamokhin.android.floatinghearts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class HeartsView extends View {

    private static final long FLIGHT_MS = 2500;

    public static class Model {
        public final int id;
        public final Bitmap bitmap;

        public Model(int id, Bitmap bitmap) {
            this.id = id;
            this.bitmap = bitmap;
        }
    }

    private static final class Heart {
        final Bitmap bitmap;
        final long start;
        final float swayPhase;

        Heart(Bitmap bitmap, long start, float swayPhase) {
            this.bitmap = bitmap;
            this.start = start;
            this.swayPhase = swayPhase;
        }
    }

    private final List<Heart> hearts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Random random = new Random();

    public HeartsView(Context context) {
        super(context);
    }

    public HeartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void emitHeart(Model model) {
        hearts.add(new Heart(model.bitmap, SystemClock.uptimeMillis(), random.nextFloat() * 6.28f));
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        Iterator<Heart> iterator = hearts.iterator();
        while (iterator.hasNext()) {
            Heart heart = iterator.next();
            float t = (now - heart.start) / (float) FLIGHT_MS;
            if (t >= 1f) {
                iterator.remove();
                continue;
            }
            Bitmap bitmap = heart.bitmap;
            float x = getWidth() / 2f - bitmap.getWidth() / 2f
                    + (float) Math.sin(heart.swayPhase + t * 9f) * getWidth() / 6f * t;
            float y = (getHeight() - bitmap.getHeight()) * (1f - t);
            paint.setAlpha((int) (255 * (1f - t)));
            canvas.drawBitmap(bitmap, x, y, paint);
        }
        if (!hearts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
