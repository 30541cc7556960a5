/*
 * Concrete binding for a layout whose root is a LinearLayout; it routes clicks on titleText and
 * subtitleText to a RequisitionListPresenter. The constructor maps the inflated views into an
 * array, passes them to BaseRecyclerBinding and keeps the root. Setting the presenter through
 * setListener or setVariable(2, ...) raises a dirty bit and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the lock and attaches two reusable click wrappers
 * pointed at the presenter. mDirtyFlags is the state shared between the setter and the rebind, so
 * every read-and-clear happens inside synchronized(this).
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;

public class ApplyListBinding extends BaseRecyclerBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array (slots 3 to 7). Slot 0 is the root, and
     * slots 1 and 2 are found by their binding tags instead of by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.action_menu_view, 5);
        sViewsWithIds.put(R.id.ll_condition, 6);
        sViewsWithIds.put(R.id.rvApply, 7);
    }
    // views
    private final LinearLayout mRoot;
    // listeners
    private ApplyListBinding.CancelClickListener mCancelListener;
    /**
     * Both wrapper listeners are created lazily on the first bind that has a non-null presenter.
     * After that they are reused and only re-pointed at each new presenter.
     */
    private ApplyListBinding.ConfirmClickListener mConfirmListener;

    // runtime: bit 0 = listener changed, bit 1 = full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root and fills 8 slots: the root, the two tagged
     * text views and the five id views from the static map.
     */
    public ApplyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in its parameter order; a
     * view of another type in a slot throws ClassCastException here.
     */
    private ApplyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionMenuView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (XRecyclerView) bindings[7]
            , (Toolbar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and the two bound text views,
        // leaving those tags free.
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings so the click listeners get set, or set to null while
        // no presenter exists yet.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with bit 1, the full-rebind bit. The 0x3 mask in executeBindings
     * treats it the same as a presenter change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after each
     * setListener or invalidateAll.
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
     * Stores the presenter in the inherited mListener before raising bit 0, so the rebind that
     * follows reads the new value. Passing null later unhooks both click listeners.
     */
    @Override
    public void setListener(com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // field id of the bound variable
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // the next pass are handled by one bind.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero happen under the same lock. A concurrent setListener either lands before
        // the copy and is bound now, or raises a fresh bit that leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListenerListenerOnClearKeywordClickAndroidViewViewOnClickListenerListenerOnClearDateClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerListener = null;

        // Worked example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block
        // runs. With no presenter yet, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null presenter the wrappers are not touched, so both views get a null
                    // listener below, which removes any earlier listener.
                    if (listener != null) {
                        // read listener::onClearKeywordClick
                        androidViewViewOnClickListenerListenerOnClearKeywordClickAndroidViewViewOnClickListenerListenerOnClearDateClick = (((mCancelListener == null) ? (mCancelListener = new ApplyListBinding.CancelClickListener()) : mCancelListener).setModel(listener));
                        // read listener::onClearDateClick
                        androidViewViewOnClickListenerListener = (((mConfirmListener == null) ? (mConfirmListener = new ApplyListBinding.ConfirmClickListener()) : mConfirmListener).setModel(listener));
                    }
        }
        // titleText goes through CancelClickListener to onClearKeywordClick, and subtitleText goes
        // through ConfirmClickListener to onClearDateClick. The wrapper class decides the target;
        // the long local names do not.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(androidViewViewOnClickListenerListenerOnClearKeywordClickAndroidViewViewOnClickListenerListenerOnClearDateClick);
            this.subtitleText.setOnClickListener(androidViewViewOnClickListenerListener);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        /**
         * executeBindings attaches this wrapper only after calling setModel with a non-null
         * presenter, so value is set whenever the attached view forwards a click.
         */
        private com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter value;
        /**
         * Returns itself for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public CancelClickListener setModel(com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearKeywordClick(arg0);
        }
    }
    /**
     * Same pattern as CancelClickListener, but it forwards to onClearDateClick and is attached to
     * subtitleText.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter value;
        public ConfirmClickListener setModel(com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearDateClick(arg0);
        }
    }

    /**
     * Accepts only variable id 2, the same id that notifyPropertyChanged uses; any other id
     * returns false and changes nothing. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListener((com.welbera.mobile.cheryfs2.presenter3.RequisitionListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The superclass was given zero local fields, so no observable is registered here and no field
     * change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
