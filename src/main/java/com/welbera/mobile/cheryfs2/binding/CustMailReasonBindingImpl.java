/*
 * Fills one returned-mail row from a CustMailInfo, writing into views held by MailContactBinding
 * as well as two held here. setMailInfo, called directly or through setVariable with id 13, stores
 * the value and marks a bit; the constructor's invalidateAll marks the full-refresh bit. On the
 * rebind, executeBindings clears the flags under the lock, reads four strings from mailInfo, and
 * writes them into five TextViews, two of which share the return reason.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Binding for item_mail, one returned-mail row. Dirty bit 0x1 is mailInfo and 0x2 the full refresh
 * from invalidateAll. Slots 1 and 2 show the customer name and id, nameText the instance id, and
 * phoneText and addressText the return reason in the collapsed and expanded rows.
 */
public class CustMailReasonBindingImpl extends MailContactBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views with ids but no binding expression go to slots 6 to 12. Slots 0 to 5 are the
        // root and the five bound text views.
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.rl_add, 8);
        sViewsWithIds.put(R.id.cb_add, 9);
        sViewsWithIds.put(R.id.rl_reason, 10);
        sViewsWithIds.put(R.id.myDivider, 11);
        sViewsWithIds.put(R.id.cb_reason, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public CustMailReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots in total. The superclass constructor receives ten of them, cast to its declared
        // types in its own parameter order: 9, 12, 7, 6, 11, 8, 10, 3, 4, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustMailReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 8 and 10 are all RelativeLayouts, and 3 to 5 are all TextViews, so a wrong
        // index here compiles but hands the superclass the wrong view.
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
        this.mboundView0.setTag(null);
        // nameText, phoneText and addressText are superclass fields. Their markers are cleared
        // here because this class writes their text.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties root to this binding so the binding can later be fetched from the view.
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs; since every expression uses mask 0x3, the next pass
            // still rewrites all five texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted and any other id returns false. A value that is not a
        // CustMailInfo fails the cast with ClassCastException.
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
            // ORing under the lock lets repeated sets before the next pass fold into one pass that
            // reads the latest mailInfo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // The views update on a later scheduled pass, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with 0 observed fields, so no change notice can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and zero happen in one locked step, so a set arriving afterwards marks new bits
            // and earns its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String mailInfoCustomerName = null;
        java.lang.String mailInfoCustomerId = null;
        java.lang.String mailInfoInstanceId = null;
        java.lang.String mailInfoReturnReason = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo mailInfo = this.mailInfo;

        // There is no per-field bit, so either bit recomputes all four strings and any change
        // rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null mailInfo every text is cleared.
                if (mailInfo != null) {
                    // read mailInfo.customerName
                    mailInfoCustomerName = mailInfo.getCustomerName();
                    // read mailInfo.instanceId
                    mailInfoInstanceId = mailInfo.getInstanceId();
                    // read mailInfo.customerId
                    mailInfoCustomerId = mailInfo.getCustomerId();
                    // read mailInfo.returnReason
                    mailInfoReturnReason = mailInfo.getReturnReason();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mailInfoCustomerName);
            // A null string leaves the TextView empty; the adapter skips a view whose text is
            // already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mailInfoCustomerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mailInfoInstanceId);
            // The collapsed and the expanded row show the same return reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, mailInfoReturnReason);
            // Both views read the same local, so they cannot show different reasons after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, mailInfoReturnReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
