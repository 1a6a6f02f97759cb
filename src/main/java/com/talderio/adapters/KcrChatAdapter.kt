/*
 * Renders a chat thread with two row layouts. getItemViewType maps each message's senderType to 1
 * for received and 0 for everything else. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder. In either holder, media_type decides between showing the
 * message text and loading media_thumb into the image with Picasso, hiding the other view. The
 * supplied context is used only for inflating.
 */
package com.talderio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.talderio.R
import com.talderio.models.kcrchat.GetConnectWithKCRListData

class KcrChatAdapter(
    private val context: Context,
    private val messageList: List<GetConnectWithKCRListData>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return messageList.size
    }

    override fun getItemViewType(position: Int): Int {
        val model = messageList[position]
        // "1" gives 1; "0", any other value or null gives 0, so unknown senders render as sent
        // messages.
        return if (model.senderType == "0") {
            0
        } else if (model.senderType == "1") {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = messageList[position]
        if (holder is SentMessageViewHolder) {
            // Text rows show the message and hide the image view, which a recycled holder may have
            // left visible.
            if (model.media_type == "text") {
                holder.textView.visibility = View.VISIBLE
                holder.imageView.visibility = View.GONE
                holder.textView.text = model.message

            } else if (model.media_type == "image") {

                holder.textView.visibility = View.GONE
                holder.imageView.visibility = View.VISIBLE
                // fit() scales the image to the ImageView bounds and waits until the view has been
                // measured.
                val builder: RequestCreator = Picasso.get().load(model.media_thumb)
                builder.fit()
                builder.into(holder.imageView)


            }

        } else {
            // The cast holds because onCreateViewHolder builds only these two holder types, and
            // every non-sent type is 1.
            val receivedViewHolder = holder as ReceivedMessageViewHolder
            // Media types other than "text" and "image" leave both views as they were.
            if (model.media_type == "text") {
                receivedViewHolder.textView.visibility = View.VISIBLE
                receivedViewHolder.imageView.visibility = View.GONE
                receivedViewHolder.textView.text = model.message

            } else if (model.media_type == "image") {

                receivedViewHolder.textView.visibility = View.GONE
                receivedViewHolder.imageView.visibility = View.VISIBLE
                val builder: RequestCreator = Picasso.get().load(model.media_thumb)
                builder.fit()
                builder.into(receivedViewHolder.imageView)


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type must agree with getItemViewType: 1 inflates the received layout and
        // anything else the sent one.
        return if (viewType == 1) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.ipac_item_list_received, parent, false)
            ReceivedMessageViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.ipac_item_layout_message_sent, parent, false)
            SentMessageViewHolder(view)
        }

    }

    class SentMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Using !! with findViewById makes construction throw NullPointerException if the layout
         * lacks the id.
         */
        val textView: TextView = itemView.findViewById<TextView>(R.id.txt_ipac_sent_message)!!
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.IvUploadImageSent)!!

    }

    class ReceivedMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById<TextView>(R.id.txt_ipac_received_message)!!
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.Iv_received_message)!!


    }
}
