package com.talderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.talderio.R;
import com.talderio.activities.ConnectMessageFromLeaderActivity;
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

import org.junit.Before;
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

    private static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";
    private static long mobiles = 9100000000L;
    private final Application app = RuntimeEnvironment.getApplication();
    private final ApiInterface typed = ApiClient.createRetrofit().create(ApiInterface.class);
    private String token;

    @BeforeClass
    public static void server() {
        assertNotNull(ServerTest.API);
    }

    @Before
    public void signIn() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.talderio.com.squareup.picasso");
        String mobile = String.valueOf(++mobiles);
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            typed.sendOTP("en", BASIC, mobile).execute();
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("OTP for " + mobile + ": (\\d{4})").matcher(log.toString());
        assertTrue(m.find());
        token = typed.verifyOTP("en", BASIC, mobile, m.group(1), "device").execute().body().getData().getAccessToken();
        String district = typed.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictName();
        String ac = typed.getAC("en", token, BASIC, typed.getDistricts("en", token, BASIC).execute().body().getData().get(0).getDistrictId())
                .execute().body().getData().get(0).getAcName();
        typed.registerUserToKCR("en", BASIC, token, "Asha", "asha@example.org", "female", "2000-01-01", district, ac, null).execute();
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.setStringPref(app, "mobile_number", mobile);
        prefs.setStringPref(app, PrefsManager.accessTokenKey, token);
        prefs.setStringPref(app, "user_name", "Asha");
        prefs.setBooleanPref(app, PrefsManager.isLoginKey, true);
    }

    /** Runs the main loop until the network replies have arrived. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private MainMenuActivity connectTab() throws Exception {
        MainMenuActivity main = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        settle();
        main.findViewById(R.id.tv_connect).performClick();
        settle();
        return main;
    }

    @Test
    public void leaderVideosListShareAndLike() throws Exception {
        MainMenuActivity main = connectTab();
        main.findViewById(R.id.llEmail).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectMessageFromLeaderActivity.class.getName(), next.getComponent().getClassName());
        Activity leader = Robolectric.buildActivity(ConnectMessageFromLeaderActivity.class, next).setup().get();
        settle();
        RecyclerView list = leader.findViewById(R.id.rv_videos);
        layout(list);
        View row = list.getChildAt(0);
        assertEquals("A message to volunteers", ((TextView) row.findViewById(R.id.tv_title_special_video)).getText().toString());

        row.findViewById(R.id.imgShare).performClick();
        Intent share = shadowOf(leader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Video Link :- " + ServerTest.API.replace("/app/api/", "/bucket/videos/1.mp4")));

        // The first tap sends dislike and like together; the second, like alone.
        row.findViewById(R.id.imgLike).performClick();
        settle();
        row.findViewById(R.id.imgLike).performClick();
        settle();
        assertEquals("1", typed.getSpecialVideoList("en", token, BASIC).execute().body().getResult().get(0).getIsLiked());

        // Without a network the screen says so and asks nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(ConnectMessageFromLeaderActivity.class).setup();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    /** Lays a list out on a phone-sized screen so its rows exist. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
