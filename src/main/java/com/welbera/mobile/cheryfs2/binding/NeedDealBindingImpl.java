/*
 * Connects a NeedDealSearchPresenter to clicks on the title text view of a LinearLayout-rooted
 * layout. setPresenter, or setVariable with id 2, stores the presenter, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the instance lock. When 0x1
 * or the invalidate bit 0x2 is set, it points one reusable ClickListener at onSearchClick, or
 * clears the handler if the presenter is null. The keyword field, list and app bar are only
 * mapped, never bound.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.needdeal.NeedDealSearchPresenter;
import com.xw.repo.XEditText;

public class NeedDealBindingImpl extends NeedDealBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are keyed by id. The root (0) and the title (1) are located by tag, and the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.et_keyword, 5);
        sViewsWithIds.put(R.id.rv_need_deal, 6);
    }
    // views
    private final LinearLayout rootLayout;
    // variables
    private NeedDealBindingImpl.ClickListener clickListener;
    // bit 0x1: presenter changed, bit 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public NeedDealBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NeedDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (XEditText) bindings[5]
            , (ImageView) bindings[3]
            , (XRecyclerView) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass installs the title listener if a presenter is
        // already set and clears it otherwise.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x2 alone. The 0x3 mask in executeBindings() includes it, so a full rebind
     * follows.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(NeedDealSearchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps any pending invalidate bit, and either bit alone is enough for the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the id that setVariable dispatches to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((NeedDealSearchPresenter) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can trigger a rebind; only
        // the setter and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter running mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
            // presenter
        NeedDealBindingImpl.ClickListener jdkMergedLambdaClickListener = null;
        NeedDealSearchPresenter mPresenter = this.mPresenter;

        // For example, setPresenter(p) after construction and a completed pass gives flags 0x1,
        // and 0x1 & 0x3 = 1, so the listener is rebound to p.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mPresenter != null) {
                // read presenter.onSearchClick(view)

                if(clickListener == null) {
                    clickListener = new ClickListener();
                    jdkMergedLambdaClickListener = clickListener.bind(mPresenter);
                }
                else {
                    jdkMergedLambdaClickListener = clickListener.bind(mPresenter);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTitle.setOnClickListener(jdkMergedLambdaClickListener);
        }
    }
    /**
     * One instance is reused across passes. bind returns null for a null presenter, so its result
     * can be passed directly to setOnClickListener.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private NeedDealSearchPresenter value;
        public NeedDealBindingImpl.ClickListener bind(NeedDealSearchPresenter value) {
            this.value = value;
            if(value == null) {
                return  null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }
}
