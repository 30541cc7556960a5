/*
 * Binds the Bichuan layout to a NeedImagePresenter so that a tap on tvName calls the presenter's
 * onSubmitClick. The constructor finds views through viewIdMap and binding tags, then calls
 * invalidateAll. setHandler sets bit 0x1 of dirtyBits and requests a rebind. executeBindings takes
 * and clears those bits under the same lock, then attaches or removes the single cached listener.
 * A null presenter leaves tvName with no click listener.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.apply.NeedImagePresenter;

public class BichuanBinding2 extends BichuanBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Slots 2 to 9 come from these view ids. Slot 1 (tvName) and slot 0 (the root) come from
     * binding tags, which is why only those two have their tags cleared in the constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.myDivider, 4);
        viewIdMap.put(R.id.rv_bichuan, 5);
        viewIdMap.put(R.id.ll_more, 6);
        viewIdMap.put(R.id.tv_title, 7);
        viewIdMap.put(R.id.iv_arrow, 8);
        viewIdMap.put(R.id.rv_data_type, 9);
    }
    private OnSubmitClickListener handlerOnSubmitClickAndroidObj;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long dirtyBits = -1;
    private final RelativeLayout rootLayout;
    public BichuanBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0 to 9, matching the highest id-mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeLayouts, viewIdMap));
    }
    private BichuanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 8 is ivArrow, slot 1
        // is tvName and slot 7 is tvTitle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) (AppCompatImageView) bindings[8]
            , (ImageView) (ImageView) bindings[3]
            , (LinearLayout) (LinearLayout) bindings[6]
            , (View) (View) bindings[4]
            , (RecyclerView) (RecyclerView) bindings[5]
            , (RecyclerView) (RecyclerView) bindings[9]
            , (Toolbar) (Toolbar) bindings[2]
            , (TextView) (TextView) bindings[1]
            , (TextView) (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces pending bits because executeBindings
                // handles both bits alike.
                dirtyBits = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(NeedImagePresenter Handler) {
        // The field is written before the bit is set, so the pass scheduled below sees the new
        // presenter. The id 2 matches the one setVariable accepts.
        this.handler = Handler;
        synchronized(this) {
            dirtyBits |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears atomically, so a presenter set during this pass triggers another
            // pass.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        BichuanBinding2.OnSubmitClickListener handlerOnSubmitClickAndroid = null;
        NeedImagePresenter handler = this.handler;

        // Either the presenter bit or the refresh bit leads to rebuilding the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created on first use and rebound afterwards. For a null
                // presenter the local stays null.
                if (handler != null) {
                    // read handler::onSubmitClick
                    handlerOnSubmitClickAndroid = (((handlerOnSubmitClickAndroidObj == null) ? (handlerOnSubmitClickAndroidObj = new BichuanBinding2.OnSubmitClickListener()) : handlerOnSubmitClickAndroidObj).bind(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes tvName's listener.
            this.tvName.setOnClickListener(handlerOnSubmitClickAndroid);
        }
    }
    // Listener Stub Implementations
    public static class OnSubmitClickListener implements android.view.View.OnClickListener{
        private NeedImagePresenter value;
        public OnSubmitClickListener bind(NeedImagePresenter value) {
            // Returns null for a null presenter, so the view is left without a listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onSubmitClick on the presenter from the latest bind, with the tapped view.
            this.value.onSubmitClick(arg0);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Other ids return false.
        if (2 == variableId) {
            setHandler((NeedImagePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never schedule a rebind.
        return false;
    }
}
