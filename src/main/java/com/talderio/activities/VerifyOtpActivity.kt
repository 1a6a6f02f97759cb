/*
 * Runs the four-digit OTP check for a mobile number passed in the "mobile_number" intent extra,
 * and routes a verified user to registration or the main menu. onCreate builds the view,
 * setupActions starts a 60-second countdown and wires the submit button, and addOtpWatchers styles
 * the four digit fields as they fill. OtpTextWatcher, attached by setupInputs, watches the single
 * otpEditText and rebinds submit once it holds four characters. The countdown and a resend request
 * toggle the shared canVerify and timerRunning flags, and each successful verification saves the
 * access token, user id and login flags to PrefsManager before starting the next screen.
 */
package com.talderio.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.talderio.R
import com.talderio.databinding.VerifyOtpBinding
import com.talderio.models.login.SendOTPResponse
import com.talderio.models.login.VerifyOTPResponse
import com.talderio.network.ApiClient
import com.talderio.network.ApiInterface
import com.talderio.utils.AppUtils
import com.talderio.utils.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Together with PASSWORD, joined as "user:password" and Base64-encoded without line wraps to form
 * the HTTP Basic Authorization header on every sendOTP and verifyOTP call.
 */
private const val USERNAME = "YOUR_API_USERNAME"
private const val PASSWORD = "YOUR_API_PASSWORD"

/**
 * Holds the screen state that both the anonymous callbacks and the nested OtpTextWatcher read and
 * write through the activity reference.
 */
class VerifyOtpActivity : BonusRewardActivity() {
    /**
     * Assigned in onCreate before any other method touches it; OtpTextWatcher also reaches it as
     * activity.binding.
     */
    lateinit var binding: VerifyOtpBinding
    /**
     * Memo of findViewById results keyed by view id, filled lazily by findView.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Starts true, is set false by the countdown's onFinish and set true again by a 200 reply to
     * sendOtp; the submit handlers read it to choose between calling verifyOTP and only showing a
     * message.
     */
    var canVerify = true
    /**
     * Set true on every countdown tick and by the resend click, and false at the end of
     * startResendTimer and in onFinish.
     */
    var timerRunning = true

    private fun findView(id: Int): View? {
        // A cached view is returned directly; otherwise the lookup result is stored, but only when
        // non-null, so a missing id is looked up again on the next call.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }
    /**
     * Readable from OtpTextWatcher so it can cancel the countdown, but only this class can replace
     * it.
     */
    var timer: CountDownTimer?=null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VerifyOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val language = PrefsManager.getSelectedLanguage(this)
        // Only "te" changes the labels; any other language keeps the layout's own text.
        applyLanguageLabels(language)


        setupActions()
        addOtpWatchers()

        // setupActions has already run startResendTimer, which ends by setting timerRunning to
        // false, so this check passes during onCreate and the resend listener is attached right
        // away; onFinish later makes errorText visible.
        if (!timerRunning) {
            binding.errorText.setOnClickListener {

                // Greys the resend link, requests a fresh code, empties the OTP field and restarts
                // the countdown; setupInputs then attaches one more OtpTextWatcher to otpEditText
                // and rebinds the close button.
                binding.errorText.setTextColor(Color.parseColor("#8F8F8F"))
                timerRunning = true
                sendOtp()
                binding.otpEditText.setText("")
                startResendTimer()
                setupInputs()
            }
        }
    }
    private fun setupActions() {
        // The countdown starts before the submit listener is chosen, and canVerify is still at its
        // initial value here.
        startResendTimer()
        setupInputs()
        if (canVerify) {
            // Read once at setup; may be null if the extra was not supplied, and is passed to
            // verifyOTP as is.
            val number= intent.getStringExtra("mobile_number")
            findView(R.id.submitText)!!.setOnClickListener {

                // Joins the four digit fields in order, for example "1","2","3","4" gives "1234";
                // an empty field makes the string shorter than four.
                val otp=""+binding.digitOne.text+binding.digitTwo.text+
                        binding.digitThree.text+binding.digitFour.text
                if(otp.length == 4) {
                    // Clearing otpEditText fires OtpTextWatcher with length 0, which hides
                    // invalidOtpText and backButton; the otp value was already captured above.
                    binding.otpEditText.setText("")
                }

                // Standard Basic scheme: "Basic " followed by Base64 of "$USERNAME:$PASSWORD" on
                // one line.
                val basicAuth = "Basic " + android.util.Base64.encodeToString("$USERNAME:$PASSWORD".toByteArray(),
                    android.util.Base64.NO_WRAP)
                var verifyOtpLang = PrefsManager.getSelectedLanguage(this)
                // The language code "te" is sent to the server as "ta"; every other code is passed
                // through unchanged.
                if (verifyOtpLang=="te"){
                    verifyOtpLang="ta"
                }
                var deviceId = PrefsManager.getInstance().getStringPref(this, PrefsManager.deviceTokenKey)

                // A new Retrofit service is created on each click.
                val api = ApiClient.createRetrofit().create(ApiInterface::class.java)
                if (AppUtils.isNetworkAvailable(this)) {
                    api.verifyOTP(verifyOtpLang,basicAuth,number,otp,deviceId)
                        .enqueue(object : Callback<VerifyOTPResponse?> {
                            override fun onResponse(call: Call<VerifyOTPResponse?>, response: Response<VerifyOTPResponse?>) {
                                // A null body, as for a non-2xx reply, fails this test and falls
                                // to the "Enter Correct OTP" toast.
                                if (response.body()?.status=="200"){
                                    if (response.body()!!.data.userId!="") {
                                        // Cancelling stops onFinish from later clearing canVerify
                                        // and showing the resend link while another screen is
                                        // open.
                                        timer?.cancel()
                                        val token = response.body()!!.data.accessToken
                                        var userId = response.body()!!.data.userId
                                        // The token and number are saved here only when the token
                                        // is non-null; the registered branch below saves the token
                                        // again unconditionally.
                                        if (response.body()!!.data.accessToken != null) {
                                            PrefsManager.getInstance().setStringPref(this@VerifyOtpActivity, PrefsManager.accessTokenKey, response.body()!!.data.accessToken)
                                            PrefsManager.getInstance().setStringPref(this@VerifyOtpActivity, "mobile_number", number.toString())
                                        }
                                        userId = response.body()!!.data.userId
                                        PrefsManager.getInstance().setStringPref(this@VerifyOtpActivity, PrefsManager.userIdKey, userId)
                                        // "0" leads to registration with only the number and user
                                        // id stored; any other value stores the full session and
                                        // opens the main menu.
                                        if (response.body()!!.data.isRegistered=="0") {
                                            try {
                                                PrefsManager.getInstance().setStringPref(this@VerifyOtpActivity, "mobile_number", number)
                                                var intent = Intent(this@VerifyOtpActivity, RegistrationActivity::class.java)
                                                startActivity(intent)
                                            } catch (ex: Exception) {
                                                // If starting RegistrationActivity throws, a
                                                // localized message is shown for "en" or "te" only;
                                                // other languages see nothing.
                                                if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "en") {
                                                    AppUtils.showToast(this@VerifyOtpActivity, "Please enter a valid OTP")

                                                } else if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "te") {
                                                    AppUtils.showToast(this@VerifyOtpActivity, "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి")
                                                }
                                            }

                                        } else {
                                            PrefsManager.getInstance().setStringPref(this@VerifyOtpActivity, "mobile_number", number);
                                            PrefsManager.getInstance().setStringPref(this@VerifyOtpActivity, PrefsManager.accessTokenKey, response.body()!!.data.accessToken)
                                            PrefsManager.getInstance().setStringPref(this@VerifyOtpActivity, "user_name", response.body()!!.data.userName);
                                            // Marks the user as logged in and sets the
                                            // permission-request flag before opening the main
                                            // menu.
                                            PrefsManager.getInstance().setBooleanPref(this@VerifyOtpActivity, PrefsManager.isLoginKey, true)
                                            PrefsManager.getInstance().setBooleanPref(this@VerifyOtpActivity, PrefsManager.requestPermissionsKey, true)
                                            var intent = Intent(this@VerifyOtpActivity, MainMenuActivity::class.java)
                                            startActivity(intent)
                                        }

                                    } else{

                                        // A 200 reply with an empty userId reveals this view
                                        // instead of navigating.
                                        findView(R.id.dfg4)!!.visibility=View.VISIBLE
                                    }
                                }else{

                                    Toast.makeText(this@VerifyOtpActivity,"Enter Correct OTP",Toast.LENGTH_SHORT).show()
                                    if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "en") {
                                    }else if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "te") {
                                    }
                                }
                            }
                            override fun onFailure(call: Call<VerifyOTPResponse?>, t: Throwable) {
                                // On a network or parsing failure the digit fields and button are
                                // restyled through showOtpError, which also toasts when all four
                                // digits are filled.
                                showOtpError()
                                if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "en") {
                                }else if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "te") {
                                }
                            }
                        })
                }else{
                    // The request is skipped entirely when no network is available.
                    AppUtils.showToast(this, getString(R.string.no_internet))

                }

            }
        }else{
            // Taken when canVerify is false at setup time: submitting only shows a generic toast
            // followed by a localized one for "en" or "te".
            findView(R.id.submitText)!!.setOnClickListener {
                Toast.makeText(this@VerifyOtpActivity,"Enter Valid OTP",Toast.LENGTH_SHORT).show()
                if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "en") {
                    AppUtils.showToast(this, "Please enter a valid OTP")
                }else if (PrefsManager.getSelectedLanguage(this@VerifyOtpActivity) == "te") {

                    AppUtils.showToast(this, "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి")
                }
            }
        }
    }


    private fun setupInputs() {
        // Reads the number again from the intent, shows it, and passes it to a new OtpTextWatcher
        // for use in its verify call.
        val number= intent.getStringExtra("mobile_number")

        binding.phoneText.setText(number)
        binding.otpEditText.addTextChangedListener(OtpTextWatcher(binding, this,number))

        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing VerifyMobileNumberActivity in the back
        // stack, closing the screens above it, rather than stacking a new one.
        binding.closeButton.setOnClickListener {
            val intent = Intent(this, VerifyMobileNumberActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }


    /**
     * Without a super call the system back action does nothing here; closeButton is the way out.
     */
    override fun onBackPressed() {
        // Disabled
    }

    /**
     * Treats otpEditText as one four-character OTP field, separate from the four digit fields, and
     * swaps the submitText action when that field is complete.
     */
    class OtpTextWatcher(
        private val binding: VerifyOtpBinding,
        private val activity: VerifyOtpActivity,
        private val mobileNumber: String?
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Lengths 1 to 3 do nothing; 4 arms submit, and 0 or more than 4 take the reset
            // branch, for example clearing the field gives length 0.
            if (s.length !in 1..3) {
                // ✅ OTP is complete (4 digits)
                if (s.length==4) {

                    binding.titleText.setBackgroundResource(R.drawable.btn_next_primary_color)
                    binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))

                    // The keyboard is hidden as soon as the fourth character arrives.
                    AppUtils.hideKeyboard(activity)

                    // canVerify is read when the text reaches four characters, so after the
                    // countdown ends (false) the button only shows a message, and after a
                    // successful resend (true) it verifies again.
                    if (activity.canVerify) {

                        // setOnClickListener replaces the listener set in setupActions, so from
                        // here submit sends otpEditText's text, not the digit fields.
                        binding.submitText.setOnClickListener {

                            val otp = binding.otpEditText.text.toString()
                            if (otp.length == 4) {
                                // Clearing the field re-enters onTextChanged with length 0 and
                                // hides invalidOtpText before the reply arrives.
                                activity.binding.otpEditText.setText("")
                            }

                            val basicAuth="Basic "+ android.util.Base64.encodeToString(
                                "$USERNAME:$PASSWORD".toByteArray(),android.util.Base64.NO_WRAP)
                            var verifyOtpLang = PrefsManager.getSelectedLanguage(activity)
                            if (verifyOtpLang=="te"){
                                verifyOtpLang="ta"
                            }
                            var deviceId = PrefsManager.getInstance().getStringPref(activity, PrefsManager.deviceTokenKey)

                            val api = ApiClient.createRetrofit().create(ApiInterface::class.java)
                            if (AppUtils.isNetworkAvailable(activity)) {

                                api.verifyOTP(verifyOtpLang,basicAuth,mobileNumber,otp,deviceId)
                                    .enqueue(object : Callback<VerifyOTPResponse?> {
                                        override fun onResponse(call: Call<VerifyOTPResponse?>, response: Response<VerifyOTPResponse?>) {
                                            if (response.body()?.status=="200"){
                                                if (response.body()!!.data.userId!="") {
                                                    // Uses the activity's timer getter; a null timer is
                                                    // skipped by the safe call.
                                                    activity.timer?.cancel()
                                                    val token = response.body()!!.data.accessToken
                                                    var userId = response.body()!!.data.userId

                                                    if (response.body()!!.data.accessToken != null) {
                                                        PrefsManager.getInstance().setStringPref(activity, PrefsManager.accessTokenKey, response.body()!!.data.accessToken)
                                                        PrefsManager.getInstance().setStringPref(activity, "mobile_number", mobileNumber.toString())
                                                    }
                                                    userId = response.body()!!.data.userId
                                                    PrefsManager.getInstance().setStringPref(activity, PrefsManager.userIdKey, userId)
                                                    // Same routing as the activity's own handler: "0"
                                                    // opens RegistrationActivity, any other value saves
                                                    // the full session and opens MainMenuActivity.
                                                    if (response.body()!!.data.isRegistered=="0") {

                                                        try {


                                                            PrefsManager.getInstance().setStringPref(activity, "mobile_number", mobileNumber)

                                                            var intent = Intent(activity, RegistrationActivity::class.java)
                                                            activity.startActivity(intent)
                                                        } catch (ex: Exception) {
                                                            if (PrefsManager.getSelectedLanguage(activity) == "en") {
                                                                AppUtils.showToast(activity, "Please enter a valid OTP")

                                                            } else if (PrefsManager.getSelectedLanguage(activity) == "te") {
                                                                AppUtils.showToast(activity, "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి")
                                                            }
                                                        }

                                                    } else {
                                                        PrefsManager.getInstance().setStringPref(activity, "mobile_number", mobileNumber);
                                                        PrefsManager.getInstance().setStringPref(activity, PrefsManager.accessTokenKey, response.body()!!.data.accessToken)
                                                        PrefsManager.getInstance().setStringPref(activity, "user_name", response.body()!!.data.userName);
                                                        PrefsManager.getInstance().setBooleanPref(activity, PrefsManager.isLoginKey, true)
                                                        PrefsManager.getInstance().setBooleanPref(activity, PrefsManager.requestPermissionsKey, true)
                                                        var intent = Intent(activity, MainMenuActivity::class.java)
                                                        activity.startActivity(intent)
                                                    }

                                                } else{

                                                    // Looked up through the activity's view cache.
                                                    activity.findView(R.id.dfg4)!!.visibility=View.VISIBLE
                                                }
                                            }else{
                                                // A non-200 status or null body makes invalidOtpText
                                                // visible and sets both its error icon and its text,
                                                // localized for "en" and "te" only.
                                                binding.invalidOtpText.visibility=View.VISIBLE
                                                if (PrefsManager.getSelectedLanguage(activity) == "en") {
                                                    binding.invalidOtpText.error="Please enter a valid OTP"
                                                    binding.invalidOtpText.text="Please enter a valid OTP"
                                                }else if (PrefsManager.getSelectedLanguage(activity) == "te") {
                                                    binding.invalidOtpText.error = "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి"
                                                    binding.invalidOtpText.text = "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి"
                                                }
                                            }
                                        }
                                        override fun onFailure(call: Call<VerifyOTPResponse?>, t: Throwable) {
                                            // On failure the message text is set but visibility is
                                            // left as it was; for "te" only the text, not the
                                            // error, is set.
                                            if (PrefsManager.getSelectedLanguage(activity) == "en") {
                                                binding.invalidOtpText.error="Please enter a valid OTP"
                                                binding.invalidOtpText.text="Please enter a valid OTP"
                                            }else if (PrefsManager.getSelectedLanguage(activity) == "te") {
                                                binding.invalidOtpText .text= "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి"
                                            }

                                        }
                                    })

                            }else{
                                AppUtils.showToast(activity, activity.getString(R.string.no_internet))

                            }

                        }
                    } else {
                        // When canVerify is false, submit shows only a localized message and no
                        // request is made.
                        binding.submitText.setOnClickListener {
                            if (PrefsManager.getSelectedLanguage(activity) == "en") {
                                AppUtils.showToast(activity, "Please enter a valid OTP")
                            }else if (PrefsManager.getSelectedLanguage(activity) == "te") {

                                AppUtils.showToast(activity, "దయచేసి చెల్లుబాటు అయ్యే OTPని నమోదు చేయండి")
                            }
                        }
                    }





                }else{
                    // Reached for lengths 0 and above 4; restores the button style and hides
                    // backButton and invalidOtpText.
                    binding.titleText.setBackgroundResource(R.drawable.btn_next_primary_color)
                    binding.titleText.setTextColor(Color.parseColor("#ffffff"))
                    binding.backButton.visibility=View.GONE
                    binding.invalidOtpText.visibility=View.GONE
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Requests a new code for the intent's number; nothing is sent when AppUtils.isValidPhone
     * rejects it.
     */
    private fun sendOtp() {
        val phonenumber = intent.getStringExtra("mobile_number")
        if (AppUtils.isValidPhone(phonenumber)) {
            val basicAuth="Basic "+ android.util.Base64.encodeToString(
                "$USERNAME:$PASSWORD".toByteArray(),android.util.Base64.NO_WRAP)

            var logLang = PrefsManager.getSelectedLanguage(this)
            // Same "te" to "ta" mapping as the verify calls.
            if (logLang=="te"){
                logLang="ta"
            }
            val api = ApiClient.createRetrofit().create(ApiInterface::class.java)
            if (AppUtils.isNetworkAvailable(this)) {
                api.sendOTP(logLang,basicAuth,phonenumber).enqueue(object : Callback<SendOTPResponse?> {
                    override fun onResponse(call: Call<SendOTPResponse?>, response: Response<SendOTPResponse?>) {
                        // Only a 200 status re-enables verification; other replies and failures
                        // leave canVerify unchanged and show nothing.
                        if (response.body()?.status=="200"){
                            canVerify=true
                        }
                    }
                    override fun onFailure(call: Call<SendOTPResponse?>, t: Throwable) {
                    }
                })
            }else{
                // Without a network only the no-internet toast is shown.
                AppUtils.showToast(this, getString(R.string.no_internet))

            }
        }
    }

    private fun applyLanguageLabels(language: String) {
        // Only "te" has replacements; the strings are assigned as given.
        when (language) {
            "te" -> {
                binding.timerText.text="Otp గడువు ముగుస్తుంది"
                binding.resendText.text="OTP తో ధృవీకరించండి"
                binding.errorText.text = "తిరిగి పంపండి"
                binding.titleText.text="ధృవీకరించబడింది"

            }

        }
    }

    private fun startResendTimer() {
        // Cancelling first keeps a single countdown running, so a resend restarts from 60 seconds
        // rather than adding a second timer.
        timer?.cancel()
        // Counts down 60,000 ms with a tick about every 1,000 ms.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timerRunning = true
                // Integer division truncates, for example 9,800 ms gives 9 and 42,300 ms gives 42.
                val secondsUntilFinished = millisUntilFinished / 1000

                // Single digits get a zero pad, so 9 shows "00:09" and 42 shows "00:42"; "te" adds
                // a leading space, and any other language leaves the text unchanged.
                if (secondsUntilFinished < 10) {

                    if (PrefsManager.getSelectedLanguage(applicationContext).toString()=="en"){
                        binding.timerText.text = "00:0" + secondsUntilFinished
                    }else{
                        if (PrefsManager.getSelectedLanguage(applicationContext).toString()=="te"){
                            binding.timerText.text = " 00:0" + secondsUntilFinished

                        }
                    }
                    } else {
                    if (PrefsManager.getSelectedLanguage(applicationContext).toString()=="en"){
                        binding.timerText.text = "00:" + secondsUntilFinished
                    }else{
                        if (PrefsManager.getSelectedLanguage(applicationContext).toString()=="te"){
                            binding.timerText.text = " 00:" + secondsUntilFinished

                        }
                    }

                }
            }

            override fun onFinish() {
                // Reveals the resend link in a highlight colour; the click listener attached in
                // onCreate then requests a new code.
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.setTextColor(Color.parseColor("#062D8C"))

                if (PrefsManager.getSelectedLanguage(applicationContext).toString()=="en"){
                    binding.timerText.text = "00:00"
                }else{
                    if (PrefsManager.getSelectedLanguage(applicationContext).toString()=="te"){
                        binding.timerText.text = "00:00"

                    }
                }


                timerRunning = false
                // Blocks verification until a resend gets a 200 reply.
                canVerify=false
            }
        }.start()
        // onCreate wires the resend click only while this is false
        timerRunning = false
    }
    /**
     * Exactly one character in every digit field gives the active button and green circles; any
     * empty field gives the disabled style and blue circles; if none is empty but one holds more
     * than one character, nothing changes.
     */
    fun updateVerifyButton() {
        if (binding.digitFour.text.length == 1 && binding.digitOne.text.length == 1 && binding.digitTwo.text.length == 1 && binding.digitThree.text.length == 1) {
            binding.titleText.setBackgroundResource(R.drawable.btn_next_primary_color)
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.digitOne.setBackgroundResource(R.drawable.hollow_green_circle)
            binding.digitTwo.setBackgroundResource(R.drawable.hollow_green_circle)
            binding.digitThree.setBackgroundResource(R.drawable.hollow_green_circle)
            binding.digitFour.setBackgroundResource(R.drawable.hollow_green_circle)

        } else if (binding.digitFour.text.length == 0 || binding.digitOne.text.length == 0 || binding.digitTwo.text.length == 0 || binding.digitThree.text.length == 0) {
            binding.titleText.setBackgroundResource(R.drawable.otp_verifu_diabled)
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.digitOne.setBackgroundResource(R.drawable.hollow_blue_circle)
            binding.digitTwo.setBackgroundResource(R.drawable.hollow_blue_circle)
            binding.digitThree.setBackgroundResource(R.drawable.hollow_blue_circle)
            binding.digitFour.setBackgroundResource(R.drawable.hollow_blue_circle)
        }
    }
    /**
     * Called when a verify request fails: with all four digits filled the button stays active,
     * circles turn blue and a toast appears; with any field empty only the button is disabled.
     */
    fun showOtpError() {
        if (binding.digitFour.text.length == 1 && binding.digitOne.text.length == 1 && binding.digitTwo.text.length == 1 && binding.digitThree.text.length == 1) {
            binding.titleText.setBackgroundResource(R.drawable.btn_next_primary_color)
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.digitOne.setBackgroundResource(R.drawable.hollow_blue_circle)
            binding.digitTwo.setBackgroundResource(R.drawable.hollow_blue_circle)
            binding.digitThree.setBackgroundResource(R.drawable.hollow_blue_circle)
            binding.digitFour.setBackgroundResource(R.drawable.hollow_blue_circle)
            Toast.makeText(this@VerifyOtpActivity, "Enter Correct OTP", Toast.LENGTH_SHORT).show()
        } else if (binding.digitFour.text.length == 0 || binding.digitOne.text.length == 0 || binding.digitTwo.text.length == 0 || binding.digitThree.text.length == 0) {
            binding.titleText.setBackgroundResource(R.drawable.otp_verifu_diabled)
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
    /**
     * Moves focus along the four digit fields and refreshes the button after each edit so the user
     * can type the code digit by digit.
     */
    private fun addOtpWatchers() {

        // 1st digit
        binding.digitOne.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                // In beforeTextChanged the field still holds its old text, so this call reflects
                // the state before the edit; the onTextChanged call reflects the new one.
                updateVerifyButton()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed, so a single space does not count as a digit and does not advance focus.
                if (s.toString().trim().length == 1) binding.digitTwo.requestFocus()
                updateVerifyButton()

            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // 2nd digit
        binding.digitTwo.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                // Before every edit of the second field, focus is pulled back to the first;
                // onTextChanged then moves it on to the third or back to the first.
                binding.digitOne.requestFocus()
                updateVerifyButton()

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // One character advances to the third field; anything else, such as a deletion,
                // returns to the first.
                if (s.toString().trim().length == 1) binding.digitThree.requestFocus()
                else binding.digitOne.requestFocus()
                updateVerifyButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // 3rd digit
        binding.digitThree.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                // Mirrors the second field: focus first goes back to digitTwo, then onTextChanged
                // picks the next field.
                binding.digitTwo.requestFocus()
                updateVerifyButton()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // One character advances to the fourth field; otherwise focus returns to the
                // second.
                if (s.toString().trim().length == 1) binding.digitFour.requestFocus()
                else binding.digitTwo.requestFocus()
                updateVerifyButton()
            }
            override fun afterTextChanged(s: android.text.Editable?) {}
        })

        // 4th digit
        binding.digitFour.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                // Refreshes the button before the fourth field changes, as the other fields do.
                updateVerifyButton()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Repeats updateVerifyButton's two cases inline and also hides the keyboard when
                // all four fields hold one character each.
                if (binding.digitFour.text.length == 1 && binding.digitOne.text.length == 1 && binding.digitTwo.text.length == 1 && binding.digitThree.text.length == 1) {
                    binding.titleText.setBackgroundResource(R.drawable.btn_next_primary_color)
                    binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.digitOne.setBackgroundResource(R.drawable.hollow_green_circle)
                    binding.digitTwo.setBackgroundResource(R.drawable.hollow_green_circle)
                    binding.digitThree.setBackgroundResource(R.drawable.hollow_green_circle)
                    binding.digitFour.setBackgroundResource(R.drawable.hollow_green_circle)
                    AppUtils.hideKeyboard(this@VerifyOtpActivity)

                } else if (binding.digitFour.text.length == 0 || binding.digitOne.text.length == 0 || binding.digitTwo.text.length == 0 || binding.digitThree.text.length == 0) {
                    binding.titleText.setBackgroundResource(R.drawable.otp_verifu_diabled)
                    binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.digitOne.setBackgroundResource(R.drawable.hollow_blue_circle)
                    binding.digitTwo.setBackgroundResource(R.drawable.hollow_blue_circle)
                    binding.digitThree.setBackgroundResource(R.drawable.hollow_blue_circle)
                    binding.digitFour.setBackgroundResource(R.drawable.hollow_blue_circle)
                }
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // Emptying the last field moves focus back to digitThree; filling it clears focus
                // so the cursor leaves the row.
                if (s.toString().trim().length == 0) binding.digitThree.requestFocus()
                else binding.digitFour.clearFocus()
            }
        })
    }
}
