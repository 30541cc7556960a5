/*
 * Binds a BankCardBindPresenter and an IdCardInfo to an ID card form: the confirm button calls the
 * presenter's onSubmitClick, the card icon calls onScanClick, and two text views show the card's
 * id number and name. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings() takes and clears the bits under the lock, then updates the listeners for mask
 * 0x5 and the texts for mask 0x6. Both listener objects are created lazily and reused.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo;
import com.welbera.mobile.cheryfs2.presenter.apply.BankCardBindPresenter;

public class IdCardFormBinding extends IdCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id. Slots 1 to 4 are the name text, id number text, card icon
        // and confirm button, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.et_bank_num, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    // dirty flag: bit 0 view model, bit 1 id card info, bit 2 full rebind
    private long dirtyFlags = -1L;

    public IdCardFormBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root, four bound views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IdCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.cardIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.idNumberText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4. Both the 0x5 and 0x6 checks in executeBindings() include
                // it, so every view is refreshed.
                dirtyFlags = 0x4L;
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
    public void setViewModel(BankCardBindPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is the id that setVariable() routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIdCardInfo(IdCardInfo IdCardInfo) {
        this.idCardInfo = IdCardInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 13 is the id that setVariable() routes here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a setter that runs during the pass from losing its
            // bit; it triggers another rebind instead.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankCardBindPresenter ViewModel = this.viewModel;
        IdCardInfo idCardInfo = this.idCardInfo;
        FirstClickListener viewModelOnScanClickAndroidV = null;
        String idCardInfoName = null;
        String idCardInfoIdNumer = null;
        SecondClickListener viewModelOnSubmitClickAndroi = null;

        // Example: setViewModel() alone leaves 0x1, and 0x1 & 0x6 is 0, so only the two listeners
        // are reset and the texts keep their values.
        if ((dirtyFlags & 0x5L) != 0) {


            if (ViewModel != null) {
                // Both listeners hold the same presenter but call different methods on it.
                SecondClickListener submitListener = (secondClickListener == null) ? (secondClickListener = new SecondClickListener()) : secondClickListener;
                viewModelOnSubmitClickAndroi = submitListener.setValue(ViewModel);
                FirstClickListener scanListener = (firstClickListener == null) ? (firstClickListener = new FirstClickListener()) : firstClickListener;
                viewModelOnScanClickAndroidV = scanListener.setValue(ViewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null idCardInfo leaves both strings null, so both texts are cleared.
                if (idCardInfo != null) {
                    // read idCardInfo.name
                    idCardInfoName = idCardInfo.getName();
                    // read idCardInfo.idNumer
                    idCardInfoIdNumer = idCardInfo.getIdNumer();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model both listeners are null, which removes click handling from
            // the button and the icon.
            this.confirmButton.setOnClickListener(viewModelOnSubmitClickAndroi);
            this.cardIcon.setOnClickListener(viewModelOnScanClickAndroidV);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.idNumberText, idCardInfoIdNumer);
            TextViewBindingAdapter.setText(this.nameText, idCardInfoName);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements View.OnClickListener{
        private BankCardBindPresenter value;
        /**
         * Returns null for a null presenter, so executeBindings() never attaches a listener without one.
         */
        public FirstClickListener setValue(BankCardBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Assumes a stored presenter; the binding attaches this object only when setValue()
            // got a non-null one.
            this.value.onScanClick(arg0);
        }
    }
    public static class SecondClickListener implements View.OnClickListener{
        private BankCardBindPresenter value;
        public SecondClickListener setValue(BankCardBindPresenter value) {
            this.value = value;
            // Same null rule as FirstClickListener, so a null presenter leaves the button without
            // a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 2 and 13 route to the typed setters, and any other id returns false without changes.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((BankCardBindPresenter) variable);
        }
        else if (13 == variableId) {
            setIdCardInfo((IdCardInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled.
        return false;
    }
}
