/*
 * Binds chat bot bucket items into ItemChatBotBinding rows and gives the second and last rows
 * their own backgrounds. Clicks are handled by ChatBotBucketViewHolder through the
 * ChatBotItemListener supplied here.
 */
package com.talderio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderio.R
import com.talderio.databinding.ItemChatBotBinding
import com.talderio.listeners.ChatBotItemListener
import com.talderio.models.chatBot.ChatBotBucketListItem
import com.talderio.viewholders.ChatBotBucketViewHolder

class ChatBotBucketAdapter(
    private var blogsList: List<ChatBotBucketListItem>,
    private val videosClickListener: ChatBotItemListener
) : RecyclerView.Adapter<ChatBotBucketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatBotBucketViewHolder {
        val binding =
            ItemChatBotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the single videosClickListener passed to the adapter.
        return ChatBotBucketViewHolder(binding, videosClickListener)
    }

    override fun onBindViewHolder(holder: ChatBotBucketViewHolder, position: Int) {

        val currentItem = blogsList[position]
        // Position 1, not 0, gets the top drawable. With three items, row 1 gets top, row 2 gets
        // bottom and row 0 keeps the layout background. With two items, row 1 matches the first
        // check and gets top.
        if (position == 1) {
            holder.binding.textView.setBackgroundResource(R.drawable.chat_bot_top)
        } else if (position == blogsList.size - 1) {
            holder.binding.textView.setBackgroundResource(R.drawable.chat_bot_bottom)
        }
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return blogsList.size
    }
}
