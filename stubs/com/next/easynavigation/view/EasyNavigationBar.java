package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.adapter.FragmentAdapter;

import java.util.List;

/**
 * Stand-in for EasyNavigationBar (not served): a ViewPager over the given fragments with a row of
 * one text tab per fragment below it; a tab shows its page and is drawn in the selected colour.
 */
public class EasyNavigationBar extends LinearLayout {

    private String[] titleItems = new String[0];
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private final ViewPager viewPager;
    private final LinearLayout tabLayout;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabLayout = new LinearLayout(context);
        tabLayout.setBackgroundColor(Color.WHITE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density)));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar build() {
        viewPager.setAdapter(new FragmentAdapter(fragmentManager, fragmentList));
        viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
        tabLayout.removeAllViews();
        for (int i = 0; i < fragmentList.size(); i++) {
            final int index = i;
            // Each tab here is a bare text label, while the library shows an icon with each tab's
            // title.
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(i < titleItems.length ? titleItems[i] : "");
            tab.setOnClickListener(v -> selectTab(index));
            tabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                paintTabs(position);
            }
        });
        paintTabs(0);
        return this;
    }

    public void selectTab(int position) {
        viewPager.setCurrentItem(position, false);
        paintTabs(position);
    }

    private void paintTabs(int selected) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            ((TextView) tabLayout.getChildAt(i)).setTextColor(i == selected ? Color.parseColor("#D7000F") : Color.parseColor("#666666"));
        }
    }
}
