/*
 * The constructor loads the drawable and fixes its bounds once. getSize reports that width to the
 * layout and fills fm with the paint's own metrics, so the image never makes the line taller. draw
 * moves the canvas so the image's middle lines up with the middle of a capital H.
 */
package com.talderio.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * An image span of a fixed size, drawn vertically centred on the text beside it instead of sitting
 * on the baseline. It leaves the line height as the text sets it.
 */
public class CenteredImageSpan extends ImageSpan {

    /**
     * What the image is centred on: CAPITAL_LETTER, the middle of a capital letter of the paint,
     * is the only alignment drawn.
     */
    public enum Align {
        CAPITAL_LETTER
    }

    public CenteredImageSpan(Context context, @DrawableRes int resourceId, Align align, int width, int height) {
        super(sizedDrawable(context, resourceId, width, height));
    }

    private static Drawable sizedDrawable(Context context, int resourceId, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        // The bounds start at 0,0, so bounds.right in getSize equals width and bounds.height() in
        // draw equals height.
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return getDrawable().getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Rect capital = new Rect();
        paint.getTextBounds("H", 0, 1, capital);
        // getTextBounds measures from the baseline, so the capital's top is negative. With y as
        // the baseline and exactCenterY at, say, -7, the centre falls 7 pixels above the baseline.
        float centerY = y + capital.exactCenterY();
        canvas.save();
        // For an image 20 high, its top goes 10 above that centre. save and restore undo the
        // translate, so the spans drawn afterwards keep their own positions.
        canvas.translate(x, centerY - drawable.getBounds().height() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }
}
