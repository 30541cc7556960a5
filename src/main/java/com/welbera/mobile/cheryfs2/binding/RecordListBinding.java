/*
 * Abstract data-binding base for a screen with a toolbar, a title, back and help icons, a divider
 * and five RecyclerViews. All of them are exposed as public final views assigned once in the
 * constructor. The protected presenter slot is filled by a subclass through setPresenter, the only
 * abstract member.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.contract.ActionPresenter;

public abstract class RecordListBinding extends ViewDataBinding {

    /**
     * Stored by a subclass's setPresenter; nothing in this class reads it.
     */
    protected ActionPresenter presenter;

    public final View viewDivider;
    public final ImageView ivBack;
    public final ImageView ivHelp;
    public final RecyclerView rvFirst;
    public final RecyclerView rvSecond;
    public final RecyclerView rvThird;
    public final RecyclerView rvFourth;
    public final RecyclerView rvFifth;
    public final Toolbar toolbar;
    public final TextView tvTitle;


    /**
     * A subclass passes the views taken from its binding array in exactly this parameter order;
     * the five RecyclerView parameters share a type, so a swap would still compile.
     */
    protected RecordListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View viewDivider,
                                ImageView ivBack, ImageView ivHelp, RecyclerView rvFirst, RecyclerView rvSecond,
                                RecyclerView rvThird, RecyclerView rvFourth, RecyclerView rvFifth,
                                Toolbar toolbar, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.rvFourth = rvFourth;
        this.rvFifth = rvFifth;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    public abstract void setPresenter(ActionPresenter presenter);
}
