/*
 * Watches the mobile number field, and once exactly ten characters are typed it styles the Next
 * control as enabled, hides the keyboard and arms a click on the container. That click runs
 * handleSendOtpClick. It checks the number, builds a Basic auth header and a language code, and
 * sends the OTP request through Retrofit without blocking. A response whose status is "200" opens
 * VerifyOtpActivity, with the number passed in the "mobile_number" extra. The watcher and the
 * click handler share the binding and activity given to the constructor.
 */
package com.talderio.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import com.talderio.R
import com.talderio.databinding.VerifyMobileNumberBinding
import com.talderio.models.login.SendOTPResponse
import com.talderio.network.ApiClient
import com.talderio.network.ApiInterface
import com.talderio.utils.AppUtils
import com.talderio.utils.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MobileTextWatcher(private val binding: VerifyMobileNumberBinding, private val activity: VerifyMobileNumberActivity) : TextWatcher {
    /**
     * Only onTextChanged reacts to input; the before and after callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}


    override fun afterTextChanged(s: Editable) {}

    companion object {
        private fun handleSendOtpClick(
            binding: VerifyMobileNumberBinding,
            activity: VerifyMobileNumberActivity,
            view: View?
        ) {
            // The number is read when the click happens, not when the listener was set, so the
            // current field text is what gets sent.
            val mobileNumber = binding.mobileNumberInput.text.toString()

            if (AppUtils.isValidPhone(mobileNumber)) {

                val credentials = "API_USERNAME:API_PASSWORD"
                // NO_WRAP keeps the encoded credentials on one line with no trailing newline, as a
                // header value needs.
                val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

                var lang = PrefsManager.getSelectedLanguage(activity)
                // The stored code "te" is sent to the API as "ta"; any other stored code is sent
                // unchanged.
                if (lang == "te") {
                    lang = "ta"
                }
                // A new Retrofit instance and service proxy are built on every click.
                val retrofit = ApiClient.createRetrofit()
                val apiInterface = retrofit.create(ApiInterface::class.java)

                // Offline, only a toast is shown and no request is made.
                if (AppUtils.isNetworkAvailable(activity)) {
                    val call = apiInterface.sendOTP(lang, basic, mobileNumber)
                    call.enqueue(object : Callback<SendOTPResponse> {
                        override fun onResponse(
                            call: Call<SendOTPResponse>,
                            response: Response<SendOTPResponse>
                        ) {
                            // body() is null for non-2xx responses, so the safe call makes status
                            // null and the success branch is skipped.
                            val sendOTPResponse = response.body()

                            if (sendOTPResponse?.status == "200") {
                                try {
                                    val intent = Intent(activity, VerifyOtpActivity::class.java)
                                    // VerifyOtpActivity gets the number under the "mobile_number"
                                    // key.
                                    intent.putExtra("mobile_number", mobileNumber)
                                    activity.startActivity(intent)
                                } catch (ex: Exception) {

                                }
                            } else if (PrefsManager.getSelectedLanguage(activity) != "en" &&
                                PrefsManager.getSelectedLanguage(activity) == "te"
                            ) {
                            }
                        }

                        override fun onFailure(call: Call<SendOTPResponse>, t: Throwable) {
                            if (PrefsManager.getSelectedLanguage(activity) != "en" &&
                                PrefsManager.getSelectedLanguage(activity) == "te"
                            ) {
                            }
                        }
                    })
                } else {
                    AppUtils.showToast(activity, activity.getString(R.string.no_internet))
                }
            } else {
                if (PrefsManager.getSelectedLanguage(activity) != "en" &&
                    PrefsManager.getSelectedLanguage(activity) == "te"
                ) {
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Ten characters is the threshold: at 9 titleText gets the disabled drawable, and at
        // exactly 10 it gets the enabled drawable and the click is armed.
        if (s.length < 10) {

            binding. titleText.setBackgroundResource(R.drawable.otp_verifu_diabled)
            binding. titleText.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (s.length <= 10) {

            if (s.length == 10) {
                binding. titleText.setBackgroundResource(R.drawable.btn_next_primary_color)
                binding. titleText.setTextColor(Color.parseColor("#FFFFFF"))
                // The keyboard is hidden as soon as the tenth character arrives, so the user sees
                // the enabled button.
                AppUtils.hideKeyboard(activity)

                // Handle Next button click
                binding.container.setOnClickListener { v: View? ->
                    handleSendOtpClick(
                        binding,
                        activity,
                        v
                    )
                }

            }

            else{
                binding.container.setBackgroundResource(R.drawable.otp_verifu_diabled)
                binding.titleText. setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }
}
