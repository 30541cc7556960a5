/*
 * Concrete ItemDatumMailingBinding that resolves the root RelativeLayout and twelve child views by
 * id, then passes the children to the base constructor. It binds no variables, so setVariable
 * refuses every id and executeBindings only consumes the dirty flags. This class writes nothing to
 * the views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class CustomerItemBinding extends ItemDatumMailingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 12 follow these ids and slot 0 is the root, which gives the 13 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_esign, 3);
        sViewsWithIds.put(R.id.tv_customer_no, 4);
        sViewsWithIds.put(R.id.tv_vin, 5);
        sViewsWithIds.put(R.id.ll_remarks, 6);
        sViewsWithIds.put(R.id.tv_remarks, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.line4, 11);
        sViewsWithIds.put(R.id.img_choose, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CustomerItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private CustomerItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] _boundObjects) {
        // Argument order follows the base constructor's parameters, not slot order: slot 12
        // (img_choose) goes first and slot 1 (ll_content) seventh. Reordering either side would
        // misassign views of matching type or fail the cast with ClassCastException.
        super(_bindingComponent, _root, 0, (ImageView) _boundObjects[12], (ImageView) _boundObjects[3], (View) _boundObjects[8], (View) _boundObjects[9], (View) _boundObjects[10], (View) _boundObjects[11], (LinearLayout) _boundObjects[1], (LinearLayout) _boundObjects[6], (TextView) _boundObjects[4], (TextView) _boundObjects[2], (TextView) _boundObjects[7], (TextView) _boundObjects[5]);
        rootLayout = (RelativeLayout) _boundObjects[0];
        // Only the root's tag is cleared, since the children are found by id rather than by
        // binding tags.
        rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only marks the binding clean for hasPendingBindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
