/*
 * Receives Firebase Cloud Messaging data messages and turns each into app behavior: a system
 * notification, a local broadcast to screens that are open, or a started service. onNewToken
 * stores the registration token in PrefsManager. onMessageReceived hands the data map to
 * handleMessage, which reads the common fields, updates live-session and other preferences, then
 * picks a branch by the numeric "type" string. Most branches only build the PendingIntent kept in
 * the contentIntent field and then fall through to showNotification. Several branches return
 * early, either after broadcasting or after posting their own notification. handleMessage
 * refreshes notificationId before any intent is built, since both the intents and showNotification
 * read that field.
 */
package com.talderio.fcm;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.activities.KCRChatActivity;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.NewsCommentActivity;
import com.talderio.activities.NewsDetailActivity;
import com.talderio.activities.NotificationListActivity;
import com.talderio.activities.RadioActivity;
import com.talderio.activities.TaskActivity;
import com.talderio.live.IncomingLiveService;
import com.talderio.live.YoutubeLiveActivity;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.utils.PrefsManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Set by the type branches in handleMessage and read by showNotification as the tap action.
     * Because it is a field, a type that assigns nothing here, such as "6", leaves in place the
     * value from an earlier message, or null before any message.
     */
    PendingIntent contentIntent;

    /**
     * Serves both as the notification id and as the PendingIntent request code; it is refreshed
     * once for each handled message.
     */
    private  int notificationId = 0;

    private void refreshNotificationId() {
        // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative. Messages handled in different milliseconds get different request codes, which
        // keeps their ONE_SHOT PendingIntents from replacing one another.
        notificationId = (int) System.currentTimeMillis();
    }
    /**
     * Resolves the R.color.colorBlueDark resource. It is used as the notification accent and as
     * the background of the task popup view.
     */
    private int getBrandColor() {
        return ContextCompat.getColor(this, R.color.colorBlueDark);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Overwrites any token saved earlier under deviceTokenKey; the token value itself stays
        // out of the log.
        PrefsManager.getInstance().setStringPref(this,PrefsManager.deviceTokenKey,s);
        Log.d("devive", "New token received");
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Only the data payload is read; any notification block in the message is not used here.
        Map<String, String> data = message.getData();
        handleMessage(data);
    }

    /**
     * Returns true when a running process whose name equals the package name, ignoring case, has
     * foreground importance. It returns false otherwise, including when no ActivityManager is
     * available.
     */
    private boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            final String packageName = getApplication().getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equalsIgnoreCase(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a local broadcast with no extras, which reaches only receivers registered through
     * LocalBroadcastManager in this app's process.
     */
    private void broadcastAction(String action) {
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Any exception, such as a JSONException from a missing required key or a failed parse, lands
     * in the catch at the bottom, which only prints it, so that message produces no output.
     */
    private void handleMessage(Map<String, String> data) {
        try {
            boolean isLoggedIn = PrefsManager.getInstance().getBooleanPref(this, PrefsManager.isLoginKey);
            // title, message, task_id and news_id are read with getString, so every message must
            // carry all four, whatever its type; the other keys fall back to defaults.
            JSONObject jsonObject = new JSONObject(data);
            String title = jsonObject.getString("title");
            String message = jsonObject.getString("message");
            String imageUrl = jsonObject.optString("image", "");
            String notificationType = jsonObject.optString("type", "");
            String taskId = jsonObject.getString("task_id");
            String newsId = jsonObject.getString("news_id");
            String greetingMsg = jsonObject.optString("greeting_message", "");
            // Live-session state is recorded before the login check, so it stays current even
            // while logged out: types 11 and 16 turn it on and type 19 turns it off.
            if(notificationType.equalsIgnoreCase("11") || notificationType.equalsIgnoreCase("16")) {
                PrefsManager.getInstance().setBooleanPref(this, "live_session_on", true);
            } else if(notificationType.equalsIgnoreCase("19")) {
                PrefsManager.getInstance().setBooleanPref(this, "live_session_on", false);
            }

            // A logged-out user gets no notification, broadcast or service start.
            if (!isLoggedIn) {
                return;
            }
            // Default channel; only type 16 switches to the live channel before showNotification
            // runs.
            String channelId = "my_channel_01";
            String channelName = getString(R.string.app_name);
            // This must run before any branch builds a PendingIntent, since those intents use
            // notificationId as their request code.
            refreshNotificationId();
            // A non-blank image URL is fetched and decoded on this thread before the notification
            // is built. An IOException is printed and handling continues.
            if (imageUrl.trim().length() > 0) {
                try {
                    URL url = new URL(imageUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    BitmapFactory.decodeStream(input);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Uri sound;
            try {
                // Points at the app's raw ipacmessage sound. The system default notification tone
                // is used only if building this URI throws.
                sound = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ipacmessage);
            } catch (Exception e) {
                sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Type 1: with no ext_link, the tap opens the notification list; otherwise the user
            // picks an app to view the link.
            if (notificationType.equalsIgnoreCase("1")) {
                String extLink = jsonObject.optString("ext_link", "");
                if (extLink.isEmpty()) {
                    Intent mIntent = new Intent(this, NotificationListActivity.class);
                    mIntent.putExtra("is_from_notification", true);
                    mIntent.putExtra("is_from_notification_event", "notification_custom");
                    mIntent.putExtra("notifType", "custom");
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


                    contentIntent = PendingIntent.getActivity(this, notificationId, mIntent, PendingIntent.FLAG_ONE_SHOT);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(extLink));
                    // The chooser makes the user pick which app handles the URL, rather than going
                    // straight to a default app.
                    Intent chooser = Intent.createChooser(intent, "Open URL");
                    contentIntent = PendingIntent.getActivity(this, notificationId, chooser, PendingIntent.FLAG_ONE_SHOT);
                }
            } else if (notificationType.equalsIgnoreCase("2")) {
                // Types 2, 18, 12, 15 and 16 put MainMenuActivity under the target screen in a
                // back stack, so Back from the opened screen returns to the main menu.
                Intent mainIntent = new Intent(this, MainMenuActivity.class);

                Intent mIntent = new Intent(this, NewsDetailActivity.class);
                mIntent.putExtra("is_from_notification", true);
                mIntent.putExtra("news_id", newsId);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                taskStackBuilder.addParentStack(MainMenuActivity.class);
                taskStackBuilder.addNextIntent(mainIntent);
                taskStackBuilder.addNextIntent(mIntent);
                contentIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);
            } else if (notificationType.equalsIgnoreCase("18")) {

                Intent mainIntent = new Intent(this, MainMenuActivity.class);


                // Type 18 reuses the news_id extra for the chat screen.
                Intent mIntent = new Intent(this, KCRChatActivity.class);
                mIntent.putExtra("is_from_notification", true);
                mIntent.putExtra("news_id", newsId);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                taskStackBuilder.addParentStack(MainMenuActivity.class);
                taskStackBuilder.addNextIntent(mainIntent);
                taskStackBuilder.addNextIntent(mIntent);
                contentIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);
            } else if (notificationType.equalsIgnoreCase("3")) {
                // Type 3 also requires show_popup and task_details; task_details is turned back
                // into JSON text and mapped by Jackson into a RESULT.
                String showPopup = jsonObject.getString("show_popup");
                ObjectMapper objectMapper = new ObjectMapper();
                RESULT task = objectMapper.readValue(jsonObject.get("task_details").toString(), RESULT.class);
                // The popup path is taken only when show_popup is "1" and the task parsed to
                // non-null. Otherwise a plain notification opens TaskActivity with the
                // task_pending type.
                if (!"1".equalsIgnoreCase(showPopup) || task == null) {
                    Intent mainIntent = new Intent(this, MainMenuActivity.class);

                    Intent mIntent = new Intent(this, TaskActivity.class);
                    mIntent.putExtra("is_from_notification", true);
                    mIntent.putExtra("task_id", taskId);
                    mIntent.putExtra("task_type", "task_pending");
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                    taskStackBuilder.addParentStack(MainMenuActivity.class);
                    taskStackBuilder.addNextIntent(mainIntent);
                    taskStackBuilder.addNextIntent(mIntent);
                    contentIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);
                } else {
                    // show notification popup
                    task.setTaskId(taskId);
                    // While the main menu is showing, it receives the task through the task_pop_up
                    // broadcast and nothing is posted. Otherwise a custom notification is posted
                    // right here, and the return below skips showNotification.
                    if (IpacApplication.isOnMainMenu()) {
                        Intent intent = new Intent("task_pop_up");
                        intent.putExtra("task", task);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } else {
                        Intent mIntent = new Intent(this, MainMenuActivity.class);
                        mIntent.putExtra("is_from_notification", true);
                        mIntent.putExtra("is_from_notification_event", "notification_task_popup");
                        mIntent.putExtra("notifType", "task_pop_up");
                        mIntent.putExtra("task_id", taskId);
                        mIntent.putExtra("task", task);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        contentIntent = PendingIntent.getActivity(this, notificationId, mIntent, PendingIntent.FLAG_ONE_SHOT);
                        String NOTIFICATION_CHANNEL_ID = "my_channel_01";
                        // Notification channels exist only on Android 8.0 (API 26) and later.
                        // Creating a channel with an id that already exists keeps that channel's
                        // earlier settings.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            CharSequence name = getString(R.string.app_name);
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
                            notificationManager.createNotificationChannel(mChannel);
                        }
                        // The collapsed view uses the notification_pop_up_remote layout, filled
                        // with the task's title and description.
                        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_pop_up_remote);
                        contentView.setTextViewText(R.id.tv_title, task.getTaskTitle());
                        contentView.setTextViewText(R.id.tv_desc, task.getTaskDescription());
                        LayoutInflater mInflater = LayoutInflater.from(this);
                        // The layout is inflated locally only to get its root view id, which the
                        // background color call on the RemoteViews needs.
                        View view = mInflater.inflate(contentView.getLayoutId(), null);
                        contentView.setInt(view.getId(),"setBackgroundColor", getBrandColor());

                        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
                        mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
                        mBuilder.setSmallIcon(R.drawable.ic_stat_name);
                        mBuilder.setAutoCancel(true);
                        mBuilder.setContentTitle(title);
                        mBuilder.setColor(getBrandColor());
                        mBuilder.setCustomContentView(contentView);
                        // Colorizing uses the setColor value as the notification background where
                        // the platform allows it.
                        mBuilder.setColorized(true);
                        mBuilder.setSound(sound);
                        mBuilder.setContentText(message);
                        mBuilder.setContentIntent(contentIntent);

                        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        mNotificationManager.notify(notificationId, mBuilder.build());
                    }
                    return;
                }
            } else if (notificationType.equalsIgnoreCase("10")) {
                // Type 10 resets the stored birthday popup count to 0. In the foreground the popup
                // is requested by broadcast and nothing is posted; otherwise the notification tap
                // opens the main menu with the birthday event.
                PrefsManager.getInstance().setLongPref(this, PrefsManager.birthdayPopUpCountKey, 0L);
                boolean isAppInForeground = isAppInForeground();
                if (isAppInForeground) {
                    Intent intent = new Intent("birthday_pop_up");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    return;
                } else {
                    Intent intent = new Intent(this, MainMenuActivity.class);
                    intent.putExtra("is_from_notification_event", "notification_birthday");
                    intent.putExtra("is_from_notification", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
                }
            } else if (notificationType.equalsIgnoreCase("4")) {
                Intent intent = new Intent(this, MainMenuActivity.class);
                intent.putExtra("is_from_notification_event", "notification_update_profile");
                intent.putExtra("is_from_notification", true);
                intent.putExtra("notifType", "update_profile");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            } else if (notificationType.equalsIgnoreCase("5")) {
                // Type 5 stores the bonus flag and, in the foreground, also broadcasts the title
                // and message; unlike type 10, it still posts a notification.
                PrefsManager.getInstance().setStringPref(this, PrefsManager.isBonusReceivedKey, "1");
                boolean isAppInForeground = isAppInForeground();
                if (isAppInForeground) {
                    Intent intent2 = new Intent("notification_broadcast");
                    intent2.putExtra("title", title);
                    intent2.putExtra("message", message);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                }
                Intent intent = new Intent(this, MainMenuActivity.class);
                intent.putExtra("is_from_notification_event", "notification_bonus_received");
                intent.putExtra("is_from_notification", true);
                intent.putExtra("notifType", "bonus_received");
                intent.putExtra("title", title);
                intent.putExtra("message", message);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
            } else if (notificationType.equalsIgnoreCase("11")) {
                PrefsManager.getInstance().setBooleanPref(this, "live_session_on", true);
                broadcastAction("live_session_start");
                // The start is broadcast first; if a YouTube live screen is already active,
                // handling stops here and the incoming-live service is not started.
                if (IpacApplication.getInstance().isYoutubeLiveActive()) {
                    return;
                }
                // Defaults: is_one_time counts as true unless it is something other than "yes",
                // ignoring case. An unparsable duration keeps 15: "20" gives 20, and "20m" gives
                // 15.
                String oneTimeStr = jsonObject.optString("is_one_time", "yes");
                String durationStr = jsonObject.optString("duration", "15");
                int duration = 15;
                try {
                    duration = Integer.parseInt(durationStr);
                } catch(Exception e) {
                    // keep the default duration
                }

                Intent intent = new Intent(this, IncomingLiveService.class);
                intent.setAction("ACTION_INCOMING_LIVE");
                intent.putExtra("NOTIFICATION_ID", notificationId);
                intent.putExtra("one_time", "yes".equalsIgnoreCase(oneTimeStr));
                intent.putExtra("duration", duration);
                // From Android 8.0 on, a service started from the background must be started as a
                // foreground service, and the service must then call startForeground itself.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                // Notifies RADIO_SERVICE_ACTION_STOP listeners; type 11 never reaches
                // showNotification.
                Intent stopIntent = new Intent("RADIO_SERVICE_ACTION_STOP");
                LocalBroadcastManager.getInstance(this).sendBroadcast(stopIntent);
                return;
            } else if (notificationType.equalsIgnoreCase("12")) {
                // The body value is itself JSON text, so it is parsed a second time to read
                // news_title, which defaults to empty.
                String body = jsonObject.get("body").toString();
                JSONObject jsonBody = new JSONObject(body);
                String news_title = jsonBody.optString("news_title","");
                Intent mainIntent = new Intent(this, MainMenuActivity.class);

                Intent intent = new Intent(this, NewsCommentActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.putExtra("news_id", newsId);
                intent.putExtra("news_title", news_title);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                taskStackBuilder.addParentStack(MainMenuActivity.class);
                taskStackBuilder.addNextIntent(mainIntent);
                taskStackBuilder.addNextIntent(intent);
                contentIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);
            } else if(notificationType.equalsIgnoreCase("13")) {
                // Type 13: on the main menu the popup data is broadcast and nothing is posted;
                // elsewhere the same data travels on the MainMenuActivity intent.
                boolean isAppOnMainMenu = IpacApplication.isOnMainMenu();
                if(isAppOnMainMenu) {
                    Intent intent = new Intent("popup");
                    intent.putExtra("notifType", "13");
                    intent.putExtra("image", imageUrl);
                    intent.putExtra("message", message);
                    intent.putExtra("title", title);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    return;
                } else {
                    Intent intent = new Intent(this, MainMenuActivity.class);
                    intent.putExtra("is_from_notification_event", "notification_popup");
                    intent.putExtra("is_from_notification", true);
                    intent.putExtra("notifType", "13");
                    intent.putExtra("image", imageUrl);
                    intent.putExtra("message", message);
                    intent.putExtra("title", title);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    contentIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
                }
            } else if(notificationType.equalsIgnoreCase("19")) {
                // Type 19 ends the live session through two broadcasts and posts nothing.
                PrefsManager.getInstance().setBooleanPref(this, "live_session_on", false);
                broadcastAction("live_session_end");
                Intent intent = new Intent("end_session");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                return;
            } else if(notificationType.equalsIgnoreCase("15")) {
                Intent mainIntent = new Intent(this, MainMenuActivity.class);

                Intent intent = new Intent(this, RadioActivity.class);
                intent.putExtra("is_from_notification", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                taskStackBuilder.addParentStack(MainMenuActivity.class);
                taskStackBuilder.addNextIntent(mainIntent);
                taskStackBuilder.addNextIntent(intent);
                contentIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);
                // Type 15 posts a notification and also sends the radio change broadcast, passing
                // the same notificationId.
                Intent changeIntent = new Intent("RADIO_SERVICE_ACTION_CHANGE");
                changeIntent.putExtra("NOTIFICATION_ID", notificationId);
                LocalBroadcastManager.getInstance(this).sendBroadcast(changeIntent);
            } else if(notificationType.equalsIgnoreCase("16")) {
                PrefsManager.getInstance().setBooleanPref(this, "live_session_on", true);
                broadcastAction("live_session_start");
                if(IpacApplication.getInstance().isYoutubeLiveActive()) {
                    return;
                }
                Intent mainIntent = new Intent(this, MainMenuActivity.class);

                Intent intent = new Intent(this, YoutubeLiveActivity.class);
                intent.putExtra("is_from_notification", true);
                // The event extra goes on the MainMenuActivity intent at the bottom of the stack,
                // not on the YoutubeLiveActivity intent.
                mainIntent.putExtra("is_from_notification_event", "notification_simple_mks_live");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
                taskStackBuilder.addParentStack(MainMenuActivity.class);
                taskStackBuilder.addNextIntent(mainIntent);
                taskStackBuilder.addNextIntent(intent);
                contentIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);
                Intent stopIntent = new Intent("RADIO_SERVICE_ACTION_STOP");
                LocalBroadcastManager.getInstance(this).sendBroadcast(stopIntent);
                // Switching to the live channel makes showNotification use high importance and
                // maximum priority.
                channelId = getString(R.string.mks_live_channel);
                channelName = getString(R.string.mks_live);

            } else if(notificationType.equalsIgnoreCase("17")) {
                // Type 17 only sends the radio change broadcast and posts nothing.
                Intent changeIntent = new Intent("RADIO_SERVICE_ACTION_CHANGE");
                changeIntent.putExtra("NOTIFICATION_ID", notificationId);
                LocalBroadcastManager.getInstance(this).sendBroadcast(changeIntent);
                return;
            } else if (Integer.parseInt(notificationType) != 6) {

                Intent mIntent = new Intent(this, MainMenuActivity.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(this, notificationId, mIntent, PendingIntent.FLAG_ONE_SHOT);
            }


            // Reached by types 1, 2, 4, 5, 12, 15 and 18, and every other integer type including
            // 6. It is also reached by type 16 unless YouTube live is active, by type 3 without a
            // popup, and by types 10 and 13 when they are not handled in-app.
            showNotification(title, message, greetingMsg, channelId, channelName, sound, notificationManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwritten on each showNotification call with the salutation for the selected language.
     */
    String greeting;

    /**
     * If greetingMessage contains the [<%NAME%>] tag and a user name is stored, the greeting with
     * the tag replaced becomes the title. The title is then prefixed with a salutation and the
     * stored name. Example: greeting "Welcome [<%NAME%>]!" with user_name "U" gives title "Welcome
     * U!", shown in English as "Hi U, Welcome U!".
     */
    private void showNotification(String title, String message, String greetingMessage, String channelId, String channelName, Uri sound, NotificationManager notificationManager) {
        String userName = PrefsManager.getInstance().getStringPrefOrDefault(this, "user_name", "");
        if (greetingMessage != null && greetingMessage.contains("[<%NAME%>]") && userName != null && ! userName.isEmpty()) {
            title = greetingMessage.replaceAll("\\[<%NAME%>]", userName);
        }
        // On Android 8.0 and later the sound and importance come from the channel. Re-creating an
        // existing channel id does not change them, so the first creation of each id decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            if(getString(R.string.mks_live_channel).equalsIgnoreCase(channelId)) {
                importance = NotificationManager.IMPORTANCE_HIGH;
            }
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            mChannel.setSound(sound, audioAttributes);
            notificationManager.createNotificationChannel(mChannel);
        }
        // 0 is PRIORITY_DEFAULT. This priority applies before Android 8.0, and the channel
        // importance above applies from 8.0 on.
        int priority = 0;
        if(getString(R.string.mks_live_channel).equalsIgnoreCase(channelId)) {
            priority = NotificationCompat.PRIORITY_MAX;
        }
        String fName = PrefsManager.getInstance().getStringPref(getApplicationContext(), "user_name");
        String language = PrefsManager.getSelectedLanguage(getApplicationContext());

        // Telugu ("te") gets its own salutation; every other language gets the English one.
        if (language.equalsIgnoreCase("te")) {
            greeting = "హాయ్ ";
        } else greeting = "Hi ";

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, channelId);
        mBuilder.setSmallIcon(R.drawable.ic_stat_name);
        mBuilder.setAutoCancel(true);
        mBuilder.setColor(getBrandColor());
        mBuilder.setContentTitle(greeting + fName + ", " + title);
        mBuilder.setSound(sound);
        mBuilder.setContentText(message);
        mBuilder.setPriority(priority);

        // Uses whatever tap action the branch in handleMessage stored in the field.
        mBuilder.setContentIntent(contentIntent);
        notificationManager.notify(notificationId,mBuilder.build());
    }
}
