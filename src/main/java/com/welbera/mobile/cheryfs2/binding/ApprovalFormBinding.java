/*
 * Concrete binding for a RelativeLayout-rooted layout in which a save button and four
 * RelativeLayout rows drive a ContractSubmitPresenter. The constructor maps 32 view slots, hands
 * 31 of them to ApprovalOpinionBinding and keeps the root. setViewModel or setVariable(2, ...)
 * stores the presenter, raises dirty bit 0 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then points five lazily created wrapper listeners at the presenter and
 * attaches them to btnSave and the four rows. The wrapper class attached to a view, not the local
 * variable name, fixes which presenter method that view reaches.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class ApprovalFormBinding extends ApprovalOpinionBinding {

    /**
     * No included layouts for mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for the 26 views with ids, in slots 6 to 31. Slots 1 to 5 hold the tagged
     * rows and button, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.myDivider, 9);
        sViewsWithIds.put(R.id.iv1, 10);
        sViewsWithIds.put(R.id.tv_agree, 11);
        sViewsWithIds.put(R.id.tv_agree_desc, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.tv_back, 14);
        sViewsWithIds.put(R.id.tv_back_desc, 15);
        sViewsWithIds.put(R.id.iv3, 16);
        sViewsWithIds.put(R.id.tv_disagree, 17);
        sViewsWithIds.put(R.id.tv_disagree_desc, 18);
        sViewsWithIds.put(R.id.iv4, 19);
        sViewsWithIds.put(R.id.tv_modify, 20);
        sViewsWithIds.put(R.id.tv_modify_desc, 21);
        sViewsWithIds.put(R.id.rg_approval_icon, 22);
        sViewsWithIds.put(R.id.rb_icon_agree, 23);
        sViewsWithIds.put(R.id.rb_icon_back, 24);
        sViewsWithIds.put(R.id.rb_icon_disagree, 25);
        sViewsWithIds.put(R.id.rb_icon_modify, 26);
        sViewsWithIds.put(R.id.rg_approval_opinion, 27);
        sViewsWithIds.put(R.id.rb_opinion_agree, 28);
        sViewsWithIds.put(R.id.rb_opinion_back, 29);
        sViewsWithIds.put(R.id.rb_opinion_disagree, 30);
        sViewsWithIds.put(R.id.rb_opinion_modify, 31);
    }
    // views
    private final RelativeLayout mRoot;
    // listeners
    private ApprovalFormBinding.AgreeClickListener mAgreeListener;
    /**
     * These wrapper fields, together with mAgreeListener above, start null and are created on the
     * first bind that has a non-null presenter. On later binds they are reused and only
     * re-pointed.
     */
    private ApprovalFormBinding.BackClickListener mBackListener;
    private ApprovalFormBinding.ModifyClickListener mModifyListener;
    private ApprovalFormBinding.DisagreeClickListener mDisagreeListener;
    private ApprovalFormBinding.OpinionClickListener mOpinionListener;

    // runtime: bit 0 = view model changed, bit 2 = full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 32 slots: the root in slot 0, rlAgree to rlModify in slots 1 to 4, btnSave
     * in slot 5, and the id views from the static map.
     */
    public ApprovalFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type ApprovalOpinionBinding expects, in that constructor's
     * parameter order. For example, the icon images iv1 to iv4 come from slots 10, 13, 16 and 19.
     */
    private ApprovalFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (View) bindings[9]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
            , (RadioButton) bindings[25]
            , (RadioButton) bindings[26]
            , (RadioButton) bindings[28]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[30]
            , (RadioButton) bindings[31]
            , (RadioGroup) bindings[22]
            , (RadioGroup) bindings[27]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (Toolbar) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find the five click targets and the
        // root.
        this.btnSave.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.rlAgree.setTag(null);
        this.rlBack.setTag(null);
        this.rlDisagree.setTag(null);
        this.rlModify.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind so all five views get a listener, or null while no presenter is
        // set.
        invalidateAll();
    }

    /**
     * Sets only bit 2 (0x4) and drops any pending bit 0. The 0x5 mask in executeBindings still
     * matches 0x4, so everything is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags; the starting value of -1L makes it true right
     * after construction.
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
     * Stores the presenter in the inherited mModel before raising bit 0, so the scheduled bind
     * reads it. If null is passed later, every setModel call is skipped and all five click
     * listeners are cleared.
     */
    @Override
    public void setViewModel(com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // field id of the bound variable
        notifyPropertyChanged(2);
        // Defers the bind to the pending rebind pass instead of running it now.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setViewModel racing with this bind raises
        // a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass binds a single presenter even if mModel is
        // replaced meanwhile.
        com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter viewModel = mModel;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnNextClickAndroidViewViewOnClickListenerViewModelSelectApproveAndroidViewViewOnClickListenerViewModelSelectSupplementAndroidViewViewOnClickListenerViewModelSelectRejectAndroidViewViewOnClickListenerViewModelSelectReturn = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnNextClick = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelSelectApprove = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelSelectSupplement = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelSelectReject = null;

        // Worked example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so this
        // block runs. If setViewModel also ran before the bind, the flags are 0x5, which matches
        // as well.
        if ((dirtyFlags & 0x5L) != 0) {
                    // With a null presenter the wrappers are left as they are, and all five locals
                    // stay null.
                    if (viewModel != null) {
                        // read viewModel::onNextClick
                        androidViewViewOnClickListenerViewModelOnNextClickAndroidViewViewOnClickListenerViewModelSelectApproveAndroidViewViewOnClickListenerViewModelSelectSupplementAndroidViewViewOnClickListenerViewModelSelectRejectAndroidViewViewOnClickListenerViewModelSelectReturn = (((mAgreeListener == null) ? (mAgreeListener = new ApprovalFormBinding.AgreeClickListener()) : mAgreeListener).setModel(viewModel));
                        // read viewModel::selectApprove
                        androidViewViewOnClickListenerViewModelOnNextClick = (((mBackListener == null) ? (mBackListener = new ApprovalFormBinding.BackClickListener()) : mBackListener).setModel(viewModel));
                        // read viewModel::selectSupplement
                        androidViewViewOnClickListenerViewModelSelectApprove = (((mDisagreeListener == null) ? (mDisagreeListener = new ApprovalFormBinding.DisagreeClickListener()) : mDisagreeListener).setModel(viewModel));
                        // read viewModel::selectReject
                        androidViewViewOnClickListenerViewModelSelectSupplement = (((mModifyListener == null) ? (mModifyListener = new ApprovalFormBinding.ModifyClickListener()) : mModifyListener).setModel(viewModel));
                        // read viewModel::selectReturn
                        androidViewViewOnClickListenerViewModelSelectReject = (((mOpinionListener == null) ? (mOpinionListener = new ApprovalFormBinding.OpinionClickListener()) : mOpinionListener).setModel(viewModel));
                    }
        }
        // Uses the same mask as the block above, so the five listeners are always replaced or
        // cleared together.
        if ((dirtyFlags & 0x5L) != 0) {
            // The wrapper class decides the target. btnSave reaches onNextClick, rlAgree
            // selectApprove, rlBack selectReject (it checks the back radios), rlDisagree
            // selectReturn (the disagree radios) and rlModify selectSupplement.
            this.btnSave.setOnClickListener(androidViewViewOnClickListenerViewModelOnNextClickAndroidViewViewOnClickListenerViewModelSelectApproveAndroidViewViewOnClickListenerViewModelSelectSupplementAndroidViewViewOnClickListenerViewModelSelectRejectAndroidViewViewOnClickListenerViewModelSelectReturn);
            this.rlAgree.setOnClickListener(androidViewViewOnClickListenerViewModelOnNextClick);
            this.rlBack.setOnClickListener(androidViewViewOnClickListenerViewModelSelectSupplement);
            this.rlDisagree.setOnClickListener(androidViewViewOnClickListenerViewModelSelectReject);
            this.rlModify.setOnClickListener(androidViewViewOnClickListenerViewModelSelectApprove);
        }
    }
    // Listener Stub Implementations
    public static class AgreeClickListener implements android.view.View.OnClickListener{
        /**
         * Presenter for btnSave clicks. It is set only via setModel, which executeBindings calls
         * with a non-null presenter before attaching this wrapper.
         */
        private com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter value;
        /**
         * Returns this for a non-null model and null otherwise, letting the result go straight to
         * setOnClickListener.
         */
        public AgreeClickListener setModel(com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    /**
     * Attached to rlAgree; forwards the clicked view to selectApprove.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter value;
        public BackClickListener setModel(com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectApprove(arg0);
        }
    }
    /**
     * Attached to rlModify; forwards the clicked view to selectSupplement.
     */
    public static class DisagreeClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter value;
        public DisagreeClickListener setModel(com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectSupplement(arg0);
        }
    }
    /**
     * Forwards clicks to selectReject; attached to rlBack.
     */
    public static class ModifyClickListener implements android.view.View.OnClickListener{
        /**
         * Same ownership as the other wrappers: one instance per binding, re-pointed by setModel
         * on each bind that has a presenter.
         */
        private com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter value;
        public ModifyClickListener setModel(com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectReject(arg0);
        }
    }
    /**
     * Forwards clicks to selectReturn; attached to rlDisagree.
     */
    public static class OpinionClickListener implements android.view.View.OnClickListener{
        /**
         * On each bind that finds a non-null presenter the same instance is re-pointed, so a
         * replaced presenter is no longer called from this view.
         */
        private com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter value;
        public OpinionClickListener setModel(com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter model) {
            this.value = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectReturn(arg0);
        }
    }

    /**
     * Accepts only variable id 2, the id that setViewModel announces through
     * notifyPropertyChanged; other ids return false and change nothing. A value that is not a
     * ContractSubmitPresenter throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.welbera.mobile.cheryfs2.presenter.funding.ContractSubmitPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Zero local fields were passed to the superclass, so no observable is tracked and this never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
