/*
 * Runs a registration form. On creation it fills a referral field from shared preferences, wires
 * listeners on the name, email, gender, terms and date inputs, and requests the district list.
 * Picking a district loads that district's AC names into stateDropdown. Every input change reruns
 * one completeness check, which switches labelView between an enabled and a disabled look and
 * shows or clears an email error on nameLayout. The fields districtName, acName and dateOfBirth
 * are the shared state the checks read, and each is set only by its picker. Tapping labelView with
 * the visible texts filled posts the form, and a "200" status records login flags and analytics
 * events before the success screen opens.
 */
package com.talderio.activities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.talderio.R
import com.talderio.databinding.RegistrationBinding
import com.talderio.models.register.AcsResponse
import com.talderio.models.register.DistrictsResponse
import com.talderio.models.register.RegistrationResponse
import com.talderio.network.ApiClient
import com.talderio.network.ApiInterface
import com.talderio.utils.AppUtils
import com.talderio.utils.PrefsManager
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Registers itself as the scroll listener of formScroll in onCreate, so onScrollChanged below
 * receives formScroll's scroll events.
 */
class RegistrationActivity : BonusRewardActivity(), ViewTreeObserver.OnScrollChangedListener {
    /**
     * Assigned in onCreate before any listener, adapter or request is set up; every handler below
     * reads views through it, so none of them may run before onCreate has inflated the layout.
     */
    lateinit var binding: RegistrationBinding

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Read once in onCreate from the referral-code preferences file, defaulting to an empty
     * string, and sent unchanged with the registration; later edits to phoneInput do not change
     * it.
     */
    private var referralCode: String? = null
    /**
     * Parallel to districtIds: districts[i] is the label shown and districtIds[i] the id passed to
     * loadAcs for the same pick, so the two lists are always cleared and appended together.
     */
    val districts: ArrayList<String> = ArrayList()
    val districtIds: ArrayList<String> = ArrayList()
    /**
     * Backing list of the stateDropdown adapter; the AC response clears and refills this same
     * instance, and acName is taken from it by the picked position.
     */
    val acNames: ArrayList<String> = ArrayList()
    /**
     * Reused across date picks; only year, month and day are overwritten, and both formats below
     * print only date fields, so the leftover time of day never reaches the output.
     */
    private var calendar: Calendar = Calendar.getInstance()

    /**
     * Shown in statusText; Calendar months are 0-based but MM prints 1-based, so day 5 with month
     * index 2 appears as 05 | 03 | yyyy.
     */
    @SuppressLint("SimpleDateFormat")
    private val displayDateFormat = SimpleDateFormat("dd | MM | yyyy")

    /**
     * Form stored in dateOfBirth and sent to the server; the same pick becomes yyyy-03-05.
     */
    @SuppressLint("SimpleDateFormat")
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Empty until a district is picked; each completeness check treats an empty value as a missing
     * field.
     */
    var districtName = ""
    /**
     * Cleared whenever a new district is picked, so an AC chosen under the previous district
     * cannot satisfy the check.
     */
    var acName: String = ""
    /**
     * Written only by dateSetListener, in the yyyy-MM-dd form; the private setter keeps other
     * classes from setting it without the picker.
     */
    var dateOfBirth = ""
        private set

    /**
     * Requests the AC names of districtId and binds stateDropdown to them. The call is
     * asynchronous, so the adapter and item listener below are attached before the response
     * arrives, over the acNames list that the callback refills.
     */
    private fun loadAcs(selectedLang: String, districtId: String) {
        // Builds an HTTP Basic authorization value: the user:password pair is UTF-8 encoded,
        // Base64 encoded, then prefixed with "Basic ".
        val userNamePass = "API_USER:API_PASSWORD"
        val bytesToEncode: ByteArray =
            userNamePass.toByteArray(kotlin.text.Charsets.UTF_8)
        // NO_WRAP keeps the Base64 output on one line; the default flags can insert line breaks,
        // which would split the header value.
        val encodedUserNamePassword: String = Base64.encodeToString(bytesToEncode, Base64.NO_WRAP)
        val authHeaderValue = "Basic $encodedUserNamePassword"
        // Token read from PrefsManager and sent next to the Basic header in the AC request.
        val accessToken = PrefsManager.getInstance().getStringPref(
            this@RegistrationActivity,
            PrefsManager.accessTokenKey
        )
        var lang = PrefsManager.getSelectedLanguage(this@RegistrationActivity)
        // A stored "te" selection is sent to the server as "ta"; any other value, such as "en", is
        // sent as stored.
        if (lang == "te") {
            lang = "ta"
        }
        // A new Retrofit instance and service proxy are built on each call of this method.
        val apiInterface = ApiClient.createRetrofit().create(
            ApiInterface::class.java
        )
        // When offline only a toast is shown, but the adapter and listener below are still
        // attached to whatever acNames already holds.
        if (AppUtils.isNetworkAvailable(this)) {
            val ac_Call: Call<AcsResponse> = apiInterface
                .getAC(lang, accessToken, authHeaderValue, districtId)
            ac_Call.enqueue(object : Callback<AcsResponse> {
                override fun onResponse(
                    call: Call<AcsResponse>,
                    response: Response<AcsResponse>
                ) {
                    // The body's own status string decides success, not the HTTP code; with a null
                    // body the ?. operator yields null, the comparison fails and acNames is left
                    // as it was.
                    if (response.body()?.status == "200") {
                        // Cleared before refilling so that names from the previously picked
                        // district do not stay in the dropdown.
                        acNames.clear()
                        for (i in response.body()!!.data.indices) {
                            acNames.add(response.body()!!.data[i].acName)
                        }
                    }

                }

                override fun onFailure(call: Call<AcsResponse>, t: Throwable) {
                    TODO("Not yet implemented")
                }
            })
        } else
            AppUtils.showToast(this@RegistrationActivity, getString(R.string.no_internet))
        // The adapter is given the acNames list itself, so the dropdown shows the names the
        // callback adds to that list.
        val acAdapterDropDown = ArrayAdapter(
            this@RegistrationActivity,
            R.layout.items_list,
            acNames
        )
        binding.stateDropdown.setAdapter(acAdapterDropDown)
        // On each AC pick the name is stored in acName and the whole form check runs again,
        // because this pick can be the last missing field.
        binding.stateDropdown.setOnItemClickListener(fun(
            parent: AdapterView<*>,
            view: View,
            position: Int,
            id: Long
        ) {
            // position indexes acNames; while the list is empty no item can be picked and acName
            // stays empty.
            acName = acNames[position]

            // Clears any error shown on emailLayout when an AC is chosen.
            binding.emailLayout.isErrorEnabled = false
            // With no gender checked, checkedRadioButtonId is -1, findViewById returns null, the
            // !! throws and the catch turns it into an empty string, which fails the check below.
            var selectedGender: String
            try {
                selectedGender =
                    findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString();
            } catch (e: Exception) {
                selectedGender = ""
            }
            // The form counts as complete only when name, gender, dateOfBirth, districtName and
            // acName are all non-empty and the terms box is checked; email is optional. Inside
            // this branch an empty email, or one AppUtils.isValidEmail accepts, enables labelView,
            // and any other email disables it and shows the error on nameLayout.
            if (binding.nameInput.text
                    .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked
            ) {
                // Repeats the outer conditions, which already hold here, so in effect this tests
                // only for an empty email.
                if (binding.nameInput.text
                        .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                    districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked && binding.emailInput.text
                        .toString().length == 0
                ) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                    binding.labelView.setClickable(true)
                    binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                } else if (AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                    binding.labelView.setClickable(true)
                    binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    if (binding.emailInput.text.toString().length == 0) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                    } else {
                        // The message follows the stored language: "en" gets the English text and
                        // "te" the Telugu-script text. With any other value no setError call is
                        // made, yet the icon and background below still change.
                        if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                            binding.nameLayout.setError("Please Enter Valid Email")

                        } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                            binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                        }

                        // Removes the error icon, gives nameLayout a white background and disables
                        // labelView with the disabled drawable; the text color is white in both
                        // states.
                        binding.nameLayout.setErrorIconDrawable(null)
                        binding.nameLayout.setBackgroundResource(R.color.White)
                        binding.labelView.setClickable(false)
                        binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            } else {
                // Incomplete form: labelView is disabled whatever the email holds, and only the
                // email error is refreshed below.
                binding.labelView.setClickable(false)
                binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                // An empty email clears the error, an email isValidEmail rejects shows it, and an
                // accepted one clears it.
                if (binding.emailInput.text.toString().length == 0) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                } else if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {

                    if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                        binding.nameLayout.setError("Please Enter Valid Email")

                    } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                        binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                    }

                    binding.nameLayout.setErrorIconDrawable(null)
                    binding.nameLayout.setBackgroundResource(R.color.White)

                } else {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                }
            }
        })
    }

    /**
     * Requests the district list; it is called once, from onCreate. Only a "200" status fills
     * districts and districtIds and attaches the adapter and item listener, so before that, or on
     * any other status, districtDropdown has no items to pick.
     */
    private fun loadDistricts() {
        // Same Basic header and token as in loadAcs.
        val userNamePass = "API_USER:API_PASSWORD"
        val bytesToEncode: ByteArray =
            userNamePass.toByteArray(kotlin.text.Charsets.UTF_8)
        val encodedUserNamePassword: String = Base64.encodeToString(bytesToEncode, Base64.NO_WRAP)

        val authHeaderValue = "Basic $encodedUserNamePassword"
        val accessToken = PrefsManager.getInstance().getStringPref(
            this@RegistrationActivity,
            PrefsManager.accessTokenKey
        )
        // Same "te" to "ta" mapping; this lang is captured by the item listener below and handed
        // to loadAcs.
        var lang = PrefsManager.getSelectedLanguage(this@RegistrationActivity)
        if (lang == "te") {
            lang = "ta"
        }
        val apiInterface = ApiClient.createRetrofit().create(
            ApiInterface::class.java
        )
        if (AppUtils.isNetworkAvailable(this)) {
            var districtsCall: Call<DistrictsResponse> = apiInterface
                .getDistricts(lang, accessToken, authHeaderValue)
            districtsCall.enqueue(object : Callback<DistrictsResponse> {
                override fun onResponse(
                    call: Call<DistrictsResponse>,
                    response: Response<DistrictsResponse>
                ) {
                    // Success is again read from the body's status string; a null body or any
                    // other status leaves the dropdown without an adapter.
                    if (response.body()?.status == "200") {

                        // Both lists are cleared and then appended in one loop, so equal indexes
                        // always refer to the same district.
                        districts.clear()
                        districtIds.clear()
                        for (item in response.body()!!.data) {
                            districts.add(item.districtName)
                            districtIds.add(item.districtId)
                        }
                        // The adapter is created after the lists are filled, so the dropdown opens
                        // with this response's districts.
                        val districtsAdapterDropDown = ArrayAdapter(
                            this@RegistrationActivity,
                            R.layout.items_list,
                            districts
                        )
                        binding.districtDropdown.setAdapter(districtsAdapterDropDown)
                        // Runs on each district pick: records the name, resets the AC choice, and
                        // loads the ACs of the new district.
                        binding.districtDropdown.setOnItemClickListener(fun(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Clears any error on phoneLayout when a district is picked.
                            binding.phoneLayout.setErrorEnabled(false)
                            // acName is cleared first, so the form check stays incomplete until an
                            // AC is chosen from the newly loaded list.
                            acName = ""
                            districtName = districts[position]
                            onDistrictPicked(district = districts[position])
                            // Id at the same index as the picked name; an empty id skips the AC
                            // request and leaves stateDropdown unchanged.
                            val districtId: String = districtIds[position]
                            if (districtId.length != 0) {
                                // Clears the shown AC so the field no longer names an AC of the
                                // previous district.
                                binding.stateDropdown.setText("")

                                // loadAcs returns before its response arrives, so the check below
                                // still sees the acName that was just cleared.
                                loadAcs(lang, districtId)
                                var selectedGender: String
                                try {
                                    selectedGender =
                                        findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString();
                                } catch (e: Exception) {
                                    selectedGender = ""
                                }
                                // acName was emptied above, so this condition is always false here
                                // and control always takes the else branch: labelView is disabled
                                // and only the email error is refreshed.
                                if (binding.nameInput.text
                                        .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                                    districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked
                                ) {
                                    // Same email-only branching as the AC listener, kept so the
                                    // two handlers behave alike.
                                    if (binding.nameInput.text
                                            .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                                        districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked && binding.emailInput.text
                                            .toString().length == 0
                                    ) {
                                        binding.nameLayout.setErrorEnabled(false)
                                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                                        binding.labelView.setClickable(true)
                                        binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                                    } else if (AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                                        binding.nameLayout.setErrorEnabled(false)
                                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                                        binding.labelView.setClickable(true)
                                        binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                                    } else {
                                        if (binding.emailInput.text.toString().length == 0) {
                                            binding.nameLayout.setErrorEnabled(false)
                                            binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                                        } else {
                                            // Language-dependent email message, with the same "en"
                                            // and "te" cases as the other copies.
                                            if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                                                binding.nameLayout.setError("Please Enter Valid Email")

                                            } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                                                binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                                            }
                                            binding.nameLayout.setErrorIconDrawable(null)
                                            binding.nameLayout.setBackgroundResource(R.color.White)
                                            binding.labelView.setClickable(false)
                                            binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                                            binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                                        }
                                    }
                                } else {
                                    // Same incomplete-form handling as the AC listener: labelView
                                    // disabled, and the email error set from the current email
                                    // text.
                                    binding.labelView.setClickable(false)
                                    binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                                    if (binding.emailInput.text.toString().length == 0) {
                                        binding.nameLayout.setErrorEnabled(false)
                                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                                    } else if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                                        if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                                            binding.nameLayout.setError("Please Enter Valid Email")

                                        } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                                            binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                                        }
                                        binding.nameLayout.setErrorIconDrawable(null)
                                        binding.nameLayout.setBackgroundResource(R.color.White)

                                    } else {
                                        binding.nameLayout.setErrorEnabled(false)
                                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                                    }

                                }
                            }
                        });
                    }
                }


                override fun onFailure(call: Call<DistrictsResponse>, t: Throwable) {
                    TODO("Not yet implemented")
                }
            })
        } else {

            AppUtils.showToast(this@RegistrationActivity, getString(R.string.no_internet))
        }
    }


    /**
     * Called by the DatePickerDialog with a 0-based month. It stores the pick in calendar, shows
     * it in statusText, saves the API form in dateOfBirth, then reruns the form check.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            calendar.set(Calendar.YEAR, year)
            // The month is passed straight through because DatePicker and Calendar both count from
            // 0; only the two formats turn it into 1-based text.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)

            // Both texts are made from the same calendar instant, so the shown date and the sent
            // date always agree.
            binding.statusText.text = displayDateFormat.format(calendar.time).toString()
            // This is the only place dateOfBirth is written, so the date condition of every check
            // passes only after a pick here.
            dateOfBirth = apiDateFormat.format(calendar.time).toString()
            var selectedGender: String
            try {
                selectedGender =
                    findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString();
            } catch (e: Exception) {
                selectedGender = ""
            }
            // Same completeness check as the AC listener; the date has just been set, so this pick
            // can complete the form.
            if (binding.nameInput.text
                    .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked

            ) {
                // Email-only test, because the outer conditions already hold.
                if (binding.nameInput.text
                        .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                    districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked && binding.emailInput.text
                        .toString().length == 0
                ) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                    binding.labelView.setClickable(true)
                    binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                } else if (AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                    binding.labelView.setClickable(true)
                    binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    if (binding.emailInput.text.toString().length == 0) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                    } else {
                        // Email error text chosen by the stored language, "en" or "te".
                        if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                            binding.nameLayout.setError("Please Enter Valid Email")

                        } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                            binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                        }
                        binding.nameLayout.setErrorIconDrawable(null)
                        binding.nameLayout.setBackgroundResource(R.color.White)
                        binding.labelView.setClickable(false)
                        binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            } else {
                // Incomplete form: labelView disabled and the email error refreshed from the
                // current email text.
                binding.labelView.setClickable(false)
                binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                if (binding.emailInput.text.toString().length == 0) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                } else if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                    if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                        binding.nameLayout.setError("Please Enter Valid Email")

                    } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                        binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                    }
                    binding.nameLayout.setErrorIconDrawable(null)
                    binding.nameLayout.setBackgroundResource(R.color.White)

                } else {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                }

            }

        }

    /**
     * Tapping statusText is the only way to set the date; no text entry feeds dateOfBirth.
     */
    private fun setupDobPicker() {
        binding.statusText.setOnClickListener { v -> showDatePicker(v) }
    }

    /**
     * Opens a DatePickerDialog that starts on today, with the latest selectable day set one day
     * back; if today is day 10 of a month, day 9 is the last day allowed.
     */
    private fun showDatePicker(view: View) {
        // Hides errorText each time the picker opens.
        binding.errorText.setVisibility(View.GONE)
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(
            this@RegistrationActivity,
            dateSetListener, year, month, day
        )
// set the maximum date to show in the date picker
        c.add(Calendar.DAY_OF_MONTH, -1)

        // c was moved back one day after its year, month and day were read for the starting date,
        // so maxDate is now minus one day at the current time of day.
        dialog.datePicker.maxDate = c.timeInMillis
        dialog.show()
    }

    /**
     * Same completeness check driven by the terms box; it uses the isChecked argument instead of
     * reading termsCheckBox, which holds the same new state when the listener fires.
     */
    private fun onTermsChecked(buttonView: CompoundButton, isChecked: Boolean) {
        var selectedGender: String
        try {
            selectedGender =
                findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString();
        } catch (e: Exception) {
            selectedGender = ""
        }
        // Unchecking the box makes this false and always disables labelView, whatever the other
        // fields hold.
        if (binding.nameInput.text
                .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
            districtName.length != 0 && acName.length != 0 && isChecked
        ) {
            // With the box checked and all other fields filled, an empty email enables labelView
            // at once.
            if (binding.nameInput.text
                    .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                districtName.length != 0 && acName.length != 0 && isChecked && binding.emailInput.text
                    .toString().length == 0
            ) {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                binding.labelView.setClickable(true)
                binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
            } else if (AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                binding.labelView.setClickable(true)
                binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                if (binding.emailInput.text.toString().length == 0) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                } else {
                    // Email error text chosen by the stored language, "en" or "te".
                    if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                        binding.nameLayout.setError("Please Enter Valid Email")

                    } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                        binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                    }
                    binding.nameLayout.setErrorIconDrawable(null)
                    binding.nameLayout.setBackgroundResource(R.color.White)
                    binding.labelView.setClickable(false)
                    binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        } else {
            // Incomplete form or unchecked box: labelView disabled and the email error refreshed.
            binding.labelView.setClickable(false)
            binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
            binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
            if (binding.emailInput.text.toString().length == 0) {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

            } else if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                    binding.nameLayout.setError("Please Enter Valid Email")

                } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                    binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                }
                binding.nameLayout.setErrorIconDrawable(null)
                binding.nameLayout.setBackgroundResource(R.color.White)

            } else {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
            }

        }

    }

    /**
     * Opens WebViewNewActivity with the extra screen_name set to "Terms"; this activity stays
     * underneath it.
     */
    private fun openTerms(view: View) {


        val intent = Intent(this@RegistrationActivity, WebViewNewActivity::class.java)


        intent.putExtra(
            "screen_name", "Terms"
        )
        startActivity(intent)

    }

    /**
     * Opens WebViewNewActivity with the extra screen_name set to "Privacy".
     */
    private fun openPrivacy(view: View) {

        val intent = Intent(this@RegistrationActivity, WebViewNewActivity::class.java)


        intent.putExtra(
            "screen_name", "Privacy"
        )
        startActivity(intent)
    }

    /**
     * Reruns the check when the gender selection changes; the label is read again from genderGroup
     * rather than taken from the id argument.
     */
    private fun onGenderChanged(group: RadioGroup, id: Int) {

        var selectedGender: String
        try {
            selectedGender =
                findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString();
        } catch (e: Exception) {
            selectedGender = ""
        }
        // Checking a gender can complete the form when every other field is already set.
        if (binding.nameInput.text
                .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
            districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked

        ) {
            if (binding.nameInput.text
                    .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked && binding.emailInput.text
                    .toString().length == 0
            ) {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                binding.labelView.setClickable(true)
                binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
            } else if (AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                binding.labelView.setClickable(true)
                binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                if (binding.emailInput.text.toString().length == 0) {
                    binding.nameLayout.setErrorEnabled(false)
                    binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                } else {
                    // Email error text chosen by the stored language, "en" or "te".
                    if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                        binding.nameLayout.setError("Please Enter Valid Email")

                    } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                        binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                    }
                    binding.nameLayout.setErrorIconDrawable(null)
                    binding.nameLayout.setBackgroundResource(R.color.White)
                    binding.labelView.setClickable(false)
                    binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }
        } else {
            // Incomplete form: labelView disabled and the email error refreshed.
            binding.labelView.setClickable(false)
            binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
            binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
            if (binding.emailInput.text.toString().length == 0) {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

            } else if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                    binding.nameLayout.setError("Please Enter Valid Email")

                } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                    binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                }
                binding.nameLayout.setErrorIconDrawable(null)
                binding.nameLayout.setBackgroundResource(R.color.White)

            } else {
                binding.nameLayout.setErrorEnabled(false)
                binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
            }

        }
    }

    /**
     * Submits only when nameInput, both dropdown texts and statusText are non-empty and the terms
     * box is checked. This test reads the visible texts, not districtName, acName or dateOfBirth,
     * and it looks at neither gender nor email.
     */
    private fun onNextClicked(view: View) {
        if (binding.nameInput.text!!.length != 0 &&
            binding.districtDropdown.text.toString() != "" &&
            binding.stateDropdown.text.toString() != "" &&
            binding.termsCheckBox.isChecked &&
            binding.statusText.text.toString() != ""
        ) {
            submitRegistration()
        } else {
            if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
            } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
            }

        }
    }

    /**
     * Maps the gender label to a server value, builds the same headers as the list requests, and
     * posts the form fields asynchronously; success is judged by the body's status string.
     */
    private fun submitRegistration() {



        val selectedGender =
            findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString()
        var gender = selectedGender
        // English and Telugu-script labels map to the same lowercase value; "Female" or its Telugu
        // label both send "female", while any label outside these six is sent exactly as
        // displayed.
        when (selectedGender) {
            "Male", "పురుషుడు" -> {
                gender = "male"
            }
            "Female", "స్త్రీ" -> {
                gender = "female"
            }
            "Others", "ఇతరులు" -> {
                gender = "others"
            }
        }


        // Same Basic header and token as the district and AC requests.
        val userNamePass = "API_USER:API_PASSWORD"
        val bytesToEncode: ByteArray =
            userNamePass.toByteArray(kotlin.text.Charsets.UTF_8)
        val encodedUserNamePassword: String = Base64.encodeToString(bytesToEncode, Base64.NO_WRAP)

        val authHeaderValue = "Basic $encodedUserNamePassword"
        val accessToken = PrefsManager.getInstance().getStringPref(
            this@RegistrationActivity,
            PrefsManager.accessTokenKey
        )
        // Same "te" to "ta" language mapping as the list requests.
        var lang = PrefsManager.getSelectedLanguage(this@RegistrationActivity)
        if (lang == "te") {
            lang = "ta"
        }

        val apiInterface = ApiClient.createRetrofit().create(
            ApiInterface::class.java
        )
        if (AppUtils.isNetworkAvailable(this)) {
            // District and AC go out as the dropdown texts, dateOfBirth in yyyy-MM-dd form, and
            // referralCode as read in onCreate. Here the auth header comes before the access
            // token, the reverse of getDistricts and getAC, so each call must keep its own
            // ApiInterface parameter order.
            var registerCall: Call<RegistrationResponse> = apiInterface
                .registerUserToKCR(
                    lang,
                    authHeaderValue,
                    accessToken,
                    binding.nameInput.text.toString(),
                    binding.emailInput.text.toString(),
                    gender,
                    dateOfBirth,
                    binding.districtDropdown.text.toString(),
                    binding.stateDropdown.text.toString(),
                    this.referralCode
                )
            registerCall.enqueue(object : Callback<RegistrationResponse> {
                override fun onResponse(
                    call: Call<RegistrationResponse>,
                    response: Response<RegistrationResponse>
                ) {
                    // On a "200" status it marks the user as logged in and sets the
                    // permission-request flag in PrefsManager.
                    if (response.body()?.status == "200") {
                        PrefsManager.getInstance()
                            .setBooleanPref(this@RegistrationActivity, PrefsManager.isLoginKey, true)
                        PrefsManager.getInstance().setBooleanPref(this@RegistrationActivity, PrefsManager.requestPermissionsKey, true)

                        // Logs a custom user_registration event with no parameters, and below a
                        // standard SIGN_UP event whose METHOD is "phone".
                        FirebaseAnalytics.getInstance(this@RegistrationActivity).logEvent("user_registration", null);
                        val params = Bundle()
                        params.putString(FirebaseAnalytics.Param.METHOD, "phone")
                        // Same preferences file that onCreate reads; the referral code is
                        // overwritten with an empty string, so later reads in onCreate find no
                        // code.
                        val sharedPref = getSharedPreferences("com.talderio.referral_code",
                            Context.MODE_PRIVATE)
                        sharedPref.edit().putString(PrefsManager.referralCodeKey, "").apply()
                        FirebaseAnalytics.getInstance(this@RegistrationActivity).logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
                        Branch.getInstance().setIdentity("user_name")

                        // Branch COMPLETE_REGISTRATION event carrying one empty content item.
                        val branchEvent = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                        branchEvent.addContentItems(BranchUniversalObject())
                        branchEvent.logEvent(this@RegistrationActivity)

                        // The !! on the body cannot throw here, because the status check above
                        // already required a non-null body; data.fullName is stored under the
                        // "user_name" key.
                        PrefsManager.getInstance().setStringPref(this@RegistrationActivity, "user_name", response.body()!!.data.fullName.toString());
                        val intent = Intent(
                            this@RegistrationActivity,
                            RegistrationSuccessActivity::class.java
                        )
                        // Starts the success screen without finishing this activity.
                        startActivity(intent)


                    } else {
                        // Any other status shows the body's message in a toast; when the body is
                        // null, the message passed is null too.
                        AppUtils.showToast(
                            this@RegistrationActivity,
                            response.body()?.message
                        )
                    }
                }

                override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {
                }
            })
        } else {

            AppUtils.showToast(this@RegistrationActivity, getString(R.string.no_internet))
        }
    }

    /**
     * Inflates the layout, restores the referral code, wires every listener, then starts the
     * district request. binding must be set first, because each listener and setupDobPicker reach
     * views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)


        // Referral code from a dedicated preferences file; a missing key gives "", which is shown
        // in phoneInput and later sent as is.
        val sharedPref = getSharedPreferences("com.talderio.referral_code",
            Context.MODE_PRIVATE)
        referralCode = sharedPref.getString(PrefsManager.referralCodeKey, "")
        binding.phoneInput.setText(referralCode)


        // Scroll events of formScroll are delivered to onScrollChanged of this activity.
        binding.formScroll.viewTreeObserver.addOnScrollChangedListener(this)
        // Terms changes go to onTermsChecked with the new checked state.
        binding.termsCheckBox.setOnCheckedChangeListener({ buttonView, isChecked ->
            onTermsChecked(buttonView, isChecked)
        })
        // footerText opens the terms page and hintText, below, the privacy page.
        binding.footerText.setOnClickListener(View.OnClickListener { view -> openTerms(view) })

        binding.hintText.setOnClickListener(View.OnClickListener { view -> openPrivacy(view) })

        // Gender changes rerun the completeness check through onGenderChanged.
        binding.genderGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, id ->
            onGenderChanged(
                group, id
            )
        })



        // Reruns the completeness check on every edit of nameInput, so clearing the name disables
        // labelView immediately.
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // onTextChanged fires with the new text already in place, so reading
            // binding.nameInput.text here sees the edit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var selectedGender: String
                try {
                    selectedGender =
                        findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString();
                } catch (e: Exception) {
                    selectedGender = ""
                }
                // Same completeness check as the other handlers, evaluated after each character.
                if (binding.nameInput.text
                        .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                    districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked

                ) {
                    if (binding.nameInput.text
                            .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                        districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked && binding.emailInput.text
                            .toString().length == 0
                    ) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                        binding.labelView.setClickable(true)
                        binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    } else if (AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                        binding.labelView.setClickable(true)
                        binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        if (binding.emailInput.text.toString().length == 0) {
                            binding.nameLayout.setErrorEnabled(false)
                            binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                        } else {
                            // Email error text chosen by the stored language, "en" or "te".
                            if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                                binding.nameLayout.setError("Please Enter Valid Email")

                            } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                                binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                            }
                            binding.nameLayout.setErrorIconDrawable(null)
                            binding.nameLayout.setBackgroundResource(R.color.White)
                            binding.labelView.setClickable(false)
                            binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                            binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    }
                } else {
                    // Incomplete form: labelView disabled and the email error refreshed.
                    binding.labelView.setClickable(false)
                    binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    if (binding.emailInput.text.toString().length == 0) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                    } else if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                        if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                            binding.nameLayout.setError("Please Enter Valid Email")

                        } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                            binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                        }
                        binding.nameLayout.setErrorIconDrawable(null)
                        binding.nameLayout.setBackgroundResource(R.color.White)

                    } else {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                    }

                }

            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        // Reruns the check on every email edit. With all fields filled and terms checked, typing a
        // first character moves control from the empty-email branch to isValidEmail: if that
        // rejects the text, labelView is disabled and the error shows, and deleting the text
        // enables labelView again.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var selectedGender: String
                try {
                    selectedGender =
                        findViewById<RadioButton>(binding.genderGroup.checkedRadioButtonId)!!.text.toString();
                } catch (e: Exception) {
                    selectedGender = ""
                }
                // Email edits re-evaluate every required field, not only the email.
                if (binding.nameInput.text
                        .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                    districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked

                ) {
                    if (binding.nameInput.text
                            .toString().length != 0 && selectedGender.length != 0 && dateOfBirth.length != 0 &&
                        districtName.length != 0 && acName.length != 0 && binding.termsCheckBox.isChecked && binding.emailInput.text
                            .toString().length == 0
                    ) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                        binding.labelView.setClickable(true)
                        binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    } else if (AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                        binding.labelView.setClickable(true)
                        binding.labelView.setBackgroundResource(R.drawable.bg_next_button)
                        binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        if (binding.emailInput.text.toString().length == 0) {
                            binding.nameLayout.setErrorEnabled(false)
                            binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                        } else {
                            // Email error text chosen by the stored language, "en" or "te".
                            if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                                binding.nameLayout.setError("Please Enter Valid Email")

                            } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                                binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                            }
                            binding.nameLayout.setErrorIconDrawable(null)
                            binding.nameLayout.setBackgroundResource(R.color.White)
                            binding.labelView.setClickable(false)
                            binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                            binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    }
                } else {
                    // Incomplete form: labelView stays disabled, and the email error follows the
                    // text typed so far.
                    binding.labelView.setClickable(false)
                    binding.labelView.setBackgroundResource(R.drawable.otp_verifu_diabled)
                    binding.labelView.setTextColor(Color.parseColor("#FFFFFF"))
                    if (binding.emailInput.text.toString().length == 0) {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)

                    } else if (!AppUtils.isValidEmail(binding.emailInput.text.toString())) {
                        if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "en") {
                            binding.nameLayout.setError("Please Enter Valid Email")

                        } else if (PrefsManager.getSelectedLanguage(this@RegistrationActivity) == "te") {
                            binding.nameLayout.setError("దయచేసి చెల్లుబాటు అయ్యే ఇమెయిల్ నమోదు చేయండి")

                        }
                        binding.nameLayout.setErrorIconDrawable(null)
                        binding.nameLayout.setBackgroundResource(R.color.White)

                    } else {
                        binding.nameLayout.setErrorEnabled(false)
                        binding.nameLayout.setBackgroundResource(R.drawable.error_disabled_bg)
                    }

                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // The date picker is wired and the district request started only after the other listeners
        // are in place.
        setupDobPicker()
        loadDistricts()

        // setOnClickListener also makes labelView clickable, so it accepts taps from the start
        // until a form check turns it off.
        binding.labelView.setOnClickListener(View.OnClickListener { view -> onNextClicked(view) })
    }

    /**
     * diff is the distance still hidden below the visible area: a last child whose bottom is 1800
     * in a view of height 1000 scrolled by 800 gives 0, meaning the bottom has been reached.
     */
    override fun onScrollChanged() {
        val diff = binding.formScroll.getChildAt(binding.formScroll.getChildCount() - 1)
            .bottom - (binding.formScroll.getHeight() + binding.formScroll.getScrollY())
        val y = binding.formScroll.getScrollY()
        // Reaching the bottom shows formContainer together with the divider.
        if (diff == 0) {
            binding.formContainer.setVisibility(View.VISIBLE)
            binding.divider.setVisibility(View.VISIBLE)
        }
        // At the top formContainer is hidden. When the content does not scroll, both tests pass
        // and this later GONE wins.
        if (y <= 0) {
            binding.formContainer.setVisibility(View.GONE)
            binding.divider.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Called by the district listener with the picked district's name, after districtName has been
     * set.
     */
    fun onDistrictPicked(district: String?) {

    }
}
