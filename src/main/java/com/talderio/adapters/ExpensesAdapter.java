/*
 * Displays the expense list owned by AddExpensesActivity, binding each row through data binding
 * with a nested list of its images. The adapter takes its context and list when attached to the
 * RecyclerView, so it has no data before then. On every bind, each row's image list gets its own
 * ImageUploadAdapter. Tapping a row's icon removes that expense from the activity's list.
 */
package com.talderio.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.activities.AddExpensesActivity;
import com.talderio.databinding.ExpensesItemBinding;
import com.talderio.models.expensesmodel.ExpensesModel;

import java.util.ArrayList;

public class ExpensesAdapter extends RecyclerView.Adapter<ExpensesAdapter.ExpenseViewHolder> {
    private ArrayList<ExpensesModel> expenses;
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull ExpenseViewHolder holder, int position) {
        bindExpense(holder);
    }

    private void bindExpense(ExpenseViewHolder holder) {
        // Looks the item up by getAdapterPosition rather than by the position passed to
        // onBindViewHolder.
        holder.binding.setExpensesModel(expenses.get(holder.getAdapterPosition()));
        holder.binding.listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Every bind gives the nested list a fresh ImageUploadAdapter over this expense's image
        // list. Nested scrolling is turned off so the inner list does not scroll separately from
        // the outer one.
        holder.binding.listView.setAdapter(new ImageUploadAdapter(expenses.get(holder.getAdapterPosition()).getAddedImageList()));
        ViewCompat.setNestedScrollingEnabled(holder.binding.listView, false);

        holder.binding.listView.getAdapter().notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ExpenseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_saved_expense_particular, parent, false));
    }


    @Override
    public int getItemCount() {
        return expenses.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.context = recyclerView.getContext();
        // The adapter reads and changes the activity's own expenses list, so removals here affect
        // the activity too. The RecyclerView's context must be an AddExpensesActivity, or this
        // cast throws ClassCastException.
        expenses = ((AddExpensesActivity) context).expenses;
    }

    public class ExpenseViewHolder extends RecyclerView.ViewHolder {
        private final ExpensesItemBinding binding;

        public ExpenseViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
            binding.iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Removes the tapped expense from the shared list and redraws all rows.
                    expenses.remove(position);
                    ExpensesAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
