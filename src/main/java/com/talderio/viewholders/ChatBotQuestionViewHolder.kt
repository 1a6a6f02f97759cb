/*
 * Shows one question's qnName in a chat bot list row and passes the tapped item to the listener
 * through onQuestionSelected.
 */
package com.talderio.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.talderio.databinding.ItemChatBotBinding
import com.talderio.listeners.ChatBotItemListener
import com.talderio.models.chatBot.ChatBotQuestionListItem

class ChatBotQuestionViewHolder(
    private val binding: ItemChatBotBinding,
    private val itemClickListener: ChatBotItemListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind replaces the click listener on the text view, so a recycled row never reports the
     * question it showed before.
     */
    fun bind(videos: ChatBotQuestionListItem) {
        binding.textView.text = videos.qnName
        binding.textView.setOnClickListener {
            itemClickListener.onQuestionSelected(videos)
        }
    }
}
