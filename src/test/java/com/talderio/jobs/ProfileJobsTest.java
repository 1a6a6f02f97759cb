/*
 * Robolectric tests that drive the signed-in app through its profile page, notification list, push
 * messages, logout, photo and ID-proof uploads, session logging and task media downloads. Results
 * are checked against the test server's own data through the api() client shared from
 * WalletJobsTest. Each test builds its screens with mainMenu() or Robolectric.buildActivity and
 * runs queued work with loop() between steps. Started intents, toasts, dialogs and notifications
 * are read from Robolectric shadows. The static helpers started, set, field and phoneStorage are
 * shared with other test classes in the package.
 */
package com.talderio.jobs;

import static com.talderio.jobs.WalletJobsTest.api;
import static com.talderio.jobs.WalletJobsTest.current;
import static com.talderio.jobs.WalletJobsTest.get;
import static com.talderio.jobs.WalletJobsTest.loop;
import static com.talderio.jobs.WalletJobsTest.mainMenu;
import static com.talderio.jobs.WalletJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.talderio.R;
import com.talderio.activities.EditProfileActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.NewsDetailActivity;
import com.talderio.activities.ProfileImageViewActivity;
import com.talderio.activities.UploadProofActivity;
import com.talderio.dialogs.ShareBottomSheet;
import com.talderio.fcm.MyFirebaseMessagingService;
import com.talderio.databinding.EditProfileBinding2;
import com.talderio.activities.NotificationListActivity;
import com.talderio.activities.VerifyMobileNumberActivity;
import com.talderio.fragments.ProfileVerifyFragment;
import com.talderio.network.ServerTest;
import com.talderio.utils.PrefsManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, notifications, push messages, logout and background work, from the signed-in main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ProfileJobsTest {

    @BeforeClass
    public static void server() {
        // Fails the whole class before any test if ServerTest.API is null, since every assertion
        // compares the UI with what that server returns.
        assertNotNull(ServerTest.API);
    }

    /** The drawer's profile page shows the user's details, the bank account read through AesCrypto, and saves a Paytm number. */
    @Test
    public void profilePageShowsDetailsAndSavesThePaytmNumber() throws Exception {
        // Drawer index 1 is the profile page here; current(menu) must return a
        // ProfileVerifyFragment or the cast fails.
        MainMenuActivity menu = mainMenu();
        NewsJobsTest.tapDrawer(menu, 1);
        loop();
        View page = ((ProfileVerifyFragment) current(menu)).getView();
        // The expected phone number comes from a fresh profile request, so the page is checked
        // against live server data rather than a fixed value.
        JSONObject profile = get(api().getProfile(new HashMap<>())).getJSONObject("RESULT");
        String shown = texts(page);
        assertTrue(shown, shown.contains(profile.getString("phone_number")));
        // The volunteer row opens a demographic form.
        started(Void.class);
        // Calling started(Void.class) just before this tap empties the started-intent queue, so
        // the lookup below can only find an intent this tap started.
        Finger.tap(page.findViewById(R.id.ipac_volunter_rlyt));
        Intent form = started(com.talderio.activities.VerifyDemographicInformationActivity.class);
        assertNotNull(form);
        // Submitted before both ID photos are added, the form only asks for them.
        com.talderio.activities.VerifyDemographicInformationActivity demographic =
                Robolectric.buildActivity(com.talderio.activities.VerifyDemographicInformationActivity.class, form).setup().get();
        Finger.tap(demographic.getBinding().submitButton);
        // The submit on an empty form must only raise the select_image toast; the form's binding
        // is reached through its getBinding() accessor.
        assertEquals(menu.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());

        // The save icon shows while no payout method is stored.
        View save = page.findViewById(R.id.iv_save_bank);
        EditText paytm = page.findViewById(R.id.et_paytm_number);
        // The first tap comes before any number is typed; only the toasts and server state after
        // the later taps are checked.
        Finger.tap(save);
        paytm.setText("98765");
        Finger.tap(save);
        loop();
        // A five-digit number is refused with invalid_paytm and nothing is sent, while the
        // ten-digit number below must reach the server's profile.
        assertEquals(menu.getString(R.string.invalid_paytm), ShadowToast.getTextOfLatestToast());
        paytm.setText("9876543210");
        Finger.tap(save);
        loop();
        assertEquals("9876543210", get(api().getProfile(new HashMap<>())).getJSONObject("RESULT").getString("paytm_number"));

        HashMap<String, String> bank = new HashMap<>();
        bank.put("account_number", "001122334455");
        // The account number is stored straight through the API, bypassing the page, so the page
        // must read it back from the server.
        api().postProfile(bank).execute();
        // Switching to drawer item 0 and back to 1 rebuilds the profile fragment, which reloads
        // the profile; the old page view is stale and is fetched again.
        NewsJobsTest.tapDrawer(menu, 0);
        NewsJobsTest.tapDrawer(menu, 1);
        loop();
        page = ((ProfileVerifyFragment) current(menu)).getView();
        assertEquals("001122334455", ((EditText) page.findViewById(R.id.et_account_number)).getText().toString());
    }

    /** The intents the app started since the last call, by the class of the screen they start. */
    static Intent started(Class<?> screen) {
        // Pops intents off the application's started-activity queue until one targets the given
        // class, dropping every non-matching intent on the way. With Void.class nothing matches,
        // so the call empties the queue and returns null; tests use that to discard earlier
        // intents before a tap.
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) return intent;
        }
        return null;
    }

    /** The drawer's logout clears the session and restarts into the mobile-number screen; a token the server no longer knows logs out too. */
    @Test
    public void logoutFromTheDrawerAndForcedByTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsManager prefs = PrefsManager.getInstance();
        MainMenuActivity menu = mainMenu();
        // Selecting item 12 must bring up the dialog whose yes button is tapped next.
        menu.onItemSelected(12);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cvYIPLogoutYes));
        loop();
        Intent rebirth = started(ProcessPhoenix.class);
        // The restart target is read from ProcessPhoenix's own extra; its first intent must be the
        // mobile-number screen.
        ArrayList<Intent> next = rebirth.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(VerifyMobileNumberActivity.class.getName(), next.get(0).getComponent().getClassName());
        assertFalse(prefs.getBooleanPref(app, PrefsManager.isLoginKey));
        assertEquals("", prefs.getStringPref(app, PrefsManager.accessTokenKey));

        // A fresh main menu is built after the logout, then the stored token is replaced by a
        // value the server does not know.
        menu = mainMenu();
        prefs.setStringPref(app, PrefsManager.accessTokenKey, "expired");
        // Selecting item 3 with the stale token must log out as well: the mobile-number screen
        // starts and the login flag is cleared.
        menu.onItemSelected(3);
        loop();
        assertNotNull(started(VerifyMobileNumberActivity.class));
        assertFalse(prefs.getBooleanPref(app, PrefsManager.isLoginKey));
    }

    /** The bell opens the notification list with the server's notifications; tapping one opens its screen. */
    @Test
    public void bellOpensNotificationsAndATapOpensItsScreen() throws Exception {
        MainMenuActivity menu = mainMenu();
        started(Void.class);
        Finger.tap(menu.findViewById(R.id.iv_right_icon));
        Intent bell = started(NotificationListActivity.class);
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class, bell).setup().get();
        loop();
        // Compares with the first notification the server returns; the list's first row is assumed
        // to show the same item.
        JSONObject first = get(api().getNotification(new HashMap<>())).getJSONArray("RESULT").getJSONObject(0);
        RecyclerView rows = list.findViewById(R.id.rv_notifications);
        String shown = texts(rows);
        assertTrue(shown, shown.contains(first.getString("notification_text")));
        Finger.tap(rows.getChildAt(0).findViewById(R.id.rl_notification));
        Intent open = started(MainMenuActivity.class);
        // The tapped row reopens MainMenuActivity with from set to notification and notif_type
        // copied from the server's notification_type.
        assertEquals("notification", open.getStringExtra("from"));
        assertEquals(first.getString("notification_type"), open.getStringExtra("notif_type"));
    }

    /**
     * Writes a field through reflection. getDeclaredField looks only at the runtime class of
     * owner, so a field declared in a superclass throws NoSuchFieldException.
     */
    static void set(Object owner, String name, Object value) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    /**
     * Reads a field through reflection under the same rule as set: only fields declared on owner's
     * own runtime class are found.
     */
    static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The profile page's edit opens EditProfileActivity with the profile; a changed name is posted to the server. */
    @Test
    public void editProfileSendsTheChangedName() throws Exception {
        MainMenuActivity menu = mainMenu();
        NewsJobsTest.tapDrawer(menu, 1);
        loop();
        ProfileVerifyFragment page = (ProfileVerifyFragment) current(menu);
        started(Void.class);
        // The binding field is read reflectively and cast to HomeFeedBinding; tapping its
        // footerLayout opens the edit screen.
        Finger.tap(((com.talderio.databinding.HomeFeedBinding) field(page, "binding")).footerLayout);
        Intent edit = started(EditProfileActivity.class);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get();
        loop();
        EditProfileBinding2 form = (EditProfileBinding2) field(screen, "binding");
        // An empty occupationInput must put please_enter_your_valid_name on middleNameLayout when
        // iv_right_icon is tapped, before any request is made.
        form.occupationInput.setText("");
        Finger.tap(screen.findViewById(R.id.iv_right_icon));
        assertEquals(screen.getString(R.string.please_enter_your_valid_name), String.valueOf(form.middleNameLayout.getError()));

        // The inputs map to server fields by the assertions below: occupationInput to full_name,
        // incomeInput to whatsup_number, stateInput to occupation; addressInput is set but not
        // checked.
        form.occupationInput.setText("Asha Rao");
        form.incomeInput.setText("9876543210");
        form.stateInput.setText("Farmer");
        form.addressInput.setText("Graduate");
        Finger.tap(screen.findViewById(R.id.iv_right_icon));
        loop();
        JSONObject saved = get(api().getProfile(new HashMap<>())).getJSONObject("RESULT");
        assertEquals("Asha Rao", saved.getString("full_name"));
        assertEquals("9876543210", saved.getString("whatsup_number"));
        assertEquals("Farmer", saved.getString("occupation"));
    }

    /** A new token is stored; a news push builds a notification that opens the news; a push without a title is dropped. */
    @Test
    public void pushMessagesBuildTheirNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Firebase has to be initialised through its provider before the messaging service is
        // created.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        WalletJobsTest.signIn("Asha");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // onNewToken must store the token under deviceTokenKey in PrefsManager.
        service.onNewToken("token-1");
        assertEquals("token-1", PrefsManager.getInstance().getStringPref(app, PrefsManager.deviceTokenKey));

        HashMap<String, String> data = new HashMap<>();
        data.put("message", "Read the news");
        data.put("task_id", "0");
        data.put("news_id", "7");
        data.put("type", "2");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no title in the data the service posts nothing, so the manager still holds zero
        // notifications.
        assertEquals(0, shadowOf(manager).size());

        data.put("title", "News");
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        loop();
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // A content PendingIntent can carry several intents as a back stack; the last saved one is
        // the screen the user lands on, here the news detail for news_id 7.
        Intent[] opens = shadowOf(shown.contentIntent).getSavedIntents();
        Intent open = opens[opens.length - 1];
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra("news_id"));

        // As the system sends it (a high-priority message): the c2dm broadcast resolves to the library's receiver,
        // which starts the app's messaging service with the message.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        // The broadcast uses news_id 8 so its notification can be told apart from the one already
        // shown for 7.
        data.put("news_id", "8");
        for (String key : data.keySet()) push.putExtra(key, data.get(key));
        // The first receiver the package manager resolves for the c2dm action must be the Firebase
        // library's receiver.
        String receiver = app.getPackageManager().queryBroadcastReceivers(push, 0).get(0).activityInfo.name;
        assertEquals("com.google.firebase.iid.FirebaseInstanceIdReceiver", receiver);
        // Robolectric registers no manifest receivers when it reads the manifest from the resource APK (test_config),
        // so the resolved receiver is registered here, as the system would run it.
        app.registerReceiver((android.content.BroadcastReceiver) Class.forName(receiver).newInstance(),
                new android.content.IntentFilter(push.getAction()), Context.RECEIVER_EXPORTED);
        // The receiver answers by starting a service, which Robolectric queues rather than runs.
        app.sendBroadcast(push);
        // Other libraries start their own services meanwhile; the message goes as MESSAGING_EVENT.
        Intent started = shadowOf(app).getNextStartedService();
        // Polls at most 40 times for the MESSAGING_EVENT start, discarding other services' starts
        // and running loop() only when the queue is empty.
        for (int i = 0; i < 40 && (started == null || !"com.google.firebase.MESSAGING_EVENT".equals(started.getAction())); i++) {
            if (started == null) loop();
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(MyFirebaseMessagingService.class.getName(), started.getComponent().getClassName());
        // The queued intent is fed to a real service instance with flags 0 and start id 1, as the
        // system would deliver it.
        Robolectric.buildService(MyFirebaseMessagingService.class, started).create().startCommand(0, 1);
        // Loops up to 40 times until the second notification appears.
        for (int i = 0; i < 40 && shadowOf(manager).size() < 2; i++) loop();
        String newsIds = "";
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            opens = shadowOf(n.contentIntent).getSavedIntents();
            // Concatenates the news_id of every notification's landing intent; with both pushes
            // shown the string is "78", so containing "8" proves the broadcast path posted its
            // own.
            newsIds += opens[opens.length - 1].getStringExtra("news_id");
        }
        assertTrue(newsIds, newsIds.contains("8"));
    }

    /** A popup push received on the main menu opens the share sheet with its title and message. */
    @Test
    public void popupPushOpensTheShareSheet() throws Exception {
        MainMenuActivity menu = mainMenu();
        HashMap<String, String> data = new HashMap<>();
        data.put("title", "Rally today");
        data.put("message", "Join us at noon");
        data.put("task_id", "0");
        data.put("news_id", "0");
        data.put("type", "13");
        // The push is handed straight to a new service instance while the main menu is in front;
        // its type value selects the popup path.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        loop();
        // The sheet is found by the fragment tag PopUpFragment and its dialog's views must show
        // both the title and the message.
        ShareBottomSheet sheet = (ShareBottomSheet) menu.getSupportFragmentManager().findFragmentByTag("PopUpFragment");
        String shown = texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Rally today") && shown.contains("Join us at noon"));
    }

    /** A photo from the camera goes through the cropper, is uploaded, and becomes the profile image on the server. */
    @Test
    public void profilePhotoIsCroppedUploadedAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainMenuActivity menu = mainMenu();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The viewer opens with the stored user_image as its image_url extra.
        Intent viewer = new Intent(menu, ProfileImageViewActivity.class)
                .putExtra("image_url", PrefsManager.getInstance().getStringPref(app, "user_image"));
        ProfileImageViewActivity screen = Robolectric.buildActivity(ProfileImageViewActivity.class, viewer).setup().get();
        // Must run before the tap so the file the screen creates for the camera lies where the
        // test looks for it.
        phoneStorage();
        // Tapping topLayout must start an image-capture intent.
        Finger.tap(((com.talderio.databinding.ProfileActionBarBinding) field(screen, "binding")).topLayout);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        java.io.File shot = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM)
                .toPath().resolve("Camera").toFile().listFiles()[0];
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(80, 80, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The capture result carries an empty intent; the picture is read from the file written
        // above.
        shadowOf(screen).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent());
        loop();
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(appinventiv.com.imagecropper.cicularcropper.CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The cropper is not run; an OK result with an empty intent is returned directly.
        shadowOf(screen).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent());
        // Four loop() rounds leave time for the crop handling, upload and profile update to
        // finish.
        for (int i = 0; i < 4; i++) loop();
        String image = get(api().getProfile(new HashMap<>())).getJSONObject("RESULT").getString("user_image");
        // The new image must be a bucket URL other than the default avatar, and the same URL must
        // be stored in user_image.
        assertTrue(image, image.contains("/bucket/") && !image.endsWith("avatar/default.png"));
        assertEquals(image, PrefsManager.getInstance().getStringPref(app, "user_image"));
    }

    /** As on a phone, the public folders lie under the external storage root; FileProvider forgets the roots an earlier test read. */
    static void phoneStorage() throws Exception {
        // Points the external storage root at the parent of the public DCIM folder, so paths under
        // DCIM fall inside the roots FileProvider derives from it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM).getParentFile().toPath());
        // FileProvider keeps its resolved roots in the static sCache map; clearing it makes the
        // next lookup rebuild them from the storage root set above.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The profile page's ID proof opens UploadProofActivity; a checked ID number and a cropped camera photo, uploaded, become the profile's proof. */
    @Test
    public void idProofIsPhotographedUploadedAndShownOnTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainMenuActivity menu = mainMenu();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phoneStorage();
        NewsJobsTest.tapDrawer(menu, 1);
        loop();
        ProfileVerifyFragment page = (ProfileVerifyFragment) current(menu);
        // The proof screen is started for a result; the request is kept so its result can be
        // returned to the menu at the end.
        Finger.tap(page.getView().findViewById(R.id.cv_id_proof_container));
        ShadowActivity.IntentForResult proof = shadowOf(menu).getNextStartedActivityForResult();
        UploadProofActivity screen = Robolectric.buildActivity(UploadProofActivity.class, proof.intent).setup().get();
        ((android.widget.Spinner) screen.findViewById(R.id.sp_select_id)).setSelection(2);
        EditText number = screen.findViewById(R.id.et_id_number);
        // Five digits fail the length check with invalid_adhar_id_length; twelve digits pass it,
        // and the screen then asks for an image with select_image.
        number.setText("12345");
        loop();
        Finger.tap(screen.findViewById(R.id.tv_next));
        assertEquals(screen.getString(R.string.invalid_adhar_id_length), ShadowToast.getTextOfLatestToast());
        number.setText("123456789012");
        Finger.tap(screen.findViewById(R.id.tv_next));
        assertEquals(screen.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());

        Finger.tap(screen.findViewById(R.id.tv_file_upload));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        java.io.File shot = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM)
                .toPath().resolve("Camera").toFile().listFiles()[0];
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(80, 80, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Unlike the profile photo test, the cropper is really built and its Crop button tapped,
        // and its own result code and intent are passed back.
        android.app.Activity cropper = Robolectric.buildActivity(appinventiv.com.imagecropper.cicularcropper.CropImageActivity.class, crop).setup().get();
        Finger.tap(NewsJobsTest.find(cropper.getWindow().getDecorView(), "Crop"));
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        loop();
        Finger.tap(screen.findViewById(R.id.tv_next));
        loop();
        // Tapping next with a valid number and a cropped image must upload and close the screen.
        assertTrue(screen.isFinishing());

        JSONObject saved = get(api().getProfile(new HashMap<>())).getJSONObject("RESULT").getJSONArray("id_proof").getJSONObject(0);
        assertEquals("3", saved.getString("proof_type"));
        assertEquals("123456789012", saved.getString("id_number"));
        try (okhttp3.Response photo = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("talderio.bucket.url") + saved.getString("image")).build()).execute()) {
            assertNotNull(android.graphics.BitmapFactory.decodeStream(photo.body().byteStream()));
        }
        // Returning OK with no data to the menu's original request makes the profile page refresh
        // and show the new ID number.
        shadowOf(menu).receiveResult(proof.intent, android.app.Activity.RESULT_OK, null);
        loop();
        String shown = texts(current(menu).getView());
        assertTrue(shown, shown.contains("123456789012"));
    }

    /** A copy of the installations and session logs the server recorded. */
    static com.google.gson.JsonArray sessionLogs() {
        // Holds the lock on server.Server.started while copying, and deepCopy returns a JsonArray
        // the test can read while the server keeps adding sessions.
        synchronized (server.Server.started) {
            return server.Server.started.sessions.deepCopy();
        }
    }

    /** Sent to the background the app stores the session's end; back in the foreground it posts it to `logs`; signed out it posts nothing. */
    @Test
    public void sessionEndIsLoggedWhenTheAppReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A start is a new process on a phone; here androidx-startup and ProcessLifecycleOwner outlive a test.
        Object process = androidx.lifecycle.ProcessLifecycleOwner.get();
        set(process, "startedCounter", 0);
        set(process, "resumedCounter", 0);
        set(process, "pauseSent", true);
        set(process, "stopSent", true);
        // Clearing AppInitializer's static instance lets the InitializationProvider below run its
        // initializers again in this test.
        java.lang.reflect.Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.talderio.firebaseinitprovider");
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.talderio.com.squareup.picasso");
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.talderio.androidx-startup");
        // As on a phone, the device has an Android id.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        WalletJobsTest.signIn("Asha");
        org.robolectric.android.controller.ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class).setup();
        loop();
        // Stopping the only activity lets ProcessLifecycleOwner report the process as stopped
        // after a posted delay; loop() runs it so the end time is stored.
        menu.pause().stop();
        loop();
        String end = PrefsManager.getInstance().getStringPref(app, "SESSION_END_DATE_TIME");
        assertNotNull(end);
        // Restarting the activity brings the process back to the foreground, which must post the
        // stored end time as the newest log's deactive_date with the device id set above.
        menu.restart().start().resume();
        loop();
        com.google.gson.JsonArray logs = sessionLogs();
        com.google.gson.JsonObject log = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals(end, log.get("deactive_date").getAsString());
        assertEquals("9774d56d682e549c", log.get("device_id").getAsString());

        // With the login flag cleared, a second background and foreground cycle must add no
        // session log, so the count stays the same.
        PrefsManager.getInstance().setBooleanPref(app, PrefsManager.isLoginKey, false);
        menu.pause().stop();
        loop();
        menu.restart().start().resume();
        loop();
        assertEquals(logs.size(), sessionLogs().size());
    }

    /** A WhatsApp image task downloads its picture through DownloadManager and, once the download completes, hands the file to WhatsApp; without storage access nothing is enqueued. */
    @Test
    public void taskMediaIsDownloadedThenHandedToWhatsApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainMenuActivity menu = mainMenu();
        Finger.tap(menu.findViewById(R.id.tv_task));
        loop();
        // A WhatsApp image task, delivered to the pending list as its task broadcast delivers one.
        JSONObject tasks = get(api().getPendingTaskList(new HashMap<>()));
        org.json.JSONArray list = tasks.getJSONArray("RESULT");
        for (int i = 0; i < list.length(); i++) {
            // After a removal, i is stepped back so the element that slid into slot i is checked
            // too; with [sms, whatsapp], removing index 0 leaves whatsapp at 0, which is then
            // tested.
            if (!"whatsapp".equals(list.getJSONObject(i).getString("task_type"))) list.remove(i--);
        }
        String picture = System.getProperty("talderio.bucket.url") + "news/1.png";
        list.getJSONObject(0).put("action", "image").put("task_media_set",
                new org.json.JSONArray().put(new JSONObject().put("media_type", "image").put("media_url", picture)));
        // The edited JSON is parsed with Jackson into the app's task model, so the broadcast
        // carries the same object the app would get.
        com.talderio.models.tasksresponse.RESULT task = new com.fasterxml.jackson.databind.ObjectMapper()
                .readValue(tasks.toString(), com.talderio.models.tasksresponse.TaskResponse.class).getRESULT().get(0);
        Intent open = new Intent("fragment_task_data").putExtra("task", task);
        android.app.DownloadManager downloads = (android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(menu).sendBroadcast(open);
        loop();
        // Without storage permission, accepting the dialog must end in a permission request with
        // code 33312 and no download enqueued.
        Finger.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        loop();
        assertEquals(33312, shadowOf(menu).getLastRequestedPermission().requestCode);
        assertEquals(0, shadowOf(downloads).getRequestCount());

        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same broadcast is sent again after the grant; this time accepting must enqueue
        // exactly one download.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(menu).sendBroadcast(open);
        loop();
        Finger.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        loop();
        assertEquals(1, shadowOf(downloads).getRequestCount());
        android.database.Cursor queued = downloads.query(new android.app.DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        // The download id is read back through a query and used to look up the request's source
        // URL and destination.
        long id = queued.getLong(queued.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
        android.app.DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals(picture, shadowOf(request).getUri().toString());
        String file = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOWNLOADS), "1.png").getPath();
        // The destination is the public Downloads folder with the media URL's file name, 1.png.
        assertEquals(file, shadowOf(request).getDestination().getPath());

        // Earlier started intents are discarded so the next one read is the share started by the
        // completion broadcast.
        started(Void.class);
        // The request is marked successful before the completion broadcast so the app finds it
        // finished when it handles the broadcast.
        shadowOf(request).setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id));
        loop();
        Intent whatsapp = shadowOf(menu).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The share intent must target the com.whatsapp package and carry the downloaded file's
        // path as its stream extra.
        assertEquals(file, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
