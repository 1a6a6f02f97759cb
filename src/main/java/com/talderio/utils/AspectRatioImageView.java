/*
 * An image view that sizes itself to its drawable's aspect ratio. When the height wraps content or
 * the width is a fixed size, the height follows the measured width. Otherwise, when the width
 * wraps or the height is fixed, the width follows the height. Each case is capped by the view's
 * max height or max width.
 */
package com.talderio.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_XY stretches the drawable to the bounds, which keeps its proportions because
        // onMeasure gives the view the drawable's own ratio.
        this.setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            int layoutWidth = this.getLayoutParams().width;
            int layoutHeight = this.getLayoutParams().height;
            // Without an adjustable side the layout size is kept
            int newWidth = layoutWidth;
            int newHeight = layoutHeight;
            // MATCH_PARENT and WRAP_CONTENT are negative constants, so only real pixel sizes below
            // 10000 pass the width test.
            if (layoutHeight == ViewGroup.LayoutParams.WRAP_CONTENT || (layoutWidth > 0 && layoutWidth < 10000)) {
                // Adjust height for width
                newWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (newWidth > 0) {
                    // Integer arithmetic: a 600-wide spec and a 400x200 drawable give 600 * 200 /
                    // 400 = 300.
                    newHeight = newWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                }
                // Fit into maximum height
                if(newHeight > getMaxHeight()) {
                    newHeight = getMaxHeight();
                    newWidth = newHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                }
            }
            else if (layoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT || (layoutHeight > 0 && layoutHeight < 10000)) {
                // Adjust width for height
                if (newHeight <= 0) {
                    // A fixed layout height is kept as is; only a non-positive height falls back
                    // to the spec size.
                    newHeight = MeasureSpec.getSize(heightMeasureSpec);
                }
                if (newHeight > 0) {
                    newWidth = newHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                }
                // Fit into maximum width
                if(newWidth > getMaxWidth()) {
                    newWidth = getMaxWidth();
                    newHeight = newWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                }
            }
            // If either side is still non-positive, for example a MATCH_PARENT dimension that was
            // never replaced, the default measuring takes over.
            if (newWidth > 0 && newHeight > 0) {
                this.setMeasuredDimension(newWidth, newHeight);
            }
            else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
