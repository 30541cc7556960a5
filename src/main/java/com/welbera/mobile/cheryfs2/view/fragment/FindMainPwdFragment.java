/*
 * Hosts the main-password reset screen: it inflates the layout through data binding and hands the
 * binding and this fragment to ResetMainPasswordPresenter. The layout then calls back into that
 * presenter for all of its actions.
 */
package com.welbera.mobile.cheryfs2.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.FragmentFindMainPwdBinding;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.presenter2.ResetMainPasswordPresenter;

public class FindMainPwdFragment extends BaseFragment {
    private FragmentFindMainPwdBinding binding;
    private ResetMainPasswordPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The presenter is attached to the binding only after it is built from that binding, so
        // layout expressions that use the presenter have it set before the root view is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_main_pwd, container, false);
        presenter = new ResetMainPasswordPresenter(binding, this);
        binding.setPresenter(presenter);
        return binding.getRoot();
    }
}
