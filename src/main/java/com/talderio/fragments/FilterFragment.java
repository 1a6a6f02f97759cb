/*
 * Declares FilterListener as an empty subtype of HomeFragment.FilterListener; the fragment itself
 * adds nothing to Fragment.
 */
package com.talderio.fragments;

import androidx.fragment.app.Fragment;

/**
 * Owner of the filter contract that HomeFragment's filter sheet reports to. Pages implementing
 * FilterListener are HomeFragment.FilterListener too, so HomeFragment's cast of the current page
 * reaches them.
 */
public class FilterFragment extends Fragment {

    public interface FilterListener extends HomeFragment.FilterListener {
    }
}
