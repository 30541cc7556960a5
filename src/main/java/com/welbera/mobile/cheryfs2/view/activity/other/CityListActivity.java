/*
 * Lets the user drill down through area levels and returns the chosen address to the caller.
 * onCreate sets up a toolbar with an up arrow and shows the top-level list with level -1.
 * showAreaFragment records the area picked at levels 0 to 2 in a shared AddressInfo and swaps in a
 * CityListFragment for the next level. selectArea records the final pick at levels 0 to 3 and
 * finishes with that AddressInfo as the result under res_address_info.
 */
package com.welbera.mobile.cheryfs2.view.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CityListBaseBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;
import com.welbera.mobile.cheryfs2.view.fragment.CityListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表
 *
 */

public class CityListActivity extends BaseActivity {
    private CityListBaseBinding binding;
    /**
     * Accumulates one pick per level over the whole session and is the object handed back to the
     * caller.
     */
    private AddressInfo addressInfo;
    public ArrayList<String> selectedCodes = new ArrayList<>(6);
    private int currentLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_list);
        applyStatusBarPadding(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("中国");
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow goes through onBackPressed, which first pops a fragment level and only
        // leaves the activity when the back stack is empty.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        addressInfo = new AddressInfo();

        // Level -1 matches no switch case, so nothing is written to addressInfo; the empty
        // BaseArea only supplies the name passed to the first fragment.
        showAreaFragment(-1, new BaseArea(), null);
    }

    public void showAreaFragment(int level, BaseArea baseArea, List<BaseArea> allArea) {
        currentLevel = level;
        // Example: with level 1 the area's code and name go into the city fields before that
        // area's list is shown; levels outside 0 to 2 write nothing.
        switch (level) {
            case 0:
                addressInfo.setProvinceCode(baseArea.getAreaid());
                addressInfo.setProvinceName(baseArea.getAreaname());
                break;
            case 1:
                addressInfo.setCityCode(baseArea.getAreaid());
                addressInfo.setCityName(baseArea.getAreaname());
                break;
            case 2:
                addressInfo.setAreaCode(baseArea.getAreaid());
                addressInfo.setAreaName(baseArea.getAreaname());
                break;
        }
        CityListFragment fragment = CityListFragment.newInstance(level, baseArea.getAreaname(), allArea);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.cityListFrame, fragment);
        // The first screen is not added to the back stack, so back from it leaves the activity;
        // each deeper level is added, so back returns to the previous list.
        if (level != -1) {
            fragmentTransaction.addToBackStack((String) null);
        }
        fragmentTransaction.commit();
    }


    public void selectArea(int level, BaseArea baseArea) {
        // Unlike showAreaFragment, this also covers level 3, storing the town fields, then ends
        // the activity with RESULT_OK.
        switch (level) {
            case 0:
                addressInfo.setProvinceCode(baseArea.getAreaid());
                addressInfo.setProvinceName(baseArea.getAreaname());
                break;
            case 1:
                addressInfo.setCityCode(baseArea.getAreaid());
                addressInfo.setCityName(baseArea.getAreaname());
                break;
            case 2:
                addressInfo.setAreaCode(baseArea.getAreaid());
                addressInfo.setAreaName(baseArea.getAreaname());
                break;
            case 3:
                addressInfo.setTownCode(baseArea.getAreaid());
                addressInfo.setTownName(baseArea.getAreaname());
                break;
        }

        Intent intent = new Intent();
        intent.putExtra("res_address_info", addressInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
