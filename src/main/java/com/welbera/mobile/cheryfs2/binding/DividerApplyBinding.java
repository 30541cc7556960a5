/*
 * Concrete binding for a RelativeLayout-rooted layout that routes clicks on three text views to an
 * UncommittedApplyHandler. The constructor maps ten view slots, passes nine of them to
 * ApplyLayoutBinding and keeps the root. setViewModel or setVariable(2, ...) stores the handler,
 * raises dirty bit 0 and requests a rebind. executeBindings reads and clears the flags under the
 * lock. When bit 0 or 1 is set, it attaches three reusable wrappers: tvTitle goes to
 * onCancelSelected, tvRight to onClearDateRange and tvSubmit to onClearKeyword.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;

public class DividerApplyBinding extends ApplyLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for slots 4 to 9. Slots 1 to 3 are the tagged text views, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.myDivider, 7);
        sViewsWithIds.put(R.id.ll_condition, 8);
        sViewsWithIds.put(R.id.rvApply, 9);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private DividerApplyBinding.ModifyClickListener mModifyListener;
    /**
     * Together with mModifyListener, these wrappers are created on the first bind that has a
     * handler, then kept and re-pointed on each later bind.
     */
    private DividerApplyBinding.RejectClickListener mRejectListener;
    private DividerApplyBinding.ApproveClickListener mApproveListener;

    // runtime: bit 0 = view model changed, bit 1 = full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 10 slots: the root, three tagged text views and the six id views listed
     * above.
     */
    public DividerApplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 2 and 3 become tvSubmit, tvRight and tvTitle respectively; the other slots follow
     * the id map.
     */
    private DividerApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (View) bindings[7]
            , (XRecyclerView) bindings[9]
            , (Toolbar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the binding tags on the root and the three click targets now that mapBindings has
        // placed them.
        this.mRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvRight.setTag(null);
        this.tvSubmit.setTag(null);
        // Registers this binding on the root view so it can be fetched from the view.
        setRootTag(root);
        // Queues the first bind so the three listeners start out set, or null while there is no
        // handler.
        invalidateAll();
    }

    /**
     * Resets the flags to bit 1 alone. The 0x3 mask in executeBindings matches it, so all three
     * listeners are reassigned.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including right after construction, when the flags start at
     * -1L.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the handler first so the scheduled bind sees it. A null handler leaves every local
     * null and removes all three listeners.
     */
    @Override
    public void setViewModel(com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // field id of the bound variable
        notifyPropertyChanged(2);
        // Only schedules the bind; the views update when the pending rebind runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero happen together under the lock, so no bit raised by a concurrent
        // setViewModel is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps one handler for the whole pass.
        com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler viewModel = mModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnClearKeywordAndroidViewViewOnClickListenerViewModelOnClearDateRangeAndroidViewViewOnClickListenerViewModelOnCancelSelected = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnClearKeyword = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnClearDateRange = null;

        // Worked example: a fresh binding given a handler before its first bind has flags 0x2 |
        // 0x1 = 0x3. Since 0x3 & 0x3 is non-zero, the wrappers are built in one pass for both
        // reasons.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Without a handler the wrappers are not touched, and the three locals stay
                    // null.
                    if (viewModel != null) {
                        // read viewModel::onClearKeyword
                        androidViewViewOnClickListenerViewModelOnClearKeywordAndroidViewViewOnClickListenerViewModelOnClearDateRangeAndroidViewViewOnClickListenerViewModelOnCancelSelected = (((mApproveListener == null) ? (mApproveListener = new DividerApplyBinding.ApproveClickListener()) : mApproveListener).setModel(viewModel));
                        // read viewModel::onClearDateRange
                        androidViewViewOnClickListenerViewModelOnClearKeyword = (((mRejectListener == null) ? (mRejectListener = new DividerApplyBinding.RejectClickListener()) : mRejectListener).setModel(viewModel));
                        // read viewModel::onCancelSelected
                        androidViewViewOnClickListenerViewModelOnClearDateRange = (((mModifyListener == null) ? (mModifyListener = new DividerApplyBinding.ModifyClickListener()) : mModifyListener).setModel(viewModel));
                    }
        }
        // The wrapper class assigned to each view fixes its target; the local variable names do
        // not.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setOnClickListener(androidViewViewOnClickListenerViewModelOnClearDateRange);
            this.tvRight.setOnClickListener(androidViewViewOnClickListenerViewModelOnClearKeyword);
            this.tvSubmit.setOnClickListener(androidViewViewOnClickListenerViewModelOnClearKeywordAndroidViewViewOnClickListenerViewModelOnClearDateRangeAndroidViewViewOnClickListenerViewModelOnCancelSelected);
        }
    }
    // Listener Stub Implementations
    public static class ApproveClickListener implements android.view.View.OnClickListener{
        /**
         * Set only by setModel. executeBindings attaches this wrapper only after a non-null
         * handler is set, so value is non-null whenever tvSubmit forwards a click.
         */
        private com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public ApproveClickListener setModel(com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearKeyword(arg0);
        }
    }
    /**
     * Attached to tvRight; forwards the clicked view to onClearDateRange.
     */
    public static class RejectClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler value;
        public RejectClickListener setModel(com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearDateRange(arg0);
        }
    }
    /**
     * Attached to tvTitle; forwards the clicked view to onCancelSelected.
     */
    public static class ModifyClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler value;
        public ModifyClickListener setModel(com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelSelected(arg0);
        }
    }

    /**
     * Accepts only id 2, the id announced by setViewModel. Other ids return false with no effect,
     * and a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.welbera.mobile.cheryfs2.presenter3.UncommittedApplyHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No local observable fields were registered, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
