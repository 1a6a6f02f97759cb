/*
 * Supplies the home pager's pages: pending tasks at position 0 and completed tasks at position 1.
 * Both fragments are created once in the constructor, and getItem returns those same instances on
 * every call. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package com.talderio.adapters;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talderio.R;
import com.talderio.fragments.ContactOptionsFragment;
import com.talderio.fragments.PendingTasksFragment;
import com.talderio.fragments.TaskListFragment;

import org.jetbrains.annotations.NotNull;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private PendingTasksFragment pendingFragment;
    private TaskListFragment completedFragment;

    public HomePagerAdapter(Context context, FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        pendingFragment = new PendingTasksFragment();
        completedFragment = new TaskListFragment();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return pendingFragment;
        else if (position == 1)
            return completedFragment;
        else
            return new ContactOptionsFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";

        // Every position other than 0 gets the completed title.
        if (position == 0)
            title = context.getString(R.string.pending);
        else
            title = context.getString(R.string.completed);

        return title;
    }

    @Override
    public int getCount() {
        // Fixed page count of two.
        return 2;
    }
}
