/*
 * Binds a QR code screen's views into ItemInfoBinding and holds a NeedDealResultPresenter. The
 * constructor maps ten slots, passes nine of them to the base in parameter order, keeps slot 0 as
 * the root layout and schedules a binding pass. No listener or value is bound. executeBindings
 * only takes and clears the dirty bits, and setPresenter stores the presenter without marking
 * anything dirty.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.contract.NeedDealResultPresenter;

public class QrCodeBinding extends ItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are located by id. Slot 0, the root, has no entry, and its tag is cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_right, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.img_orcode, 6);
        sViewsWithIds.put(R.id.tv_content1, 7);
        sViewsWithIds.put(R.id.tv_content2, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
    }

    private final RelativeLayout root;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it; invalidateAll
     * sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public QrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to ItemInfoBinding's parameters by position. Three ImageViews
        // (slots 6, 4, 2) and four TextViews (slots 7, 8, 9, 3) come in runs, so a swap compiles
        // but wires the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the RelativeLayout field, so
        // setRootTag receives the View that was passed in.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public void setPresenter(@Nullable NeedDealResultPresenter Presenter) {
        // Writes only the inherited mPresenter; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted id. An object that is not a NeedDealResultPresenter under it
        // throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setPresenter((NeedDealResultPresenter) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is this pass's only effect. It makes hasPendingBindings return
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
