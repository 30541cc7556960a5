/*
 * Binds one Requisition to an item layout. setRequisition stores it in the base-class field, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits; if either is set, it reads the requisition's texts and expand flag, writes
 * seven texts and toggles which of the two reject-reason texts is visible. Slots 1 to 7 of the
 * mapBindings array hold the tagged views this class writes, slots 8 to 15 the views found by id,
 * and slot 0 the content layout.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequisitionItemBinding extends ItemApplySubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id-found views take slots 8 to 15, after the seven tagged slots, which gives 16
        // slots with the root at 0.
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.iv_auto_type, 10);
        sViewsWithIds.put(R.id.iv_phone_call, 11);
        sViewsWithIds.put(R.id.iv_apply_status, 12);
        sViewsWithIds.put(R.id.rl_reason, 13);
        sViewsWithIds.put(R.id.myDivider, 14);
        sViewsWithIds.put(R.id.iv_reason_status, 15);
    }

    @NonNull
    private final LinearLayout contentLayout;

    private long mDirtyFlags = -1L;

    public RequisitionItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private RequisitionItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _boundObjects) {
        // The base constructor's order differs from slot order: slot 12 goes first, and the tagged
        // texts come last in the order 1, 3, 4, 2, 6, 7, 5. The field names used below map to
        // slots only through this call.
        super(_bindingComponent, _root, 0, (ImageView) _boundObjects[12], (ImageView) _boundObjects[10], (CircleImageView) _boundObjects[9], (ImageView) _boundObjects[11], (ImageView) _boundObjects[15], (LinearLayout) _boundObjects[8], (View) _boundObjects[14], (RelativeLayout) _boundObjects[13], (TextView) _boundObjects[1], (TextView) _boundObjects[3], (TextView) _boundObjects[4], (TextView) _boundObjects[2], (TextView) _boundObjects[6], (TextView) _boundObjects[7], (TextView) _boundObjects[5]);
        contentLayout = (LinearLayout) _boundObjects[0];
        contentLayout.setTag(null);
        // Clearing the tags of the seven tagged text views drops the binding markers that the
        // lookup used.
        nameText.setTag(null);
        operatorText.setTag(null);
        operatorAccountText.setTag(null);
        phoneText.setTag(null);
        rejectReasonText.setTag(null);
        expandedRejectReasonText.setTag(null);
        createTimeText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is covered by the 0x3 mask, so a full invalidate refreshes every text and
            // visibility.
            mDirtyFlags = 0x2L;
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
    public void setRequisition(@Nullable Requisition Requisition) {
        // Bit 0x1 also falls under 0x3, and there is only one variable, so every set refreshes all
        // views. Property id 3 matches the id setVariable accepts.
        this.requisition = Requisition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 3 is accepted and routed to setRequisition; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setRequisition((Requisition) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setRequisition arriving during the rebind
        // sets a new bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one requisition even if the field is
        // replaced meanwhile.
        Requisition r = this.requisition;

        int rObjectExpandMyDivide0Int81 = 0;
        int rObjectExpandMyDivide0Int8 = 0;
        boolean rObjectExpand = false;
        String rObjectIdCardName = null;
        String rObjectOperatorAccount = null;
        String rObjectPhone = null;
        String rObjectRejectReason = null;
        String rObjectOperator = null;
        String rObjectCreateTime = null;
        IdCardInfo rObjectIdCard = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null requisition leaves all locals at their defaults: the texts are cleared, and
            // expand false shows the collapsed reject reason.
            if (r != null) {
                // read r.operatorAccount
                rObjectOperatorAccount = r.getOperatorAccount();
                // read r.idCard
                rObjectIdCard = r.getIdCard();
                // read r.expand
                rObjectExpand = r.isExpand();
                // read r.phone
                rObjectPhone = r.getPhone();
                // read r.rejectReason
                rObjectRejectReason = r.getRejectReason();
                // read r.operator
                rObjectOperator = r.getOperator();
                // read r.createTime
                rObjectCreateTime = r.getCreateTime();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (rObjectExpand) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // The name comes from the nested id card, so a missing card leaves the name text
            // empty, just as a null requisition does.
            if (rObjectIdCard != null) {
                // read r.idCard.name
                rObjectIdCardName = rObjectIdCard.getName();
            }

            // read rObjectExpand ? View.GONE : View.VISIBLE
            rObjectExpandMyDivide0Int81 = rObjectExpand ? View.GONE : View.VISIBLE;
            // read rObjectExpand ? View.VISIBLE : View.GONE
            rObjectExpandMyDivide0Int8 = rObjectExpand ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name text shows the id card's name, not a field of the requisition itself.
            TextViewBindingAdapter.setText(this.nameText, rObjectIdCardName);
            TextViewBindingAdapter.setText(this.operatorText, rObjectOperator);
            TextViewBindingAdapter.setText(this.operatorAccountText, rObjectOperatorAccount);
            TextViewBindingAdapter.setText(this.phoneText, rObjectPhone);
            TextViewBindingAdapter.setText(this.rejectReasonText, rObjectRejectReason);
            // With expand false, rejectReasonText is VISIBLE and expandedRejectReasonText is GONE;
            // true swaps them. Both receive the same reject reason, so expanding changes only
            // which one is shown.
            this.rejectReasonText.setVisibility(rObjectExpandMyDivide0Int81);
            TextViewBindingAdapter.setText(this.expandedRejectReasonText, rObjectRejectReason);
            this.expandedRejectReasonText.setVisibility(rObjectExpandMyDivide0Int8);
            TextViewBindingAdapter.setText(this.createTimeText, rObjectCreateTime);
        }
    }
}
