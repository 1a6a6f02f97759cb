/*
 * A row that cannot be selected and is just an empty full-width View of fixed height.
 */
package com.talderio.options;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class SpacerItem extends OptionItem<SpacerItem.SpacerViewHolder> {
    private int heightDp;
    public SpacerItem(int heightDp) {
        this.heightDp = heightDp;
    }

    /**
     * Returning false makes the adapter ignore selection of this row.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void bind(SpacerViewHolder viewHolder) {

    }

    @Override
    public SpacerViewHolder createViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        View view = new View(context);
        // Converts dp to pixels with truncation: 10 dp at density 2.75 gives 27 px.
        float density = context.getResources().getDisplayMetrics().density;
        int heightPx = (int) (heightDp * density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return new SpacerViewHolder(view);
    }

    static class SpacerViewHolder extends OptionAdapter.OptionViewHolder {
        public SpacerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
