/*
 * Supplies a fixed three-page leaderboard in which positions 0, 1 and 2 map to a state fragment, a
 * district fragment and a daily-reward fragment. All three are created once in the constructor,
 * and getItem returns those same instances each time it is asked. getPageTitle picks the matching
 * string resource for each page.
 */
package com.talderio.adapters;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talderio.R;
import com.talderio.fragments.DashboardFragment;
import com.talderio.fragments.DashboardFragment2;
import com.talderio.fragments.DistrictFragment;

import org.jetbrains.annotations.NotNull;

public class LeaderboardPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private DashboardFragment2 stateFragment;
    private DistrictFragment districtFragment;
    private DashboardFragment dailyRewardFragment;

    public LeaderboardPagerAdapter(Context context, FragmentManager fm) {
        super(fm, 1);
        this.context = context;
        stateFragment = new DashboardFragment2();
        districtFragment = new DistrictFragment();
        dailyRewardFragment = new DashboardFragment();
    }

    @Override
    public int getCount() {

        return 3;
    }
    @NotNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return stateFragment;
        } else if (position == 1) {
            return districtFragment;
        } else if (position == 2) {
            return dailyRewardFragment;
        }
        // Positions inside getCount never reach this line; it keeps the non-null contract by
        // returning a fresh DashboardFragment2.
        return new DashboardFragment2();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.state_fragment_leaderboard);
        } else if (position == 1) {
            return context.getString(R.string.district_fragment_leaderboard);
        }
        // Any position other than 0 or 1 falls through to the daily-reward title.
        return context.getString(R.string.daily_reward_fragment_leaderboard);
    }
}
