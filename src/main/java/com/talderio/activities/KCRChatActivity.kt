/*
 * Shows the chat thread with the leader and sends new messages. onCreate wires the list, input and
 * buttons, then loadChats fetches the whole thread and refills the shared messages list in place.
 * Text from the input, and images that ImageCaptureHelper delivers through onUriChosen, go out on
 * the same sendCallback, which reloads the thread when the server answers status "200". Every
 * request carries the stored language, access token and authorization header from the getters.
 * Activity results and permission replies are forwarded to the helper.
 */
package com.talderio.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderio.R
import com.talderio.adapters.KcrChatAdapter
import com.talderio.databinding.ChatBinding
import com.talderio.helpers.ImageCaptureHelper
import com.talderio.listeners.UriIndexListener
import com.talderio.models.kcrchat.GetConnectWithKCRListData
import com.talderio.models.kcrchat.GetConnectWithKCRListResponse
import com.talderio.models.kcrchat.SendWithKCRResponse
import com.talderio.network.ApiClient
import com.talderio.network.ApiInterface
import com.talderio.utils.AppUtils
import com.talderio.utils.PrefsManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Chat with the leader: lists GET getKcrChats and sends text or a gallery image through POST
 * createKcrChat as sender_type "0" (the user's own rows in KcrChatAdapter). The list reloads after
 * each message that is sent.
 */
class KCRChatActivity : BonusRewardActivity(), UriIndexListener {

    private lateinit var binding: ChatBinding
    private lateinit var messageInput: EditText
    private lateinit var imageHelper: ImageCaptureHelper
    /**
     * The adapter holds this same list, so it is cleared and refilled rather than replaced.
     */
    private val messages = ArrayList<GetConnectWithKCRListData>()
    /**
     * Passed to pickImage; the helper matches it when onActivityResult forwards the result.
     */
    private val pickRequestCode = 2

    /**
     * Builds a new service from ApiClient on every access.
     */
    private val api: ApiInterface
        get() = ApiClient.createRetrofit().create(ApiInterface::class.java)

    // A stored "te" is sent to the server as "ta", as in the other calls of this API.
    private val lang: String
        get() = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }

    /**
     * Read fresh on each request, so a token stored later is picked up; it may be null and is
     * passed as is.
     */
    private val accessToken: String?
        get() = PrefsManager.getInstance().getStringPref(this, PrefsManager.accessTokenKey)

    private val authorization: String
        get() = "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".toByteArray(), Base64.NO_WRAP)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kcrchat)
        // The input has no binding field, so it is found by id; the !! throws if the layout lacks
        // that id.
        messageInput = binding.root.findViewById<EditText>(R.id.tvIpacMessage)!!
        imageHelper = ImageCaptureHelper(this, this)
        // stackFromEnd fills the list from the bottom, keeping the newest messages next to the
        // input.
        binding.userRecyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.userRecyclerView.adapter = KcrChatAdapter(this, messages)
        binding.backButton.setOnClickListener { finish() }
        binding.sendButton.setOnClickListener { sendText() }
        binding.attachmentButton.setOnClickListener { imageHelper.pickImage(pickRequestCode) }
        loadChats()
    }

    private fun loadChats() {
        // Without a network no request is made and the shown list stays as it was.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet))
            return
        }
        api.getKcrChats(lang, accessToken, authorization).enqueue(object : Callback<GetConnectWithKCRListResponse> {
            override fun onResponse(call: Call<GetConnectWithKCRListResponse>, response: Response<GetConnectWithKCRListResponse>) {
                // A response without a body, as on an error status, leaves the list untouched and
                // shows nothing.
                val body = response.body() ?: return
                messages.clear()
                messages.addAll(body.data)
                binding.userRecyclerView.adapter?.notifyDataSetChanged()
                // An empty thread keeps the intro message visible; otherwise the list jumps to the
                // newest row, e.g. position 11 of 12 messages.
                if (messages.isNotEmpty()) {
                    binding.introMessage.visibility = View.GONE
                    binding.userRecyclerView.scrollToPosition(messages.size - 1)
                }
            }

            override fun onFailure(call: Call<GetConnectWithKCRListResponse>, t: Throwable) {
                AppUtils.showToast(this@KCRChatActivity, getString(R.string.failure_msg))
            }
        })
    }

    private fun sendText() {
        val message = messageInput.text.toString().trim()
        // Input that is blank after trimming sends nothing.
        if (message.isEmpty()) return
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet))
            return
        }
        // The field is cleared as soon as the request is queued, before any reply arrives.
        messageInput.setText("")
        // "0" is the sender type of the user's own messages and "text" the message kind.
        api.sendMessageToKCR(lang, accessToken, authorization, "0", "text", message).enqueue(sendCallback)
    }

    override fun onUriChosen(uri: Uri?, page: Int) {
        // A null URI ends the call with nothing sent.
        val file = File(uri?.path ?: return)
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.no_internet))
            return
        }
        // The image goes in the multipart field "media" under the file's own name.
        val part = MultipartBody.Part.createFormData("media", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        // In a multipart request the plain fields must also be request bodies, so sender type and
        // kind are converted.
        api.sendImageToKCR(lang, accessToken, authorization, "0".toRequestBody(), "image".toRequestBody(), part).enqueue(sendCallback)
    }

    /**
     * Shared by text and image sends; it is initialised with the activity, so it exists before any
     * button can be pressed.
     */
    private val sendCallback = object : Callback<SendWithKCRResponse> {
        override fun onResponse(call: Call<SendWithKCRResponse>, response: Response<SendWithKCRResponse>) {
            // The status is compared as the string "200"; a missing body or any other status falls
            // to the toast.
            if (response.body()?.status == "200") {
                loadChats()
            } else {
                // Shows the server's message when there is one, else the generic error text.
                AppUtils.showToast(this@KCRChatActivity, response.body()?.message ?: getString(R.string.error))
            }
        }

        override fun onFailure(call: Call<SendWithKCRResponse>, t: Throwable) {
            AppUtils.showToast(this@KCRChatActivity, getString(R.string.failure_msg))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the helper receive the picked image, which then arrives in onUriChosen.
        imageHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission replies reach the helper only through this call.
        imageHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
