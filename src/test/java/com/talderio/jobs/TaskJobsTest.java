package com.talderio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.android.material.tabs.TabLayout;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.NotificationListActivity;
import com.talderio.activities.TaskActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.talderio.dialogs.TaskPopupDialog;
import com.talderio.fcm.MyFirebaseMessagingService;
import com.talderio.fragments.HomeFragment;
import com.talderio.fragments.PendingTasksFragment;
import com.talderio.fragments.TaskFragment;
import com.talderio.fragments.TaskListFragment;
import com.talderio.models.login.VerifyOTPData;
import com.talderio.network.ApiClient;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J17-J26 (issue 12): the task screens, reached as the user reaches them, against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    private static final String BASIC = "Basic QVBJX1VTRVJOQU1FOkFQSV9QQVNTV09SRA==";
    private static long mobiles = 9300000000L;

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws IOException {
        // As on a phone, Retrofit hands replies to the main looper (it looks for this VM name).
        System.setProperty("java.vm.name", "Dalvik");
        // The same replacement server as network/ServerTest, started once per JVM.
        if (System.getProperty("talderio.api.url") == null) {
            String base = "http://127.0.0.1:" + server.Server.start(0);
            System.setProperty("talderio.bucket.url", base + "/bucket/");
            System.setProperty("talderio.api.url", base + "/app/api/");
        }
    }

    @Before
    public void signIn() throws IOException {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.talderio.com.squareup.picasso");
        ApiInterface typed = ApiClient.createRetrofit().create(ApiInterface.class);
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
        VerifyOTPData data = typed.verifyOTP("en", BASIC, mobile, m.group(1), "device").execute().body().getData();
        String token = data.getAccessToken();
        com.talderio.models.register.DistrictsData district = typed.getDistricts("en", token, BASIC).execute().body().getData().get(0);
        String ac = typed.getAC("en", token, BASIC, district.getDistrictId()).execute().body().getData().get(0).getAcName();
        typed.registerUserToKCR("en", BASIC, token, "Ravi", "ravi@example.org", "male", "1990-01-01",
                district.getDistrictName(), ac, null).execute();
        // What VerifyOtpActivity stores for a registered user.
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.setStringPref(app, PrefsManager.accessTokenKey, token);
        prefs.setStringPref(app, "mobile_number", mobile);
        prefs.setStringPref(app, "user_name", "Ravi");
        prefs.setBooleanPref(app, PrefsManager.isLoginKey, true);
    }

    static void loop() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private MainMenuActivity mainMenu() throws InterruptedException {
        ActivityController<MainMenuActivity> c = Robolectric.buildActivity(MainMenuActivity.class).setup();
        loop();
        return c.get();
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static HomeFragment home(MainMenuActivity menu) {
        return (HomeFragment) menu.getCurrentFragment();
    }

    /** The Tasks tab of the home screen (bottom bar), with its Pending tab shown. */
    private TaskFragment taskTab(MainMenuActivity menu) throws InterruptedException {
        menu.findViewById(R.id.tv_task).performClick();
        loop();
        return (TaskFragment) home(menu).getCurrentFragment();
    }

    /** The row of the list showing the given title, scrolled into view. */
    private static View row(RecyclerView list, String title) throws InterruptedException {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            loop();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
            if (h != null && texts(h.itemView).contains(title)) return h.itemView;
        }
        throw new AssertionError("no row " + title + " in " + texts(list));
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** J17, J18, J19: the Tasks tab lists the pending tasks; a photo task's proof completes it. */
    @Test
    public void pendingTaskIsCompletedWithPhotoProof() throws Exception {
        MainMenuActivity menu = mainMenu();
        TaskFragment tasks = taskTab(menu);
        // J17: progress "completed/all" from task/pendingTasks.
        TextView progress = tasks.getView().findViewById(R.id.tv_empty_view);
        assertTrue(progress.getText().toString(), progress.getText().toString().matches("0/\\d+"));
        PendingTasksFragment pending = (PendingTasksFragment) tasks.getCurrentFragment();
        RecyclerView list = find(pending.getView(), RecyclerView.class);
        assertEquals(9, list.getAdapter().getItemCount());

        // J18: the photo task's action opens HomeFragment's upload sheet; without a photo it asks for one.
        row(list, "Distribute pamphlets in your ward").findViewById(R.id.tv_social_task_action).performClick();
        loop();
        menu.findViewById(R.id.tv_apply).performClick();
        loop();
        assertEquals(menu.getString(R.string.validation_add_task_image),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // A photo from the camera, cropped, goes to the bucket; with remarks, apply posts the task.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // As on a phone, the public folders lie under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // FileProvider keeps the roots it first read; this test has its own storage folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ViewGroup sheet = menu.findViewById(R.id.ll_bottom_sheet);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i).getId() == R.id.ipac_file_upload) sheet.getChildAt(i).performClick();
        }
        loop();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        loop();
        ShadowActivity.IntentForResult camera = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(menu).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        loop();
        ShadowActivity.IntentForResult crop = shadowOf(menu).getNextStartedActivityForResult();
        assertNotNull(crop);
        shadowOf(menu).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        loop();
        ((TextView) menu.findViewById(R.id.et_remarks)).setText("Gave out 50 pamphlets");
        menu.findViewById(R.id.tv_apply).performClick();
        loop();
        // A proof task is reviewed before it counts.
        assertEquals(menu.getString(R.string.like_status_will_be_verified_updated), ShadowToast.getTextOfLatestToast());

        // J19: opened again, the Tasks tab counts it and its Completed tab lists it.
        tasks = taskTab(mainMenu());
        assertTrue(((TextView) tasks.getView().findViewById(R.id.tv_empty_view)).getText().toString().startsWith("1/"));
        assertEquals(8, find(tasks.getCurrentFragment().getView(), RecyclerView.class).getAdapter().getItemCount());
        ((TabLayout) tasks.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        loop();
        TaskListFragment completed = (TaskListFragment) tasks.getCurrentFragment();
        RecyclerView done = find(completed.getView(), RecyclerView.class);
        assertEquals(1, done.getAdapter().getItemCount());
        row(done, "Distribute pamphlets in your ward");
    }

    /** J20: a task notification opens the task screen with the task and the time left to its end. */
    @Test
    public void taskNotificationOpensTheTaskWithItsCountdown() throws Exception {
        // Someone else has already checked in at the meeting.
        ServiceFactory.createService(app, ApiInterface.class).updateTaskCompleteService("6").execute();
        signIn();
        MainMenuActivity menu = mainMenu();
        // The bell of the action bar.
        home(menu).onRightIconClick();
        Intent bell = shadowOf(menu).getNextStartedActivity();
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class, bell).setup().get();
        loop();
        find(row(find(list.getWindow().getDecorView(), RecyclerView.class), "Attend the district meeting"), RelativeLayout.class).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), open.getComponent().getClassName());
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        loop();
        String shown = texts(task.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|Attend the district meeting|"));
        assertTrue(shown, shown.matches("(?s).*\\|\\d+d \\d\\dh \\d\\dm \\d\\ds\\|.*"));

        // J26: the avatars of those who completed it open the list of them (task/getPeerGroup).
        task.findViewById(R.id.llCompletedBy).performClick();
        loop();
        RecyclerView who = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, who.getAdapter().getItemCount());

        // Without a network the task screen says so and closes.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TaskActivity offline = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        assertTrue(offline.isFinishing());
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    /** J26: a task push with show_popup=1 on the main menu shows the popup; its title starts the task. */
    @Test
    public void taskPopupFromAPushStartsTheTask() throws Exception {
        MainMenuActivity menu = mainMenu();
        java.util.HashMap<String, String> query = new java.util.HashMap<>();
        query.put("task_id", "7");
        String list = ServiceFactory.createService(app, ApiInterface.class).getPendingTaskList(query).execute().body().string();
        java.util.HashMap<String, String> push = new java.util.HashMap<>();
        push.put("title", "New task");
        push.put("message", "Distribute pamphlets in your ward");
        push.put("type", "3");
        push.put("task_id", "7");
        push.put("news_id", "0");
        push.put("show_popup", "1");
        push.put("task_details", new org.json.JSONObject(list).getJSONArray("RESULT").getJSONObject(0).toString());
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("talderio@fcm").setData(push).build());
        loop();
        TaskPopupDialog popup = (TaskPopupDialog) ShadowDialog.getLatestDialog();
        TextView title = popup.findViewById(R.id.tv_title);
        assertEquals("Distribute pamphlets in your ward", title.getText().toString());
        title.performClick();
        loop();
        // Drawer entry 2 (Tasks), its Pending tab, and the photo task's upload sheet.
        assertTrue(home(menu).getCurrentFragment() instanceof TaskFragment);
        assertEquals(menu.getString(R.string.upload_images), ((TextView) menu.findViewById(R.id.ll_bottom_sheet).findViewById(R.id.tv_title)).getText().toString());
    }
}
