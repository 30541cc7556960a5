/*
 * Maps Android layout resource ids to the data-binding classes that wrap a view inflated from each
 * layout. A static table turns every resource id into a local number from 1 to 125. getDataBinder
 * splits those numbers into blocks of fifty and hands each block to one of three switch helpers,
 * a, b and c. Each helper checks the root view's tag against the one tag string its layout accepts
 * before it constructs the binding. An unknown layout yields null, while a known layout whose view
 * has no tag or a different tag throws.
 */
package com.welbera.mobile.cheryfs2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.binding.AccountSearchBindingImpl;
import com.welbera.mobile.cheryfs2.binding.AutoTypeBinding;
import com.welbera.mobile.cheryfs2.binding.IdCardFormBinding;
import com.welbera.mobile.cheryfs2.binding.LoanDetailBinding;
import com.welbera.mobile.cheryfs2.binding.RecyclerBinding;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding2;
import com.welbera.mobile.cheryfs2.binding.CityListBinding;
import com.welbera.mobile.cheryfs2.binding.AddressPickerBinding;
import com.welbera.mobile.cheryfs2.binding.ResultBinding;
import com.welbera.mobile.cheryfs2.binding.WebViewBinding;
import com.welbera.mobile.cheryfs2.binding.PhoneLoginBinding;
import com.welbera.mobile.cheryfs2.binding.SendAddressBinding;
import com.welbera.mobile.cheryfs2.binding.ContractInfoBinding;
import com.welbera.mobile.cheryfs2.binding.VersionInfoBinding;
import com.welbera.mobile.cheryfs2.binding.LoanApplyBinding;
import com.welbera.mobile.cheryfs2.binding.CustMailDetailBinding;
import com.welbera.mobile.cheryfs2.binding.MaterialsBinding;
import com.welbera.mobile.cheryfs2.binding.MailBoxBinding;
import com.welbera.mobile.cheryfs2.binding.SearchAppBarBinding;
import com.welbera.mobile.cheryfs2.binding.ToolbarBinding;
import com.welbera.mobile.cheryfs2.binding.MailDetailBinding;
import com.welbera.mobile.cheryfs2.binding.ToolbarNextBinding;
import com.welbera.mobile.cheryfs2.binding.ContractBinding;
import com.welbera.mobile.cheryfs2.binding.TrackingInfoBinding;
import com.welbera.mobile.cheryfs2.binding.ScanTrackingBinding;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding3;
import com.welbera.mobile.cheryfs2.binding.ImagePreviewBinding;
import com.welbera.mobile.cheryfs2.binding.SupplementInfoBinding;
import com.welbera.mobile.cheryfs2.binding.FundingApplyBinding;
import com.welbera.mobile.cheryfs2.binding.GammaResearchBinding;
import com.welbera.mobile.cheryfs2.binding.ActivityGuarantorBinding;
import com.welbera.mobile.cheryfs2.binding.ActivityH5InformationBinding;
import com.welbera.mobile.cheryfs2.binding.ActivityHintBinding;
import com.welbera.mobile.cheryfs2.binding.ActivityIdcardBinding;
import com.welbera.mobile.cheryfs2.binding.IdCardInfoBinding;
import com.welbera.mobile.cheryfs2.binding.BichuanBinding;
import com.welbera.mobile.cheryfs2.binding.ImageListBinding;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding4;
import com.welbera.mobile.cheryfs2.binding.ProfileItemBinding;
import com.welbera.mobile.cheryfs2.binding.LoginBinding;
import com.welbera.mobile.cheryfs2.binding.NavigationBinding;
import com.welbera.mobile.cheryfs2.binding.ProfileBinding;
import com.welbera.mobile.cheryfs2.binding.RecyclerToolbarBinding;
import com.welbera.mobile.cheryfs2.binding.PushMessageBinding;
import com.welbera.mobile.cheryfs2.binding.SecurityBinding;
import com.welbera.mobile.cheryfs2.binding.ChangePwdBindingImpl;
import com.welbera.mobile.cheryfs2.binding.FundingDetailBindingImpl;
import com.welbera.mobile.cheryfs2.binding.RepaymentPlanBindingImpl;
import com.welbera.mobile.cheryfs2.binding.NeedDealBindingImpl;
import com.welbera.mobile.cheryfs2.binding.QrCodeBinding;
import com.welbera.mobile.cheryfs2.binding.ApplyDetailBinding;
import com.welbera.mobile.cheryfs2.binding.DealTypeListBinding;
import com.welbera.mobile.cheryfs2.binding.SearchListBinding;
import com.welbera.mobile.cheryfs2.binding.ApproveRemarksBinding;
import com.welbera.mobile.cheryfs2.binding.BichuanBinding2;
import com.welbera.mobile.cheryfs2.binding.ImageListBinding2;
import com.welbera.mobile.cheryfs2.binding.SearchBinding;
import com.welbera.mobile.cheryfs2.binding.OrderDetailBinding;
import com.welbera.mobile.cheryfs2.binding.OrderListBinding;
import com.welbera.mobile.cheryfs2.binding.PerfectInfoBindingImpl;
import com.welbera.mobile.cheryfs2.binding.UserHeadBindingImpl;
import com.welbera.mobile.cheryfs2.binding.FundingApplyBindingImpl;
import com.welbera.mobile.cheryfs2.binding.ListViewBindingImpl;
import com.welbera.mobile.cheryfs2.binding.PersonalInfoBindingImpl;
import com.welbera.mobile.cheryfs2.binding.CompanyInfoBindingImpl;
import com.welbera.mobile.cheryfs2.binding.RecyclerPageBindingImpl;
import com.welbera.mobile.cheryfs2.binding.RegisterBinding2;
import com.welbera.mobile.cheryfs2.binding.LoanBinding;
import com.welbera.mobile.cheryfs2.binding.ActivityTabsBindingImpl;
import com.welbera.mobile.cheryfs2.binding.ActivityResultBindingImpl;
import com.welbera.mobile.cheryfs2.binding.WebBindingImpl;
import com.welbera.mobile.cheryfs2.binding.SearchFilterBinding;
import com.welbera.mobile.cheryfs2.binding.AddrListBinding;
import com.welbera.mobile.cheryfs2.binding.SettingsListBinding;
import com.welbera.mobile.cheryfs2.binding.FaceSwitchBinding;
import com.welbera.mobile.cheryfs2.binding.FingerSwitchBinding;
import com.welbera.mobile.cheryfs2.binding.SupplementInfoBindingImpl;
import com.welbera.mobile.cheryfs2.binding.DealerListBindingImpl;
import com.welbera.mobile.cheryfs2.binding.QrCodeBindingImpl;
import com.welbera.mobile.cheryfs2.binding.AuthorizeBindingImpl;
import com.welbera.mobile.cheryfs2.binding.ActivityViewCustomerBinding;
import com.welbera.mobile.cheryfs2.binding.AdapterBottomNomoreBinding2;
import com.welbera.mobile.cheryfs2.binding.AdapterEmptyBinding2;
import com.welbera.mobile.cheryfs2.binding.AdapterMessageEmptyBinding;
import com.welbera.mobile.cheryfs2.binding.AdapterNeedImageTitleBinding2;
import com.welbera.mobile.cheryfs2.binding.AdapterNeedImageValueBinding2;
import com.welbera.mobile.cheryfs2.binding.AdapterNormalImageBinding2;
import com.welbera.mobile.cheryfs2.binding.AdapterWrapEmptyBinding2;
import com.welbera.mobile.cheryfs2.binding.CalenderItemBinding2;
import com.welbera.mobile.cheryfs2.binding.DfPrivateProtocalBinding;
import com.welbera.mobile.cheryfs2.binding.FragmentCityListBinding2;
import com.welbera.mobile.cheryfs2.binding.FragmentFindMainPwdBinding2;
import com.welbera.mobile.cheryfs2.binding.DealerCodeBinding;
import com.welbera.mobile.cheryfs2.binding.RegisterFormBinding;
import com.welbera.mobile.cheryfs2.binding.HomeFragmentBinding;
import com.welbera.mobile.cheryfs2.binding.UserCenterBinding;
import com.welbera.mobile.cheryfs2.binding.OrderTabBinding;
import com.welbera.mobile.cheryfs2.binding.SearchFilterBinding2;
import com.welbera.mobile.cheryfs2.binding.FlowDetailBinding;
import com.welbera.mobile.cheryfs2.binding.ContractDetailBinding5;
import com.welbera.mobile.cheryfs2.binding.RequisitionItemBinding;
import com.welbera.mobile.cheryfs2.binding.CustomerItemBinding;
import com.welbera.mobile.cheryfs2.binding.TypeLabelItemBinding;
import com.welbera.mobile.cheryfs2.binding.DealerItemBinding;
import com.welbera.mobile.cheryfs2.binding.BrandItemBinding;
import com.welbera.mobile.cheryfs2.binding.CustMailReasonBindingImpl;
import com.welbera.mobile.cheryfs2.binding.CustMailItemBindingImpl;
import com.welbera.mobile.cheryfs2.binding.MessageItemBindingImpl;
import com.welbera.mobile.cheryfs2.binding.PaymentItemBindingImpl;
import com.welbera.mobile.cheryfs2.binding.CarInfoBindingImpl;
import com.welbera.mobile.cheryfs2.binding.AmountItemBindingImpl;
import com.welbera.mobile.cheryfs2.binding.SendAddressBindingImpl;
import com.welbera.mobile.cheryfs2.binding.MailBoxBindingImpl;
import com.welbera.mobile.cheryfs2.binding.NoticeBinding;
import com.welbera.mobile.cheryfs2.binding.AdviceBinding;
import com.welbera.mobile.cheryfs2.binding.LoanDetailBinding2;
import com.welbera.mobile.cheryfs2.binding.HomeAddressBinding;
import com.welbera.mobile.cheryfs2.binding.ApplyListBinding;
import com.welbera.mobile.cheryfs2.binding.DividerApplyBinding;
import com.welbera.mobile.cheryfs2.binding.WebApprovalBinding;
import com.welbera.mobile.cheryfs2.binding.ApprovalFormBinding;
import com.welbera.mobile.cheryfs2.binding.SmsAuthBinding;
import com.welbera.mobile.cheryfs2.binding.ContractBinding2;
import com.welbera.mobile.cheryfs2.binding.UserDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding library can ask it for a binding by
 * layout id. The only fields are static: the id constants and the shared lookup table. The methods
 * are either overrides of the base class or the three private helpers they call. Nothing is stored
 * per instance, so any instance gives the same answer for the same arguments.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Local ids run from 1 to 125 with no gaps and no repeats, and the dispatch in getDataBinder
     * relies on that. It picks the helper from (id - 1) / 50, so ids 1 to 50 go to a, 51 to 100 go
     * to b, and 101 to 125 go to c. Zero must stay unused, because the lookup table answers 0 for
     * a layout it does not hold and getDataBinder reads 0 as "not known here".
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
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
    private static final int LAYOUT_ACTIVITYAUTHORIZE = 12;
    private static final int LAYOUT_ACTIVITYAUTOINFO = 13;
    private static final int LAYOUT_ACTIVITYAUTOTYPE = 14;
    private static final int LAYOUT_ACTIVITYBANKCARD = 15;
    private static final int LAYOUT_ACTIVITYCALCULATORQUERYRESULTS = 16;
    private static final int LAYOUT_ACTIVITYCALENDAR = 17;
    private static final int LAYOUT_ACTIVITYCHECKINFO = 18;
    private static final int LAYOUT_ACTIVITYCHECKINFORMATION = 19;
    private static final int LAYOUT_ACTIVITYCITYLIST = 20;
    private static final int LAYOUT_ACTIVITYCITYLISTPOPUP = 21;
    private static final int LAYOUT_ACTIVITYCOLLECTRESULT = 22;
    private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 23;
    private static final int LAYOUT_ACTIVITYCONFIRMPHONENUM = 24;
    private static final int LAYOUT_ACTIVITYCONTRACTINFORMATIONENTRY = 25;
    private static final int LAYOUT_ACTIVITYCONTRACTINFORMATIONENTRY2 = 26;
    private static final int LAYOUT_ACTIVITYCREATAPPLY = 27;
    private static final int LAYOUT_ACTIVITYCUSTOMERDETAIL = 28;
    private static final int LAYOUT_ACTIVITYDATAUPLOAD = 29;
    private static final int LAYOUT_ACTIVITYDATUMMAIL = 30;
    private static final int LAYOUT_ACTIVITYDATUMMAILING = 31;
    private static final int LAYOUT_ACTIVITYDATUMPERFECT = 32;
    private static final int LAYOUT_ACTIVITYDATUMQUERY = 33;
    private static final int LAYOUT_ACTIVITYDOWNLOADMANAGE = 34;
    private static final int LAYOUT_ACTIVITYELECTRONICAUTHORIZATION = 35;
    private static final int LAYOUT_ACTIVITYEXPRESSINFO = 36;
    private static final int LAYOUT_ACTIVITYFILLMAILINGINFORMATION = 37;
    private static final int LAYOUT_ACTIVITYFUNDIMAGETYPE = 38;
    private static final int LAYOUT_ACTIVITYFUNDIMAGEUPLOAD = 39;
    private static final int LAYOUT_ACTIVITYFUNDSUPPLEMENTINFO = 40;
    private static final int LAYOUT_ACTIVITYFUNDINGAPPLY = 41;
    private static final int LAYOUT_ACTIVITYGAMMADATARESEARCH = 42;
    private static final int LAYOUT_ACTIVITYGUARANTOR = 43;
    private static final int LAYOUT_ACTIVITYH5INFORMATION = 44;
    private static final int LAYOUT_ACTIVITYHINT = 45;
    private static final int LAYOUT_ACTIVITYIDCARD = 46;
    private static final int LAYOUT_ACTIVITYIDCARDINFO = 47;
    private static final int LAYOUT_ACTIVITYIMAGETYPE = 48;
    private static final int LAYOUT_ACTIVITYIMAGEUPLOAD = 49;
    /**
     * Id 50 is the last number in the first block. (50 - 1) / 50 is 0, so this layout is served by
     * a, and its case has to sit in that helper's switch.
     */
    private static final int LAYOUT_ACTIVITYINFOENTRY = 50;
    /**
     * Id 51 opens the second block. (51 - 1) / 50 is exactly 1, so this id and every id up to 100
     * must have its case in b rather than a. A case placed in the other helper would never be
     * reached, and the call would end with that helper's trailing null.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 51;
    private static final int LAYOUT_ACTIVITYLOGINAI = 52;
    /**
     * These two constants are separate layouts whose names differ only by the _1 ending. Each has
     * its own case, its own tag string and its own binding class in b.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 53;
    private static final int LAYOUT_ACTIVITYMAIN1 = 54;
    private static final int LAYOUT_ACTIVITYMESSAGE = 55;
    private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 56;
    private static final int LAYOUT_ACTIVITYMINE = 57;
    private static final int LAYOUT_ACTIVITYMODIFY = 58;
    private static final int LAYOUT_ACTIVITYMODIFYLOANINFO = 59;
    private static final int LAYOUT_ACTIVITYMONTHLYREPAYMENTPLAN = 60;
    private static final int LAYOUT_ACTIVITYMYCLIENTSSEARCH = 61;
    private static final int LAYOUT_ACTIVITYNEEDDEALCOMMONRESULT = 62;
    private static final int LAYOUT_ACTIVITYNEEDDEALDETAILS = 63;
    private static final int LAYOUT_ACTIVITYNEEDDEALLIST = 64;
    private static final int LAYOUT_ACTIVITYNEEDDEALLISTSEARCH = 65;
    private static final int LAYOUT_ACTIVITYNEEDDEALREMARKS = 66;
    private static final int LAYOUT_ACTIVITYNEEDIMAGETYPE = 67;
    private static final int LAYOUT_ACTIVITYNEEDIMAGEUPLOAD = 68;
    private static final int LAYOUT_ACTIVITYOPTION = 69;
    private static final int LAYOUT_ACTIVITYORDERDETAIL = 70;
    private static final int LAYOUT_ACTIVITYORDERQUERY = 71;
    private static final int LAYOUT_ACTIVITYPERFECTINFO = 72;
    private static final int LAYOUT_ACTIVITYPERSONALINFO = 73;
    private static final int LAYOUT_ACTIVITYPREVIEW = 74;
    private static final int LAYOUT_ACTIVITYPREVIEWCONTRACT = 75;
    private static final int LAYOUT_ACTIVITYPREVIEWINFO = 76;
    private static final int LAYOUT_ACTIVITYPRINTCONTRACTDATA = 77;
    private static final int LAYOUT_ACTIVITYQUERYRESULT = 78;
    private static final int LAYOUT_ACTIVITYREGISTER = 79;
    private static final int LAYOUT_ACTIVITYREPAYMENTCALCULATOR = 80;
    private static final int LAYOUT_ACTIVITYRESETPWD = 81;
    private static final int LAYOUT_ACTIVITYRESULT = 82;
    private static final int LAYOUT_ACTIVITYSAVELIST = 83;
    private static final int LAYOUT_ACTIVITYSEARCH = 84;
    private static final int LAYOUT_ACTIVITYSENDADDRESS = 85;
    private static final int LAYOUT_ACTIVITYSERVICEADDRESS = 86;
    private static final int LAYOUT_ACTIVITYSETTINGFACE = 87;
    private static final int LAYOUT_ACTIVITYSETTINGFINGER = 88;
    private static final int LAYOUT_ACTIVITYSUPPLEMENTARYINFORMATION = 89;
    private static final int LAYOUT_ACTIVITYSWITCHDEALER = 90;
    private static final int LAYOUT_ACTIVITYSYSTEMPREQUALIFICATION = 91;
    private static final int LAYOUT_ACTIVITYTEMPLATE = 92;
    private static final int LAYOUT_ACTIVITYVIEWCUSTOMER = 93;
    /**
     * The adapter_ constants still fall in the second block, because their ids stay at or below
     * 100. Their cases therefore belong in b, next to the later activity_ layouts.
     */
    private static final int LAYOUT_ADAPTERBOTTOMNOMORE = 94;
    private static final int LAYOUT_ADAPTEREMPTY = 95;
    private static final int LAYOUT_ADAPTERMESSAGEEMPTY = 96;
    private static final int LAYOUT_ADAPTERNEEDIMAGETITLE = 97;
    private static final int LAYOUT_ADAPTERNEEDIMAGEVALUE = 98;
    private static final int LAYOUT_ADAPTERNORMALIMAGE = 99;
    /**
     * (100 - 1) / 50 is 1, so the last adapter id still belongs to b. This is the boundary that
     * the minus one in getDataBinder keeps in place.
     */
    private static final int LAYOUT_ADAPTERWRAPEMPTY = 100;
    /**
     * (101 - 1) / 50 is 2, so from this id on, each case lives in c.
     */
    private static final int LAYOUT_CALENDERITEM = 101;
    private static final int LAYOUT_DFPRIVATEPROTOCAL = 102;
    private static final int LAYOUT_FRAGMENTCITYLIST = 103;
    private static final int LAYOUT_FRAGMENTFINDMAINPWD = 104;
    private static final int LAYOUT_FRAGMENTFINDSUBPWD = 105;
    private static final int LAYOUT_FRAGMENTHOME = 106;
    private static final int LAYOUT_FRAGMENTMINE = 107;
    private static final int LAYOUT_FRAGMENTMYCLIENTS = 108;
    private static final int LAYOUT_FRAGMENTORDERINQUIRY = 109;
    private static final int LAYOUT_FRAGMENTSUPPLYDATUM = 110;
    private static final int LAYOUT_FRAGMENTVIEWINFO = 111;
    /**
     * The item_ constants continue the third block. They are kept in the same order as their cases
     * in c and their puts in the static block.
     */
    private static final int LAYOUT_ITEMAPPLYSUBMIT = 112;
    private static final int LAYOUT_ITEMDATUMMAILING = 113;
    private static final int LAYOUT_ITEMDEALTYPE = 114;
    private static final int LAYOUT_ITEMDEALER = 115;
    private static final int LAYOUT_ITEMHOMETOOL = 116;
    private static final int LAYOUT_ITEMMAIL = 117;
    private static final int LAYOUT_ITEMMAILQUERY = 118;
    private static final int LAYOUT_ITEMMESSAGE = 119;
    private static final int LAYOUT_ITEMMONTHREPAYMENT = 120;
    private static final int LAYOUT_ITEMMYCLIENTS = 121;
    private static final int LAYOUT_ITEMNEEDDEAL = 122;
    private static final int LAYOUT_ITEMSENDADDR = 123;
    private static final int LAYOUT_LAYOUTMAILBOX = 124;
    /**
     * The highest id, 125, gives (125 - 1) / 50 = 2 and is handled by c. A new constant of 151 or
     * more would give block 3, which has no case in getDataBinder, so that layout would return
     * null until another helper and another case are added.
     */
    private static final int LAYOUT_LAYOUTMAILLISTNOTICE = 125;

    /**
     * Keyed by R.layout resource id and holding the local ids above. The 125 is only the starting
     * capacity and equals the current number of entries; SparseIntArray grows by itself if more
     * keys are put. It is declared before the static block, so the array already exists when the
     * block fills it. It is written only inside that block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(125);

    
    /**
     * Handles local ids 1 to 50. Each case accepts one tag: layout/, then the layout name, then
     * _0. The tag is compared with String.equals on the literal, so a tag of any other type, or
     * any other text, fails the test. A match constructs the binding class paired with that
     * layout, passing on the component and the root view. A mismatch throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    private final ViewDataBinding a(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
            case LAYOUT_ACTIVITYABOUT: {
                // Example: a view inflated from activity_about carries layout/activity_about_0, so
                // this case returns a new VersionInfoBinding. If the about id arrives with a view
                // whose tag is layout/activity_advice_0, equals fails and the throw below reports
                // that tag.
                if ("layout/activity_about_0".equals(tag)) {
                    return new VersionInfoBinding(component, view);
                }
                // Throwing here, instead of returning null, tells apart two cases: a view that
                // does not match a known layout, and a layout this mapper does not know. The
                // message is built by string concatenation, so the tag's toString text appears in
                // it.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            // Only the case body decides which binding class goes with a layout, and the names
            // need not match; here activity_account_detail yields UserDetailBinding. To change a
            // pairing, edit the constructor call in the case. Renaming the constant does not
            // change it.
            case LAYOUT_ACTIVITYACCOUNTDETAIL: {
                if ("layout/activity_account_detail_0".equals(tag)) {
                    return new UserDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
            }
            // This case builds an Impl-suffixed class, while its neighbours build classes without
            // that suffix. Every case passes the same two arguments, the component and the root
            // view, so every class built here has a constructor taking exactly that pair.
            case LAYOUT_ACTIVITYACCOUNTMANAGE: {
                if ("layout/activity_account_manage_0".equals(tag)) {
                    return new AccountSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADDDEALER: {
                if ("layout/activity_add_dealer_0".equals(tag)) {
                    return new DealerCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_dealer is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYADVICE: {
                if ("layout/activity_advice_0".equals(tag)) {
                    return new AdviceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
            }
            // Two layouts map to classes with nearly the same name: LoanDetailBinding2 here, and
            // LoanDetailBinding for the calculator results further down. Both are returned as
            // ViewDataBinding, so swapping them would still compile but would hand the caller the
            // other class.
            case LAYOUT_ACTIVITYAPPLYDETAIL: {
                if ("layout/activity_apply_detail_0".equals(tag)) {
                    return new LoanDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLYINFO: {
                if ("layout/activity_apply_info_0".equals(tag)) {
                    return new HomeAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLYSUBMITTED: {
                if ("layout/activity_apply_submitted_0".equals(tag)) {
                    return new ApplyListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_submitted is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPLYUNCOMMIT: {
                if ("layout/activity_apply_uncommit_0".equals(tag)) {
                    return new DividerApplyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_uncommit is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPROVALNOTICE: {
                if ("layout/activity_approval_notice_0".equals(tag)) {
                    return new WebApprovalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_approval_notice is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPROVALOPINION: {
                if ("layout/activity_approval_opinion_0".equals(tag)) {
                    return new ApprovalFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_approval_opinion is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAUTHORIZE: {
                if ("layout/activity_authorize_0".equals(tag)) {
                    return new SmsAuthBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authorize is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAUTOINFO: {
                if ("layout/activity_auto_info_0".equals(tag)) {
                    return new ContractBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auto_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAUTOTYPE: {
                if ("layout/activity_auto_type_0".equals(tag)) {
                    return new AutoTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auto_type is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBANKCARD: {
                if ("layout/activity_bank_card_0".equals(tag)) {
                    return new IdCardFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
            }
            // Pairs with LoanDetailBinding2 above. Keep the two distinct when editing, because the
            // compiler only checks that each is a ViewDataBinding.
            case LAYOUT_ACTIVITYCALCULATORQUERYRESULTS: {
                if ("layout/activity_calculator_query_results_0".equals(tag)) {
                    return new LoanDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calculator_query_results is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCALENDAR: {
                if ("layout/activity_calendar_0".equals(tag)) {
                    return new RecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
            }
            // The tags for activity_check_info and activity_check_information differ only in the
            // ormation ending. equals needs an exact match, so layout/activity_check_info_0 can
            // never pass the check_information case, and the reverse also fails.
            case LAYOUT_ACTIVITYCHECKINFO: {
                if ("layout/activity_check_info_0".equals(tag)) {
                    return new ContractDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_info is invalid. Received: " + tag);
            }
            // The check_information layout gets the second class in the ContractDetailBinding
            // series. Others in the series appear at the fund image type, info entry and view info
            // cases, each built only by its own layout's case.
            case LAYOUT_ACTIVITYCHECKINFORMATION: {
                if ("layout/activity_check_information_0".equals(tag)) {
                    return new ContractDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_information is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCITYLIST: {
                if ("layout/activity_city_list_0".equals(tag)) {
                    return new CityListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCITYLISTPOPUP: {
                if ("layout/activity_city_list_popup_0".equals(tag)) {
                    return new AddressPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_city_list_popup is invalid. Received: " + tag);
            }
            // Each remaining case in this helper follows the same three steps: compare the tag
            // with the one literal, construct on a match, throw on anything else. None of the
            // cases has any other branch or any fallback.
            case LAYOUT_ACTIVITYCOLLECTRESULT: {
                if ("layout/activity_collect_result_0".equals(tag)) {
                    return new ResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect_result is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCOMMONWEBVIEW: {
                if ("layout/activity_common_webview_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONFIRMPHONENUM: {
                if ("layout/activity_confirm_phone_num_0".equals(tag)) {
                    return new PhoneLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_phone_num is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCONTRACTINFORMATIONENTRY: {
                if ("layout/activity_contract_information_entry_0".equals(tag)) {
                    return new ContractInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_information_entry is invalid. Received: " + tag);
            }
            // The layout name itself ends in 2, so the expected tag is
            // layout/activity_contract_information_entry2_0. The _0 suffix is added after whatever
            // the name is, even when the name already ends in a digit.
            case LAYOUT_ACTIVITYCONTRACTINFORMATIONENTRY2: {
                if ("layout/activity_contract_information_entry2_0".equals(tag)) {
                    // SendAddressBinding built here is a separate class from
                    // SendAddressBindingImpl, which the item_send_addr case in c builds. Each has
                    // exactly one layout mapped to it.
                    return new SendAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contract_information_entry2 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCREATAPPLY: {
                if ("layout/activity_creat_apply_0".equals(tag)) {
                    return new LoanApplyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_creat_apply is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCUSTOMERDETAIL: {
                if ("layout/activity_customer_detail_0".equals(tag)) {
                    return new CustMailDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDATAUPLOAD: {
                if ("layout/activity_data_upload_0".equals(tag)) {
                    return new MaterialsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_data_upload is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDATUMMAIL: {
                if ("layout/activity_datum_mail_0".equals(tag)) {
                    // MailBoxBinding is constructed only for activity_datum_mail.
                    // MailBoxBindingImpl, built in c for layout_mail_box, is a separate class.
                    return new MailBoxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_datum_mail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDATUMMAILING: {
                if ("layout/activity_datum_mailing_0".equals(tag)) {
                    return new SearchAppBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_datum_mailing is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDATUMPERFECT: {
                if ("layout/activity_datum_perfect_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_datum_perfect is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDATUMQUERY: {
                if ("layout/activity_datum_query_0".equals(tag)) {
                    return new MailDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_datum_query is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDOWNLOADMANAGE: {
                if ("layout/activity_download_manage_0".equals(tag)) {
                    return new ToolbarNextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_download_manage is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYELECTRONICAUTHORIZATION: {
                if ("layout/activity_electronic_authorization_0".equals(tag)) {
                    return new ContractBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_electronic_authorization is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEXPRESSINFO: {
                if ("layout/activity_express_info_0".equals(tag)) {
                    return new TrackingInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_express_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFILLMAILINGINFORMATION: {
                if ("layout/activity_fill_mailing_information_0".equals(tag)) {
                    return new ScanTrackingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fill_mailing_information is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFUNDIMAGETYPE: {
                if ("layout/activity_fund_image_type_0".equals(tag)) {
                    return new ContractDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fund_image_type is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFUNDIMAGEUPLOAD: {
                if ("layout/activity_fund_image_upload_0".equals(tag)) {
                    return new ImagePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fund_image_upload is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFUNDSUPPLEMENTINFO: {
                if ("layout/activity_fund_supplement_info_0".equals(tag)) {
                    return new SupplementInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fund_supplement_info is invalid. Received: " + tag);
            }
            // FundingApplyBinding here is a separate class from FundingApplyBindingImpl. The
            // second one is built in b for activity_preview, not for activity_funding_apply.
            case LAYOUT_ACTIVITYFUNDINGAPPLY: {
                if ("layout/activity_funding_apply_0".equals(tag)) {
                    return new FundingApplyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_funding_apply is invalid. Received: " + tag);
            }
            // The tag spells the name as gammadata in one word, the same as the resource name in
            // the static block. Any other spelling fails equals and throws.
            case LAYOUT_ACTIVITYGAMMADATARESEARCH: {
                if ("layout/activity_gammadata_research_0".equals(tag)) {
                    return new GammaResearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gammadata_research is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGUARANTOR: {
                if ("layout/activity_guarantor_0".equals(tag)) {
                    return new ActivityGuarantorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guarantor is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYH5INFORMATION: {
                if ("layout/activity_h5_information_0".equals(tag)) {
                    return new ActivityH5InformationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_h5_information is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYHINT: {
                if ("layout/activity_hint_0".equals(tag)) {
                    return new ActivityHintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_hint is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIDCARD: {
                if ("layout/activity_idcard_0".equals(tag)) {
                    return new ActivityIdcardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIDCARDINFO: {
                if ("layout/activity_idcard_info_0".equals(tag)) {
                    return new IdCardInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_idcard_info is invalid. Received: " + tag);
            }
            // BichuanBinding serves activity_image_type, and BichuanBinding2 serves
            // activity_need_image_type in b. ImageListBinding and ImageListBinding2 split the two
            // image upload layouts in the same way.
            case LAYOUT_ACTIVITYIMAGETYPE: {
                if ("layout/activity_image_type_0".equals(tag)) {
                    return new BichuanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_type is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMAGEUPLOAD: {
                if ("layout/activity_image_upload_0".equals(tag)) {
                    return new ImageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_upload is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYINFOENTRY: {
                if ("layout/activity_info_entry_0".equals(tag)) {
                    return new ContractDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_info_entry is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId has no case in this switch. Ids 1 to 50, the only ones
        // getDataBinder sends here, all have cases, so this null shows up only when the method is
        // called with some other id.
        return null;
    }

    /**
     * Handles local ids 51 to 100 under the same rules as a. There is one accepted tag per layout,
     * construction on a match, IllegalArgumentException on a mismatch, and null for an id with no
     * case here.
     */
    private final ViewDataBinding b(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
            case LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYLOGINAI: {
                if ("layout/activity_login_ai_0".equals(tag)) {
                    return new ProfileItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_ai is invalid. Received: " + tag);
            }
            // activity_main builds ProfileBinding, and activity_main_1 in the next case builds
            // NavigationBinding. The tags differ by the _1 that belongs to the name, so
            // layout/activity_main_0 and layout/activity_main_1_0 each match only their own case.
            case LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMAIN1: {
                if ("layout/activity_main_1_0".equals(tag)) {
                    return new NavigationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_1 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new RecyclerToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMESSAGEDETAIL: {
                if ("layout/activity_message_detail_0".equals(tag)) {
                    return new PushMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMINE: {
                if ("layout/activity_mine_0".equals(tag)) {
                    return new SecurityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
            }
            // From here on, several cases build Impl-suffixed classes. The argument pair is the
            // same as in every other case.
            case LAYOUT_ACTIVITYMODIFY: {
                if ("layout/activity_modify_0".equals(tag)) {
                    return new ChangePwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMODIFYLOANINFO: {
                if ("layout/activity_modify_loan_info_0".equals(tag)) {
                    return new FundingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_modify_loan_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMONTHLYREPAYMENTPLAN: {
                if ("layout/activity_monthly_repayment_plan_0".equals(tag)) {
                    return new RepaymentPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_monthly_repayment_plan is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMYCLIENTSSEARCH: {
                if ("layout/activity_my_clients_search_0".equals(tag)) {
                    return new NeedDealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_clients_search is invalid. Received: " + tag);
            }
            // QrCodeBinding is built for activity_need_deal_common_result. QrCodeBindingImpl, a
            // separate class, is built for activity_system_prequalification further down.
            case LAYOUT_ACTIVITYNEEDDEALCOMMONRESULT: {
                if ("layout/activity_need_deal_common_result_0".equals(tag)) {
                    return new QrCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_deal_common_result is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEEDDEALDETAILS: {
                if ("layout/activity_need_deal_details_0".equals(tag)) {
                    return new ApplyDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_deal_details is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEEDDEALLIST: {
                if ("layout/activity_need_deal_list_0".equals(tag)) {
                    return new DealTypeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_deal_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEEDDEALLISTSEARCH: {
                if ("layout/activity_need_deal_list_search_0".equals(tag)) {
                    return new SearchListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_deal_list_search is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEEDDEALREMARKS: {
                if ("layout/activity_need_deal_remarks_0".equals(tag)) {
                    return new ApproveRemarksBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_deal_remarks is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEEDIMAGETYPE: {
                if ("layout/activity_need_image_type_0".equals(tag)) {
                    return new BichuanBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_image_type is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEEDIMAGEUPLOAD: {
                if ("layout/activity_need_image_upload_0".equals(tag)) {
                    return new ImageListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_image_upload is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYOPTION: {
                if ("layout/activity_option_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYORDERDETAIL: {
                if ("layout/activity_order_detail_0".equals(tag)) {
                    return new OrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYORDERQUERY: {
                if ("layout/activity_order_query_0".equals(tag)) {
                    return new OrderListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_query is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPERFECTINFO: {
                if ("layout/activity_perfect_info_0".equals(tag)) {
                    return new PerfectInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_perfect_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPERSONALINFO: {
                if ("layout/activity_personal_info_0".equals(tag)) {
                    return new UserHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
            }
            // activity_preview builds FundingApplyBindingImpl, not FundingApplyBinding, which
            // belongs to activity_funding_apply in a.
            case LAYOUT_ACTIVITYPREVIEW: {
                if ("layout/activity_preview_0".equals(tag)) {
                    return new FundingApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPREVIEWCONTRACT: {
                if ("layout/activity_preview_contract_0".equals(tag)) {
                    return new ListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_contract is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPREVIEWINFO: {
                if ("layout/activity_preview_info_0".equals(tag)) {
                    return new PersonalInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPRINTCONTRACTDATA: {
                if ("layout/activity_print_contract_data_0".equals(tag)) {
                    return new CompanyInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_print_contract_data is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYQUERYRESULT: {
                if ("layout/activity_query_result_0".equals(tag)) {
                    return new RecyclerPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_query_result is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new RegisterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYREPAYMENTCALCULATOR: {
                if ("layout/activity_repayment_calculator_0".equals(tag)) {
                    return new LoanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_repayment_calculator is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRESETPWD: {
                if ("layout/activity_reset_pwd_0".equals(tag)) {
                    return new ActivityTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRESULT: {
                if ("layout/activity_result_0".equals(tag)) {
                    return new ActivityResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSAVELIST: {
                if ("layout/activity_save_list_0".equals(tag)) {
                    return new WebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_save_list is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSENDADDRESS: {
                if ("layout/activity_send_address_0".equals(tag)) {
                    return new AddrListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSERVICEADDRESS: {
                if ("layout/activity_service_address_0".equals(tag)) {
                    return new SettingsListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_service_address is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTINGFACE: {
                if ("layout/activity_setting_face_0".equals(tag)) {
                    return new FaceSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_face is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSETTINGFINGER: {
                if ("layout/activity_setting_finger_0".equals(tag)) {
                    return new FingerSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting_finger is invalid. Received: " + tag);
            }
            // SupplementInfoBindingImpl serves activity_supplementary_information.
            // SupplementInfoBinding, built in a, serves activity_fund_supplement_info.
            case LAYOUT_ACTIVITYSUPPLEMENTARYINFORMATION: {
                if ("layout/activity_supplementary_information_0".equals(tag)) {
                    return new SupplementInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_supplementary_information is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSWITCHDEALER: {
                if ("layout/activity_switch_dealer_0".equals(tag)) {
                    return new DealerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_switch_dealer is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSYSTEMPREQUALIFICATION: {
                if ("layout/activity_system_prequalification_0".equals(tag)) {
                    return new QrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_system_prequalification is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYTEMPLATE: {
                if ("layout/activity_template_0".equals(tag)) {
                    return new AuthorizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVIEWCUSTOMER: {
                if ("layout/activity_view_customer_0".equals(tag)) {
                    return new ActivityViewCustomerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_customer is invalid. Received: " + tag);
            }
            // The adapter_ layouts keep the same case shape as the activity_ layouts. A tag that
            // is missing reaches none of these cases, because getDataBinder throws before it calls
            // the helper.
            case LAYOUT_ADAPTERBOTTOMNOMORE: {
                if ("layout/adapter_bottom_nomore_0".equals(tag)) {
                    return new AdapterBottomNomoreBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_bottom_nomore is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTEREMPTY: {
                if ("layout/adapter_empty_0".equals(tag)) {
                    return new AdapterEmptyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_empty is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERMESSAGEEMPTY: {
                if ("layout/adapter_message_empty_0".equals(tag)) {
                    return new AdapterMessageEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_message_empty is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERNEEDIMAGETITLE: {
                if ("layout/adapter_need_image_title_0".equals(tag)) {
                    return new AdapterNeedImageTitleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_need_image_title is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERNEEDIMAGEVALUE: {
                if ("layout/adapter_need_image_value_0".equals(tag)) {
                    return new AdapterNeedImageValueBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_need_image_value is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERNORMALIMAGE: {
                if ("layout/adapter_normal_image_0".equals(tag)) {
                    return new AdapterNormalImageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_normal_image is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERWRAPEMPTY: {
                if ("layout/adapter_wrap_empty_0".equals(tag)) {
                    return new AdapterWrapEmptyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_wrap_empty is invalid. Received: " + tag);
            }
        }
        // As in a, only a direct call with an id outside 51 to 100 can reach this null. Every id
        // that getDataBinder routes here has a case.
        return null;
    }

    /**
     * Handles local ids 101 to 125: the layouts whose names start with calender_, df_, fragment_,
     * item_ and layout_. Tag checking, construction and exceptions follow the same rules as in a
     * and b.
     */
    private final ViewDataBinding c(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
            case LAYOUT_CALENDERITEM: {
                if ("layout/calender_item_0".equals(tag)) {
                    return new CalenderItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for calender_item is invalid. Received: " + tag);
            }
            case LAYOUT_DFPRIVATEPROTOCAL: {
                if ("layout/df_private_protocal_0".equals(tag)) {
                    return new DfPrivateProtocalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for df_private_protocal is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCITYLIST: {
                if ("layout/fragment_city_list_0".equals(tag)) {
                    return new FragmentCityListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFINDMAINPWD: {
                if ("layout/fragment_find_main_pwd_0".equals(tag)) {
                    return new FragmentFindMainPwdBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_main_pwd is invalid. Received: " + tag);
            }
            // fragment_find_sub_pwd builds RegisterFormBinding. As everywhere in this mapper, the
            // class is set by the case body and not by the layout name.
            case LAYOUT_FRAGMENTFINDSUBPWD: {
                if ("layout/fragment_find_sub_pwd_0".equals(tag)) {
                    return new RegisterFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find_sub_pwd is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new UserCenterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYCLIENTS: {
                if ("layout/fragment_my_clients_0".equals(tag)) {
                    return new OrderTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_clients is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTORDERINQUIRY: {
                if ("layout/fragment_order_inquiry_0".equals(tag)) {
                    return new SearchFilterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_inquiry is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSUPPLYDATUM: {
                if ("layout/fragment_supply_datum_0".equals(tag)) {
                    return new FlowDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_supply_datum is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIEWINFO: {
                if ("layout/fragment_view_info_0".equals(tag)) {
                    return new ContractDetailBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_info is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMAPPLYSUBMIT: {
                if ("layout/item_apply_submit_0".equals(tag)) {
                    return new RequisitionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_apply_submit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDATUMMAILING: {
                if ("layout/item_datum_mailing_0".equals(tag)) {
                    return new CustomerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_datum_mailing is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDEALTYPE: {
                if ("layout/item_deal_type_0".equals(tag)) {
                    return new TypeLabelItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_deal_type is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDEALER: {
                if ("layout/item_dealer_0".equals(tag)) {
                    return new DealerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dealer is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMHOMETOOL: {
                if ("layout/item_home_tool_0".equals(tag)) {
                    return new BrandItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_tool is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMAIL: {
                if ("layout/item_mail_0".equals(tag)) {
                    return new CustMailReasonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mail is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMAILQUERY: {
                if ("layout/item_mail_query_0".equals(tag)) {
                    return new CustMailItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mail_query is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMESSAGE: {
                if ("layout/item_message_0".equals(tag)) {
                    return new MessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMONTHREPAYMENT: {
                if ("layout/item_month_repayment_0".equals(tag)) {
                    return new PaymentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_month_repayment is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMYCLIENTS: {
                if ("layout/item_my_clients_0".equals(tag)) {
                    return new CarInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_my_clients is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMNEEDDEAL: {
                if ("layout/item_need_deal_0".equals(tag)) {
                    return new AmountItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_need_deal is invalid. Received: " + tag);
            }
            // Builds SendAddressBindingImpl. This is a separate class from the SendAddressBinding
            // used for activity_contract_information_entry2.
            case LAYOUT_ITEMSENDADDR: {
                if ("layout/item_send_addr_0".equals(tag)) {
                    return new SendAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_send_addr is invalid. Received: " + tag);
            }
            case LAYOUT_LAYOUTMAILBOX: {
                if ("layout/layout_mail_box_0".equals(tag)) {
                    return new MailBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mail_box is invalid. Received: " + tag);
            }
            // The final case. In layout/layout_mail_list_notice_0, the leading layout/ is the
            // fixed prefix that every tag here carries, and the following layout_ is part of the
            // resource name.
            case LAYOUT_LAYOUTMAILLISTNOTICE: {
                if ("layout/layout_mail_list_notice_0".equals(tag)) {
                    return new NoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mail_list_notice is invalid. Received: " + tag);
            }
        }
        // Only a direct call with an id outside 101 to 125 reaches this null.
        return null;
    }

    /**
     * Resolves the binding for one root view. First the resource id is translated through
     * layoutIds. An id with no put in the static block comes back as 0, and the method returns
     * null without reading the view's tag. For a known id the tag must be present, and then the
     * helper for the id's block of fifty does the exact tag match and the construction.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold. That is why every local id
        // starts at 1 and why the check below is strictly greater than zero.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this table knows. An untagged view from any other
            // layout therefore causes no exception here.
            Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag cannot be checked against its expected
                // string. This throws a plain RuntimeException, while a tag that is present but
                // wrong gets the helpers' IllegalArgumentException.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per helper method
            switch((localizedLayoutId - 1) / 50) {
                // Worked example: local id 20 gives (20 - 1) / 50 = 0 and goes to a, id 75 gives
                // 74 / 50 = 1 and goes to b, and id 110 gives 109 / 50 = 2 and goes to c.
                // Subtracting 1 first keeps ids 50 and 100 in the lower block. Without it, 50 / 50
                // = 1 would send id 50 to b, which has no case for it, and the call would return
                // null.
                case 0: {
                    return a(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return b(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return c(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for any layout with no entry in layoutIds. It is also reached for a block number
        // with no case, which happens only for a local id above 150.
        return null;
    }

    /**
     * Variant for a binding built over several root views. A null or empty array returns null at
     * once. For a known layout, only the first view's tag is read, and it must not be null. After
     * that check the method returns null on every path, so no call through here produces a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view variant, so an id with no entry gives 0. The
        // method then returns null without reading any tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected. The tags on the other elements are never read, so an
            // untagged later view does not throw.
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, whether the layout is known or not.
        return null;
    }

    // Only DataBindingUtil.bind(View) and DataBindingUtil.convertBrIdToString ask these, and
    // nothing calls them.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id. The mapper keeps no names for binding variables.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Builds a new one-element list on every call, holding a fresh DataBinderMapperImpl from
     * androidx.databinding.library.baseAdapters. The capacity of 1 matches the single add. Each
     * caller gets its own list, so a change made to one list does not show up in later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    static {
        // Runs once, during class initialisation and after layoutIds has been created, so the
        // table is complete before getDataBinder can read it. Each line maps an R.layout id to the
        // local constant of the same name. A layout with no put here makes getDataBinder return
        // null even when a helper has its case. SparseIntArray.put replaces the value when a key
        // is put twice, so each resource must appear only once.
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_account_manage, LAYOUT_ACTIVITYACCOUNTMANAGE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_add_dealer, LAYOUT_ACTIVITYADDDEALER);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_apply_detail, LAYOUT_ACTIVITYAPPLYDETAIL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_apply_info, LAYOUT_ACTIVITYAPPLYINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_apply_submitted, LAYOUT_ACTIVITYAPPLYSUBMITTED);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_apply_uncommit, LAYOUT_ACTIVITYAPPLYUNCOMMIT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_approval_notice, LAYOUT_ACTIVITYAPPROVALNOTICE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_approval_opinion, LAYOUT_ACTIVITYAPPROVALOPINION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_authorize, LAYOUT_ACTIVITYAUTHORIZE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_auto_info, LAYOUT_ACTIVITYAUTOINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_auto_type, LAYOUT_ACTIVITYAUTOTYPE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_calculator_query_results, LAYOUT_ACTIVITYCALCULATORQUERYRESULTS);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_check_info, LAYOUT_ACTIVITYCHECKINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_check_information, LAYOUT_ACTIVITYCHECKINFORMATION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_city_list_popup, LAYOUT_ACTIVITYCITYLISTPOPUP);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_collect_result, LAYOUT_ACTIVITYCOLLECTRESULT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_confirm_phone_num, LAYOUT_ACTIVITYCONFIRMPHONENUM);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_contract_information_entry, LAYOUT_ACTIVITYCONTRACTINFORMATIONENTRY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_contract_information_entry2, LAYOUT_ACTIVITYCONTRACTINFORMATIONENTRY2);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_creat_apply, LAYOUT_ACTIVITYCREATAPPLY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_customer_detail, LAYOUT_ACTIVITYCUSTOMERDETAIL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_data_upload, LAYOUT_ACTIVITYDATAUPLOAD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_datum_mail, LAYOUT_ACTIVITYDATUMMAIL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_datum_mailing, LAYOUT_ACTIVITYDATUMMAILING);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_datum_perfect, LAYOUT_ACTIVITYDATUMPERFECT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_datum_query, LAYOUT_ACTIVITYDATUMQUERY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_download_manage, LAYOUT_ACTIVITYDOWNLOADMANAGE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_electronic_authorization, LAYOUT_ACTIVITYELECTRONICAUTHORIZATION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_express_info, LAYOUT_ACTIVITYEXPRESSINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_fill_mailing_information, LAYOUT_ACTIVITYFILLMAILINGINFORMATION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_fund_image_type, LAYOUT_ACTIVITYFUNDIMAGETYPE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_fund_image_upload, LAYOUT_ACTIVITYFUNDIMAGEUPLOAD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_fund_supplement_info, LAYOUT_ACTIVITYFUNDSUPPLEMENTINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_funding_apply, LAYOUT_ACTIVITYFUNDINGAPPLY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_gammadata_research, LAYOUT_ACTIVITYGAMMADATARESEARCH);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_guarantor, LAYOUT_ACTIVITYGUARANTOR);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_h5_information, LAYOUT_ACTIVITYH5INFORMATION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_hint, LAYOUT_ACTIVITYHINT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_idcard_info, LAYOUT_ACTIVITYIDCARDINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_image_type, LAYOUT_ACTIVITYIMAGETYPE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_image_upload, LAYOUT_ACTIVITYIMAGEUPLOAD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_info_entry, LAYOUT_ACTIVITYINFOENTRY);
        // The second block of entries starts here, in the same order as the constants. The order
        // of the put calls does not change any lookup result; only the set of key-value pairs
        // counts.
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_login_ai, LAYOUT_ACTIVITYLOGINAI);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_main_1, LAYOUT_ACTIVITYMAIN1);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_modify_loan_info, LAYOUT_ACTIVITYMODIFYLOANINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_monthly_repayment_plan, LAYOUT_ACTIVITYMONTHLYREPAYMENTPLAN);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_my_clients_search, LAYOUT_ACTIVITYMYCLIENTSSEARCH);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_need_deal_common_result, LAYOUT_ACTIVITYNEEDDEALCOMMONRESULT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_need_deal_details, LAYOUT_ACTIVITYNEEDDEALDETAILS);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_need_deal_list, LAYOUT_ACTIVITYNEEDDEALLIST);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_need_deal_list_search, LAYOUT_ACTIVITYNEEDDEALLISTSEARCH);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_need_deal_remarks, LAYOUT_ACTIVITYNEEDDEALREMARKS);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_need_image_type, LAYOUT_ACTIVITYNEEDIMAGETYPE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_need_image_upload, LAYOUT_ACTIVITYNEEDIMAGEUPLOAD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_order_query, LAYOUT_ACTIVITYORDERQUERY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_perfect_info, LAYOUT_ACTIVITYPERFECTINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_preview_contract, LAYOUT_ACTIVITYPREVIEWCONTRACT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_preview_info, LAYOUT_ACTIVITYPREVIEWINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_print_contract_data, LAYOUT_ACTIVITYPRINTCONTRACTDATA);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_query_result, LAYOUT_ACTIVITYQUERYRESULT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_repayment_calculator, LAYOUT_ACTIVITYREPAYMENTCALCULATOR);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_save_list, LAYOUT_ACTIVITYSAVELIST);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_send_address, LAYOUT_ACTIVITYSENDADDRESS);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_service_address, LAYOUT_ACTIVITYSERVICEADDRESS);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_setting_face, LAYOUT_ACTIVITYSETTINGFACE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_setting_finger, LAYOUT_ACTIVITYSETTINGFINGER);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_supplementary_information, LAYOUT_ACTIVITYSUPPLEMENTARYINFORMATION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_switch_dealer, LAYOUT_ACTIVITYSWITCHDEALER);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_system_prequalification, LAYOUT_ACTIVITYSYSTEMPREQUALIFICATION);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.activity_view_customer, LAYOUT_ACTIVITYVIEWCUSTOMER);
        // The adapter_ entries map to ids 94 through 100, so they still resolve to b.
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.adapter_bottom_nomore, LAYOUT_ADAPTERBOTTOMNOMORE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.adapter_empty, LAYOUT_ADAPTEREMPTY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.adapter_message_empty, LAYOUT_ADAPTERMESSAGEEMPTY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.adapter_need_image_title, LAYOUT_ADAPTERNEEDIMAGETITLE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.adapter_need_image_value, LAYOUT_ADAPTERNEEDIMAGEVALUE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.adapter_normal_image, LAYOUT_ADAPTERNORMALIMAGE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.adapter_wrap_empty, LAYOUT_ADAPTERWRAPEMPTY);
        // The first entry of the third block, local id 101, which getDataBinder sends to c.
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.calender_item, LAYOUT_CALENDERITEM);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.df_private_protocal, LAYOUT_DFPRIVATEPROTOCAL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_find_main_pwd, LAYOUT_FRAGMENTFINDMAINPWD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_find_sub_pwd, LAYOUT_FRAGMENTFINDSUBPWD);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_my_clients, LAYOUT_FRAGMENTMYCLIENTS);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_order_inquiry, LAYOUT_FRAGMENTORDERINQUIRY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_supply_datum, LAYOUT_FRAGMENTSUPPLYDATUM);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.fragment_view_info, LAYOUT_FRAGMENTVIEWINFO);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_apply_submit, LAYOUT_ITEMAPPLYSUBMIT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_datum_mailing, LAYOUT_ITEMDATUMMAILING);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_deal_type, LAYOUT_ITEMDEALTYPE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_dealer, LAYOUT_ITEMDEALER);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_home_tool, LAYOUT_ITEMHOMETOOL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_mail, LAYOUT_ITEMMAIL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_mail_query, LAYOUT_ITEMMAILQUERY);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_message, LAYOUT_ITEMMESSAGE);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_month_repayment, LAYOUT_ITEMMONTHREPAYMENT);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_my_clients, LAYOUT_ITEMMYCLIENTS);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_need_deal, LAYOUT_ITEMNEEDDEAL);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.item_send_addr, LAYOUT_ITEMSENDADDR);
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.layout_mail_box, LAYOUT_LAYOUTMAILBOX);
        // The last entry, 125, brings the table to the starting capacity given to layoutIds. A
        // 126th put would make the array grow and would not fail.
        layoutIds.put(com.welbera.mobile.cheryfs2.R.layout.layout_mail_list_notice, LAYOUT_LAYOUTMAILLISTNOTICE);
    }
}
