/*
 * Shows a two-tab pager for password recovery. FindMainPwdFragment and FindSubPwdFragment are
 * paired by position with the main_account and sub_account titles and handed to a TabPagerAdapter.
 * The tab layout is then linked to the pager so tabs and pages follow each other.
 */
package com.welbera.mobile.cheryfs2.view.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ActivityTabsBinding;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.presenter2.SimplePagePresenter;
import com.welbera.mobile.cheryfs2.view.adapter.TabPagerAdapter;
import com.welbera.mobile.cheryfs2.view.fragment.FindMainPwdFragment;
import com.welbera.mobile.cheryfs2.view.fragment.FindSubPwdFragment;

import java.util.ArrayList;
import java.util.List;

public class ResetPwdActivity extends BaseActivity {
	private List<BaseFragment> fragments = new ArrayList<BaseFragment>();
	private ActivityTabsBinding binding;
	private String[] titles;
	private SimplePagePresenter presenter;

	public static void start(Context ctx) {
		Intent it = new Intent(ctx, ResetPwdActivity.class);
		ctx.startActivity(it);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pwd);
		bindToolbar(binding.toolbar, binding.ivBack);

		presenter = new SimplePagePresenter(binding, this);

		FindMainPwdFragment findMainFrag = new FindMainPwdFragment();
		FindSubPwdFragment findSubFrag = new FindSubPwdFragment();

		// These titles must stay in the same order as the fragments list. Index 0 labels the
		// main-account fragment and index 1 the sub-account fragment; TabPagerAdapter receives
		// both and the tabs take their labels from it.
		titles = new String[] { getString(R.string.main_account), getString(R.string.sub_account) };

		fragments.add(findMainFrag);
		fragments.add(findSubFrag);

		TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
		binding.viewPager.setAdapter(adapter);
		// This runs after setAdapter, so the tabs are created from the adapter's two titles.
		// Selecting a tab then moves the pager, and swiping the pager moves the tab selection.
		binding.tabLayout.setupWithViewPager(binding.viewPager);
	}
}
