/*
 * Binds a CustMailInfo to item_mail. setInfo stores the object, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings later copies four of the object's strings into five text views. The
 * methods share mDirtyFlags, guarded by synchronizing on this, and invalidateAll sets bit 0x2 to
 * force a full rebind. The return reason fills both the collapsed and the expanded reason view,
 * and no visibility is set here.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

public class ItemMailBindingImpl extends ItemMailBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 hold views that have ids but no bound expression; slots 0 to 5 hold the
        // root and the five bound text views.
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.rl_add, 8);
        sViewsWithIds.put(R.id.cb_add, 9);
        sViewsWithIds.put(R.id.rl_reason, 10);
        sViewsWithIds.put(R.id.myDivider, 11);
        sViewsWithIds.put(R.id.cb_reason, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bound text views in slots 1 and 2 have no public field, so this class keeps its own
     * references to them; they receive the customer name and the customer id.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. Each cast must match its slot's view type, for example
        // slot 6 is a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root and of each bound text view once they have been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDealerName.setTag(null);
        this.tvReasonCollapse.setTag(null);
        this.tvReasonExpand.setTag(null);
        setRootTag(root);
        // Schedules a first full binding, so all five texts start out null before any setInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's initial all-ones value with the full-rebind bit only.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; executeBindings sets the field back to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the ID of the info variable, also sent to notifyPropertyChanged; any other ID
        // returns false, and a non-CustMailInfo value throws ClassCastException.
        if (12 == variableId) {
            setInfo((CustMailInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable CustMailInfo Info) {
        // Notifies observers of property 12 and schedules executeBindings. Bit 0x1 stays set until
        // that pass clears it, so calls made before it runs are all covered by that one pass.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, then updates the views outside it; a
            // setInfo arriving meanwhile sets its bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCustomerName = null;
        java.lang.String infoInstanceId = null;
        java.lang.String infoCustomerId = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo info = mInfo;
        java.lang.String infoReturnReason = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null info all four strings stay null and are bound as null.
                if (info != null) {
                    // read info.customerName
                    infoCustomerName = info.getCustomerName();
                    // read info.instanceId
                    infoInstanceId = info.getInstanceId();
                    // read info.customerId
                    infoCustomerId = info.getCustomerId();
                    // read info.returnReason
                    infoReturnReason = info.getReturnReason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCustomerId);
            // tvDealerName receives instanceId, and tvReasonCollapse and tvReasonExpand both
            // receive returnReason.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, infoInstanceId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonCollapse, infoReturnReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonExpand, infoReturnReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
