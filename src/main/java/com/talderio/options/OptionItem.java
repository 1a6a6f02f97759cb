/*
 * Base for one OptionAdapter row: it keeps the selection flag, allows selection by default, and
 * creates and binds its own holder type T.
 */
package com.talderio.options;

import android.view.ViewGroup;

public abstract class OptionItem<T extends OptionAdapter.OptionViewHolder> {
    protected boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public OptionItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public boolean isClickable() {
        return true;
    }

    public abstract T createViewHolder(ViewGroup parent);
    public abstract void bind(T viewHolder);
}
