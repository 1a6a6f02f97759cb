/*
 * Shows a tabbed leaderboard pager and, above it, the top three leaders fetched from the dashboard
 * endpoint. onViewCreated sets up the pager, creates topLeaders, logs the screen view and calls
 * loadDashboard. loadDashboard queues the request through ApiCaller with this fragment as the
 * RetryDownloadListener and request code 3. The answer reaches onRetryAttempt, which parses it
 * with Jackson, saves the level id to preferences and fills in the names and circular photos;
 * onRetryFailed and onRetryDone hide the progress bar and show an error toast. The fragment also
 * logs a screen view per tab, returns home on the back key and shows a one-time showcase on
 * resume.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.talderio.R;
import com.talderio.activities.MainMenuActivity;
import com.talderio.adapters.LeaderboardPagerAdapter;
import com.talderio.databinding.ProfileTabsBinding;
import com.talderio.listeners.RetryDownloadListener;
import com.talderio.models.dashboardmodel.DashboardResponse;
import com.talderio.models.dashboardmodel.Topleader;
import com.talderio.network.ApiInterface;
import com.talderio.network.ApiCaller;
import com.talderio.network.ServiceFactory;
import com.talderio.utils.PrefsManager;
import com.talderio.utils.AppUtils;
import com.talderio.utils.CircleTransformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;

public class LeaderBoardFragment extends Fragment implements RetryDownloadListener {


    private Activity activity = null;


    private ProfileTabsBinding binding;
    /**
     * Holds the CODE of the last parsed response. It is 0 before any response, and it keeps its
     * old value when a new response has no CODE.
     */
    private int resultCode;
    /**
     * Created in onViewCreated before loadDashboard runs, because onRetryAttempt appends to it.
     * Each successful response adds to the list rather than replacing it.
     */
    private ArrayList<Topleader> topLeaders;
    /**
     * Sent as the leaderscount parameter; it starts at -1.
     */
    private int leaderCount = -1;


    /**
     * Without network this sends nothing and shows no message of its own.
     */
    private void loadDashboard()
    {

        if (AppUtils.isNetworkAvailable(activity))
        {

            ApiInterface apiInterface = ServiceFactory.createService(activity, ApiInterface.class);
             HashMap<String, String> param = new HashMap<>();
            param.put("flag", String.valueOf(3));
            param.put("leaderscount", String.valueOf(leaderCount));


            Call<ResponseBody> call = apiInterface.getDashboardContent(param);

       // The trailing 3 is the request code handed back to onRetryAttempt, which fills the screen
       // only for code 3.
       ApiCaller.getInstance().enqueueWithCallback(activity, call, this, 3);
        }
    }


    private void setupViewPager()
    {

        LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(activity, getChildFragmentManager());

        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps one page on each side alive. With three tabs the middle page holds both
        // neighbours, while an outer page releases the far one.
        binding.viewPager.setOffscreenPageLimit(1);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++)
        {
            ViewGroup tabLayout = (ViewGroup) binding.tabLayout.getChildAt(0);
            View tab = tabLayout.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // The margins are in pixels: 20 left and right and 10 top and bottom around each tab
            // view. requestLayout applies them.
            layoutParams.setMargins(20, 10, 20, 10);
            tab.requestLayout();
        }



        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Positions other than 0 to 2 log nothing. The first page shown is logged as
                // Leaderboard from onViewCreated, not here.
                switch (position)
                {


                    case 0 :

                        logScreenView("StateLeaderboardFragment");
                        break;
                    case 1 :

                        logScreenView("DistrictLeaderBoardFragment");
                        break;
                    case 2 :

                        logScreenView("DailyRewardLeaderboardFragment");
                        break;


                }



            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });




        // English gets fixed tabs that share the strip's width; other languages get scrollable
        // tabs centred in the strip.
        if("en".equalsIgnoreCase(PrefsManager.getSelectedLanguage(activity)))
        {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        else
        {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        }

    }


    /**
     * Returns whether network is available, and shows a no-internet toast when it isn't.
     */
    private boolean checkNetwork() {
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * Same layout logic as the connect screen, but with the leaderboard artwork. view is the
     * action bar view, and its height becomes the content's top margin.
     */
    private void positionShowcaseContent(View view, View contentView) {
        View content = contentView.findViewById(R.id.cl_content);
        ImageView ivLogo = contentView.findViewById(R.id.iv_logo);
        if (PrefsManager.getSelectedLanguage(requireActivity()).equalsIgnoreCase("en")) {
            ivLogo.setImageResource(R.drawable.new_leaderboard_showcaseview);
        } else {
            ivLogo.setImageResource(R.drawable.new_leaderboard_showcaseview_telugu);
        }


        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        layoutParams.setMargins(0, view.getHeight(), 0, 0);

        content.setLayoutParams(layoutParams);

    }

    /**
     * Skips the overlay if one is already visible. The showOnce key dashboard stops it from
     * appearing again once it has been shown for that key.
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
        builder.showOnce("dashboard");
        builder.focusShape(FocusShape.ROUNDED_RECTANGLE);



        builder.roundRectRadius(0);



        FancyShowCaseView showcaseView = builder.build();
        showcaseView.show();
    }



    private void logScreenView(String screenName) {

        Bundle params = new Bundle();

        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainMenuActivity");
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

    }



    /**
     * Receives the raw response body for any request code. It hides the progress bar and reads
     * CODE; only when that is 200 and the request code is 3 does it map the body onto
     * DashboardResponse. Any exception is caught and printed, leaving the screen partly filled.
     * That includes malformed JSON, a missing RESULT, or fewer than three leaders, where get(2)
     * fails after the earlier names are already set.
     */
    @Override
    public void onRetryAttempt(int attempt, String responseString, int requestCode) throws IOException {

        try {

            binding.progressBar.setVisibility(View.GONE);


            JSONObject json = new JSONObject(responseString);
            if (json.has("CODE")) {
                resultCode = json.getInt("CODE");
            }


            if (json.has("MESSAGE")) {
                json.getString("MESSAGE");

            }




            if (resultCode == 200) {


                ObjectMapper objectMapper = new ObjectMapper();
                DashboardResponse response = objectMapper.readValue(responseString, DashboardResponse.class);


                if (requestCode == 3) {

                    // A missing level id is stored as 1, so the level_id preference is written in
                    // both cases.
                    if(response.getRESULT().getLevelId() == null)
                    {
                        PrefsManager.getInstance().setStringPref(activity, "level_id","1");
                    }
                    else
                    {
                        PrefsManager.getInstance().setStringPref(activity, "level_id",response.getRESULT().getLevelId());
                    }
                    // Entries are appended in the order the server sends them, and that order sets
                    // the podium: index 0 is first, 1 second and 2 third.
                    topLeaders.addAll(response.getRESULT().getTopleaders());
                    binding.firstLeaderName.setText(topLeaders.get(0).getFullName());
                    binding.secondLeaderName.setText(topLeaders.get(1).getFullName());
                    binding.thirdLeaderName.setText(topLeaders.get(2).getFullName());

                    String str = topLeaders.get(0).getUserImage();
                    String str1 = topLeaders.get(1).getUserImage();

                    String str2 = topLeaders.get(2).getUserImage();



                    Log.d("image",str);
                    // Photos load only if all three URLs are non-null; if any one is null, none of
                    // the three images is set.
                    if (topLeaders.get(0).getUserImage() != null && topLeaders.get(1).getUserImage() != null && topLeaders.get(2).getUserImage() != null )
                    {


                        // Each load is cropped to a circle and shows the person placeholder while
                        // loading and on error. str1 goes to the second image, str to the first
                        // and str2 to the third.
                        RequestCreator mImageLoader = Picasso.get().load(str1);

                        mImageLoader.transform(new CircleTransformation());
                        mImageLoader.placeholder(R.drawable.ic_vector_person_placeholder);
                        mImageLoader.error(R.drawable.ic_vector_person_placeholder);
                        mImageLoader.into(binding.secondLeaderImage);

                        RequestCreator mImageLoader1 = Picasso.get().load(str);

                        mImageLoader1.transform(new CircleTransformation());
                        mImageLoader1.placeholder(R.drawable.ic_vector_person_placeholder);
                        mImageLoader1.error(R.drawable.ic_vector_person_placeholder);
                        mImageLoader1.into(binding.firstLeaderImage);

                        RequestCreator mImageLoader2 = Picasso.get().load(str2);

                        mImageLoader2.transform(new CircleTransformation());
                        mImageLoader2.placeholder(R.drawable.ic_vector_person_placeholder);
                        mImageLoader2.error(R.drawable.ic_vector_person_placeholder);
                        mImageLoader2.into(binding.thirdLeaderImage);
                    }

                }


            }
        }
        catch (Exception e)
        {

            e.printStackTrace();
        }
    }




    /**
     * isAdded keeps the binding and getString from being touched after the fragment has left its
     * activity; getString would throw once the fragment is detached.
     */
    @Override
    public void onRetryFailed(String responseString, int responseCode, String message) {

        if(isAdded()) {
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.showToast(activity, getString(R.string.error));
        }
    }

    /**
     * Handled the same way as onRetryFailed: hide the progress bar and show the generic error
     * toast.
     */
    @Override
    public void onRetryDone() {
        if(isAdded()) {
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.showToast(activity, getString(R.string.error));
        }
    }


    public LeaderBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach( @NotNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflates fragment_leader_board into its generated ProfileTabsBinding.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_leader_board, container, false);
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


        // Both casts need the host to be MainMenuActivity. The 50 ms post lets these views lay out
        // before positionShowcaseContent reads the action bar's height.
        View anchor =((MainMenuActivity) activity).getTitleView();
        View view =((MainMenuActivity)activity).getActionBarView();
        anchor.postDelayed(() ->
        {
            showShowcase(anchor,view);

        }, 50);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViewPager();
        // Must exist before loadDashboard below, because the response handler appends to it.
        topLeaders = new ArrayList<>();

        checkNetwork();

        if (AppUtils.isNetworkAvailable(activity)) {
            logScreenView("Leaderboard");
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }


        // Sent only after the pager and the list are ready, since its callback writes into both.
        loadDashboard();
        // Focusing the root view lets the key listener receive back presses. On release it shows
        // the home fragment and consumes the event.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    if (activity instanceof MainMenuActivity) ((MainMenuActivity) activity).showHomeFragment();


                    return true;
                }
                return false;
            }
        });

    }






}
