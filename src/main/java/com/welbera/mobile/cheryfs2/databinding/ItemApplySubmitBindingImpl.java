/*
 * Binds a Requisition to the views of item_apply_submit. setApply stores the object, marks it
 * dirty and requests a rebind, and executeBindings later reads the object's fields and pushes them
 * into the text views. The state these methods share is mDirtyFlags, guarded by synchronizing on
 * this: bit 0x1 means the Requisition changed and bit 0x2 means a full rebind. executeBindings
 * copies and clears the flags under the lock, then does all view work outside it. The reject
 * reason fills two text views whose visibilities are set opposite to each other by the
 * Requisition's expand state.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

public class ItemApplySubmitBindingImpl extends ItemApplySubmitBinding {

    /**
     * No included layouts are bound, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 15 go to views that have ids but no bound expression, so their references can
        // be passed to the parent constructor; slots 0 to 7 hold the root and the seven bound text
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.iv_auto_type, 10);
        sViewsWithIds.put(R.id.iv_phone_call, 11);
        sViewsWithIds.put(R.id.iv_apply_status, 12);
        sViewsWithIds.put(R.id.rl_reason, 13);
        sViewsWithIds.put(R.id.myDivider, 14);
        sViewsWithIds.put(R.id.iv_reason_status, 15);
    }
    /**
     * The root LinearLayout from slot 0, which has no public field in the parent class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemApplySubmitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemApplySubmitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields because no observable field of the Requisition is
        // watched. Each array index must match sViewsWithIds or the slot of a bound text view, and
        // each cast must match that view's type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root and of each bound text view once they have been looked up.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvOper.setTag(null);
        this.tvOperAccount.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReasonCollapse.setTag(null);
        this.tvReasonExpand.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can return it.
        setRootTag(root);
        // Schedules a first full binding, so the views reflect the still-null Requisition before
        // any setApply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the field's initial all-ones value and any pending bits with
                // 0x2 alone; executeBindings tests the mask 0x3, so this still triggers every
                // update.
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
        // 3 is the ID of the apply variable, the same ID sent to notifyPropertyChanged. Any other
        // ID returns false so the caller knows the variable does not belong to this layout, and a
        // non-Requisition value here throws ClassCastException.
        if (3 == variableId) {
            setApply((Requisition) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApply(@Nullable Requisition Apply) {
        // Notifies observers of property 3 and schedules executeBindings. The dirty bit stays set
        // until that pass clears it, so every call made before the pass runs is covered by it.
        this.mApply = Apply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change is never reported and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock, a setApply arriving during this pass
            // sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyOperatorAccount = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo applyIdCard = null;
        java.lang.String tvNameIdCardGetName = null;
        java.lang.String applyPhone = null;
        int applyIsExpandViewVISIBLEViewGONE = 0;
        java.lang.String applyRejectReason = null;
        boolean applyIsExpand = false;
        java.lang.String applyOperator = null;
        java.lang.String applyCreateTime = null;
        int applyIsExpandViewGONEViewVISIBLE = 0;
        // When apply is null every local keeps its default, so the texts are bound to null and,
        // with applyIsExpand false, the collapsed reason shows while the expanded one is hidden.
        com.welbera.mobile.cheryfs2.model.http.pojo.Requisition apply = mApply;

        // Either bit (0x1 apply changed, 0x2 full rebind) causes every value to be read and set,
        // since the layout has only this one variable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (apply != null) {
                // read apply.operatorAccount
                applyOperatorAccount = apply.getOperatorAccount();
                // read apply.idCard
                applyIdCard = apply.getIdCard();
                // read apply.isExpand
                applyIsExpand = apply.isExpand();
                // read apply.phone
                applyPhone = apply.getPhone();
                // read apply.rejectReason
                applyRejectReason = apply.getRejectReason();
                // read apply.operator
                applyOperator = apply.getOperator();
                // read apply.createTime
                applyCreateTime = apply.getCreateTime();
            }


            // read apply.isExpand ? View.VISIBLE : View.GONE
            applyIsExpandViewVISIBLEViewGONE = ((applyIsExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read apply.isExpand ? View.GONE : View.VISIBLE
            applyIsExpandViewGONEViewVISIBLE = ((applyIsExpand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The name comes from the nested IdCardInfo; when the card is null the name stays
                // null instead of throwing.
                if (applyIdCard != null) {
                    // read apply.idCard.name
                    tvNameIdCardGetName = applyIdCard.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameIdCardGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOper, applyOperator);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperAccount, applyOperatorAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, applyPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonCollapse, applyRejectReason);
            // Both reason views get the same text. For example, isExpand true gives collapse GONE
            // and expand VISIBLE, and false gives the reverse, so exactly one of them is visible.
            this.tvReasonCollapse.setVisibility(applyIsExpandViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReasonExpand, applyRejectReason);
            this.tvReasonExpand.setVisibility(applyIsExpandViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, applyCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apply
        flag 1 (0x2L): null
    flag mapping end*/
}
