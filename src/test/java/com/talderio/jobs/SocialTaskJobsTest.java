/*
 * Runs the social tasks end to end under Robolectric, each one reached from the signed-in user's
 * pending task list. Each test opens the main menu and taps a task's action through openTask. It
 * then drives the screen or dialog that action starts and hands that screen's result back to the
 * menu with returnTo. Completion is checked in the server's own pending list through serverTask.
 * Server start-up and sign-in come from TaskJobsTest, so the task list, profile and Twitter
 * endpoints on that server are shared by every test and carry changes from one to the next. A loop
 * call follows each tap because replies arrive off the main thread and land only when the looper
 * runs.
 */
package com.talderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.talderio.jobs.TaskJobsTest.find;
import static com.talderio.jobs.TaskJobsTest.loop;
import static com.talderio.jobs.TaskJobsTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talderio.R;
import com.talderio.activities.ComposeAgainActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.TaskActivity;
import com.talderio.activities.WebFacebookLike;
import com.talderio.activities.YouTubeTasksActivity;
import com.talderio.fragments.HomeFragment;
import com.talderio.fragments.PendingTasksFragment;
import com.talderio.fragments.TaskFragment;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The social tasks, opened from the pending task list, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class SocialTaskJobsTest {

    /**
     * The Robolectric application: the context for prefs, system services and the Retrofit
     * services built below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once for the class and only delegates, so this class and TaskJobsTest talk to the same
     * started server.
     */
    @BeforeClass
    public static void server() throws IOException {
        TaskJobsTest.server();
    }

    /** The same signed-in, registered user as the task screens' tests. */
    @Before
    public void signIn() throws IOException {
        // A throwaway TaskJobsTest instance exists only to run its sign-in before every test, so
        // each test starts as the same signed-in, registered user.
        new TaskJobsTest().signIn();
    }

    private MainMenuActivity mainMenu() throws InterruptedException {
        // setup() takes the menu through create, start and resume; the loop lets its first network
        // replies land before the caller looks for views.
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        loop();
        return menu;
    }

    /** Taps the action of the pending task with this title: the home tab's Tasks, its Pending tab, the task's row. */
    private static void openTask(MainMenuActivity menu, String title) throws InterruptedException {
        // Each hop is cast to the fragment type expected at that level, so a tab that is not where
        // the chain expects fails with a ClassCastException rather than a wrong match.
        Finger.tap(menu.findViewById(R.id.tv_task));
        loop();
        TaskFragment tasks = (TaskFragment) ((HomeFragment) menu.getCurrentFragment()).getCurrentFragment();
        RecyclerView list = find(((PendingTasksFragment) tasks.getCurrentFragment()).getView(), RecyclerView.class);
        // RecyclerView binds only rows near the screen, so each position is scrolled to and the
        // looper run before its holder is read; a row still unbound gives a null holder and is
        // skipped.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            loop();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
            // The title only has to appear somewhere among the row's texts, so a longer title that
            // contains it would also match.
            if (h != null && texts(h.itemView).contains(title)) {
                Finger.tap(h.itemView.findViewById(R.id.tv_social_task_action));
                loop();
                return;
            }
        }
        // Puts every text of the list into the message, so a failure shows what the pending tab
        // actually held.
        throw new AssertionError("no task " + title + " in " + texts(list));
    }

    /** The pending-list row of a task, as the server sends it to this user. */
    private String serverTask(String id) throws IOException {
        // The task_id filter narrows the reply to one task; the raw body is returned so callers
        // can match substrings such as "task_completed":"1" without parsing.
        java.util.HashMap<String, String> query = new java.util.HashMap<>();
        query.put("task_id", id);
        // Blocks on the test thread; a non-success reply has a null body, so it fails here with a
        // NullPointerException instead of a false match.
        return ServiceFactory.createService(app, ApiInterface.class).getPendingTaskList(query).execute().body().string();
    }

    /** The user's profile on the server (GET Profile). */
    private String serverProfile() throws IOException {
        // An empty query asks for the signed-in user's own profile; the raw JSON string is
        // returned for substring checks.
        return ServiceFactory.createService(app, ApiInterface.class).getProfile(new java.util.HashMap<>()).execute().body().string();
    }

    /** Hands the result of the screen the main menu started to the main menu, as the phone does when it closes. */
    private static void returnTo(MainMenuActivity menu, Activity done) throws InterruptedException {
        // Robolectric does not pass results between activities built separately, so the finished
        // screen's code and data are replayed into the menu against its starting intent.
        assertTrue(done.isFinishing());
        ShadowActivity shadow = shadowOf(done);
        shadowOf(menu).receiveResult(done.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        loop();
    }

    /** Confirms the Twitter dialog, opens the tweet's page (ComposeAgainActivity) and goes back from it. */
    private static Activity composeAndBack(MainMenuActivity menu) throws InterruptedException {
        // Confirms the latest alert, which is the Twitter task's dialog; the main menu then starts
        // ComposeAgainActivity for a result.
        Finger.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        loop();
        Intent open = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(ComposeAgainActivity.class.getName(), open.getComponent().getClassName());
        // Builds the compose screen from the very intent the menu started; pressing back must
        // finish it, because returnTo asserts that it is finishing.
        ComposeAgainActivity compose = Robolectric.buildActivity(ComposeAgainActivity.class, open).setup().get();
        compose.onBackPressed();
        loop();
        return compose;
    }

    /** A Twitter task links the Twitter account first; the retweet is then checked on Twitter and completed. */
    @Test
    public void twitterTaskLinksTheAccountAndCompletesTheRetweet() throws Exception {
        // The Twitter base is the API base with its path swapped to /twitter/1.1/, so the same
        // test server answers both; the test posts the retweet to this base itself below.
        String twitter = System.getProperty("talderio.api.url").replace("/app/api/", "/twitter/1.1/");
        System.setProperty("talderio.twitter.url", twitter);
        // The user has signed in to Twitter on this phone.
        TwitterCore.getInstance().getSessionManager().setActiveSession(
                new TwitterSession(new TwitterAuthToken("token", "secret"), 4242L, "ravi_tw"));
        // The menu is built after the Twitter session is set, so the task already finds the
        // signed-in account when it runs.
        MainMenuActivity menu = mainMenu();
        // Offline, the account cannot be linked, and the task waits for it.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored; a null active network is what the app
        // sees as offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        openTask(menu, "Retweet the campaign tweet");
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Offline, the toast is shown and no Twitter id is stored, so the task cannot move on.
        assertNull(PrefsManager.getInstance().getStringPref(app, "twitter_id"));
        network.setActiveNetworkInfo(online);
        // Online, the account is linked to the profile (PUT update_profile) before the task goes on.
        openTask(menu, "Retweet the campaign tweet");
        // Linking is checked on the server; the profile body is also passed as the failure
        // message.
        assertTrue(serverProfile(), serverProfile().contains("\"twitter_username\":\"ravi_tw\""));

        // Back before retweeting: the check finds no retweet and says so.
        returnTo(menu, composeAndBack(menu));
        assertEquals(menu.getString(R.string.not_able_to_verify),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The result dialog is dismissed before the next round opens the task again.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // The user retweets it on Twitter; back in the app, the check finds it and the task is completed.
        HttpURLConnection retweet = (HttpURLConnection) new URL(twitter + "statuses/retweet/1790000000000000001.json?user_id=4242").openConnection();
        retweet.setRequestMethod("POST");
        assertEquals(200, retweet.getResponseCode());
        openTask(menu, "Retweet the campaign tweet");
        returnTo(menu, composeAndBack(menu));
        assertEquals(menu.getString(R.string.task_completed_success), ShadowToast.getTextOfLatestToast());
        // Task 2 is the retweet task; its row must now read completed.
        assertTrue(serverTask("2").contains("\"task_completed\":\"1\""));
    }

    /** Opens a task's screen from a task link: the link LandingActivity keeps, which the main menu opens. */
    private TaskActivity taskScreen(String id) throws InterruptedException {
        // Writes the deep-link store the launcher fills from a link; a main menu built afterwards
        // starts TaskActivity from it, and that started intent builds the screen.
        app.getSharedPreferences("com.talderio.deeplinks", 0).edit().putString("item_id", id).putString("item_type", "task").commit();
        TaskActivity screen = Robolectric.buildActivity(TaskActivity.class, shadowOf(mainMenu()).getNextStartedActivity()).setup().get();
        loop();
        return screen;
    }

    /** On the task screen, a tweet, a retweet and a follow go to Twitter and complete their tasks; signed out of Twitter they fail. */
    @Test
    public void taskScreenTweetsRetweetsAndFollowsOnTwitter() throws Exception {
        // Same Twitter base as in the retweet test, derived from the API base.
        String twitter = System.getProperty("talderio.api.url").replace("/app/api/", "/twitter/1.1/");
        System.setProperty("talderio.twitter.url", twitter);
        // Two more tasks: a tweet, and following the party's account.
        JsonArray tasks = server.Server.started.data.getAsJsonArray("tasks");
        // Both new rows are copies of the untouched second row, since follow is copied before
        // tweet is edited, so each keeps that row's other fields.
        JsonObject tweet = tasks.get(1).getAsJsonObject().deepCopy(), follow = tweet.deepCopy();
        tweet.addProperty("task_id", "10");
        tweet.addProperty("action", "tweet");
        tweet.addProperty("task_description", "Vote for change #talderio");
        follow.addProperty("task_id", "11");
        // Only the follow row changes task_type to "default"; the tweet keeps the copied row's
        // type.
        follow.addProperty("task_type", "default");
        follow.addProperty("action", "follow_twitter");
        follow.addProperty("twitter_follow_name", "talderio");
        follow.addProperty("twitter_follow_id", "777");
        // The two rows go into the server's shared data and are never removed here, so later tests
        // in the same run also see tasks 10 and 11.
        tasks.add(tweet);
        tasks.add(follow);
        // The user's Twitter account is linked (what sign-in stores from the profile), but not signed in on this phone.
        PrefsManager.getInstance().setStringPref(app, "SESSION_TWITTER_USERNAME", "ravi_t2");
        PrefsManager.getInstance().setStringPref(app, "TWITTER_SESSION_ID", "5151");
        TwitterCore.getInstance().getSessionManager().setActiveSession(null);
        // Without a session the tweet attempt fails with a "Failure" toast, and task 10 stays at
        // "0" on the server.
        Finger.tap(taskScreen("10").findViewById(R.id.tv_social_task_action));
        loop();
        assertEquals("Failure", ShadowToast.getTextOfLatestToast());
        assertTrue(serverTask("10").contains("\"task_completed\":\"0\""));

        // The session's user id 5151 matches the stored TWITTER_SESSION_ID and the timeline and
        // friends queries below.
        TwitterCore.getInstance().getSessionManager().setActiveSession(
                new TwitterSession(new TwitterAuthToken("token", "secret"), 5151L, "ravi_t2"));
        // Tweet (10), retweet (2) and follow (11), each through a fresh task screen opened from
        // its own link.
        for (String id : new String[]{"10", "2", "11"}) {
            Finger.tap(taskScreen(id).findViewById(R.id.tv_social_task_action));
            loop();
            assertTrue(id, serverTask(id).contains("\"task_completed\":\"1\""));
        }
        // The timeline must hold both the new tweet's text and the retweeted status id; the
        // friends list must hold the followed account with id 777.
        String timeline = new String(new URL(twitter + "statuses/user_timeline.json?user_id=5151").openStream().readAllBytes());
        assertTrue(timeline, timeline.contains("Vote for change #talderio") && timeline.contains("\"id_str\":\"1790000000000000001\""));
        String friends = new String(new URL(twitter + "friends/list.json?user_id=5151").openStream().readAllBytes());
        assertTrue(friends, friends.contains("\"id_str\":\"777\",\"screen_name\":\"talderio\""));
    }

    /** A like is seen on the post's page (WebFacebookLike); a post is shared through the Facebook SDK's share dialog. */
    @Test
    public void facebookTasksAreCompletedOnThePostPageAndThroughTheShareDialog() throws Exception {
        // The Facebook account was linked before; a phone grants the manifest's install-time permissions.
        PrefsManager.getInstance().setStringPref(app, "facebook_id", "100001");
        // Robolectric grants no permissions by default, so the INTERNET permission is granted as a
        // device would at install.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        MainMenuActivity menu = mainMenu();

        // The post's page closed without a like: the task is not completed.
        openTask(menu, "Like the meeting post on Facebook");
        // The like page is built from the intent the menu started for a result; going back without
        // a like finishes it with a not-completed outcome.
        WebFacebookLike like = Robolectric.buildActivity(WebFacebookLike.class,
                shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        like.onBackPressed();
        returnTo(menu, like);
        assertEquals(menu.getString(R.string.task_not_completed), ShadowToast.getTextOfLatestToast());
        // Liked: the page sends its reaction, the screen closes, and the task is completed.
        openTask(menu, "Like the meeting post on Facebook");
        like = Robolectric.buildActivity(WebFacebookLike.class, shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        WebView post = like.findViewById(R.id.webView);
        // The page must open the task's post address.
        assertEquals("https://www.facebook.com/talderio/posts/42", shadowOf(post).getLastLoadedUrl());
        // Feeds the page's own WebViewClient a reaction request, as the page makes when the user
        // likes; that alone makes the screen finish, as returnTo asserts.
        shadowOf(post).getWebViewClient().onLoadResource(post, "https://m.facebook.com/ufi/reaction/?ft_ent_identifier=42");
        returnTo(menu, like);
        // Task 8 is the like task.
        assertTrue(serverTask("8").contains("\"task_completed\":\"1\""));

        // Share: the post's text is copied and the SDK's feed dialog opens; its success completes the task.
        openTask(menu, "Share the meeting post on Facebook");
        // Opening the share task first copies the post's text and says so in a toast.
        assertEquals(menu.getString(R.string.copy_description_clipboard_copied), ShadowToast.getTextOfLatestToast());
        // The Facebook SDK's activity is built from the intent the menu started; it shows the feed
        // dialog as a WebView inside a dialog.
        FacebookActivity dialog = Robolectric.buildActivity(FacebookActivity.class,
                shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        loop();
        WebView feed = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(feed).getLastLoadedUrl().startsWith("https://m.facebook.com/v6.0/dialog/feed?"));
        // A redirect to the fbconnect success address with a post_id is how the feed dialog
        // reports a completed share; the SDK activity then finishes with that result.
        shadowOf(feed).getWebViewClient().shouldOverrideUrlLoading(feed, "fbconnect://success?post_id=100001_42");
        loop();
        returnTo(menu, dialog);
        assertEquals(menu.getString(R.string.task_completed_success), ShadowToast.getTextOfLatestToast());
        // Task 1 is the Facebook share task.
        assertTrue(serverTask("1").contains("\"task_completed\":\"1\""));
    }

    /** A YouTube share task shares the video's link through the chooser; a share cancelled at once does not count. */
    @Test
    public void youtubeVideoIsShared() throws Exception {
        MainMenuActivity menu = mainMenu();
        openTask(menu, "Share the campaign video");
        YouTubeTasksActivity youtube = Robolectric.buildActivity(YouTubeTasksActivity.class,
                shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        // The YouTube screen shows an alert on opening, which is dismissed before the share button
        // is tapped.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        Finger.tap(youtube.findViewById(R.id.tv_share));
        ShadowActivity.IntentForResult chooser = shadowOf(youtube).getNextStartedActivityForResult();
        // The chooser wraps the real send intent in EXTRA_INTENT; its text is the task's
        // description, a space, then the video's link.
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share the campaign video https://www.youtube.com/watch?v=abc123", send.getStringExtra(Intent.EXTRA_TEXT));
        // A cancelled chooser result makes the YouTube screen finish, and the menu reports the
        // task as not completed.
        shadowOf(youtube).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        returnTo(menu, youtube);
        assertEquals(menu.getString(R.string.task_not_completed), ShadowToast.getTextOfLatestToast());

        openTask(menu, "Share the campaign video");
        youtube = Robolectric.buildActivity(YouTubeTasksActivity.class, shadowOf(menu).getNextStartedActivityForResult().intent).setup().get();
        Finger.tap(youtube.findViewById(R.id.tv_share));
        chooser = shadowOf(youtube).getNextStartedActivityForResult();
        // RESULT_OK from the chooser counts as a share; task 9 is then completed on the server.
        shadowOf(youtube).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        returnTo(menu, youtube);
        assertEquals(menu.getString(R.string.task_completed_success), ShadowToast.getTextOfLatestToast());
        assertTrue(serverTask("9").contains("\"task_completed\":\"1\""));
    }
}
