/*
 * Inflates fragment_referral, gives its pager a PollPagerAdapter and links the tab strip to that
 * pager.
 */
package com.talderio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talderio.adapters.PollPagerAdapter;
import com.talderio.databinding.FragmentReferralBinding;

/**
 * Hosts the referral tabs of fragment_referral: the user's code (ReferralCodeFragment) and the
 * users who joined with it (ReferralListFragment), through PollPagerAdapter.
 */
public class ReferralFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReferralBinding binding = FragmentReferralBinding.inflate(inflater, container, false);
        // The child fragment manager is used because the pages live inside this fragment, not the
        // activity.
        binding.viewPager.setAdapter(new PollPagerAdapter(getActivity(), getChildFragmentManager()));
        // setupWithViewPager creates one tab per page and takes the tab titles from the adapter's
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }
}
