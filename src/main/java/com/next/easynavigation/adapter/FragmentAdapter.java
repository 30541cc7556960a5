package com.next.easynavigation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g;
import androidx.fragment.app.j;

import java.util.List;

public class FragmentAdapter extends j {

    private List<Fragment> fragments;

    public FragmentAdapter(g fm, List<Fragment> fragments){
        super(fm);
        // Stored as given, not copied.
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int i) {
        return fragments.get(i);
    }

    @Override
    public int b() {
        // A null list counts as zero entries rather than throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
