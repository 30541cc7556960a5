/*
 * Drives the contract-signing screen for a pending deal. loadDealInfo fetches the loan contract,
 * and fillContract fills the form and decides which document buttons are active. Each active
 * button completes a shared print request, sends it to the server and opens SaveListActivity with
 * the returned notice. Form fields, popups, pickers and submitApproval all write into that one
 * printRequest, so each print call sends whatever earlier steps left there. submittedTypes
 * collects the activated button indexes, which are joined into the type list on approval.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CompanyInfoBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DateUtils;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.AreaInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.CheckNoticeInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractSubmitInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SimpleDetail;
import com.welbera.mobile.cheryfs2.model.http.reqbean.NeedDealBean;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.SaveListActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealCommonResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.NeedDealDetailsActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NeedDealContractPresenter extends ActivityPresenter {

    /**
     * Assigned only by init when the binding is a CompanyInfoBinding; every view access in the
     * class goes through it.
     */
    private CompanyInfoBinding contractBinding;

    /**
     * A new window is created on each showPopup call, and the item listener dismisses whichever
     * window is current.
     */
    private ListPopupWindow popupWindow;

    private NeedDealInfo dealInfo;

    /**
     * Template choices from the loaded contract. A popup position on tv_retail_loan_contract
     * indexes straight into this list, so its order must match the labels built in
     * onDetailSelectClick.
     */
    private List<SimpleDetail> detailList;

    /**
     * City list replaced wholesale by the loadAreas response; while it is empty, onAreaSelectClick
     * shows nothing.
     */
    private List<AreaInfo> areaList;

    /**
     * Request body shared by every print call. Fields such as the GPS province, installation time
     * and affiliated units stay set across later button clicks.
     */
    private NeedDealBean.ReqContarctPrint printRequest;

    /**
     * Keys are document button indexes in the order setupButton activated them. A value becomes
     * true once a print for that index succeeds, except for index 3. Insertion order matters
     * because submitDecision joins the keys in that order.
     */
    private Map<Integer, Boolean> submittedTypes;

    /**
     * Replaced by each print response, then tagged with type, instance id and customer name before
     * it is passed to SaveListActivity.
     */
    private CheckNoticeInfo noticeInfo;

    /**
     * Collects the approval opinion from the text watcher or the remarks result, plus the fields
     * submitDecision adds.
     */
    private ContractSubmitInfo submitInfo;

    private String typeListText = "";

    /**
     * Set by fillContract from the mortgage type; when true, submitApproval copies the contact
     * phone, work address and contact name into the request.
     */
    private boolean hasMortgage;

    private boolean hasUnifiedCode;

    /**
     * Set by fillContract when the contract has a GPS type; when true, submitApproval sends the
     * registered address.
     */
    private boolean hasGps;

    /**
     * cfgvalue of the template picked in the popup; while it is empty, submitApproval refuses
     * index 3.
     */
    private String selectedTemplate = "";

    /**
     * Template name from the contract, used for index 5.
     */
    private String zengzhiTemplate = "";

    /**
     * Built in two stages: the date callback writes the date part and onTimeSet appends the time
     * before formatting.
     */
    private String selectedDateTime = "";

    public NeedDealContractPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * dealInfo must be stored first, because the contract request and fillContract both read it.
     */
    public void loadDealInfo(NeedDealInfo deal) {
        this.dealInfo = deal;

        loadContract();
    }

    /**
     * Initializations.
     */
    @Override
    protected void init() {
        super.init();

        // The collections and request objects are created only when the binding matches, and the
        // rest of the class dereferences them, so loadDealInfo must follow an init that got past
        // this check.
        if (!(binding instanceof CompanyInfoBinding)) {
            return;
        }

        contractBinding = (CompanyInfoBinding) binding;
        contractBinding.hiddenLayout.setVisibility(View.GONE);

        detailList = new ArrayList<>();
        printRequest = new NeedDealBean.ReqContarctPrint();
        submittedTypes = new LinkedHashMap<>();
        noticeInfo = new CheckNoticeInfo();
        submitInfo = new ContractSubmitInfo();
        areaList = new ArrayList<>();
    }

    /**
     * Fills the form from the loaded contract and activates buttons according to the deal's
     * new-car flag, mortgage type, add-value flag and product name. The buttons activated here
     * become the keys of submittedTypes.
     */
    private void fillContract(LoanContractInfo info) {
        zengzhiTemplate = info.getZengzhi();
        detailList = info.getSimpleDetail();

        printRequest.contractNo = info.getContractNo();
        // The customer request number doubles as the instance id, which is later copied into every
        // notice.
        printRequest.instanceId = dealInfo.getCustRequestNo();
        // Cleared here; submitApproval sets the type of each print call.
        printRequest.contractType = "";

        contractBinding.etGuaKaoWorkAddress.setText(info.getGuaKaoWorkAddress());
        contractBinding.etGuaKaoContacts.setText(info.getGuaKaoContacts());
        contractBinding.etContactsPhone.setText(info.getContactsPhone());
        // Without a GPS type the whole GPS block is hidden and the GPS fields of the request stay
        // unset.
        if (TextUtils.isEmpty(info.getGpsTypename())) {
            contractBinding.layoutGps.setVisibility(View.GONE);
            hasGps = false;
        } else {
            contractBinding.layoutGps.setVisibility(View.VISIBLE);
            hasGps = true;
            if (!TextUtils.isEmpty(info.getGpsInstallProvinceId())) {
                // Loads the city list for the province so that the area popup has entries once the
                // response arrives.
                loadAreas("2", info.getGpsInstallProvinceId());
            }
            contractBinding.tvGpsInstallProvince.setText(info.getGpsInstallProvince());
            contractBinding.tvApplyProvince.setText(info.getGpsInstallProvince());
            contractBinding.tvGpsType.setText(info.getGpsTypename());
            printRequest.gpsInstallProvince = info.getGpsInstallProvinceId();
            printRequest.gpsSupplier = info.getGpsTypeval();
        }
        // A server-supplied affiliated unit is locked into a read-only field and stored in the
        // request. Otherwise the field stays editable and is read when a button is clicked.
        if (TextUtils.isEmpty(info.getAffiliatedUnits())) {
            contractBinding.etAffiliatedUnits.setFocusable(true);
            contractBinding.etAffiliatedUnits.setFocusableInTouchMode(true);
            contractBinding.etAffiliatedUnits.setClickable(true);
        } else {
            printRequest.affiliatedUnits = info.getAffiliatedUnits();
            contractBinding.etAffiliatedUnits.setFocusable(false);
            contractBinding.etAffiliatedUnits.setFocusableInTouchMode(false);
            contractBinding.etAffiliatedUnits.setClickable(false);
            contractBinding.etAffiliatedUnits.setText(printRequest.affiliatedUnits);
        }

        // Buttons 3 and 4 are activated for every contract, and they are registered in this order,
        // which fixes the start of the type list.
        setupButton(contractBinding.btnLoanContract, true, 3);
        setupButton(contractBinding.btnRiskNotice, true, 4);

        // When the flag is neither Y nor N, button 5 is left untouched and never enters
        // submittedTypes.
        if ("Y".equals(info.getAddValueFlag())) {
            setupButton(contractBinding.btnValueAdded, true, 5);
        } else if ("N".equals(info.getAddValueFlag())) {
            setupButton(contractBinding.btnValueAdded, false, 5);
        }

        // The set of mortgage types that hide the affiliation block depends on this flag: empty,
        // WY or GT when the flag is "0", and empty, J or H otherwise. Only the other branch
        // activates buttons 7 to 9.
        if ("0".equals(dealInfo.getNewcarFlg())) {
            if (TextUtils.isEmpty(info.getMortgageType())
                    || "WY".equals(info.getMortgageType())
                    || "GT".equals(info.getMortgageType())) {
                setupButton(contractBinding.btnAffiliationAgreement, false, 6);
                contractBinding.layoutAffiliation.setVisibility(View.GONE);
                hasMortgage = false;
            } else {
                setupButton(contractBinding.btnAffiliationAgreement, true, 6);
                contractBinding.layoutAffiliation.setVisibility(View.VISIBLE);
                hasMortgage = true;
            }
            setupButton(contractBinding.btnCommitment, false, 7);
            setupButton(contractBinding.btnGuarantee, false, 8);
            setupButton(contractBinding.btnUsedCarEntrustment, false, 9);
        } else {
            if (TextUtils.isEmpty(info.getMortgageType())
                    || "J".equals(info.getMortgageType())
                    || "H".equals(info.getMortgageType())) {
                setupButton(contractBinding.btnAffiliationAgreement, false, 6);
                contractBinding.layoutAffiliation.setVisibility(View.GONE);
                hasMortgage = false;
            } else {
                setupButton(contractBinding.btnAffiliationAgreement, true, 6);
                contractBinding.layoutAffiliation.setVisibility(View.VISIBLE);
                hasMortgage = true;
            }
            setupButton(contractBinding.btnCommitment, true, 7);
            // The guarantee letter is activated only when the product name contains this marker
            // text; getPrdname must be non-null here.
            if (info.getPrdname().contains("全额担保")) {
                setupButton(contractBinding.btnGuarantee, true, 8);
            } else {
                setupButton(contractBinding.btnGuarantee, false, 8);
            }
            setupButton(contractBinding.btnUsedCarEntrustment, true, 9);
        }
        setupButton(contractBinding.btnContractNotice, true, 11);

        // Keeps submitInfo's approval opinion in step with the field, trimmed, on every edit.
        contractBinding.etApprovalOpinion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String approvalOpinion = s.toString().trim();
                submitInfo.setApprovalOpinion(approvalOpinion);
            }
        });

    }

    /**
     * An active button gets the red style, a click handler and a false entry in submittedTypes. An
     * inactive one only gets the muted style, with no listener and no map entry.
     */
    private void setupButton(Button button, boolean clickable, int index) {
        button.setClickable(clickable);
        if (clickable) {
            submittedTypes.put(index, false);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For the loan contract with the marker label, the affiliated unit is re-read
                    // from the field and must be non-empty before any request is built.
                    if (index == 3 && contractBinding.tvRetailLoanContract.getText().toString().contains("挂靠抵押合同")) {
                        printRequest.affiliatedUnits = contractBinding.etAffiliatedUnits.getText().toString().trim();
                        if (TextUtils.isEmpty(printRequest.affiliatedUnits)) {
                            ToastUtils.showLong("挂靠单位（抵押人）不可以为空");
                            return;
                        }
                    }

                    submitApproval(index);
                }
            });

            button.setBackground(activity.getResources().getDrawable(R.drawable.btn_submit_red_stroke2));
            button.setTextColor(activity.getResources().getColor(R.color.bg_red));
        } else {
            button.setBackground(activity.getResources().getDrawable(R.drawable.btn_submit_red_stroke3));
            button.setTextColor(activity.getResources().getColor(R.color.bg_red_un));
        }
    }

    public void onBackClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }

    }

    /**
     * Shows the contract templates to choose from.
     */
    public void onDetailSelectClick(View view) {
        // Ignores rapid repeat taps; a null view, as from code, skips this filter.
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }

        // Labels are added in detailList order so that the popup position maps back to the same
        // SimpleDetail.
        if (detailList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (SimpleDetail detail : detailList) {
                list.add(detail.getCfgname());
            }
            showPopup(contractBinding.tvRetailLoanContract, list);
        }

    }

    /**
     * Shows the loaded areas to choose from.
     */
    public void onAreaSelectClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }

        if (areaList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (AreaInfo detail : areaList) {
                Log.d("9527", detail.getAreaname());
                list.add(detail.getAreaname());
            }
            showPopup(contractBinding.tvApplyAddress2, list);
        }

    }

    /**
     * Lets the user pick the installation date and time.
     */
    public void onDateSelectClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }
        showDatePicker();
    }

    private void showDatePicker() {
        // Opens on today's date; choosing a date chains straight into the time picker.
        final Calendar calendar = Calendar.getInstance();
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
                // DatePickerDialog months are zero-based, so the month index 2 with day 5 becomes
                // "-3-5", unpadded.
                selectedDateTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                Log.i("fsadfasdfasdfsad", "onTimeSet: " + selectedDateTime);
                showTimePicker();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(activity.getSupportFragmentManager(), "datePickerDialog");
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker() {
        // The second argument selects the 24-hour clock, so hourOfDay arrives as 0 to 23.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this::onTimeSet, true);
        timePickerDialog.show(activity.getSupportFragmentManager(), "timePickerDialog");
    }

    /**
     * Appends the time, giving for example "Y-3-5 9:7:0", then round-trips the string through the
     * same pattern so that the text shown and sent is DateUtils' formatted form.
     */
    private void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        selectedDateTime += " " + hourOfDay + ":" + minute + ":" + second;
        String format = "yyyy-MM-dd HH:mm:ss";
        long date = DateUtils.parseDate(selectedDateTime, format);
        String formattedDate = DateUtils.formatDate(date, format);
        contractBinding.tvInstallationTime.setText(formattedDate);
        printRequest.installationTime = formattedDate;
    }


    /**
     * Passes decision 1, the only value that also fills the type list.
     */
    public void onApproveClick(View view) {
        submitDecision(1);
    }

    /**
     * Request code 13 carries the "remarks" extra that RemarksPresenter returns with RESULT_OK.
     * Other codes and cancelled results change nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 13:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                String remarks = data.getStringExtra("remarks");
                contractBinding.etApprovalOpinion.setText(remarks);
                // Setting the text already fires the watcher; this stores the returned remarks
                // directly as the opinion.
                submitInfo.setApprovalOpinion(remarks);
                break;
        }
    }

    /**
     * Completes printRequest for the clicked button index and chooses the endpoint. Index 11 goes
     * to the notice print, and every other index goes to the contract print.
     */
    private void submitApproval(int index) {
        final String phone = contractBinding.etContactsPhone.getText().toString().trim();
        final String name = contractBinding.etGuaKaoContacts.getText().toString().trim();
        final String address = contractBinding.etGuaKaoWorkAddress.getText().toString().trim();
        final String location = contractBinding.etRegisteredAddress.getText().toString().trim();
        final String credit = contractBinding.etCreditCode.getText().toString().trim();

        // Indexes with no case, such as 11, leave templateName as the last request set it.
        switch (index) {
            case 3:
                printRequest.templateName = selectedTemplate;
                break;
            case 4:
                printRequest.templateName = "FengXianGaoZhiHan.ftl ";
                break;
            case 5:
                printRequest.templateName = zengzhiTemplate;
                break;
            case 6:
                printRequest.templateName = "GuaKaoXieYi.ftl";
                break;
            case 7:
                printRequest.templateName = "ChengNuoShu.ftl";
                break;
            case 8:
                printRequest.templateName = "DanBaoHan.ftl";
                break;
            case 9:
                printRequest.templateName = "ErShouCheMMWeiTuoQueRenShu.ftl";
                break;
        }

        // Checked after the switch, so an empty pick has already been copied into templateName
        // before this return.
        if (index == 3 && TextUtils.isEmpty(selectedTemplate)) {
            ToastUtils.showLong("请选择合同模板");
            return;
        }

        // For example, index 7 is sent as contractType "7".
        printRequest.contractType = "" + index;

        if (hasMortgage) {
            // Only fills the affiliated unit when neither the server nor the loan-contract click
            // has set it.
            if (TextUtils.isEmpty(printRequest.affiliatedUnits)) {
                printRequest.affiliatedUnits = contractBinding.etAffiliatedUnits.getText().toString().trim();
            }
            printRequest.contactsPhone = phone;
            printRequest.guaKaoWorkAddress = address;
            printRequest.guaKaoContacts = name;
        }

        if (hasGps) {
            printRequest.registeredAddress = location;
        }

        // Sent on every call; the field is cleared whenever a template without the credit-code
        // marker is picked.
        printRequest.unifiedSocialCreditCode = credit;

        if (index == 11) {
            checkContractPrint(index);
        } else {
            checkContract(index);
        }
    }

    /**
     * Shows a non-modal list anchored under the target view. The click handler uses the target's
     * id to decide which list the position indexes into.
     */
    private void showPopup(final TextView target, final List<String> items) {
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, items));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = items.get(position);
                target.setText(item);

                switch (target.getId()) {
                    case R.id.tv_apply_address2:
                        // Relies on the popup labels having been built in areaList order.
                        printRequest.gpsInstallCity = areaList.get(position).getAreaid();
                        break;
                    case R.id.tv_retail_loan_contract:
                        // The chosen cfgvalue becomes the loan-contract template, and the label
                        // text decides which extra input sections appear.
                        selectedTemplate = detailList.get(position).getCfgvalue();
                        if (item.contains("挂靠抵押合同")) {
                            contractBinding.layoutAffiliatedUnits.setVisibility(View.VISIBLE);
                        } else {
                            contractBinding.layoutAffiliatedUnits.setVisibility(View.GONE);
                        }
                        // Hiding the credit-code section also clears its field, so no stale code
                        // reaches the request.
                        if (item.contains("统一社会信用代码")) {
                            hasUnifiedCode = true;
                            contractBinding.layoutCreditCode.setVisibility(View.VISIBLE);
                            contractBinding.creditCodeDivider.setVisibility(View.VISIBLE);
                        } else {
                            hasUnifiedCode = false;
                            contractBinding.etCreditCode.setText("");
                            contractBinding.layoutCreditCode.setVisibility(View.GONE);
                            contractBinding.creditCodeDivider.setVisibility(View.GONE);
                        }
                        break;
                }

                popupWindow.dismiss();
            }
        });
        // -2 is WRAP_CONTENT for both width and height.
        popupWindow.setWidth(-2);
        popupWindow.setHeight(-2);
        popupWindow.setAnchorView(target);
        popupWindow.setModal(false);
        popupWindow.show();
    }

    /**
     * Loads the contract details.
     */
    private void loadContract() {
        // Fetches the contract for this deal and, on success, fills the form. Loading shows on
        // subscribe and hides on error or completion.
        FundingRepository.getInstance()
                .getLoanContract(dealInfo.getCustRequestNo(), dealInfo.getApplicationId(), "02")
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<LoanContractInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(LoanContractInfo response) {
                        onContractLoaded(response);
                    }

                    private void onContractLoaded(LoanContractInfo response) {
                        Log.d("9527", response.toString());
                        fillContract(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Replaces areaList with the areas for the given type and parent id; the popup reads whatever
     * list is current.
     */
    private void loadAreas(String type, String pid) {
        FundingRepository.getInstance()
                .listAreas(type, pid)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<AreaInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<AreaInfo> response) {
                        onAreasLoaded(response);
                    }

                    private void onAreasLoaded(List<AreaInfo> response) {
                        areaList = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends printRequest to the contract print endpoint. On success the response becomes
     * noticeInfo, tagged with this index.
     */
    private void checkContract(final int index) {
        FundingRepository.getInstance()
                .printContract(printRequest)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<CheckNoticeInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(CheckNoticeInfo response) {
                        onNoticeLoaded(response);
                    }

                    private void onNoticeLoaded(CheckNoticeInfo response) {
                        noticeInfo = response;
                        noticeInfo.setContractType(index);
                        noticeInfo.setInstanceId(printRequest.instanceId);
                        noticeInfo.setCustName(dealInfo.getCustomerName());
                        // The loan contract first confirms a flow step and opens SaveListActivity
                        // only after that succeeds. It is never marked true in submittedTypes.
                        // Other indexes are marked and opened at once.
                        if (index == 3) {
                            openSaveList();
                        } else {
                            submittedTypes.put(index, true);
                            SaveListActivity.start(activity, index, noticeInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Same response handling as checkContract but against printContractNotice. submitApproval
     * sends index 11 here, so a success marks 11 and opens SaveListActivity.
     */
    private void checkContractPrint(final int index) {
        FundingRepository.getInstance()
                .printContractNotice(printRequest)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<CheckNoticeInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(CheckNoticeInfo response) {
                        onNoticeLoaded(response);
                    }

                    private void onNoticeLoaded(CheckNoticeInfo response) {
                        noticeInfo = response;
                        noticeInfo.setContractType(index);
                        noticeInfo.setInstanceId(printRequest.instanceId);
                        noticeInfo.setCustName(dealInfo.getCustomerName());
                        if (index == 3) {
                            openSaveList();
                        } else {
                            submittedTypes.put(index, true);
                            SaveListActivity.start(activity, index, noticeInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Confirms the flow step for this deal, then opens SaveListActivity with the notice stored by
     * the preceding print.
     */
    private void openSaveList() {
        FundingRepository.getInstance()
                .confirmFlowStep(dealInfo.getCustRequestNo())
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String response) {
                        onConfirmed(response);
                    }

                    private void onConfirmed(String response) {
                        // Reads noticeInfo at callback time, so it uses the most recent print
                        // response.
                        SaveListActivity.start(activity, noticeInfo.getContractType(), noticeInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Fills the submission and posts it. On success it opens the result screen and finishes this
     * activity and every NeedDealDetailsActivity.
     */
    private void submitDecision(int decision) {
        submitInfo.setContractNo(printRequest.contractNo);
        submitInfo.setCustRequestNo(dealInfo.getCustRequestNo());
        submitInfo.setApproval("" + decision);
        if (decision == 1) {
            typeListText = "";
            // Joins every key regardless of its submitted flag, in activation order. For example,
            // new-car flag "0", add-value flag "Y" and mortgage type "WY" activate 3, 4, 5 and 11,
            // giving "3,4,5,11".
            for (Integer key : submittedTypes.keySet()) {
                if (TextUtils.isEmpty(typeListText)) {
                    typeListText += key;
                } else {
                    typeListText += "," + key;
                }
            }
            submitInfo.setTypeList(typeListText);
        }

        FundingRepository.getInstance()
                .submitContract(submitInfo)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String response) {
                        onSubmitted(response);
                    }

                    private void onSubmitted(String response) {
                        // The result screen starts before this activity and the details screens
                        // are finished, so it remains as the visible screen.
                        NeedDealCommonResultActivity.start(activity, 9, dealInfo.getApplicationId());
                        activity.finish();
                        ActivityStack.finishAllOf(NeedDealDetailsActivity.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

}
