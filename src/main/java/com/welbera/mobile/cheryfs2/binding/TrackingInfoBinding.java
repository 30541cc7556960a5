/*
 * Holds the mail edit screen's views through its parent class and keeps them in step with two
 * variables. Each setter records its variable, marks a bit and requests a rebind;
 * executeBindings() takes and clears the bits under the lock, then refreshes the click listeners
 * when 0x1 or 0x4 is set and the text values when 0x2 or 0x4 is set. The listener objects are
 * created on the first pass with a presenter and rebound on later ones, and setVariable accepts
 * ids 2 and 13 for the presenter and the mail info.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.http.pojo.MailInfo;
import com.welbera.mobile.cheryfs2.presenter.mail.TrackingSubmitPresenter;

/**
 * Binds a TrackingSubmitPresenter and a MailInfo onto the mail edit layout: five click listeners
 * come from the presenter and five text values from the mail info. Pending work is tracked in
 * dirtyFlags and applied in executeBindings().
 */
public class TrackingInfoBinding extends MailEditBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the toolbar and back icon, slots 8 and 9, are found by id; slots 0 to 7 come from tags,
     * which the constructor clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created lazily and kept for the binding's life, so a presenter change rebinds this object
     * rather than replacing it.
     */
    private TrackingInfoListenerA firstListener;
    
    private TrackingInfoListenerB secondListener;

    private TrackingInfoListenerC thirdListener;

    private TrackingInfoListenerD fourthListener;

    private TrackingInfoListenerE fifthListener;
    // 0x1: presenter changed, 0x2: mail info changed, 0x4: rebind everything
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.iv_back, 9);
    }

    public TrackingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array length, one past slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private TrackingInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view placed in that slot; a wrong type fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (Button) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[9]
            , (Toolbar) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // -1 sets every bit, but invalidateAll below replaces it with 0x4 before any executeBindings() pass
        // reads it.
        this.dirtyFlags = -1;
        this.ivBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.etFirst.setTag(null);
        this.etSecond.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvLabel.setTag(null);
        this.tvStatus.setTag(null);
        // Tags this binding onto the root view for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any other pending bit is dropped. Nothing is lost,
            // because 0x4 matches both masks used in executeBindings(): 0x4 & 0x5 and 0x4 & 0x6 are both
            // non-zero.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the 0x4 left by the constructor.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(TrackingSubmitPresenter presenter) {
        // The field is stored before the bit is set, so a executeBindings() pass that sees 0x1 also reads this
        // presenter.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMailInfo(MailInfo mailInfo) {
        // Stored before the bit is set, so the pass that handles 0x2 reads this mail info.
        this.mailInfo = mailInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 13 is the id setVariable maps to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((TrackingSubmitPresenter) variable);
        }
        else if (13 == variableId) {
            setMailInfo((MailInfo) variable);
        }
        else {
            // Unknown ids are reported with false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false since no observable fields are tracked; only the setters and invalidateAll()
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setMailInfo alone the snapshot is 0x2; 0x2 & 0x5 is 0, so the listeners are
     * left alone, and 0x2 & 0x6 is 2, so the five texts are reloaded. After setPresenter alone,
     * 0x1 & 0x5 is 1 and 0x1 & 0x6 is 0, so only the listeners change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a setter call made during
        // the pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrackingSubmitPresenter presenter = this.presenter;
        // Both variables are read after the snapshot, so each value stored before its bit was set
        // is the one used.
        MailInfo mailInfo = this.mailInfo;
        TrackingInfoListenerA firstPresenter = null;
        java.lang.String trackingNoToolbar = null;
        java.lang.String creditExecutiveToolbar = null;
        java.lang.String trackingDateToolbar = null;
        java.lang.String trackingCompanyToolbar = null;
        java.lang.String phoneToolbar = null;
        TrackingInfoListenerB secondPresenter = null;

        TrackingInfoListenerC thirdPresenter = null;

        TrackingInfoListenerD fourthPresenter = null;

        TrackingInfoListenerE fifthPresenter = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null presenter leaves all five listener locals null, and the block below then
            // removes every click handler.
            if (presenter != null) {
                    if (firstListener == null) {
                        firstListener = new TrackingInfoListenerA();
                    }
                    firstPresenter = firstListener.bind(presenter);

                    if (secondListener == null) {
                        secondListener = new TrackingInfoListenerB();
                    }
                    secondPresenter = secondListener.bind(presenter);

                    if (thirdListener == null) {
                        thirdListener = new TrackingInfoListenerC();
                    }
                    thirdPresenter = thirdListener.bind(presenter);

                    if (fourthListener == null) {
                        fourthListener = new TrackingInfoListenerD();
                    }
                    fourthPresenter = fourthListener.bind(presenter);

                    if (fifthListener == null) {
                        fifthListener = new TrackingInfoListenerE();
                    }
                    fifthPresenter = fifthListener.bind(presenter);

            }
        }
        if((dirtyFlags & 0x6L) != 0) {

                // A null mail info leaves all five strings null, and those nulls are still written
                // to the views below.
                if(mailInfo != null) {
                    // read mailInfo.trackingNo
                    trackingNoToolbar = mailInfo.getTrackingNo();
                    // read mailInfo.creditExecutive
                    creditExecutiveToolbar = mailInfo.getCreditExecutive();
                    // read mailInfo.trackingDate
                    trackingDateToolbar = mailInfo.getTrackingDate();
                    // read mailInfo.trackingCompany
                    trackingCompanyToolbar = mailInfo.getTrackingCompany();
                    // read mailInfo.phone
                    phoneToolbar = mailInfo.getPhone();
                }
        }
        // Runs only for bits 0x1 or 0x4, so a mail info change alone never touches the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(thirdPresenter);
            this.btnSubmit.setOnClickListener(secondPresenter);
            this.tvTitle.setOnClickListener(fifthPresenter);
            this.tvLabel.setOnClickListener(fourthPresenter);
            this.tvStatus.setOnClickListener(firstPresenter);
        }
        // Runs for bits 0x2 or 0x4; tvTitle, tvLabel and tvStatus receive both a listener above
        // and a text here.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, phoneToolbar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecond, trackingNoToolbar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, creditExecutiveToolbar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, trackingCompanyToolbar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, trackingDateToolbar);
        }
    }
    // Listener Stub Implementations
    public static class TrackingInfoListenerA implements android.view.View.OnClickListener{

        /**
         * This is set only through bind, and executeBindings() calls bind only with a non-null presenter, so
         * onClick does not check it for null.
         */
        private TrackingSubmitPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClickThree(arg0);
        }

        /**
         * Stores the presenter and returns this, or null when the presenter is null, so the result
         * can go straight to setOnClickListener.
         */
        public TrackingInfoListenerA bind(TrackingSubmitPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class TrackingInfoListenerB implements android.view.View.OnClickListener{

        /**
         * Like TrackingInfoListenerA, this holds the presenter from the latest bind and is
         * attached only after being bound to a non-null one.
         */
        private TrackingSubmitPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onSubmitClick(arg0);
        }

        public TrackingInfoListenerB bind(TrackingSubmitPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class TrackingInfoListenerC implements android.view.View.OnClickListener{

        private TrackingSubmitPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClickTwo(arg0);
        }

        public TrackingInfoListenerC bind(TrackingSubmitPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class TrackingInfoListenerD implements android.view.View.OnClickListener{

        private TrackingSubmitPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClickFour(arg0);
        }

        public TrackingInfoListenerD bind(TrackingSubmitPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class TrackingInfoListenerE implements android.view.View.OnClickListener{

        /**
         * Holds the latest presenter; the binding pass attaches this listener only after binding
         * it to a non-null presenter.
         */
        private TrackingSubmitPresenter value;
        @Override
        public void onClick(android.view.View arg0) {

            this.value.onClickOne(arg0);
        }

        public TrackingInfoListenerE bind(TrackingSubmitPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
