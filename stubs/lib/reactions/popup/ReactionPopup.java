// Stands in for the unserved reactions popup library (the app names it lib.reactions.popup and, obfuscated,
// j.g.a.a): a row of reaction icons that pops up over the touched view; picking one reports its index.
package lib.reactions.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import lib.reactions.popup.config.PopupGravity;
import lib.reactions.popup.config.ReactionsConfig;

/**
 * Touch handler that shows the reactions over the touched view when a touch starts. Tapping a reaction
 * reports its index; the popup closes when the listener returns true, or on a tap outside it.
 */
public class ReactionPopup extends PopupWindow implements View.OnTouchListener {

    public interface ReactionSelectedListener {
        Boolean onReactionSelected(Integer position);
    }

    private final ReactionsConfig config;

    public ReactionPopup(Context context, ReactionsConfig config, ReactionSelectedListener listener) {
        super(context);
        this.config = config;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int margin = config.getHorizontalMargin();
        row.setPadding(margin, config.getVerticalMargin() / 2, margin, config.getVerticalMargin() / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(config.getReactionSize());
        row.setBackground(background);
        int[] reactions = config.getReactions();
        for (int i = 0; i < reactions.length; i++) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(reactions[i]);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            CharSequence text = config.getReactionText(i);
            icon.setContentDescription(text);
            if (text != null && android.os.Build.VERSION.SDK_INT >= 26) {
                icon.setTooltipText(text);
            }
            int position = i;
            icon.setOnClickListener(v -> {
                Boolean close = listener == null ? Boolean.TRUE : listener.onReactionSelected(position);
                if (close == null || close) {
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(config.getReactionSize(), config.getReactionSize());
            if (i > 0) {
                params.leftMargin = margin;
            }
            row.addView(icon, params);
        }
        setContentView(row);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || isShowing()) {
            return false;
        }
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = config.getPopupGravity() == PopupGravity.PARENT_LEFT ? location[0]
                : location[0] + (view.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] - content.getMeasuredHeight() - config.getVerticalMargin();
        showAtLocation(view, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        return true;
    }
}
