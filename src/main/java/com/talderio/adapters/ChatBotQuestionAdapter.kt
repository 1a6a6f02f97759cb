/*
 * Lists chat bot questions in ItemChatBotBinding rows. ChatBotQuestionViewHolder binds each row
 * and receives the shared ChatBotItemListener, so the adapter only inflates, indexes the list and
 * reports its size.
 */
package com.talderio.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talderio.databinding.ItemChatBotBinding
import com.talderio.listeners.ChatBotItemListener
import com.talderio.models.chatBot.ChatBotQuestionListItem
import com.talderio.viewholders.ChatBotQuestionViewHolder

class ChatBotQuestionAdapter(
    private var blogsList: List<ChatBotQuestionListItem>,
    private val videosClickListener: ChatBotItemListener
) : RecyclerView.Adapter<ChatBotQuestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatBotQuestionViewHolder {
        val binding =
            ItemChatBotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatBotQuestionViewHolder(binding, videosClickListener)
    }

    override fun onBindViewHolder(holder: ChatBotQuestionViewHolder, position: Int) {

        // RecyclerView asks only for positions below getItemCount, so the index stays inside
        // blogsList.
        val currentItem = blogsList[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return blogsList.size
    }
}
