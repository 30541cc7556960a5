/*
 * Binds one SendAddress to the address form. setAddr stores the object, sets a dirty bit and
 * requests a rebind; executeBindings later copies five address strings into two edit texts and
 * three text views. The shared state is the mDirtyFlags bit mask, guarded by synchronized(this):
 * 0x1 marks a new address, 0x2 a full invalidation, and executeBindings copies and zeroes the mask
 * before reading. No values are converted on the way; each string is written as it is.
 */
package com.welbera.mobile.cheryfs2.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welbera.mobile.cheryfs2.R;

public class ItemSendAddrBindingImpl extends ItemSendAddrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives view ids their slots in the bindings array: slots 6 to 13 hold views that are only
        // looked up. Slots 0 to 5 are the root and the five bound views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tv_borrow_type, 6);
        sViewsWithIds.put(R.id.rg_send_address, 7);
        sViewsWithIds.put(R.id.rl_home_address, 8);
        sViewsWithIds.put(R.id.rb_home_address, 9);
        sViewsWithIds.put(R.id.rl_other_address, 10);
        sViewsWithIds.put(R.id.rb_other_address, 11);
        sViewsWithIds.put(R.id.ll_home_addr, 12);
        sViewsWithIds.put(R.id.ll_other_addr, 13);
    }
    /**
     * The root has no public field, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSendAddrBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 has to exceed the largest slot used, which is 13 for ll_other_addr.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSendAddrBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order sets the mapping: 1 is tvName, 2 tvHomeAddr, 3 tvOtherAddr, 4
        // etOtherDetail and 5 etPostalCode. A local field count of 0 matches onFieldChange, which
        // never reacts.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.etOtherDetail.setTag(null);
        this.etPostalCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHomeAddr.setTag(null);
        this.tvName.setTag(null);
        this.tvOtherAddr.setTag(null);
        setRootTag(root);
        // Forces a first bind; with mAddr still null, all five bound texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless because either bit alone passes the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id that this method routes to setAddr and that setAddr passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (9 == variableId) {
            setAddr((com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddr(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress Addr) {
        this.mAddr = Addr;
        synchronized(this) {
            // Only the address bit is set. mAddr is written before the lock, so executeBindings
            // binds whichever value is current when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Rebinding is scheduled, not done here. Call executePendingBindings when the form must
        // show the new address at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setAddr that arrives during binding
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addrOtherAddress = null;
        java.lang.String addrOtherDetailAddress = null;
        java.lang.String addrLivingAddress = null;
        java.lang.String addrPostCode = null;
        java.lang.String addrName = null;
        com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress addr = mAddr;

        // For example, after setAddr the flags are 0x1, and 0x1 & 0x3 = 1, which is non-zero, so
        // every field is read again. A null addr leaves all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (addr != null) {
                    // read addr.otherAddress
                    addrOtherAddress = addr.getOtherAddress();
                    // read addr.otherDetailAddress
                    addrOtherDetailAddress = addr.getOtherDetailAddress();
                    // read addr.livingAddress
                    addrLivingAddress = addr.getLivingAddress();
                    // read addr.postCode
                    addrPostCode = addr.getPostCode();
                    // read addr.name
                    addrName = addr.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The edit texts receive model values here, replacing any text the user has typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherDetail, addrOtherDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPostalCode, addrPostCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeAddr, addrLivingAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherAddr, addrOtherAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
