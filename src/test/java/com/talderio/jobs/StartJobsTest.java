/*
 * Drives the app's start-up and account flows end to end under Robolectric, against a local
 * replacement server: launcher routing, first-run language choice, OTP sign-in and registration,
 * password reset and change, ID-photo verification, updated terms, update prompts and invite
 * links. Helpers pump the main looper while OkHttp replies arrive on other threads, capture
 * System.out to read the codes and links the server prints, and open each started intent as the
 * screen a test expects. A static counter gives each sign-up a fresh mobile number so server
 * accounts don't collide. signedIn() registers a user straight through the API and writes the
 * prefs the app reads as a session, so tests that start signed in call it first. Tests that edit
 * the server's shared data do so under its lock and restore it in finally.
 */
package com.talderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;
import com.talderio.activities.ChangeLanguageActivity;
import com.talderio.activities.ChangePasswordActivity;
import com.talderio.activities.ForgotPasswordActivity;
import com.talderio.activities.LogInActivity;
import com.talderio.activities.ResetPasswordActivity;
import com.talderio.activities.ChooseLanguageStartActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.OTPActivity;
import com.talderio.activities.RegistrationActivity;
import com.talderio.activities.RegistrationSuccessActivity;
import com.talderio.activities.SignUpActivity;
import com.talderio.activities.TermsConditionsActivity;
import com.talderio.activities.VerifyDemographicInformationActivity;
import com.talderio.activities.VerifyMobileNumberActivity;
import com.talderio.activities.VerifyOtpActivity;
import com.talderio.databinding.ActivityRegistrationSuccessBinding;
import com.talderio.databinding.ListLayoutBinding;
import com.talderio.databinding.RegistrationBinding;
import com.talderio.databinding.RegistrationFormBindingBase;
import com.talderio.databinding.VerifyMobileNumberBinding;
import com.talderio.databinding.VerifyOtpBinding;
import com.talderio.models.login.VerifyOTPData;
import com.talderio.network.ApiClient;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;
import com.talderio.viewholders.LanguageViewHolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

/** Start, language, OTP sign-in, registration and the account gates, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Pre-incremented at every use, so the first number handed out is 7700000001 and later ones
     * stay ten digits long; being static, it keeps counting across the tests of this class, so no
     * two sign-ups reuse a number.
     */
    private static long mobiles = 7700000000L;
    /**
     * The application Robolectric builds for the test; prefs, the package manager and the
     * permission and popup shadows are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once before the first test, so the VM name and the server are in place before any
     * screen builds its network client.
     */
    @BeforeClass
    public static void server() throws Exception {
        // As on a phone, Retrofit hands replies to the main looper (it looks for this VM name).
        System.setProperty("java.vm.name", "Dalvik");
        // ServerTest's static block starts the replacement server and points the app at it.
        Class.forName("com.talderio.network.ServerTest");
    }

    /**
     * Runs before each test: the libraries' init providers are registered first, because the
     * screens built later use what they start.
     */
    @Before
    public void providers() throws Exception {
        // Each provider is registered under the authority the manifest gives it, so the library
        // finds it as it would on a device.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.talderio.com.squareup.picasso");
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.talderio.androidx-startup");
        // Roots are dropped before the test as well as after, so a root recorded by an earlier
        // test can't point at another test's folders.
        forgetFileRoots();
    }

    /**
     * FileProvider keeps its roots in a static map for the life of the process; each test here has
     * its own storage folders, so the roots one test saw are dropped before and after it.
     */
    @org.junit.After
    public void forgetFileRoots() throws Exception {
        // Private static field read by reflection; if the library drops or renames it,
        // getDeclaredField throws and every test fails in setup.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Four rounds of a 50 ms sleep, which gives background threads time to post, and a 100 ms idle
     * of the main looper, which runs what they posted plus any delayed work due in that window:
     * about 200 ms real time and 400 ms looper time per call.
     */
    private static void loop() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the looper (the OkHttp replies arrive on their own threads) until the screen starts another. */
    private static Intent next(Activity activity) throws InterruptedException {
        // At most 60 rounds, about 3 s of real sleep and 6 s of looper time, before giving up.
        for (int i = 0; i < 60; i++) {
            // getNextStartedActivity consumes the intent it returns, so a second call on the same
            // screen yields the following start, not this one again.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A null here makes open() fail on its assertNotNull instead of building a screen.
        return null;
    }

    /**
     * Checks that the intent names the expected class, then builds the activity from that same
     * intent so its extras and data reach the new screen; setup() takes it through create, start
     * and resume.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The intent for whichever activity the manifest marks as launcher, so the tests follow the
     * manifest rather than a fixed class.
     */
    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** The launcher screen and where it routes. */
    private Intent launch() throws Exception {
        // The activity class is loaded by the name inside the intent, then built with that intent
        // and pumped until it routes on.
        Intent launch = launcher();
        return next(Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get());
    }

    /** Runs a tap and reads what the server logs for it, where a person trying the app reads it. */
    private static String logged(Runnable tap, String regex) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        // Starts as a matcher over an empty string so m is assigned even before the first search.
        Matcher m = Pattern.compile(regex).matcher("");
        try {
            tap.run();
            // Searches once right after the tap, then again after each loop(), up to 40 times
            // (about 8 s real time); each pass re-reads the whole buffer, since output arrives
            // from server threads.
            for (int i = 0; i < 40 && !(m = Pattern.compile(regex).matcher(log.toString())).find(); i++) loop();
        } finally {
            // Restored in finally so a throwing tap doesn't leave later output going to the
            // buffer.
            System.setOut(out);
        }
        // find(0) resets and searches from the start; on failure the captured log is the assertion
        // message.
        assertTrue(log.toString(), m.find(0));
        // The regex must have one capture group; with "OTP for <number>: (\\d{4})" this returns
        // the four-digit code.
        return m.group(1);
    }

    /**
     * Expects at least four characters: each substring fills one digit box, and a shorter string
     * throws before the submit tap.
     */
    private static void typeOtp(VerifyOtpBinding screen, String otp) {
        screen.digitOne.setText(otp.substring(0, 1));
        screen.digitTwo.setText(otp.substring(1, 2));
        screen.digitThree.setText(otp.substring(2, 3));
        screen.digitFour.setText(otp.substring(3, 4));
        Finger.tap(screen.submitText);
    }

    /**
     * Waits up to 40 loop() rounds for the server-backed list to fill; if it is still empty,
     * getItem(0) throws.
     */
    private static void pick(AutoCompleteTextView dropdown) throws InterruptedException {
        for (int i = 0; i < 40 && (dropdown.getAdapter() == null || dropdown.getAdapter().getCount() == 0); i++) loop();
        // setText alone does not run the selection logic, so the click listener is called by hand
        // for row 0 with a null parent view.
        dropdown.setText(dropdown.getAdapter().getItem(0).toString());
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    /**
     * Passed as the basic-auth argument of every direct API call in signedIn().
     */
    private static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";

    /** A registered user signed in through the server as the OTP screens do, with the prefs VerifyOtpActivity writes. */
    private VerifyOTPData signedIn() throws Exception {
        ApiInterface api = ApiClient.createRetrofit().create(ApiInterface.class);
        String mobile = String.valueOf(++mobiles);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The server prints the code rather than sending it, so output is captured only around the
        // send call.
        System.setOut(new PrintStream(log, true));
        try {
            api.sendOTP("en", BASIC, mobile).execute();
        } finally {
            System.setOut(out);
        }
        // Same line format the server prints; a missing match fails the assert before verifyOTP is
        // tried.
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        assertTrue(m.find());
        // The reply's data carries the access token and user id the later calls and prefs use.
        VerifyOTPData user = api.verifyOTP("en", BASIC, mobile, m.group(1), "device").execute().body().getData();
        String district = api.getDistricts("en", user.getAccessToken(), BASIC).execute().body().getData().get(0).getDistrictName();
        // The district list is fetched a second time for its id, and the first AC of that district
        // is used.
        String ac = api.getAC("en", user.getAccessToken(), BASIC,
                api.getDistricts("en", user.getAccessToken(), BASIC).execute().body().getData().get(0).getDistrictId())
                .execute().body().getData().get(0).getAcName();
        // Registration uses the first district and AC names fetched above; its reply is not
        // checked.
        api.registerUserToKCR("en", BASIC, user.getAccessToken(), "Ravi", "", "male", "1990-05-05", district, ac, null).execute();
        // These are the keys the OTP screen writes; with isLoginKey true, the launcher routes
        // straight to the main menu.
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.setStringPref(app, "mobile_number", mobile);
        prefs.setStringPref(app, PrefsManager.accessTokenKey, user.getAccessToken());
        prefs.setStringPref(app, PrefsManager.userIdKey, user.getUserId());
        prefs.setStringPref(app, "user_name", "Ravi");
        prefs.setBooleanPref(app, PrefsManager.isLoginKey, true);
        // Returned so tests can compare the stored and server user ids against it.
        return user;
    }

    @Test
    public void newUserPicksLanguageSignsInWithOtpAndRegisters() throws Exception {
        // A signed-out launch goes to the first-run language screen.
        ChooseLanguageStartActivity choose = open(launch(), ChooseLanguageStartActivity.class);
        // The binding is looked up from the first child of the content frame, the layout root the
        // screen inflated.
        ListLayoutBinding list = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0));
        // Next with no language picked only asks for one.
        Finger.tap(list.headerLayout);
        // Nothing started: the toast below is the only response.
        assertNull(shadowOf(choose).getNextStartedActivity());
        assertEquals(choose.getString(com.talderio.R.string.select_language), ShadowToast.getTextOfLatestToast());
        // The Telugu row's title is not white on the white row.
        assertNotEquals(android.graphics.Color.WHITE,
                ((LanguageViewHolder) list.listView.findViewHolderForAdapterPosition(1)).getBinding().titleText.getCurrentTextColor());
        // Row 0 is English, as the "en" check after Next confirms.
        Finger.tap(((LanguageViewHolder) list.listView.findViewHolderForAdapterPosition(0)).getBinding().contentLayout);
        Finger.tap(list.headerLayout);
        // Next with a row picked stores the language and starts the mobile screen.
        assertEquals("en", PrefsManager.getSelectedLanguage(app));

        // Nine digits arm nothing; ten send the OTP request.
        VerifyMobileNumberActivity mobileScreen = open(next(choose), VerifyMobileNumberActivity.class);
        VerifyMobileNumberBinding mobile = mobileScreen.binding;
        // Read in English, the language just picked.
        assertEquals("Next", mobile.titleText.getText().toString());
        String number = String.valueOf(++mobiles);
        // Nine digits: the container must still have no click listener.
        mobile.mobileNumberInput.setText(number.substring(0, 9));
        assertFalse(mobile.container.hasOnClickListeners());
        mobile.mobileNumberInput.setText(number);
        // The tap is inside logged() so the printed OTP is captured for the next screen.
        String otp = logged(() -> Finger.tap(mobile.container), "OTP for " + number + ": (\\d{4})");

        // A wrong code is refused; the right one opens registration for a new number.
        Intent toOtp = next(mobileScreen);
        // The number typed travels to the OTP screen as an extra and is shown there.
        assertEquals(number, toOtp.getStringExtra("mobile_number"));
        VerifyOtpActivity otpScreen = open(toOtp, VerifyOtpActivity.class);
        assertEquals(number, otpScreen.binding.phoneText.getText().toString());
        // The wrong code is picked to differ from the real one: 0000 unless the real code is 0000,
        // then 1111.
        typeOtp(otpScreen.binding, otp.equals("0000") ? "1111" : "0000");
        // Gives the server's rejection time to arrive before checking that nothing started.
        loop();
        assertNull(shadowOf(otpScreen).getNextStartedActivity());
        assertEquals("Enter Correct OTP", ShadowToast.getTextOfLatestToast());
        typeOtp(otpScreen.binding, otp);
        // A new number's correct code leads to registration, and the token and user id are stored
        // by then.
        RegistrationActivity register = open(next(otpScreen), RegistrationActivity.class);
        PrefsManager prefs = PrefsManager.getInstance();
        assertNotNull(prefs.getStringPref(app, PrefsManager.accessTokenKey));
        assertNotNull(prefs.getStringPref(app, PrefsManager.userIdKey));

        // The form stays closed until every field is set, then registers.
        RegistrationBinding form = register.binding;
        form.nameInput.setText("Asha");
        // Checks the second radio button of the gender group.
        form.genderGroup.check(form.genderGroup.getChildAt(1).getId());
        form.termsCheckBox.setChecked(true);
        // Each dropdown waits for its server list before its first row is chosen.
        pick(form.districtDropdown);
        pick(form.stateDropdown);
        // Every field but the date of birth is set, so the submit label stays unclickable.
        assertFalse(form.labelView.isClickable());
        // Tapping this text opens the date picker read back as the latest dialog.
        Finger.tap(form.statusText);
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dob.updateDate(2000, 0, 1);
        Finger.tap(dob.getButton(DialogInterface.BUTTON_POSITIVE));
        loop();
        // With the date set, the submit label becomes clickable.
        assertTrue(form.labelView.isClickable());
        Finger.tap(form.labelView);
        RegistrationSuccessActivity done = open(next(register), RegistrationSuccessActivity.class);
        ActivityRegistrationSuccessBinding success = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) done.findViewById(android.R.id.content)).getChildAt(0));
        // The success screen shows the name entered on the form.
        assertEquals("Asha", success.messageText.getText().toString());
        Finger.tap(success.continueButton);
        assertEquals(MainMenuActivity.class.getName(), next(done).getComponent().getClassName());

        // The next launch of a signed-in user goes straight to the main menu.
        assertEquals(MainMenuActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** Opens the language screen from the main menu's action bar and picks row `row` with Next. */
    private static ChangeLanguageActivity changeLanguage(MainMenuActivity menu, int row) throws Exception {
        Finger.tap(menu.findViewById(R.id.iv_change_language));
        Intent change = next(menu);
        // The extra names the screen to open; the test checks its English value.
        assertEquals("Change Language", change.getStringExtra("screen_name"));
        ChangeLanguageActivity screen = open(change, ChangeLanguageActivity.class);
        ListLayoutBinding list = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        Finger.tap(((LanguageViewHolder) list.listView.findViewHolderForAdapterPosition(row)).getBinding().contentLayout);
        Finger.tap(list.headerLayout);
        return screen;
    }

    /**
     * Pumps the looper first, so a title set after a server reply is in place before it is read.
     */
    private static String title(MainMenuActivity menu) throws InterruptedException {
        loop();
        return ((IpacActionBar) menu.findViewById(R.id.toolbar)).getActionBarTitle();
    }

    @Test
    public void signedInUserChangesLanguageFromTheActionBar() throws Exception {
        // Needed so launch() routes to the main menu.
        signedIn();
        ChangeLanguageActivity screen = changeLanguage(open(launch(), MainMenuActivity.class), 1);
        assertEquals("te", PrefsManager.getSelectedLanguage(app));
        // The app's configuration locale is switched too, not only the stored pref.
        assertEquals("te", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The main menu it restarts speaks Telugu (values-te), and so do the screens after it.
        MainMenuActivity menu = open(next(screen), MainMenuActivity.class);
        assertEquals("హాయ్ Ravi", title(menu));
        // A screen built fresh afterwards also reads Telugu resources.
        VerifyMobileNumberActivity mobile = Robolectric.buildActivity(VerifyMobileNumberActivity.class).setup().get();
        assertEquals("కొనసాగండి", mobile.binding.titleText.getText().toString());
        // English again.
        assertEquals("Hi Ravi", title(open(next(changeLanguage(menu, 0)), MainMenuActivity.class)));
    }

    /**
     * Works for any TextView id, so it fills EditText fields as well.
     */
    private static void type(Activity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void resetLinkSetsAPasswordThatLogsIn() throws Exception {
        // The signed-in user supplies a registered number and the user id the reset link carries.
        VerifyOTPData user = signedIn();
        String mobile = PrefsManager.getInstance().getStringPref(app, "mobile_number");
        // Forgot password on the login screen sends a reset link (the server logs it) ...
        LogInActivity start = Robolectric.buildActivity(LogInActivity.class).setup().get();
        Finger.tap(start.findViewById(R.id.forgot_password));
        ForgotPasswordActivity forgot = open(next(start), ForgotPasswordActivity.class);
        type(forgot, R.id.et_mobile_number, mobile);
        // The captured group is the query pair with the user id; it must match the signed-in user.
        String link = logged(() -> Finger.tap(forgot.findViewById(R.id.action_button)), "Password reset link for \\d+: resetpass\\?(userId=\\d+)");
        assertEquals("userId=" + user.getUserId(), link);
        // The forgot-password screen closes itself once the link is sent.
        assertTrue(forgot.isFinishing());
        // ... which opens ResetPasswordActivity; a short password is refused.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://backend.example/app/reset?" + link))).setup().get();
        // Three characters are refused with the length toast and nothing is started.
        type(reset, R.id.et_reset_pass, "abc");
        Finger.tap(reset.findViewById(R.id.tv_reset_pass));
        assertEquals(reset.getString(R.string.h_password_lenght), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reset).getNextStartedActivity());
        type(reset, R.id.et_reset_pass, "secret7");
        Finger.tap(reset.findViewById(R.id.tv_reset_pass));
        // An accepted password returns to the login screen.
        LogInActivity login = open(next(reset), LogInActivity.class);

        type(login, R.id.et_mobile_number, mobile);
        // A password differing from the one just set is refused by the server.
        type(login, R.id.et_password, "secret8");
        Finger.tap(login.findViewById(R.id.tv_login));
        loop();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "secret7");
        Finger.tap(login.findViewById(R.id.tv_login));
        assertEquals(MainMenuActivity.class.getName(), next(login).getComponent().getClassName());
        // A successful login stores the same user id the server issued at sign-in.
        assertEquals(user.getUserId(), PrefsManager.getInstance().getStringPref(app, PrefsManager.userIdKey));

        // Change it; a wrong old password is refused with the server's message (code 490).
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.et_old_pass, "secret0");
        type(change, R.id.et_new_pass, "secret9");
        Finger.tap(change.findViewById(R.id.tv_change_pass_done));
        loop();
        assertEquals("Old password is wrong", ShadowToast.getTextOfLatestToast());
        // A wrong old password leaves the screen open with the server's message.
        assertFalse(change.isFinishing());
        type(change, R.id.et_old_pass, "secret7");
        Finger.tap(change.findViewById(R.id.tv_change_pass_done));
        loop();
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // The right old password closes the screen after the confirmation toast.
        assertTrue(change.isFinishing());
    }

    /** Front or back ID photo: the photo dialog's camera item, the camera's result, then the cropper's. */
    private static void photo(Activity screen, android.view.View button) {
        Finger.tap(button);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        while (shadowOf(screen).getNextStartedActivity() != null) ;   // the camera and cropper were seen above
    }

    /**
     * Fetches the stored profile through the app's own service with an empty parameter map and
     * returns the RESULT object of the raw JSON body.
     */
    private org.json.JSONObject profile() throws Exception {
        return new org.json.JSONObject(ServiceFactory.createService(app, ApiInterface.class)
                .getProfile(new java.util.HashMap<>()).execute().body().string()).getJSONObject("RESULT");
    }

    @Test
    public void volunteerVerifiesTheirRuralAreaWithIdPhotos() throws Exception {
        signedIn();
        // Granted up front so the camera path runs without a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a phone, the public DCIM folder the camera writes to is inside external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // The profile screen stores the district id from GET Profile before it opens this one.
        PrefsManager.getInstance().setStringPref(app, "district_id", profile().getString("district"));
        // Opened directly with the screen_name extra the profile screen would pass.
        VerifyDemographicInformationActivity screen = open(new Intent(app, VerifyDemographicInformationActivity.class)
                .putExtra("screen_name", "ipac"), VerifyDemographicInformationActivity.class);
        RegistrationFormBindingBase form = screen.binding;
        form.areaDropdown.setText("Rural");
        // Position 1 selects Rural; the text is set first to match the picked row.
        form.areaDropdown.getOnItemClickListener().onItemClick(null, form.areaDropdown, 1, 1);
        // Each of these lists loads after the one above it is picked, so each pick waits for its
        // own list.
        pick(form.blockOrCorporationDropdown);
        pick(form.panchayatOrWardDropdown);
        pick(form.villageDropdown);
        // Twelve digits, the value later read back from the profile.
        form.aadharNumberInput.setText("123412341234");
        photo(screen, form.frontImageButton);
        photo(screen, form.backImageButton);
        // The home button stays hidden until a submit succeeds.
        assertEquals(android.view.View.GONE, form.homeButton.getVisibility());
        Finger.tap(form.submitButton);
        // Waits up to 40 loop() rounds for the reply that shows the home button.
        for (int i = 0; i < 40 && form.homeButton.getVisibility() != android.view.View.VISIBLE; i++) loop();
        assertEquals(android.view.View.GONE, form.formLayout.getVisibility());
        // On success the form is hidden and the message view repeats the toast text.
        assertEquals(ShadowToast.getTextOfLatestToast(), form.successMessage.getText().toString());
        // The screen signs the request with the stored user id (Accesstoken); the server filed it under that user.
        assertEquals("123412341234", profile().getString("aadhar_no"));
        // The server marks the profile verified after the submit.
        assertEquals("1", profile().getString("is_profile_verified"));
        Finger.tap(form.homeButton);
        assertEquals(MainMenuActivity.class.getName(), next(screen).getComponent().getClassName());
    }

    @Test
    public void homeFeedAsksForUpdatedTermsUntilAccepted() throws Exception {
        signedIn();
        MainMenuActivity menu = open(launch(), MainMenuActivity.class);
        // The feed's reply carries term_accept_status "1": the main menu asks, then opens the terms.
        String title = menu.getString(R.string.title_terms_conditions);
        android.app.AlertDialog ask = null;
        // Scans every shown dialog after each loop(), up to 40 rounds, until one showing with this
        // title appears.
        for (int i = 0; i < 40 && ask == null; i++) {
            loop();
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d instanceof android.app.AlertDialog && d.isShowing()
                        && title.contentEquals(shadowOf((android.app.AlertDialog) d).getTitle())) ask = (android.app.AlertDialog) d;
            }
        }
        assertNotNull(ask);
        Finger.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        loop();
        // The terms screen is started for a result, so it is read from the for-result queue.
        Intent toTerms = shadowOf(menu).getNextStartedActivityForResult().intent;
        String version = toTerms.getStringExtra("UPDATED_TERMS");
        // The updated terms version travels as this extra and must not be empty.
        assertFalse(version.isEmpty());
        TermsConditionsActivity terms = open(toTerms, TermsConditionsActivity.class);
        // The accept control waits for the page; loaded, this one can't scroll, so it shows.
        assertEquals(android.view.View.GONE, terms.findViewById(R.id.tv_title).getVisibility());
        android.webkit.WebView page = terms.findViewById(R.id.webView);
        // Robolectric's WebView loads no page, so the client's finish callback is called by hand
        // with the view's current URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        Finger.tap(terms.findViewById(R.id.tv_title));
        // Waits up to 20 loop() rounds for the accept call to finish the screen.
        for (int i = 0; i < 20 && !terms.isFinishing(); i++) loop();
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        // The server stores the version passed to the terms screen.
        assertEquals(version, profile().getString("term_condition_version"));
    }

    @Test
    public void loginWithOtpFromTheLoginScreen() throws Exception {
        VerifyOTPData user = signedIn();
        String mobile = PrefsManager.getInstance().getStringPref(app, "mobile_number");
        // The server account stays, but with the login flag cleared the app treats this as a fresh
        // sign-in.
        PrefsManager.getInstance().setBooleanPref(app, PrefsManager.isLoginKey, false);
        // Login screen -> "login with OTP" (ForgotPasswordActivity, KEY "2") -> OTPActivity, which asks for the code.
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        Finger.tap(login.findViewById(R.id.login_with_otp_linear));
        ForgotPasswordActivity withOtp = open(next(login), ForgotPasswordActivity.class);
        type(withOtp, R.id.et_mobile_number, mobile);
        Finger.tap(withOtp.findViewById(R.id.tv_otp));
        Intent toOtp = next(withOtp);
        // The number typed travels to the OTP screen in this extra.
        assertEquals(mobile, toOtp.getStringExtra("forgot_login"));
        // A one-element array lets the lambda below hand the built screen back.
        OTPActivity[] screen = new OTPActivity[1];
        // The code is requested as the screen opens, so open() itself runs inside logged().
        String otp = logged(() -> screen[0] = open(toOtp, OTPActivity.class), "OTP for " + mobile + ": (\\d{4})");
        // Fewer than four digits are refused on the phone; a wrong code by the server (307).
        type(screen[0], R.id.pin_view, "12");
        Finger.tap(screen[0].findViewById(R.id.tv_send_otp));
        assertEquals(screen[0].getString(R.string.please_enter_the_verification_code), ShadowToast.getTextOfLatestToast());
        // Same choice of wrong code as in the first test: 0000 unless the real code is 0000.
        type(screen[0], R.id.pin_view, otp.equals("0000") ? "1111" : "0000");
        Finger.tap(screen[0].findViewById(R.id.tv_send_otp));
        loop();
        assertEquals("Enter Correct OTP", ShadowToast.getTextOfLatestToast());
        type(screen[0], R.id.pin_view, otp);
        Finger.tap(screen[0].findViewById(R.id.tv_send_otp));
        // The correct code signs in and opens the main menu with the server's user id stored.
        MainMenuActivity menu = open(next(screen[0]), MainMenuActivity.class);
        assertEquals(user.getUserId(), PrefsManager.getInstance().getStringPref(app, PrefsManager.userIdKey));
        assertTrue(PrefsManager.getInstance().getBooleanPref(app, PrefsManager.isLoginKey));
        // The main menu the sign-in opens asks for the permissions; once answered, the day's reward pops up.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        // The menu asks for its permissions with request code 14001 on opening.
        assertEquals(14001, asked.requestCode);
        // A new int array is all zeros, which is PERMISSION_GRANTED for each requested permission.
        menu.onRequestPermissionsResult(14001, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        android.app.Dialog reward = null;
        for (int i = 0; i < 40 && reward == null; i++) {
            loop();
            // Keeps scanning shown dialogs, up to 40 rounds, for a RewardsDialog.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof com.talderio.dialogs.RewardsDialog) reward = d;
        }
        // An unverified volunteer's reward says what it is above "Proceed to Verify".
        android.view.View message = NewsJobsTest.find(reward.getWindow().getDecorView(), "Verify your profile to collect your daily reward");
        assertTrue(message.isShown());
    }

    /** Picks the first row of the list SignUpActivity drops under a field once its list has loaded. */
    private void choose(Activity screen, int field) throws InterruptedException {
        // The popup shown before the tap, so the wait can tell when a new one appears.
        android.widget.PopupWindow before = shadowOf(app).getLatestPopupWindow();
        Finger.tap(screen.findViewById(field));
        // Up to 40 loop() rounds; the popup appears once the field's list has come back from the
        // server.
        for (int i = 0; i < 40 && shadowOf(app).getLatestPopupWindow() == before; i++) loop();
        android.widget.ListView rows = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_more_option);
        // The row is clicked through the list itself, as a tap on the first row would.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
    }

    @Test
    public void newUserSignsUpWithPasswordThenVerifiesWithIdProof() throws Exception {
        // Same camera and storage setup as the rural-area test, for the profile photo.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // A phone has an ANDROID_ID; sign-up sends it as device_id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        // The login screen's sign-up link opens the first panel.
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        Finger.tap(login.findViewById(R.id.tv_signup));
        SignUpActivity signUp = open(next(login), SignUpActivity.class);
        String mobile = String.valueOf(++mobiles);
        type(signUp, R.id.et_user_name, "Meena");
        type(signUp, R.id.et_passowrd, "secret7");
        // Nine digits are refused with the valid-number toast and nothing is started.
        type(signUp, R.id.et_mobile_number, mobile.substring(0, 9));
        Finger.tap(signUp.findViewById(R.id.tv_submit_registration));
        assertEquals(signUp.getString(R.string.enter_your_valid_mobile_number), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signUp).getNextStartedActivity());
        type(signUp, R.id.et_mobile_number, mobile);
        // District first: the AC list is loaded after it is chosen.
        choose(signUp, R.id.et_district);
        choose(signUp, R.id.et_ac_name);
        photo(signUp, signUp.findViewById(R.id.iv_camera_icon));
        // Waits while the progress bar of the photo upload is visible.
        for (int i = 0; i < 40 && signUp.findViewById(R.id.pb).getVisibility() == android.view.View.VISIBLE; i++) loop();
        // A valid submit makes the server print an OTP for the new number; only its presence is
        // checked.
        logged(() -> Finger.tap(signUp.findViewById(R.id.tv_submit_registration)), "OTP for " + mobile + ": (\\d{4})");
        // The OTP screen is told by this extra that it comes from sign-up.
        assertTrue(open(next(signUp), OTPActivity.class).getIntent().getBooleanExtra("otp", false));

        // Logging in before the number is verified reopens sign-up on the ID proof and registration number panels.
        login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        type(login, R.id.et_mobile_number, mobile);
        type(login, R.id.et_password, "secret7");
        Finger.tap(login.findViewById(R.id.tv_login));
        SignUpActivity verify = open(next(login), SignUpActivity.class);
        // The registration number shown here must match the one the server stores.
        String registrationNo = ((android.widget.TextView) verify.findViewById(R.id.et_user_id)).getText().toString();
        // Next without an ID number is refused with a toast.
        Finger.tap(verify.findViewById(R.id.tv_next));
        assertEquals(verify.getString(R.string.enter_id_number), ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_id_number, "ABC1234567");
        photo(verify, verify.findViewById(R.id.tv_file_upload));
        // Waits until the remove icon of the uploaded proof exists and is visible; the null check
        // covers the wait before it is shown.
        for (int i = 0; i < 40 && (verify.findViewById(R.id.iv_remove) == null
                || verify.findViewById(R.id.iv_remove).getVisibility() != android.view.View.VISIBLE); i++) loop();
        Finger.tap(verify.findViewById(R.id.tv_next));
        Intent home = next(verify);
        assertEquals(MainMenuActivity.class.getName(), home.getComponent().getClassName());
        // Finishing verification opens the main menu with the profile flag set.
        assertTrue(home.getBooleanExtra("profile", false));
        org.json.JSONObject user = profile();
        assertEquals(mobile, user.getString("phone_number"));
        assertEquals(user.getString("registeration_no"), registrationNo);
        org.json.JSONObject proof = user.getJSONArray("id_proof").getJSONObject(0);
        assertEquals("ABC1234567", proof.getString("id_number"));
        // Both the ID proof and the profile photo must be stored as upload URLs under the bucket
        // path.
        assertTrue(proof.getString("image"), proof.getString("image").contains("/bucket/"));
        assertTrue(user.getString("user_image"), user.getString("user_image").contains("/bucket/"));
    }

    /** Launches the launcher activity from this intent and waits for the update dialog it shows. */
    private androidx.appcompat.app.AlertDialog updateDialog(Activity[] landing) throws Exception {
        landing[0] = Robolectric.buildActivity(Class.forName(launcher().getComponent().getClassName())
                .asSubclass(Activity.class), launcher()).setup().get();
        // Waits up to 40 loop() rounds for an appcompat alert dialog to be the latest shown.
        for (int i = 0; i < 40 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()); i++) loop();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The message must name the server's version, with a space on each side.
        assertTrue(((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains(" 2.1 "));
        return dialog;
    }

    @Test
    public void launchOffersTheVersionTheServerReportsAndForcesUpdateType3() throws Exception {
        // The server's data reports the app's own version (2.0) unless changed, as here.
        com.google.gson.JsonObject version = server.Server.started.data.getAsJsonObject("app_version");
        Activity[] landing = new Activity[1];
        try {
            synchronized (server.Server.started) {
                // A version above the app's own triggers the update prompt.
                version.addProperty("version_name", "2.1");
            }
            // Update type 1 can be skipped: the launch then routes on.
            androidx.appcompat.app.AlertDialog optional = updateDialog(landing);
            Finger.tap(optional.getButton(DialogInterface.BUTTON_NEGATIVE));
            // With no session stored, skipping routes to the first-run language screen.
            assertEquals(ChooseLanguageStartActivity.class.getName(), next(landing[0]).getComponent().getClassName());
            synchronized (server.Server.started) {
                version.addProperty("update_type", "3");
            }
            // Update type 3 offers only the update, which opens the store's page of this app.
            androidx.appcompat.app.AlertDialog forced = updateDialog(landing);
            // Type 3 hides the skip button and makes the dialog not cancelable.
            assertEquals(android.view.View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertFalse(shadowOf(forced).isCancelable());
            Finger.tap(forced.getButton(DialogInterface.BUTTON_POSITIVE));
            Intent store = next(landing[0]);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The update opens the store page built from this app's package name.
            assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        } finally {
            synchronized (server.Server.started) {
                version.addProperty("version_name", "2.0");
                version.addProperty("update_type", "1");
            }
        }
    }

    @Test
    public void launchFromAnInviteLinkReportsTheInstallWithItsReferralCode() throws Exception {
        // The install report sends this id as device_id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        // Play services start the app with the link's data in this extra.
        Intent link = launcher();
        // Writes the dynamic-link data into the extra the link library reads, under the key it
        // uses.
        com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.serializeToIntentExtra(
                new com.google.firebase.dynamiclinks.internal.DynamicLinkData(null,
                        "https://invite.example/app?item_type=news&news_id=42&referral_code=REF777", 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        // The server records each install report here; the size before launch tells the new entry
        // apart.
        com.google.gson.JsonArray installs = server.Server.started.sessions;
        int before;
        synchronized (server.Server.started) {
            before = installs.size();
        }
        Activity landing = Robolectric.buildActivity(Class.forName(link.getComponent().getClassName())
                .asSubclass(Activity.class), link).setup().get();
        // Waits up to 40 loop() rounds for a new install record.
        for (int i = 0; i < 40; i++) {
            synchronized (server.Server.started) {
                if (installs.size() > before) break;
            }
            loop();
        }
        com.google.gson.JsonObject install;
        synchronized (server.Server.started) {
            // The newest record is the one this launch posted.
            install = installs.get(installs.size() - 1).getAsJsonObject();
        }
        // The server stores the code under the key "referal_code", spelt as here.
        assertEquals("REF777", install.get("referal_code").getAsString());
        assertEquals("a1b2c3d4e5f60789", install.get("device_id").getAsString());
        // Sign-up and the main menu read what the link carried from these stores.
        assertEquals("REF777", app.getSharedPreferences("com.talderio.referral_code", 0).getString(PrefsManager.referralCodeKey, null));
        assertEquals("news", app.getSharedPreferences("com.talderio.deeplinks", 0).getString("item_type", null));
        assertEquals("42", app.getSharedPreferences("com.talderio.deeplinks", 0).getString("item_id", null));
        // Reporting the install does not stop the normal routing to the language screen.
        assertEquals(ChooseLanguageStartActivity.class.getName(), next(landing).getComponent().getClassName());
        // A link without a code (the app's own share links when none is stored) opens the app and its item; no code is posted.
        link = launcher();
        com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer.serializeToIntentExtra(
                new com.google.firebase.dynamiclinks.internal.DynamicLinkData(null,
                        "https://share.example/?item_type=news&news_id=5", 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        landing = Robolectric.buildActivity(Class.forName(link.getComponent().getClassName())
                .asSubclass(Activity.class), link).setup().get();
        assertEquals(ChooseLanguageStartActivity.class.getName(), next(landing).getComponent().getClassName());
        // The second link's item id replaces the first one's.
        assertEquals("5", app.getSharedPreferences("com.talderio.deeplinks", 0).getString("item_id", null));
        // Waits for a second record beyond the count taken before the first launch.
        for (int i = 0; i < 40; i++) {
            synchronized (server.Server.started) {
                if (installs.size() > before + 1) break;
            }
            loop();
        }
        synchronized (server.Server.started) {
            // A link without a code posts a record holding only the device id.
            assertEquals("{\"device_id\":\"a1b2c3d4e5f60789\"}", installs.get(installs.size() - 1).toString());
        }
    }
}
