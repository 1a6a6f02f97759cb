/*
 * Every setter stores its value and then calls render, so the view always reflects the current
 * content, limit and expanded state, whatever order the setters are called in. render shows either
 * the whole text or a cut copy ending in a clickable "See more" span. A tap on the span calls
 * setExpanded(true), which renders the full text.
 */
package com.talderio.helpers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a description cut to a maximum length with a "See more" link; tapping the link shows the
 * whole text. Text no longer than the maximum is shown as is.
 */
public class SeeMoreTextView extends AppCompatTextView {

    private static final String SEE_MORE = "See more";

    private String content = "";
    /**
     * MAX_VALUE means nothing is cut until a limit is set.
     */
    private int textMaxLength = Integer.MAX_VALUE;
    private boolean expanded;

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        render();
    }

    public void setTextMaxLength(int textMaxLength) {
        this.textMaxLength = textMaxLength;
        render();
    }

    public void setExpanded(Boolean expanded) {
        // A null argument counts as collapsed.
        this.expanded = Boolean.TRUE.equals(expanded);
        render();
    }

    private void render() {
        // Example: limit 10 and "Hello brave new world" (21 chars) gives "Hello brav... See more";
        // at 21 chars or fewer the text is shown whole.
        if (expanded || content.length() <= textMaxLength) {
            setText(content);
            return;
        }
        // trim removes spaces left at the cut, so the ellipsis follows the last visible character.
        SpannableStringBuilder builder = new SpannableStringBuilder(content.substring(0, textMaxLength).trim());
        builder.append("... ");
        int start = builder.length();
        builder.append(SEE_MORE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                setExpanded(true);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
