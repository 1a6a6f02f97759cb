/*
 * Shows one sub-bucket's subBucketName in a chat bot list row and passes the tapped item to the
 * listener through onSubBucketSelected.
 */
package com.talderio.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.talderio.databinding.ItemChatBotBinding
import com.talderio.listeners.ChatBotItemListener
import com.talderio.models.chatBot.ChatBotSubBucketListItem

class ChatBotSubBucketViewHolder(
    private val binding: ItemChatBotBinding,
    private val itemClickListener: ChatBotItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces the click listener on the text view, so a recycled row never reports the
     * sub-bucket it showed before.
     */
    fun bind(videos: ChatBotSubBucketListItem) {
        binding.textView.text = videos.subBucketName
        binding.textView.setOnClickListener {
            itemClickListener.onSubBucketSelected(videos)
        }
    }
}
