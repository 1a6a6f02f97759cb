/*
 * A text input layout that redraws its floating label after each normal draw, setting the label
 * paint's font and, when labelColor is non-zero, its colour.
 */
package com.talderio.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.talderio.R;

import java.lang.reflect.Field;

// customized textInputlayout
public class IpacEditProfileTil extends TextInputLayout {

    /**
     * A colour resource id; 0 leaves the label colour unchanged.
     */
    private int labelColor;
    private Context context;

    public IpacEditProfileTil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpacEditProfileTil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * After the normal draw, reflection sets the collapsing label's paint colour, when one is
     * set, and Roboto Regular font on every frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // The font is fetched again on every draw.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
            // The private field names are looked up in the Material library at run time; if either
            // lookup fails, the exception is swallowed and the label keeps its default look.
            Field collapsingTextHelperField = TextInputLayout.class.getDeclaredField("collapsingTextHelper");
            collapsingTextHelperField.setAccessible(true);
            Object collapsingTextHelperInstance = collapsingTextHelperField.get(this);
            Field textPaintField = collapsingTextHelperInstance.getClass().getDeclaredField("textPaint");
            textPaintField.setAccessible(true);
            if (labelColor != 0) {
                ((TextPaint) textPaintField.get(collapsingTextHelperInstance)).setColor(getResources().getColor(labelColor));
            }
            ((TextPaint) textPaintField.get(collapsingTextHelperInstance)).setTypeface(typeface);
        } catch (Exception e) {
        }
    }
}
