/*
 * Shows an OrderDetailInfo's customer name and customer id in two text views. setDetail stores the
 * object, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits, reads both getters and writes the text. The two text views are
 * private to this class, located through binding tags, while the other views come from viewIdMap
 * and are stored in the base class.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderDetailInfo;

public class OrderDetailBinding extends OrderDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Slots 3 to 5 come from these ids. Slots 1 and 2 (the two customer text views) and slot 0
     * (the root) are found through binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.rv_detail, 5);
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyBits = -1;
    private final LinearLayout rootLayout;
    private final TextView tvCustname;
    private final TextView tvCustid;
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) (ImageView) bindings[4]
            , (RecyclerView) (RecyclerView) bindings[5]
            , (Toolbar) (Toolbar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 holds the name view and slot 2 the id view. Their tags are cleared once each is
        // stored.
        this.tvCustname = (TextView) (TextView) bindings[1];
        this.tvCustname.setTag(null);
        this.tvCustid = (TextView) (TextView) bindings[2];
        this.tvCustid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh and replaces any pending presenter bit.
                dirtyBits = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(OrderDetailInfo Detail) {
        // The field is set before flagging 0x1, so the scheduled pass reads the new detail. The id
        // 13 matches the id setVariable accepts.
        this.detail = Detail;
        synchronized(this) {
            dirtyBits |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 sets the detail. Any other id returns false.
        if (13 == variableId) {
            setDetail((OrderDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside an OrderDetailInfo do not refresh the text until
        // setDetail is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically, so a setDetail made during this pass schedules
        // another.
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        OrderDetailInfo detail = this.detail;
        java.lang.String detailCustname = null;
        java.lang.String detailCustid = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail both strings stay null, so both views are given null text.
                if (detail != null) {
                    // read detail.custname
                    detailCustname = detail.getCustname();
                    // read detail.custid
                    detailCustid = detail.getCustid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvCustname, detailCustname);
            TextViewBindingAdapter.setText(this.tvCustid, detailCustid);
        }
    }
}
