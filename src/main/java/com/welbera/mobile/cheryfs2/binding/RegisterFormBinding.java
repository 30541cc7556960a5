/*
 * Binds a phone, password and SMS-code form to a ResetSubPasswordPresenter and wires two clicks to
 * it. The constructor finds eight views, hands seven to FormBindingBase and calls invalidateAll.
 * setPresenter, reached directly or through setVariable with id 2, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under lock. When 0x1 or invalidateAll's 0x2 is
 * set, it attaches listeners sending btnSendCode clicks to onResetSubPasswordClick and tvAction
 * clicks to onSendCodeClick, or null listeners when no presenter is set.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;

public class RegisterFormBinding extends FormBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // IDs fill slots 3 to 7 of the 8-slot array. Slot 0 is the root, and slots 1 and 2 hold
        // tvAction and btnSendCode, which are not listed here.
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.et_pwd_again, 5);
        sViewsWithIds.put(R.id.ll_smscode, 6);
        sViewsWithIds.put(R.id.et_smscode, 7);
    }
    // views
    private final LinearLayout mRootLayout;
    // listeners
    private RegisterFormBinding.SendCodeClickListener mSendCodeListener;
    /**
     * Both listener objects, this one and mSendCodeListener above, are created on first use with a
     * non-null presenter and then reused; only the presenter inside them changes.
     */
    private RegisterFormBinding.TextClickListener mTextListener;

    public RegisterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegisterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 7 is etSmsCode and slot 6 is llSmsCode, so
        // swapping these would fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on btnSendCode, the root and tvAction, the views this class writes
        // to or holds as root.
        this.btnSendCode.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the first pass attaches listeners even with no
            // presenter; with no presenter they are null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setPresenter(com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is set under the lock executeBindings holds for its snapshot, so a presenter
            // set mid-pass leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing observable is tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so bits set by a concurrent
        // setPresenter survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter presenter = mPresenter;
        // The outer and inner checks both use 0x3, so whenever this block runs both listeners are
        // recomputed and set together. Example: after setPresenter(null) the snapshot is 0x1, both
        // locals stay null, and both views lose their click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welbera.mobile.cheryfs2.binding.RegisterFormBinding.SendCodeClickListener presenterOnResetSubPasswordClickAndroidViewViewAndroidWidgetButtonViewOnClickListener = null;
            com.welbera.mobile.cheryfs2.binding.RegisterFormBinding.TextClickListener presenterOnSendCodeClickAndroidViewViewAndroidWidgetTextViewViewOnClickListener = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    if (presenter != null) {
                        // read presenter::onResetSubPasswordClick
                        presenterOnResetSubPasswordClickAndroidViewViewAndroidWidgetButtonViewOnClickListener = (((mSendCodeListener == null) ? (mSendCodeListener = new RegisterFormBinding.SendCodeClickListener()) : mSendCodeListener).setValue(presenter));
                        // read presenter::onSendCodeClick
                        presenterOnSendCodeClickAndroidViewViewAndroidWidgetTextViewViewOnClickListener = (((mTextListener == null) ? (mTextListener = new RegisterFormBinding.TextClickListener()) : mTextListener).setValue(presenter));
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // The listener named SendCodeClickListener goes on btnSendCode and calls
                // onResetSubPasswordClick. TextClickListener goes on tvAction and calls
                // onSendCodeClick.
                this.btnSendCode.setOnClickListener(presenterOnResetSubPasswordClickAndroidViewViewAndroidWidgetButtonViewOnClickListener);
                this.tvAction.setOnClickListener(presenterOnSendCodeClickAndroidViewViewAndroidWidgetTextViewViewOnClickListener);
            }
        }
    }
    // Listener Stub Implementations
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter value;
        /**
         * Returns null for a null presenter so setOnClickListener receives null. The field is
         * still overwritten with null in that case.
         */
        public SendCodeClickListener setValue(com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check: the listener is attached only after setValue returned it for a
            // non-null presenter.
            this.value.onResetSubPasswordClick(arg0);
        }
    }
    /**
     * Same pattern as SendCodeClickListener, forwarding tvAction's clicks to onSendCodeClick.
     */
    public static class TextClickListener implements android.view.View.OnClickListener{
        private com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter value;
        public TextClickListener setValue(com.welbera.mobile.cheryfs2.presenter2.ResetSubPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendCodeClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
