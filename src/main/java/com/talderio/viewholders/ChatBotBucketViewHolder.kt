/*
 * Shows one bucket's name in a chat bot list row and reports taps on that text to the listener
 * through onBucketSelected.
 */
package com.talderio.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.talderio.databinding.ItemChatBotBinding
import com.talderio.listeners.ChatBotItemListener
import com.talderio.models.chatBot.ChatBotBucketListItem

class ChatBotBucketViewHolder(
    val binding: ItemChatBotBinding,
    private val itemClickListener: ChatBotItemListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(videos: ChatBotBucketListItem) {
        binding.textView.text = videos.bucketName
        // A recycled holder gets a fresh listener on each bind, so a tap always reports the item
        // bound last.
        binding.textView.setOnClickListener {
            itemClickListener.onBucketSelected(videos)
        }
    }
}
