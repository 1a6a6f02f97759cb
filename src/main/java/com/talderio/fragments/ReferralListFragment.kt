/*
 * Lists the users referred by the current user. The RecyclerView first gets an adapter over an
 * empty list, so it has one before any data arrives. If the device is online, the referral
 * endpoint is called; on HTTP 200 the RESULT list from the body replaces referralList, and
 * setupRecyclerView builds a new adapter around it. Every other status shows emptyText and leaves
 * the current list untouched.
 */
package com.talderio.fragments

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderio.R
import com.talderio.adapters.InviteAdapter
import com.talderio.databinding.StatusFragmentBinding
import com.talderio.models.referralresponsemodel.RefferalRESULTDTO
import com.talderio.models.referralresponsemodel.RefferalResponseDTO
import com.talderio.network.ApiClient
import com.talderio.network.ApiInterface
import com.talderio.utils.AppUtils
import com.talderio.utils.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferralListFragment : Fragment() {

    private lateinit var binding: StatusFragmentBinding
    private lateinit var inviteAdapter: InviteAdapter
    /**
     * Starts empty so the first setupRecyclerView call in onViewCreated shows an empty list.
     */
    private var referralList: List<RefferalRESULTDTO> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        if (AppUtils.isNetworkAvailable(activity)) {
            fetchReferrals()
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet))
        }
    }

    private fun fetchReferrals() {
        // Builds the same Basic auth value and the same language mapping ("te" sent as "ta") as
        // the referral code screen, and calls the same endpoint with the same fixed arguments.
        val baseAuth = "YOUR_API_USER:YOUR_API_PASSWORD".toByteArray(Charsets.UTF_8)
            .let { Base64.encodeToString(it, Base64.NO_WRAP) }
        val auth = "Basic $baseAuth"
        val userId = PrefsManager.getInstance().getStringPref(context, PrefsManager.accessTokenKey)
        var lang = PrefsManager.getSelectedLanguage(context)
        if (lang== "te")
            lang="ta"

        val apiService: ApiInterface =
            ApiClient.createRetrofit().create(ApiInterface::class.java)
        apiService.getReferalUserList("android", "9", "2.0", lang, userId, auth, "0")
            .also {
                it.enqueue(object : Callback<RefferalResponseDTO> {
                    override fun onFailure(call: Call<RefferalResponseDTO>, t: Throwable) {
                        TODO("Not yet implemented")
                    }

                    override fun onResponse(
                        call: Call<RefferalResponseDTO>,
                        response: Response<RefferalResponseDTO>
                    ) {
                        // Only status 200 fills the list; 202 and every other code just show the
                        // empty message, so those two branches have the same effect.
                        when (response.code()) {

                            200 -> {
                                // The empty message is hidden before the new list is assigned and
                                // bound.
                                binding.emptyText.visibility = View.GONE
                                referralList = response.body()?.rESULT!!
                                setupRecyclerView()
                            }
                            202 -> {
                                binding.emptyText.visibility = View.VISIBLE
                            }
                            else -> {
                                binding.emptyText.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
    }



    /**
     * Creates a new InviteAdapter and LinearLayoutManager on each call instead of updating an
     * existing adapter, so calling it after a response replaces everything shown; it returns early
     * when the fragment has no context, because the layout manager needs one.
     */
    private fun setupRecyclerView() {
        if (context == null) return
        inviteAdapter =
            if (context != null && referralList != null) InviteAdapter(referralList) else null!!
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = inviteAdapter
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
