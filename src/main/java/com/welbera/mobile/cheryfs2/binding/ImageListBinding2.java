/*
 * Binds the image list layout to a NeedImagePresenter2 so that tapping tvRight calls
 * onUploadClick. The constructor collects views from viewIdMap and binding tags, then calls
 * invalidateAll. setHandler sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears dirtyBits, then gives tvRight the cached listener, or none when the presenter is null.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.apply.NeedImagePresenter2;

public class ImageListBinding2 extends ImageListBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Slots 2 to 7 come from these ids. Slot 1 (tvRight) and slot 0 (the root) are found through
     * binding tags, so only those two get setTag(null).
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_right, 5);
        viewIdMap.put(R.id.myDivider, 6);
        viewIdMap.put(R.id.rv_image, 7);
    }
    private OnUploadClickListener handlerOnUploadClickAndroidObj;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyBits = -1;
    private final RelativeLayout rootLayout;
    public ImageListBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includeLayouts, viewIdMap));
    }
    private ImageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 3 ivBack, slot 5 ivRight, slot 4 tvTitle, slot
        // 1 tvRight.
        super(bindingComponent, root, 0
            , (ImageView) (ImageView) bindings[3]
            , (View) (View) bindings[6]
            , (RecyclerView) (RecyclerView) bindings[7]
            , (Toolbar) (Toolbar) bindings[2]
            , (ImageView) (ImageView) bindings[5]
            , (TextView) (TextView) bindings[4]
            , (TextView) (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending bits. Both bits lead to the same work in
                // executeBindings.
                dirtyBits = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the starting -1, reports a pending bind.
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(NeedImagePresenter2 Handler) {
        // The field is set before flagging 0x1, so the scheduled pass reads the new presenter. The
        // id 2 is the one setVariable accepts.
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
        // Taking and clearing under the lock means a concurrent setHandler sets a new bit instead
        // of being erased.
        synchronized(this) {
            dirtyFlags = dirtyBits;
            dirtyBits = 0;
        }
        NeedImagePresenter2 handler = this.handler;
        ImageListBinding2.OnUploadClickListener handlerOnUploadClickAndroid = null;

        // Mask 0x3: for example, dirtyFlags 0x1 after setHandler gives 0x1 & 0x3 = 0x1, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener object is created once and rebound. A null presenter keeps the
                // local null.
                if (handler != null) {
                    // read handler::onUploadClick
                    handlerOnUploadClickAndroid = (((handlerOnUploadClickAndroidObj == null) ? (handlerOnUploadClickAndroidObj = new ImageListBinding2.OnUploadClickListener()) : handlerOnUploadClickAndroidObj).bind(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null argument removes tvRight's listener.
            this.tvRight.setOnClickListener(handlerOnUploadClickAndroid);
        }
    }
    // Listener Stub Implementations
    public static class OnUploadClickListener implements android.view.View.OnClickListener{
        private NeedImagePresenter2 value;
        public OnUploadClickListener bind(NeedImagePresenter2 value) {
            // Returns null when the presenter is null, which makes the caller clear the view's
            // listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap to the presenter stored by the latest bind.
            this.value.onUploadClick(arg0);
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2. Other ids report false.
        if (2 == variableId) {
            setHandler((NeedImagePresenter2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so nothing here schedules a rebind.
        return false;
    }
}
