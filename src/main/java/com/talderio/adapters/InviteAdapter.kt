/*
 * Shows referral entries as rows with the referred person's initial, full name, a fixed amount and
 * a reformatted join date. The inner holder does all the binding from each RefferalRESULTDTO.
 */
package com.talderio.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderio.databinding.InviteListItemBinding
import com.talderio.models.referralresponsemodel.RefferalRESULTDTO

class InviteAdapter(
    private val userReferalList: List<RefferalRESULTDTO>
) : RecyclerView.Adapter<InviteAdapter.ReferralViewHolder>() {

    override fun onBindViewHolder(holder: ReferralViewHolder, position: Int) {
        holder.bind(userReferalList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralViewHolder {
        val binding = InviteListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReferralViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return userReferalList.size
    }

    inner class ReferralViewHolder(private val binding: InviteListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            initItemView(itemView)
        }
        fun bind(events: RefferalRESULTDTO) {
            // The first character serves as the initial; an empty fullName throws
            // StringIndexOutOfBoundsException.
            binding.nameText.text =  events.fullName.substring(0, 1)
            binding.statusText.text = events.fullName
            // The amount shown is always "50", not taken from the entry.
            binding.amountText.text = "50"
            // createdDate is read by fixed offsets: characters 0–3 as year, 5–6 as month and 8–9
            // as day, then shown as day-month-year. A value shorter than ten characters throws.
            val day = events.createdDate.substring(8, 10)
            val month = events.createdDate.substring(5, 7)
            val year = events.createdDate.substring(0, 4)
            binding.dateText.text = "Joined on $day-$month-$year"
        }
        private fun initItemView(view: View) {}
    }
}
