/*
 * Shows a list of chat entries as tappable category options, one row per entry, each showing the
 * entry's category text. A row whose category matches the welcome-message string resource is
 * styled as a heading with its own background and text color. Tapping any row, heading included,
 * reports that entry's category and id to the listener given at construction. The list is kept by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.databinding.ConnectOptionBinding;
import com.talderio.models.chat.ChatEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatCategoryAdapter extends RecyclerView.Adapter<ChatCategoryAdapter.ChatCategoryViewHolder> {

    private LayoutInflater inflater;
    private List<ChatEntity> categories;
    /**
     * Receives every row tap and is called without a null check, so it must be non-null.
     */
    private OnCategoryClickListener listener;
    private Context context;

    public ChatCategoryAdapter(Context context, List<ChatEntity> categories, OnCategoryClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatCategoryViewHolder holder, int position) {

        ChatEntity entry = categories.get(position);

        // The match ignores letter case, so a category that differs from the resource string only
        // in case is still styled as the heading.
        if (entry.getCategory().equalsIgnoreCase(context.getString(R.string.mks_connect_welcome_message))) {

            holder.binding.optionText.setBackgroundResource(R.drawable.bg_mks_connect_heading);
            holder.binding.optionText.setTextColor(context.getResources().getColor(R.color.tab_selected_text));

        }

        holder.binding.optionText.setText(entry.getCategory());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry captured when the row was bound, so the callback reports the
                // item this holder showed at its last bind.
                listener.onCategoryClick(entry.getCategory(), entry.getId());
            }
        });

    }

    @NotNull
    @Override
    public ChatCategoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        return new ChatCategoryViewHolder(ConnectOptionBinding.inflate(inflater, parent, false));

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ChatCategoryViewHolder extends RecyclerView.ViewHolder {
        private ConnectOptionBinding binding;

        public ChatCategoryViewHolder(@NonNull ConnectOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(String categoryName, String id);
    }
}
