/*
 * Lists tutorial video entries and, when one is tapped, plays it in AppUtils.showVideoDialog. Its
 * URL goes through the application's proxy cache rather than being used directly. onCreate must
 * inflate the layout, then find the views, then attach listeners, because setListeners uses the
 * fields that findViews fills. The toolbar's left icon closes the screen. Its right icon opens
 * NotificationListActivity and also closes this one.
 */
package com.talderio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.talderio.IpacApplication;
import com.talderio.R;
import com.talderio.customviews.IpacActionBar;
import com.talderio.utils.AppUtils;

public class HelpVideosActivity extends BonusRewardActivity implements View.OnClickListener {
	RelativeLayout twitterLayout, facebookLayout, whatsappLayout;
	IpacActionBar toolbar;

	private void setListeners() {
		twitterLayout.setOnClickListener(this);
		facebookLayout.setOnClickListener(this);
		whatsappLayout.setOnClickListener(this);
	}

	private void findViews() {
		twitterLayout = (RelativeLayout) findViewById(R.id.twitter_rlyt);
		facebookLayout = (RelativeLayout) findViewById(R.id.facebook_rlyt);
		whatsappLayout = (RelativeLayout) findViewById(R.id.whatsapp_rlyt);
		toolbar = (IpacActionBar) findViewById(R.id.toolbar);
	}

	@Override
	public void onClick(View view) {
		// Clicks are matched by view identity against the stored layouts, each in a separate
		// check, so a view matching none of them does nothing.
		if (view == twitterLayout) {
			// The dialog plays the URL returned by the proxy cache, and the empty third argument
			// is passed through unchanged.
			AppUtils.showVideoDialog(this,
					IpacApplication.getProxyCache(this).
							getProxyUrl("https://media.example/app_tutorial/Twitter+tutorial.mp4"),
					"");
		}
		if (view == facebookLayout) {
			AppUtils.showVideoDialog(this,
					IpacApplication.getProxyCache(this).
							getProxyUrl("https://media.example/app_tutorial/Facebook+tutorial.mp4"),
					"");
		}
		if (view == whatsappLayout) {
			AppUtils.showVideoDialog(this,
					IpacApplication.getProxyCache(this).
							getProxyUrl("https://media.example/app_tutorial/Twitter+tutorial.mp4"),
					"");
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_videos);
		findViews();
		setListeners();

		toolbar.setOnLeftIconClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setOnRightIconClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), NotificationListActivity.class));
				finish();
			}
		});
	}
}
