/*
 * Drives a RecyclerView of OptionItem rows, where each item supplies its own view holder and
 * binding. The selection logic keeps one clickable item selected at a time. View types are
 * assigned per item class at construction, and the first item of each class is the prototype that
 * creates holders for that type. A click on a holder calls back into the adapter, which moves the
 * selection, refreshes the affected rows and tells the optional listener.
 */
package com.talderio.options;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

    private List<OptionItem> items;
    private Map<Class<? extends OptionItem>,  Integer> typeIndexByClass;
    private SparseArray<OptionItem> itemsByViewType;
    private OnItemSelectedListener listener;

    public OptionAdapter(List<OptionItem> items) {
        this.items = items;
        typeIndexByClass = new HashMap<>();
        itemsByViewType = new SparseArray<>();
        registerViewTypes();
    }

    /**
     * Numbers classes in order of first appearance: items [text, spacer, text] give TextOptionItem
     * 0 and SpacerItem 1. This runs only here, so an item whose class was absent at construction
     * has no view type.
     */
    private void registerViewTypes() {
        int index = 0;
        for(OptionItem item : items) {
            if(!typeIndexByClass.containsKey(item.getClass())) {
                typeIndexByClass.put(item.getClass(), index);
                itemsByViewType.put(index, item);
                index++;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder optionViewHolder, int i) {
        items.get(i).bind(optionViewHolder);
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The adapter reference lets the holder route its clicks back to selectItem.
        OptionViewHolder holder = itemsByViewType.get(i).createViewHolder(viewGroup);
        holder.adapter = this;
        return holder;
    }

    public void setSelectionListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        OptionItem item = items.get(position);
        return typeIndexByClass.get(item.getClass());
    }

    public void selectItem(int index) {
        selectItemAndNotify(index, true);
    }

    /**
     * Clears only the first selected item it finds, so it expects at most one. Reselecting the
     * current item clears it and sets it again. A bad index, such as -1 from a holder with no
     * position, throws, and the exception is only printed.
     */
    public void selectItemAndNotify(int index, boolean notify) {
try {
    OptionItem item = items.get(index);

    if(!item.isClickable()) {
        return;
    }

    for(int i = 0; i < items.size(); i++) {
        OptionItem it = items.get(i);
        if(it.isSelected()) {
            it.setSelected(false);
            notifyItemChanged(i);
            break;
        }
    }
    item.setSelected(true);
    notifyItemChanged(index);
    // With notify false, the rows still update but the listener is not called.
    if(notify) {
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }
}catch (Exception e){
    e.printStackTrace();
}
    }

    public abstract static class OptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OptionAdapter adapter;
        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.selectItem(getAdapterPosition());
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
