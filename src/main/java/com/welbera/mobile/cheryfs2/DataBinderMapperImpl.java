/*
 * Turns an Android layout resource id and its inflated root view into the matching typed binding
 * object for the data binding library, and answers the reverse lookups that library asks for. A
 * static SparseIntArray maps each R.layout id to a local number from 1 to 79. getDataBinder
 * switches on that number, requires the root view's tag to equal the exact "layout/<name>_0"
 * string, and constructs the binding. getLayoutId maps such a tag string back to an R.layout id,
 * and convertBrIdToString maps a binding-variable id to its name. All tables are static, filled
 * once in static initializers, and only read afterwards, so call order does not matter.
 */
package com.welbera.mobile.cheryfs2;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welbera.mobile.cheryfs2.databinding.ActivityAboutBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityAccountDetailBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityAccountManageBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityAddDealerBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityAdviceBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplyDetailBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplyInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplySubmittedBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityApplyUncommitBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityApprovalNoticeBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityApprovalOpinionBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityAuthorizeBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityAutoInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityAutoTypeBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityBankCardBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityCalendarBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityCheckInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityCityListBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityCityListPopupBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityCollectResultBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityConfirmPhoneNumBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityCustomerDetailBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityDatumMailBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityDatumPerfectBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityDatumQueryBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityDownloadManageBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityExpressInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundImageTypeBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundImageUploadBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundSupplementInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundingApplyBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityGammadataResearchBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityGuarantorBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityHintBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityIdcardBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityIdcardInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityImageTypeBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityImageUploadBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityInfoEntryBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityLoginAiBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityLoginBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityMainBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityMessageBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityMessageDetailBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityMineBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityModifyBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityModifyLoanInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityOptionBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityOrderDetailBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityOrderQueryBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityPerfectInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityPersonalInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityPreviewBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityPreviewContractBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityPreviewInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityQueryResultBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityRegisterBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityResetPwdBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityResultBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivitySearchBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityServiceAddressBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivitySettingFaceBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivitySettingFingerBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivitySwitchDealerBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityTemplateBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ActivityViewCustomerBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.CalenderItemBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.FragmentCityListBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.FragmentFindMainPwdBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.FragmentFindSubPwdBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.FragmentSupplyDatumBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.FragmentViewInfoBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ItemApplySubmitBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ItemDealerBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ItemMailBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ItemMailQueryBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.ItemSendAddrBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.LayoutMailBoxBindingImpl;
import com.welbera.mobile.cheryfs2.databinding.LayoutMailListNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state, only static tables, so any number of instances give identical
 * answers. Every public method only reads those tables, and getDataBinder and collectDependencies
 * build new objects on each call.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "layout not handled here", so every constant must stay
   * positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers rise by one in the same order as the layout names sort. Their only uses are as
   * values in INTERNAL_LAYOUT_ID_LOOKUP and as switch labels in getDataBinder, so any renumbering
   * must change both places together.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTMANAGE = 3;

  private static final int LAYOUT_ACTIVITYADDDEALER = 4;

  private static final int LAYOUT_ACTIVITYADVICE = 5;

  private static final int LAYOUT_ACTIVITYAPPLYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAPPLYINFO = 7;

  private static final int LAYOUT_ACTIVITYAPPLYSUBMITTED = 8;

  private static final int LAYOUT_ACTIVITYAPPLYUNCOMMIT = 9;

  private static final int LAYOUT_ACTIVITYAPPROVALNOTICE = 10;

  private static final int LAYOUT_ACTIVITYAPPROVALOPINION = 11;

  /**
   * Each constant is private and read only inside this class, so its value never leaks into other
   * code. Only its agreement with the static table and the switch labels matters.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZE = 12;

  private static final int LAYOUT_ACTIVITYAUTOINFO = 13;

  private static final int LAYOUT_ACTIVITYAUTOTYPE = 14;

  private static final int LAYOUT_ACTIVITYBANKCARD = 15;

  private static final int LAYOUT_ACTIVITYCALENDAR = 16;

  private static final int LAYOUT_ACTIVITYCHECKINFO = 17;

  private static final int LAYOUT_ACTIVITYCITYLIST = 18;

  private static final int LAYOUT_ACTIVITYCITYLISTPOPUP = 19;

  private static final int LAYOUT_ACTIVITYCOLLECTRESULT = 20;

  private static final int LAYOUT_ACTIVITYCONFIRMPHONENUM = 21;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYDATUMMAIL = 23;

  private static final int LAYOUT_ACTIVITYDATUMPERFECT = 24;

  private static final int LAYOUT_ACTIVITYDATUMQUERY = 25;

  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGE = 26;

  private static final int LAYOUT_ACTIVITYEXPRESSINFO = 27;

  private static final int LAYOUT_ACTIVITYFUNDIMAGETYPE = 28;

  private static final int LAYOUT_ACTIVITYFUNDIMAGEUPLOAD = 29;

  private static final int LAYOUT_ACTIVITYFUNDSUPPLEMENTINFO = 30;

  private static final int LAYOUT_ACTIVITYFUNDINGAPPLY = 31;

  private static final int LAYOUT_ACTIVITYGAMMADATARESEARCH = 32;

  private static final int LAYOUT_ACTIVITYGUARANTOR = 33;

  private static final int LAYOUT_ACTIVITYHINT = 34;

  private static final int LAYOUT_ACTIVITYIDCARD = 35;

  private static final int LAYOUT_ACTIVITYIDCARDINFO = 36;

  private static final int LAYOUT_ACTIVITYIMAGETYPE = 37;

  private static final int LAYOUT_ACTIVITYIMAGEUPLOAD = 38;

  private static final int LAYOUT_ACTIVITYINFOENTRY = 39;

  /**
   * Value 40 is used in the worked lookups below. R.layout.activity_login maps to 40, and case 40
   * builds ActivityLoginBindingImpl. The layout activity_login_ai has its own number, 41, and its
   * own case.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 40;

  private static final int LAYOUT_ACTIVITYLOGINAI = 41;

  private static final int LAYOUT_ACTIVITYMAIN = 42;

  private static final int LAYOUT_ACTIVITYMESSAGE = 43;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYMINE = 45;

  private static final int LAYOUT_ACTIVITYMODIFY = 46;

  private static final int LAYOUT_ACTIVITYMODIFYLOANINFO = 47;

  private static final int LAYOUT_ACTIVITYOPTION = 48;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 49;

  private static final int LAYOUT_ACTIVITYORDERQUERY = 50;

  private static final int LAYOUT_ACTIVITYPERFECTINFO = 51;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 52;

  private static final int LAYOUT_ACTIVITYPREVIEW = 53;

  private static final int LAYOUT_ACTIVITYPREVIEWCONTRACT = 54;

  private static final int LAYOUT_ACTIVITYPREVIEWINFO = 55;

  private static final int LAYOUT_ACTIVITYQUERYRESULT = 56;

  private static final int LAYOUT_ACTIVITYREGISTER = 57;

  private static final int LAYOUT_ACTIVITYRESETPWD = 58;

  private static final int LAYOUT_ACTIVITYRESULT = 59;

  private static final int LAYOUT_ACTIVITYSEARCH = 60;

  private static final int LAYOUT_ACTIVITYSERVICEADDRESS = 61;

  private static final int LAYOUT_ACTIVITYSETTINGFACE = 62;

  private static final int LAYOUT_ACTIVITYSETTINGFINGER = 63;

  private static final int LAYOUT_ACTIVITYSWITCHDEALER = 64;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 65;

  private static final int LAYOUT_ACTIVITYVIEWCUSTOMER = 66;

  /**
   * Layouts whose names start with calender_, fragment_, item_ or layout_ share one numbering with
   * the activity_ layouts. getDataBinder handles every prefix in the same way.
   */
  private static final int LAYOUT_CALENDERITEM = 67;

  private static final int LAYOUT_FRAGMENTCITYLIST = 68;

  private static final int LAYOUT_FRAGMENTFINDMAINPWD = 69;

  private static final int LAYOUT_FRAGMENTFINDSUBPWD = 70;

  private static final int LAYOUT_FRAGMENTSUPPLYDATUM = 71;

  private static final int LAYOUT_FRAGMENTVIEWINFO = 72;

  private static final int LAYOUT_ITEMAPPLYSUBMIT = 73;

  private static final int LAYOUT_ITEMDEALER = 74;

  private static final int LAYOUT_ITEMMAIL = 75;

  private static final int LAYOUT_ITEMMAILQUERY = 76;

  private static final int LAYOUT_ITEMSENDADDR = 77;

  private static final int LAYOUT_LAYOUTMAILBOX = 78;

  /**
   * The highest number, 79, equals the count of layouts handled here and the initial capacity
   * given to both layout tables. A new layout would take 80 and also need a put, a switch case and
   * a tag entry.
   */
  private static final int LAYOUT_LAYOUTMAILLISTNOTICE = 79;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. This table alone
   * decides whether getDataBinder handles a layout: a missing id yields 0, and the method returns
   * null without looking at the view. An initial capacity of 79 matches the 79 puts below, so the
   * table does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // The static block runs once, during class initialization and before any method can read the
    // table. If two puts shared the same R.layout id, the later one would overwrite the earlier,
    // and that earlier layout could never reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dealer, LAYOUT_ACTIVITYADDDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_detail, LAYOUT_ACTIVITYAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_info, LAYOUT_ACTIVITYAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_submitted, LAYOUT_ACTIVITYAPPLYSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_uncommit, LAYOUT_ACTIVITYAPPLYUNCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval_notice, LAYOUT_ACTIVITYAPPROVALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval_opinion, LAYOUT_ACTIVITYAPPROVALOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorize, LAYOUT_ACTIVITYAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_info, LAYOUT_ACTIVITYAUTOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_type, LAYOUT_ACTIVITYAUTOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_info, LAYOUT_ACTIVITYCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list_popup, LAYOUT_ACTIVITYCITYLISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_result, LAYOUT_ACTIVITYCOLLECTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_phone_num, LAYOUT_ACTIVITYCONFIRMPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datum_mail, LAYOUT_ACTIVITYDATUMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datum_perfect, LAYOUT_ACTIVITYDATUMPERFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datum_query, LAYOUT_ACTIVITYDATUMQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_manage, LAYOUT_ACTIVITYDOWNLOADMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_express_info, LAYOUT_ACTIVITYEXPRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_image_type, LAYOUT_ACTIVITYFUNDIMAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_image_upload, LAYOUT_ACTIVITYFUNDIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_supplement_info, LAYOUT_ACTIVITYFUNDSUPPLEMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_funding_apply, LAYOUT_ACTIVITYFUNDINGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gammadata_research, LAYOUT_ACTIVITYGAMMADATARESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guarantor, LAYOUT_ACTIVITYGUARANTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hint, LAYOUT_ACTIVITYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard_info, LAYOUT_ACTIVITYIDCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_type, LAYOUT_ACTIVITYIMAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_upload, LAYOUT_ACTIVITYIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_entry, LAYOUT_ACTIVITYINFOENTRY);
    // activity_login and activity_login_ai are separate resource ids with separate local numbers,
    // so each gets its own binding class. The shared name prefix plays no part in the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_ai, LAYOUT_ACTIVITYLOGINAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_loan_info, LAYOUT_ACTIVITYMODIFYLOANINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_query, LAYOUT_ACTIVITYORDERQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_info, LAYOUT_ACTIVITYPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_contract, LAYOUT_ACTIVITYPREVIEWCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_info, LAYOUT_ACTIVITYPREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_result, LAYOUT_ACTIVITYQUERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_address, LAYOUT_ACTIVITYSERVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_face, LAYOUT_ACTIVITYSETTINGFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_finger, LAYOUT_ACTIVITYSETTINGFINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_dealer, LAYOUT_ACTIVITYSWITCHDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_customer, LAYOUT_ACTIVITYVIEWCUSTOMER);
    // calender_item is spelled the same way here, in its constant, in its tag string and in its
    // binding class. Renaming the resource would require changing all four places.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calender_item, LAYOUT_CALENDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_main_pwd, LAYOUT_FRAGMENTFINDMAINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_sub_pwd, LAYOUT_FRAGMENTFINDSUBPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supply_datum, LAYOUT_FRAGMENTSUPPLYDATUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_info, LAYOUT_FRAGMENTVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_submit, LAYOUT_ITEMAPPLYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer, LAYOUT_ITEMDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail, LAYOUT_ITEMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mail_query, LAYOUT_ITEMMAILQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_addr, LAYOUT_ITEMSENDADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mail_box, LAYOUT_LAYOUTMAILBOX);
    // This is the last of 79 puts, one per constant. A constant without a put would leave its
    // switch case unreachable, because its local number could never be produced.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mail_list_notice, LAYOUT_LAYOUTMAILLISTNOTICE);
  }

  /**
   * Builds a new binding for one root view. The layout id decides which case runs, and the view's
   * tag only has to confirm it. The method returns null when the layout is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller that this mapper does not handle it. For a
   * known layout it either returns a binding or throws; it never returns null in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_about gives 1 and leads to case LAYOUT_ACTIVITYABOUT. Any
    // resource id not put into the table, including ids from other modules, gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check against 0 relies on the lookup's default for missing keys. This is why no local
    // number may be 0 or negative.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case runs. It is read only after the layout
      // is known to be handled here, so views of unrelated layouts are never required to carry a
      // tag.
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag fails with a RuntimeException instead of
      // returning null. The caller therefore gets an error rather than an absent binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next. The
      // 79 cases cover every value the lookup can produce, so the final return null is reached
      // only through the failed lookup check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, not on the tag. A tag of any non-String type
          // therefore fails the comparison and reaches the throw, rather than causing a
          // ClassCastException. Only the "_0" form is accepted; any other tag string for this
          // layout is rejected.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // This path handles a tag from a different layout. For example, layoutId activity_about
          // with the tag "layout/activity_advice_0" throws here; the message names activity_about
          // and shows the received tag through its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTMANAGE: {
          if ("layout/activity_account_manage_0".equals(tag)) {
            return new ActivityAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDDEALER: {
          if ("layout/activity_add_dealer_0".equals(tag)) {
            return new ActivityAddDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVICE: {
          if ("layout/activity_advice_0".equals(tag)) {
            return new ActivityAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDETAIL: {
          if ("layout/activity_apply_detail_0".equals(tag)) {
            return new ActivityApplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYINFO: {
          if ("layout/activity_apply_info_0".equals(tag)) {
            return new ActivityApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSUBMITTED: {
          if ("layout/activity_apply_submitted_0".equals(tag)) {
            return new ActivityApplySubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYUNCOMMIT: {
          if ("layout/activity_apply_uncommit_0".equals(tag)) {
            return new ActivityApplyUncommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_uncommit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVALNOTICE: {
          if ("layout/activity_approval_notice_0".equals(tag)) {
            return new ActivityApprovalNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVALOPINION: {
          if ("layout/activity_approval_opinion_0".equals(tag)) {
            return new ActivityApprovalOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZE: {
          if ("layout/activity_authorize_0".equals(tag)) {
            return new ActivityAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOINFO: {
          if ("layout/activity_auto_info_0".equals(tag)) {
            return new ActivityAutoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOTYPE: {
          if ("layout/activity_auto_type_0".equals(tag)) {
            return new ActivityAutoTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new ActivityBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKINFO: {
          if ("layout/activity_check_info_0".equals(tag)) {
            return new ActivityCheckInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_info is invalid. Received: " + tag);
        }
        // The comparison is exact, so "layout/activity_city_list_popup_0" fails here even though
        // it begins with this case's name. That popup layout is reached only through its own
        // layout id and case LAYOUT_ACTIVITYCITYLISTPOPUP.
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLISTPOPUP: {
          if ("layout/activity_city_list_popup_0".equals(tag)) {
            return new ActivityCityListPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTRESULT: {
          if ("layout/activity_collect_result_0".equals(tag)) {
            return new ActivityCollectResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMPHONENUM: {
          if ("layout/activity_confirm_phone_num_0".equals(tag)) {
            return new ActivityConfirmPhoneNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_phone_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAIL: {
          if ("layout/activity_customer_detail_0".equals(tag)) {
            return new ActivityCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATUMMAIL: {
          if ("layout/activity_datum_mail_0".equals(tag)) {
            return new ActivityDatumMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_datum_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATUMPERFECT: {
          if ("layout/activity_datum_perfect_0".equals(tag)) {
            return new ActivityDatumPerfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_datum_perfect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATUMQUERY: {
          if ("layout/activity_datum_query_0".equals(tag)) {
            return new ActivityDatumQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_datum_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADMANAGE: {
          if ("layout/activity_download_manage_0".equals(tag)) {
            return new ActivityDownloadManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSINFO: {
          if ("layout/activity_express_info_0".equals(tag)) {
            return new ActivityExpressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDIMAGETYPE: {
          if ("layout/activity_fund_image_type_0".equals(tag)) {
            return new ActivityFundImageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_image_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDIMAGEUPLOAD: {
          if ("layout/activity_fund_image_upload_0".equals(tag)) {
            return new ActivityFundImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDSUPPLEMENTINFO: {
          if ("layout/activity_fund_supplement_info_0".equals(tag)) {
            return new ActivityFundSupplementInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_supplement_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDINGAPPLY: {
          if ("layout/activity_funding_apply_0".equals(tag)) {
            return new ActivityFundingApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_funding_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMMADATARESEARCH: {
          if ("layout/activity_gammadata_research_0".equals(tag)) {
            return new ActivityGammadataResearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gammadata_research is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUARANTOR: {
          if ("layout/activity_guarantor_0".equals(tag)) {
            return new ActivityGuarantorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guarantor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHINT: {
          if ("layout/activity_hint_0".equals(tag)) {
            return new ActivityHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARD: {
          if ("layout/activity_idcard_0".equals(tag)) {
            return new ActivityIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDINFO: {
          if ("layout/activity_idcard_info_0".equals(tag)) {
            return new ActivityIdcardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETYPE: {
          if ("layout/activity_image_type_0".equals(tag)) {
            return new ActivityImageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEUPLOAD: {
          if ("layout/activity_image_upload_0".equals(tag)) {
            return new ActivityImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOENTRY: {
          if ("layout/activity_info_entry_0".equals(tag)) {
            return new ActivityInfoEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_entry is invalid. Received: " + tag);
        }
        // For example, activity_login maps to 40 and arrives here, and the tag
        // "layout/activity_login_0" yields an ActivityLoginBindingImpl. The tag
        // "layout/activity_login_ai_0" would throw here even though it names a valid layout,
        // because the layout id selected this case.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINAI: {
          if ("layout/activity_login_ai_0".equals(tag)) {
            return new ActivityLoginAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFY: {
          if ("layout/activity_modify_0".equals(tag)) {
            return new ActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYLOANINFO: {
          if ("layout/activity_modify_loan_info_0".equals(tag)) {
            return new ActivityModifyLoanInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_loan_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTION: {
          if ("layout/activity_option_0".equals(tag)) {
            return new ActivityOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERQUERY: {
          if ("layout/activity_order_query_0".equals(tag)) {
            return new ActivityOrderQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFO: {
          if ("layout/activity_perfect_info_0".equals(tag)) {
            return new ActivityPerfectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        // activity_preview, activity_preview_contract and activity_preview_info each have their
        // own case and tag. Exact matching keeps a tag from one from being accepted by another.
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWCONTRACT: {
          if ("layout/activity_preview_contract_0".equals(tag)) {
            return new ActivityPreviewContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWINFO: {
          if ("layout/activity_preview_info_0".equals(tag)) {
            return new ActivityPreviewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYRESULT: {
          if ("layout/activity_query_result_0".equals(tag)) {
            return new ActivityQueryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        // activity_result is distinct from activity_query_result and activity_collect_result. Each
        // tag matches only its own case, so a suffix match never selects the wrong binding.
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEADDRESS: {
          if ("layout/activity_service_address_0".equals(tag)) {
            return new ActivityServiceAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGFACE: {
          if ("layout/activity_setting_face_0".equals(tag)) {
            return new ActivitySettingFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGFINGER: {
          if ("layout/activity_setting_finger_0".equals(tag)) {
            return new ActivitySettingFingerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_finger is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHDEALER: {
          if ("layout/activity_switch_dealer_0".equals(tag)) {
            return new ActivitySwitchDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new ActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCUSTOMER: {
          if ("layout/activity_view_customer_0".equals(tag)) {
            return new ActivityViewCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_customer is invalid. Received: " + tag);
        }
        // This is the first case for a layout not prefixed with activity_. The same tag rule
        // applies: "layout/" plus the resource name plus "_0".
        case  LAYOUT_CALENDERITEM: {
          if ("layout/calender_item_0".equals(tag)) {
            return new CalenderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calender_item is invalid. Received: " + tag);
        }
        // fragment_city_list and activity_city_list are separate resources with separate numbers
        // (68 and 18), separate tags and separate binding classes.
        case  LAYOUT_FRAGMENTCITYLIST: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDMAINPWD: {
          if ("layout/fragment_find_main_pwd_0".equals(tag)) {
            return new FragmentFindMainPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_main_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDSUBPWD: {
          if ("layout/fragment_find_sub_pwd_0".equals(tag)) {
            return new FragmentFindSubPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_sub_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLYDATUM: {
          if ("layout/fragment_supply_datum_0".equals(tag)) {
            return new FragmentSupplyDatumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supply_datum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWINFO: {
          if ("layout/fragment_view_info_0".equals(tag)) {
            return new FragmentViewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYSUBMIT: {
          if ("layout/item_apply_submit_0".equals(tag)) {
            return new ItemApplySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_submit is invalid. Received: " + tag);
        }
        // Item layouts are handled the same way as activity layouts. Each call returns a fresh
        // binding for the view given, so binding many list rows creates one object per row view.
        case  LAYOUT_ITEMDEALER: {
          if ("layout/item_dealer_0".equals(tag)) {
            return new ItemDealerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dealer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIL: {
          if ("layout/item_mail_0".equals(tag)) {
            return new ItemMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAILQUERY: {
          if ("layout/item_mail_query_0".equals(tag)) {
            return new ItemMailQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mail_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDADDR: {
          if ("layout/item_send_addr_0".equals(tag)) {
            return new ItemSendAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAILBOX: {
          if ("layout/layout_mail_box_0".equals(tag)) {
            return new LayoutMailBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mail_box is invalid. Received: " + tag);
        }
        // This is the last case and holds the highest local number, 79. A layout added later needs
        // its case written in this same form, or its tag can never produce a binding.
        case  LAYOUT_LAYOUTMAILLISTNOTICE: {
          if ("layout/layout_mail_list_notice_0".equals(tag)) {
            return new LayoutMailListNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mail_list_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null here tells
    // the caller that the layout belongs to some other mapper, if any.
    return null;
  }

  /**
   * This is the variant for a layout inflated into several root views. The same lookup and tag
   * check run against the first view, but every path that does not throw ends in null, so no
   * layout listed here yields a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early. This check guarantees that views[0] below exists, so
    // the array is never indexed out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id to local-number lookup as in the single-view method, with the
    // same meaning for 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A null tag on a known layout throws just as in the
      // single-view method, and the other views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A non-null tag, an unknown layout or a known one all end here with null.
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. It maps a root-view tag string to its
   * R.layout id, and returns 0 when the tag is null or unknown. For example,
   * "layout/activity_login_0" gives R.layout.activity_login, which INTERNAL_LAYOUT_ID_LOOKUP then
   * turns into 40.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched. That holder class is therefore
    // not initialized by a null query.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers class initialization of InnerLayoutIdLookup, which fills its
    // map once. The key must match exactly, including the "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded by the null test, so an unknown tag gives 0 instead of a
    // NullPointerException. Callers must treat 0 as "no layout", the same meaning it has in
    // getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. There is no range check: SparseArray.get returns null
   * for any id outside 0 to 13, so callers must accept a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 10 gives "user" and 13 gives "req". The first call initializes InnerBrLookup,
    // and later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, so a caller may modify the list without
   * affecting later calls. The capacity of 1 matches the one mapper added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the base-adapters mapper of the Android data binding library, created anew on each
    // call. Any layout or variable id that this class answers with null or 0 can be looked up
    // there instead.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initializes a nested class on first use, so the
   * table is built only when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 15 is one more than the 14 entries put below. The capacity only
     * affects how storage is allocated, not which ids are present.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0, named "_all", is the data binding library's id for "every property changed". It is
      // kept alongside the real variable names so that id 0 also converts to a string.
      sKeys.put(0, "_all");
      // Ids 1 to 13 are the names of variables used in this module's layouts. Each id must match
      // the number the bindings use for that variable, or lookups return the wrong name.
      sKeys.put(1, "baseInfo");
      sKeys.put(2, "handler");
      sKeys.put(3, "apply");
      sKeys.put(4, "requisition");
      sKeys.put(5, "idCardInfo");
      sKeys.put(6, "message");
      sKeys.put(7, "flowInfo");
      sKeys.put(8, "loanInfo");
      sKeys.put(9, "addr");
      sKeys.put(10, "user");
      sKeys.put(11, "applyInfo");
      sKeys.put(12, "info");
      // The ids run without gaps from 0 to 13. Removing one would make convertBrIdToString return
      // null for that id while leaving the ids after it unchanged.
      sKeys.put(13, "req");
    }
  }

  /**
   * Holder class for the tag-to-layout table. Its keys are exactly the strings compared in
   * getDataBinder, and its values are the keys of INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore leads
   * through getLayoutId and then getDataBinder to the binding that accepts that same tag, and all
   * three tables must be changed together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 79 allocates a 128-slot table whose resize threshold, at the
     * default load factor of 0.75, is 96. The 79 entries below never reach it, so the map is not
     * rehashed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // The fully qualified R here is the same class as the unqualified R used above, since both
      // resolve in this package. Each tag key appears once, so no put overwrites another.
      sKeys.put("layout/activity_about_0", com.welbera.mobile.cheryfs2.R.layout.activity_about);
      sKeys.put("layout/activity_account_detail_0", com.welbera.mobile.cheryfs2.R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_manage_0", com.welbera.mobile.cheryfs2.R.layout.activity_account_manage);
      sKeys.put("layout/activity_add_dealer_0", com.welbera.mobile.cheryfs2.R.layout.activity_add_dealer);
      sKeys.put("layout/activity_advice_0", com.welbera.mobile.cheryfs2.R.layout.activity_advice);
      sKeys.put("layout/activity_apply_detail_0", com.welbera.mobile.cheryfs2.R.layout.activity_apply_detail);
      sKeys.put("layout/activity_apply_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_apply_info);
      sKeys.put("layout/activity_apply_submitted_0", com.welbera.mobile.cheryfs2.R.layout.activity_apply_submitted);
      sKeys.put("layout/activity_apply_uncommit_0", com.welbera.mobile.cheryfs2.R.layout.activity_apply_uncommit);
      sKeys.put("layout/activity_approval_notice_0", com.welbera.mobile.cheryfs2.R.layout.activity_approval_notice);
      sKeys.put("layout/activity_approval_opinion_0", com.welbera.mobile.cheryfs2.R.layout.activity_approval_opinion);
      sKeys.put("layout/activity_authorize_0", com.welbera.mobile.cheryfs2.R.layout.activity_authorize);
      sKeys.put("layout/activity_auto_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_auto_info);
      sKeys.put("layout/activity_auto_type_0", com.welbera.mobile.cheryfs2.R.layout.activity_auto_type);
      sKeys.put("layout/activity_bank_card_0", com.welbera.mobile.cheryfs2.R.layout.activity_bank_card);
      sKeys.put("layout/activity_calendar_0", com.welbera.mobile.cheryfs2.R.layout.activity_calendar);
      sKeys.put("layout/activity_check_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_check_info);
      sKeys.put("layout/activity_city_list_0", com.welbera.mobile.cheryfs2.R.layout.activity_city_list);
      sKeys.put("layout/activity_city_list_popup_0", com.welbera.mobile.cheryfs2.R.layout.activity_city_list_popup);
      sKeys.put("layout/activity_collect_result_0", com.welbera.mobile.cheryfs2.R.layout.activity_collect_result);
      sKeys.put("layout/activity_confirm_phone_num_0", com.welbera.mobile.cheryfs2.R.layout.activity_confirm_phone_num);
      sKeys.put("layout/activity_customer_detail_0", com.welbera.mobile.cheryfs2.R.layout.activity_customer_detail);
      sKeys.put("layout/activity_datum_mail_0", com.welbera.mobile.cheryfs2.R.layout.activity_datum_mail);
      sKeys.put("layout/activity_datum_perfect_0", com.welbera.mobile.cheryfs2.R.layout.activity_datum_perfect);
      sKeys.put("layout/activity_datum_query_0", com.welbera.mobile.cheryfs2.R.layout.activity_datum_query);
      sKeys.put("layout/activity_download_manage_0", com.welbera.mobile.cheryfs2.R.layout.activity_download_manage);
      sKeys.put("layout/activity_express_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_express_info);
      sKeys.put("layout/activity_fund_image_type_0", com.welbera.mobile.cheryfs2.R.layout.activity_fund_image_type);
      sKeys.put("layout/activity_fund_image_upload_0", com.welbera.mobile.cheryfs2.R.layout.activity_fund_image_upload);
      sKeys.put("layout/activity_fund_supplement_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_fund_supplement_info);
      sKeys.put("layout/activity_funding_apply_0", com.welbera.mobile.cheryfs2.R.layout.activity_funding_apply);
      sKeys.put("layout/activity_gammadata_research_0", com.welbera.mobile.cheryfs2.R.layout.activity_gammadata_research);
      sKeys.put("layout/activity_guarantor_0", com.welbera.mobile.cheryfs2.R.layout.activity_guarantor);
      sKeys.put("layout/activity_hint_0", com.welbera.mobile.cheryfs2.R.layout.activity_hint);
      // "layout/activity_idcard_0" and "layout/activity_idcard_info_0" are different keys. HashMap
      // matches whole strings, so the shared prefix does not matter.
      sKeys.put("layout/activity_idcard_0", com.welbera.mobile.cheryfs2.R.layout.activity_idcard);
      sKeys.put("layout/activity_idcard_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_idcard_info);
      sKeys.put("layout/activity_image_type_0", com.welbera.mobile.cheryfs2.R.layout.activity_image_type);
      sKeys.put("layout/activity_image_upload_0", com.welbera.mobile.cheryfs2.R.layout.activity_image_upload);
      sKeys.put("layout/activity_info_entry_0", com.welbera.mobile.cheryfs2.R.layout.activity_info_entry);
      sKeys.put("layout/activity_login_0", com.welbera.mobile.cheryfs2.R.layout.activity_login);
      sKeys.put("layout/activity_login_ai_0", com.welbera.mobile.cheryfs2.R.layout.activity_login_ai);
      sKeys.put("layout/activity_main_0", com.welbera.mobile.cheryfs2.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.welbera.mobile.cheryfs2.R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", com.welbera.mobile.cheryfs2.R.layout.activity_message_detail);
      sKeys.put("layout/activity_mine_0", com.welbera.mobile.cheryfs2.R.layout.activity_mine);
      sKeys.put("layout/activity_modify_0", com.welbera.mobile.cheryfs2.R.layout.activity_modify);
      sKeys.put("layout/activity_modify_loan_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_modify_loan_info);
      sKeys.put("layout/activity_option_0", com.welbera.mobile.cheryfs2.R.layout.activity_option);
      sKeys.put("layout/activity_order_detail_0", com.welbera.mobile.cheryfs2.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_query_0", com.welbera.mobile.cheryfs2.R.layout.activity_order_query);
      sKeys.put("layout/activity_perfect_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_perfect_info);
      sKeys.put("layout/activity_personal_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_personal_info);
      sKeys.put("layout/activity_preview_0", com.welbera.mobile.cheryfs2.R.layout.activity_preview);
      sKeys.put("layout/activity_preview_contract_0", com.welbera.mobile.cheryfs2.R.layout.activity_preview_contract);
      sKeys.put("layout/activity_preview_info_0", com.welbera.mobile.cheryfs2.R.layout.activity_preview_info);
      sKeys.put("layout/activity_query_result_0", com.welbera.mobile.cheryfs2.R.layout.activity_query_result);
      sKeys.put("layout/activity_register_0", com.welbera.mobile.cheryfs2.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", com.welbera.mobile.cheryfs2.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_result_0", com.welbera.mobile.cheryfs2.R.layout.activity_result);
      sKeys.put("layout/activity_search_0", com.welbera.mobile.cheryfs2.R.layout.activity_search);
      sKeys.put("layout/activity_service_address_0", com.welbera.mobile.cheryfs2.R.layout.activity_service_address);
      sKeys.put("layout/activity_setting_face_0", com.welbera.mobile.cheryfs2.R.layout.activity_setting_face);
      sKeys.put("layout/activity_setting_finger_0", com.welbera.mobile.cheryfs2.R.layout.activity_setting_finger);
      sKeys.put("layout/activity_switch_dealer_0", com.welbera.mobile.cheryfs2.R.layout.activity_switch_dealer);
      sKeys.put("layout/activity_template_0", com.welbera.mobile.cheryfs2.R.layout.activity_template);
      sKeys.put("layout/activity_view_customer_0", com.welbera.mobile.cheryfs2.R.layout.activity_view_customer);
      sKeys.put("layout/calender_item_0", com.welbera.mobile.cheryfs2.R.layout.calender_item);
      sKeys.put("layout/fragment_city_list_0", com.welbera.mobile.cheryfs2.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_find_main_pwd_0", com.welbera.mobile.cheryfs2.R.layout.fragment_find_main_pwd);
      sKeys.put("layout/fragment_find_sub_pwd_0", com.welbera.mobile.cheryfs2.R.layout.fragment_find_sub_pwd);
      sKeys.put("layout/fragment_supply_datum_0", com.welbera.mobile.cheryfs2.R.layout.fragment_supply_datum);
      sKeys.put("layout/fragment_view_info_0", com.welbera.mobile.cheryfs2.R.layout.fragment_view_info);
      sKeys.put("layout/item_apply_submit_0", com.welbera.mobile.cheryfs2.R.layout.item_apply_submit);
      sKeys.put("layout/item_dealer_0", com.welbera.mobile.cheryfs2.R.layout.item_dealer);
      sKeys.put("layout/item_mail_0", com.welbera.mobile.cheryfs2.R.layout.item_mail);
      sKeys.put("layout/item_mail_query_0", com.welbera.mobile.cheryfs2.R.layout.item_mail_query);
      sKeys.put("layout/item_send_addr_0", com.welbera.mobile.cheryfs2.R.layout.item_send_addr);
      sKeys.put("layout/layout_mail_box_0", com.welbera.mobile.cheryfs2.R.layout.layout_mail_box);
      // This is the last of 79 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // missing here would still bind through getDataBinder, but getLayoutId would return 0 for
      // its tag.
      sKeys.put("layout/layout_mail_list_notice_0", com.welbera.mobile.cheryfs2.R.layout.layout_mail_list_notice);
    }
  }
}
