/*
 * Shows the language choices as a single-selection list. A tap records the row position, reports
 * the position and its data to LanguageClickListener, and redraws every row so only the tapped one
 * gets the selected styling.
 */
package com.talderio.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.language.listener.LanguageClickListener
import com.talderio.R
import com.talderio.databinding.ItemLayoutBinding
import com.talderio.models.LanguageData
import com.talderio.viewholders.LanguageViewHolder

class LanguageAdapter(
    private var languageList: List<LanguageData>,
    private val languageClickListener: LanguageClickListener
) : RecyclerView.Adapter<LanguageViewHolder>() {
    /**
     * -1 means nothing is selected, so on first display every row uses the unselected styling.
     */
    private var selectedPosition = -1 // Track the selected item position
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val currentItem = languageList[position]
        holder.bind(currentItem)
        holder.binding.contentLayout.setOnClickListener {
            // position is the value captured at bind time; every click calls notifyDataSetChanged,
            // so all rows are rebound and capture fresh positions.
            selectedPosition = position
            languageClickListener.onLanguageSelected(position, currentItem)
            // Rebinding all rows is what clears the styling of the previously selected row.
            notifyDataSetChanged() // Refresh the RecyclerView to update UI
        }

        // Both branches set the background, both text colours and the icon, so a recycled holder
        // keeps no styling from its previous row.
        if (selectedPosition == position) {
            holder.binding.contentLayout.setBackgroundResource(R.drawable.bg_primary_solid)
            holder.binding.titleText.setTextColor(Color.parseColor("#062D8C"))
            holder.binding.subtitleText.setTextColor(Color.parseColor("#CDD5E8"))
            holder.binding.thumbnail.setImageResource(R.drawable.ic_selected_icon)
        } else {
            holder.binding.contentLayout.setBackgroundResource(R.drawable.bg_language_border)
            holder.binding.titleText.setTextColor(Color.parseColor("#212121"))
            holder.binding.subtitleText.setTextColor(Color.parseColor("#2F509F"))
            holder.binding.thumbnail.setImageResource(R.drawable.ic_checkbox)
        }
    }

    override fun getItemCount(): Int {
        return languageList.size
    }


}
