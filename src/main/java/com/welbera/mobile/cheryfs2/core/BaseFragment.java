/*
 * Base fragment on RxFragment that returns the superclass view unchanged from onCreateView and
 * records this instance as currentFragment when the view is created.
 */
package com.welbera.mobile.cheryfs2.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 说明: 基类 所有fragment继承
 */

public class BaseFragment extends com.trello.rxlifecycle3.components.support.RxFragment
{

    private BaseFragment currentFragment;  //当前Fragment

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        currentFragment = this;     //当前活跃的Fragment
        return rootView;
    }
}
