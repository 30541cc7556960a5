/*
 * Connects the flow-detail layout to a FundImagePresenter and a FlowInfo. The constructor resolves
 * view references from the inflated root. Each setter stores its variable, marks a dirty bit and
 * requests a rebind. executeBindings later copies the operator user, date and reason into three
 * text views and attaches one forwarding click listener per action view. The dirty-flag word is
 * the state shared by the setters and executeBindings: 0x1 means the presenter changed, 0x2 means
 * the flow info changed, and 0x4 means everything must be refreshed.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo;
import com.welbera.mobile.cheryfs2.presenter.mail.FundImagePresenter;

public class FlowDetailBinding extends FlowDetailBindingBase {

    /**
     * No included layouts, so mapBindings resolves only views inside this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 8 and 9 come from
     * here, and slots 0 to 7 are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_uploaded, 8);
        sViewsWithIds.put(R.id.et_advice, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The operator text views are filled from FlowInfo and stay private because only
     * executeBindings writes them.
     */
    private final android.widget.TextView operUserText;
    private final android.widget.TextView operDateText;
    private final android.widget.TextView operReasonText;
    // listeners
    private FlowDetailBinding.AdviceClickListener mAndroidViewViewOnClickListener;
    /**
     * Each of the four listener fields is created on the first bind pass that has a non-null
     * presenter and is reused afterwards, so a new presenter only changes its target.
     */
    private FlowDetailBinding.ApproveClickListener mAndroidViewViewOnClickListener1;
    private FlowDetailBinding.RejectClickListener mAndroidViewViewOnClickListener2;
    private FlowDetailBinding.ReasonClickListener mAndroidViewViewOnClickListener3;
    /**
     * Starts with every bit set; the constructor replaces this with 0x4 through invalidateAll, and
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FlowDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9, and every cast in the private constructor indexes into
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlowDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, which matches onFieldChange always returning false. The
        // view arguments must follow the base constructor's parameter order: slot 9 becomes
        // adviceInput, slot 8 uploadedList, and slots 1, 6, 5 and 7 become the approve, reject,
        // reason and tips text views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.operUserText = (android.widget.TextView) bindings[2];
        this.operUserText.setTag(null);
        this.operDateText = (android.widget.TextView) bindings[3];
        this.operDateText.setTag(null);
        this.operReasonText = (android.widget.TextView) bindings[4];
        this.operReasonText.setTag(null);
        this.approveText.setTag(null);
        this.rejectText.setTag(null);
        this.reasonText.setTag(null);
        this.tipsText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which picks up any variables set before it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls in both masks used by
                // executeBindings, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FundImagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same id that setVariable routes to the presenter.
        notifyPropertyChanged(2);
        // The rebind is deferred, so the click listeners on the views change only when
        // executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setFlowInfo(FlowInfo FlowInfo) {
        this.mFlowInfo = FlowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 7 is the id that setVariable routes to the flow info.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs during this pass
        // sets its bit after the clear and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so both sections of this pass see the same
        // presenter and flow info.
        com.welbera.mobile.cheryfs2.presenter.mail.FundImagePresenter presenter = mPresenter;
        com.welbera.mobile.cheryfs2.model.http.pojo.FlowInfo flowInfo = mFlowInfo;
        FlowDetailBinding.AdviceClickListener presenterOnSecondImageClickAndroidViewViewOnClickListener = null;
        FlowDetailBinding.ApproveClickListener presenterOnSubmitClickAndroidViewViewOnClickListener = null;
        FlowDetailBinding.RejectClickListener presenterOnThirdImageClickAndroidViewViewOnClickListener = null;
        java.lang.String flowInfoOperDate = null;
        java.lang.String flowInfoOperUser = null;
        java.lang.String flowInfoOperReason = null;
        FlowDetailBinding.ReasonClickListener presenterOnFirstImageClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the presenter changed or a full refresh is pending. For example, after
        // only setFlowInfo the flags are 0x2, and 0x2 & 0x5 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null presenter, all four locals stay null and the later block clears the
                // views' click listeners. Otherwise each cached listener is created if absent and
                // pointed at the presenter, and its setPresenter returns the listener itself
                // because the presenter is non-null.
                if (presenter != null) {
                    // read presenter::onSecondImageClick
                    presenterOnSecondImageClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new FlowDetailBinding.AdviceClickListener()) : mAndroidViewViewOnClickListener).setPresenter(presenter));
                    // read presenter::onSubmitClick
                    presenterOnSubmitClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener1 == null) ? (mAndroidViewViewOnClickListener1 = new FlowDetailBinding.ApproveClickListener()) : mAndroidViewViewOnClickListener1).setPresenter(presenter));
                    // read presenter::onThirdImageClick
                    presenterOnThirdImageClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener2 == null) ? (mAndroidViewViewOnClickListener2 = new FlowDetailBinding.RejectClickListener()) : mAndroidViewViewOnClickListener2).setPresenter(presenter));
                    // read presenter::onFirstImageClick
                    presenterOnFirstImageClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener3 == null) ? (mAndroidViewViewOnClickListener3 = new FlowDetailBinding.ReasonClickListener()) : mAndroidViewViewOnClickListener3).setPresenter(presenter));
                }
        }
        // Mask 0x6 means the flow info changed or a full refresh is pending; 0x2 & 0x6 is 2, so
        // the text views update. A null flow info leaves all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (flowInfo != null) {
                    // read flowInfo::operDate
                    flowInfoOperDate = flowInfo.getOperDate();
                    // read flowInfo::operReason
                    flowInfoOperReason = flowInfo.getOperReason();
                    // read flowInfo::operUser
                    flowInfoOperUser = flowInfo.getOperUser();
                }
        }
        // Uses the same mask as the read above, so the views are written only in passes where
        // their values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operUserText, flowInfoOperUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operDateText, flowInfoOperDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operReasonText, flowInfoOperReason);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Pairs each view with a presenter method: approve goes to onSubmitClick, reject to
            // onSecondImageClick, reason to onFirstImageClick, and tips to onThirdImageClick.
            this.approveText.setOnClickListener(presenterOnSubmitClickAndroidViewViewOnClickListener);
            this.rejectText.setOnClickListener(presenterOnSecondImageClickAndroidViewViewOnClickListener);
            this.reasonText.setOnClickListener(presenterOnFirstImageClickAndroidViewViewOnClickListener);
            this.tipsText.setOnClickListener(presenterOnThirdImageClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AdviceClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter that receives the click; it is replaced on every pass in which the
         * presenter bit or the full-refresh bit is set.
         */
        private FundImagePresenter value;
        /**
         * Returns null for a null presenter, so the result can be passed straight to
         * setOnClickListener to detach the listener.
         */
        public AdviceClickListener setPresenter(FundImagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences the stored presenter, relying on executeBindings to attach this
            // listener only when the presenter is non-null.
            this.value.onSecondImageClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the approve view to onSubmitClick, with the same null contract as the
     * listener above.
     */
    public static class ApproveClickListener implements android.view.View.OnClickListener{
        private FundImagePresenter value;
        public ApproveClickListener setPresenter(FundImagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the tips view to onThirdImageClick.
     */
    public static class RejectClickListener implements android.view.View.OnClickListener{
        private FundImagePresenter value;
        public RejectClickListener setPresenter(FundImagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThirdImageClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the reason view to onFirstImageClick.
     */
    public static class ReasonClickListener implements android.view.View.OnClickListener{
        private FundImagePresenter value;
        public ReasonClickListener setPresenter(FundImagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstImageClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 match the ids the setters pass to notifyPropertyChanged. A variable of the
        // wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setPresenter((FundImagePresenter) variable);
        }
        else if (7 == variableId) {
            setFlowInfo((FlowInfo) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so callers can tell that this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
