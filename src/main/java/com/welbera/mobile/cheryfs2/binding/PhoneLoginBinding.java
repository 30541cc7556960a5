/*
 * Attaches a PhoneVerifyPresenter's click methods to the submit button and title text of the phone
 * login layout. setHandler sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings snapshots and clears the bits. When 0x1 or the invalidate-all bit 0x2 is set, it
 * points two cached listener stubs at the presenter and installs them, and the stubs forward each
 * click with its view.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public  class PhoneLoginBinding extends PhoneLoginBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are located by view id; slots 1 and 2 are the title text and submit button,
        // the two views the constructor clears tags on and that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_smscode, 6);
        sViewsWithIds.put(R.id.rb_validate, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds the PhoneLoginClickListenerA stub, which forwards clicks to onSendCodeClick and is
     * installed on titleText.
     */
    @Nullable
    private PhoneLoginClickListenerA loginClickListener;
    /**
     * Holds the PhoneLoginClickListenerB stub, which forwards clicks to onNextClick and is
     * installed on submitButton.
     */
    @Nullable
    private PhoneLoginClickListenerB sendCodeClickListener;

    // runtime flags
    private long dirtyFlags = -1L;
    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 sizes the array for slots 0 to 8; slot 0 becomes rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the next pass rebuilds both listeners
                // whether or not a presenter was set.
                dirtyFlags = 0x2L;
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
    public void setHandler(@Nullable com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter Handler) {
        // The presenter is stored before bit 0x1 is set; id 2 is the id setVariable routes here.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value that is not a PhoneVerifyPresenter fails the cast; unknown ids return false
            // without touching state.
            setHandler((com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter) variable);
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setHandler during the pass
            // leaves its bit set for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter Handler = this.handler;
        com.welbera.mobile.cheryfs2.binding.PhoneLoginBinding.PhoneLoginClickListenerB AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView = null;
        com.welbera.mobile.cheryfs2.binding.PhoneLoginBinding.PhoneLoginClickListenerA AndroidViewViewOnClickListenerHandlerOnSendCodeClickAndroidViewView = null;

        // Example: after setHandler alone the flags are 0x1, and 0x1 & 0x3 = 1, so both listeners
        // are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both listener locals stay null and both views get null
                // listeners.
                if (Handler != null) {
                    // read handler::onNextClick
                    if (sendCodeClickListener == null){
                        sendCodeClickListener = new PhoneLoginBinding.PhoneLoginClickListenerB();
                    }
                    // The stub is created only on the first pass that needs it; setHandler returns
                    // the stub itself because Handler is non-null here.
                    AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView = sendCodeClickListener.setHandler(Handler);
                    // read handler::onSendCodeClick
                    if (loginClickListener == null){
                        loginClickListener = new PhoneLoginBinding.PhoneLoginClickListenerA();
                    }
                    AndroidViewViewOnClickListenerHandlerOnSendCodeClickAndroidViewView = loginClickListener.setHandler(Handler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The submit button gets the stub calling onNextClick, and the title text gets the one
            // calling onSendCodeClick.
            this.submitButton.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnNextClickAndroidViewView);
            this.titleText.setOnClickListener(AndroidViewViewOnClickListenerHandlerOnSendCodeClickAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class PhoneLoginClickListenerB implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter value;
        /**
         * Returns null for a null presenter so the result can go straight to setOnClickListener.
         */
        public PhoneLoginClickListenerB setHandler(com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    
    }
    public static class PhoneLoginClickListenerA implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter value;
        public PhoneLoginClickListenerA setHandler(com.welbera.mobile.cheryfs2.presenter.apply.PhoneVerifyPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the presenter's onSendCodeClick.
            this.value.onSendCodeClick(arg0); 
        }
    
    }
}
