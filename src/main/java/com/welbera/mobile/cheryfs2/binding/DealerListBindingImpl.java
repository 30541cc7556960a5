package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import com.welbera.mobile.cheryfs2.R;

/**
 * Holds the dealer list views. No view expression depends on the dealer presenter.
 */
public class DealerListBindingImpl extends DealerListBindingBase  {

    private static final androidx.databinding.ViewDataBinding.b_2 sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.rv_dealer, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DealerListBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // 5 is the bindings array size. Slot 0 is the root LinearLayout, and slots 1 to 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealerListBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        // invalidate target binding to populate default values
        h();
    }

    /**
     * Sets 0x2 as the only pending bit. c() then reports true until b() clears it.
     */
    public void h() {
        synchronized(this) {
            mDirtyFlags = (long) 0x2L;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDealer(com.welbera.mobile.cheryfs2.presenter2.DealerListPresenter Dealer) {
        this.dealer = Dealer;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
