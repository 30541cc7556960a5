/*
 * Fills one mail query row from a CustMailInfo. setMailInfo, called directly or through
 * setVariable with id 13, stores the value and schedules a rebind. The constructor runs
 * invalidateAll once, so a fresh row gets a first pass even before any mailInfo is set. On each
 * pass executeBindings takes and clears the flags under the lock, reads three strings and two
 * codes, turns the codes into names, and writes all five texts.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding for item_mail_query. Dirty bit 0x1 is mailInfo and 0x2 the full refresh from
 * invalidateAll. Slots 1 to 5 are the customer name, customer id, dealer name, mail status and
 * overdue status texts; the two codes are shown through DictLookupTables. cbAdd is found by id.
 */
public class CustMailItemBindingImpl extends CustMailItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cb_add has no binding expression, so it is found by id and given slot 6. That comes
        // after the root in slot 0 and the five bound text views in slots 1 to 5.
        sViewsWithIds.put(R.id.cb_add, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public CustMailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: root 0, texts 1 to 5, checkbox 6. mapBindings fills the array by
        // walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustMailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to locate the view, leaving the tag free for
        // other code; the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag ties root to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing any pending bit. Every expression uses mask
            // 0x3, so the next pass still rewrites all five texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings swaps the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false so the caller knows this layout has
        // no such variable. A value of the wrong class fails the cast with ClassCastException.
        if (13 == variableId) {
            setMailInfo((com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMailInfo(com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo MailInfo) {
        this.mailInfo = MailInfo;
        synchronized(this) {
            // The bit is ORed in under the lock, so several sets before the next pass fold into
            // one pass that uses the latest mailInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // requestRebind only schedules executeBindings, so the views change on a later pass, not
        // before this method returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 observed fields, so no change notice can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step; a set that lands after this marks
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mailInfoCustomerName = null;
        java.lang.String mailInfoCustomerId = null;
        java.lang.String mailInfoCustName = null;
        java.lang.String mailStatusName = null;
        java.lang.String overdueName = null;
        int mailInfoMailStatus = 0;
        int mailInfoOverdue = 0;
        com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo mailInfo = this.mailInfo;

        // Mask 0x3 covers both a new mailInfo and a full refresh. The two lookups below run even
        // when mailInfo is null, using code 0; a mailStatus of 3 shows whatever
        // deliveryStatusNames holds under key 3.
        if ((dirtyFlags & 0x3L) != 0) {
                // If mailInfo is null, the strings stay null and both codes stay 0.
                if (mailInfo != null) {
                    // read mailInfo.customerName
                    mailInfoCustomerName = mailInfo.getCustomerName();
                    // read mailInfo.customerId
                    mailInfoCustomerId = mailInfo.getCustomerId();
                    // read mailInfo.custName
                    mailInfoCustName = mailInfo.getCustName();
                    // read mailInfo.mailStatus
                    mailInfoMailStatus = mailInfo.getMailStatus();
                    // read mailInfo.overdue
                    mailInfoOverdue = mailInfo.getOverdue();
                }
                // read DictLookupTables.deliveryStatusNames.get(mailInfo.mailStatus)
                mailStatusName = com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.deliveryStatusNames.get(mailInfoMailStatus);
                // read DictLookupTables.overdueStatusNames.get(mailInfo.overdue)
                overdueName = com.welbera.mobile.cheryfs2.model.repository.DictLookupTables.overdueStatusNames.get(mailInfoOverdue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mailInfoCustomerName);
            // Each value is passed as is, and a null leaves that TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mailInfoCustomerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mailInfoCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mailStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, overdueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
