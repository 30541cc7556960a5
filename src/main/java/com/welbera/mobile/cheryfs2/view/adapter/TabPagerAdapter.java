/*
 * Feeds a FragmentPagerAdapter with a prepared fragment list and matching titles, so page i shows
 * fragments.get(i) under titles[i]. The page count comes from the titles array, so the fragment
 * list needs at least that many entries.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welbera.mobile.cheryfs2.core.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private List<BaseFragment> fragments;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // Example: three titles give three pages, whatever the size of the fragment list.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        super.getPageTitle(position);
        return titles[position];
    }
}
