/*
 * Connects a remarks screen's layout to a RemarksPresenter so that three taps on the screen reach
 * the presenter. The constructor collects the views and calls invalidateAll. setHandler stores the
 * presenter and requests a rebind. executeBindings then attaches a cached click listener per
 * presenter method. The shared state is dirtyBits, which invalidateAll and setHandler write under
 * a lock and executeBindings reads and clears: bit 0x1 means the presenter changed and bit 0x2
 * means a full refresh. Binding a null presenter leaves all three views without click listeners.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.contract.RemarksPresenter;

public class ApproveRemarksBinding extends BaseEditBinding{

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slot 0 (the root) and
     * slots 1 to 3 are not listed here and are located through the views' binding tags instead.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.iv_back, 5);
        viewIdMap.put(R.id.MyDivider, 6);
        viewIdMap.put(R.id.et_remarks, 7);
        viewIdMap.put(R.id.ll_approved, 8);
        viewIdMap.put(R.id.btn_save, 9);
    }
    private OnSkipClickListener handlerOnSkipClickAndroidObj;
    private OnConfirmClickListener handlerOnConfirmClickAndroidObj;
    private OnBackClickListener handlerOnBackClickAndroidObj;
    /**
     * Pending-change mask. It starts at -1, so every bit is set, until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyBits = -1;
    private final RelativeLayout rootLayout;
    public ApproveRemarksBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: indices 0 to 9, one past the highest index used in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeLayouts, viewIdMap));
    }
    private ApproveRemarksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 3 is btnSkip, slot 1 ivClear and slot 2 tvTitle. Moving a view between slots means
        // changing both this list and viewIdMap. The 0 is the count of observed local fields,
        // which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (View) (View) bindings[6]
            , (Button) (Button) bindings[9]
            , (Button) (Button) bindings[3]
            , (EditText) (EditText) bindings[7]
            , (ImageView) (ImageView) bindings[1]
            , (ImageView) (ImageView) bindings[5]
            , (LinearLayout) (LinearLayout) bindings[8]
            , (Toolbar) (Toolbar) bindings[4]
            , (TextView) (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each has a
        // field.
        this.btnSkip.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Until a presenter is set, that pass leaves the three views
        // with no listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A full refresh covers a pending presenter change,
                // because executeBindings treats both bits the same way.
                dirtyBits = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(RemarksPresenter Handler) {
        // Writes the field before setting the bit, so the pass triggered below reads the new
        // presenter. Listeners change only when that pass runs, not here. The id 2 given to
        // notifyPropertyChanged is the same id setVariable accepts.
        this.handler = Handler;
        synchronized(this) {
            dirtyBits |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setHandler that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        RemarksPresenter handler = this.handler;
        ApproveRemarksBinding.OnSkipClickListener handlerOnSkipClickAndroid = null;
        ApproveRemarksBinding.OnConfirmClickListener handlerOnConfirmClickAndroid = null;
        ApproveRemarksBinding.OnBackClickListener handlerOnBackClickAndroid = null;

        // Mask 0x3 covers both bits. For example, right after construction dirtyFlags is 0x2, and
        // 0x2 & 0x3 is nonzero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created once and then rebound to the current presenter.
                // With a null presenter the locals stay null.
                if (handler != null) {
                    // read handler::onSkipClick
                    handlerOnSkipClickAndroid = (((handlerOnSkipClickAndroidObj == null) ? (handlerOnSkipClickAndroidObj = new ApproveRemarksBinding.OnSkipClickListener()) : handlerOnSkipClickAndroidObj).bind(handler));
                    // read handler::onConfirmClick
                    handlerOnConfirmClickAndroid = (((handlerOnConfirmClickAndroidObj == null) ? (handlerOnConfirmClickAndroidObj = new ApproveRemarksBinding.OnConfirmClickListener()) : handlerOnConfirmClickAndroidObj).bind(handler));
                    // read handler::onBackClick
                    handlerOnBackClickAndroid = (((handlerOnBackClickAndroidObj == null) ? (handlerOnBackClickAndroidObj = new ApproveRemarksBinding.OnBackClickListener()) : handlerOnBackClickAndroidObj).bind(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier one. Skip goes to btnSkip, back to ivClear and
            // confirm to tvTitle.
            this.btnSkip.setOnClickListener(handlerOnSkipClickAndroid);
            this.ivClear.setOnClickListener(handlerOnBackClickAndroid);
            this.tvTitle.setOnClickListener(handlerOnConfirmClickAndroid);
        }
    }
    // Listener Stub Implementations
    public static class OnBackClickListener implements android.view.View.OnClickListener{
        private RemarksPresenter value;
        /**
         * Returns null for a null presenter, so setOnClickListener clears the view's listener
         * instead of installing one with no target.
         */
        public OnBackClickListener bind(RemarksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever presenter the latest bind stored.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnConfirmClickListener implements android.view.View.OnClickListener{
        private RemarksPresenter value;
        /**
         * Same null-to-null rule as the other listeners, so tvTitle loses its listener when no
         * presenter is bound.
         */
        public OnConfirmClickListener bind(RemarksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    public static class OnSkipClickListener implements android.view.View.OnClickListener{
        private RemarksPresenter value;
        /**
         * Same null-to-null rule, applied to btnSkip.
         */
        public OnSkipClickListener bind(RemarksPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipClick(arg0);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is consumed. Any other id returns false so the caller knows the variable was
        // not set here.
        if (2 == variableId) {
            setHandler((RemarksPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (zero local fields), so no field change ever schedules a rebind.
        return false;
    }
}
