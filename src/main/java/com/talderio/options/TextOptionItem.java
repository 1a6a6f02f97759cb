/*
 * A row with an icon and a title rendered as HTML, whose text color, icon tint and boldness follow
 * the selection flag that OptionAdapter sets. The color setters return this for chaining, and any
 * color left unset stays 0.
 */
package com.talderio.options;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.talderio.R;
import com.talderio.utils.PrefsManager;

public class TextOptionItem extends OptionItem<TextOptionItem.TextOptionViewHolder> {
    private Drawable icon;
    private String title;

    private int selectedTextColor;
    private int unselectedTextColor;

    private int selectedIconTint;
    private int unselectedIconTint;

    public TextOptionItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    /**
     * Runs on every rebind, so it applies the selected or unselected look in full each time. The
     * title is parsed as HTML, so any markup or entities in it are interpreted; selection wraps it
     * in <b>.
     */
    @Override
    public void bind(TextOptionViewHolder viewHolder) {
        viewHolder.iconView.setImageDrawable(icon);
        viewHolder.titleView.setTextColor(selected ? selectedTextColor : unselectedTextColor);
        viewHolder.iconView.setColorFilter(selected ? selectedIconTint : unselectedIconTint);
        String html = title;

        if(selected) {
            html = "<b>" + title + "</b>";
        }
        viewHolder.titleView.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public TextOptionViewHolder createViewHolder(ViewGroup parent) {
        // Inflates item_option without attaching it to the parent; RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        return new TextOptionViewHolder(view);
    }

    public TextOptionItem useContext(Context context) {
        return this;
    }

    public TextOptionItem setUnselectedIconTint(int unselectedIconTint) {
        this.unselectedIconTint = unselectedIconTint;
        return this;
    }

    public TextOptionItem setSelectedIconTint(int selectedIconTint) {
        this.selectedIconTint = selectedIconTint;
        return this;
    }

    public TextOptionItem setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public TextOptionItem setUnselectedTextColor(int unselectedTextColor) {
        this.unselectedTextColor = unselectedTextColor;
        return this;
    }

    static class TextOptionViewHolder extends OptionAdapter.OptionViewHolder {
        private ImageView iconView;
        private TextView titleView;

        /**
         * Text size is set in pixels, since unit 0 is TypedValue.COMPLEX_UNIT_PX. It uses the
         * _10ssp dimension when the selected language is Telugu and _11ssp otherwise, read once
         * when the holder is created.
         */
        public TextOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            titleView = (TextView) itemView.findViewById(R.id.title);
            RelativeLayout layout = itemView.findViewById(R.id.item_rlyt);
            if("te".equalsIgnoreCase(PrefsManager.getSelectedLanguage(titleView.getContext()))){
                titleView.setTextSize(0, titleView.getContext().getResources().getDimension(R.dimen._10ssp));
            }else {
                titleView.setTextSize(0, titleView.getContext().getResources().getDimension(R.dimen._11ssp));
            }
        }
    }
}
