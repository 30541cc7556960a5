/*
 * Binds a mailing form presenter to the tracking entry layout, wiring three click listeners on the
 * submit button, scan button and date label. setPresenter records the presenter and marks bit 0x1,
 * invalidateAll() sets 0x2, and each requests a rebind; executeBindings() then takes and clears
 * the flags under the lock and, if either bit was set, rebinds the listeners. The three listener
 * objects are created on first use and reused, each forwarding clicks to a different presenter
 * method.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter.mail.MailingFormPresenter;

public class ScanTrackingBinding extends AbstractScanTrackingBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 4 to 11 are found by id; slots 0 to 3 come from tags, which the constructor clears on
     * the root, submit button, scan button and date text.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private ScanTrackingListenerA firstListener;
    
    private ScanTrackingListenerB secondListener;

    private ScanTrackingListenerC thirdListener;
    // 0x1: presenter changed, 0x2: rebind everything
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.iv_back, 5);
        viewsWithIds.put(R.id.MyDivider, 6);
        viewsWithIds.put(R.id.et_credit_executive, 7);
        viewsWithIds.put(R.id.et_contact_phone, 8);
        viewsWithIds.put(R.id.et_tracking_no, 9);
        viewsWithIds.put(R.id.btn_scanning, 10);
        viewsWithIds.put(R.id.tv_tracking_date, 11);
    }

    public ScanTrackingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array length, one past the largest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private ScanTrackingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type placed in that slot, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (Button) bindings[2]
            , (ImageButton) bindings[10]
            , (Button) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (ImageView) bindings[5]
            , (Toolbar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        // -1 is replaced by 0x2 in invalidateAll before any executeBindings() pass reads it.
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.scanButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trackingDateText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x2 alone still matches the 0x3 mask in executeBindings(), so a
            // pending presenter bit is not lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due, so this stays true from construction until the
        // first executeBindings().
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(MailingFormPresenter presenter) {
        // The field is stored before the bit is set, so the next executeBindings() pass reads this presenter.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 is the only variable this layout takes; other ids return false and are left to the
        // caller.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((MailingFormPresenter) variable);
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
        // The copy and reset are one locked step, so a presenter set while this pass runs marks a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the snapshot, so a presenter stored before its bit was set is seen by the
        // pass that handles that bit.
        MailingFormPresenter presenter = this.presenter;
        ScanTrackingListenerA firstPresenter = null;

        ScanTrackingListenerB secondPresenter = null;

        ScanTrackingListenerC thirdPresenter = null;

        // Example: 0x1 & 0x3 is 1 and 0x2 & 0x3 is 2, so both a new presenter and a full
        // invalidation rebind all three listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the three locals stay null, and the block below detaches every
            // click handler.
            if (presenter != null) {
                    if (firstListener == null) {
                        firstListener = new ScanTrackingListenerA();
                    }
                    firstPresenter = firstListener.bind(presenter);

                    if (secondListener == null) {
                        secondListener = new ScanTrackingListenerB();
                    }
                    secondPresenter = secondListener.bind(presenter);

                    if (thirdListener == null) {
                        thirdListener = new ScanTrackingListenerC();
                    }
                    thirdPresenter = thirdListener.bind(presenter);

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(thirdPresenter);
            this.scanButton.setOnClickListener(firstPresenter);
            this.trackingDateText.setOnClickListener(secondPresenter);
        }
    }
    // Listener Stub Implementations
    public static class ScanTrackingListenerA implements android.view.View.OnClickListener{

        /**
         * Points at the presenter from the most recent bind; because the object is reused, an old
         * presenter is replaced rather than a new listener being created.
         */
        private MailingFormPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onSaveClick(arg0);
        }

        /**
         * Returns null for a null presenter. executeBindings() calls it only with a non-null presenter, so an
         * instance it attaches always has one for onClick.
         */
        public ScanTrackingListenerA bind(MailingFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ScanTrackingListenerB implements android.view.View.OnClickListener{

        private MailingFormPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onCompanyClick(arg0);
        }

        /**
         * Stores the presenter and returns this, or null for a null one, ready for
         * setOnClickListener.
         */
        public ScanTrackingListenerB bind(MailingFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ScanTrackingListenerC implements android.view.View.OnClickListener{

        private MailingFormPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onNextClick(arg0);
        }

        public ScanTrackingListenerC bind(MailingFormPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
