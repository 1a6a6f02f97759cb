/*
 * Drives the app's screens end to end under Robolectric against the API whose base is
 * ServerTest.API. Before each test signIn registers a brand-new mobile number through the test's
 * own Retrofit client and stores the token and login flag in PrefsManager, so each screen opens as
 * that user. Tests then tap views and check toasts, started intents, view state or the server's
 * own replies. Robolectric records started activities instead of launching them, so each test
 * reads the next started intent and builds the target from it. settle waits out network replies,
 * layout makes RecyclerView rows exist before getChildAt, and choose taps list-dialog rows.
 * Reflection reaches app internals such as FileProvider roots, the store's document map,
 * CameraView callbacks, private bindings and AppUtils' player.
 */
package com.talderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.Manifest;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;
import java.io.File;
import java.nio.file.Files;
import static org.junit.Assert.assertNull;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.talderio.R;
import com.talderio.activities.ConnectMessageFromLeaderActivity;
import com.talderio.activities.AddExpensesActivity;
import com.talderio.activities.ChatActivity;
import com.talderio.activities.ContactUsActivity;
import android.content.pm.ActivityInfo;
import android.widget.VideoView;
import com.talderio.live.YoutubeLiveActivity;
import com.talderio.live.CommentModel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.Source;
import java.lang.reflect.Field;
import java.util.Map;
import com.talderio.fragments.HomeFragment;
import com.talderio.fragments.SocialFragment;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import java.util.HashSet;
import java.util.Set;
import com.talderio.activities.RadioActivity;
import com.talderio.service.RadioService;
import android.content.ComponentName;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.talderio.network.ServiceFactory;
import android.app.DatePickerDialog;
import java.util.HashMap;
import org.json.JSONObject;
import com.talderio.activities.KCRChatActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.network.ApiClient;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServerTest;
import com.talderio.utils.PrefsManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import androidx.core.content.FileProvider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The connect, chat, media, radio, live, web-page and expense jobs, run from the screens that start them. */
@RunWith(RobolectricTestRunner.class)
public class ConnectJobsTest {

    /**
     * Authorization header value passed unchanged with every typed API call in this class; the
     * same for all tests.
     */
    private static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";
    /**
     * Static, so it survives the new instance JUnit makes for each test: signIn pre-increments it,
     * giving 9100000001 to the first test, 9100000002 to the next, so every test registers a
     * number not used before in this run.
     */
    private static long mobiles = 9100000000L;
    /**
     * The Robolectric application, shared by prefs, toasts, permissions and system services in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The test's own Retrofit client, used to sign in and to check server state directly, apart
     * from the calls the screens make.
     */
    private final ApiInterface typed = ApiClient.createRetrofit().create(ApiInterface.class);
    /**
     * Access token of the user signed in by signIn, reused by the direct API checks in the tests.
     */
    private String token;

    @BeforeClass
    public static void server() {
        // Fails the whole class up front when no API base is set, since every test and every media
        // address derived from the base depends on it.
        assertNotNull(ServerTest.API);
    }

    /**
     * Before every test: registers a new user through the typed client and leaves the app signed
     * in as that user.
     */
    @Before
    public void signIn() throws Exception {
        // Creates the providers that set up the Firebase and Picasso libraries, under the app's
        // authorities, before any screen built later uses either one.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.talderio.com.squareup.picasso");
        // A fresh number per test keeps registrations, likes, chats and wallet totals from
        // carrying over between tests.
        String mobile = String.valueOf(++mobiles);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The OTP is not in the reply; it shows up in what is printed while sendOTP runs, so
        // standard output is captured into log for the length of the call.
        System.setOut(new PrintStream(log, true));
        try {
            typed.sendOTP("en", BASIC, mobile).execute();
        } finally {
            // Restored in finally, so a failing call does not leave System.out writing into the
            // buffer for later tests.
            System.setOut(out);
        }
        // Expects text such as "OTP for 9100000001: 1234" and takes exactly four digits; including
        // the mobile means output for a different number cannot match.
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        // No match fails the test here, before verifyOTP would be sent a null code.
        assertTrue(m.find());
        // Chains straight to the token, so a failed verification surfaces as a
        // NullPointerException on body() or getData().
        token = typed.verifyOTP("en", BASIC, mobile, m.group(1), "device").execute().body().getData().getAccessToken();
        // Registration takes a district name and an AC name; the first district is used, and its
        // id is fetched again just below to list its AC entries.
        String district = typed.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictName();
        String ac = typed.getAC("en", token, BASIC, typed.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictId())
                .execute().body().getData().get(0).getAcName();
        // Registers the new number with fixed profile details; the reply is not checked, so a
        // failure only shows later in the screens.
        typed.registerUserToKCR("en", BASIC, token, "Asha", "asha@example.org", "female", "2000-01-01", district, ac, null).execute();
        // Seeds the stored mobile, token, name and login flag that the screens read to start as a
        // signed-in user.
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.setStringPref(app, "mobile_number", mobile);
        prefs.setStringPref(app, PrefsManager.accessTokenKey, token);
        prefs.setStringPref(app, "user_name", "Asha");
        prefs.setBooleanPref(app, PrefsManager.isLoginKey, true);
    }

    /**
     * FileProvider keeps the roots it read first for the whole JVM, while every Robolectric test
     * gets new storage folders: forget them before and after each test.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a static field, which is why get(null) reads the class-wide map.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main loop until the network replies have arrived. */
    static void settle() throws InterruptedException {
        // Fifteen rounds: a 60 ms real sleep lets network threads finish, then the main looper's
        // clock moves 100 ms to run the callbacks they posted; at least 900 ms of wall time and
        // 1500 ms of looper time in all, so slower replies are missed.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Opens the main menu and switches it to the connect section, waiting for replies after each
     * step.
     */
    private MainMenuActivity connectTab() throws Exception {
        // setup runs create, start and resume, so the home screen's own requests are already under
        // way when settle waits for them.
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // The connect section holds the entry tiles the connect tests tap next.
        Finger.tap(main.findViewById(R.id.tv_connect));
        settle();
        return main;
    }

    @Test
    public void leaderVideosListShareAndLike() throws Exception {
        MainMenuActivity main = connectTab();
        Finger.tap(main.findViewById(R.id.llEmail));
        // The started activity is only recorded, so it is read off here and built from the very
        // same intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectMessageFromLeaderActivity.class.getName(), next.getComponent().getClassName());
        Activity leader = Robolectric.buildActivity(ConnectMessageFromLeaderActivity.class, next).setup().get();
        settle();
        RecyclerView list = leader.findViewById(R.id.rv_videos);
        // Forces a layout pass so the RecyclerView has child rows; without it getChildAt(0)
        // returns null.
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("A message to volunteers", ((TextView) row.findViewById(R.id.tv_title_special_video)).getText().toString());
        // The empty-list label stays hidden once at least one video has arrived.
        assertEquals(View.GONE, leader.findViewById(R.id.tv_no_record_found).getVisibility());

        Finger.tap(row.findViewById(R.id.imgShare));
        // The started activity is a chooser; the share intent itself rides in its EXTRA_INTENT.
        Intent share = shadowOf(leader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The video link is derived from the API base by swapping its /app/api/ part for
        // /bucket/videos/1.mp4, and must end the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Video Link :- " + ServerTest.API.replace("/app/api/", "/bucket/videos/1.mp4")));

        // A tap likes the video, and a second one takes the like back.
        Finger.tap(row.findViewById(R.id.imgLike));
        settle();
        // Checked on the server through the typed client, not on screen, so the like must have
        // reached the API; the liked video is the first in the listing.
        assertEquals("1", typed.getSpecialVideoList("en", token, BASIC).execute().body().getResult().get(0).getIsLiked());
        Finger.tap(row.findViewById(R.id.imgLike));
        settle();
        // The same row is tapped again, and the server flag goes back from "1" to "0".
        assertEquals("0", typed.getSpecialVideoList("en", token, BASIC).execute().body().getResult().get(0).getIsLiked());

        // Without a network the screen says so and asks nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With no active network the screen sees no connection; it is built without an intent and
        // only shows the toast.
        Robolectric.buildActivity(ConnectMessageFromLeaderActivity.class).setup();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadVideoWithRemarks() throws Exception {
        MainMenuActivity main = connectTab();
        Finger.tap(main.findViewById(R.id.llImage));
        settle();
        // Looked up by the tag the sheet was shown under; null here means the llImage tap did not
        // open it.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UploadDocumentBottomSheetDialogFragment");
        View view = sheet.requireView();
        // The dialog and the upload sheet in it open at their peek heights; a finger drags them up.
        ((com.google.android.material.bottomsheet.BottomSheetDialog) sheet.requireDialog()).getBehavior()
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(view.findViewById(R.id.ll_bottom_sheet))
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        // Apply before any media is attached is refused with a toast.
        Finger.tap(view.findViewById(R.id.tv_apply));
        assertEquals(app.getString(R.string.please_add_photo_video), ShadowToast.getTextOfLatestToast());

        // Add: video, taken with the camera, which records into the file it is given.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a phone, the public folders (DCIM) lie inside the external storage.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Cleared again after the storage root was moved just above, so FileProvider builds its
        // roots from the new external directory on next use.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache"); // roots read by an earlier test
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        RecyclerView media = view.findViewById(R.id.rv_media);
        // Lays the media grid out so its first cell exists to be tapped.
        layout(media);
        Finger.tap(media.getChildAt(0).findViewById(R.id.tv_file_upload));
        // choose always taps the latest dialog, so order matters: row 1 of the first list, then
        // row 0 of the dialog that choice opened.
        choose(1);
        choose(0);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // The app has already created the target file in DCIM/Camera before sending the capture
        // intent; index 0 assumes it is the only file there.
        File[] recorded = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toPath().resolve("Camera").toFile().listFiles();
        // Writes a few bytes so the file is not empty, as a real recording would leave it.
        Files.write(recorded[0].toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The result intent is empty, so the app has to take the video from the file it created,
        // not from returned data.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        settle();

        EditText remarks = view.findViewById(R.id.et_remarks);
        // Blank remarks count as missing: a single space is refused.
        remarks.setText(" ");
        Finger.tap(view.findViewById(R.id.tv_apply));
        assertEquals(app.getString(R.string.please_add_remarks), ShadowToast.getTextOfLatestToast());
        // Real remarks pass, the upload runs, and settle waits for its reply.
        remarks.setText("Our booth at the market");
        Finger.tap(view.findViewById(R.id.tv_apply));
        settle();
        // Success shows a toast and dismisses the sheet, so its fragment is gone from the manager.
        assertEquals(app.getString(R.string.message_success_file_upload), ShadowToast.getTextOfLatestToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UploadDocumentBottomSheetDialogFragment"));
    }

    @Test
    public void chatWithTheLeader() throws Exception {
        MainMenuActivity main = connectTab();
        Finger.tap(main.findViewById(R.id.llChat));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(KCRChatActivity.class.getName(), next.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(KCRChatActivity.class, next).setup().get();
        settle();
        EditText input = chat.findViewById(R.id.tvIpacMessage);
        // Spaces only must not send anything.
        input.setText("   ");
        Finger.tap(chat.findViewById(R.id.ivIpacSend));
        settle();
        // Checked through the API, which proves no message was posted, not merely that none is
        // drawn.
        assertTrue(typed.getKcrChats("en", token, BASIC).execute().body().getData().isEmpty());

        input.setText("When is the next meeting?");
        Finger.tap(chat.findViewById(R.id.ivIpacSend));
        settle();
        RecyclerView list = chat.findViewById(R.id.userIpacRecyclerView);
        layout(list);
        // The sent text is drawn in the first row, and the intro message hides once a chat exists.
        assertEquals("When is the next meeting?",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_ipac_sent_message)).getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.introMessageIpac).getVisibility());
    }

    @Test
    public void contactUsFromTheHelpPage() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // Selects drawer position 9, the help page, directly; the test depends on the drawer's
        // order of entries.
        main.onItemSelected(9);
        settle();
        RecyclerView categories = main.findViewById(R.id.rv_categories);
        layout(categories);
        // Row 1 of the help categories must read Suggestion; tapping it starts ContactUsActivity.
        assertEquals("Suggestion", ((TextView) categories.getChildAt(1)).getText().toString());
        Finger.tap(categories.getChildAt(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        EditText message = contact.findViewById(R.id.et_message);
        // Nine characters fail the minimum-length check.
        message.setText("Too short");
        Finger.tap(contact.findViewById(R.id.tv_send));
        assertEquals(app.getString(R.string.pleaes_write_at_least_50_chars_in_contact_us), ShadowToast.getTextOfLatestToast());
        // 53 characters, long enough to pass where the 9-character text was refused.
        message.setText("The task list does not refresh after I finish a task.");
        Finger.tap(contact.findViewById(R.id.tv_send));
        settle();
        // On success the message box hides and the info line shows the registration confirmation.
        assertEquals(View.GONE, message.getVisibility());
        assertEquals(app.getString(R.string.successfull_contact_request_registration),
                ((TextView) contact.findViewById(R.id.tv_contact_info)).getText().toString());
    }

    @Test
    public void campaignExpensesFromTheWallet() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // Drawer position 3 opens the wallet, whose right header icon starts AddExpensesActivity.
        main.onItemSelected(3);
        settle();
        Finger.tap(main.findViewById(R.id.iv_right_icon));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddExpensesActivity.class.getName(), next.getComponent().getClassName());
        Activity expenses = Robolectric.buildActivity(AddExpensesActivity.class, next).setup().get();
        // Submitting an empty form stops at the first check, the date.
        Finger.tap(expenses.findViewById(R.id.tv_submit));
        assertEquals(app.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast());

        Finger.tap(expenses.findViewById(R.id.et_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date on the picker itself and confirms with the positive button; the month
        // argument is zero-based, as in DatePicker.
        picker.updateDate(2026, 11, 10);
        Finger.tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        // The title field takes the first tap as focus (it is typed in too); the second opens its suggestions.
        Finger.tap(expenses.findViewById(R.id.et_campaign_title));
        Finger.tap(expenses.findViewById(R.id.et_campaign_title));
        settle();
        // The suggestions show in a PopupWindow, not a dialog, so the list is found through the
        // latest popup's content view.
        ListView tasks = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_more_option);
        // Clicks the first suggested task through the adapter, passing a freshly made row view for
        // position 0.
        tasks.performItemClick(tasks.getAdapter().getView(0, null, tasks), 0, 0);
        Finger.tap(expenses.findViewById(R.id.tv_add));
        // Add without a particular is refused with a toast.
        assertEquals(app.getString(R.string.enter_particular), ShadowToast.getTextOfLatestToast());
        ((EditText) expenses.findViewById(R.id.et_particular)).setText("Banners");
        ((EditText) expenses.findViewById(R.id.et_amount)).setText("120");
        // Adds the 120 line to the list; submit then finishes the screen with RESULT_OK.
        Finger.tap(expenses.findViewById(R.id.tv_add));
        Finger.tap(expenses.findViewById(R.id.tv_submit));
        settle();
        assertTrue(expenses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(expenses).getResultCode());
        // Reads the wallet through the app's own service factory built with the app context, and
        // parses the raw reply body as JSON.
        JSONObject wallet = new JSONObject(ServiceFactory.createService(app, ApiInterface.class).getLevel(new HashMap<>()).execute().body().string());
        // Delta 0: the expense total must equal exactly the single 120 line added in this test,
        // which holds for the user just registered.
        assertEquals(120.0, wallet.getJSONObject("WALLETDETAIL").getDouble("expense"), 0);
    }

    @Test
    public void radioFromTheActionBar() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // IpacActionBar keeps the radio icon hidden (it shows only once tagged as the live icon, which nothing
        // does), so no finger reaches it: the icon's own click runs the job.
        main.findViewById(R.id.iv_radio).performClick();
        // Without RECORD_AUDIO granted the click starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.iv_radio).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RadioActivity.class.getName(), next.getComponent().getClassName());

        // The phone's player knows the stream; the service binds as the system binds it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ServerTest.API.replace("/app/api/", "/bucket/radio/1.mp3")),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A real service instance; bindService calls for RadioService are then answered with its
        // own binder, so the activity talks to this object.
        RadioService service = Robolectric.buildService(RadioService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), service.onBind(next));
        Activity radio = Robolectric.buildActivity(RadioActivity.class, next).setup().get();
        settle();
        assertEquals("Campaign radio", ((TextView) radio.findViewById(R.id.tv_title)).getText().toString());
        View playPause = radio.findViewById(R.id.iv_play_pause);
        // The button is selected while playing: the stream started once bound, and the service
        // went foreground with a notification.
        assertTrue(playPause.isSelected());
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);

        Finger.tap(playPause);
        settle();
        // One tap on play/pause clears the selected state.
        assertTrue(!playPause.isSelected());
        Finger.tap(radio.findViewById(R.id.iv_stop));
        settle();
        // Stop makes the service stop itself and the screen shows its progress bar again.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(View.VISIBLE, radio.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void chatBotCategoriesQuestionsAndAnswer() throws Exception {
        Activity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        settle();
        RecyclerView categories = chat.findViewById(R.id.rvChat);
        layout(categories);
        // Three categories come from the server; the second one is opened.
        assertEquals(3, categories.getAdapter().getItemCount());
        Finger.tap(categories.getChildAt(1));
        settle();
        RecyclerView questions = chat.findViewById(R.id.rvChatSubCategories);
        layout(questions);
        // The second category holds two questions; tapping the first shows the reply bar.
        assertEquals(2, questions.getAdapter().getItemCount());
        Finger.tap(questions.getChildAt(0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rlMessage).getVisibility());
        Finger.tap(chat.findViewById(R.id.ivSend));
        // An empty reply is refused with a toast before anything is sent.
        assertEquals(app.getString(R.string.please_enter_your_response), ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.edtMessage)).setText("From a friend");
        Finger.tap(chat.findViewById(R.id.ivSend));
        settle();
        // A typed reply is sent and thanked with a toast once the server answers.
        assertEquals(app.getString(R.string.thank_you_feedback), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void socialProfilesInTheSocialTab() throws Exception {
        MainMenuActivity main = connectTab();
        // HomeFragment's current fragment is the connect section, which holds the tabs; selecting
        // tab 1 adds a SocialFragment to its child manager.
        Fragment connect = ((HomeFragment) main.getCurrentFragment()).getCurrentFragment();
        ((TabLayout) connect.requireView().findViewById(R.id.tl_home_tabs)).getTabAt(1).select();
        settle();
        Fragment social = null;
        // Picks the SocialFragment among the child fragments; if none is there the next statement
        // fails on null.
        for (Fragment f : connect.getChildFragmentManager().getFragments()) if (f instanceof SocialFragment) social = f;
        TabLayout tabs = social.requireView().findViewById(R.id.tabLayout);
        Set<String> loaded = new HashSet<>();
        // Each of the four tabs is selected in turn and every child fragment's view is read as a
        // WebView, so pages kept from earlier tabs count too; the set drops repeats.
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            settle();
            for (Fragment f : social.getChildFragmentManager().getFragments()) loaded.add(shadowOf((WebView) f.requireView()).getLastLoadedUrl());
        }
        // The set's contents are the failure message, listing every address that did load.
        assertTrue(loaded.toString(), loaded.contains("https://www.youtube.com/user/sample_handle_two?app=desktop"));
        assertTrue(loaded.toString(), loaded.contains("https://www.instagram.com/sample_handle_two/?hl=en"));
    }

    @Test
    public void faqPageFromTheDrawerInTheChosenLanguage() throws Exception {
        // The language is stored before the activity exists, so the page address is built with it.
        PrefsManager.setSelectedLanguage(app, "te");
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // Drawer position 8 is the FAQ page, loaded in the screen's WebView with the language as a
        // query parameter.
        main.onItemSelected(8);
        settle();
        WebView page = main.findViewById(R.id.webView);
        assertEquals("https://campaign.example/app/faq?lang=te", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void liveSessionCommentsAndHearts() throws Exception {
        MainMenuActivity main = connectTab();
        Finger.tap(main.findViewById(R.id.llLive));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubeLiveActivity.class.getName(), next.getComponent().getClassName());
        // No session is on: the screen says so.
        Activity live = Robolectric.buildActivity(YoutubeLiveActivity.class, next).setup().get();
        settle();
        // The first build finds no session document, so the no-live image is shown.
        assertEquals(View.VISIBLE, live.findViewById(R.id.no_live_image).getVisibility());

        // The console starts a session (the on-device store stands in for Firestore).
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        // Writes straight into the store's private documents map, keyed by collection/document
        // path, so the screen's reads find these entries.
        Field documents = FirebaseFirestore.class.getDeclaredField("documents");
        documents.setAccessible(true);
        Map<String, Object> session = new HashMap<>();
        session.put("video_id", "live1");
        // s1 names the document under live where the comments and likes are written.
        session.put("session_id", "s1");
        session.put("comment_duration", 1L);
        ((Map<String, Map<String, Object>>) documents.get(store)).put("live_session/data", session);
        Map<String, Object> admin = new HashMap<>();
        admin.put("display", true);
        admin.put("name", "Party office");
        admin.put("comment", "Welcome to the session");
        ((Map<String, Map<String, Object>>) documents.get(store)).put("live_session/admin_comment", admin);
        // Built again with the same intent so the new screen reads the session just written.
        live = Robolectric.buildActivity(YoutubeLiveActivity.class, next).setup().get();
        settle();
        // The console's admin comment is shown with its author.
        assertEquals("Welcome to the session", ((TextView) live.findViewById(R.id.tv_comment_admin_views)).getText().toString());
        assertEquals("Party office", ((TextView) live.findViewById(R.id.tv_user_admin_view)).getText().toString());
        ((EditText) live.findViewById(R.id.edtMessage)).setText("Hello from the market");
        // One comment and one heart, each stored under the session's document.
        Finger.tap(live.findViewById(R.id.ivSend));
        Finger.tap(live.findViewById(R.id.ivHeart));
        // The store is queried below with getResult and no waiting, so the work the taps posted on
        // the main looper, delayed or not, has to run first; eleven seconds of looper time is
        // given for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        QuerySnapshot comments = store.collection("live").document("s1").collection("comments").get(Source.SERVER).getResult();
        assertEquals("Hello from the market", comments.toObjects(CommentModel.class).get(0).message);
        // One heart tap gives exactly one like document.
        assertEquals(1, store.collection("live").document("s1").collection("likes").get(Source.SERVER).getResult().toObjects(Map.class).size());
        // The session covers the no-live image, and the comments held lay out as rows.
        assertEquals(View.GONE, live.findViewById(R.id.no_live_image).getVisibility());
        RecyclerView rows = live.findViewById(R.id.rvComments);
        layout(rows);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        // Every held comment has a laid-out row.
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());
        assertEquals("Hello from the market", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void walkthroughVideoFromTheDrawer() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // Drawer position 6 is the walkthrough video.
        main.onItemSelected(6);
        settle();
        VideoView video = main.findViewById(R.id.videoView);
        assertEquals("https://video-bucket.example/android1665051866617.mp4", shadowOf(video).getVideoPath());
        // The rotate control requests landscape, which Robolectric records as the requested
        // orientation.
        Finger.tap(main.findViewById(R.id.rotate_screen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
    }

    @Test
    public void wishAFriendCardFromTheDrawer() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // Drawer position 4 is the wish page; its submit needs a friend's name first.
        main.onItemSelected(4);
        settle();
        View wish = main.findViewById(R.id.btn_wish_friend_submit);
        Finger.tap(wish);
        assertEquals(app.getString(R.string.please_enter_a_name), ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.et_friend_name)).setText("Ravi");
        Finger.tap(wish);
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        // A name opens the birthday card dialog, whose share icon leads to the share chooser.
        assertTrue(card instanceof com.talderio.dialogs.BirthdayShareDialog);
        Finger.tap(card.findViewById(R.id.iv_share));
        settle();
        // The chooser's inner intent carries the link in its text and the card picture as a
        // stream.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.example"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Hidden for the shared picture only, the card's close icon comes back.
        assertTrue(card.findViewById(R.id.iv_close).isShown());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // decodes the photo file as a phone does
    public void campaignFrameOnATakenPhoto() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        // Position 4 again; its second tab holds the photo-frame editor.
        main.onItemSelected(4);
        settle();
        ((TabLayout) main.findViewById(R.id.tabLayoutWishFragment)).getTabAt(1).select();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Public folders under external storage, as in the upload test, so the camera file lands
        // in DCIM/Camera.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Finger.tap(main.findViewById(R.id.EditButton));
        // Row 0 of the source list is the camera, as the capture action checked below shows.
        choose(0);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app created this file before the capture; index 0 assumes it is alone.
        File shot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toPath().resolve("Camera").toFile().listFiles()[0];
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            // An 80 by 80 JPEG at quality 90 gives the cropper a real image to decode.
            android.graphics.Bitmap.createBitmap(80, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // The photo result makes the main screen start the cropper next.
        Intent crop = shadowOf(main).getNextStartedActivity();
        Activity cropper = Robolectric.buildActivity(appinventiv.com.imagecropper.cicularcropper.CropImageActivity.class, crop).setup().get();
        // A layout pass so the cropper's views have sizes before the tap.
        layout(cropper.getWindow().getDecorView());
        // Walks content, its first child, that view's second child, then that one's second child,
        // to the control that ends cropping; the path is by position, so any change in the
        // cropper's layout moves it.
        Finger.tap(((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(1));
        // The cropper's own result code and intent go back to the main screen, as the system would
        // deliver them.
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(com.talderio.activities.EditImageActivity.class.getName(), edit.getComponent().getClassName());
        androidx.fragment.app.FragmentActivity editor = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(com.talderio.activities.EditImageActivity.class, edit).setup().get();
        // Runs pending main-looper work so the frame sheet the editor shows is attached before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // LevelSelectSheet keeps one shared instance, so the editor's sheet is reached without a
        // fragment lookup.
        View sheet = com.talderio.fragments.LevelSelectSheet.getInstance().requireView();
        RecyclerView frames = sheet.findViewById(R.id.rvRecyclerView);
        layout(frames);
        Finger.tap(frames.getChildAt(0));
        Finger.tap(sheet.findViewById(R.id.btn_add_frame));
        // After a frame is added the editor view holds a drawable.
        assertNotNull(((android.widget.ImageView) editor.findViewById(R.id.photoEditorView)).getDrawable());
        Finger.tap(editor.findViewById(R.id.submit_btn));
        android.app.Dialog frame = ShadowDialog.getLatestDialog();
        assertTrue(frame instanceof com.talderio.dialogs.FrameShareDialog);
        Finger.tap(frame.findViewById(R.id.iv_shareframepop));
        settle();
        // The share is started by the editor activity, not by the main screen.
        Intent share = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.example"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void newsPhotoFullScreen() throws Exception {
        // Opens the news detail straight from an intent with news id 3.
        Intent open = new Intent(app, com.talderio.activities.NewsDetailActivity.class).putExtra("news_id", "3");
        Activity detail = Robolectric.buildActivity(com.talderio.activities.NewsDetailActivity.class, open).setup().get();
        settle();
        // The binding field is private; reflection reads it to reach the gallery list inside the
        // included layout.
        Field binding = detail.getClass().getDeclaredField("binding");
        binding.setAccessible(true);
        RecyclerView gallery = ((com.talderio.databinding.NewsFeedBinding) binding.get(detail)).activityImageListView.rvMedia;
        layout(gallery);
        // Rows are data-bound, so the gallery image is reached through the row's binding.
        Finger.tap(((com.talderio.databinding.VideoItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(gallery.getChildAt(0))).ivGalleryImage);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.talderio.activities.FullScreenImageVideoActivity.class.getName(), next.getComponent().getClassName());
        Activity full = Robolectric.buildActivity(com.talderio.activities.FullScreenImageVideoActivity.class, next).setup().get();
        settle();
        assertEquals("Photos from the rally", ((TextView) full.findViewById(R.id.tv_message)).getText().toString());
        android.widget.ImageView photo = full.findViewById(R.id.zoom_view);
        assertEquals(View.VISIBLE, photo.getVisibility());
        // Compared by class name; a placeholder drawable would have a different class.
        assertEquals("com.squareup.picasso.PicassoDrawable", photo.getDrawable().getClass().getName()); // the photo, not its placeholder
        // Tapping the zoom icon closes the full-screen activity.
        Finger.tap(full.findViewById(R.id.iv_zoom_image));
        assertTrue(full.isFinishing());
    }

    @Test
    public void recordMergeAndShareAVideo() throws Exception {
        // The phone: a back camera with a camcorder profile, granted to the app.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera 0 is registered as back-facing, so the recorder finds a back camera.
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        // QUALITY_LOW and QUALITY_720P get the same profile, so either lookup the camera code
        // makes finds one.
        for (int quality : new int[] {android.media.CamcorderProfile.QUALITY_LOW, android.media.CamcorderProfile.QUALITY_720P}) {
            org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, quality,
                    org.robolectric.shadows.ShadowCamcorderProfile.createProfile(30, quality, 2, 2, 5000000, 30, 1280, 720, 3, 96000, 44100, 1));
        }
        Activity recorder = Robolectric.buildActivity(com.talderio.activities.VideoRecordActivity.class).setup().get();
        settle();
        View record = recorder.findViewById(R.id.ivRecord);
        assertTrue(record.isEnabled());
        Finger.tap(record);
        // Recording disables the button until the result arrives.
        assertTrue(!record.isEnabled());

        // The preview renders with GL and the clip is encoded by the phone's codecs, which Robolectric has not:
        // the camera's engine reports the clip it recorded (one minute, so it ran to the limit).
        File clip = new File(app.getCacheDir(), "clip.mp4");
        File closing = new File(app.getFilesDir(), "break.mp4");
        // Each file holds one byte on disk; its samples come from the extractor shadow instead:
        // three bytes for the clip, two for the closing clip.
        for (File f : new File[] {clip, closing}) {
            Files.write(f.toPath(), new byte[] {1});
            // Both get the same portrait 720 by 1280 AVC track format.
            android.media.MediaFormat format = android.media.MediaFormat.createVideoFormat("video/avc", 720, 1280);
            org.robolectric.shadows.ShadowMediaExtractor.addTrack(DataSource.toDataSource(f.getAbsolutePath()), format, f == clip ? new byte[] {1, 2, 3} : new byte[] {4, 5});
        }
        // VideoResult.Stub's constructor is not public; reflection creates one to fill as the
        // engine would.
        java.lang.reflect.Constructor<com.otaliastudios.cameraview.VideoResult.Stub> stub = com.otaliastudios.cameraview.VideoResult.Stub.class.getDeclaredConstructor();
        stub.setAccessible(true);
        com.otaliastudios.cameraview.VideoResult.Stub result = stub.newInstance();
        result.file = clip;
        result.endReason = com.otaliastudios.cameraview.VideoResult.REASON_MAX_DURATION_REACHED;
        // The CameraView's engine callbacks are read so the result is dispatched along the same
        // path a finished recording takes.
        Field engineCallbacks = com.otaliastudios.cameraview.CameraView.class.getDeclaredField("mCameraCallbacks");
        engineCallbacks.setAccessible(true);
        ((com.otaliastudios.cameraview.engine.CameraEngine.Callback) engineCallbacks.get(recorder.findViewById(R.id.camera))).dispatchOnVideoTaken(result);
        settle();
        // The take shows in the player; share stays invisible until the take is used.
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.player_view).getVisibility());
        assertEquals(View.INVISIBLE, recorder.findViewById(R.id.imgShare).getVisibility());

        // Use it: the clip and the closing clip are merged; then share and download appear.
        Finger.tap(recorder.findViewById(R.id.tvUseVideo));
        settle();
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.imgShare).getVisibility());
        // The merged output is the only cache file named by digits and .mp4; clip.mp4 has letters
        // and does not match.
        File[] merged = app.getCacheDir().listFiles((dir, name) -> name.matches("\\d+\\.mp4"));
        assertEquals(1, merged.length);
        // Three sample bytes from the clip plus two from the closing clip make five.
        assertEquals(5, merged[0].length()); // both clips' samples

        Finger.tap(recorder.findViewById(R.id.imgShare));
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        Finger.tap(share.findViewById(R.id.linFacebook));
        // That package is not installed yet, so its share option only toasts.
        assertEquals(app.getString(R.string.facebook_not_installed), ShadowToast.getTextOfLatestToast());
        android.content.pm.PackageInfo facebook = new android.content.pm.PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Installing a package by that name makes the same option send instead.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        Finger.tap(recorder.findViewById(R.id.imgShare));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.linFacebook));
        Intent send = shadowOf(recorder).getNextStartedActivity();
        assertEquals("com.facebook.katana", send.getPackage());
        // The stream is a content URI from the app's FileProvider for the merged file in the cache
        // folder.
        assertEquals("content://com.talderio.provider/cache/" + merged[0].getName(), send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void webPagesOpenTheirAddresses() throws Exception {
        // Terms and privacy from the registration form.
        com.talderio.activities.RegistrationActivity form = Robolectric.buildActivity(com.talderio.activities.RegistrationActivity.class).setup().get();
        settle();
        String[] pages = {"https://portal.example/app/term", "https://portal.example/app/privacy"};
        // The footer and hint texts lead to the terms and privacy pages, in that order.
        View[] links = {form.binding.footerText, form.binding.hintText};
        for (int i = 0; i < 2; i++) {
            Finger.tap(links[i]);
            Intent next = shadowOf(form).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(com.talderio.activities.WebViewNewActivity.class, next).setup().get();
            // Each link starts WebViewNewActivity, which loads its page address.
            assertEquals(pages[i], shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }

        // A campaign card on the home page.
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        RecyclerView campaigns = main.findViewById(R.id.rcv_campaign);
        layout(campaigns);
        // The first campaign card starts WebViewActivity.
        Finger.tap(campaigns.getChildAt(0));
        Intent card = shadowOf(main).getNextStartedActivity();
        Activity campaign = Robolectric.buildActivity(com.talderio.activities.WebViewActivity.class, card).setup().get();
        String loaded = shadowOf((WebView) campaign.findViewById(R.id.webView)).getLastLoadedUrl();
        // Expected address: the API base with /app/api/ replaced by the survey form path and the
        // language parameter.
        assertEquals(ServerTest.API.replace("/app/api/", "/bucket/forms/survey.html?lang=en"), loaded);
        // The server holds the page.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(loaded).openConnection()).getResponseCode());
        // Offline, the campaign page says so and closes.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The same intent offline: the screen toasts and finishes at once.
        campaign = Robolectric.buildActivity(com.talderio.activities.WebViewActivity.class, card).setup().get();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(campaign.isFinishing());
    }

    @Test
    public void periscopePageByItsIntent() throws Exception {
        // Nothing in the app starts it yet: it is reached by its intent.
        String live = ServerTest.API.replace("/app/api/", "/bucket/live.html");
        // Built from an explicit intent whose periscope_url extra names the page.
        Activity page = Robolectric.buildActivity(com.talderio.activities.PeriscopeLiveActivity.class,
                new Intent(app, com.talderio.activities.PeriscopeLiveActivity.class).putExtra("periscope_url", live)).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals(live, shadowOf(web).getLastLoadedUrl());
        // The screen turns JavaScript on for the page.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void incomingLiveNotificationOpensTheLiveScreen() throws Exception {
        // The phone can play the ringer.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://com.talderio/raw/leader_15_seconds")),
                new ShadowMediaPlayer.MediaInfo(15000, 0));
        com.talderio.fcm.MyFirebaseMessagingService push = Robolectric.buildService(com.talderio.fcm.MyFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Live");
        data.put("message", "The chief is live");
        data.put("task_id", "0");
        data.put("news_id", "0");
        // With type 11 the message must lead to an IncomingLiveService start with
        // ACTION_INCOMING_LIVE.
        data.put("type", "11");
        // Calls the handler directly with a message built from the data map, as if delivered by
        // Firebase messaging.
        push.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("app").setData(data).build());
        Intent ring = startedLiveService();
        assertEquals("ACTION_INCOMING_LIVE", ring.getAction());
        // Built from the intent the app sent and started once (flags 0, start id 1), so it posts
        // its foreground notification.
        com.talderio.live.IncomingLiveService service = Robolectric.buildService(com.talderio.live.IncomingLiveService.class, ring).create().startCommand(0, 1).get();
        android.app.Notification call = shadowOf(service).getLastForegroundNotification();
        assertEquals("Chief is Live", shadowOf(call).getContentText().toString());
        // Exactly one notification is active, the live call.
        assertEquals(1, app.getSystemService(android.app.NotificationManager.class).getActiveNotifications().length);

        // A tap on the notification opens the live screen, which asks to join; joining stops the ringer.
        Intent tap = shadowOf(call.contentIntent).getSavedIntent();
        assertEquals(YoutubeLiveActivity.class.getName(), tap.getComponent().getClassName());
        Activity live = Robolectric.buildActivity(YoutubeLiveActivity.class, tap).setup().get();
        settle();
        // Opened from the notification, the live screen shows the answer bar.
        assertEquals(View.VISIBLE, live.findViewById(R.id.rlAnswer).getVisibility());
        Finger.tap(live.findViewById(R.id.accept));
        settle();
        // Accepting sends another start to IncomingLiveService, this time with ACTION_ACCEPT.
        Intent accept = startedLiveService();
        assertEquals("ACTION_ACCEPT", accept.getAction());
        // Delivered to the same service object with start id 2; it stops itself and its
        // notification goes away.
        service.onStartCommand(accept, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(0, app.getSystemService(android.app.NotificationManager.class).getActiveNotifications().length);
    }

    /** The next start of IncomingLiveService (analytics services start too). */
    private Intent startedLiveService() {
        Intent next;
        // Drains started services until one targets IncomingLiveService; implicit starts with no
        // component and other services are skipped and consumed. Returns null when the queue runs
        // out.
        while ((next = shadowOf(app).getNextStartedService()) != null
                && (next.getComponent() == null || !com.talderio.live.IncomingLiveService.class.getName().equals(next.getComponent().getClassName()))) {
        }
        return next;
    }

    @Test
    public void helpVideoPlaysFromTheVideoCache() throws Exception {
        // Nothing in the app starts HelpVideosActivity (the help page lists contact categories): it is reached by its intent.
        // An earlier viewing left the tutorial in the video cache, named by the MD5 of its address
        // (no extension: Android finds none in a file name with '+').
        String address = "https://media.example/app_tutorial/Twitter+tutorial.mp4";
        // BigInteger drops leading zeros, so %032x pads the hex back to 32 digits; a digest
        // starting with a zero byte would otherwise give a shorter name and miss the cache file.
        String md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(address.getBytes("UTF-8"))));
        // The cache lives in video-cache under the external cache folder; the file must exist
        // before the screen asks for the address.
        File cached = new File(new File(app.getExternalCacheDir(), "video-cache"), md5);
        cached.getParentFile().mkdirs();
        // A few bytes so the cached file is not empty.
        Files.write(cached.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});

        Activity help = Robolectric.buildActivity(com.talderio.activities.HelpVideosActivity.class).setup().get();
        // The twitter_rlyt tile opens the player dialog for its tutorial.
        Finger.tap(help.findViewById(R.id.twitter_rlyt));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Field player = com.talderio.utils.AppUtils.class.getDeclaredField("player");
        player.setAccessible(true);
        // The player is a static field of AppUtils, read by reflection.
        com.google.android.exoplayer2.Player video = (com.google.android.exoplayer2.Player) player.get(null);
        // The player was given the cached file's URI, not the network address.
        assertEquals(android.net.Uri.fromFile(cached), video.getCurrentMediaItem().playbackProperties.uri);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_zoom_image));
        // The zoom icon closes the player dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps a row of the list dialog on screen. */
    static void choose(int row) {
        // The latest dialog must be an AppCompat AlertDialog with a list, or the cast fails.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Makes a row view from the adapter and clicks it with position and id both set to row.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Runs what the click posted, such as dismissal or a follow-up dialog, so the next choose
        // sees the new latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen lay a list out, as it does before it shows, so its rows exist. */
    static void layout(View view) {
        // Asks for layout; the 100 ms idle then runs the traversal that creates the visible
        // children.
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
}
