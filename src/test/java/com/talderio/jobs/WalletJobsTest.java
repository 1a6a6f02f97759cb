/*
 * Robolectric tests that drive the signed-in main menu's dashboard, leaderboard, wallet,
 * reward-transaction, referral and push-popup screens against a live test server, and check each
 * screen against the JSON that the same server returns for the same request. signIn registers a
 * fresh user and writes its token and login flag into PrefsManager, so the user signed in last is
 * the one every later screen and api() call acts for. The mobiles counter is static, so it carries
 * over between tests, and server-side users pile up across the run. After each tap, page change or
 * launch that starts a request, loop must run before any assertion, because replies are only
 * applied when the main looper is run.
 */
package com.talderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.ReferralActivity;
import com.talderio.activities.WalletTransactionsActivity;
import com.talderio.dialogs.BirthdayDialog;
import com.talderio.dialogs.ReferralListDialog;
import com.talderio.dialogs.RewardsDialog;
import com.talderio.fcm.MyFirebaseMessagingService;
import com.talderio.fragments.DashboardFragment;
import com.talderio.fragments.LeaderBoardFragment;
import com.talderio.fragments.ReferralCodeFragment;
import com.talderio.fragments.ReferralFragment;
import com.talderio.fragments.ReferralListFragment;
import com.talderio.fragments.WalletFragment;
import com.talderio.network.ApiClient;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServerTest;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;

/** Dashboard, leaderboards, wallet, rewards and referral, run from the signed-in main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class WalletJobsTest {

    @BeforeClass
    public static void server() {
        // Stops the whole class at the start if ServerTest.API is null, instead of letting each
        // test fail at its first request.
        assertNotNull(ServerTest.API);
    }

    /**
     * The authorization header passed as the BASIC argument of every ApiInterface call made
     * directly in these tests.
     */
    static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";
    /**
     * Each signIn pre-increments this before use, so the first number used is 9300000001 and no
     * number repeats within one JVM run.
     */
    static long mobiles = 9300000000L;

    /** Signs a new user in as VerifyOtpActivity does after verifyOTP, registered as RegistrationActivity does. */
    static String signIn(String name) throws Exception {
        // A null referredBy registers the user without a referral code.
        return signIn(name, null);
    }

    /** As signIn, with the referral code the new user registers with. */
    static String signIn(String name, String referredBy) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApiInterface api = ApiClient.createRetrofit().create(ApiInterface.class);
        // Incrementing before reading keeps numbers unique even when one test signs in several
        // users.
        String mobile = String.valueOf(++mobiles);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The server's OTP is read from what sendOTP prints, so standard output is captured into
        // an auto-flushing buffer for the duration of that one call.
        System.setOut(new PrintStream(log, true));
        try {
            api.sendOTP("en", BASIC, mobile).execute();
        } finally {
            // Restoring in finally keeps a failing sendOTP from leaving later output trapped in
            // the buffer.
            System.setOut(out);
        }
        // The mobile is all digits, so it needs no regex escaping; the group captures exactly four
        // digits, and find scans the whole captured log rather than requiring a full match.
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        assertTrue(m.find());
        // A non-success reply leaves body() null, and the chained calls then throw, failing the
        // test at this point.
        String token = api.verifyOTP("en", BASIC, mobile, m.group(1), "device").execute().body().getData().getAccessToken();
        String district = api.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictName();
        // The first district is fetched twice, once for its name and once for its id, and the
        // first entry of getAC for that id supplies the name passed as ac.
        String ac = api.getAC("en", token, BASIC, api.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictId())
                .execute().body().getData().get(0).getAcName();
        // The email, gender and birth date are fixed; only the name and the referral code vary
        // between users.
        api.registerUserToKCR("en", BASIC, token, name, "user@example.org", "female", "2000-01-01", district, ac, referredBy).execute();
        PrefsManager prefs = PrefsManager.getInstance();
        // These four prefs replace any earlier user's values, which is why callers keep the
        // returned token and restore it after signing in another user.
        prefs.setStringPref(app, PrefsManager.accessTokenKey, token);
        prefs.setStringPref(app, "mobile_number", mobile);
        prefs.setStringPref(app, "user_name", name);
        prefs.setBooleanPref(app, PrefsManager.isLoginKey, true);
        return token;
    }

    static MainMenuActivity mainMenu() throws Exception {
        // Each provider is set up under its authority before the activity is built, since the
        // activity is built directly rather than through an app launch.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.talderio.com.squareup.picasso");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.talderio.androidx-startup");
        // Asha is signed in last, so the menu and api() act as Asha; with the other two, at least
        // three users exist for any top-three list.
        signIn("Ravi");
        signIn("Meena");
        signIn("Asha");
        // setup takes the activity to the resumed state, and loop then lets the requests it
        // started deliver their replies.
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        loop();
        return menu;
    }

    /** Runs the main looper while OkHttp replies arrive. */
    static void loop() throws Exception {
        // Each of the 15 rounds sleeps 60 ms of real time for the network threads and then
        // advances the looper clock by 100 ms, which is about 0.9 s real and 1.5 s of looper time
        // in total; a reply that arrives later than that is not seen.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // isShown needs the view and all of its ancestors visible, so hidden rows add nothing;
        // buttons and edit fields are TextViews and are included.
        if (view instanceof TextView && view.isShown()) sb.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            // The walk is depth first in child order, and each text is followed by a bar. A search
            // for "|x|" therefore matches one whole text only, and it cannot match the very first
            // text, which has no bar before it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    static Fragment current(MainMenuActivity menu) {
        Fragment last = null;
        // The last fragment in the list is taken as the screen just opened; this is null when none
        // is added.
        for (Fragment f : menu.getSupportFragmentManager().getFragments()) last = f;
        return last;
    }

    /** The app's own ServiceFactory call, as the screens send it, for the server's side of a job. */
    static JSONObject get(Call<ResponseBody> call) throws Exception {
        // The call runs on the test thread and the whole body is read as one string; a null body
        // throws before any parsing.
        return new JSONObject(call.execute().body().string());
    }

    static ApiInterface api() {
        // The reply is read from the server for whichever user's token the prefs hold at the time
        // of the call.
        return ServiceFactory.createService(RuntimeEnvironment.getApplication(), ApiInterface.class);
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Fragments without a view, such as pager pages that were never created, are passed
            // over even if they match the type.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            // Child managers are searched only for added fragments; the search ends at the first
            // match found depth first, or gives null.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The home tabs Dashboard and Leaderboard show the server's ranks and its top three leaders. */
    @Test
    public void dashboardAndLeaderboardShowTheRanks() throws Exception {
        MainMenuActivity menu = mainMenu();
        HashMap<String, String> full = new HashMap<>();
        full.put("flag", "1");
        // With flag 1, RESULT carries state_rank and the leader arrays that both tabs are compared
        // against.
        JSONObject board = get(api().getDashboardContent(full)).getJSONObject("RESULT");

        Finger.tap(menu.findViewById(R.id.tv_dashboard));
        loop();
        DashboardFragment dashboard = find(menu.getSupportFragmentManager(), DashboardFragment.class);
        assertEquals(board.getString("state_rank"),
                ((TextView) dashboard.getView().findViewById(R.id.txtStateRank)).getText().toString());
        // The state leaderboard block must be visible on the dashboard, not just present.
        assertEquals(View.VISIBLE, dashboard.getView().findViewById(R.id.ll__state_leaderboard).getVisibility());

        Finger.tap(menu.findViewById(R.id.tv_leaderboard));
        loop();
        View leaders = find(menu.getSupportFragmentManager(), LeaderBoardFragment.class).getView();
        JSONArray top = board.getJSONArray("topleaders");
        // Views text1 to text3 are compared with topleaders entries 0 to 2 in that order, so the
        // reply needs at least three leaders; otherwise getJSONObject throws.
        int[] ids = {R.id.text1, R.id.text2, R.id.text3};
        for (int i = 0; i < 3; i++) {
            assertEquals(top.getJSONObject(i).getString("full_name"), ((TextView) leaders.findViewById(ids[i])).getText().toString());
        }
    }

    /** The drawer's wallet shows the points and the levels of GET level. */
    @Test
    public void walletShowsPointsAndLevels() throws Exception {
        MainMenuActivity menu = mainMenu();
        // Drawer position 3 opens the wallet; the cast below throws ClassCastException if any
        // other fragment ends up last.
        menu.onItemSelected(3);
        loop();
        WalletFragment wallet = (WalletFragment) current(menu);
        String shown = texts(wallet.getView());
        JSONObject level = get(api().getLevel(new HashMap<>()));
        JSONArray levels = level.getJSONArray("levels");
        // Level names may appear anywhere on screen, but the total wallet amount below must be a
        // whole text on its own.
        for (int i = 0; i < levels.length(); i++) {
            assertTrue(shown, shown.contains(levels.getJSONObject(i).getString("name")));
        }
        assertTrue(shown, shown.contains("|" + level.getString("total_wallet_amount") + "|"));
    }

    /** The referral screen shows the user's code from the server and shares it with the store link. */
    @Test
    public void referralCodeIsShownAndShared() throws Exception {
        // Only a sign-in is done here, without mainMenu; ReferralActivity is built directly with
        // the code as its extra.
        signIn("Asha");
        String code = ApiClient.createRetrofit().create(ApiInterface.class).getReferalUserList("android", "9", "2.0", "en",
                PrefsManager.getInstance().getStringPref(RuntimeEnvironment.getApplication(), PrefsManager.accessTokenKey),
                BASIC, "0").execute().body().getUSERINFO().getReferalCode();
        Activity referral = Robolectric.buildActivity(ReferralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class).putExtra("referral_code", code)).setup().get();
        TextView shown = referral.findViewById(R.id.tv_title);
        assertEquals(code, shown.getText().toString());
        Finger.tap(shown);
        // Tapping the title starts a share chooser, whose EXTRA_INTENT carries the send intent
        // with the text; it must hold both the code and the store id parameter.
        Intent chooser = shadowOf(referral).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(code) && text.contains("id=com.talderio"));
    }

    /** The wallet's reward transactions list the server's wallet logs; a from-date without a to-date is refused. */
    @Test
    public void rewardTransactionsAndTheirDateFilter() throws Exception {
        MainMenuActivity menu = mainMenu();
        get(api().getDailyRewards());
        menu.onItemSelected(3);
        loop();
        // Clearing the queued intents makes the next started activity the one that the tap below
        // launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Finger.tap(current(menu).getView().findViewById(R.id.tv_reward_transaction));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric records the intent but starts nothing, so the transactions activity is built
        // from the captured intent.
        Activity transactions = Robolectric.buildActivity(WalletTransactionsActivity.class, next).setup().get();
        loop();
        JSONObject log = get(api().getRewardsList(new HashMap<>())).getJSONArray("RESULT").getJSONObject(0);
        String shown = texts(transactions.findViewById(R.id.rv_rewards));
        // Either the title or the description of the first log is accepted, since a row may show
        // only one of them.
        assertTrue(shown, shown.contains(log.getString("title")) || shown.contains(log.getString("description")));

        Finger.tap(transactions.findViewById(R.id.iv_right_icon));
        ((TextView) transactions.findViewById(R.id.et_from)).setText("01/12/2026");
        Finger.tap(transactions.findViewById(R.id.tv_apply));
        assertEquals(transactions.getString(R.string.select_to_date), ShadowToast.getTextOfLatestToast());
    }

    /**
     * On a phone-sized screen: the leaderboard's state, district and daily-reward pages show the leaders of
     * GET leaderboard, and the state page's full list pages in more leaders on scrolling; the home dashboard, once
     * its platform filter is set, opens the referral list with the users who joined with the code.
     */
    @Test
    @Config(qualifiers = "w411dp-h640dp")
    public void leaderboardPagesAndReferralList() throws Exception {
        // Nine extra users plus the three from mainMenu give at least twelve, enough for five
        // leaders per page and for a full first page of ten in the full list.
        for (int i = 0; i < 9; i++) signIn("Extra" + i);
        MainMenuActivity menu = mainMenu();
        Application app = RuntimeEnvironment.getApplication();
        String token = PrefsManager.getInstance().getStringPref(app, PrefsManager.accessTokenKey);
        // The code belongs to Asha, the current user, and is later used to register Kiran as
        // Asha's referral.
        String code = get(api().referralUserList("0")).getJSONObject("USERINFO").getString("referal_code");
        HashMap<String, String> full = new HashMap<>();
        full.put("flag", "1");
        JSONObject board = get(api().getDashboardContent(full)).getJSONObject("RESULT");

        Finger.tap(menu.findViewById(R.id.tv_leaderboard));
        loop();
        LeaderBoardFragment leaderboard = find(menu.getSupportFragmentManager(), LeaderBoardFragment.class);
        ViewPager pager = leaderboard.getView().findViewById(R.id.viewPagerLeaderboard);
        // The daily-reward page, the third page, is checked against topleaders again, as are the
        // state page's entries.
        String[] lists = {"topleaders", "district_topleaders", "topleaders"};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page);
            loop();
            Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
            String texts = texts(shown.getView());
            // Every page must show the out-of label built from state_total as a whole text.
            assertTrue(texts, texts.contains("|" + menu.getString(R.string.label_out_of, board.getString("state_total")) + "|"));
            JSONArray leaders = board.getJSONArray(lists[page]);
            for (int i = 0; i < 5; i++) {
                assertTrue(texts, texts.contains("|" + leaders.getJSONObject(i).getString("full_name") + "|"));
            }
            // The first leader's name stands in its row's name view.
            assertEquals(leaders.getJSONObject(0).getString("full_name"),
                    ((TextView) shown.getView().findViewById(R.id.tv_user_name)).getText().toString());
        }

        pager.setCurrentItem(0);
        loop();
        Finger.tap(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.tv_view_all));
        loop();
        RecyclerView all = ShadowDialog.getLatestDialog().findViewById(R.id.rv_leaderboard);
        // The full list opens in a dialog with a first page of ten rows.
        assertEquals(10, all.getAdapter().getItemCount());
        all.scrollBy(0, 400);
        loop();
        // Scrolling 400 px on the 640dp-high screen loads one more page; for example, a
        // state_total of 12 gives 12 rows and 35 gives 20.
        assertEquals(Math.min(20, board.getInt("state_total")), all.getAdapter().getItemCount());

        signIn("Kiran", code);
        // Kiran's sign-in replaced the stored token, so Asha's is put back and the dashboard lists
        // Asha's referrals.
        PrefsManager.getInstance().setStringPref(app, PrefsManager.accessTokenKey, token);
        Finger.tap(menu.findViewById(R.id.tv_dashboard));
        loop();
        // As HomeFragment's platform filter popup calls its page (nothing opens that popup yet).
        DashboardFragment dashboard = find(menu.getSupportFragmentManager(), DashboardFragment.class);
        // The first entry of platform_filter_api is the filter value set on the dashboard before
        // the referral card is tapped.
        dashboard.setPlatformFilter(app.getResources().getStringArray(R.array.platform_filter_api)[0]);
        loop();
        Finger.tap(dashboard.getView().findViewById(R.id.cl_referral));
        loop();
        Dialog referrals = ShadowDialog.getLatestDialog();
        assertTrue(referrals instanceof ReferralListDialog);
        String shown = texts(referrals.findViewById(R.id.rv_dialog_friend_list));
        assertTrue(shown, shown.contains("Kiran"));
    }

    /**
     * A bonus push (type 5) pops the bonus dialog over the open screen and its notification reopens the main
     * menu with it; a birthday push (type 10) pops the birthday card, which the next permission answer shows again
     * before the day's reward.
     */
    @Test
    public void bonusAndBirthdayPopupsFromPushes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainMenuActivity menu = mainMenu();
        // The service is created directly, and the push below is handed straight to
        // onMessageReceived without any delivery through Firebase.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        HashMap<String, String> push = new HashMap<>();
        push.put("title", "Bonus credited");
        push.put("message", "50 points for your profile");
        push.put("task_id", "0");
        push.put("news_id", "0");
        // Type 5 is the bonus push; the task and news ids are set to 0 for it.
        push.put("type", "5");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push).build());
        loop();
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Bonus credited") && shown.contains("50 points for your profile"));
        // Receiving the bonus push stores "1" under isBonusReceivedKey.
        assertEquals("1", PrefsManager.getInstance().getStringPref(app, PrefsManager.isBonusReceivedKey));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow of the first notification's content intent gives the intent that it would
        // launch.
        Intent open = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Clearing the recorded dialogs means that only dialogs from the relaunched menu count
        // below.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainMenuActivity.class, open).setup();
        loop();
        shown = "";
        for (Dialog d : ShadowDialog.getShownDialogs()) shown += texts(d.getWindow().getDecorView());
        // Title and message must be adjacent texts in one of the shown dialogs.
        assertTrue(shown, shown.contains("Bonus credited|50 points for your profile"));

        // The same map is reused with only its type changed, so title, message and ids stay as
        // they were.
        push.put("type", "10");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(push).build());
        loop();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BirthdayDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Request code 14001 with empty permission and result arrays is the answer after which the
        // birthday card must appear again.
        menu.onRequestPermissionsResult(14001, new String[0], new int[0]);
        loop();
        Dialog birthday = ShadowDialog.getLatestDialog();
        assertTrue(birthday instanceof BirthdayDialog);
        // Closing the birthday card must lead to the rewards dialog.
        Finger.tap(birthday.findViewById(R.id.iv_close));
        loop();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardsDialog);
    }

    /**
     * The drawer's last row opens the referral tabs; they show the user's code from referal_user_list, copy it
     * and share it as a referral link, and list the users who joined with it; offline, the stored code is still
     * shown with the no-internet toast.
     */
    @Test
    public void referralTabsShowCopyShareAndList() throws Exception {
        MainMenuActivity menu = mainMenu();
        Application app = RuntimeEnvironment.getApplication();
        String token = PrefsManager.getInstance().getStringPref(app, PrefsManager.accessTokenKey);
        String code = get(api().referralUserList("0")).getJSONObject("USERINFO").getString("referal_code");
        signIn("Kiran", code);
        PrefsManager.getInstance().setStringPref(app, PrefsManager.accessTokenKey, token);

        // Row 16 of the drawer opens the referral tabs.
        NewsJobsTest.tapDrawer(menu, 16);
        loop();
        // The invite message view must hold exactly the code.
        View invite = find(menu.getSupportFragmentManager(), ReferralCodeFragment.class).getView();
        TextView shown = invite.findViewById(R.id.tv_invite_message);
        assertEquals(code, shown.getText().toString());
        // Tapping the code view puts the code on the clipboard as the first item and shows the
        // code_copied toast.
        Finger.tap(invite.findViewById(R.id.tv_code));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.code_copied), ShadowToast.getTextOfLatestToast());
        shadowOf(app).clearNextStartedActivities();
        Finger.tap(invite.findViewById(R.id.btn_share_code));
        loop();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The code may appear in the shared text as a referral_code query parameter either
        // URL-encoded, with %3D for the equals sign, or as plain text.
        assertTrue(text, text.contains("referral_code%3D" + code) || text.contains("referral_code=" + code));

        ViewPager tabs = (ViewPager) find(menu.getSupportFragmentManager(), ReferralFragment.class).getView().findViewById(R.id.viewPagerTasks);
        // The second tab holds the list of users who joined with the code, which must include
        // Kiran.
        tabs.setCurrentItem(1);
        loop();
        String listed = texts(find(menu.getSupportFragmentManager(), ReferralListFragment.class).getView());
        assertTrue(listed, listed.contains("Kiran"));

        // A null active network makes the app see itself as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A new ReferralFragment loads again while offline; it must show the no_internet toast and
        // still show the stored code.
        menu.replaceFragment(new ReferralFragment());
        loop();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        shown = find(menu.getSupportFragmentManager(), ReferralCodeFragment.class).getView().findViewById(R.id.tv_invite_message);
        assertEquals(code, shown.getText().toString());
    }
}
