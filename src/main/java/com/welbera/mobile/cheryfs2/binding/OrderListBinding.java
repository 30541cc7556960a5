/*
 * Binds the order list layout to an OrderQueryPresenter. Tapping tvTitle calls onClearDateClick
 * and tapping tvRight calls onClearCustomerClick. The constructor collects views from viewIdMap
 * and binding tags, then calls invalidateAll. setHandler stores the presenter, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears dirtyBits under the lock, rebinds two cached
 * listener objects, and assigns them. When the presenter is null, both views lose their listeners.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter3.OrderQueryPresenter;

public class OrderListBinding extends OrderListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Slots 3 to 6 come from these ids. Slots 1 (tvRight) and 2 (tvTitle) and slot 0 (the root)
     * are found through binding tags, which is why those three clear their tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.iv_back, 4);
        viewIdMap.put(R.id.ll_condition, 5);
        viewIdMap.put(R.id.rv_order, 6);
    }
    /**
     * Created on first bind and reused afterwards. Each pass only swaps the presenter inside the
     * object.
     */
    private OnClearDateClickListener handlerOnClearDateClickAndroidObj;
    private OnClearCustomerClickListener handlerOnClearCustomerClickAndroidObj;
    /**
     * All bits set at first. The constructor's invalidateAll turns this into 0x2.
     */
    private long dirtyBits = -1;
    private final LinearLayout rootLayout;
    public OrderListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }
    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order puts slot 2 in tvTitle and slot 1 in tvRight. Changing the
        // layout's slot numbers means updating these casts too.
        super(bindingComponent, root, 0
            , (ImageView) (ImageView) bindings[4]
            , (LinearLayout) (LinearLayout) bindings[5]
            , (XRecyclerView) (XRecyclerView) bindings[6]
            , (Toolbar) (Toolbar) bindings[3]
            , (TextView) (TextView) bindings[2]
            , (TextView) (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces pending bits. Both bits cause the same listener rebuild.
                dirtyBits = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still due.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(OrderQueryPresenter Handler) {
        // The presenter is stored before the bit is set, so the scheduled pass reads it. The id 2
        // is the one setVariable accepts.
        this.handler = Handler;
        synchronized(this) {
            dirtyBits |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is consumed. Other ids return false.
        if (2 == variableId) {
            setHandler((OrderQueryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a concurrent setHandler from being
            // lost.
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        OrderQueryPresenter handler = this.handler;
        OnClearDateClickListener handlerOnClearDateClickAndroid = null;
        OnClearCustomerClickListener handlerOnClearCustomerClickAndroid = null;

        // Mask 0x3: for example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero,
        // so both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves both locals null.
                if (handler != null) {
                    // read handler::onClearDateClick
                    handlerOnClearDateClickAndroid = (((handlerOnClearDateClickAndroidObj == null) ? (handlerOnClearDateClickAndroidObj = new OnClearDateClickListener()) : handlerOnClearDateClickAndroidObj).bind(handler));
                    // read handler::onClearCustomerClick
                    handlerOnClearCustomerClickAndroid = (((handlerOnClearCustomerClickAndroidObj == null) ? (handlerOnClearCustomerClickAndroidObj = new OnClearCustomerClickListener()) : handlerOnClearCustomerClickAndroidObj).bind(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Date clearing is tied to tvTitle and customer clearing to tvRight. A null argument
            // removes the listener.
            this.tvTitle.setOnClickListener(handlerOnClearDateClickAndroid);
            this.tvRight.setOnClickListener(handlerOnClearCustomerClickAndroid);
        }
    }
    // Listener Stub Implementations
    public static class OnClearCustomerClickListener implements android.view.View.OnClickListener{
        private OrderQueryPresenter value;
        public OnClearCustomerClickListener bind(OrderQueryPresenter value) {
            // Returns null for a null presenter, so the caller removes tvRight's listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onClearCustomerClick on the presenter from the latest bind.
            this.value.onClearCustomerClick(arg0);
        }
    }
    public static class OnClearDateClickListener implements android.view.View.OnClickListener{
        private OrderQueryPresenter value;
        public OnClearDateClickListener bind(OrderQueryPresenter value) {
            // Same null-to-null rule, applied to tvTitle.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to onClearDateClick with the tapped view.
            this.value.onClearDateClick(arg0);
        }
    }

}
