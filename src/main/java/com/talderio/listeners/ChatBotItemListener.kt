/*
 * Callback for chat-bot selections at three levels (bucket, sub-bucket and question), each
 * receiving the chosen item.
 */
package com.talderio.listeners

import com.talderio.models.chatBot.ChatBotBucketListItem
import com.talderio.models.chatBot.ChatBotQuestionListItem
import com.talderio.models.chatBot.ChatBotSubBucketListItem

interface ChatBotItemListener {

    fun onBucketSelected(bucketItem :ChatBotBucketListItem)
    fun onSubBucketSelected(subBucketItem :ChatBotSubBucketListItem)
    fun onQuestionSelected(questionItem :ChatBotQuestionListItem)

}
