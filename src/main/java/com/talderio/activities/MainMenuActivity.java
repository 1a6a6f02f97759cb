/*
 * Runs the app's main screen: a side drawer whose rows pick the page fragment shown in the content
 * frame, an action bar whose right icon reflects notification state, and a drawer header filled
 * from stored profile preferences. onCreate builds the drawer, copies notification and share-link
 * extras into pending fields, and then builds the drawer list. When onItemSelected builds a
 * HomeFragment for row 0 or 2, it copies those pending fields into the fragment's arguments and
 * clears them. Network replies for daily rewards and the profile come back through onRetryAttempt
 * under request codes 706 and 501. Activity and permission results are routed to the fragments by
 * request code, and PrefsManager is the store the header and bell icon read back.
 */
package com.talderio.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.databinding.ActionBarLayoutBinding;
import com.talderio.databinding.ProfileHeaderBinding;
import com.talderio.dialogs.BirthdayDialog;
import com.talderio.dialogs.RewardsDialog;
import com.talderio.dialogs.ShareBottomSheet;
import com.talderio.dialogs.TaskPopupDialog;
import com.talderio.fragments.BookmarksFragment;
import com.talderio.fragments.ConnectFragment;
import com.talderio.fragments.DashboardFragment;
import com.talderio.fragments.HelpFragment;
import com.talderio.fragments.HomeFragment;
import com.talderio.fragments.LeaderBoardFragment;
import com.talderio.fragments.MksConnectFragment;
import com.talderio.fragments.NewsArchiveFragment;
import com.talderio.fragments.NewsFragment;
import com.talderio.fragments.ProfileVerifyFragment;
import com.talderio.fragments.ProfilePhotoFragment;
import com.talderio.fragments.ReferralFragment;
import com.talderio.fragments.TaskFragment;
import com.talderio.fragments.WalkthroughFragment;
import com.talderio.fragments.WalletFragment;
import com.talderio.fragments.WebViewFragment;
import com.talderio.helpers.ImageCaptureHelper;
import com.talderio.helpers.VideoCaptureHelper;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.live.YoutubeLiveActivity;
import com.talderio.models.TermsConditionsModel;
import com.talderio.models.profile.ProfileModelGetRequest;
import com.talderio.models.rewards.RewardsResponse;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.network.ApiCaller;
import com.talderio.network.ApiInterface;
import com.talderio.network.ServiceFactory;
import com.talderio.options.OptionAdapter;
import com.talderio.options.OptionItem;
import com.talderio.options.SpacerItem;
import com.talderio.options.TextOptionItem;
import com.talderio.utils.AppUtils;
import com.talderio.utils.LanguageHelper;
import com.talderio.utils.PrefsManager;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import lib.drawer.core.DrawerBuilder;
import lib.drawer.core.DrawerNav;
import lib.social.facebook.FacebookLoginManager;
import lib.social.facebook.callback.FacebookLoginCallback;
import lib.social.twitter.TwitterAuthClient;
import lib.social.twitter.callback.TwitterLoginCallback;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the drawer-selection, click, drawer-state, task-popup, retry and reward-collect
 * callbacks so that each of those components reports back to this one activity instance.
 */
public class MainMenuActivity extends BonusRewardActivity implements OptionAdapter.OnItemSelectedListener, View.OnClickListener, DrawerBuilder.MenuStateListener, TaskPopupDialog.TaskListener, RetryDownloadListener, RewardsDialog.OnCollectListener {
    /**
     * Set by the first back press and cleared two seconds later by a posted runnable; while it is
     * true, the next back press goes to the default handling.
     */
    boolean backPressedOnce = false;

    /**
     * Created in onCreate by DrawerBuilder.inject; setupDrawerList, updateProfileHeader and the
     * open and close calls all need it, so none of them may run before onCreate has built it.
     */
    private DrawerNav drawer;
    /**
     * Indexed by drawer position in createDrawerItem and onItemSelected, so the title array needs
     * at least 17 entries (indices 0 to 16) or building the list throws.
     */
    private String[] menuTitles;
    /**
     * Filled by loadDrawerIcons with one slot per resource entry; a slot is null where the
     * resource array has no drawable, and it needs the same 17 entries as the titles.
     */
    private Drawable[] menuIcons;
    /**
     * Holds the position of the page last switched to and starts at -1, which no row position
     * equals, so the first selection always builds a page; shouldSwitchFragment may overwrite it
     * from the home page's inner fragment.
     */
    private int selectedMenuItem = -1;
    /**
     * Rebound on every updateProfileHeader call; setListener and the 1112 result branch both use
     * it, so the header must have been bound before either runs.
     */
    private ProfileHeaderBinding profileBinding;
    /**
     * Created first in onCreate and given every activity result whose request code isn't 64206.
     */
    public CallbackManager callbackManager;
    /**
     * Null until setupFacebookLogin runs, which happens only when onCreate finds a network; the
     * 64206 result branch uses it.
     */
    public FacebookLoginManager facebookLoginManager;
    /**
     * Stays null until setupTwitterLogin receives a successful key reply; the 140 result branch
     * passes results to it.
     */
    public TwitterAuthClient twitterAuthClient;
    public boolean isLocked;
    /**
     * Data binding for the activity layout, set in onCreate; every action bar, progress bar,
     * divider and content frame access goes through it.
     */
    private ActionBarLayoutBinding binding;

    /**
     * Set to true by scheduleProfileCheck when no bonus is recorded and the current page isn't
     * ProfileVerifyFragment; no method in this class sets it back to false.
     */
    private boolean needsProfileUpdate;

    /**
     * The pending notification fields are filled by handleDeepLinks or onTaskSelected and consumed
     * by onItemSelected cases 0 and 2, which copy them into the HomeFragment arguments and then
     * null them so they are delivered only once.
     */
    private String notificationType;
    private String contentType;
    private String newsId;
    private String taskId;
    private RESULT pendingTask;


    /**
     * Registered for the local action "task_pop_up" in onCreate and removed in onDestroy, so it
     * stays active even while the activity is stopped; a task chosen in the dialog comes back
     * through onTaskSelected.
     */
    protected BroadcastReceiver taskPopUpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "task" extra gives null, which is passed to the dialog unchanged; an extra
            // of another type makes the cast throw.
            RESULT task = (RESULT) intent.getSerializableExtra("task");
            TaskPopupDialog taskPopupDialog = new TaskPopupDialog(MainMenuActivity.this, task, MainMenuActivity.this);
            taskPopupDialog.show();
        }
    };

    /**
     * Posts the check with a 1 ms delay on a handler tied to the calling thread's looper, so it
     * runs on a later pass of the message loop instead of inline with the caller.
     */
    private void scheduleProfileCheck() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The bonus counts as not received when the stored string is null, empty or "0" in
                // any case; a stored "1", for example, skips the check.
                if (PrefsManager.getInstance().getStringPref(MainMenuActivity.this, PrefsManager.isBonusReceivedKey) == null
                    || PrefsManager.getInstance().getStringPref(MainMenuActivity.this, PrefsManager.isBonusReceivedKey).isEmpty()
                    || PrefsManager.getInstance().getStringPref(MainMenuActivity.this, PrefsManager.isBonusReceivedKey).equalsIgnoreCase("0")) {
                    // With no fragment in the content frame yet, the flag is left unchanged.
                    if (getCurrentFragment() != null && !(getCurrentFragment() instanceof ProfileVerifyFragment)) {
                        needsProfileUpdate = true;
                    }
                }
            }
        }, 1);
    }

    /**
     * Builds a modal logout confirmation that the back key and outside taps can't close; only its
     * two buttons act on it.
     */
    private void showLogoutDialog() {
        Dialog dialog = new Dialog(MainMenuActivity.this);
        dialog.setContentView(R.layout.logout_pop_up);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_sign_out);
        dialog.show();

        dialog.setCancelable(false);

        LinearLayout cvLogout = dialog.findViewById(R.id.cvYIPLogoutYes);
        FrameLayout cvCancel = dialog.findViewById(R.id.cvYIPLogoutNo);

        cvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging out needs a network connection; when it is offline the dialog stays open
                // and only a toast is shown.
                if (AppUtils.isNetworkAvailable(MainMenuActivity.this)) {
                    dialog.dismiss();
                    logout();
                } else {
                    AppUtils.showToast(MainMenuActivity.this, getString(R.string.no_internet));
                }
            }
        });

        cvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.hide();
            }
        });
    }

    /**
     * Registered in onStart and removed in onStop, so broadcast popups reach showPopUp only while
     * the activity is visible.
     */
    protected BroadcastReceiver popupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String title = intent.getStringExtra("title");
            String message = intent.getStringExtra("message");
            String image = intent.getStringExtra("image");

            showPopUp(title, message, image);
        }
    };

    /**
     * Swaps only between the two bell drawables; any other right icon, such as the add icon set by
     * showTasksFragment, is left alone. The "have_notification" flag it reads is written from the
     * profile reply in onRetryAttempt.
     */
    private void updateNotificationIcon() {
        if (binding.actionBar.getActionBarRightIcon() == R.drawable.rotated_bell_notification_icon
            || binding.actionBar.getActionBarRightIcon() == R.drawable.rotated_bell_notification_icon_dot ) {
            boolean notification = PrefsManager.getInstance().getBooleanPref(MainMenuActivity.this, "have_notification");

            if (notification) {
                binding.actionBar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon_dot);
            } else {
                binding.actionBar.setActionBarRightIcon(R.drawable.rotated_bell_notification_icon);
            }
        }
    }

    /**
     * Serves request codes 23801 and 25801. It casts the current page to HomeFragment, so another
     * page type throws here, and onActivityResult's catch absorbs the exception. The result is
     * delivered only to an inner TaskFragment that is attached.
     */
    private void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        if (((HomeFragment) getCurrentFragment()).getCurrentFragment() instanceof TaskFragment) {
            if (((HomeFragment) getCurrentFragment()).getCurrentFragment().isAdded()) {
                ((HomeFragment) getCurrentFragment()).getCurrentFragment().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Does nothing when offline. The reply is expected back in onRetryAttempt under request code
     * 706, where a 200 code opens the rewards dialog.
     */
    private void fetchDailyRewards() {
        if (AppUtils.isNetworkAvailable(this)) {
            ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
            Call<ResponseBody> call = apiInterface.getDailyRewards();
            ApiCaller.getInstance().enqueueWithCallback(this, call, this, 706);
        }
    }

    /**
     * Returns what HomeFragment.collapseBottomSheet reports and false on any other page;
     * onBackPressed calls it for its side effect and ignores the result.
     */
    private boolean canRefreshHome() {
        if (getCurrentFragment() instanceof HomeFragment) {
            return ((HomeFragment) getCurrentFragment()).collapseBottomSheet();
        }

        return false;
    }

    /**
     * Builds one drawer row from the icon and title at the same index, black and text-tint when
     * unselected and green when selected; an index past either array throws.
     */
    private OptionItem createDrawerItem(int i) {
        TextOptionItem item = new TextOptionItem(menuIcons[i], menuTitles[i]);
        item.setUnselectedIconTint(ContextCompat.getColor(this, R.color.black_900));
        item.setUnselectedTextColor(ContextCompat.getColor(this, R.color.color_textTint));
        item.useContext(this);
        item.setSelectedIconTint(ContextCompat.getColor(this, R.color.colorGreen));
        item.setSelectedTextColor(ContextCompat.getColor(this, R.color.colorGreen));

        return item;
    }

    /**
     * Shows the popup as a bottom sheet tagged "PopUpFragment"; null title, message or image
     * values are put in the bundle as they are.
     */
    private void showPopUp(String title, String message, String image) {
        ShareBottomSheet newFragment = new ShareBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("image", image);


        newFragment.setArguments(bundle);

        newFragment.show(getSupportFragmentManager(), "PopUpFragment");
    }

    /**
     * Maps the current page to the drawer position that showActionButton re-highlights. For
     * example, a HomeFragment whose inner page is a TaskFragment gives 2, the same row that
     * onItemSelected case 2 builds. A WebViewFragment returns 10 or 8 only for the two known
     * addresses; any other address, and any unlisted page, gives -1.
     */
    private int getCurrentMenuType() {
        if (getCurrentFragment() instanceof HomeFragment) {
            if (((HomeFragment) getCurrentFragment()).getCurrentFragment() instanceof TaskFragment)
                return 2;
            else
                return 0;
        } else if (getCurrentFragment() instanceof ProfileVerifyFragment) {
            return 1;
        } else if (getCurrentFragment() instanceof WalletFragment) {
            return 3;
        } else if (getCurrentFragment() instanceof WebViewFragment) {
            String currentUrl = ((WebViewFragment) getCurrentFragment()).url;
            if (currentUrl.equalsIgnoreCase("https://campaign.example/app/privacy"))
                return 10;
            else if (currentUrl.equalsIgnoreCase("https://campaign.example/app/faq"))
                return 8;
        } else if (getCurrentFragment() instanceof HelpFragment) {
            return 9;
        } else if (getCurrentFragment() instanceof TaskFragment) {
            return 7;
        } else if (getCurrentFragment() instanceof BookmarksFragment) {
            return 5;
        } else if (getCurrentFragment() instanceof NewsArchiveFragment) {
            return 15;
        } else if (getApplicationContext() instanceof WalkThroughActivity) {
            return 6;
        }

        return -1;
    }

    /**
     * Requests the profile with an empty parameter map when online; the reply returns to
     * onRetryAttempt under code 501.
     */
    private void fetchProfile() {
        if (AppUtils.isNetworkAvailable(this)) {
            ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
            HashMap<String, String> params;
            params = new HashMap<>();
            Call<ResponseBody> call = apiInterface.getProfile(params);
            ApiCaller.getInstance().enqueueWithCallback(this, call, this, 501);
        }
    }

    /**
     * Refreshes the header and builds its language dropdown, then builds the 17 list rows. The
     * starting row depends on the intent: a true "profile" extra gives row 1, "from" =
     * notification gives row 0, and notifType update_profile gives row 1. Anything else gives row
     * 0, after first showing the bonus dialog when notifType is bonus_received.
     */
    private void setupDrawerList() {
        updateProfileHeader(true);

        // Array entry 11 is never used. A spacer takes list index 11; the rows after it use titles
        // and icons at their own index (12 to 16).
        OptionAdapter adapter = new OptionAdapter(Arrays.asList(
            createDrawerItem(0),
            createDrawerItem(1),
            createDrawerItem(2),
            createDrawerItem(3),
            createDrawerItem(4),
            createDrawerItem(5),
            createDrawerItem(6),
            createDrawerItem(7),
            createDrawerItem(8),
            createDrawerItem(9),
            createDrawerItem(10),
            new SpacerItem(5),
            createDrawerItem(12),
            createDrawerItem(13),
            createDrawerItem(14),
            createDrawerItem(15),
            createDrawerItem(16)
        ));

        // Row taps come back to this activity through onItemSelected.
        adapter.setSelectionListener(this);

        // setupDrawerList must run before updateDrawerSelection, which looks up this same
        // RecyclerView and casts its adapter to OptionAdapter.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        if (getIntent().hasExtra("profile") && getIntent().getBooleanExtra("profile", false)) {
            adapter.selectItem(1);
        } else if (getIntent().hasExtra("from")
            && "notification".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
            adapter.selectItem(0);
        } else if (getIntent().hasExtra("notifType")
            && "update_profile".equalsIgnoreCase(getIntent().getStringExtra("notifType"))
        ) {
            adapter.selectItem(1);
        } else {
            if (getIntent().hasExtra("notifType")
                && "bonus_received".equalsIgnoreCase(getIntent().getStringExtra("notifType"))
            ) {
                String title = getIntent().getStringExtra("title");
                String message = getIntent().getStringExtra("message");
                // showBonusReceivedDialog is not declared in this class, so it comes from
                // BonusRewardActivity.
                showBonusReceivedDialog(title, message);
            }

            adapter.selectItem(0);
        }
    }

    /**
     * Sends every click to onClick, which switches on the view id; a view whose id has no case
     * there is ignored.
     */
    private void setupClickListeners() {
        binding.actionBar.setOnLeftIconClickListener(this);
        binding.actionBar.setOnRightIconClickListener(this);
        binding.actionBar.setOnClickListener(this);
        binding.divider.setOnClickListener(this);
        binding.contentFrame.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
    }

    /**
     * Runs in onCreate before setupDrawerList so the pending fields are already set when the first
     * page is built. Two intent forms are read: "from" = notification with "notif_type" and
     * "news_id", or a "notifType" extra. For the second form, update_profile is skipped here
     * because setupDrawerList opens the profile row for it, and "13" shows the popup immediately.
     */
    private void handleDeepLinks() {
        // Notification
        if (getIntent().getStringExtra("from") != null) {
            if ("notification".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
                notificationType = getIntent().getStringExtra("notif_type");
                newsId = getIntent().getStringExtra("news_id");
            }
        } else if (getIntent().getStringExtra("notifType") != null) {
            // This local variable shadows the field, so in this branch the value goes to
            // contentType and the notificationType field keeps whatever it held before.
            String notificationType = this.getIntent().getStringExtra("notifType");

            if (!"update_profile".equalsIgnoreCase(notificationType)) {
                if ("13".equalsIgnoreCase(notificationType)) {
                    String title = getIntent().getStringExtra("title");
                    String message = getIntent().getStringExtra("message");
                    String image = getIntent().getStringExtra("image");

                    showPopUp(title, message, image);
                } else {
                    this.contentType = notificationType;
                    newsId = getIntent().getStringExtra("news_id");
                    taskId = getIntent().getStringExtra("task_id");
                    pendingTask = (RESULT) getIntent().getSerializableExtra("task");
                }
            }
        }

        // Share link clicks
        SharedPreferences sharedPreferences = getSharedPreferences("com.talderio.deeplinks", MODE_PRIVATE);
        // Shared links are parked in the "com.talderio.deeplinks" preferences; the default "0"
        // means no pending link.
        String id = sharedPreferences.getString("item_id", "0");

        // The type picks the screen: "news" opens news detail and "task" opens a pending task,
        // both with the stored id. "live" only logs the id to analytics and starts the live screen
        // without it.
        if (!"0".equalsIgnoreCase(id)) {
            String type = sharedPreferences.getString("item_type", "");
            if ("news".equalsIgnoreCase(type)) {
                Intent newsDetailIntent = new Intent(this, NewsDetailActivity.class);
                newsDetailIntent.putExtra("news_id", id);
                startActivity(newsDetailIntent);
            } else if ("task".equalsIgnoreCase(type)) {
                Intent taskDetailIntent = new Intent(this, TaskActivity.class);
                taskDetailIntent.putExtra("task_id", id);
                taskDetailIntent.putExtra("task_type", "task_pending");
                startActivity(taskDetailIntent);
            } else if ("live".equalsIgnoreCase(type)) {
                Bundle bundle = new Bundle();
                bundle.putString("video_id", id);
                FirebaseAnalytics.getInstance(this).logEvent("live_session_joined_share", bundle);
                startActivity(new Intent(this, YoutubeLiveActivity.class));
            }
            // The link is reset to "0" and an empty type after any handling, including an unknown
            // type, so each stored link is acted on at most once.
            sharedPreferences.edit().putString("item_id", "0").putString("item_type", "").apply();
        }
    }

    /**
     * When the home page is showing, selectedMenuItem is first resynced from its inner page:
     * TaskFragment gives 2, ConnectFragment, DashboardFragment or LeaderBoardFragment give 15, and
     * anything else gives 0. For example, tapping row 2 while home shows a TaskFragment returns
     * false and builds nothing, but tapping row 0 returns true.
     */
    private boolean shouldSwitchFragment(int selection) {
        if (getCurrentFragment() instanceof HomeFragment) {
            if (((HomeFragment) getCurrentFragment()).getCurrentFragment() instanceof TaskFragment)
                selectedMenuItem = 2;
            else if (((HomeFragment) getCurrentFragment()).getCurrentFragment() instanceof ConnectFragment)
                selectedMenuItem = 15;
            else if (((HomeFragment) getCurrentFragment()).getCurrentFragment() instanceof DashboardFragment)
                selectedMenuItem = 15;
            else if (((HomeFragment) getCurrentFragment()).getCurrentFragment() instanceof LeaderBoardFragment)
                selectedMenuItem = 15;
            else
                selectedMenuItem = 0;
        }

        return selectedMenuItem != selection;
    }

    /**
     * Used as the birthday dialog's dismiss listener, so the rewards request starts only after
     * that dialog has closed.
     */
    private void onRewardDialogDismissed(DialogInterface dialogInterface) {
        fetchDailyRewards();
    }

    /**
     * An entry without a drawable reference resolves to id 0 and leaves its slot null. The
     * TypedArray is recycled once read, as Android requires for obtained typed arrays.
     */
    private Drawable[] loadDrawerIcons() {
        TypedArray iconsRes = getResources().obtainTypedArray(R.array.drawer_menu_icons);
        Drawable[] result = new Drawable[iconsRes.length()];

        for (int i = 0; i < iconsRes.length(); i++) {
            int id = iconsRes.getResourceId(i, 0);
            if (id != 0) {
                result[i] = ContextCompat.getDrawable(this, id);
            }
        }

        iconsRes.recycle();

        return result;
    }

    /**
     * Titles come from the current locale's resources, so a language change followed by recreate
     * reloads them.
     */
    private String[] loadDrawerTitles() {
        String[] titles = getResources().getStringArray(R.array.drawer_menu_options);

        return titles;
    }

    /**
     * Clears the access token, login flag, name and image preferences, then restarts the process
     * through ProcessPhoenix with VerifyMobileNumberActivity as the launch screen. Other
     * preferences, such as the mobile number, stay stored.
     */
    private void logout() {
        PrefsManager.getInstance().getBooleanPref(this, "live_session_on");
        PrefsManager.getInstance().setStringPref(this, PrefsManager.accessTokenKey, "");
        PrefsManager.getInstance().setBooleanPref(this, PrefsManager.isLoginKey, false);
        PrefsManager.getInstance().setStringPref(this, "user_name", "");
        PrefsManager.getInstance().setStringPref(this, "user_image", "");
        ProcessPhoenix.triggerRebirth(MainMenuActivity.this, new Intent(MainMenuActivity.this, VerifyMobileNumberActivity.class));
    }

    /**
     * Makes the header name and photo open the full image, with a shared-element transition on
     * profileImage, under request code 1112; a RESULT_OK result reloads the photo. If
     * profileBinding is still null, the exception is caught and no listeners are set.
     */
    private void setListener() {
        try {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainMenuActivity.this, ProfileImageViewActivity.class);
                    intent.putExtra("image_url", PrefsManager.getInstance().getStringPref(MainMenuActivity.this, "user_image"));
                    // The scene transition pairs views by this name, so the target screen's image
                    // has to carry the same transition name for the animation to connect.
                    String transitionName = getString(R.string.transition_string);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MainMenuActivity.this, profileBinding.profileImage, transitionName);
                    ActivityCompat.startActivityForResult(MainMenuActivity.this, intent, 1112, options.toBundle());
                }
            };

            profileBinding.userName.setOnClickListener(clickListener);
            profileBinding.profileImage.setOnClickListener(clickListener);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runtime permissions exist only from API 23, so older devices skip the request, and the 14001
     * branch of onRequestPermissionsResult is not reached from here on them.
     */
    private void requestAppPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 14001);
        }
    }

    /**
     * Asks for permissions only when the stored flag is true; the answer under code 14001 is what
     * starts the birthday or rewards flow and the profile fetch.
     */
    private void checkAndRequestPermissions() {
        if (PrefsManager.getInstance().getBooleanPref(this, PrefsManager.requestPermissionsKey)) {
            requestAppPermissions();
        }
    }

    /**
     * The data argument holds the raw JSON reply. Code 706 is parsed with Jackson into a rewards
     * response, and a 200 code opens RewardsDialog for that reward day. Code 501 is parsed with
     * Gson into the profile model, its fields are stored in preferences, and the bell and header
     * are refreshed from them.
     */
    @Override
    public void onRetryAttempt(int type, String data, int req) {
        if (req == 706) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                RewardsResponse response = mapper.readValue(data, RewardsResponse.class);
                if (response.getcODE() == 200) {
                    int rewardDay = response.getResult().getRewardDay();
                    new RewardsDialog(this, this, rewardDay).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (req == 501) {
            try {
                ProfileModelGetRequest requestModel = new Gson().fromJson(data, ProfileModelGetRequest.class);

                if (requestModel.getCODE() == 200) {
                    com.talderio.models.profile.RESULT result = requestModel.getRESULT();

                    if ((result.getAcName() != null && !result.getAcName().isEmpty())
                        && ((result.getBlockName() != null && !result.getBlockName().isEmpty())
                        || (result.getBlockOther() != null && !result.getBlockOther().isEmpty()))
                        && ((result.getWardPanchayatName() == null || result.getWardPanchayatName().isEmpty())
                        && (result.getWardPanchayatOther() != null && !result.getWardPanchayatOther().isEmpty()))) {
                    }

                    // Stores true only for "1" in any case; "0", another value or null stores
                    // false.
                    PrefsManager.getInstance().setBooleanPref(MainMenuActivity.this, "have_notification", "1".equalsIgnoreCase(result.getIsNotificationReceived()));
                    // Runs right after the flag is written so the bell shows the dot variant as
                    // soon as the profile reports a notification.
                    updateNotificationIcon();

                    PrefsManager.getInstance().setStringPref(this, "user_name", result.getFullName());
                    PrefsManager.getInstance().setStringPref(this, "user_image", result.getUserImage());
                    PrefsManager.getInstance().setStringPref(this, PrefsManager.genderKey, result.getGender());
                    PrefsManager.getInstance().setStringPref(this, "verified_profile", result.getIsProfileVerified());
                    // A missing level id is stored as "1".
                    if (result.getLevelId() == null)
                        PrefsManager.getInstance().setStringPref(this, "level_id", "1");
                    else
                        PrefsManager.getInstance().setStringPref(this, "level_id", result.getLevelId());

                    PrefsManager.getInstance().setStringPref(this, "verified_approval", result.getIsProfileApproved());

                    // Passing false rebuilds the header texts and photo without rebuilding the
                    // language dropdown.
                    updateProfileHeader(false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();

                onRetryDone();
            }
        }
    }

    @Override
    public void onRetryFailed(String error, int type, String message) {

    }

    @Override
    public void onRetryDone() {

    }

    @Override
    public void onCollect() {

    }

    /**
     * Implemented by HomeFragment and WalletFragment; onClick hands them the right icon's tap.
     */
    public interface RightIconHandler {
        void onRightIconClick();
    }

    /**
     * The page showing a social login button must implement this. Facebook results arrive with
     * type 1 and Twitter results with type 2, and both callbacks cast the current fragment to this
     * interface.
     */
    public interface SocialLoginCallback {
        void onSocialLoginResult(int type, String id, String name);
    }

    /**
     * Overloads Activity.setTitle(CharSequence); a String argument binds to this version, which
     * changes only the custom action bar title.
     */
    public void setTitle(String title) {
        binding.actionBar.setActionBarTitle(title);
    }

    /**
     * Shows or removes the layout's progress bar; GONE also frees its space.
     */
    public void setFooterVisible(boolean flag) {
        binding.progressBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setToolbarVisible(boolean flag) {
        binding.actionBar.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by TaskPopupDialog. It parks the task with contentType "task_pop_up" and resets
     * selectedMenuItem to -1 so a stored value can't block the switch. It then asks the adapter to
     * select row 2 with notify set, and row 2 hands the pending task to the new HomeFragment.
     */
    @Override
    public void onTaskSelected(RESULT task) {
        notificationType = null;
        contentType = "task_pop_up";
        pendingTask = task;
        selectedMenuItem = -1;
        selectMenuItem(2);
    }

    @Override
    public void hideActionButton() {
        binding.divider.setVisibility(View.GONE);
    }

    @Override
    public void showActionButton() {
        binding.divider.setVisibility(View.VISIBLE);
        // Re-highlights the row for the current page without notifying the listener, so no page is
        // rebuilt; an unmapped page passes -1.
        updateDrawerSelection(getCurrentMenuType(), false);

        getTitleView();
    }

    /**
     * Opens the terms screen under code 4232 and passes the version through as "UPDATED_TERMS". A
     * result code of 0 comes back to handleTermsModel with status "1", which shows the prompt
     * again.
     */
    public void openTerms(String version) {
        startActivityForResult(new Intent(this, TermsConditionsActivity.class)
                .putExtra("URL_EXTRA", "https://campaign.example/app/term")
                .putExtra("WEB_VIEW_TITLE", getString(R.string.title_terms_conditions))
                .putExtra("UPDATED_TERMS", version),
            4232);
    }

    /**
     * A status of "1" shows a message dialog whose button opens the terms for that version; a null
     * model or any other status goes on to scheduleProfileCheck. For example, status "0" schedules
     * the profile check and shows no dialog.
     */
    public void handleTermsModel(TermsConditionsModel model) {
        try {
            if (model != null && model.getTermAcceptStatus() != null
                && !model.getTermAcceptStatus().isEmpty() && model.getTermAcceptStatus().equalsIgnoreCase("1")) {
                AppUtils.showMessageDialog(this,
                    getString(R.string.title_terms_conditions),
                    getString(R.string.terms_update_message),
                    false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            openTerms(model.getVersion());
                        }
                    });
            } else {
                scheduleProfileCheck();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies the same rule as handleTermsModel to the home response's model type, which is a
     * separate class.
     */
    public void handleHomeTermsModel(com.talderio.models.home.TermsConditionsModel model) {
        try {
            if (model != null && model.getTermAcceptStatus() != null
                && !model.getTermAcceptStatus().isEmpty() && model.getTermAcceptStatus().equalsIgnoreCase("1")) {
                AppUtils.showMessageDialog(this,
                    getString(R.string.title_terms_conditions),
                    getString(R.string.terms_update_message),
                    false,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            openTerms(model.getVersion());
                        }
                    });
            } else {
                scheduleProfileCheck();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null before the first transaction has run. Commits are applied asynchronously, so
     * just after replaceFragment this can still return the previous page.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(binding.contentFrame.getId());
    }

    public View getTitleView() {
        return binding.actionBar.getTitleView();
    }

    public View getActionBarView() {
        return binding.actionBar;
    }

    /**
     * Builds the Facebook login manager only once. A successful login sends the id and name with
     * type 1 to the current page; a missing field raises JSONException, which shows an error
     * toast.
     */
    public void setupFacebookLogin() {
        if (facebookLoginManager == null) {
            FacebookLoginCallback loginCallback = new FacebookLoginCallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    try {
                        ((SocialLoginCallback) getCurrentFragment()).onSocialLoginResult(1, object.getString("id"), object.getString("name"));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        AppUtils.showToast(MainMenuActivity.this, getString( R.string.error));
                    }
                }

                @Override
                public void onCancel() {
                    /**
                     * Checks for Access Token existence (i.e, Already logged in or not).
                     * If exists, logs out
                     */
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        AppUtils.showToast(MainMenuActivity.this, getString(R.string.retry));
                    }
                }

                @Override
                public void onError(FacebookException error) {
                    // Only authorization errors clear a held token; other Facebook errors are
                    // ignored here.
                    if (error instanceof FacebookAuthorizationException) {
                        /**
                         * Checks for Access Token existence (i.e, Already logged in or not).
                         * If exists, logs out
                         */
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                            AppUtils.showToast(MainMenuActivity.this, getString(R.string.retry));
                        }
                    }
                }
            };

            facebookLoginManager = new FacebookLoginManager();
            facebookLoginManager.init(this);
            facebookLoginManager.setCallback(loginCallback);
        }
    }

    /**
     * Each call rebinds the header include inside the drawer layout and fills the name, number and
     * photo from preferences. The photo loads only when a stored URL is non-empty, with the
     * placeholder used while loading and on error. Only setupDrawerList passes true to also set up
     * the language dropdown.
     */
    public void updateProfileHeader(boolean setupLanguage) {
        try {
            profileBinding = DataBindingUtil.bind(drawer.getLayout().findViewById(R.id.inc_menu_user_profile));

            String fullName = PrefsManager.getInstance().getStringPref(this, "user_name");
            String mobileNo = PrefsManager.getInstance().getStringPref(this, "mobile_number");
            String verified = PrefsManager.getInstance().getStringPref(this, "verified_profile");
            String profileApproved = PrefsManager.getInstance().getStringPref(this, "verified_approval");

            profileBinding.userName.setText(AppUtils.buildVerifiedName(this, fullName, verified, profileApproved));
            // The length is measured on the built text; an 11-character result, for example,
            // switches to the smaller size. Nothing here restores the larger size, so a shrunk
            // name stays small until the view is rebuilt.
            if (profileBinding.userName.getText().length() > 10) {
                profileBinding.userName.setTextSize(TypedValue.COMPLEX_UNIT_PX, profileBinding.userName.getContext().getResources().getDimension(R.dimen._10ssp));
            }

            profileBinding.mobileNumber.setText(mobileNo);

            if (PrefsManager.getInstance().getStringPref(this, "user_image") != null
                && !PrefsManager.getInstance().getStringPref(this, "user_image").isEmpty()) {
                RequestCreator creator = Picasso.get().load(PrefsManager.getInstance().getStringPref(this, "user_image"));
                creator.placeholder(R.drawable.ic_vector_person_placeholder);
                creator.fit();
                creator.centerCrop();
                creator.error(R.drawable.ic_vector_person_placeholder);
                creator.into(profileBinding.userImage);
            }

            if (setupLanguage) {
                profileBinding.languageDropdown.setAdapter(ArrayAdapter.createFromResource(this, R.array.language, R.layout.layout_item_dropdown));
                profileBinding.languageDropdown.setText(PrefsManager.getSelectedLanguage(this).equalsIgnoreCase("en") ? R.string.label_english : R.string.label_tamil);
                profileBinding.languageDropdown.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Row 0 maps to "en" and any other row to "te". Picking the current
                        // language returns early; otherwise the choice is stored, applied, and the
                        // activity recreated so titles and layouts reload in it.
                        String selectedLang = i == 0 ? "en" : "te";

                        if (PrefsManager.getSelectedLanguage(MainMenuActivity.this).equalsIgnoreCase(selectedLang))
                            return;

                        PrefsManager.setSelectedLanguage(MainMenuActivity.this, selectedLang);
                        LanguageHelper.applyLanguage(MainMenuActivity.this);
                        MainMenuActivity.this.recreate();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fetches the Twitter consumer key and secret from the server, stores them in static fields on
     * IpacApplication, and initializes Twitter before creating the auth client. The client is
     * created only when both keys are non-empty. A failed or incomplete reply leaves
     * twitterAuthClient null, so a later call tries again.
     */
    public void setupTwitterLogin() {
        if (twitterAuthClient == null) {
            ApiInterface apiInterface = ServiceFactory.createService(this, ApiInterface.class);
            Call<ResponseBody> call = apiInterface.twitterTwitter();

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // For a non-2xx reply, body() is null and the resulting exception lands in
                        // the catch below, like any JSON error.
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);

                        if (jsonObject.getInt("CODE") == 200) {
                            String secretKey = jsonObject.getJSONObject("RESULT").optString("twitter_secret_key", "");
                            String consumerKey = jsonObject.getJSONObject("RESULT").optString("twitter_consumer_key", "");

                            if (!secretKey.isEmpty() && !consumerKey.isEmpty()) {
                                IpacApplication.twitterKey = jsonObject.getJSONObject("RESULT").getString("twitter_consumer_key");
                                IpacApplication.twitterSecret = jsonObject.getJSONObject("RESULT").getString("twitter_secret_key");
                                IpacApplication.getInstance().initTwitter();

                                TwitterLoginCallback twitterLoginCallback = new TwitterLoginCallback() {
                                    @Override
                                    public void onSuccess(Result<TwitterSession> result) {
                                        // The token is stored in its String.valueOf form under
                                        // "AUTHTOKEN_TWITTER" before the id and name go to the
                                        // current page with type 2.
                                        String token = String.valueOf(result.data.getAuthToken());

                                        PrefsManager.getInstance().setStringPref(MainMenuActivity.this, "AUTHTOKEN_TWITTER", token);

                                        String id = String.valueOf(result.data.getUserId());
                                        String name = String.valueOf(result.data.getUserName());

                                        ((SocialLoginCallback) getCurrentFragment()).onSocialLoginResult(2, id, name);
                                    }

                                    @Override
                                    public void onFailure(TwitterException exception) {
                                    }
                                };

                                twitterAuthClient = new TwitterAuthClient();
                                twitterAuthClient.init(MainMenuActivity.this);
                                twitterAuthClient.setCallback(twitterLoginCallback);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
    }


    /**
     * Positions follow the drawer list built in setupDrawerList, where index 11 is a spacer and 12
     * is logout. Position 13 returns before any selection bookkeeping, so the current page
     * and selectedMenuItem stay as they were. Position 12 opens the logout dialog and then falls
     * through to the normal switch check below.
     */
    @Override
    public void onItemSelected(int position) {
        if (position == 12) {
            drawer.closeMenu();
            showLogoutDialog();
        } else if (position == 13) {
            AppUtils.showVideoDialog(this, "https://media.example/videos/explainer.mp4", "");
            drawer.closeMenu();
            return;
        }

        // Row 12 falls through to here; it has no case, so no page is built, yet selectedMenuItem
        // becomes 12 and the title changes. Row 11, the spacer, behaves the same way if it is ever
        // selected.
        if (shouldSwitchFragment(position)) {
            selectedMenuItem = position;
            String title = "";
            Fragment fragment = null;

            // The right icon is reset to a visible bell before the switch, so cases that don't set
            // it (7 to 10 and 16) keep that default, which setRightIcon may turn into the dot
            // variant.
            binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
            setRightIcon(R.drawable.rotated_bell_notification_icon);

            switch (position) {
                // Cases 0 and 2 both build HomeFragment from the pending fields and then clear
                // them; case 0 also sets "show_home", which case 2 leaves out.
                case 0:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);

                    fragment = new HomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("show_home", true);
                    bundle.putString("type", this.contentType);
                    bundle.putString("notif_type", this.notificationType);
                    bundle.putString("news_id", this.newsId);
                    bundle.putString("task_id", this.taskId);
                    bundle.putSerializable("task", pendingTask);
                    fragment.setArguments(bundle);

                    contentType = null;
                    notificationType = null;
                    taskId = null;
                    newsId = null;
                    pendingTask = null;
                    break;

                case 1:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    fragment = new ProfileVerifyFragment();
                    break;

                case 2:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);

                    fragment = new HomeFragment();
                    bundle = new Bundle();
                    bundle.putString("type", this.contentType);
                    bundle.putString("notif_type", this.notificationType);
                    bundle.putString("news_id", this.newsId);
                    bundle.putString("task_id", this.taskId);
                    bundle.putSerializable("task", pendingTask);
                    fragment.setArguments(bundle);

                    contentType = null;
                    notificationType = null;
                    taskId = null;
                    newsId = null;
                    pendingTask = null;
                    break;

                case 3:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    fragment = new WalletFragment();
                    break;

                case 4:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);
                    fragment = new MksConnectFragment();
                    break;

                case 5:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);

                    fragment = new BookmarksFragment();
                    break;

                case 6:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);

                    fragment = new WalkthroughFragment();
                    break;
                case 7:
                    fragment = new TaskFragment();
                    break;

                case 8:
                    bundle = new Bundle();
                    bundle.putString("URL_EXTRA", "https://campaign.example/app/faq");
                    fragment = new WebViewFragment();
                    fragment.setArguments(bundle);
                    break;

                case 9:
                    fragment = new HelpFragment();
                    break;

                case 10:
                    bundle = new Bundle();
                    bundle.putString("URL_EXTRA", "https://campaign.example/app/privacy");
                    fragment = new WebViewFragment();
                    fragment.setArguments(bundle);
                    break;

                case 14:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);

                    fragment = new NewsFragment();
                    break;

                case 15:
                    binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
                    setRightIcon(R.drawable.rotated_bell_notification_icon);

                    fragment = new NewsArchiveFragment();
                    break;

                case 16:
                    fragment = new ReferralFragment();
                    break;
            }

            try {
                // A null titles array is caught and leaves the title empty; positions up to 16
                // stay inside a 17-entry array.
                title = menuTitles[position];
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }

            // Row 2 keeps the previous action bar title.
            if (position != 2)
                binding.actionBar.setActionBarTitle(title);

            replaceFragment(fragment);
        }

        // The drawer closes for every row, whether or not a page was switched.
        drawer.closeMenu();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Request code 64206 skips the broad forwarding and is handled only by
            // facebookLoginManager at the end. Every other code is first offered to every attached
            // fragment and to callbackManager, except that media codes reach a current
            // HomeFragment only through the branch below. That is why callbackManager is created
            // first in onCreate.
            if (requestCode != 64206) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();

                // getSupportFragmentManager lists only top-level fragments, so pages nested inside
                // HomeFragment get these results only through forwardActivityResult or the
                // branches below.
                for(Fragment fragment : fragments) {
                    if (fragment instanceof HomeFragment && fragment == getCurrentFragment() && isMediaRequest(requestCode)) {
                        continue;
                    }
                    fragment.onActivityResult(requestCode, resultCode, data);
                }

                callbackManager.onActivityResult(requestCode, resultCode, data); // Forward facebook result
            }

            // Share results stop here once the fragments and callbackManager have seen them.
            if (requestCode == CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode()) {
                return;
            }

            // Media codes go to the current HomeFragment once it is attached; the loop above
            // skipped it for these codes, so it receives each one exactly once.
            if (requestCode == 203
                || requestCode == ImageCaptureHelper.pickRequestCode
                || requestCode == ImageCaptureHelper.captureRequestCode
                || requestCode == VideoCaptureHelper.captureRequestCode
                || requestCode == VideoCaptureHelper.pickRequestCode) {
                if (getCurrentFragment() instanceof HomeFragment) {
                    if (getCurrentFragment().isAdded()) {
                        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                    }
                }
            } else if (requestCode == 17009) {
                // Only a RESULT_OK result is passed on, and only to an attached
                // ProfilePhotoFragment.
                if (resultCode == Activity.RESULT_OK) {
                    if (getCurrentFragment() instanceof ProfilePhotoFragment) {
                        if (getCurrentFragment().isAdded()) {
                            getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
            } else if (requestCode == 23801) {
                forwardActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 25801) {
                forwardActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1301) {
                if (resultCode == Activity.RESULT_OK) {
                    // The header is refreshed from preferences first, then the result is handed to
                    // ProfileVerifyFragment only if that page is current and attached.
                    updateProfileHeader(false);

                    if (getCurrentFragment() instanceof ProfileVerifyFragment && getCurrentFragment().isAdded()) {
                        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
                    }
                }
            } else if (requestCode == 140) {
                twitterAuthClient.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1112) {
                // A RESULT_OK from the full-image screen reloads the header photo from the stored
                // "user_image" with the same placeholder settings as updateProfileHeader.
                if (resultCode == Activity.RESULT_OK) {
                    RequestCreator creator = Picasso.get().load(PrefsManager.getInstance().getStringPref(this, "user_image"));
                    creator.placeholder(R.drawable.ic_vector_person_placeholder);
                    creator.fit();
                    creator.centerCrop();
                    creator.error(R.drawable.ic_vector_person_placeholder);
                    creator.into(profileBinding.userImage);
                }
            } else if (requestCode == 4232) {
                // A result code of 0, Activity.RESULT_CANCELED, reopens the terms prompt with the
                // returned version; any other result code ends the prompt. A null data intent
                // throws, and the catch below absorbs it.
                if (resultCode == 0) {
                    TermsConditionsModel model = new TermsConditionsModel();
                    model.setTermAcceptStatus("1");
                    model.setVersion(data.getStringExtra("UPDATED_TERMS"));
                    handleTermsModel(model);
                }
            } else if (requestCode == 64206) {
                facebookLoginManager.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Must list the same codes as the media branch in onActivityResult, or the loop there and that
     * branch would both deliver a result to the HomeFragment, or neither would.
     */
    private boolean isMediaRequest(int requestCode) {
        return requestCode == 203
            || requestCode == ImageCaptureHelper.pickRequestCode
            || requestCode == ImageCaptureHelper.captureRequestCode
            || requestCode == VideoCaptureHelper.captureRequestCode
            || requestCode == VideoCaptureHelper.pickRequestCode;
    }

    @Override
    public void onBackPressed() {
        // Within two seconds of a first press, this press gets the default behavior, such as
        // finishing the activity.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        // A first press tries to collapse the home bottom sheet and arms the flag. The toast
        // appears only on the home page, but every page needs two presses within two seconds to
        // leave.
        canRefreshHome();
        backPressedOnce = true;
        if (getCurrentFragment() instanceof HomeFragment) {
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable resets the flag even if the activity has already handled a second
                // press.
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_change_language:
                startActivity(new Intent(this, ChangeLanguageActivity.class));
                break;

            case R.id.iv_left_icon:
                drawer.openMenu();
                break;

            // A page that implements RightIconHandler takes the tap itself; any other page opens
            // the notification list.
            case R.id.iv_right_icon:
                if (getCurrentFragment() instanceof RightIconHandler) {
                    ((RightIconHandler) getCurrentFragment()).onRightIconClick();
                } else {
                    startActivity(new Intent(this, NotificationListActivity.class)
                        .putExtra("title", getString(R.string.title_notification)));
                }
                break;

            case R.id.view_layer:
            case R.id.toolbar:
                // A tap on the view layer also hides the divider; both ids close the drawer only
                // when it is open.
                if (v.getId() == R.id.view_layer)
                    binding.divider.setVisibility(View.GONE);

                if (drawer.isMenuOpened())
                    drawer.closeMenu();
                break;
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before anything else because every activity result is handed to it.
        callbackManager = CallbackManager.Factory.create();

        // This receiver lives from here until onDestroy, unlike popupReceiver, which is tied to
        // onStart and onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver((taskPopUpReceiver),
                new IntentFilter("task_pop_up")
        );

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_menu);

        DrawerBuilder builder = new DrawerBuilder(this);
        builder.withMenuOpened(false);
        builder.withContentClickableWhenMenuOpened(true);
        builder.withSavedState(savedInstanceState);
        builder.withMenuLayout(R.layout.layout_drawer_main_menu);
        builder.addMenuStateListener(this);
        drawer = builder.inject();

        // Icons and titles must be loaded before setupDrawerList, because createDrawerItem reads
        // both arrays.
        menuIcons = loadDrawerIcons();
        menuTitles = loadDrawerTitles();

        // Deep links are read before the list is built, so the first page gets the pending
        // notification values.
        handleDeepLinks();
        setupDrawerList();
        setupClickListeners();
        setListener();
        checkAndRequestPermissions();

        // Social logins are set up only when a network is present at creation; otherwise both
        // managers stay null for the life of this activity.
        if (AppUtils.isNetworkAvailable(this)) {
            setupFacebookLogin();
            setupTwitterLogin();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }

        boolean isNotification = getIntent().getBooleanExtra("is_from_notification", false);
        String notificationEvent = getIntent().getStringExtra("is_from_notification_event");

        // An analytics event named by the intent is logged only when the notification flag is true
        // and an event name was sent.
        if (isNotification && notificationEvent != null) {
            FirebaseAnalytics.getInstance(this).logEvent(notificationEvent, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(taskPopUpReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Codes 3, 4 and 5 go to both static capture helpers on HomeFragment, but only while an
        // attached HomeFragment is the current page.
        if (requestCode == 3
            || requestCode == 4
            || requestCode == 5
        ) {
            if (getCurrentFragment() instanceof HomeFragment) {
                if (getCurrentFragment().isAdded()) {
                    HomeFragment.imageCaptureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    HomeFragment.videoCaptureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        } else if (requestCode == 33312) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // shouldShowRequestPermissionRationale returns false after a "don't ask again"
                    // denial, so only then does the dialog offer the app settings screen.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AppUtils.showMessageDialog(this, getString(R.string.permissions), getString(R.string.required_permissions),
                                false, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                });
                    }
                }
            }
        } else if (requestCode == 14001) {
            // The count defaults to -1 when unset. A value of 0 to 2 shows the birthday dialog,
            // whose dismissal fetches rewards; 3 and above, or unset, fetch rewards directly. For
            // example, a count of 2 shows the dialog. This method doesn't change the count.
            long count = PrefsManager.getInstance().getLongPref(this, PrefsManager.birthdayPopUpCountKey, -1);

            if (count >= 0 && count < 3) {
                Dialog dialog = new BirthdayDialog(this);
                dialog.setOnDismissListener(v -> onRewardDialogDismissed(v));
                dialog.show();
            } else {
                fetchDailyRewards();
            }

            // The profile is fetched after either choice above.
            fetchProfile();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Paired with the unregister in onStop.
        LocalBroadcastManager.getInstance(this).registerReceiver(popupReceiver, new IntentFilter("popup"));

        // The notification flag may have changed while the activity was stopped, so the bell is
        // refreshed on each start.
        updateNotificationIcon();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(popupReceiver);

        super.onStop();
    }

    /**
     * Replaces the content with a plain HomeFragment, bypassing onItemSelected, so no pending
     * deep-link values reach it; it then asks the adapter to select row 0 with notify set.
     */
    public void showHomeFragment() {
        HomeFragment fragment = new HomeFragment();
        setRightIcon(R.drawable.rotated_bell_notification_icon);
        binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
        binding.actionBar.setActionBarTitle(menuTitles[0]);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(binding.contentFrame.getId(), fragment);
        ft.commit();
        selectMenuItem(0);
    }

    /**
     * Shows WalletFragment with an add icon as the right icon, which updateNotificationIcon leaves
     * alone. A tap on it reaches WalletFragment through RightIconHandler. Row 3 is then selected
     * with notify set.
     */
    public void showTasksFragment() {
        WalletFragment fragment = new WalletFragment();
        setRightIcon(R.drawable.ic_add);
        binding.actionBar.setVisibilityRightIcon(View.VISIBLE);
        binding.actionBar.setActionBarTitle(menuTitles[3]);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(binding.contentFrame.getId(), fragment);
        ft.commit();
        selectMenuItem(3);
    }

    /**
     * Ignores null, which is what onItemSelected passes for rows without a case. The replace isn't
     * added to the back stack, so back never returns to the previous page.
     */
    public void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(binding.contentFrame.getId(), fragment);
            ft.commit();
        }
    }

    public void selectMenuItem(int position) {
        updateDrawerSelection(position, true);
    }

    /**
     * Skipped while finishing. It needs setupDrawerList to have installed the OptionAdapter, and
     * it redraws every row after the selection change.
     */
    public void updateDrawerSelection(int position, boolean notify) {
        if (!isFinishing()) {
            RecyclerView listView = (RecyclerView) findViewById(R.id.list);
            OptionAdapter adapter = (OptionAdapter) listView.getAdapter();
            adapter.selectItemAndNotify(position, notify);
            listView.getAdapter().notifyDataSetChanged();
        }
    }

    public void setSelectedMenuItem(int menuItem) {
        selectedMenuItem = menuItem;
    }

    /**
     * A vote of 0 highlights row 0, and any other value highlights row 2, without notifying the
     * listener.
     */
    public void refreshDrawerSelection(int vote) {
        if (vote == 0)
            updateDrawerSelection(0, false);
        else
            updateDrawerSelection(2, false);
    }

    /**
     * After setting the icon, the bell is re-evaluated. For example, setting the plain bell while
     * "have_notification" is true ends with the dot variant.
     */
    public void setRightIcon(int resId) {
        binding.actionBar.setActionBarRightIcon(resId);
        updateNotificationIcon();
    }
}
