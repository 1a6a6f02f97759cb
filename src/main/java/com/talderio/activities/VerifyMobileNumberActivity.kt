/*
 * Shows the mobile number screen and labels its Next control for the stored language. It then
 * hands the number field to MobileTextWatcher, which drives the button styling and the OTP
 * request.
 */
package com.talderio.activities

import android.os.Bundle
import com.talderio.databinding.VerifyMobileNumberBinding
import com.talderio.utils.PrefsManager

class VerifyMobileNumberActivity : BonusRewardActivity() {

    lateinit var binding: VerifyMobileNumberBinding

    // Method to update the "Next" button text based on language
    private fun updateNextButtonText(language: String) {
        // Only "en" and "te" set a label; any other code keeps the text the layout defines.
        if (language == "en") {
            binding.titleText.text = "Next"
        } else if (language == "te") {
            binding.titleText.text = "కొనసాగండి"
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before updateNextButtonText and the watcher
        // use it.
        binding = VerifyMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get the selected language
        val language = PrefsManager.getSelectedLanguage(this)
        updateNextButtonText(language)  // Update "Next" button text
        // The watcher gets this binding and activity, which it later uses for styling, the toast
        // and starting the next screen.
        binding.mobileNumberInput.addTextChangedListener(MobileTextWatcher(binding, this@VerifyMobileNumberActivity))
    }


}
