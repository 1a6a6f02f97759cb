/*
 * Collects a user's area details and two identity-card images, then uploads them as one multipart
 * form to one of four verification endpoints. onCreate picks the ipac or party layout from the
 * "screen_name" extra, and the area dropdown switches between an urban chain (municipal
 * corporation, then ward) and a rural chain (block, gram panchayat, village), each level fetched
 * with Retrofit once its parent is chosen. Parallel name and id lists, plus the chosen ids, are
 * shared between those callbacks and the submit methods. Images pass through ImageCaptureHelper,
 * onUriChosen and the cropper before handleCroppedImage stores them in the front or back slot
 * named by the pending flags. Submitting needs both images, and the response callbacks hide the
 * progress bar and swap the form for the success message.
 */
package com.talderio.activities

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import appinventiv.com.imagecropper.cicularcropper.CropImageView
import appinventiv.com.imagecropper.cicularcropper.ImageCropper
import com.talderio.R
import com.talderio.ViewIds
import com.talderio.databinding.RegistrationFormBindingBase
import com.talderio.helpers.ImageCaptureHelper
import com.talderio.helpers.VideoCaptureHelper
import com.talderio.listeners.UriIndexListener
import com.talderio.models.verifyuserresponse.BlockResponse
import com.talderio.models.verifyuserresponse.GramPanchayatResponse
import com.talderio.models.verifyuserresponse.MunicipalCorporationResponse
import com.talderio.models.verifyuserresponse.VerifyUserResponse
import com.talderio.models.verifyuserresponse.VillageResponse
import com.talderio.models.verifyuserresponse.WardResponse
import com.talderio.network.ApiClient
import com.talderio.network.ApiInterface
import com.talderio.utils.PrefsManager
import com.talderio.utils.AppUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements UriIndexListener so that the ImageCaptureHelper built in onCreate can hand chosen
 * image URIs back through onUriChosen. All location state lives in fields so that the dropdown
 * callbacks, which run later on the main thread, and the submit methods read the same values.
 */
class VerifyDemographicInformationActivity : BonusRewardActivity(), UriIndexListener {


    /**
     * Inflated in onCreate before any listener is attached, so every callback below can use it
     * without a null check.
     */
    lateinit var binding: RegistrationFormBindingBase
    /**
     * Only assigned, to "", in resetAreaFields. It therefore stays uninitialized until the user
     * picks an area for the first time.
     */
    private lateinit var selectedRegion: String
    /**
     * At most one of the two flags is true at a time. A button click sets its own flag and clears
     * the other, and handleCroppedImage clears the flag it served, so a cropped image lands in
     * exactly one slot.
     */
    private var frontImagePending = false
    private var backImagePending = false
    /**
     * Passed to both captureImage and pickImage, and required by onUriChosen before a crop
     * starts.
     */
    private val cropRequestCode = 5902

    /**
     * File URIs of the cropped outputs, not of the raw picks. Both must be non-null before the
     * submit button does anything beyond a toast, and the submit methods turn their paths into the
     * uploaded files.
     */
    private var frontImageUri: Uri? = null
    private var backImageUri: Uri? = null

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------

    private var screenName: String = ""

    /**
     * Filled once from setupDesignationDropdown, on the party screen only. The localized label
     * text itself is stored in selectedDesignation and sent as the designation field.
     */
    private var designations = arrayListOf<String>()
    private var selectedDesignation: String = ""
    /**
     * Holds the two localized labels. The urban or rural branch is chosen by comparing the picked
     * text against both the English and the Telugu label, so these strings must match the
     * comparisons in the click listener and the submit methods exactly.
     */
    private var areas = arrayListOf<String>()
    private var selectedArea: String = ""

    // Urban fields
    private var municipalCorporationNames = arrayListOf<String>()
    /**
     * Kept parallel to municipalCorporationNames: position i in each list is the same corporation,
     * and a dropdown click index is used directly as the index into the id list.
     * municipalCorporationId is the chosen id that gets submitted.
     */
    private var municipalCorporationIds   = arrayListOf<String>()
    private var municipalCorporationId: String = ""

    /**
     * Filled from each ward's wardNo and wardId by loadWards. The urban submissions read the typed
     * wardInput text instead of these lists.
     */
    private var wardNames = arrayListOf<String>()
    private var wardIds   = arrayListOf<String>()

    // Rural fields
    private var blockNames      = arrayListOf<String>()
    /**
     * Parallel to blockNames. blockId is the chosen block that the rural submissions send.
     */
    private var blockIds        = arrayListOf<String>()
    private var blockId: String = ""

    /**
     * After loadGramPanchayats runs, the names list holds one more entry than the ids list,
     * because an "Other" label is appended to the names only. The chosen id stays "" when "Other"
     * is picked.
     */
    private var gramPanchayatNames = arrayListOf<String>()
    private var gramPanchayatIds   = arrayListOf<String>()
    private var gramPanchayatId: String = ""

    /**
     * Same layout as the gram panchayat lists: villageNames gets a trailing "Other" label with no
     * matching id, and villageId stays "" for that choice.
     */
    private var villageNames = arrayListOf<String>()
    private var villageIds   = arrayListOf<String>()
    private var villageId: String = ""

    /**
     * Built in onCreate with this activity both as its host and as its listener. The permission
     * and result forwarding below use it with !!, so both assume onCreate has already run.
     */
    private var cropHelper: ImageCaptureHelper? = null
    /**
     * Set to cropRequestCode when a crop starts, passed to handleCroppedImage when the cropper
     * returns, then reset to 0.
     */
    private var pendingCropRequest = 0
    /**
     * Target file for the cropper, set in onUriChosen and read back after the cropper returns.
     */
    private var cropOutputUri: Uri? = null

    // -------------------------------------------------------------------------
    // Accessors
    // -------------------------------------------------------------------------

    fun setMunicipalCorporationId(v: String) { municipalCorporationId = v }
    fun setWardId(v: String) {  }
    /**
     * Each getter returns the field itself, so clearing or filling a list through the getter
     * changes the activity's own state. The load callbacks rely on this when they call clear and
     * add through these getters.
     */
    fun getBlockNames(): ArrayList<String> = blockNames
    fun getBlockIds(): ArrayList<String> = blockIds
    fun getGramPanchayatNames(): ArrayList<String> = gramPanchayatNames
    fun getGramPanchayatIds(): ArrayList<String> = gramPanchayatIds
    fun getMunicipalCorporationNames(): ArrayList<String> = municipalCorporationNames
    fun getMunicipalCorporationIds(): ArrayList<String> = municipalCorporationIds
    fun getVillageNames(): ArrayList<String> = villageNames
    fun getVillageIds(): ArrayList<String> = villageIds
    fun getWardNames(): ArrayList<String> = wardNames
    fun getWardIds(): ArrayList<String> = wardIds

    /**
     * Called from the dropdown click listeners so that the chosen id survives until submit.
     * Passing "" marks that level as not chosen.
     */
    fun setBlockId(value: String) {
        blockId = value
    }

    fun setGramPanchayatId(value: String) {
        gramPanchayatId = value
    }
    fun setVillageId(value: String) {
        villageId = value
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: the binding must be inflated and set as content before the
        // screen-specific visibility and listeners below touch its views.
        super.onCreate(savedInstanceState)
        binding = RegistrationFormBindingBase.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes the string "null" through toString, which matches neither
        // branch. The designation views then keep their layout defaults, and the submit button
        // sends nothing.
        screenName = intent.getStringExtra("screen_name").toString()
        if (screenName == "ipac") {
            binding.designationTitle.visibility = View.GONE
            binding.designationLayout.visibility = View.GONE
        } else if (screenName == "party") {
            binding.designationTitle.visibility = View.VISIBLE
            binding.designationLayout.visibility = View.VISIBLE
            setupDesignationDropdown()
        }

        // This activity implements UriIndexListener, so picked images reach onUriChosen below.
        cropHelper=ImageCaptureHelper(this,this)

        // The flags are set before the dialog opens because the image comes back asynchronously,
        // and handleCroppedImage only learns from these flags which slot the image belongs to.
        binding.frontImageButton.setOnClickListener {
            frontImagePending = true
            backImagePending = false
            showImagePickerDialog()
        }
        binding.backImageButton.setOnClickListener {
            backImagePending = true
            frontImagePending = false
            showImagePickerDialog()
        }
        // The toolbar's back view is looked up by id at runtime, and !! makes onCreate throw if
        // the toolbar layout lacks it.
        binding.toolbar.findViewById<AppCompatImageView>(ViewIds.tvBack)!!.setOnClickListener { finish() }

        // Set up for both screens, unlike the designation dropdown, since both submit paths branch
        // on the chosen area.
        setupAreaDropdown()

        // Both images are checked before anything else, so the submit methods can read both URIs'
        // paths.
        binding.submitButton.setOnClickListener {
            if (frontImageUri == null || backImageUri == null) {
                AppUtils.showToast(this, getString(R.string.select_image))
                return@setOnClickListener
            }
            // Only the callbacks hide the progress bar again.
            binding.progressBar.visibility=View.VISIBLE
            // Only these two screen names send a request. With any other value the progress bar
            // set just above stays visible, because no callback will hide it.
            if (screenName == "ipac") submitIpacProfile()
            else if (screenName == "party") submitPartyWorkerProfile()

        }

        // The button is made visible by the success branches of the submit callbacks. It starts
        // MainMenuActivity without finishing this activity.
        binding.homeButton.setOnClickListener {
            val intent = Intent(this, MainMenuActivity::class.java)
            startActivity(intent)
        }
    }

    // -------------------------------------------------------------------------
    // Designation dropdown (party form only)
    // -------------------------------------------------------------------------

    private fun setupDesignationDropdown() {
        // Only "en" and "te" fill the list. With any other stored language the dropdown is shown
        // empty and selectedDesignation stays "".
        if (PrefsManager.getSelectedLanguage(this) == "en"){
            designations.add("District SM Convener")
            designations.add("AC SM Convener")
            designations.add("Mandal SM Convener")
            designations.add("District SM Co-Convener")
            designations.add("AC SM Co-Convener")
            designations.add("Mandal SM Co-Convener")
            designations.add("District SM Member")
            designations.add("AC SM Member")
            designations.add("Mandal SM Member")
            designations.add("Village SM Member")
        }
        else if (PrefsManager.getSelectedLanguage(this) == "te"){
            designations.add("జిల్లా సమ్మె కన్వీనర్లు")
            designations.add("అసెంబ్లీ నియోజకవర్గం సమ్మె కన్వీనర్లు")
            designations.add("మండల సమ్మె కన్వీనర్లు")
            designations.add("జిల్లా సమ్మె కో-కన్వీనర్లు")
            designations.add("అసెంబ్లీ నియోజకవర్గం సమ్మె కో-కన్వీనర్లు")
            designations.add("మండల సమ్మె కో-కన్వీనర్లు")
            designations.add("జిల్లా సమ్మె సభ్యులు")
            designations.add("అసెంబ్లీ నియోజకవర్గం సమ్మె సభ్యులు")
            designations.add("మండల సమ్మె సభ్యులు")
            designations.add("గ్రామ సమ్మె సభ్యులు")
        }
        // The adapter wraps the designations list itself, so the items shown are exactly the
        // entries added above.
        val adapter = ArrayAdapter(this, R.layout.items_list, designations)
        binding.designationDropdown.setAdapter(adapter)
        // The click index points into designations directly, because the adapter shows that list
        // unfiltered and in order.
        binding.designationDropdown.setOnItemClickListener { _, _, idx, _ ->
            selectedDesignation = designations[idx]
        }
    }

    // -------------------------------------------------------------------------
    // Area dropdown
    // -------------------------------------------------------------------------

    private fun setupAreaDropdown() {
        // As with the designations, any language other than "en" or "te" leaves the area list
        // empty, and then neither the urban nor the rural fields can be reached.
        if (PrefsManager.getSelectedLanguage(this) == "en"){
            areas.add("Urban")
            areas.add("Rural")
        }
        else if (PrefsManager.getSelectedLanguage(this) == "te"){
            areas.add("నగరాల")
            areas.add("గ్రామీణ")
        }
        val adapter = ArrayAdapter(this, R.layout.items_list, areas)
        binding.areaDropdown.setAdapter(adapter)
        binding.areaDropdown.setOnItemClickListener { _, _, idx, _ ->
            selectedArea = areas[idx]
            // Runs on every area pick, even when the same area is picked again, so any earlier
            // chain of ids and dropdown items is dropped before the new chain loads.
            resetAreaFields()
            // Both language labels are accepted, so switching the app language does not change
            // which branch runs. For example, picking "గ్రామీణ" leads to showRuralFields just as
            // "Rural" does.
            if (selectedArea == "Urban" || selectedArea == "నగరాల") showUrbanFields()
            else if (selectedArea == "Rural" || selectedArea == "గ్రామీణ") showRuralFields()
        }
    }

    /**
     * Returns the hierarchy to an empty state: "other" inputs hidden and blank, every dropdown
     * without text or adapter, and every list and chosen id cleared, so that no value from the
     * previous area can reach a submission.
     */
    private fun resetAreaFields() {
        // Hide the "other" entry layouts and show the village dropdown
        binding.otherGramPanchayatLayout.visibility = View.GONE
        binding.otherVillageLayout.visibility = View.GONE
        binding.villageDropdownLayout.visibility = View.VISIBLE

        // Reset IDs and clear text fields
        binding.otherVillageInput.setText("")
        binding.otherGramPanchayatInput.setText("")

        // Clearing both the text and the adapter keeps the old choice from showing and from being
        // picked again while the new listing request is in flight.
        binding.blockOrCorporationDropdown.setText("")
        binding.blockOrCorporationDropdown.setAdapter(null)
        binding.panchayatOrWardDropdown.setText("")
        binding.panchayatOrWardDropdown.setAdapter(null)
        binding.villageDropdown.setText("")
        binding.villageDropdown.setAdapter(null)

        // The chosen ids are reset along with the lists. A submit that arrives before a new choice
        // then sends "" rather than an id from the other area type.
        municipalCorporationNames.clear(); municipalCorporationIds.clear(); municipalCorporationId = ""
        wardNames.clear(); wardIds.clear()
        selectedRegion = ""
        blockNames.clear(); blockIds.clear(); blockId = ""
        gramPanchayatNames.clear(); gramPanchayatIds.clear(); gramPanchayatId = ""
        villageNames.clear(); villageIds.clear(); villageId = ""

    }

    /**
     * Hides the village widgets, clears the rural ids that resetAreaFields has already blanked,
     * and starts the corporation request. The labels are set while that request is still running.
     */
    private fun showUrbanFields() {
        binding.villageLabel.visibility = View.GONE
        binding.villageDropdownLayout.visibility = View.GONE
        binding.villageContainer.visibility = View.GONE
        binding.urbanFieldsLayout.visibility = View.VISIBLE
        setBlockId("")
        setVillageId("")
        loadMunicipalCorporations()
        // The labels and hints are written in code per language. Any language other than "en" or
        // "te" keeps whatever text the layout had.
        if (PrefsManager.getSelectedLanguage(this) == "en") {
            binding.blockOrCorporationLabel.text = "Municipal Corporation"
            binding.blockOrCorporationDropdown.hint = "Select your Municipal Corporation"
            binding.panchayatOrWardLabel.text = "Ward"
            binding.panchayatOrWardDropdown.hint = "Enter your Ward"
        }
        else if (PrefsManager.getSelectedLanguage(this) == "te") {
            binding.blockOrCorporationLabel.text="మున్సిపల్ కార్పొరేషన్"
            binding.blockOrCorporationDropdown.hint="మీ మున్సిపల్ కార్పొరేషన్\u200cను ఎంచుకోండి"
            binding.panchayatOrWardLabel.text="వార్డు"
            binding.panchayatOrWardDropdown.hint="మీ వార్డును నమోదు చేయండి"
        }
    }

    /**
     * The mirror of showUrbanFields: shows the village widgets, clears the corporation id, and
     * loads the blocks for the stored district.
     */
    private fun showRuralFields() {
        binding.villageLabel.visibility = View.VISIBLE
        binding.villageDropdownLayout.visibility = View.VISIBLE
        binding.villageContainer.visibility = View.VISIBLE
        binding.urbanFieldsLayout.visibility = View.GONE
        municipalCorporationId = ""
        loadBlocks()
        if (PrefsManager.getSelectedLanguage(this) == "en") {
            binding.blockOrCorporationLabel.text="Block"
            binding.blockOrCorporationDropdown.hint="Select your Block"
            binding.panchayatOrWardLabel.text="Gram Panchayat"
            binding.panchayatOrWardDropdown.hint="Select your Gram Panchayat"
        }
        else if (PrefsManager.getSelectedLanguage(this) == "te") {
            binding.blockOrCorporationLabel.text="బ్లాక్"
            binding.blockOrCorporationDropdown.hint="మీ బ్లాక్\u200cని ఎంచుకోండి"
            binding.panchayatOrWardLabel.text="గ్రామ పంచాయతీ"
            binding.panchayatOrWardDropdown.hint="మీ గ్రామ పంచాయతీని ఎంచుకోండి"
        }
    }

    // -------------------------------------------------------------------------
    // API loading — Municipal Corporations & Wards
    // -------------------------------------------------------------------------

    private fun loadMunicipalCorporations() {
        // Builds an HTTP Basic authorization header from a username:password pair. NO_WRAP keeps
        // Base64 from inserting line breaks, which would corrupt the header value. The same header
        // is rebuilt in every request method in this class.
        val credentials = "API_USERNAME:API_PASSWORD"
        val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        val userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey)
        val districtId = PrefsManager.getInstance().getStringPref(this, "district_id")
        // A stored "te" is sent to the API as "ta". Every other value is passed through unchanged.
        val lang   = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }
        val api    = ApiClient.createRetrofit().create(ApiInterface::class.java)
        // Without a network only the no-internet toast is shown, and the corporation dropdown
        // stays empty.
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                api.getMunicipalCorporationListing(lang, userId, basic, districtId)
                    .enqueue(object : Callback<MunicipalCorporationResponse> {
                        override fun onResponse(call: Call<MunicipalCorporationResponse>, response: Response<MunicipalCorporationResponse>) {
                            // The status is compared as text. A null body yields "null", so the
                            // whole block is skipped, and that comparison is what makes the body!!
                            // below non-null.
                            if (response.body()?.status.toString() == "200") {
                                municipalCorporationNames.clear(); municipalCorporationIds.clear()
                                response.body()!!.data.forEach {
                                    municipalCorporationNames.add(it.municipalCorporationName)
                                    municipalCorporationIds.add(it.municipalCorporationId)
                                }
                                // The adapter is built over the list that was just filled, so
                                // names and ids share their indexes when the click listener reads
                                // idx.
                                val adapter = ArrayAdapter(this@VerifyDemographicInformationActivity, R.layout.items_list, municipalCorporationNames)
                                binding.blockOrCorporationDropdown.setAdapter(adapter)
                                // A new listener replaces any earlier one each time the listing
                                // loads.
                                binding.blockOrCorporationDropdown.setOnItemClickListener { _, _, idx, _ ->
                                    binding.panchayatOrWardDropdown.setText("")
                                    binding.panchayatOrWardDropdown.setAdapter(null)
                                    setWardId("")
                                    // The id is looked up by click index. There is no "Other"
                                    // entry in this list, so every index the dropdown offers
                                    // exists in the id list.
                                    setMunicipalCorporationId(getMunicipalCorporationIds()[idx])
                                    val mcId = getMunicipalCorporationIds()[idx]
                                    // A blank id from the server skips the ward request, leaving
                                    // the ward dropdown empty.
                                    if (mcId.isNotEmpty()) {
                                        binding.panchayatOrWardDropdown.setText("")
                                        loadWards(mcId)
                                    }
                                }
                            }
                        }
                        // A failed request is ignored silently: the corporation dropdown keeps no
                        // adapter and no message is shown.
                        override fun onFailure(call: Call<MunicipalCorporationResponse>, t: Throwable) {}
                    })
            } catch (_: Exception) {}
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }

    /**
     * Fetches the wards of one corporation. Each load clears and refills wardNames and wardIds, so
     * the lists only ever hold one corporation's wards.
     */
    private fun loadWards(municipalCorporationId: String) {
        val credentials = "API_USERNAME:API_PASSWORD"
        val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        val userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey)
        val lang   = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }
        val api    = ApiClient.createRetrofit().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                api.getWardsListing(lang, userId, basic, municipalCorporationId)
                    .enqueue(object : Callback<WardResponse> {
                        override fun onResponse(call: Call<WardResponse>, response: Response<WardResponse>) {
                            if (response.body()?.status.toString() == "200") {
                                wardNames.clear(); wardIds.clear()
                                response.body()!!.data.forEach {
                                    // The ward number is what the dropdown shows as the ward's
                                    // name.
                                    wardNames.add(it.wardNo)
                                    wardIds.add(it.wardId)
                                }
                                val adapter = ArrayAdapter(this@VerifyDemographicInformationActivity, R.layout.items_list, wardNames)
                                binding.panchayatOrWardDropdown.setAdapter(adapter)
                                // Reached only after a corporation click, because this listener is
                                // attached inside the ward listing's success branch.
                                binding.panchayatOrWardDropdown.setOnItemClickListener { _, _, idx, _ ->
                                    setWardId(getWardIds()[idx])
                                }
                            }
                        }
                        override fun onFailure(call: Call<WardResponse>, t: Throwable) {}
                    })
            } catch (_: Exception) {}
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }

    // -------------------------------------------------------------------------
    // API loading — Blocks, Gram Panchayats, Villages
    // -------------------------------------------------------------------------

    private fun loadBlocks() {
        // Same request pattern as loadMunicipalCorporations, with the district id from preferences
        // selecting which blocks are returned.
        val credentials = "API_USERNAME:API_PASSWORD"
        val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        val userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey)
        val districtId = PrefsManager.getInstance().getStringPref(this, "district_id")
        val lang   = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }
        val api    = ApiClient.createRetrofit().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                api.getBlockListing(lang, userId, basic, districtId)
                    .enqueue(object : Callback<BlockResponse> {
                        override fun onResponse(call: Call<BlockResponse>, response: Response<BlockResponse>) {
                            if (response.body()?.status.toString() == "200") {
                                blockNames.clear(); blockIds.clear()
                                response.body()!!.data.forEach {
                                    blockNames.add(it.blockName)
                                    blockIds.add(it.blockId)
                                }
                                val adapter = ArrayAdapter(this@VerifyDemographicInformationActivity, R.layout.items_list, blockNames)
                                binding.blockOrCorporationDropdown.setAdapter(adapter)
                                // A new block invalidates everything beneath it. Both lower lists,
                                // their adapters, the "other" inputs and the lower ids are cleared
                                // before the block's own id is stored.
                                binding.blockOrCorporationDropdown.setOnItemClickListener { _, _, idx, _ ->
                                    getGramPanchayatNames().clear()
                                    getGramPanchayatIds().clear()
                                    binding.panchayatOrWardDropdown.setAdapter(null)


                                    getVillageNames().clear()
                                    getVillageIds().clear()
                                    binding.villageDropdown.setAdapter(null)

                                    binding.otherGramPanchayatLayout.visibility=View.GONE
                                    binding.otherVillageLayout.visibility=View.GONE
                                    binding.otherVillageInput.setText("")
                                    binding.otherGramPanchayatInput.setText("")
                                    // The village dropdown is shown again in case an earlier
                                    // "Other" gram panchayat choice had hidden it.
                                    binding.villageDropdownLayout.visibility=View.VISIBLE


                                    setGramPanchayatId("")
                                    setVillageId("")
                                    setBlockId(getBlockIds()[idx])

                                    val blockId = getBlockIds()[idx]
                                    // Only a non-empty block id triggers the gram panchayat
                                    // request. The panchayat and village text is cleared first so
                                    // no stale choice stays on screen.
                                    if (blockId.isNotEmpty()) {
                                        binding.panchayatOrWardDropdown.setText("")
                                        binding.villageDropdown.setText("")
                                        loadGramPanchayats(blockId)
                                    }

                                }
                            }
                        }
                        override fun onFailure(call: Call<BlockResponse>, t: Throwable) {}
                    })
            } catch (_: Exception) {}
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }

    /**
     * Loads the gram panchayats of a block and appends a localized "Other" label, which lets the
     * user type a panchayat and a village that are not listed.
     */
    private fun loadGramPanchayats(blockId: String) {
        val credentials = "API_USERNAME:API_PASSWORD"
        val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        val userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey)
        val lang   = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }
        val api    = ApiClient.createRetrofit().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                api.getGramPanchayatListing(lang, userId, basic, blockId)
                    .enqueue(object : Callback<GramPanchayatResponse> {
                        override fun onResponse(call: Call<GramPanchayatResponse>, response: Response<GramPanchayatResponse>) {
                            if (response.body()?.status.toString() == "200") {
                                getGramPanchayatNames().clear()
                                getGramPanchayatIds().clear()
                                response.body()!!.data.forEach {
                                    getGramPanchayatNames().add(it.gramPanchayatName)
                                    getGramPanchayatIds().add(it.gramPanchayatId)
                                }
                                // The label is added to the names only, never to the ids. For
                                // example, 3 panchayats give 4 names and 3 ids, with "Other" at
                                // index 3.
                                if (PrefsManager.getSelectedLanguage(this@VerifyDemographicInformationActivity) == "en")
                                    getGramPanchayatNames().add("Other")
                                else if (PrefsManager.getSelectedLanguage(this@VerifyDemographicInformationActivity) == "te")
                                    getGramPanchayatNames().add("ఇతర")
                                val adapter = ArrayAdapter(this@VerifyDemographicInformationActivity, R.layout.items_list, getGramPanchayatNames())
                                binding.panchayatOrWardDropdown.setAdapter(adapter)
                                binding.panchayatOrWardDropdown.setOnItemClickListener { _, _, idx, _ ->
                                    if (getGramPanchayatNames()[idx].toString() == "Other" || getGramPanchayatNames()[idx].toString() == "ఇతర") {
                                        // The village list from any earlier panchayat is dropped.
                                        // With "Other" there is no village listing to load, so
                                        // both free-text inputs are shown instead.
                                        getVillageNames().clear()
                                        getVillageIds().clear()
                                        binding.villageDropdown.setAdapter(null)
                                        setVillageId("")
                                        binding.otherGramPanchayatLayout.visibility = View.VISIBLE
                                        binding.villageDropdownLayout.visibility = View.GONE
                                        binding.otherVillageLayout.visibility = View.VISIBLE
                                    }
                                    else {
                                        // A listed panchayat hides and blanks both "other" inputs,
                                        // so no typed text from an earlier "Other" choice can be
                                        // picked up at submit.
                                        getVillageNames().clear()
                                        getVillageIds().clear()
                                        binding.villageDropdown.setAdapter(null)
                                        setVillageId("")
                                        binding.otherGramPanchayatLayout.visibility = View.GONE
                                        binding.villageDropdownLayout.visibility = View.VISIBLE
                                        binding.otherVillageLayout.visibility = View.GONE
                                        binding.otherVillageInput.setText("")
                                        binding.otherGramPanchayatInput.setText("")

                                        setGramPanchayatId(getGramPanchayatIds()[idx])
                                        val gpTextVal=getGramPanchayatIds()[idx]
                                        // Only a non-empty id starts the village request, after
                                        // the old village text has been cleared.
                                        if (gpTextVal.isNotEmpty()) {
                                            binding.villageDropdown.setText("")
                                            loadVillages(gpTextVal)
                                        }

                                    }
                                }
                            }
                        }
                        override fun onFailure(call: Call<GramPanchayatResponse>, t: Throwable) {}
                    })
            } catch (_: Exception) {}
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }

    /**
     * Loads the villages of one gram panchayat, again adding a localized "Other" label with no
     * matching id.
     */
    private fun loadVillages(gramPanchayatId: String) {
        val credentials = "API_USERNAME:API_PASSWORD"
        val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        val userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey)
        val lang   = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }
        val api    = ApiClient.createRetrofit().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                api.getVillageListing(lang, userId, basic, gramPanchayatId)
                    .enqueue(object : Callback<VillageResponse> {
                        override fun onResponse(call: Call<VillageResponse>, response: Response<VillageResponse>) {
                            if (response.body()?.status.toString() == "200") {
                                getVillageNames().clear()
                                getVillageIds().clear()
                                response.body()!!.data.forEach {
                                    getVillageNames().add(it.villageName)
                                    getVillageIds().add(it.villageId)
                                }

                                if (PrefsManager.getSelectedLanguage(this@VerifyDemographicInformationActivity) == "en")
                                    getVillageNames().add("Other")
                                else if (PrefsManager.getSelectedLanguage(this@VerifyDemographicInformationActivity) == "te")
                                    getVillageNames().add("ఇతర")

                                val adapter = ArrayAdapter(this@VerifyDemographicInformationActivity, R.layout.items_list, getVillageNames())
                                binding.villageDropdown.setAdapter(adapter)
                                binding.villageDropdown.setOnItemClickListener { _, _, idx, _ ->

                                    if (getVillageNames()[idx] == "Other" || getVillageNames()[idx] == "ఇతర") {
                                        setVillageId("")
                                        binding.otherVillageLayout.visibility = View.VISIBLE
                                    }
                                    else {
                                        // A listed village hides and blanks the typed-village
                                        // input, then stores the id at the same index as the
                                        // clicked name.
                                        binding.otherVillageLayout.visibility = View.GONE
                                        binding.otherVillageInput.setText("")

                                        binding.villageDropdownLayout.visibility = View.VISIBLE
                                        setVillageId(getVillageIds()[idx])
                                        val villageTextVal=getVillageIds()[idx]
                                        if (villageTextVal.isNotEmpty()) {
                                        }
                                    }

                                }
                            }
                        }
                        override fun onFailure(call: Call<VillageResponse>, t: Throwable) {}
                    })
            } catch (_: Exception) {}
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }

    // -------------------------------------------------------------------------
    // Image picker
    // -------------------------------------------------------------------------

    private fun showImagePickerDialog() {
        // The dialog items are matched by position in the when below: 0 is the camera, 1 the
        // library and 2 cancel.
        val options = arrayOf<CharSequence>(
            getString(R.string.take_photo),
            getString(R.string.choose_from_library),
            getString(R.string.cap_c_cancel),
        )
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(R.string.add_photo_)
        dialog.setItems(options) { dialogInterface, i ->
            when (i) {
                // Both choices pass cropRequestCode, and that code comes back through onUriChosen.
                0 -> cropHelper?.captureImage(cropRequestCode)
                1 -> cropHelper?.pickImage(cropRequestCode)
                2 -> dialogInterface.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Images come back in three steps. The capture or pick result goes to the helper, which calls
     * onUriChosen; that starts the cropper; the cropper's result lands here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Camera and gallery results are handed to the helper only when they succeed. A canceled
        // pick therefore never reaches onUriChosen, and the pending flag stays set until the next
        // button click changes it.
        if (requestCode == ImageCaptureHelper.captureRequestCode || requestCode == ImageCaptureHelper.pickRequestCode) {
            if (resultCode == RESULT_OK) {
                try {
                    cropHelper!!.onActivityResult(requestCode, resultCode, data)
                } catch (e: Exception) {
                }
            }
        }
        // result of the ImageCropper activity
        else if (requestCode == 203) {
            if (resultCode == RESULT_OK) {
                // The cropped file is read from cropOutputUri, set before the cropper started, and
                // not from the returned Intent.
                handleCroppedImage(cropOutputUri, pendingCropRequest)
                // Reset so that a later crop result is not tied to this request.
                pendingCropRequest = 0

            }
        }
        else if (requestCode == VideoCaptureHelper.captureRequestCode || requestCode == VideoCaptureHelper.pickRequestCode) {
        }
    }

    /**
     * Forwards permission results to the helper, which is assumed to be waiting on them for a
     * camera or storage request it made.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cropHelper!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Treats the URI's path as a local file path, which works for the file: URIs that onUriChosen
     * creates. The pending flag picks the slot. When neither flag is set, or the file does not
     * exist, nothing is stored and the submit gate keeps refusing.
     */
    private fun handleCroppedImage(outputUri: Uri?, requestCode: Int) {
        if (outputUri != null) {
            val imagePath = outputUri.path.toString()
            val imageFile = File(imagePath)
            if (imageFile.exists()) {
                // The bitmap is decoded only for the preview. The URI is what the submit methods
                // read again later.
                val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                when {
                    frontImagePending -> {
                        binding.frontImagePlaceholder.visibility = View.GONE
                        binding.frontImagePreview.setImageBitmap(bitmap)
                        // The URI is stored only after the preview is set, and the flag is then
                        // cleared so a later crop cannot overwrite this slot unless its button is
                        // pressed again.
                        frontImageUri = outputUri
                        frontImagePending = false
                    }
                    backImagePending -> {
                        binding.backImagePlaceholder.visibility = View.GONE
                        binding.backImagePreview.setImageBitmap(bitmap)
                        backImageUri = outputUri
                        backImagePending = false
                    }
                }
            }
            imagePath.equals("", true)
        }
    }

    override fun onUriChosen(uri: Uri?, requestCode: Int) {
        // Relative URIs and null are ignored, so nothing opens the cropper for them and no slot is
        // filled.
        if (requestCode == cropRequestCode && uri != null && uri.isAbsolute) {
            pendingCropRequest = requestCode
            try {
                // The helper creates a fresh file for each crop. An IOException from it is caught
                // below and the crop simply never starts.
                cropOutputUri = Uri.fromFile(cropHelper!!.createImageFile())
                val imageCropper = ImageCropper.activity(uri)
                imageCropper.setGuidelines(CropImageView.Guidelines.OFF)
                imageCropper.setCropShape(CropImageView.CropShape.RECTANGLE)
                imageCropper.setBorderLineColor(Color.WHITE)
                imageCropper.setBorderCornerColor(0)
                // An 80 by 80 ratio is a 1:1 starting frame. Because fixAspectRatio is false, the
                // user can still drag it to another shape.
                imageCropper.setAspectRatio(80, 80)
                imageCropper.setFixAspectRatio(false)
                imageCropper.setBorderLineThickness(5.0f)
                imageCropper.setOutputUri(cropOutputUri)
                imageCropper.setAutoZoomEnabled(true)
                // The cropper's result returns to this activity's onActivityResult, where
                // handleCroppedImage reads the file at cropOutputUri.
                imageCropper.start(this)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    // -------------------------------------------------------------------------
    // Submit — IPAC
    // -------------------------------------------------------------------------

    private fun submitIpacProfile() {
        // Each image becomes a multipart part named "aadhar_front_img" or "aadhar_back_img", with
        // the file's own name as the filename. The submit button has already checked that both
        // URIs are set.
        val frontImageFile = File(frontImageUri?.path)
        val requestFile = frontImageFile.asRequestBody("text/plain".toMediaTypeOrNull())
        val frontBody = MultipartBody.Part.createFormData("aadhar_front_img", frontImageFile.name, requestFile)

        val backImageFile = File(backImageUri?.path)
        val requestFile2 = backImageFile.asRequestBody("text/plain".toMediaTypeOrNull())
        val backBody = MultipartBody.Part.createFormData("aadhar_back_img", backImageFile.name, requestFile2)

        val credentials = "API_USERNAME:API_PASSWORD"
        val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        val userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey)
        // A blank chosen id stands for the "Other" choice, and then the typed text is sent in its
        // place. For example, picking "Other" and typing a panchayat name sends that name as the
        // panchayat id. The field itself is overwritten, so a second submit sends the same text.
        if (gramPanchayatId == "") {
            gramPanchayatId = binding.otherGramPanchayatInput.text.toString()
        }
        if (villageId == "") {
            villageId = binding.otherVillageInput.text.toString()
        }
        val lang = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }
        val api = ApiClient.createRetrofit().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                // The branch follows the localized area label. If no area was picked, neither
                // request is sent and the progress bar stays visible.
                if (selectedArea == "Urban" || selectedArea == "నగరాల") {
                    // The urban form sends the corporation id and the typed wardInput text. The
                    // last part carries "1" on both ipac requests and "2" on both party requests.
                    api.verifyIPACVolunteerProfileUrban(
                        lang, basic, userId,
                        selectedArea.toRequestBody(),
                        municipalCorporationId.toRequestBody(),
                        binding.wardInput.text.toString().toRequestBody(),
                        binding.aadharNumberInput.text.toString().toRequestBody(),
                        frontBody, backBody,
                        "1".toRequestBody(),
                    ).enqueue(object : Callback<VerifyUserResponse> {
                        override fun onResponse(call: Call<VerifyUserResponse>, response: Response<VerifyUserResponse>) {
                            // These endpoints report success in code, while the listing responses
                            // use status. A null body reads as "null" and takes the else branch.
                            if (response.body()?.code.toString() == "200") {
                                // On success the form is hidden, and the server message fills the
                                // success view and the toast.
                                binding.progressBar.visibility=View.GONE
                                binding.formLayout.visibility=View.GONE
                                binding.successMessage.visibility=View.VISIBLE
                                binding.homeButton.visibility=View.VISIBLE
                                binding.successMessage.text=response.body()?.message
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            } else {
                                binding.progressBar.visibility=View.GONE
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            }
                        }
                        // A transport failure hides the progress bar and shows the exception
                        // message. The form stays filled, so the user can submit again.
                        override fun onFailure(call: Call<VerifyUserResponse>, t: Throwable) {
                            binding.progressBar.visibility=View.GONE
                            AppUtils.showToast(this@VerifyDemographicInformationActivity, t.message)
                        }
                    })
                } else if (selectedArea == "Rural" || selectedArea == "గ్రామీణ") {
                    // The rural form sends the block, gram panchayat and village values. After the
                    // fallback above, the last two may hold typed text instead of ids.
                    api.verifyIPACVolunteerProfileRural(
                        lang, basic, userId,
                        selectedArea.toRequestBody(),
                        blockId.toRequestBody(),
                        gramPanchayatId.toRequestBody(),
                        villageId.toRequestBody(),
                        binding.aadharNumberInput.text.toString().toRequestBody(),
                        frontBody,backBody,
                        "1".toRequestBody(),
                    ).enqueue(object : Callback<VerifyUserResponse> {
                        override fun onResponse(call: Call<VerifyUserResponse>, response: Response<VerifyUserResponse>) {
                            if (response.body()?.code.toString() == "200") {
                                binding.progressBar.visibility=View.GONE
                                binding.formLayout.visibility=View.GONE
                                binding.successMessage.visibility=View.VISIBLE
                                binding.homeButton.visibility=View.VISIBLE
                                binding.successMessage.text=response.body()?.message
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            } else {
                                binding.progressBar.visibility=View.GONE
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            }
                        }
                        override fun onFailure(call: Call<VerifyUserResponse>, t: Throwable) {
                            binding.progressBar.visibility=View.GONE
                            AppUtils.showToast(this@VerifyDemographicInformationActivity, t.message)
                        }
                    })
                }
            } catch (_: Exception) {}
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }

    // -------------------------------------------------------------------------
    // Submit — Party Worker
    // -------------------------------------------------------------------------

    private fun submitPartyWorkerProfile() {
        // Builds the same two image parts as submitIpacProfile. This path sends gramPanchayatId
        // and villageId as they stand, without the typed-text fallback that submitIpacProfile
        // applies.
        val frontImageFile = File(frontImageUri?.path)
        val requestFile = frontImageFile.asRequestBody("text/plain".toMediaTypeOrNull())
        val frontBody = MultipartBody.Part.createFormData("aadhar_front_img", frontImageFile.name, requestFile)

        val backImageFile = File(backImageUri?.path)
        val requestFile2 = backImageFile.asRequestBody("text/plain".toMediaTypeOrNull())
        val backBody = MultipartBody.Part.createFormData("aadhar_back_img", backImageFile.name, requestFile2)

        val credentials = "API_USERNAME:API_PASSWORD"
        val basic = "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        val userId = PrefsManager.getInstance().getStringPref(this, PrefsManager.userIdKey)
        val lang = PrefsManager.getSelectedLanguage(this).let { if (it == "te") "ta" else it }
        val api = ApiClient.createRetrofit().create(ApiInterface::class.java)
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                if (selectedArea == "Urban" || selectedArea == "నగరాల") {
                    // The designation comes before the area in this urban call, but after it in
                    // the rural call below. Each argument list has to follow its own ApiInterface
                    // method's parameter order.
                    api.verifyPartyWorkerProfileUrban(
                        lang, basic, userId,
                        selectedDesignation.toRequestBody(),
                        selectedArea.toRequestBody(),
                        municipalCorporationId.toRequestBody(),
                        binding.wardInput.text.toString().toRequestBody(),
                        binding.aadharNumberInput.text.toString().toRequestBody(),
                        frontBody, backBody,
                        "2".toRequestBody(),
                    ).enqueue(object : Callback<VerifyUserResponse> {
                        // The same success and error handling as the ipac callbacks: code "200"
                        // swaps the form for the success message, and anything else only toasts
                        // the server message.
                        override fun onResponse(call: Call<VerifyUserResponse>, response: Response<VerifyUserResponse>) {
                            if (response.body()?.code.toString() == "200") {
                                binding.progressBar.visibility=View.GONE
                                binding.formLayout.visibility=View.GONE
                                binding.successMessage.visibility=View.VISIBLE
                                binding.homeButton.visibility=View.VISIBLE
                                binding.successMessage.text=response.body()?.message
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            } else {
                                binding.progressBar.visibility=View.GONE
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            }
                        }
                        override fun onFailure(call: Call<VerifyUserResponse>, t: Throwable) {
                            binding.progressBar.visibility=View.GONE
                            AppUtils.showToast(this@VerifyDemographicInformationActivity, t.message)
                        }
                    })
                  } else if (selectedArea == "Rural" || selectedArea == "గ్రామీణ")
                  {
                    // The party rural request adds the localized designation label to the rural
                    // fields, and the last part carries "2".
                    api.verifyPartyWorkerProfileRural(
                        lang, basic, userId,
                        selectedArea.toRequestBody(),
                        selectedDesignation.toRequestBody(),
                        blockId.toRequestBody(),
                        gramPanchayatId.toRequestBody(),
                        villageId.toRequestBody(),
                        binding.aadharNumberInput.text.toString().toRequestBody(),
                        frontBody, backBody,
                        "2".toRequestBody(),
                    ).enqueue(object : Callback<VerifyUserResponse> {
                        // A null body falls through to the else branch and toasts a null message,
                        // but it still hides the progress bar.
                        override fun onResponse(call: Call<VerifyUserResponse>, response: Response<VerifyUserResponse>) {
                            if (response.body()?.code.toString() == "200") {
                                binding.progressBar.visibility=View.GONE
                                binding.formLayout.visibility=View.GONE
                                binding.successMessage.visibility=View.VISIBLE
                                binding.homeButton.visibility=View.VISIBLE
                                binding.successMessage.text=response.body()?.message
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            } else {
                                binding.progressBar.visibility=View.GONE
                                AppUtils.showToast(this@VerifyDemographicInformationActivity, response.body()?.message)
                            }
                        }
                        // Only the progress bar and a toast change here. The entered data and
                        // images stay in place for another attempt.
                        override fun onFailure(call: Call<VerifyUserResponse>, t: Throwable) {
                            binding.progressBar.visibility=View.GONE
                            AppUtils.showToast(this@VerifyDemographicInformationActivity, t.message)
                        }
                    })
                }
            } catch (_: Exception) {}
        } else AppUtils.showToast(this, getString(R.string.no_internet))
    }
}
