/*
 * Hosts the sub-password reset screen: it inflates the layout through data binding and hands the
 * binding and this fragment to ResetSubPasswordPresenter. The layout then calls back into that
 * presenter for all of its actions.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentFindSubPwdBinding;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter;

public class FindSubPwdFragment extends BaseFragment {
    private FragmentFindSubPwdBinding binding;
    private ResetSubPasswordPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Each view creation makes a fresh binding and a fresh presenter, so nothing from an
        // earlier view is reused by the layout or its presenter.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_sub_pwd, container, false);
        presenter = new ResetSubPasswordPresenter(binding, this);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }
}
