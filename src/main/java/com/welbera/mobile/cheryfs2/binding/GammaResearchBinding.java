/*
 * Binds a layout with a toolbar, back icon, VIN input field and a search button to a
 * VinCheckHandler. setPresenter stores the handler, sets dirty bit 0x1 and requests a rebind. The
 * next executeBindings then wires the search button's click listener, which forwards clicks to the
 * handler's onSubmitVin. Bit 0x2 marks a full invalidation, so the mask 0x3 means either the
 * presenter changed or everything is dirty.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter3.VinCheckHandler;

public class GammaResearchBinding extends ToolbarEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id; slot 1, the search button, and slot 0, the root, are
        // filled from the layout's binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.gamma_research_vin, 4);
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final Button searchButton;
    /**
     * Kept between passes so the same listener object is reused when the presenter changes, rather
     * than allocating a new one each time.
     */
    private VinClickHandler clickHandler;

    private long dirtyFlags = -1;

    public GammaResearchBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root, search button, toolbar, back icon and VIN field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GammaResearchBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (ImageView) bindings[3]
                , (Toolbar) bindings[2]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.searchButton = (Button) bindings[1];
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets bit 0x2, which together with the presenter bit 0x1 forms the
            // mask 0x3 tested in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable VinCheckHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // OR keeps any pending full-invalidate bit instead of overwriting it.
            dirtyFlags |= 0x1L;
        }
        // Id 2 is the presenter's variable id, the same id setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public static class VinClickHandler implements View.OnClickListener {
        private VinCheckHandler value;

        /**
         * Returns null for a null handler, so the button ends up with no listener rather than one
         * that would call through null.
         */
        public VinClickHandler withPresenter(VinCheckHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the handler.
            this.value.onSubmitVin(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VinCheckHandler Presenter = this.presenter;
        VinClickHandler commonGammaResearchVinClickHandlerBE = null;


        // For example, after setPresenter(p) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // cached listener is created or reused and pointed at p.
        if ((dirtyFlags & 0x3L) != 0 && Presenter != null) {


            commonGammaResearchVinClickHandlerBE = ((clickHandler == null) ? (clickHandler = new VinClickHandler()) : clickHandler).withPresenter(Presenter);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter the local stays null, so this clears any listener set by an
            // earlier pass.
            this.searchButton.setOnClickListener(commonGammaResearchVinClickHandlerBE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((VinCheckHandler) variable);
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
