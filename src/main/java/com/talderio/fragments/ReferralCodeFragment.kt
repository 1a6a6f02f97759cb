/*
 * Shows the user's referral code, keeps it refreshed from the server, and lets the user copy or
 * share it. When the view is created, the code cached under the "my_referal" preference appears at
 * once. If the network is available, the referral endpoint is then called, and the returned code
 * is written back to that preference and to subtitleText. The copy tap on titleText and the share
 * button both read the code from subtitleText, not from the preference, so whatever is on screen
 * is what gets copied or shared. Sharing first builds a link through DynamicLinkHelper, then
 * passes the finished message to AppUtils.shareText.
 */
package com.talderio.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.talderio.R
import com.talderio.databinding.FragmentInviteBinding
import com.talderio.models.referralresponsemodel.RefferalResponseDTO
import com.talderio.network.ApiClient
import com.talderio.network.ApiInterface
import com.talderio.utils.AppUtils
import com.talderio.utils.DynamicLinkHelper
import com.talderio.utils.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralCodeFragment : Fragment() {
    private lateinit var binding: FragmentInviteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cached code is displayed before any network call so the screen has a value while
        // offline or while the request is pending; if nothing is stored, the layout's own text
        // stays.
        if (PrefsManager.getInstance().getStringPref(activity, "my_referal") != null) {
            binding.subtitleText.text =
                PrefsManager.getInstance().getStringPref(activity, "my_referal")
        }

        if (AppUtils.isNetworkAvailable(activity)) {
            fetchReferralCode()
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet))
        }

        // Reads the displayed text at click time, so a code that arrives later from the server is
        // the one shared.
        binding.button.setOnClickListener {
            shareReferral(binding.subtitleText.text.toString())
        }

        binding.titleText.setOnClickListener {
            copyToClipboard(binding.subtitleText.text.toString())
        }

        Glide.with(requireContext())
            .load(R.drawable.coins)
            .into(binding.iconView)
    }

    /**
     * Puts referralCode on the system clipboard as a plain-text clip labelled "simple text" and
     * confirms with a short toast; requireContext means this must run while the fragment is
     * attached.
     */
    private fun copyToClipboard(referralCode: String) {
        // Get the clipboard service
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java) as ClipboardManager
        // Create a new clip data
        val clip = ClipData.newPlainText("simple text", referralCode)
        // Set the clipboard contents
        clipboard.setPrimaryClip(clip)
        // Show a toast message
        Toast.makeText(context, R.string.code_copied, Toast.LENGTH_SHORT).show()
    }

    private fun fetchReferralCode() {
        // Builds the Basic auth header value: the credential string is UTF-8 encoded and Base64
        // encoded with NO_WRAP, so no line break ends up inside the header.
        val baseAuth = "YOUR_API_USER:YOUR_API_PASSWORD".toByteArray(Charsets.UTF_8).let { Base64.encodeToString(it, Base64.NO_WRAP) }
        val auth = "Basic $baseAuth"
        val userId = PrefsManager.getInstance().getStringPref(context, PrefsManager.accessTokenKey)
        var lang = PrefsManager.getSelectedLanguage(context)
        // A selected language of "te" is sent to the server as "ta"; every other value is passed
        // through unchanged.
        if (lang== "te")
            lang="ta"
        val apiService: ApiInterface =
            ApiClient.createRetrofit().create(ApiInterface::class.java)
        apiService.getReferalUserList("android", "9", "2.0", lang, userId, auth, "0")
            .also {
                it.enqueue(object : Callback<RefferalResponseDTO> {
                    override fun onResponse(
                        call: Call<RefferalResponseDTO>,
                        response: Response<RefferalResponseDTO>
                    ) {
                        // Stores whatever referral code the body carries; if the body or its
                        // USERINFO is null, null is passed to setStringPref.
                        PrefsManager.getInstance()
                            .setStringPref(
                                activity,
                                "my_referal",
                                response.body()?.uSERINFO?.referalCode
                            )
                        // Re-reads the preference instead of using the response directly, so the
                        // displayed text always matches what was just stored.
                        binding.subtitleText.text =
                            PrefsManager.getInstance().getStringPref(activity, "my_referal")
                    }

                    override fun onFailure(call: Call<RefferalResponseDTO>, t: Throwable) {
                        TODO("Not yet implemented")
                    }
                })
            }
    }

    /**
     * Turns the code into a shareable link asynchronously; a null code does nothing, and the
     * button stays disabled while the link is being created so repeated taps cannot start parallel
     * requests.
     */
    private fun shareReferral(referralCode: String?) {
        val shareMessage = StringBuilder()
        referralCode?.let {
            // Disable the button while generating the link
            binding.button.isEnabled = false

            // Show progress dialog
            AppUtils.showProgressDialog(requireActivity(),"#FFFFFF")

            // Generate the dynamic link asynchronously
            DynamicLinkHelper.createReferralLink(it) { dynamicLink ->
                AppUtils.dismissProgressDialog()
                // The progress dialog is dismissed before this check so it closes even when the
                // fragment has been detached; returning here avoids calling getString and
                // requireActivity without an activity.
                if (!isAdded) return@createReferralLink

                // Generate share message
                shareMessage.append(
                    getString(R.string.referral_message, dynamicLink)
                )

                // Use the utility method to share the message
                AppUtils.shareText(
                    requireActivity(),
                    shareMessage,
                    R.drawable.app_logo,
                    "Referral"
                )

                // Re-enable the button
                binding.button.isEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
