/*
 * Lists chat entries by their sub-category text and forwards taps to a listener. Each row is
 * inflated from the sub-category item binding and filled from the entry at its position. A tap
 * reports that entry's parent category, sub-category and id together, so the receiver can tell
 * which category the choice belongs to. The entry list is kept by reference, and its size sets the
 * row count.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.databinding.ChatSubcategoryItemBinding;
import com.talderio.models.chat.ChatEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatSubCategoryAdapter extends RecyclerView.Adapter<ChatSubCategoryAdapter.ChatSubCategoryViewHolder> {

    /**
     * Shared with the caller; getItemCount reads its size on each call, so changes must be
     * followed by a notify call before the rows update.
     */
    private List<ChatEntity> subCategories;
    private LayoutInflater inflater;
    private OnSubCategoryClickListener listener;

    public ChatSubCategoryAdapter(Context context, List<ChatEntity> subCategories,
                                  OnSubCategoryClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.subCategories = subCategories;
        this.listener = listener;
    }

    public class ChatSubCategoryViewHolder extends RecyclerView.ViewHolder {

        private ChatSubcategoryItemBinding binding;

        public ChatSubCategoryViewHolder(@NonNull ChatSubcategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChatSubCategoryViewHolder holder, int position) {
        ChatEntity entry = subCategories.get(position);
        holder.binding.subcategoryText.setText(entry.getSubCategory());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes three values from the same entry in the listener's parameter order:
                // category name, sub-category, then id.
                listener.onSubCategoryClick(entry.getCategory(), entry.getSubCategory(), entry.getId());
            }
        });
        String answer = entry.getAnswer();
        Object question = entry.getQuestion();
        String subCategory = entry.getSubCategory();
        String type = entry.getType();
    }

    @NotNull
    @Override
    public ChatSubCategoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ChatSubCategoryViewHolder(ChatSubcategoryItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    public interface OnSubCategoryClickListener {
        void onSubCategoryClick(String categoryName, String subCategory, String id);
    }
}
