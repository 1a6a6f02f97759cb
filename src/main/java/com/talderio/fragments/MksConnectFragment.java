/*
 * Hosts a TabLayout with a ViewPager whose pages come from WishCampaignPagerAdapter inside
 * MainMenuActivity. It logs a Firebase screen view when its view is created and when page 0 or 1
 * is selected. It forwards every activity result to its child fragments, starts RadioActivity when
 * permission request 10001 is granted, and sends the back key to the home fragment.
 */
package com.talderio.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.activities.MainMenuActivity;
import com.talderio.activities.RadioActivity;
import com.talderio.adapters.WishCampaignPagerAdapter;
import com.talderio.databinding.WishFragmentBinding;
import com.talderio.utils.PrefsManager;

import org.jetbrains.annotations.NotNull;

public class MksConnectFragment extends Fragment {

    private WishFragmentBinding binding;
    /**
     * Set in onAttach by casting the context, so the host must be a MainMenuActivity.
     */
    private MainMenuActivity activity;

    /**
     * The adapter must be set before setupWithViewPager so the tabs are built from its pages.
     */
    private void setupTabs() {
        WishCampaignPagerAdapter adapter = new WishCampaignPagerAdapter(activity, getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        binding.viewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Reaches each tab view through the TabLayout's first child, the container that holds
            // the tab views, and asks it to lay out again.
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            tab.requestLayout();
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 log a screen view; any other page logs nothing.
                switch (position) {
                    case 0:
                        logScreenView("WishFriend");
                        break;
                    case 1:
                        logScreenView("Wish Friend");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if ("en".equalsIgnoreCase(PrefsManager.getSelectedLanguage(activity))) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * Sends a SCREEN_VIEW event with the given name and a fixed screen class of
     * "MainMenuActivity".
     */
    private void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every child fragment receives every result regardless of request code, so each child
        // must check the code itself.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        this.activity = (MainMenuActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WishFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens RadioActivity only for request 10001 when the first requested permission was
        // granted.
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(activity, RadioActivity.class));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
        logScreenView("MKSConnect");
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back on release returns to the home fragment and consumes the event.
        view.setOnKeyListener((view1, keyCode, event) -> {

            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && (event.getAction() == KeyEvent.ACTION_UP)) {
                if (activity instanceof MainMenuActivity)
                    activity.showHomeFragment();

                // This is the filter
                return true;
            } else
                // Otherwise dont intercept the event
                return false;

        });
    }
}
