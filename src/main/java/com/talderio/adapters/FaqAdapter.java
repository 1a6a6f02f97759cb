/*
 * Shows FAQ entries in a RecyclerView, each row holding a title and an HTML-rendered description.
 * onCreateViewHolder inflates a row, and the inner holder binds it and registers itself as the
 * click listener of the see-more view; onBindViewHolder fills the row from the list position. A
 * see-more click looks up the FAQ at the holder's current adapter position and opens
 * CommonDetailActivity with the header, the title and the raw description string as extras. The
 * holder reads the adapter's list and context directly, so both are state shared by binding and
 * clicks.
 */
package com.talderio.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talderio.R;
import com.talderio.activities.CommonDetailActivity;
import com.talderio.databinding.HomeFaqItemBinding;
import com.talderio.models.homefaq.FAQ;

import androidx.core.text.HtmlCompat;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    private Context context;
    private ArrayList<FAQ> faqs;

    public FaqAdapter(Context context, ArrayList<FAQ> faqs) {
        this.context = context;
        this.faqs = faqs;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_faq, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        FAQ faq = faqs.get(position);
        holder.binding.tvTitle.setText(faq.getFaqTitle());
        // 63: compact HTML rendering flags
        holder.binding.tvDescription.setText(HtmlCompat.fromHtml(faq.getFaqDescription(), 63));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound and no see-more click can look up an
        // item.
        return faqs != null ? faqs.size() : 0;
    }

    class FaqViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HomeFaqItemBinding binding;

        FaqViewHolder(View itemView) {
            super(itemView);
            binding = HomeFaqItemBinding.bind(itemView);
            binding.tvSeeMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_see_more) {
                // The position is read at click time rather than captured at bind time, so the FAQ
                // matches the row even after items have shifted.
                FAQ faq = faqs.get(getAdapterPosition());
                Intent intent = new Intent(context, CommonDetailActivity.class);
                intent.putExtra("HEADER", context.getString(R.string.knowledge_centre));
                intent.putExtra("TITLE", faq.getFaqTitle());
                intent.putExtra("DESCRIPTION", faq.getFaqDescription());
                context.startActivity(intent);
            }
        }
    }
}
