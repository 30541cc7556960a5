/*
 * Binds identity card details to a screen and attaches two presenter click handlers, on top of
 * IdCardBaseBinding, which holds the shared views and the mCardHandler and mIdCardInfo fields.
 * setPresenter and setIdCardInfo, or setVariable with ids 2 and 13, store a value, raise bit 0x1
 * or 0x2, and request a rebind. executeBindings clears the bits under the lock and tests masks 0x5
 * and 0x6. A new presenter only rewires the two buttons, and new card data only rewrites the eight
 * text fields. invalidateAll's bit 0x4 sets off both parts.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.apply.IdCardInfoPresenter;

public class IdCardInfoBinding extends IdCardBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Only slots 11 to 15 are found by id. tv_sex (slot 14) and text1 (slot 15) are handed to
        // the base, but nothing here writes them.
        viewIds.put(R.id.toolbar, 11);
        viewIds.put(R.id.iv_back, 12);
        viewIds.put(R.id.myDivider, 13);
        viewIds.put(R.id.tv_sex, 14);
        viewIds.put(R.id.text1, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvNation;
    @NonNull
    private final android.widget.TextView tvBirth;
    @NonNull
    private final android.widget.TextView tvAddress;
    @NonNull
    private final android.widget.TextView tvOrganization;
    @NonNull
    private final android.widget.TextView tvNationality;
    @NonNull
    private final android.widget.TextView tvValidDate;
    // listeners
    private RetakeClickListener retakeListener;
    private ConfirmClickListener confirmListener;

    public IdCardInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has sixteen slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private IdCardInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters take slots 10, 9, 12, 13, 15, 11, 1 and 14 in that order. The first two
        // are Buttons, and their order must match the base constructor for the listeners to land
        // on the right button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
        );
        // Clears the layout's placeholder tags on each view this class binds, so their tags are
        // free after mapping.
        this.retakeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 to 8 hold the seven TextViews that only this class fills.
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvNation = (android.widget.TextView) bindings[3];
        this.tvNation.setTag(null);
        this.tvBirth = (android.widget.TextView) bindings[4];
        this.tvBirth.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvAddress.setTag(null);
        this.tvOrganization = (android.widget.TextView) bindings[6];
        this.tvOrganization.setTag(null);
        this.tvNationality = (android.widget.TextView) bindings[7];
        this.tvNationality.setTag(null);
        this.tvValidDate = (android.widget.TextView) bindings[8];
        this.tvValidDate.setTag(null);
        this.idNumberText.setTag(null);
        // Registers the binding on the root, then invalidates so the first pass sets both
        // listeners and all eight texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both 0x5 and 0x6, so a full pass redoes listeners and texts.
                mDirtyFlags = 0x4L;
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

    @Override
    public void setPresenter(@Nullable com.welbera.mobile.cheryfs2.presenter.apply.IdCardInfoPresenter CardHandler) {
        this.mCardHandler = CardHandler;
        synchronized(this) {
            // Bit 0x1 marks the presenter; 2 below is the id setVariable routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIdCardInfo(@Nullable com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo IdCardInfo) {
        this.mIdCardInfo = IdCardInfo;
        synchronized(this) {
            // Bit 0x2 marks the card data; 13 below is the id setVariable routes here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter call during this
            // pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbera.mobile.cheryfs2.presenter.apply.IdCardInfoPresenter cardHandler = mCardHandler;
        com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo idCardInfo = mIdCardInfo;
        java.lang.String idCardInfoName = null;
        java.lang.String idCardInfoAddress = null;
        com.welbera.mobile.cheryfs2.binding.IdCardInfoBinding.RetakeClickListener cardHandlerOnConfirmClickAndroi = null;
        java.lang.String idCardInfoNation = null;
        java.lang.String idCardInfoNationality = null;
        java.lang.String idCardInfoIdNumer = null;
        com.welbera.mobile.cheryfs2.binding.IdCardInfoBinding.ConfirmClickListener cardHandlerOnEditClickAndroid = null;
        java.lang.String idCardInfoBirth = null;
        java.lang.String idCardInfoValidDate = null;
        java.lang.String idCardInfoOrganization = null;

        // Example: setPresenter alone leaves 0x1. 0x1 & 0x5 = 1 enters here, while 0x1 & 0x6 = 0
        // skips the card fields.
        if ((dirtyFlags & 0x5L) != 0) {
            // read cardHandler

            if ((cardHandler != null)) {
                // read cardHandler::onConfirmClick(retakeListenerSetHandler)


                if (retakeListener == null) {
                    retakeListener = new RetakeClickListener();
                }
                // This listener goes on retakeButton and calls onConfirmClick.
                cardHandlerOnConfirmClickAndroi = retakeListener.setHandler(cardHandler);


                // read cardHandler::onEditClick(confirmListenerSetHandler)


                if (confirmListener == null) {
                    confirmListener = new ConfirmClickListener();
                }
                // This listener goes on confirmButton and calls onEditClick.
                cardHandlerOnEditClickAndroid = confirmListener.setHandler(cardHandler);
            }
        }
        // When idCardInfo is null, all eight strings stay null, so the texts block below clears
        // each field.
        if ((dirtyFlags & 0x6L) != 0) {
            // read idCardInfo
            if (idCardInfo != null) {
                // read idCardInfo.name
                idCardInfoName = idCardInfo.getName();
                // read idCardInfo.address
                idCardInfoAddress = idCardInfo.getAddress();
                // read idCardInfo.nation
                idCardInfoNation = idCardInfo.getNation();
                // read idCardInfo.nationality
                idCardInfoNationality = idCardInfo.getNationality();
                // read idCardInfo.idNumer
                idCardInfoIdNumer = idCardInfo.getIdNumer();
                // read idCardInfo.birth
                idCardInfoBirth = idCardInfo.getBirth();
                // read idCardInfo.validDate
                idCardInfoValidDate = idCardInfo.getValidDate();
                // read idCardInfo.organization
                idCardInfoOrganization = idCardInfo.getOrganization();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null locals remove both listeners when the presenter is null. The cached listeners
            // keep their old handler but are no longer attached.
            this.retakeButton.setOnClickListener(cardHandlerOnConfirmClickAndroi);
            this.confirmButton.setOnClickListener(cardHandlerOnEditClickAndroid);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, idCardInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNation, idCardInfoNation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, idCardInfoBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, idCardInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganization, idCardInfoOrganization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNationality, idCardInfoNationality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidDate, idCardInfoValidDate);
            // idNumberText is an inherited view, filled from getIdNumer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberText, idCardInfoIdNumer);
        }
    }
    // Listener Stub Implementations
    public static class RetakeClickListener implements android.view.View.OnClickListener{
        private IdCardInfoPresenter handler;

        public RetakeClickListener setHandler(IdCardInfoPresenter handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can clear the button's listener
            // directly.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The handler is non-null whenever this listener is attached, since executeBindings
            // attaches it only after a non-null setHandler.
            handler.onConfirmClick(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private IdCardInfoPresenter handler;

        public ConfirmClickListener setHandler(IdCardInfoPresenter handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to confirmButton. The handler is non-null whenever this listener is
            // attached.
            handler.onEditClick(arg0);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 13 match the setters' notifyPropertyChanged calls. Other ids return false, and
        // a value of the wrong class throws ClassCastException.
        if (2 == variableId) {
            setPresenter((com.welbera.mobile.cheryfs2.presenter.apply.IdCardInfoPresenter) variable);
        }
        else if (13 == variableId) {
            setIdCardInfo((com.welbera.mobile.cheryfs2.model.http.pojo.IdCardInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields were registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
