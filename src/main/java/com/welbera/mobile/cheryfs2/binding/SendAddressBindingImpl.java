/*
 * Maps the item_send_addr view tree into fixed slots and hands the slot views to
 * SendAddressItemBinding. It then writes five SendAddress strings into two edit texts and three
 * plain texts. setAddress and invalidateAll only set dirty bits and request a rebind.
 * executeBindings later reads and clears those bits under the same lock and, if either bit is set,
 * copies all five values. No observable field is registered, so a change made inside a SendAddress
 * object shows only after setAddress or invalidateAll is called again.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;

/**
 * Binds a SendAddress to item_send_addr: the name, the living address, the other address and the
 * two other-address inputs. Dirty bit 0x1 is the address and 0x2 the full refresh.
 */
public class SendAddressBindingImpl extends SendAddressItemBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots 6 to 13 here. These numbers
        // are the indices the private constructor reads back from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_borrow_type, 6);
        sViewsWithIds.put(R.id.rl_home_address, 7);
        sViewsWithIds.put(R.id.rb_home_address, 8);
        sViewsWithIds.put(R.id.rl_other_address, 9);
        sViewsWithIds.put(R.id.rb_other_address, 10);
        sViewsWithIds.put(R.id.ll_home_addr, 11);
        sViewsWithIds.put(R.id.ll_other_addr, 12);
        sViewsWithIds.put(R.id.btn_edit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SendAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 5 are the root and the views with expressions, 6 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SendAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The casts must follow the base
        // constructor's parameter order: slot 13 (btn_edit) becomes btnEdit, slot 8
        // (rb_home_address) becomes cbSendToSelf, slot 11 (ll_home_addr) becomes llSelfAddress,
        // and so on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Each view that carries an expression has its tag reset to null once it is held in a
        // field.
        this.etDetailAddress.setTag(null);
        this.etPostCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // invalidate target binding to populate default values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Dropping it
                // loses nothing, because 0x2 alone makes executeBindings rebind all five texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id setAddress notifies with. Any other id returns false, so the caller
        // learns this layout has no such variable.
        if (9 == variableId) {
            setAddress((SendAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable SendAddress Address) {
        this.address = Address;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so it cannot fall between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock. A setAddress that arrives
            // during this pass sets a fresh bit and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressOtherAddress = null;
        java.lang.String addressOtherDetailAddress = null;
        java.lang.String addressLivingAddress = null;
        java.lang.String addressPostCode = null;
        java.lang.String addressName = null;
        // The local copy keeps one SendAddress for the whole pass, even if setAddress replaces the
        // field in the meantime.
        SendAddress address = this.address;

        // The 0x3 mask accepts either bit. For example, right after construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so all five getters run. With flags of 0, nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null address all five strings stay null, and every target view below is
                // set to null text.
                if (address != null) {
                    // read address.otherAddress
                    addressOtherAddress = address.getOtherAddress();
                    // read address.otherDetailAddress
                    addressOtherDetailAddress = address.getOtherDetailAddress();
                    // read address.livingAddress
                    addressLivingAddress = address.getLivingAddress();
                    // read address.postCode
                    addressPostCode = address.getPostCode();
                    // read address.name
                    addressName = address.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both EditTexts are written as well, so whenever a rebind runs, text typed into them
            // is replaced by differing SendAddress values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, addressOtherDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPostCode, addressPostCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressLivingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressOtherAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
