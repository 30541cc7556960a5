/*
 * Binds a SendAddress record and a LegacyPresenter onto an address form. setHandler and
 * setSendAddress store into fields inherited from AddressBindingBase, set bit 0x1 or 0x2 under the
 * lock and request a rebind, and invalidateAll sets 0x4. executeBindings takes a snapshot of the
 * bits and clears them. When 0x1 or 0x4 is set, it attaches two reusable listeners that forward
 * radio-button clicks to the presenter. When 0x2 or 0x4 is set, it copies five address strings
 * into text views.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.contract.LegacyPresenter;

public class SendAddressBinding extends AddressBindingBase {

    // Views binding with ids
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions take slots 8 to 19, after the tagged views at 0 to 7. That
     * is why mapBindings is sized 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener is created on the first pass that has a handler and is reused afterwards; only
     * its handler is replaced.
     */
    private OtherAddressClickListener otherAddressClickListener;
    private HomeAddressClickListener homeAddressClickListener;
    /**
     * Pending work: 0x1 means the handler changed, 0x2 means sendAddress changed and 0x4 means
     * everything. The field stays -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.ll_contract_information_entry2, 10);
        sViewsWithIds.put(R.id.tv_borrow_type, 11);
        sViewsWithIds.put(R.id.rg_send_address, 12);
        sViewsWithIds.put(R.id.rl_home_address, 13);
        sViewsWithIds.put(R.id.rb_home_address, 14);
        sViewsWithIds.put(R.id.rl_other_address, 15);
        sViewsWithIds.put(R.id.rb_other_address, 16);
        sViewsWithIds.put(R.id.ll_home_addr, 17);
        sViewsWithIds.put(R.id.ll_other_addr, 18);
        sViewsWithIds.put(R.id.tv_other_remarks, 19);
    }


    // Home address listener
    public static class HomeAddressClickListener implements View.OnClickListener {
        private LegacyPresenter handler;

        /**
         * Returns null for a null handler, so passing the result to setOnClickListener removes the
         * radio button's listener.
         */
        public HomeAddressClickListener setHandler(LegacyPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onHomeAddressClick(view);
        }
    }


    // Other address listener
    public static class OtherAddressClickListener implements View.OnClickListener {
        private LegacyPresenter handler;

        public OtherAddressClickListener setHandler(LegacyPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onOtherAddressClick(view);
        }
    }

    public SendAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SendAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parameter order AddressBindingBase expects. A layout view of
        // another type fails here with ClassCastException.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[18], (android.widget.RadioButton) bindings[14], (android.widget.RadioButton) bindings[16], (android.widget.LinearLayout) bindings[12], (android.widget.RelativeLayout) bindings[13], (android.widget.RelativeLayout) bindings[15], (Toolbar) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[19]
        );
        this.otherDetailAddressInput.setTag(null);
        this.postCodeInput.setTag(null);
        this.homeRadioButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.livingAddressInput.setTag(null);
        this.nameInput.setTag(null);
        this.otherRadioButton.setTag(null);
        this.otherAddressInput.setTag(null);
        // Stores this binding on the root view and then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects both the listener branch and the text branch of executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(LegacyPresenter handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSendAddress(SendAddress sendAddress) {
        this.sendAddress = sendAddress;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 9 is the id that setVariable routes to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setHandler((LegacyPresenter) variable);
        }
        else if (9 == variableId) {
            setSendAddress((SendAddress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so edits inside a SendAddress appear only after setSendAddress or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long sendAddressDirtyFlags = 0;
        // Zeroing the field under the lock lets a setter that runs during this pass trigger its
        // own rebind.
        synchronized (this) {
            sendAddressDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        LegacyPresenter handler = this.handler;
        SendAddress sendAddress = this.sendAddress;
        HomeAddressClickListener handlerSaveAndGoAH = null;
        String sendAddressToString = null;
        OtherAddressClickListener handlerSaveAndGoAAndroidViewViewOnClickListener = null;
        String sendAddressLivingAddress = null;
        String sendAddressOtherDetailAddress = null;
        String sendAddressName = null;
        String sendAddressPostCode = null;

        // A null handler skips this block and leaves both listener locals null, so the radio
        // buttons lose their listeners below.
        if ((sendAddressDirtyFlags & 0x5L) != 0 && handler != null) {
            if (otherAddressClickListener == null) {
                handlerSaveAndGoAAndroidViewViewOnClickListener = new OtherAddressClickListener();
                otherAddressClickListener = handlerSaveAndGoAAndroidViewViewOnClickListener;
            }
            handlerSaveAndGoAAndroidViewViewOnClickListener = otherAddressClickListener.setHandler(handler);


            if (homeAddressClickListener == null) {
                handlerSaveAndGoAH = new HomeAddressClickListener();
                homeAddressClickListener = handlerSaveAndGoAH;
            }
            handlerSaveAndGoAH = homeAddressClickListener.setHandler(handler);
        }
        if ((sendAddressDirtyFlags & 0x6L) != 0) {



            // With a null sendAddress all five strings stay null, and the five inputs are cleared.
            if (sendAddress != null) {
                // read sendAddress.otherAddress
                sendAddressToString = sendAddress.getOtherAddress();
                // read sendAddress.livingAddress
                sendAddressLivingAddress = sendAddress.getLivingAddress();
                // read sendAddress.otherDetailAddress
                sendAddressOtherDetailAddress = sendAddress.getOtherDetailAddress();
                // read sendAddress.name
                sendAddressName = sendAddress.getName();
                // read sendAddress.postCode
                sendAddressPostCode = sendAddress.getPostCode();
            }
        }
        if ((sendAddressDirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.otherDetailAddressInput, sendAddressOtherDetailAddress);
            TextViewBindingAdapter.setText(this.postCodeInput, sendAddressPostCode);
            TextViewBindingAdapter.setText(this.livingAddressInput, sendAddressLivingAddress);
            TextViewBindingAdapter.setText(this.nameInput, sendAddressName);
            TextViewBindingAdapter.setText(this.otherAddressInput, sendAddressToString);
        }
        // Runs for bit 0x1 or 0x4. homeRadioButton calls onHomeAddressClick and otherRadioButton
        // calls onOtherAddressClick.
        if ((sendAddressDirtyFlags & 0x5L) != 0) {

            this.homeRadioButton.setOnClickListener(handlerSaveAndGoAH);
            this.otherRadioButton.setOnClickListener(handlerSaveAndGoAAndroidViewViewOnClickListener);
        }
    }
}
