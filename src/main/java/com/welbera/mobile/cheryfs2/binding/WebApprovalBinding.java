/*
 * Concrete binding that only resolves views. It maps six slots from the inflated RelativeLayout
 * root, hands the back image, LinearLayout, divider, toolbar and BridgeWebView to WebViewBinding2,
 * and keeps the root. It has no bindable variables, so setVariable rejects every id and
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.welbera.mobile.cheryfs2.R;

public class WebApprovalBinding extends WebViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.myDivider, 3);
        sViewsWithIds.put(R.id.ll_approval, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    private final RelativeLayout mRoot;

    // runtime
    private long mDirtyFlags = -1L;

    public WebApprovalBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots: the root plus the five views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (View) bindings[3]
            , (Toolbar) bindings[1]
            , (BridgeWebView) bindings[5]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once mapping is done.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Queues a bind that, with no variables, only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Always returns false. This layout has no variables, so any id is refused, including 2, which
     * the other bindings in this package accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consuming the flags is all this method does, which makes hasPendingBindings return false
     * after the first pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
