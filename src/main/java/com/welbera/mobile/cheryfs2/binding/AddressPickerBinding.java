/*
 * Binds an AddressInfo to the province, city, area and town text views of the address picker.
 * setAddress records a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits in one locked step and pushes the four name strings into the
 * views. invalidateAll, called by the constructor, marks everything dirty so the first pass writes
 * the views even before any address is set.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public  class AddressPickerBinding extends AddressPickerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slots 1 to 4 are absent here; they
        // are the text views whose tags the constructor clears and that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.rv_city, 7);
    }

    // runtime flags
    private long dirtyFlags = -1L;
    public AddressPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 through 7, the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cityContainer comes from slot 0, the slot the other bindings in this package use for
        // their root layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.cityContainer.setTag(null);
        this.cityName.setTag(null);
        this.areaName.setTag(null);
        this.provinceName.setTag(null);
        this.townName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 lies inside the 0x3 mask executeBindings
                // checks, so it also covers a pending address bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo Address) {
        this.address = Address;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setAddress racing with this pass
        // sets its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo address = this.address;
        java.lang.String address2TownName = null;
        java.lang.String addressAreaName = null;
        java.lang.String addressCityName = null;
        java.lang.String addressProvinceName = null;

        // Mask 0x3 matches either the address bit or the invalidate-all bit; for example flags 0x1
        // after setAddress give 0x1 & 0x3 = 1, so the names are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null address all four strings stay null and are still handed to the text
                // setters below.
                if (address != null) {
                    // read address.townName
                    address2TownName = address.getTownName();
                    // read address.areaName
                    addressAreaName = address.getAreaName();
                    // read address.cityName
                    addressCityName = address.getCityName();
                    // read address.provinceName
                    addressProvinceName = address.getProvinceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, addressCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaName, addressAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceName, addressProvinceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.townName, address2TownName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value for id 9 that is not an AddressInfo fails the cast
        // with ClassCastException.
        if (9 == variableId) {
            setAddress((com.welbera.mobile.cheryfs2.model.http.pojo.AddressInfo) variable);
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
}
