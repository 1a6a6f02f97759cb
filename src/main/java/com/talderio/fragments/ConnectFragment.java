/*
 * Hosts a tabbed pager of social screens inside MainMenuActivity and logs a Firebase screen-view
 * event for the first page on creation and for each page the user selects. On resume it shows a
 * one-time showcase overlay that points at the activity's title view. The hosting activity is
 * captured in onAttach and cast to MainMenuActivity in onResume, so the fragment only works inside
 * that activity. onCreateView must inflate the binding before onViewCreated calls setupViewPager.
 * The showcase is deferred by a post so that the title and action bar views have been measured
 * first.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.adapters.SocialPagerAdapter;
import com.talderio.databinding.LeaderConnectBinding;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import org.jetbrains.annotations.NotNull;

public class ConnectFragment extends Fragment{




    /**
     * Set in onAttach. It is the Context for the adapter, the analytics, the preferences and the
     * showcase builder, and onResume casts it to MainMenuActivity.
     */
    private Activity activity;
    /**
     * Inflated in onCreateView and null before that, so setupViewPager and any other view access
     * must run from onViewCreated onward.
     */
    private LeaderConnectBinding binding;








    /**
     * Wires the adapter to the pager and the tab strip, then registers the page listener. It reads
     * binding, so it is called from onViewCreated.
     */
    private void setupViewPager()
    {

        SocialPagerAdapter adapter = new SocialPagerAdapter(activity, getChildFragmentManager());


        binding.viewPager.setAdapter(adapter);
        // Binds the tabs to the pages, so tab titles come from the adapter and a tap switches
        // pages. The tab count read by the loop below exists only after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps two pages on each side alive. With the three pages that the switch below handles,
        // every page stays in memory, so switching tabs doesn't rebuild them.
        binding.viewPager.setOffscreenPageLimit(2);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++)
        {
            // Child 0 of a TabLayout is its internal strip, which holds one view per tab, so child
            // i of that strip is the view for tab i.
            ViewGroup tabLayout = (ViewGroup) binding.tabLayout.getChildAt(0);
            View tab = tabLayout.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            tab.requestLayout();
        }



        // onPageSelected fires only when the page changes, not for the page shown first; the
        // initial page 0 is logged from onViewCreated instead.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Positions outside 0 to 2 log nothing.
                switch (position)
                {


                    case 0 :

                        logScreenView("MKSConnect");
                        break;
                    case 1 :

                        logScreenView("MKSSocial");
                        break;
                    case 2 :

                        logScreenView("Biography");
                        break;


                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });




        if("en".equalsIgnoreCase(PrefsManager.getSelectedLanguage(activity)))
        {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        else
        {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }



    }

    /**
     * Runs as the showcase's custom-view callback, where view is the action bar view and
     * contentView is the inflated showcase layout. It picks the English or the other-language
     * artwork from the saved language. It then sets the content's top margin to the bar's height
     * so the content starts just below the bar; a 168-pixel bar gives a top margin of 168.
     */
    private void positionShowcaseContent(View view, View contentView) {
        View content = contentView.findViewById(R.id.cl_content);
        ImageView ivLogo = contentView.findViewById(R.id.iv_logo);
        if (PrefsManager.getSelectedLanguage(requireActivity()).equalsIgnoreCase("en")) {
            ivLogo.setImageResource(R.drawable.new_connect_showcaseview);
        } else {
            ivLogo.setImageResource(R.drawable.new_connect_showcaseview_telugu);
        }


        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        layoutParams.setMargins(0, view.getHeight(), 0, 0);

        content.setLayoutParams(layoutParams);
    }

    /**
     * Returns early if an overlay is already on screen, so repeated resumes don't stack overlays.
     * showOnce with the key makes the library skip the overlay after it has been shown once for
     * that key.
     */
    private void showShowcase(View anchor, View contentView) {



        if (FancyShowCaseView.isVisible(activity)) {
            return;
        }
        final FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(activity);


        builder.closeOnTouch(true);
        builder.disableFocusAnimation();
        builder.focusOn(anchor);

        builder.customView(R.layout.showcase_view, view -> positionShowcaseContent(contentView, view));

        builder.closeOnTouch(true);
        builder.showOnce("LeaderConnect");
        builder.focusShape(FocusShape.ROUNDED_RECTANGLE);

        // A radius of 0 gives the focus area square corners even though the shape is a rounded
        // rectangle.
        builder.roundRectRadius(0);


        FancyShowCaseView showcaseView = builder.build();
        showcaseView.show();
    }



    /**
     * Sends a screen_view event under the given name. The screen class is always reported as
     * MainMenuActivity, whichever tab triggered the event.
     */
    private void logScreenView(String screenName) {

        Bundle params = new Bundle();

        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = LeaderConnectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }




    public void refresh() {



    }

    public void release() {




    }


    @Override
    public void onResume()
    {
        super.onResume();



        View anchor =((MainMenuActivity) activity).getTitleView();
        View view =((MainMenuActivity)activity).getActionBarView();
        // The 50 ms post lets the title and action bar views finish layout first, because
        // positionShowcaseContent reads the action bar's height.
        anchor.postDelayed(() ->
                showShowcase(anchor,view), 50);



    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager();
        // With no network, the screen view isn't logged and a no-internet toast is shown instead.
        if (AppUtils.isNetworkAvailable(activity)) {
            logScreenView("MKSConnect");
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
        // The root view must be focusable and focused to receive key events; without that, the
        // back-key listener below never fires.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on key release, so one back press means one return home. The event is
                // consumed even when the host is not MainMenuActivity, so default back handling
                // never runs for it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    if (activity instanceof MainMenuActivity) ((MainMenuActivity) activity).showHomeFragment();


                    return true;
                }
                return false;
            }
        });

    }




}
