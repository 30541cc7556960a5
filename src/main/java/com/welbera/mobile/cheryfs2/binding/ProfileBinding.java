/*
 * Binds a profile screen layout to a MainPresenter and a UserInfo. Twelve presenter methods become
 * click handlers on twelve views, and the user's spName is shown in one text view. Each setter
 * stores its variable, sets a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views tied to the bits that
 * were set. Listener holders are created lazily once and then rebound to each new presenter. The
 * constructor finds the views through mapBindings and ends with invalidateAll, so the first pass
 * binds everything.
 */
package com.welbera.mobile.cheryfs2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.presenter.MainPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends ActivityMainBinding, which owns the view fields and the presenter and user variables
 * that this class assigns and reads.
 */
public class ProfileBinding extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps view ids to slots 14 to 23 of the bindings array. Slot 0 is the root layout, and slots 1
   * to 13 are the thirteen data-bound views whose tags the constructor clears.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.toolbar, 14);
    viewsWithIds.put(R.id.iv_head, 15);
    viewsWithIds.put(R.id.tv_message_count, 16);
    viewsWithIds.put(R.id.iv_create_apply_disable, 17);
    viewsWithIds.put(R.id.iv_funding_apply_disable, 18);
    viewsWithIds.put(R.id.iv_datum_perfect_disable, 19);
    viewsWithIds.put(R.id.iv_datum_mail, 20);
    viewsWithIds.put(R.id.iv_report_daily_disable, 21);
    viewsWithIds.put(R.id.iv_report_month_disable, 22);
    viewsWithIds.put(R.id.iv_report_annual_disable, 23);
  }
  // views
  private final LinearLayout rootLayout;
  // variables
  private ProfileClickListenerA clickListenerA;
  /**
   * Each holder is created on the first bind pass that has a non-null presenter and is reused
   * afterwards; only the presenter reference inside it is replaced.
   */
  private ProfileClickListenerB clickListenerB;
  private ProfileClickListenerE clickListenerE;
  private ProfileClickListenerF clickListenerF;
  private ProfileClickListenerG clickListenerG;
  private ProfileClickListenerH clickListenerH;
  private ProfileClickListenerI clickListenerI;
  private ProfileClickListenerJ clickListenerJ;
  private ProfileClickListenerK clickListenerK;
  private ProfileClickListenerL clickListenerL;
  private ProfileClickListenerC clickListenerC;
  private ProfileClickListenerD clickListenerD;


  /**
   * Bit 0x1 marks a presenter change, 0x2 a user change and 0x4 a full invalidation. The field
   * starts at -1 with all bits set, but the constructor's invalidateAll replaces that with 0x4
   * before any pass runs.
   */
  private long dirtyFlags = -1;
  public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Passing 24 sizes the array for indexes 0 to 23, so the highest id slot, 23 for
    // iv_report_annual_disable, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
  }
  private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot in the layout, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (CircleImageView) bindings[15]
            , (ImageView) bindings[23]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (Toolbar) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
    );
    // Clears the binding tags that mapBindings used to find these thirteen views, leaving the tags
    // free once the views are resolved.
    this.subAccountEntryFirst.setTag(null);
    this.mainAccountEntryFourth.setTag(null);
    this.subAccountEntryThird.setTag(null);
    this.tvAccountEntry.setTag(null);
    this.subAccountEntrySecond.setTag(null);
    this.rowL.setTag(null);
    this.rowB.setTag(null);
    this.rowF.setTag(null);
    this.rowJ.setTag(null);
    this.mainAccountEntryThird.setTag(null);
    this.mainAccountEntryFirst.setTag(null);
    this.mainAccountEntrySecond.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.spNameText.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll must come last because the
    // pass it schedules touches every field assigned above.
    setRootTag(root);
      invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so pending presenter or user bits are replaced by 0x4.
        // That value still passes both masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
        // non-zero), so every view is rebound.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still due. Reading under the same lock that executeBindings
        // uses to clear the field keeps the answer consistent.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public void setPresenter(MainPresenter Presenter) {
        // The field is written before the bit is set under the lock, so a pass that later sees bit
        // 0x1 also sees this presenter.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses id 2, the same id that setVariable routes here; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(UserInfo User) {
        // Same order as setPresenter: store the value, set bit 0x2, notify with id 10, request a
        // rebind.
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to setPresenter and id 10 to setUser. A value of another type throws
    // ClassCastException, and any other id returns false so the caller learns the variable is not
    // part of this layout.
    if (2 == variableId) {
      setPresenter((MainPresenter) variable);
    }
    else if (10 == variableId) {
      setUser((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor was given a local field count of 0, so no observable fields are
    // registered and no change needs handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared together so that a setter running during this pass sets
    // fresh bits and gets a pass of its own instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Both variables are read once into locals, so every view in this pass sees the same presenter
    // and user even if a setter runs meanwhile.
    MainPresenter presenter = this.presenter;
    UserInfo user = this.user;
    ProfileClickListenerA PresenterOnRuleClickPE = null;
    ProfileClickListenerB PresenterOnUnCommitClickPE = null;
    ProfileClickListenerE PresenterOnProductClickPE = null;
    ProfileClickListenerF PresenterOnMessageClickPE = null;
    String userSpName = null;
    ProfileClickListenerG PresenterOnHelpClickPE = null;
    ProfileClickListenerH PresenterOnDatumQueryClickPE = null;
    ProfileClickListenerI PresenterOnDatumPerfectClickPE = null;
    ProfileClickListenerJ PresenterOnSearchClickPE = null;
    ProfileClickListenerK PresenterOnFundingClickPE = null;
    ProfileClickListenerL PresenterOnSubmittedClickPE = null;
    ProfileClickListenerC PresenterOnDealerClickPE = null;
    ProfileClickListenerD PresenterOnAccountClickPE = null;

    // Mask 0x5 selects presenter changes and full invalidation. After setUser alone the flags are
    // 0x2, and 0x2 & 0x5 = 0, so the listeners are left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      // With a null presenter every listener local stays null, and the setOnClickListener calls
      // below then remove the existing click handlers.
      if (presenter != null) {
        // read presenter::onRuleClick
        PresenterOnRuleClickPE = (((clickListenerA == null) ? (clickListenerA = new ProfileClickListenerA()) : clickListenerA).bind(presenter));
        // read presenter::onUnCommitClick
        PresenterOnUnCommitClickPE = (((clickListenerB == null) ? (clickListenerB = new ProfileClickListenerB()) : clickListenerB).bind(presenter));
        // read presenter::onProductClick
        PresenterOnProductClickPE = (((clickListenerE == null) ? (clickListenerE = new ProfileClickListenerE()) : clickListenerE).bind(presenter));
        // read presenter::onMessageClick
        PresenterOnMessageClickPE = (((clickListenerF == null) ? (clickListenerF = new ProfileClickListenerF()) : clickListenerF).bind(presenter));
        // read presenter::onHelpClick
        PresenterOnHelpClickPE = (((clickListenerG == null) ? (clickListenerG = new ProfileClickListenerG()) : clickListenerG).bind(presenter));
        // read presenter::onDatumQueryClick
        PresenterOnDatumQueryClickPE = (((clickListenerH == null) ? (clickListenerH = new ProfileClickListenerH()) : clickListenerH).bind(presenter));
        // read presenter::onDatumPerfectClick
        PresenterOnDatumPerfectClickPE = (((clickListenerI == null) ? (clickListenerI = new ProfileClickListenerI()) : clickListenerI).bind(presenter));
        // read presenter::onSearchClick
        PresenterOnSearchClickPE = (((clickListenerJ == null) ? (clickListenerJ = new ProfileClickListenerJ()) : clickListenerJ).bind(presenter));
        // read presenter::onFundingClick
        PresenterOnFundingClickPE = (((clickListenerK == null) ? (clickListenerK = new ProfileClickListenerK()) : clickListenerK).bind(presenter));
        // read presenter::onSubmittedClick
        PresenterOnSubmittedClickPE = (((clickListenerL == null) ? (clickListenerL = new ProfileClickListenerL()) : clickListenerL).bind(presenter));
        // read presenter::onDealerClick
        PresenterOnDealerClickPE = (((clickListenerC == null) ? (clickListenerC = new ProfileClickListenerC()) : clickListenerC).bind(presenter));
        // read presenter::onAccountClick
        PresenterOnAccountClickPE = (((clickListenerD == null) ? (clickListenerD = new ProfileClickListenerD()) : clickListenerD).bind(presenter));
      }
    }
    // Mask 0x6 selects user changes and full invalidation. A null user leaves userSpName null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (user != null) {
        // read user.spName
        userSpName = user.getSpName();
      }
    }
    // Uses the same mask as the listener block, so views are reassigned only in a pass that just
    // computed their listener locals.
    if ((dirtyFlags & 0x5L) != 0) {
      this.subAccountEntryFirst.setOnClickListener(PresenterOnDealerClickPE);
      this.mainAccountEntryFourth.setOnClickListener(PresenterOnDatumQueryClickPE);
      this.subAccountEntryThird.setOnClickListener(PresenterOnDatumPerfectClickPE);
      this.tvAccountEntry.setOnClickListener(PresenterOnAccountClickPE);
      this.subAccountEntrySecond.setOnClickListener(PresenterOnFundingClickPE);
      this.rowL.setOnClickListener(PresenterOnSubmittedClickPE);
      this.rowB.setOnClickListener(PresenterOnUnCommitClickPE);
      this.rowF.setOnClickListener(PresenterOnMessageClickPE);
      this.rowJ.setOnClickListener(PresenterOnSearchClickPE);
      this.mainAccountEntryThird.setOnClickListener(PresenterOnHelpClickPE);
      this.mainAccountEntryFirst.setOnClickListener(PresenterOnProductClickPE);
      this.mainAccountEntrySecond.setOnClickListener(PresenterOnRuleClickPE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs whenever bit 0x2 or 0x4 is set, passing null when there is no user or no spName.
      TextViewBindingAdapter.setText(this.spNameText, userSpName);
    }
  }
  // Listener Stub Implementations
  public static class ProfileClickListenerA implements View.OnClickListener{
    private MainPresenter presenter;
    /**
     * bind swaps in the presenter and returns this, or null for a null presenter, so the result
     * can go straight into setOnClickListener.
     */
    public ProfileClickListenerA bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to the presenter. A holder whose presenter was bound as null
      // throws NullPointerException here.
      this.presenter.onRuleClick(arg0);
    }
  }
  /**
   * Same pattern, attached to rowB and forwarding to onUnCommitClick; the listener for
   * ProfileClickListenerA sits on mainAccountEntrySecond.
   */
  public static class ProfileClickListenerB implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerB bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onUnCommitClick(arg0);
    }
  }
  /**
   * Attached to subAccountEntryFirst.
   */
  public static class ProfileClickListenerC implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerC bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onDealerClick(arg0);
    }
  }
  /**
   * Attached to tvAccountEntry.
   */
  public static class ProfileClickListenerD implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerD bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onAccountClick(arg0);
    }
  }
  /**
   * Attached to mainAccountEntryFirst.
   */
  public static class ProfileClickListenerE implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerE bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onProductClick(arg0);
    }
  }
  /**
   * Attached to rowF.
   */
  public static class ProfileClickListenerF implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerF bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onMessageClick(arg0);
    }
  }
  /**
   * Attached to mainAccountEntryThird.
   */
  public static class ProfileClickListenerG implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerG bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onHelpClick(arg0);
    }
  }
  /**
   * Attached to mainAccountEntryFourth.
   */
  public static class ProfileClickListenerH implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerH bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onDatumQueryClick(arg0);
    }
  }
  /**
   * Attached to subAccountEntryThird.
   */
  public static class ProfileClickListenerI implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerI bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onDatumPerfectClick(arg0);
    }
  }
  /**
   * Attached to rowJ.
   */
  public static class ProfileClickListenerJ implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerJ bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onSearchClick(arg0);
    }
  }
  /**
   * Attached to subAccountEntrySecond.
   */
  public static class ProfileClickListenerK implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerK bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onFundingClick(arg0);
    }
  }
  /**
   * Attached to rowL.
   */
  public static class ProfileClickListenerL implements View.OnClickListener{
    private MainPresenter presenter;
    public ProfileClickListenerL bind(MainPresenter value) {
      this.presenter = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.presenter.onSubmittedClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): user
      flag 2 (0x4L): null
    flag mapping end*/
}
