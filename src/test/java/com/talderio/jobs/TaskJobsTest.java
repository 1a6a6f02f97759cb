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
import android.location.Location;
import android.location.LocationManager;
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
import com.talderio.activities.MapLocationActivity;
import com.talderio.activities.NotificationListActivity;
import com.talderio.activities.TaskActivity;
import com.talderio.activities.TaskDetailActivity;
import com.talderio.activities.WebViewActivityBasic;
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

/** The task screens, reached as the user reaches them, against stubs/server. */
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
        prefs.setStringPref(app, PrefsManager.userIdKey, data.getUserId());
        prefs.setStringPref(app, "user_name", "Ravi");
        prefs.setBooleanPref(app, PrefsManager.isLoginKey, true);
    }

    private static String base() {
        return System.getProperty("talderio.api.url").replace("/app/api/", "");
    }

    /** The task's state on the server: "0" pending, "1" done, "3" in review. */
    private String serverStatus(String taskId) throws Exception {
        return taskOnServer(taskId).getString("task_status");
    }

    private org.json.JSONObject taskOnServer(String taskId) throws Exception {
        java.util.HashMap<String, String> query = new java.util.HashMap<>();
        query.put("task_id", taskId);
        String list = ServiceFactory.createService(app, ApiInterface.class).getPendingTaskList(query).execute().body().string();
        return new org.json.JSONObject(list).getJSONArray("RESULT").getJSONObject(0);
    }

    /** The pending list of the home screen's Tasks tab. */
    private RecyclerView pendingList(MainMenuActivity menu) throws InterruptedException {
        return find(taskTab(menu).getCurrentFragment().getView(), RecyclerView.class);
    }

    /** Taps the action of the task's row and runs the looper. */
    private static View startTask(RecyclerView list, String title) throws InterruptedException {
        View row = row(list, title);
        Finger.tap(row.findViewById(R.id.tv_social_task_action));
        loop();
        return row;
    }

    private static void okLatestDialog() throws InterruptedException {
        Finger.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        loop();
    }

    /** The screen the menu started for a result, as the system starts it. */
    private static <T extends Activity> T open(ShadowActivity.IntentForResult started, Class<T> type) {
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** The finished screen's result, delivered back to the menu. */
    private static void returnResult(MainMenuActivity menu, ShadowActivity.IntentForResult started, Activity screen) throws InterruptedException {
        assertTrue(screen.isFinishing());
        shadowOf(menu).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        loop();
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
        Finger.tap(menu.findViewById(R.id.tv_task));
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

    /** The upload sheet's add button and the chooser's first entry (the camera), with the camera's permissions. */
    private ShadowActivity.IntentForResult openCamera(Activity screen) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // As on a phone, the public folders lie under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // FileProvider keeps the roots it first read; this test has its own storage folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        ViewGroup sheet = screen.findViewById(R.id.ll_bottom_sheet);
        // The upload sheet peeks at the foot of the screen; a finger drags it up.
        com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet)
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i).getId() == R.id.ipac_file_upload) Finger.tap(sheet.getChildAt(i));
        }
        loop();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        loop();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The upload sheet's add button, the camera, the crop: the photo goes to the bucket. */
    private void attachPhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult camera = openCamera(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        loop();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(crop);
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        loop();
    }

    /** The Tasks tab lists the pending tasks; a photo task's proof completes it. */
    @Test
    public void pendingTaskIsCompletedWithPhotoProof() throws Exception {
        MainMenuActivity menu = mainMenu();
        TaskFragment tasks = taskTab(menu);
        // Progress "completed/all" from task/pendingTasks.
        TextView progress = tasks.getView().findViewById(R.id.tv_empty_view);
        assertTrue(progress.getText().toString(), progress.getText().toString().matches("0/\\d+"));
        PendingTasksFragment pending = (PendingTasksFragment) tasks.getCurrentFragment();
        RecyclerView list = find(pending.getView(), RecyclerView.class);
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("0/14", ((TextView) pending.getView().findViewById(R.id.tv_task_count)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("dd MMMM yyyy").format(new java.util.Date()),
                ((TextView) pending.getView().findViewById(R.id.tv_date)).getText().toString());

        // The photo task's action opens HomeFragment's upload sheet; without a photo it asks for one.
        Finger.tap(row(list, "Distribute pamphlets in your ward").findViewById(R.id.tv_social_task_action));
        loop();
        Finger.tap(menu.findViewById(R.id.tv_apply));
        loop();
        assertEquals(menu.getString(R.string.validation_add_task_image),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // A photo from the camera, cropped, goes to the bucket; with remarks, apply posts the task.
        attachPhoto(menu);
        ((TextView) menu.findViewById(R.id.et_remarks)).setText("Gave out 50 pamphlets");
        Finger.tap(menu.findViewById(R.id.tv_apply));
        loop();
        // A proof task is reviewed before it counts.
        assertEquals(menu.getString(R.string.like_status_will_be_verified_updated), ShadowToast.getTextOfLatestToast());

        // Opened again, the Tasks tab counts it (of all 14 tasks) and its Completed tab lists it.
        tasks = taskTab(mainMenu());
        assertEquals("1/14", ((TextView) tasks.getView().findViewById(R.id.tv_empty_view)).getText().toString());
        assertEquals(13, find(tasks.getCurrentFragment().getView(), RecyclerView.class).getAdapter().getItemCount());
        ((TabLayout) tasks.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        loop();
        TaskListFragment completed = (TaskListFragment) tasks.getCurrentFragment();
        RecyclerView done = find(completed.getView(), RecyclerView.class);
        assertEquals(1, done.getAdapter().getItemCount());
        row(done, "Distribute pamphlets in your ward");
    }

    /** A task notification opens the task screen with the task and the time left to its end. */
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
        Finger.tap(find(row(find(list.getWindow().getDecorView(), RecyclerView.class), "Attend the district meeting"), RelativeLayout.class));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), open.getComponent().getClassName());
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        loop();
        String shown = texts(task.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|Attend the district meeting|"));
        assertTrue(shown, shown.matches("(?s).*\\|\\d+d \\d\\dh \\d\\dm \\d\\ds\\|.*"));

        // The avatars of those who completed it open the list of them (task/getPeerGroup).
        Finger.tap(task.findViewById(R.id.llCompletedBy));
        loop();
        RecyclerView who = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // Other tests of this class may have checked in too.
        assertEquals(taskOnServer("6").getInt("task_completed_user_count"), who.getAdapter().getItemCount());

        // Without a network the task screen says so and closes.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TaskActivity offline = Robolectric.buildActivity(TaskActivity.class, open).setup().get();
        assertTrue(offline.isFinishing());
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    /** A task push with show_popup=1 on the main menu shows the popup; its title starts the task. */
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
        Finger.tap(title);
        loop();
        // Drawer entry 2 (Tasks), its Pending tab, and the photo task's upload sheet.
        assertTrue(home(menu).getCurrentFragment() instanceof TaskFragment);
        assertEquals(menu.getString(R.string.upload_images), ((TextView) menu.findViewById(R.id.ll_bottom_sheet).findViewById(R.id.tv_title)).getText().toString());
    }

    /** A WhatsApp task shares its text to WhatsApp, an Instagram task opens its post; a screenshot is the proof. */
    @Test
    public void shareTasksGoToWhatsAppAndInstagramAndTheProofCompletesThem() throws Exception {
        MainMenuActivity menu = mainMenu();
        RecyclerView list = pendingList(menu);
        // Without storage access the share helper asks the system for it and shares nothing.
        startTask(list, "Like the rally photo on Instagram");
        okLatestDialog();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
        assertEquals(null, shadowOf(menu).getNextStartedActivityForResult());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startTask(list, "Like the rally photo on Instagram");
        okLatestDialog();
        Intent instagram = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("https://www.instagram.com/p/rally/", instagram.getDataString());

        View row = startTask(list, "Share the poster on WhatsApp");
        okLatestDialog();
        ShadowActivity.IntentForResult whatsApp = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals("com.whatsapp", whatsApp.intent.getPackage());
        assertEquals(Intent.ACTION_SEND, whatsApp.intent.getAction());
        assertTrue(whatsApp.intent.getStringExtra(Intent.EXTRA_TEXT).length() > 0);
        shadowOf(menu).receiveResult(whatsApp.intent, Activity.RESULT_OK, new Intent());
        loop();
        // Back from WhatsApp, the row's upload opens the proof sheet; apply without a screenshot asks for one.
        Finger.tap(row.findViewById(R.id.tv_file_upload));
        loop();
        Finger.tap(menu.findViewById(R.id.tv_apply));
        loop();
        assertEquals(menu.getString(R.string.please_add_image), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        attachPhoto(menu);
        Finger.tap(menu.findViewById(R.id.tv_apply));
        loop();
        assertEquals(menu.getString(R.string.like_status_will_be_verified_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("1", serverStatus("3"));
    }

    /** A QR task opens the scanner; only the code whose value is the md5 of the task's code completes it. */
    @Test
    public void qrTaskCompletesOnlyWithTheTasksCode() throws Exception {
        MainMenuActivity menu = mainMenu();
        RecyclerView list = pendingList(menu);
        String hash = String.format("%032x", new java.math.BigInteger(1,
                java.security.MessageDigest.getInstance("MD5").digest("BOOTH-2026".getBytes("UTF-8"))));
        for (String scanned : new String[]{"BOOTH-2025", hash}) {
            startTask(list, "Scan the code at the booth");
            ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
            com.appinventiv.codescanner.CodeScanner scanner = open(started, com.appinventiv.codescanner.CodeScanner.class);
            find(scanner.getWindow().getDecorView(), android.widget.EditText.class).setText(scanned);
            Finger.tap(find(scanner.getWindow().getDecorView(), android.widget.Button.class));
            returnResult(menu, started, scanner);
            if (scanned != hash) {
                assertEquals(menu.getString(R.string.invalid_qr_code), ShadowToast.getTextOfLatestToast());
                assertEquals("0", serverStatus("22"));
            }
        }
        assertEquals(menu.getString(R.string.task_completed_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1", serverStatus("22"));
    }

    /** An online-form task opens the server's form with the user and task; its one form sent completes it. */
    @Test
    public void onlineFormTaskCountsTheSentForm() throws Exception {
        MainMenuActivity menu = mainMenu();
        RecyclerView list = pendingList(menu);
        String form = base() + "/bucket/forms/survey.html";
        for (boolean sent : new boolean[]{false, true}) {
            startTask(list, "Fill in the volunteer survey");
            ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
            WebViewActivityBasic web = open(started, WebViewActivityBasic.class);
            android.webkit.WebView view = find(web.getWindow().getDecorView(), android.webkit.WebView.class);
            String url = shadowOf(view).getLastLoadedUrl();
            assertEquals(form + "?form=5&user_id=" + PrefsManager.getInstance().getStringPref(app, PrefsManager.userIdKey) + "&task_id=5", url);
            if (sent) {
                // The page is the server's form; sending it loads the page again with its count and total.
                String page = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
                assertTrue(page, page.contains("name=\"count\" value=\"1\"") && page.contains("name=\"total\" value=\"1\""));
                shadowOf(view).getWebViewClient().onPageFinished(view, form + "?count=1&total=1&name=Ravi&ward=4");
            }
            web.onBackPressed();
            returnResult(menu, started, web);
            if (!sent) {
                // Closed before the form is sent: nothing reaches the server.
                assertEquals(menu.getString(R.string.task_not_completed), ShadowToast.getTextOfLatestToast());
                assertEquals("0", serverStatus("5"));
            }
        }
        assertEquals(menu.getString(R.string.task_completed_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1", serverStatus("5"));
    }

    /**
     * A map that draws nothing. The real one is drawn by Google Play services' maps module, which
     * this machine lacks: SupportMapFragment's MapsInitializer finds no Play services, so it never
     * calls onMapReady. Each call answers another such stand-in, or zero.
     */
    private static Object noMap(Class<?> type) {
        return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            Class<?> r = m.getReturnType();
            if (m.getName().equals("equals")) return proxy == args[0];
            if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (r.isInterface()) return noMap(r);
            if (r == boolean.class) return false;
            if (r == float.class) return 0f;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == double.class) return 0d;
            return null;
        });
    }

    private static Location at(double latitude, double longitude, long time) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(time);
        return l;
    }

    /** An event task opens the map; the check-in is refused away from the event and accepted within its radius. */
    @Test
    public void eventTaskChecksInOnlyWithinTheEventsRadius() throws Exception {
        MainMenuActivity menu = mainMenu();
        RecyclerView list = pendingList(menu);
        startTask(list, "Attend the district meeting");
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        // The phone's GPS is on; the user is 55 km north of the meeting (12.97, 77.59, radius 5000 m).
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        long now = System.currentTimeMillis();
        shadowOf(gps).simulateLocation(at(13.47, 77.59, now));
        MapLocationActivity map = open(started, MapLocationActivity.class);
        // What MapsInitializer sets up from the maps module, then the map's ready call.
        com.google.android.gms.maps.CameraUpdateFactory.zza((com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate)
                noMap(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate.class));
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza((com.google.android.gms.internal.maps.zzi)
                noMap(com.google.android.gms.internal.maps.zzi.class));
        map.onMapReady(new com.google.android.gms.maps.GoogleMap((com.google.android.gms.maps.internal.IGoogleMapDelegate)
                noMap(com.google.android.gms.maps.internal.IGoogleMapDelegate.class)));
        // The screen asked for location access; the user allows it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        map.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        loop();
        Finger.tap(map.findViewById(R.id.tv_btn_check_in));
        assertEquals(map.getString(R.string.action_not_allowed), ShadowToast.getTextOfLatestToast());
        assertTrue(!map.isFinishing());

        // At the meeting, 1 km from its point.
        shadowOf(gps).simulateLocation(at(12.979, 77.59, now + 60_000));
        loop();
        Finger.tap(map.findViewById(R.id.tv_btn_check_in));
        returnResult(menu, started, map);
        assertEquals(menu.getString(R.string.task_completed_success), ShadowToast.getTextOfLatestToast());
        assertEquals("1", serverStatus("6"));
    }

    /** A download-media task opens its detail screen with its media; the download and the proof reach the server. */
    @Test
    public void downloadMediaTaskShowsItsMediaAndUploadsTheProof() throws Exception {
        MainMenuActivity menu = mainMenu();
        RecyclerView list = pendingList(menu);
        startTask(list, "Print the campaign posters");
        ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
        TaskDetailActivity detail = open(started, TaskDetailActivity.class);
        loop();
        // Two media: the carousel shows both.
        com.gtomato.android.ui.widget.CarouselView carousel = find(detail.getWindow().getDecorView(), com.gtomato.android.ui.widget.CarouselView.class);
        assertEquals(View.VISIBLE, carousel.getVisibility());
        assertEquals(2, carousel.getAdapter().getItemCount());
        // The download needs storage access: without it the screen asks the system for it.
        Finger.tap(detail.findViewById(R.id.tv_social_task_action));
        loop();
        assertEquals(33312, shadowOf(detail).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Finger.tap(detail.findViewById(R.id.tv_social_task_action));
        loop();
        android.app.DownloadManager downloads = (android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(base() + "/bucket/news/1.png", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The download service reports it done; the screen's "downloading" dialog closes.
        app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        loop();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The proof: the sheet's photo, uploaded, then apply posts the task with its address.
        Finger.tap(detail.findViewById(R.id.iv_fab));
        loop();
        attachPhoto(detail);
        Finger.tap(detail.findViewById(R.id.tv_apply));
        loop();
        assertEquals("1", serverStatus("23"));
        detail.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    /** An install task completes once its app is installed; before that it points to the store. */
    @Test
    public void installTaskCompletesOnceTheAppIsInstalled() throws Exception {
        ApiInterface api = ServiceFactory.createService(app, ApiInterface.class);
        String list = api.getPendingTaskList(new java.util.HashMap<>()).execute().body().string();
        // The user has accepted the current terms (their prompt would replace the task's dialog).
        api.acceptTerms("1.0", new org.json.JSONObject(list).getJSONObject("TERM_CONDITION").getString("version")).execute();
        MainMenuActivity menu = mainMenu();
        RecyclerView tasks = pendingList(menu);
        startTask(tasks, "Install WhatsApp");
        assertEquals(menu.getString(R.string.install_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        okLatestDialog();
        assertEquals("market://details?id=com.whatsapp", shadowOf(menu).getNextStartedActivity().getDataString());
        assertEquals("0", serverStatus("24"));

        android.content.pm.PackageInfo whatsApp = new android.content.pm.PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new android.content.pm.ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        startTask(tasks, "Install WhatsApp");
        assertEquals("1", serverStatus("24"));
    }

    /** An offline video task's proof is a video from the camera, uploaded; remarks are required. */
    @Test
    public void videoTaskIsCompletedWithARecordedVideo() throws Exception {
        MainMenuActivity menu = mainMenu();
        startTask(pendingList(menu), "Record the ward meeting");
        ShadowActivity.IntentForResult camera = openCamera(menu);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        // The camera records into the file it was handed.
        java.io.File[] taken = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                .listFiles((dir, name) -> name.startsWith("VIDEO_"));
        assertEquals(1, taken.length);
        java.nio.file.Files.write(taken[0].toPath(), new byte[4096]);
        shadowOf(menu).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        loop();
        Finger.tap(menu.findViewById(R.id.tv_apply));
        loop();
        assertEquals(menu.getString(R.string.validation_task_remarks), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((TextView) menu.findViewById(R.id.et_remarks)).setText("The meeting, 20 people");
        Finger.tap(menu.findViewById(R.id.tv_apply));
        loop();
        assertEquals(menu.getString(R.string.like_status_will_be_verified_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("1", serverStatus("25"));
    }
}
