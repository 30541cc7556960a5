/*
 * Binds a profile header layout to a LoginAiHandler by attaching three click listeners to three
 * label views. setProfileHandler stores the handler, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock. If either
 * bit is set, it rebinds the three cached listeners to the current handler and applies them. No
 * text is bound, so the head image and the id-mapped text views receive no data from this class.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.presenter2.LoginAiHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileItemBinding extends ProfileHeaderBaseBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill slots 4 to 6 of the seven-slot array; the root takes slot 0.
        viewIds.put(R.id.iv_head, 4);
        viewIds.put(R.id.tv_name, 5);
        viewIds.put(R.id.tv_account, 6);
    }

    // views
    private final RelativeLayout rootLayout;
    // listeners
    private FirstClickListener firstListener;
    /**
     * Created on first use in executeBindings and afterwards only rebound.
     */
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order; a mismatch
        // either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the three clickable labels have their tags reset; views mapped only by
        // id keep theirs.
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree.setTag(null);
        this.tvLabelFour.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so a full invalidate re-applies all three listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the flags start at -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfileHandler(LoginAiHandler profileHandler) {
            // Bit 0x1 is also inside mask 0x3. With a single data-dependent group, a handler
            // change and an invalidate do the same work.
            this.mProfileHandler = profileHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 2 is the only variable id that setVariable accepts here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false without storing anything; a value for id 2 that is not a
        // LoginAiHandler fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setProfileHandler((LoginAiHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and resetting under the lock keeps a concurrent setProfileHandler from
            // being lost; its bit lands in the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginAiHandler profileHandler = this.mProfileHandler;
        FirstClickListener profileHandlerFingerClickAndroidViewViewOnClickListener = null;
        SecondClickListener profileHandlerMoreClickAndroidViewViewOnClickListener = null;
        ThirdClickListener profileHandlerFaceClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler all three listener locals stay null, so the labels lose
                // their listeners.
                if (profileHandler != null) {
                    // read profileHandler::onFingerClick
                    FirstClickListener profileHandlerFingerClickAndroidViewViewOnClickListener1 = (firstListener == null) ? (firstListener = new FirstClickListener()) : firstListener;
                    // bind returns the same cached object, now pointing at the current handler.
                    profileHandlerFingerClickAndroidViewViewOnClickListener = profileHandlerFingerClickAndroidViewViewOnClickListener1.bind(profileHandler);
                    // read profileHandler::onMoreClick
                    SecondClickListener profileHandlerMoreClickAndroidViewViewOnClickListener1 = (secondListener == null) ? (secondListener = new SecondClickListener()) : secondListener;
                    profileHandlerMoreClickAndroidViewViewOnClickListener = profileHandlerMoreClickAndroidViewViewOnClickListener1.bind(profileHandler);
                    // read profileHandler::onFaceClick
                    ThirdClickListener profileHandlerFaceClickAndroidViewViewOnClickListener1 = (thirdListener == null) ? (thirdListener = new ThirdClickListener()) : thirdListener;
                    profileHandlerFaceClickAndroidViewViewOnClickListener = profileHandlerFaceClickAndroidViewViewOnClickListener1.bind(profileHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvLabelTwo goes to onFaceClick, tvLabelThree to onFingerClick and tvLabelFour to
            // onMoreClick; the listener class order does not follow the label order.
            this.tvLabelTwo.setOnClickListener(profileHandlerFaceClickAndroidViewViewOnClickListener);
            this.tvLabelThree.setOnClickListener(profileHandlerFingerClickAndroidViewViewOnClickListener);
            this.tvLabelFour.setOnClickListener(profileHandlerMoreClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements View.OnClickListener{
        /**
         * Written by bind; onClick calls onFingerClick on it.
         */
        private LoginAiHandler value;
        /**
         * Returns null for a null handler, so setOnClickListener clears the label's listener.
         */
        public FirstClickListener bind(LoginAiHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onFingerClick(view);
        }
    }
    public static class SecondClickListener implements View.OnClickListener{
        private LoginAiHandler value;
        public SecondClickListener bind(LoginAiHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onMoreClick on the last bound handler.
            this.value.onMoreClick(view);
        }
    }
    public static class ThirdClickListener implements View.OnClickListener{
        private LoginAiHandler value;
        public ThirdClickListener bind(LoginAiHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onFaceClick on the last bound handler.
            this.value.onFaceClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): profileHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
