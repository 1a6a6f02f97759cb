/*
 * Sets up the process: onCreate installs emoji support, configures Twitter and Facebook from
 * string resources, adds a process lifecycle observer and runs AppStarter. The class also
 * registers itself for activity lifecycle callbacks, which keep three pieces of state: whether a
 * MainMenuActivity is currently resumed, whether a YoutubeLiveActivity has been created and not
 * yet destroyed, and a weak reference to the last started activity. One video proxy cache is built
 * on the first request and reused after that.
 */
package com.talderio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.FacebookSdk;
import com.talderio.activities.MainMenuActivity;
import com.talderio.helpers.AppLifecycleListener;
import com.talderio.live.YoutubeLiveActivity;
import com.talderio.utils.LanguageHelper;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import java.lang.ref.WeakReference;

import lib.app.start.AppStarter;

import org.jetbrains.annotations.NotNull;

public class IpacApplication extends Application
	implements Application.ActivityLifecycleCallbacks {

	private static IpacApplication instance;

	/**
	 * Static so isOnMainMenu can be read without an instance; it is true only between the resume
	 * and the pause of a MainMenuActivity.
	 */
	private static boolean onMainMenu;

	public static String twitterKey;
	public static String twitterSecret;

	private HttpProxyCacheServer proxyCache;
	private WeakReference<Activity> startedActivity;
	private boolean youtubeLiveActive;

	public static IpacApplication getInstance() {
		return instance;
	}

	/**
	 * Casts the application context, so the context must come from this app; the first call builds
	 * the cache and stores it, and later calls return the stored one.
	 */
	public static HttpProxyCacheServer getProxyCache(Context context) {
		IpacApplication application = (IpacApplication) context.getApplicationContext();
		HttpProxyCacheServer proxyCache = application.proxyCache;
		if (proxyCache == null) {
			proxyCache = application.createProxyCache();
			application.proxyCache = proxyCache;
		}
		return proxyCache;
	}

	public static boolean isOnMainMenu() {
		return onMainMenu;
	}

	private HttpProxyCacheServer createProxyCache() {
		return new HttpProxyCacheServer.Builder(this).build();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
		// during startup.
		MultiDex.install(this);
	}

	/**
	 * Reads the static key and secret, which onCreate assigns just before calling this; if called
	 * earlier, both would still be null.
	 */
	public void initTwitter() {
		TwitterAuthConfig authConfig = new TwitterAuthConfig(twitterKey, twitterSecret);
		TwitterConfig.Builder builder = new TwitterConfig.Builder(IpacApplication.this);
		builder.logger(new DefaultLogger(Log.DEBUG));
		builder.twitterAuthConfig(authConfig);
		builder.debug(true);
		Twitter.initialize(builder.build());
	}

	public boolean isYoutubeLiveActive() {
		return youtubeLiveActive;
	}

	@Override
	public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
		if (activity instanceof YoutubeLiveActivity) {
			youtubeLiveActive = true;
		}
	}

	@Override
	public void onActivityStarted(@NotNull Activity activity) {
		// Held weakly so this reference does not keep a finished activity in memory.
		startedActivity = new WeakReference<>(activity);
	}

	@Override
	public void onActivityResumed(@NotNull Activity activity) {
		onMainMenu = activity instanceof MainMenuActivity;
	}

	@Override
	public void onActivityPaused(@NotNull Activity activity) {
		onMainMenu = false;
	}

	@Override
	public void onActivityStopped(@NotNull Activity activity) {
		// Clears the reference only if the stopped activity is the one last started; when a new
		// activity starts before the old one stops, the newer reference is kept.
		if (startedActivity != null && startedActivity.get() == activity) {
			startedActivity = null;
		}
	}

	@Override
	public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(@NotNull Activity activity) {
		if (activity instanceof YoutubeLiveActivity) {
			youtubeLiveActive = false;
		}
	}

	@Override
	public void onConfigurationChanged(@NotNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LanguageHelper.applyLanguage(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Registered first so every activity launched afterwards reports to the callbacks above.
		registerActivityLifecycleCallbacks(this);

		EmojiManager.install(new GoogleEmojiProvider());
		twitterKey = getString(R.string.twitter_key);
		twitterSecret = getString(R.string.twitter_secret);
		initTwitter();
		// getInstance returns null until this line runs.
		instance = this;
		FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
		FacebookSdk.sdkInitialize(instance);
		FacebookSdk.setAutoLogAppEventsEnabled(true);

		ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());

		AppStarter.prepare();
		AppStarter.start(this);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc();
	}
}
