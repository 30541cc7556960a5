/*
 * Binds a form screen's views into the fields of BaseFormBinding and wires two click targets to a
 * NeedDealDetailPresenter. The constructor maps the layout into a 39-slot array, passes the slots
 * to the base in parameter order, then calls invalidateAll to schedule the first executeBindings.
 * setHandler, or setVariable with id 2, stores the presenter, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the lock and attaches
 * listeners to ivSearch and rlInfo that forward clicks to the presenter. Both listener objects are
 * created once and rebound on each pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.contract.NeedDealDetailPresenter;

public class ApplyDetailBinding extends BaseFormBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 3 to 38. Slots 0 to 2 have no
     * entry here; they are the three views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Stores the Click Listeners that have been set, so that they can be reused
    private OnClickListenerFirst secondClickListener;
    /**
     * Holds an OnClickListenerSecond, which calls onMoreClick and is set on ivSearch, while
     * secondClickListener holds an OnClickListenerFirst for rlInfo. Both stay null until the first
     * pass that runs with a non-null handler.
     */
    private OnClickListenerSecond firstClickListener;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_app_no_name, 7);
        sViewsWithIds.put(R.id.tv_app_no, 8);
        sViewsWithIds.put(R.id.rl_customer_no, 9);
        sViewsWithIds.put(R.id.tv_customer_no, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.rl_idcard, 12);
        sViewsWithIds.put(R.id.tv_idcard, 13);
        sViewsWithIds.put(R.id.tv_car_type, 14);
        sViewsWithIds.put(R.id.rl_model, 15);
        sViewsWithIds.put(R.id.tv_car_model, 16);
        sViewsWithIds.put(R.id.rl_frame_number, 17);
        sViewsWithIds.put(R.id.tv_frame_number, 18);
        sViewsWithIds.put(R.id.rl_time, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.ll_amount, 21);
        sViewsWithIds.put(R.id.tv_loan_amount, 22);
        sViewsWithIds.put(R.id.tv_loan_term, 23);
        sViewsWithIds.put(R.id.tv_loan_prod_name, 24);
        sViewsWithIds.put(R.id.tv_loan_prod, 25);
        sViewsWithIds.put(R.id.rl_remarks, 26);
        sViewsWithIds.put(R.id.tv_remarks, 27);
        sViewsWithIds.put(R.id.rl_reason, 28);
        sViewsWithIds.put(R.id.tv_reason, 29);
        sViewsWithIds.put(R.id.ll_idea, 30);
        sViewsWithIds.put(R.id.checkbox, 31);
        sViewsWithIds.put(R.id.text, 32);
        sViewsWithIds.put(R.id.view_bg, 33);
        sViewsWithIds.put(R.id.tv_next, 34);
        sViewsWithIds.put(R.id.ll_approved, 35);
        sViewsWithIds.put(R.id.btn_return, 36);
        sViewsWithIds.put(R.id.btn_save, 37);
        sViewsWithIds.put(R.id.btn_submit, 38);
    }

    /**
     * Bit 1 marks a handler change and bit 8 a full invalidation. -1 sets every bit, so
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ApplyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 39-entry array with one slot per mapped view, and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ApplyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is matched to BaseFormBinding's parameter list by position. Every index must
        // therefore agree with both the slot mapped above and the declared type. A slot of the
        // wrong type throws ClassCastException here, while two same-typed slots swapped still
        // compile and run but wire the wrong view. For example, cbAgree takes slot 31 (id
        // checkbox) and llReason takes slot 28 (id rl_reason) as a LinearLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[36]
                , (android.widget.Button) bindings[37]
                , (android.widget.Button) bindings[38]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[32]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[33]
        );
        // These three views fill slots 0 to 2, which have no id entry in sViewsWithIds, and their
        // view tags are reset to null after mapping.
        this.ivSearch.setTag(null);
        this.rlInfo.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets bit 8 and requests a rebind, so the first executeBindings runs even if setHandler
        // is never called; in that case it attaches null listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending handler bit is dropped. Bit 8 alone still
            // passes the mask-9 test in executeBindings, so everything is rebound.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.contract.NeedDealDetailPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Id 2 is the handler's property id, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a setHandler call from another thread
            // during this pass sets bits that the next pass picks up rather than loses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.contract.NeedDealDetailPresenter handler = this.handler;
        OnClickListenerSecond viewClickedListener = null;

        OnClickListenerFirst viewsOnClickListener = null;



        // Mask 9 is bit 1 (handler) plus bit 8 (invalidateAll). After construction the flags are
        // 8, and 8 & 9 = 8, so the listeners are built. A later setHandler leaves 1, and 1 & 9 = 1
        // rebuilds them.
        if ((dirtyFlags & 9) != 0) {

                // With a null handler both local listeners stay null, and the step below clears
                // click handling on both views.
                if (handler != null) {
                    // read handler::onMoreClick
                    if (firstClickListener == null) {
                        firstClickListener = new OnClickListenerSecond();
                    }
                    // bind swaps the presenter inside the reused object and returns it, so a
                    // replaced presenter is no longer called after the rebind.
                    viewClickedListener = firstClickListener.bind(handler);


                    // read handler::onProtocolToggle
                    if (secondClickListener == null) {
                        secondClickListener = new OnClickListenerFirst();
                    }
                    viewsOnClickListener = secondClickListener.bind(handler);
                }
        }
        // Uses the same mask as above, so the views are touched only when the listeners were just
        // recomputed.
        if ((dirtyFlags & 9) != 0) {

            this.ivSearch.setOnClickListener(viewClickedListener);
            this.rlInfo.setOnClickListener(viewsOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerSecond implements android.view.View.OnClickListener{
        private NeedDealDetailPresenter value;
        public OnClickListenerSecond bind(NeedDealDetailPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so a caller hands null to setOnClickListener
            // instead of a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, ivSearch, to onMoreClick on the last bound presenter.
            this.value.onMoreClick(arg0);
        }
    }
    public static class OnClickListenerFirst implements android.view.View.OnClickListener{
        private NeedDealDetailPresenter value;
        public OnClickListenerFirst bind(NeedDealDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on rlInfo to onProtocolToggle on the last bound presenter.
            this.value.onProtocolToggle(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known. An object of another type under that id throws
        // ClassCastException in the cast, and any other id returns false with no change.
        if (2 == variableId) {
            setHandler((com.welbera.mobile.cheryfs2.contract.NeedDealDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives zero local fields, so no observable field is registered and no field
        // change ever triggers a rebind.
        return false;
    }
}
