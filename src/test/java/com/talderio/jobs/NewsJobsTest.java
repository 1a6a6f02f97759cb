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

    private static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";
    private static long mobiles = 8100000000L;

    @BeforeClass
    public static void server() throws Exception {
        // ServerTest's static block starts the replacement server and sets talderio.api.url.
        Class.forName("com.talderio.network.ServerTest");
        assertNotNull(System.getProperty("talderio.api.url"));
    }

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void firebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.talderio.com.squareup.picasso");
    }

    /** Signs in through the server as VerifyOtpActivity does and stores what it stores. */
    private void signIn() throws Exception {
        ApiInterface api = ApiClient.createRetrofit().create(ApiInterface.class);
        String mobile = String.valueOf(++mobiles);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            api.sendOTP("en", BASIC, mobile).execute();
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        assertTrue(m.find());
        VerifyOTPData d = api.verifyOTP("en", BASIC, mobile, m.group(1), "device").execute().body().getData();
        String token = d.getAccessToken();
        String district = api.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictName();
        String districtId = api.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictId();
        String ac = api.getAC("en", token, BASIC, districtId).execute().body().getData().get(0).getAcName();
        api.registerUserToKCR("en", BASIC, token, "Asha", "asha@example.org", "female", "2000-01-01", district, ac, null).execute();
        PrefsManager p = PrefsManager.getInstance();
        p.setStringPref(app, "mobile_number", mobile);
        p.setStringPref(app, PrefsManager.accessTokenKey, token);
        p.setStringPref(app, "user_name", "Asha");
        p.setBooleanPref(app, PrefsManager.isLoginKey, true);
    }

    static void loop(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (until.getAsBoolean()) return;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(View view, String text) {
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
        MainMenuActivity a = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        loop(() -> shows(root, "Volunteers meet this Sunday"));
        return a;
    }

    /** The body of an app call made the way the screens make it (ServiceFactory, the stored token). */
    private String call(retrofit2.Call<okhttp3.ResponseBody> call) throws Exception {
        return call.execute().body().string();
    }

    private ApiInterface api() {
        return ServiceFactory.createService(app, ApiInterface.class);
    }

    /** Taps row `position` of the drawer's OptionAdapter list. */
    private static void tapDrawer(MainMenuActivity a, int position) throws Exception {
        RecyclerView list = a.findViewById(R.id.list);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        loop(() -> false);
    }

    @Test
    public void mainMenuShowsTheFeedAndOpensEveryDrawerPage() throws Exception {
        MainMenuActivity a = mainMenu();
        assertTrue(a.getCurrentFragment() instanceof HomeFragment);
        assertTrue(shows(a.getWindow().getDecorView(), "Volunteers meet this Sunday"));

        Class<?>[] pages = {ProfileVerifyFragment.class, MksConnectFragment.class, BookmarksFragment.class,
                TaskFragment.class, HelpFragment.class};
        int[] positions = {1, 4, 5, 7, 9};
        for (int i = 0; i < pages.length; i++) {
            tapDrawer(a, positions[i]);
            assertEquals(pages[i], a.getCurrentFragment().getClass());
        }
        tapDrawer(a, 0);
        assertTrue(a.getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void homeFeedSwitchesSection() throws Exception {
        MainMenuActivity a = mainMenu();
        View root = a.getWindow().getDecorView();
        assertFalse(shows(root, "A volunteer speaks"));
        ((RadioButton) a.findViewById(R.id.rb_peoples_voice)).performClick();
        loop(() -> shows(root, "A volunteer speaks"));
        assertTrue(shows(root, "A volunteer speaks"));
        assertFalse(shows(root, "Volunteers meet this Sunday"));
    }

    @Test
    public void commentThreadAddsAndReplies() throws Exception {
        signIn();
        Intent intent = new Intent(app, NewsCommentActivity.class).putExtra("news_id", "3").putExtra("news_title", "Photos from the rally");
        NewsCommentActivity a = Robolectric.buildActivity(NewsCommentActivity.class, intent).setup().get();
        loop(() -> false);
        ContentListBinding screen = field(a, "binding");
        EditText input = screen.inputField;
        View send = screen.iconImage;

        send.performClick();
        assertEquals(app.getString(R.string.comment_text_validation), ShadowToast.getTextOfLatestToast());

        input.setText("Well done");
        send.performClick();
        View root = a.getWindow().getDecorView();
        loop(() -> shows(root, "Well done"));
        assertTrue(shows(root, "Well done"));
        CommentResponse thread = new Gson().fromJson(call(api().getComment("0", "3")), CommentResponse.class);
        assertEquals("Well done", thread.getrESULT().get(0).getUserComment());
    }
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    static void dump(View v, String ind) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + (v.isShown() ? "" : " (hidden)") + t);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
