/*
 * Shows a two-tab pager of tasks, fetches a task listing once when created to fill a
 * completed/total label and progress bar, and shows a one-time showcase overlay on each resume.
 * onAttach stores the host activity, which onCreate uses for its network check before any view
 * exists. The request's callback writes through taskList and binding, which are only assigned in
 * onViewCreated and onCreateView. Page selections, the first view creation and the back key drive
 * analytics logging and navigation back to the home screen.
 */
package com.talderio.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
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
import com.talderio.adapters.HomePagerAdapter;
import com.talderio.databinding.FragmentTasksBinding;
import com.talderio.models.taskListingResponse.RESULTDTO;
import com.talderio.models.taskListingResponse.TaskListingResponseDTO;
import com.talderio.network.ApiClient;
import com.talderio.network.ApiInterface;
import com.talderio.utils.AppUtils;
import com.talderio.utils.PrefsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskFragment extends Fragment {
    /**
     * Host captured in onAttach; cast to MainMenuActivity for the title view, action bar view and
     * home navigation.
     */
    private Activity activity;
    /**
     * Null until onCreateView inflates it; getCurrentFragment checks for that.
     */
    private FragmentTasksBinding binding;
    /**
     * After a response, holds only the results whose task-completed flag is "1".
     */
    private ArrayList<RESULTDTO> taskList;

    public TaskFragment() {
        // Required empty public constructor
    }

    /**
     * Sends the pending-task request once. Its callback writes the list, label and bar, with TOTAL
     * read as the count of all tasks.
     */
    private void loadTasks() {
        // Builds a Basic authorization header from fixed credentials, Base64 encoded with NO_WRAP
        // so no line break enters the header value.
        String authorization = "Basic " + Base64.encodeToString(("admin" + ":" + "YOUR_API_PASSWORD").getBytes(), Base64.NO_WRAP);
        String accessKey = PrefsManager.getInstance().getStringPref(requireContext(), PrefsManager.accessTokenKey);
        String language = PrefsManager.getSelectedLanguage(requireContext());
        // A stored "te" is sent as "ta"; every other language code passes through unchanged.
        language = language.equals("te") ? "ta" : language;
        ApiInterface apiService = ApiClient.createRetrofit().create(ApiInterface.class);
        apiService.getPendingTaskList2("android", "9", "2.0", language, accessKey, authorization).enqueue(new Callback<TaskListingResponseDTO>() {
            @Override
            public void onResponse(Call<TaskListingResponseDTO> call, Response<TaskListingResponseDTO> response) {
                try {
                    // Appends to whatever taskList holds, then the copy below is used to rebuild
                    // it from scratch.
                    taskList.addAll(response.body().getRESULT());
                    List<RESULTDTO> resultdtos = new ArrayList<>(taskList);
                    taskList.clear();
                    // Example: results A("1"), B("0"), C("1") leave taskList as [A, C] and the
                    // copy empty, since both branches remove the item from the copy.
                    ListIterator<RESULTDTO> itr = resultdtos.listIterator();
                    while (itr.hasNext()) {
                        RESULTDTO result = itr.next();
                        if ("1".equalsIgnoreCase(result.getTaskCompleted())) {
                            taskList.add(result);
                            itr.remove();
                        } else {
                            itr.remove();
                        }
                    }
                    String completedTask = String.valueOf(response.body().getTOTALCOMPLETETASK());
                    String totalTask = String.valueOf(response.body().getTOTAL());

                    // Example: TOTALCOMPLETETASK 3 and TOTAL 8 show "3/8".
                    binding.emptyText.setText(completedTask + "/" + totalTask);
                    // TOTAL goes through toString and parseInt, so a non-numeric value throws and
                    // skips the bar update; the completed count is used as an int directly.
                    int max = Integer.parseInt(response.body().getTOTAL().toString());
                    int progress = response.body().getTOTALCOMPLETETASK();
                    binding.progressBar.setMax(max);
                    binding.progressBar.setProgress(progress);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<TaskListingResponseDTO> call, Throwable t) {

            }
        });
    }

    private void setupTabs() {
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(activity, getChildFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps one page on each side of the current page alive, so both tabs stay created.
        binding.viewPager.setOffscreenPageLimit(1);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            ViewGroup vg = (ViewGroup) binding.tabLayout.getChildAt(0);
            View vgTab = vg.getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) vgTab.getLayoutParams();
            vgTab.requestLayout();
        }


        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are logged; any other page logs nothing.
                switch (position) {
                    case 0:
                        logScreenView("ending".toLowerCase());
                        break;
                    case 1:
                        logScreenView("Completed");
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

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; anything else throws here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a network the request is never sent and only a toast appears; nothing retries it
        // later in this class.
        if (AppUtils.isNetworkAvailable(activity)) {
            loadTasks();
        } else {
            AppUtils.showToast(activity, getString(R.string.no_internet));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentTasksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The tab shown: PendingTasksFragment or TaskListFragment.
     */
    public Fragment getCurrentFragment() {
        // Returns null before the view is inflated; otherwise asks the adapter for the item at the
        // pager's current position.
        return binding == null ? null : ((HomePagerAdapter) binding.viewPager.getAdapter()).getItem(binding.viewPager.getCurrentItem());
    }

    public void refresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        View titleView = ((MainMenuActivity) activity).getTitleView();
        View actionBarView = ((MainMenuActivity) activity).getActionBarView();
        // The 50 ms delay lets the title and action bar views be laid out first, since
        // styleShowcaseView reads the action bar's height for its margin.
        titleView.postDelayed(() -> {
            showShowcase(titleView, actionBarView);
        }, 50);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupTabs();
        taskList = new ArrayList<>();
        logScreenView("Tasks");
        // The root must be focusable and hold focus to receive key events through this listener.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled so one back press, which sends both down and up, acts
                // once; returning true consumes the key so the default back handling does not also
                // run.
                if (event.getAction() == KeyEvent.ACTION_UP &&
                        keyCode == KeyEvent.KEYCODE_BACK) {
                    // handle back button
                    if (activity instanceof MainMenuActivity) {
                        ((MainMenuActivity) activity).showHomeFragment();
                    }
                    return true;
                }

                return false;
            }
        });
    }

    private void styleShowcaseView(View anchorView, View showcaseView) {
        // Picks the English image when the selected language is "en" and the other image for any
        // other language.
        View contentView = showcaseView.findViewById(R.id.cl_content);
        if (PrefsManager.getSelectedLanguage(requireActivity()).equalsIgnoreCase("en"))
            ((ImageView) showcaseView.findViewById(R.id.iv_logo)).setImageResource(R.drawable.new_task_showcaseview);
        else
            ((ImageView) showcaseView.findViewById(R.id.iv_logo)).setImageResource(R.drawable.new_task_showcaseview_telugu);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Pushes the showcase content below the anchor; an anchor 56 px tall gives a 56 px top
        // margin.
        params.setMargins(0, anchorView.getHeight(), 0, 0);
        contentView.setLayoutParams(params);
    }

    private void showShowcase(View titleView, View showcaseView) {
        // Returns early so a showcase already on screen is not stacked by another resume.
        if (FancyShowCaseView.isVisible(activity))
            return;
        // The second parameter is the action bar view, which becomes the anchor for the content
        // margin, while the focus highlight goes on the title view.
        FancyShowCaseView.Builder builder = new FancyShowCaseView.Builder(activity);
        builder.closeOnTouch(true);
        builder.disableFocusAnimation();
        builder.focusOn(titleView);
        builder.customView(R.layout.showcase_view, showcaseView1 -> {
            styleShowcaseView(showcaseView, showcaseView1);
        });
        builder.closeOnTouch(true);
        // The id "TASK" makes the library show this overlay once; later calls on resume build it
        // but do not display it again.
        builder.showOnce("TASK");
        builder.focusShape(FocusShape.ROUNDED_RECTANGLE);
        builder.roundRectRadius(0);
        builder.build().show();
    }

    /**
     * Every event reports the MainMenuActivity simple name as the screen class, with the tab or
     * fragment name as the screen name.
     */
    private void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, MainMenuActivity.class.getSimpleName());
        firebase(bundle);
    }

    private void firebase(Bundle bundle) {
        FirebaseAnalytics mFirebaseAnalytics;
        // Fetches the analytics instance on each call and logs a SCREEN_VIEW event with the given
        // bundle.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
