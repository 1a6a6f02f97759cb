/*
 * End-to-end Robolectric tests of the main menu and the news screens, run against a local
 * replacement server. Each test first signs in through the real API interface with a new mobile
 * number, reading the one-time code that the server prints to standard output, and stores the
 * session in PrefsManager. It then starts MainMenuActivity and waits for the feed. Screens are
 * driven with Finger taps or raw touch events while loop advances the main looper. Results are
 * checked both on screen (shows, find, feedRow) and by asking the server again through
 * ServiceFactory. Activities the app starts are taken from the shadow's started intents and built
 * by hand, and private bindings and listeners are read with the reflective field helper.
 */
package com.talderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.RadioButton;
import android.widget.EditText;
import android.content.Intent;
import com.google.gson.Gson;
import org.robolectric.shadows.ShadowToast;
import com.talderio.activities.NewsCommentActivity;
import com.talderio.fragments.*;
import com.talderio.models.commentresponse.CommentResponse;
import com.talderio.network.ServiceFactory;
import com.talderio.databinding.ContentListBinding;
import com.talderio.databinding.CardItemBinding;
import com.talderio.databinding.HomeCommonLayoutBinding;
import com.talderio.databinding.BookmarksFragmentBinding;
import com.talderio.activities.NewsDetailActivity;
import com.talderio.activities.StoriesActivity;
import com.talderio.activities.WebViewActivity;
import com.talderio.activities.CommonDetailActivity;
import com.talderio.dialogs.LikedFriendsDialog;
import com.talderio.models.commentresponse.CommentModel;
import com.talderio.models.home.HomeModel;
import com.talderio.models.home.RESULT;
import com.talderio.models.poll.PollModel;
import com.talderio.models.poll.Poll;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.app.Dialog;
import android.view.MotionEvent;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import org.robolectric.shadows.ShadowDialog;
import java.util.HashMap;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.fragments.HomeFragment;
import com.talderio.models.login.VerifyOTPData;
import com.talderio.network.ApiClient;
import com.talderio.network.ApiInterface;
import com.talderio.utils.PrefsManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import static org.junit.Assert.assertFalse;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Main menu, home feed, news reactions, detail, comments, polls, stories, FAQ and bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * Sent as the Basic authorization header on the sign-in and registration calls, beside the
     * access token where one is needed.
     */
    private static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";
    /**
     * Static, so it is shared by every test in the run; signIn pre-increments it, so the first
     * number used is 8100000001, then 8100000002, and each sign-in registers a user of its own.
     */
    private static long mobiles = 8100000000L;

    @BeforeClass
    public static void server() throws Exception {
        // ServerTest's static block starts the replacement server and sets talderio.api.url.
        assertNotNull(com.talderio.network.ServerTest.API);
        // Checked once for the whole class, before any test signs in.
        assertNotNull(System.getProperty("talderio.api.url"));
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void firebase() {
        // Registered before every test so that the providers' start-up work, which a device runs
        // from the manifest, runs for the test application; the authorities follow the app's
        // package name.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.talderio.com.squareup.picasso");
    }

    /** Signs in through the server as VerifyOtpActivity does and stores what it stores. */
    private void signIn() throws Exception {
        ApiInterface api = ApiClient.createRetrofit().create(ApiInterface.class);
        String mobile = String.valueOf(++mobiles);
        // Standard output is redirected only around sendOTP, so the code the server prints can be
        // read back; the finally block restores it even when the call throws.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            api.sendOTP("en", BASIC, mobile).execute();
        } finally {
            System.setOut(out);
        }
        // Four digits after the number are captured: a log line "OTP for 8100000001: 1234" gives
        // 1234; assertTrue fails when no such line was printed.
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        assertTrue(m.find());
        VerifyOTPData d = api.verifyOTP("en", BASIC, mobile, m.group(1), "device").execute().body().getData();
        String token = d.getAccessToken();
        // Registration takes the first district's name and the name of the first getAC entry for
        // that district's id, so two district calls and one getAC call are made.
        String district = api.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictName();
        String districtId = api.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictId();
        String ac = api.getAC("en", token, BASIC, districtId).execute().body().getData().get(0).getAcName();
        api.registerUserToKCR("en", BASIC, token, "Asha", "asha@example.org", "female", "2000-01-01", district, ac, null).execute();
        // These are the keys stored after sign-in; with isLoginKey true, MainMenuActivity opens as
        // a signed-in user.
        PrefsManager p = PrefsManager.getInstance();
        p.setStringPref(app, "mobile_number", mobile);
        p.setStringPref(app, PrefsManager.accessTokenKey, token);
        p.setStringPref(app, PrefsManager.userIdKey, d.getUserId());
        p.setStringPref(app, "user_name", "Asha");
        p.setBooleanPref(app, PrefsManager.isLoginKey, true);
    }

    /**
     * Polls at most 60 times, each round advancing the main looper by 100 ms of looper time and
     * sleeping 50 ms of real time so that network threads can post their results. It returns as
     * soon as until holds; otherwise it idles once more and returns without failing, so callers
     * assert afterwards. loop(() -> false) therefore always runs all 60 rounds, 6 s of looper time
     * and about 3 s of wall time.
     */
    static void loop(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (until.getAsBoolean()) return;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree, so text inside it never counts; the text matches
        // as a substring.
        if (!view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private MainMenuActivity mainMenu() throws Exception {
        signIn();
        // setup takes the activity through create, start and resume; the loop then waits for the
        // first news item of the feed.
        MainMenuActivity a = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        loop(() -> shows(root, "Volunteers meet this Sunday"));
        return a;
    }

    /** The body of an app call made the way the screens make it (ServiceFactory, the stored token). */
    private String call(retrofit2.Call<okhttp3.ResponseBody> call) throws Exception {
        // body().string() reads the whole body; an error status gives a null body, which throws
        // here.
        return call.execute().body().string();
    }

    private ApiInterface api() {
        // Unlike the ApiClient used in signIn, these calls go through ServiceFactory with the
        // application context.
        return ServiceFactory.createService(app, ApiInterface.class);
    }

    /** Opens the drawer from the action bar's menu icon and taps row `position` of its list; gives the row tapped. */
    static View tapDrawer(MainMenuActivity a, int position) throws Exception {
        // The menu icon is tapped only while the list is hidden, so calls made one after another
        // reuse an open drawer; the next second lets the opening animation finish.
        if (!a.findViewById(R.id.list).isShown()) Finger.tap(a.findViewById(R.id.iv_left_icon));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = a.findViewById(R.id.list);
        // Scrolling and idling make the row at position bound, so findViewHolderForAdapterPosition
        // has a holder to return.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        Finger.tap(row);
        // Runs the full wait so that the fragment switch and its loads finish before the caller
        // checks them.
        loop(() -> false);
        return row;
    }

    /** The feed's list with all its rows laid out, as scrolling through it would. */
    private static RecyclerView layOut(MainMenuActivity a) {
        // Measured and laid out 20000 px tall, so the list binds rows far beyond one screen; a
        // negative check with shows then covers rows the user would have to scroll to. The list
        // keeps this size until it is laid out again.
        RecyclerView list = a.findViewById(R.id.rv_news);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The feed's row showing `text`, scrolling the list to it as a finger would. */
    private static RecyclerView.ViewHolder feedRow(MainMenuActivity a, String text) throws Exception {
        RecyclerView list = a.findViewById(R.id.rv_news);
        // A one-element array, because the lambda cannot assign a local variable.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        loop(() -> {
            // Each pass scrolls to every adapter position in turn, idling so that the row is
            // bound, and stops at the first row showing the text; loop repeats the pass, so rows
            // that arrive with a later page are still found.
            for (int p = 0; p < list.getAdapter().getItemCount() && row[0] == null; p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                if (holder != null && shows(holder.itemView, text)) row[0] = holder;
            }
            return row[0] != null;
        });
        if (row[0] == null) throw new AssertionError("no feed row shows " + text);
        return row[0];
    }

    /**
     * Reads the holder's private binding field; the cast happens at the caller, so a holder of
     * another layout throws ClassCastException there.
     */
    private static HomeCommonLayoutBinding rowBinding(RecyclerView.ViewHolder row) throws Exception {
        return field(row, "binding");
    }

    private static void touch(View v, int action) {
        // Only a down is sent, straight to the view and bypassing its parents, with times of 0 and
        // the point (1, 1) in the view's own coordinates.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private RESULT news(String id) throws Exception {
        HashMap<String, String> q = new HashMap<>();
        q.put("news_id", id);
        // The home call is filtered to one news_id, and the first result is that item; counts and
        // flags come back as strings.
        return new Gson().fromJson(call(api().home(q)), HomeModel.class).getRESULT().get(0);
    }

    @Test
    public void mainMenuShowsTheFeedAndOpensEveryDrawerPage() throws Exception {
        MainMenuActivity a = mainMenu();
        assertTrue(a.getCurrentFragment() instanceof HomeFragment);
        // The polls above the news take the first screen; the news is further down the feed.
        feedRow(a, "Volunteers meet this Sunday");

        Class<?>[] pages = {ProfileVerifyFragment.class, MksConnectFragment.class, BookmarksFragment.class,
                TaskFragment.class, HelpFragment.class};
        // Drawer rows for the pages above, matched by index; rows 2 and 0 are checked separately
        // below.
        int[] positions = {1, 4, 5, 7, 9};
        for (int i = 0; i < pages.length; i++) {
            tapDrawer(a, positions[i]);
            assertEquals(pages[i], a.getCurrentFragment().getClass());
        }
        // Row 2 opens the home screen's Tasks tab and is labelled as that tab.
        View row = tapDrawer(a, 2);
        // Row 2 leaves HomeFragment as the outer page and switches its inner page.
        assertTrue(((HomeFragment) a.getCurrentFragment()).getCurrentFragment() instanceof TaskFragment);
        assertEquals(a.getString(R.string.title_task), ((TextView) row.findViewById(R.id.title)).getText().toString());
        tapDrawer(a, 0);
        assertTrue(a.getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void homeFeedSwitchesSection() throws Exception {
        MainMenuActivity a = mainMenu();
        // The user switches once the first section has loaded.
        feedRow(a, "Volunteers meet this Sunday");
        assertEquals(app.getString(R.string.all), ((RadioButton) a.findViewById(R.id.rb_all)).getText().toString());
        Finger.tap(((RadioButton) a.findViewById(R.id.rb_peoples_voice)));
        // layOut is used so that rows beyond the first screen are checked too; the loop stops once
        // the first section's item is gone.
        loop(() -> !shows(layOut(a), "Volunteers meet this Sunday"));
        assertFalse(shows(layOut(a), "Volunteers meet this Sunday"));
        feedRow(a, "A volunteer speaks");
    }

    @Test
    public void homeFeedPagesAtTheEndAndPullRefreshes() throws Exception {
        MainMenuActivity a = mainMenu();
        feedRow(a, "Campaign update 12");
        // With the list laid out 20000 px tall, a missing "Campaign update 13" shows that the
        // first page stops at 12.
        assertFalse(shows(layOut(a), "Campaign update 13"));
        // Scrolling to the end asks for the page after NEXT.
        RecyclerView list = a.findViewById(R.id.rv_news);
        // Shrunk to 800 px, so that the list has somewhere to scroll; scrollBy with 100000
        // overshoots and lands on the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 100000);
        feedRow(a, "Campaign update 16");

        // A pull ends in the layout's OnRefreshListener (its release animation never ends here).
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = a.findViewById(R.id.srl);
        // Taken from SwipeRefreshLayout's private mListener and called directly, which is what the
        // layout does when a pull completes.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refresh = field(pull, "mListener");
        refresh.onRefresh();
        loop(() -> !shows(layOut(a), "Campaign update 16"));
        assertFalse(shows(layOut(a), "Campaign update 16"));
        feedRow(a, "Campaign update 12");

        // With no active network, a refresh shows the no_internet toast.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        refresh.onRefresh();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    /** An app that takes ACTION_SEND text, as the share sheet lists it. */
    private void sendApp() throws Exception {
        // Registers a component with an ACTION_SEND text/plain filter, so a package manager query
        // for that action finds exactly this app.
        android.content.ComponentName chat = new android.content.ComponentName("org.example.chat", "org.example.chat.Send");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, filter);
    }

    /** Taps the first app of the share sheet that `host` shows. */
    private static void pickShareApp(androidx.fragment.app.FragmentManager host) throws Exception {
        // get() throws when the sheet never appears within the loop's time.
        loop(() -> host.getFragments().stream().anyMatch(f -> f instanceof com.talderio.dialogs.ShareDialogFragment));
        com.talderio.dialogs.ShareDialogFragment sheet = (com.talderio.dialogs.ShareDialogFragment) host.getFragments().stream()
                .filter(f -> f instanceof com.talderio.dialogs.ShareDialogFragment).findFirst().get();
        RecyclerView apps = ((com.talderio.databinding.ShareDialogBinding) field(sheet, "binding")).rvApps;
        // The sheet's list is given a size by hand so that child 0 exists with a width and height,
        // which Finger.tap requires.
        apps.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 480, 800);
        Finger.tap(apps.getChildAt(0));
        loop(() -> false);
    }

    @Test
    public void newsShareReachesTheServerAndTheChosenApp() throws Exception {
        sendApp();
        MainMenuActivity a = mainMenu();
        // Read before the tap, so that the count after one share must be exactly one higher.
        int shares = Integer.parseInt(news("2").getShareCount());
        Finger.tap(rowBinding(feedRow(a, "A volunteer speaks")).contentLayout.shareButton);
        // The sheet is hosted by the child fragment manager of the first fragment under
        // HomeFragment.
        pickShareApp(((HomeFragment) a.getCurrentFragment()).getChildFragmentManager().getFragments().get(0).getChildFragmentManager());
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("org.example.chat.Send", send.getComponent().getClassName());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("A volunteer speaks"));
        assertEquals(String.valueOf(shares + 1), news("2").getShareCount());

        // The same from the news detail screen.
        Finger.tap(rowBinding(feedRow(a, "A volunteer speaks")).contentLayout.carouselFrame);
        // The detail screen is built from the intent the feed started.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        loop(() -> false);
        Finger.tap(detail.findViewById(R.id.img_share));
        pickShareApp(detail.getSupportFragmentManager());
        assertEquals("org.example.chat.Send", shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(String.valueOf(shares + 2), news("2").getShareCount());
    }

    @Test
    public void drawerOpensTheNewsListAndTheArchive() throws Exception {
        MainMenuActivity a = mainMenu();
        View root = a.getWindow().getDecorView();
        // Drawer rows 14 and 15 open the news list and the archive.
        tapDrawer(a, 14);
        assertTrue(a.getCurrentFragment() instanceof NewsFragment);
        loop(() -> shows(root, "A volunteer speaks"));
        assertTrue(shows(root, "A volunteer speaks"));

        tapDrawer(a, 15);
        assertTrue(a.getCurrentFragment() instanceof NewsArchiveFragment);
        loop(() -> shows(root, "Photos from the rally"));
        assertTrue(shows(root, "Photos from the rally"));
        // The archive shows the older item and not the current one.
        assertFalse(shows(root, "A volunteer speaks"));
    }

    @Test
    public void commentThreadAddsAndReplies() throws Exception {
        MainMenuActivity menu = mainMenu();
        Finger.tap(rowBinding(feedRow(menu, "Photos from the rally")).contentLayout.commentsButton);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // The comments button passes the row's news id.
        assertEquals("3", intent.getStringExtra("news_id"));
        NewsCommentActivity a = Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
        loop(() -> false);
        ContentListBinding screen = field(a, "binding");
        EditText input = screen.inputField;
        View send = screen.iconImage;
        assertEquals(app.getString(R.string.write_a_comment), input.getHint().toString());

        // Sending with an empty field only raises the validation toast.
        Finger.tap(send);
        assertEquals(app.getString(R.string.comment_text_validation), ShadowToast.getTextOfLatestToast());

        input.setText("Well done");
        Finger.tap(send);
        loop(() -> shows(screen.itemsList, "Well done"));
        assertTrue(shows(screen.itemsList, "Well done"));
        // The server's thread for news 3 must now start with the new comment.
        CommentResponse thread = new Gson().fromJson(call(api().getComment("0", "3")), CommentResponse.class);
        assertEquals("Well done", thread.getrESULT().get(0).getUserComment());

        // Reply through the comment's action text and CommentReplyDialog.
        RecyclerView rows = screen.itemsList;
        // The first laid-out row of the list, read through its data binding.
        CardItemBinding first = DataBindingUtil.getBinding(rows.getChildAt(0));
        Finger.tap(first.valueText);
        // The reply dialog's binding is read by reflection, and its editText and fourthText by
        // name as public fields; fourthText sends the reply.
        Object reply = field(ShadowDialog.getLatestDialog(), "binding");
        ((EditText) reply.getClass().getField("editText").get(reply)).setText("Thank you");
        Finger.tap(((View) reply.getClass().getField("fourthText").get(reply)));
        loop(() -> false);
        // The reply is stored as the first sub-comment of the first comment.
        CommentModel parent = new Gson().fromJson(call(api().getComment("0", "3")), CommentResponse.class).getrESULT().get(0);
        assertEquals("Thank you", parent.getSubCommentList().get(0).getUserComment());
    }

    @Test
    public void ownCommentIsDeletedAfterTheConfirmation() throws Exception {
        MainMenuActivity menu = mainMenu();
        // Added through the API as the signed-in user before the screen opens, so the comment is
        // the user's own and arrives with the first load.
        call(api().addComment("3", "0", "0", "Delete me", "Photos from the rally"));
        Finger.tap(rowBinding(feedRow(menu, "Photos from the rally")).contentLayout.commentsButton);
        NewsCommentActivity a = Robolectric.buildActivity(NewsCommentActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        ContentListBinding screen = field(a, "binding");
        loop(() -> shows(screen.itemsList, "Delete me"));
        CardItemBinding row = DataBindingUtil.getBinding(screen.itemsList.getChildAt(0));
        // Only the signed-in user's own comment offers the delete icon.
        assertEquals(View.VISIBLE, row.rightIcon.getVisibility());
        Finger.tap(row.rightIcon);
        // The positive button of the confirmation dialog is what deletes the comment.
        Finger.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        loop(() -> !shows(screen.getRoot(), "Delete me"));
        assertFalse(shows(screen.getRoot(), "Delete me"));
        // The comment is gone on the server as well as on screen.
        assertFalse(call(api().getComment("0", "3")).contains("Delete me"));
    }

    @Test
    public void feedReactionAndBookmarkReachTheServerAndTheBookmarksPage() throws Exception {
        MainMenuActivity a = mainMenu();
        HomeCommonLayoutBinding row = rowBinding(feedRow(a, "Photos from the rally"));
        // Like and bookmark act on the down alone, so a single raw down on each icon is sent.
        touch(row.contentLayout.likeIcon, MotionEvent.ACTION_DOWN);
        loop(() -> false);
        assertEquals("like", news("3").getIsLike());
        touch(row.contentLayout.bookmarkIcon, MotionEvent.ACTION_DOWN);
        loop(() -> false);
        assertEquals("yes", news("3").getIsBookmarked());
        // Bookmarking keeps the reaction.
        assertEquals("like", news("3").getIsLike());

        // Who reacted: the count opens LikedFriendsDialog with the server's list (the row as now shown).
        Finger.tap(rowBinding(feedRow(a, "Photos from the rally")).contentLayout.reactionCountText);
        loop(() -> false);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LikedFriendsDialog);

        tapDrawer(a, 5);
        View root = a.getWindow().getDecorView();
        loop(() -> shows(root, "Photos from the rally"));
        assertTrue(a.getCurrentFragment() instanceof BookmarksFragment);
        assertTrue(shows(root, "Photos from the rally"));

        // Its bookmark icon there un-bookmarks it; a pull refresh drops it from the page.
        BookmarksFragmentBinding page = field(a.getCurrentFragment(), "binding");
        HomeCommonLayoutBinding saved = rowBinding(page.recyclerView.findViewHolderForAdapterPosition(0));
        // The row at position 0 is the bookmarked item, the only one this user saved.
        touch(saved.contentLayout.bookmarkIcon, MotionEvent.ACTION_DOWN);
        loop(() -> false);
        assertEquals("no", news("3").getIsBookmarked());
        // The icon's tag holds the bookmark state that the row now shows.
        assertEquals("no", rowBinding(page.recyclerView.findViewHolderForAdapterPosition(0)).contentLayout.bookmarkIcon.getTag());
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field(page.swipeRefresh, "mListener")).onRefresh();
        loop(() -> !shows(root, "Photos from the rally"));
        assertFalse(shows(root, "Photos from the rally"));
    }

    @Test
    public void newsDetailOpensFromTheFeed() throws Exception {
        MainMenuActivity a = mainMenu();
        Finger.tap(rowBinding(feedRow(a, "Photos from the rally")).contentLayout.carouselFrame);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        loop(() -> false);
        assertTrue(shows(detail.getWindow().getDecorView(), "Photos from the rally"));
    }

    @Test
    public void pollVoteIsCounted() throws Exception {
        MainMenuActivity a = mainMenu();
        // The polls come after the feed's first page; the row is read once they have loaded.
        loop(() -> false);
        RecyclerView.ViewHolder poll = feedRow(a, "Which issue matters most to you?");
        // find matches the exact label and ignores visibility, so it returns the option view
        // itself and not a row that merely contains the text.
        Finger.tap(((RadioButton) find(poll.itemView, "Roads")));
        loop(() -> false);
        // A written answer goes with the submit button.
        RecyclerView.ViewHolder idea = feedRow(a, "What should the campaign do next?");
        ((EditText) idea.itemView.findViewById(R.id.et_answer)).setText("More town meetings");
        Finger.tap(idea.itemView.findViewById(R.id.btn_submit));
        loop(() -> false);
        // Every poll returned must be marked as voted: the single-choice poll through its radio
        // button and the written one through submit.
        PollModel polls = new ObjectMapper().readValue(call(api().poll()), PollModel.class);
        for (Poll p : polls.getRESULT()) assertEquals("yes", p.getIsvoted());
    }

    /** A news item without media opens by its id, as a push opens it, with its title and comment count. */
    @Test
    public void newsWithoutMediaOpensByItsId() throws Exception {
        mainMenu();
        // One comment is added first, so the detail screen's count is comment_1 formatted with 1.
        call(api().addComment("5", "0", "0", "Good news", "Campaign update 5"));
        // Only news_id is passed; the screen loads the rest by that id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("news_id", "5");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, open).setup().get();
        loop(() -> false);
        assertTrue(shows(detail.getWindow().getDecorView(), "Campaign update 5"));
        assertTrue(shows(detail.getWindow().getDecorView(), detail.getString(R.string.comment_1, 1)));
    }
    static View find(View v, Class<?> type) {
        // Depth-first, returning the first shown view of that type, or null when none is found.
        if (type.isInstance(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View find(View v, String text) {
        // Exact text through contentEquals, unlike shows, which matches substrings and skips
        // hidden views.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The first row of a horizontal list, laid out as the feed lays it out. */
    private static View firstRow(MainMenuActivity a, int list) throws Exception {
        RecyclerView rv = a.findViewById(list);
        // When no row arrives within the loop's time, getChildAt(0) returns null and the caller's
        // tap fails.
        loop(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    @Test
    public void storyOpensTheStoriesViewer() throws Exception {
        MainMenuActivity a = mainMenu();
        Finger.tap(firstRow(a, R.id.rv_stories));
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), intent.getComponent().getClassName());
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class, intent).setup().get();
        // One second after setup the viewer must still be open, so that closing later comes from
        // the player reaching the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(stories.isFinishing());
        // The player advances by itself; after the last story the viewer closes.
        for (int i = 0; i < 40 && !stories.isFinishing(); i++) {
            // At most 40 rounds of 50 ms real time and 1 s of looper time, stopping as soon as the
            // activity finishes.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(stories.isFinishing());
    }

    @Test
    public void campaignCardAndFaqOpenTheirPages() throws Exception {
        MainMenuActivity a = mainMenu();
        // The campaign card opens WebViewActivity with the card's title and form address as
        // extras.
        Finger.tap(firstRow(a, R.id.rcv_campaign));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Join the survey", web.getStringExtra("TITLE_EXTRA"));
        // Only the ending is compared, because the address starts with the test server's own host.
        assertTrue(web.getStringExtra("URL_EXTRA").endsWith("/bucket/forms/survey.html?lang=en"));

        Finger.tap(feedRow(a, "How do I earn points?").itemView.findViewById(R.id.tv_see_more));
        Intent faq = shadowOf(a).getNextStartedActivity();
        CommonDetailActivity detail = Robolectric.buildActivity(CommonDetailActivity.class, faq).setup().get();
        assertTrue(shows(detail.getWindow().getDecorView(), "Complete tasks from the Tasks tab"));
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the object's own runtime class, not its superclasses, so
        // a field declared on a parent throws NoSuchFieldException; the unchecked cast is checked
        // only when the caller uses the result.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
