/*
 * Lists chat bot sub-buckets in ItemChatBotBinding rows. ChatBotSubBucketViewHolder does the
 * binding and receives the shared ChatBotItemListener, while the adapter only inflates rows, looks
 * up items by position and reports the list size.
 */
package com.talderio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderio.databinding.ItemChatBotBinding
import com.talderio.listeners.ChatBotItemListener
import com.talderio.models.chatBot.ChatBotSubBucketListItem
import com.talderio.viewholders.ChatBotSubBucketViewHolder

class ChatBotSubBucketAdapter(
    private var blogsList: List<ChatBotSubBucketListItem>,
    private val videosClickListener: ChatBotItemListener
) : RecyclerView.Adapter<ChatBotSubBucketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatBotSubBucketViewHolder {
        val binding =
            ItemChatBotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatBotSubBucketViewHolder(binding, videosClickListener)
    }

    override fun onBindViewHolder(holder: ChatBotSubBucketViewHolder, position: Int) {

        // Positions come from RecyclerView and stay below blogsList.size.
        val currentItem = blogsList[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return blogsList.size
    }
}
