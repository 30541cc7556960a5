/*
 * Binds one CustMailInfo to a list row. setInfo stores the object, sets a dirty bit and requests a
 * rebind; executeBindings later reads the info's fields and writes five text views. The two share
 * the mDirtyFlags bit mask, guarded by synchronized(this): 0x1 marks a new info, 0x2 a full
 * invalidation, and executeBindings copies and zeroes the mask before it reads the info. The mail
 * status and overdue codes become text through the static MapData.mailStatusMap and
 * MapData.overdueMap lookups.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.repository.MapData;

public class ItemMailQueryBindingImpl extends ItemMailQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids their slots in the bindings array: slots 6 to 11 hold views that only
        // need to be found. Slots 0 to 5 are the root and the five text views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.rl_add, 8);
        sViewsWithIds.put(R.id.cb_add, 9);
        sViewsWithIds.put(R.id.rl_reason, 10);
        sViewsWithIds.put(R.id.myDivider, 11);
    }
    /**
     * The root and the two text views with no id have no public field, so they are kept here.
     * Slots 1 and 2 receive the customer name and the customer id.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMailQueryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 has to exceed the largest slot used, which is 11 for myDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMailQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot fixed by sViewsWithIds or by the layout; for example slot 9 is
        // cb_add and becomes cbAdd. The local field count of 0 matches onFieldChange, which never
        // reacts to anything.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[9]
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
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDealerName.setTag(null);
        this.tvMailStatus.setTag(null);
        this.tvOverDue.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the row is filled even before setInfo. With mInfo null, the
        // three customer texts become null and the two mapped texts show whatever the maps hold
        // for key 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. That is harmless,
                // because either bit alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, because of invalidateAll, until executeBindings has
            // taken and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id that this method routes to setInfo and that setInfo passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setInfo((com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Only the info bit is set. mInfo is written before the lock, so executeBindings binds
            // whichever value is current when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Rebinding is scheduled, not done here. Call executePendingBindings when the texts must
        // be current at once, for example in a RecyclerView onBindViewHolder.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setInfo that arrives during binding
        // sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCustName = null;
        java.lang.String mapDataOverdueMapGetInfoOverdue = null;
        java.lang.String mapDataMailStatusMapGetInfoMailStatus = null;
        java.lang.String infoCustomerName = null;
        java.lang.String infoCustomerId = null;
        // The code defaults stay 0 when info is null, so the map lookups below then use key 0.
        int infoMailStatus = 0;
        int infoOverdue = 0;
        com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo info = mInfo;

        // Both bits lead to the same work. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, which is non-zero, so the whole row is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves the three strings null and both codes at 0.
                if (info != null) {
                    // read info.custName
                    infoCustName = info.getCustName();
                    // read info.customerName
                    infoCustomerName = info.getCustomerName();
                    // read info.customerId
                    infoCustomerId = info.getCustomerId();
                    // read info.mailStatus
                    infoMailStatus = info.getMailStatus();
                    // read info.overdue
                    infoOverdue = info.getOverdue();
                }


                // read MapData.mailStatusMap.get(infoMailStatus)
                mapDataMailStatusMapGetInfoMailStatus = MapData.mailStatusMap.get(infoMailStatus);
                // read MapData.overdueMap.get(infoOverdue)
                mapDataOverdueMapGetInfoOverdue = MapData.overdueMap.get(infoOverdue);
        }
        // When neither bit is set, the views keep their current texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 and 2 show the customer name and id; tvDealerName shows custName, a separate
            // field of the same info.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoCustomerId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, infoCustName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailStatus, mapDataMailStatusMapGetInfoMailStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverDue, mapDataOverdueMapGetInfoOverdue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
