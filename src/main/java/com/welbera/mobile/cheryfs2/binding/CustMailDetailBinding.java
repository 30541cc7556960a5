/*
 * Fills a mail detail layout from a CustMailInfo. The public constructor has mapBindings collect
 * 19 views into an array, and the private one takes each view out by index and calls
 * invalidateAll. setMailInfo, or setVariable with id 13, stores the record, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock, reads
 * every record field once, maps the two integer codes to names through DictLookupTables, and
 * writes all sixteen text views. dirtyFlags, guarded by synchronized(this), is the state shared
 * between the setters and the rebind pass.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

public class CustMailDetailBinding extends CustMailBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to array slots: the toolbar to 17 and the back
     * icon to 18. The constructor reads slots 0 to 16 as the root and the bound text views.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;

    private final TextView tvCustName;
    private final TextView tvDelay;
    private final TextView tvDelayExpiration;
    private final TextView tvReturnPerson;
    private final TextView tvReturnReason;
    private final TextView tvTrackingNo;
    private final TextView tvProvince;
    private final TextView tvCity;
    private final TextView tvCustomerName;
    private final TextView tvCustomerId;
    private final TextView tvFunDate;
    private final TextView tvSettleSign;
    private final TextView tvMailTerm;
    private final TextView tvMailExpiration;
    /**
     * Bit set of pending work: 0x1 marks a new mail record and 0x2 a full redraw. It starts at -1,
     * with all bits set, so hasPendingBindings reports true until the first pass runs.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
    }

    /**
     * The 19 is the size of the view array, one slot for each index 0 to 18 read below.
     */
    public CustMailDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    private CustMailDetailBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Slot 18 is the back icon, 17 the toolbar, and 12 and 13 the status and overdue texts
        // that the base class exposes publicly.
        super(bindingComponent, root, 0, (ImageView) bindings[18], (Toolbar) bindings[17],
                (TextView) bindings[12], (TextView) bindings[13]);
        this.root = (LinearLayout) bindings[0];
        // Clears the tag each view carried for mapBindings; the same is done for every bound view
        // below.
        this.root.setTag(null);
        this.tvCustName = (TextView) bindings[1];
        this.tvCustName.setTag(null);
        this.tvDelay = (TextView) bindings[10];
        this.tvDelay.setTag(null);
        this.tvDelayExpiration = (TextView) bindings[11];
        this.tvDelayExpiration.setTag(null);
        this.tvReturnPerson = (TextView) bindings[14];
        this.tvReturnPerson.setTag(null);
        this.tvReturnReason = (TextView) bindings[15];
        this.tvReturnReason.setTag(null);
        this.tvTrackingNo = (TextView) bindings[16];
        this.tvTrackingNo.setTag(null);
        this.tvProvince = (TextView) bindings[2];
        this.tvProvince.setTag(null);
        this.tvCity = (TextView) bindings[3];
        this.tvCity.setTag(null);
        this.tvCustomerName = (TextView) bindings[4];
        this.tvCustomerName.setTag(null);
        this.tvCustomerId = (TextView) bindings[5];
        this.tvCustomerId.setTag(null);
        this.tvFunDate = (TextView) bindings[6];
        this.tvFunDate.setTag(null);
        this.tvSettleSign = (TextView) bindings[7];
        this.tvSettleSign.setTag(null);
        this.tvMailTerm = (TextView) bindings[8];
        this.tvMailTerm.setTag(null);
        this.tvMailExpiration = (TextView) bindings[9];
        this.tvMailExpiration.setTag(null);
        this.tvMailStatus.setTag(null);
        this.tvOverdue.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, so the views are filled even before any record is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in. The next executeBindings then passes both (dirtyFlags &
     * 0x3) checks even with no record, and every text is written from the defaults declared there.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMailInfo(CustMailInfo mailInfo) {
        // Stores the record, then ORs in 0x1 so that bits already pending are kept.
        this.mailInfo = mailInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 13 is the same variable id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags inside the lock. A setter that runs during the pass then
        // sets its bit again and triggers another pass, so its change is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustMailInfo mailInfo = this.mailInfo;
        int mailInfoMailStatus = 0;
        int mailInfoOverdue = 0;
        String mailInfoReturnReason = null;
        String mailInfoProvince = null;
        String mailInfoSettleSign = null;
        String mailInfoDalay = null;
        String mailInfoTrackingNo = null;
        String mailInfoReturnPerson = null;
        String mailInfoMailExpiration = null;
        String stringValueOfMailInfoOverdue = null;
        String mailInfoCustomerId = null;
        String stringValueOfMailInfoMailStatus = null;
        String mailInfoCity = null;
        String mailInfoMailTerm = null;
        String mailInfoCustomerName = null;
        String mailInfoCustName = null;
        String mailInfoFunDate = null;
        String mailInfoDalayExpiration = null;

        // The 0x3 mask covers both the record bit and the redraw bit, so either one triggers
        // reading. For example, after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, which
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record the strings stay null and both codes stay 0. The two
            // DictLookupTables lookups below still run, using code 0.
            if (mailInfo != null) {
                // read mailInfo.dalay
                mailInfoDalay = mailInfo.getDalay();
                // read mailInfo.mailStatus
                mailInfoMailStatus = mailInfo.getMailStatus();
                // read mailInfo.province
                mailInfoProvince = mailInfo.getProvince();
                // read mailInfo.trackingNo
                mailInfoTrackingNo = mailInfo.getTrackingNo();
                // read mailInfo.overdue
                mailInfoOverdue = mailInfo.getOverdue();
                // read mailInfo.funDate
                mailInfoFunDate = mailInfo.getFunDate();
                // read mailInfo.returnPerson
                mailInfoReturnPerson = mailInfo.getReturnPerson();
                // read mailInfo.custName
                mailInfoCustName = mailInfo.getCustName();
                // read mailInfo.mailTerm
                mailInfoMailTerm = mailInfo.getMailTerm();
                // read mailInfo.mailExpiration
                mailInfoMailExpiration = mailInfo.getMailExpiration();
                // read mailInfo.settleSign
                mailInfoSettleSign = mailInfo.getSettleSign();
                // read mailInfo.customerName
                mailInfoCustomerName = mailInfo.getCustomerName();
                // read mailInfo.city
                mailInfoCity = mailInfo.getCity();
                // read mailInfo.customerId
                mailInfoCustomerId = mailInfo.getCustomerId();
                // read mailInfo.dalayExpiration
                mailInfoDalayExpiration = mailInfo.getDalayExpiration();
                // read mailInfo.returnReason
                mailInfoReturnReason = mailInfo.getReturnReason();
            }

            // read DictLookupTables.deliveryStatusNames.get(mailInfoMailStatus)
            stringValueOfMailInfoMailStatus = DictLookupTables.deliveryStatusNames.get(mailInfoMailStatus);
            // read DictLookupTables.overdueStatusNames.get(mailInfoOverdue)
            stringValueOfMailInfoOverdue = DictLookupTables.overdueStatusNames.get(mailInfoOverdue);
        }
        // Uses the same mask as the read step, so views are written exactly when the values were
        // gathered; with a null record every text gets the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustName, mailInfoCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelay, mailInfoDalay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelayExpiration, mailInfoDalayExpiration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnPerson, mailInfoReturnPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnReason, mailInfoReturnReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackingNo, mailInfoTrackingNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvince, mailInfoProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, mailInfoCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, mailInfoCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerId, mailInfoCustomerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunDate, mailInfoFunDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettleSign, mailInfoSettleSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailTerm, mailInfoMailTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailExpiration, mailInfoMailExpiration);
            // The status and overdue views show the looked-up names, not the raw integer codes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailStatus, stringValueOfMailInfoMailStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverdue, stringValueOfMailInfoOverdue);
        }
    }

    /**
     * Only variable id 13 is accepted; any other id returns false and changes nothing. The cast
     * throws ClassCastException if the object is not a CustMailInfo.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setMailInfo((CustMailInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields are tracked (localFieldCount is 0), so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
