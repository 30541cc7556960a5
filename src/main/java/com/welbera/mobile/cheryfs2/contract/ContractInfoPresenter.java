/*
 * Drives a car-loan contract form: it loads the contract detail for one pending item, binds it to
 * the layout and keeps one mutable `contractInfo` in step with the widgets. `init` starts the
 * bank-dictionary and pay-to lookups and fills the yes/no options. `bindNeedDealInfo` then chooses
 * the car type and calls `loadContract`. For new-car loans, VIN and label-type edits trigger
 * car-trim lookups, which `groupTrimsByModel` turns into model and trim choices. Option popups,
 * picker activities and bank-card results write back into `contractInfo`. Submit runs
 * `validateInputs`, then one or two confirmation dialogs, and finally opens the send-address
 * screen.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CarLoanBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.DictUtils;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.PermissionHelper;
import com.welbera.mobile.cheryfs2.common.filter.ChineseOnlyFilter;
import com.welbera.mobile.cheryfs2.common.filter.NoChineseFilter;
import com.welbera.mobile.cheryfs2.common.scan.ScanLauncher;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BankDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.PaymentToInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.reqbean.AutoBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarModel;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarTrim;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.repository.AutoRepository;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.SendAddressActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity;

import java.util.ArrayList;
import java.util.List;

public class ContractInfoPresenter extends ActivityPresenter {
    /**
     * Request codes that `onActivityResult` switches on: 11 for the seller picker, 12 for the
     * drawer (kpf) picker, and 42 for a bank-card number returned in the "bankNum" extra.
     */
    private static final int CONTRACT_SALES_REQ_CODE = 11;
    private static final int CONTRACT_KPF_REQ_CODE = 12;
    private static final int BANK_CARD_REQ_CODE = 42;
    /**
     * Compared with `contractInfo.getLoanType()`. Type 1 is a new-car loan that needs VIN, car,
     * cooperation mode, seller and drawer. Type 2 needs a pay-to account and a used-car seller
     * instead.
     */
    private static final int LOAN_TYPE_NEW = 1;
    private static final int LOAN_TYPE_ACCREDIT = 2;

    private CarLoanBinding loanBinding;
    /**
     * Holds the most recent option popup; `onOptionSelected` dismisses it after applying the
     * choice.
     */
    private ListPopupWindow popupWindow;

    private List<BaseDict> yesNoList;

    /**
     * Trims offered by the trim popup. `groupTrimsByModel` first sets this to the full lookup
     * result, then `onCarModelSelected` narrows it to the selected model's trims, so popup
     * positions index that subset.
     */
    private List<CarTrim> carTrimList;
    private List<CarModel> carModelList;
    private List<BaseDict> bankList;
    private boolean ready = true;
    private NeedDealInfo needDealInfo;
    /**
     * Set to 1 or 2 by `bindNeedDealInfo` and passed to the contract-detail request.
     */
    private int carType;
    private ContractInfo contractInfo;
    /**
     * Result of the last card-number bank lookup, or null after a failed lookup; `validateInputs`
     * rejects the bank unless the displayed bank name equals this one's name.
     */
    private BankDict selectedBank;
    private boolean trimLoaded = false;
    private List<SendAddress> sendAddresses;
    private List<PaymentToInfo> payToList;
    private boolean contractReady = true;
    /**
     * `ticketCity` and `ticketName` are copied from each loaded contract. `ticketCity` is updated
     * again by a seller choice or by `autoFillTicketCity`.
     */
    private String ticketCity;
    private String ticketName;
    /**
     * Keeps the VIN and label-type watchers from being added again when the contract is reloaded;
     * each extra attach would run the lookups once more per edit.
     */
    private boolean loanWatchersBound = false;


    /**
     * Records the pending item, picks the car type and title, and loads the contract. It uses
     * `loanBinding`, so `init` must already have bound a `CarLoanBinding`. A new-car flag of "0"
     * gives type 1 and the new-car title; any other value, including null, gives type 2.
     */
    public void bindNeedDealInfo(NeedDealInfo needDealInfo) {
        this.needDealInfo = needDealInfo;
        if ("0".equals(this.needDealInfo.getNewcarFlg())) {
            carType = 1;
            loanBinding.tvCarInfoTitle.setText(R.string.title_new_car_information);
        } else {
            carType = 2;
            loanBinding.tvCarInfoTitle.setText(R.string.title_old_car_information);
        }

        loadContract();
    }

    public ContractInfoPresenter(final ViewDataBinding binding, final BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * When the binding is not a `CarLoanBinding`, it returns before any setup, leaving
     * `loanBinding` and the lists null. Otherwise it hides the extra layout, creates the empty
     * lists the popups read, and starts the two remote lookups; those lookups fill their lists
     * later, so popups opened before they arrive show nothing.
     */
    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof CarLoanBinding)) {
            return;
        }
        loanBinding = (CarLoanBinding) binding;
        loanBinding.hiddenLayout.setVisibility(View.GONE);
        carTrimList = new ArrayList<>();
        carModelList = new ArrayList<>();
        bankList = new ArrayList<>();
        loadBankDicts();

        payToList = new ArrayList<>();
        loadPayToList();

        yesNoList = new ArrayList<>();
        initYesNoOptions();

        //账户银行号输入框
        loanBinding.etRepaymentAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                String bank = s.toString().trim();
                // Only a trimmed entry of exactly 19 characters is looked up. For example, 18
                // digits clear the bank label, and the 19th digit sends the whole number to
                // `queryBankInfo`. Clearing the label leaves `contractInfo`'s bank fields as they
                // were.
                if (TextUtils.isEmpty(bank) || bank.length() != 19) {
                    loanBinding.tvAccountBank.setText("");
                    return;
                }
                queryBankInfo(bank);
            }
        });

        // `setFilters` replaces any filters already on these fields, so the label type takes only
        // non-Chinese input and the colour takes only Chinese input.
        loanBinding.etLabelType.setFilters(new InputFilter[]{new NoChineseFilter()});
        loanBinding.etColor.setFilters(new InputFilter[]{new ChineseOnlyFilter()});
    }


    public void onFirstClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
    }

    /**
     * A null view skips the fast-click check, so direct calls are never throttled. The scan starts
     * only when the permission helper reports the camera permission as available; otherwise
     * nothing further happens here.
     */
    public void onScanClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (PermissionHelper.requestCameraPermission(activity, 35)) {
            ScanLauncher.startBankCardScan(activity);
        }
    }

    /**
     * Without a contract it starts a reload and returns, so the user has to tap again once data
     * arrives. `validateInputs` returns true on failure. `showVerifyCarDialog` returns true when
     * it has shown the car dialog; that dialog's confirm button then opens the bank dialog, so
     * used-car loans reach the bank dialog directly.
     */
    public void onSubmitClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }
        if (validateInputs()) return;
        if (showVerifyCarDialog()) return;

        showVerifyBankDialog();
    }

    /**
     * The message is built from the account name, bank and account number that `validateInputs`
     * has just written into `contractInfo`. Confirm moves on to the send-address screen; cancel
     * only closes the dialog.
     */
    private void showVerifyBankDialog() {
        String title = activity.getResources().getString(R.string.title_verify_bank_info);
        String msg = "账户名称：" + contractInfo.getAccountName() + "\n"
                + "开户行：" + contractInfo.getRepaymentBank() + "\n"
                + "账户号：" + contractInfo.getRepaymentAccount() + "\n"
                + "所填还款卡号必须为申请人持有，否则无法通过联合贷款!";
        DialogHelper.showMessageDialog(activity, title, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                openSendAddress();
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Hands over the edited contract and the send addresses from the last `loadContract`.
     */
    private void openSendAddress() {
        SendAddressActivity.start(activity, needDealInfo.getCustRequestNo(), needDealInfo.getApplicationId(), contractInfo, sendAddresses);
    }

    /**
     * Attached only for new-car loans, after a contract has loaded; both watchers write into
     * `contractInfo`, so it must be non-null whenever these fields change.
     */
    private void bindLoanTypeWatchers() {
        loanBinding.etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //车架号
                String vin = s.toString().trim();
                // Every edit is stored, including partial VINs. At exactly 17 characters the
                // models are looked up by VIN and label-type entry is enabled; any other length
                // clears the label type and the make, model and trim.
                contractInfo.setVin(vin);
                if (vin.length() == 17) {
                    //查询车型、车系、车款
                    loadCarModelsByVin(vin);
                    loanBinding.etLabelType.setEnabled(true);
                } else {
                    contractInfo.setLabelType("");
                    // Clearing this field also runs the label-type watcher below. That watcher
                    // stores the empty label type and skips the trim lookup because the text is
                    // empty.
                    loanBinding.etLabelType.setText("");
                    onCarTrimSelected(-1);
                    loanBinding.etLabelType.setEnabled(false);
                }
            }
        });
        loanBinding.etLabelType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                String labeltype = s.toString().trim();
                contractInfo.setLabelType(labeltype);
                // A non-empty label type, combined with the VIN already in `contractInfo`, refines
                // the trim lookup; its results replace the current model and trim lists.
                if (!TextUtils.isEmpty(labeltype)) {
                    loadCarTrims(labeltype);
                }
            }
        });
    }

    /**
     * Unlike the other handlers, the fast-click check always runs here, even when `v` is null. The
     * popup lists the yes/no labels in list order, so the picked position indexes `yesNoList`
     * directly in `onIsElectSelected`.
     */
    public void onIsElectClick(final View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (contractInfo == null) {
            loadContract();
            return;
        }

        if (yesNoList.size() > 0) {
            List<String> optionList = new ArrayList<>();
            for (BaseDict item : yesNoList) {
                optionList.add(item.getItemval());
            }
            showOptionPopup(loanBinding.tvIsElect, optionList);
        }
    }

    /**
     * Popup positions match `payToList` order, which `onOptionSelected` relies on to find the
     * chosen account. An empty list opens nothing and shows no message.
     */
    public void onPayToClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }

        if (payToList.size() > 0) {
            List<String> optionList = new ArrayList<>();
            for (PaymentToInfo item : payToList) {
                optionList.add(item.getCollectionAccountName());
            }
            showOptionPopup(loanBinding.tvPayTo, optionList);
        }
    }

    /**
     * Lists the bank dictionary's display names; the chosen position indexes `bankList` again in
     * `onOptionSelected`.
     */
    public void onAccountBankClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }

        if (bankList.size() > 0) {
            List<String> optionList = new ArrayList<>();
            for (BaseDict item : bankList) {
                optionList.add(item.getItemval());
            }
            showOptionPopup(loanBinding.tvAccountBank, optionList);
        }
    }

    /**
     * The model and trim popups have no contract check; their lists are only filled through the
     * VIN and label-type lookups, which themselves need a loaded contract.
     */
    public void onCarModelClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (carModelList.size() > 0) {
            List<String> optionList = new ArrayList<>();
            for (CarModel item : carModelList) {
                optionList.add(item.getFLD_MODEL());
            }
            showOptionPopup(loanBinding.tvCarModel, optionList);
        }
    }

    public void onCarTrimClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (carTrimList.size() > 0) {
            List<String> optionList = new ArrayList<>();
            for (CarTrim item : carTrimList) {
                optionList.add(item.getTrim());
            }
            showOptionPopup(loanBinding.tvCarTrim, optionList);
        }
    }

    /**
     * `onOptionSelected` maps the picked position back through `cooperationModeNames.keyAt`, so
     * this relies on the name list following the same index order as the lookup table.
     */
    public void onCooperateModelClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }

        List<String> optionList = DictUtils.toNameList(DictLookupTables.cooperationModeNames);
        showOptionPopup(loanBinding.tvCooperateModel, optionList);
    }

    public void onTicketClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }
        // Opens the seller picker for this request and customer. The pick comes back in
        // `onActivityResult` under `CONTRACT_SALES_REQ_CODE`.
        OptionActivity.startSellerSelect(activity, needDealInfo.getCustRequestNo(), contractInfo.getCustId(), CONTRACT_SALES_REQ_CODE);
    }

    public void onKpfClick(final View v) {
        if (v != null) {
            if (ClickFilter.isFastClick()) {
                return;
            }
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }

        // A drawer can only be chosen after a seller, because the picker is filtered by
        // cooperation mode and seller city. For the same reason, changing the seller or the mode
        // clears any drawer already chosen.
        if (TextUtils.isEmpty(contractInfo.getTicketId())) {
            ToastUtils.showShort(R.string.format_s_no_select, R.string.seller_name);
            return;
        }

        OptionActivity.startTicketSelect(activity, needDealInfo.getCustRequestNo(), contractInfo.getCustId(),
                contractInfo.getCooperateModel(), contractInfo.getTicketCity(), CONTRACT_KPF_REQ_CODE);
    }

    /**
     * Every case ignores results that are not `RESULT_OK`; request codes this class did not issue
     * fall through to `default` and do nothing.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case CONTRACT_KPF_REQ_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Ticket kpf = data.getParcelableExtra("option");
                if (kpf != null) {
                    loanBinding.tvDrawerName.setText(kpf.getTicketName());
                    contractInfo.setKpfId(kpf.getSerialno());
                    contractInfo.setKpfName(kpf.getTicketName());
                }
                break;
            case CONTRACT_SALES_REQ_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                final Ticket seller = data.getParcelableExtra("option");
                if (seller == null) {
                    return;
                }
                // An unchanged seller keeps the current drawer. A different serial number
                // overwrites the seller name, id and city and then clears the drawer, because the
                // drawer list depends on the seller.
                if (!seller.getSerialno().equals(contractInfo.getTicketId())) {
                    loanBinding.tvSellerName.setText(seller.getTicketName());
                    contractInfo.setTicketId(seller.getSerialno());
                    contractInfo.setTicketName(seller.getTicketName());
                    contractInfo.setTicketCity(seller.getTicketCity());
                    ticketCity = seller.getTicketCity();
                    clearKpf();
                }
                break;
            case BANK_CARD_REQ_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Stores and shows the returned number and looks up its bank. Setting the text
                // also runs the repayment-account watcher from `init`, which queries again when
                // the number has 19 characters.
                String bankCard = data.getStringExtra("bankNum");
                contractInfo.setRepaymentAccount(bankCard);
                loanBinding.etRepaymentAccount.setText(bankCard);
                queryBankInfo(bankCard);
                break;
            default:
                break;
        }
    }

    /**
     * The result always replaces `selectedBank`, and a non-null result fills the bank name and
     * organisation labels and contract fields. On error `selectedBank` becomes null, so the next
     * submit fails the bank check until a lookup succeeds.
     */
    private void queryBankInfo(String bankCard) {
        //查询开户行
        FundingRepository.getInstance().getBankDict(bankCard)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<BankDict>() {
                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final BankDict dict) {
                        handleBankDict(dict);
                    }

                    public void handleBankDict(final BankDict dict) {
                        selectedBank = dict;
                        if (dict != null) {
                            loanBinding.tvAccountBank.setText(dict.getBankName());
                            loanBinding.tvBankOrgan.setText(dict.getBankOrgan());
                            contractInfo.setRepaymentBank(dict.getBankName());
                            contractInfo.setBankOrgan(dict.getBankOrgan());
                            bankName = dict.getBankName();
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        selectedBank = null;
                        // API errors go to the shared error handler and any other throwable is
                        // shown as a toast; the other requests in this class follow the same
                        // split.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private String bankName;

    /**
     * Looks up trims for the VIN already stored in `contractInfo` together with the typed label
     * type. It shows no loading indicator, and an empty result leaves the car selection unchanged
     * because `groupTrimsByModel` returns early.
     */
    private void loadCarTrims(String labelType) {

        AutoRepository.getInstance().getCarTrimsByType(contractInfo.getVin(), labelType)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<List<CarTrim>>() {
                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final List<CarTrim> t) {
                        handleCarTrims(t);
                    }

                    public void handleCarTrims(final List<CarTrim> trimList) {
                        groupTrimsByModel(trimList);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Returns the position of the first model whose id equals `modelId`, or `models.size()` when
     * none matches. For example, with models [A, B] and id C it returns 2, which the caller treats
     * as "append a new model".
     */
    private int indexOfCarModel(List<CarModel> models, String modelId) {
        for (CarModel model : models) {
            if (model.getFLD_MODELID().equals(modelId)) {
                return models.indexOf(model);
            }
        }

        return models.size();
    }

    /**
     * The loading indicator is shown before subscribing and hidden on either `onError` or
     * `onComplete`. An empty result also clears make, model and trim and asks the user to enter a
     * label type.
     */
    private void loadCarModelsByVin(String vin) {
        showLoading();

        AutoRepository.getInstance().getCarTrims(vin)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<List<CarTrim>>() {
                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final List<CarTrim> t) {
                        handleCarTrims(t);
                    }

                    public void handleCarTrims(final List<CarTrim> trimList) {
                        groupTrimsByModel(trimList);
                        if (trimList.size() > 0) {
                            trimLoaded = true;
                        } else {
                            onCarTrimSelected(-1);
                            trimLoaded = false;
                            ToastUtils.showShort(R.string.alert_input_label_type);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden on both error and completion.
                        hideLoading();
                    }
                });
    }

    /**
     * "No" is added first with system id "0" and "yes" second with id "1". Popup position 0 or 1
     * therefore maps straight to the stored `isElect` value.
     */
    private void initYesNoOptions() {
        BaseDict no = new BaseDict();
        no.setItemval("否");
        no.setSystemid("0");
        BaseDict yes = new BaseDict();
        yes.setItemval("是");
        yes.setSystemid("1");
        yesNoList.add(no);
        yesNoList.add(yes);
    }

    /**
     * Fetches the collection accounts for the current user's SP code and replaces the list in
     * place, so the list object `init` created stays the one the popups read.
     */
    private void loadPayToList() {
        FundingRepository.getInstance().listPaymentTo(UserInfoHelper.getSpCode())
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<List<PaymentToInfo>>() {
                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final List<PaymentToInfo> t) {
                        handlePayToList(t);
                    }

                    public void handlePayToList(final List<PaymentToInfo> infoList) {
                        payToList.clear();
                        payToList.addAll(infoList);
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * After replacing the dictionary, `syncBankName` runs here as well as after the contract
     * loads, so the bank name is corrected whichever response arrives second.
     */
    private void loadBankDicts() {

        CommonApi.getInstance().getDicts(16)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(final List<BaseDict> t) {
                        handleBankDicts(t);
                    }

                    public void handleBankDicts(final List<BaseDict> t) {
                        bankList.clear();
                        bankList.addAll(t);
                        syncBankName();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Needs `needDealInfo` and `carType` from `bindNeedDealInfo`. Each successful load replaces
     * `contractInfo` with a new object, dropping edits made to the previous one. Loading is shown
     * on subscribe and hidden on error or completion.
     */
    public void loadContract() {
        FundingRepository.getInstance().getContractDetail(needDealInfo.getCustRequestNo(), carType,
                needDealInfo.getCustomerNo())
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<ContractBean>() {
                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(final ContractBean t) {
                        handleContract(t);
                    }

                    public void handleContract(final ContractBean bean) {
                        // Every later handler reads and writes this shared contract object, and
                        // the data binding reads it too.
                        contractInfo = bean.getContractInfo();
                        ticketCity = contractInfo.getTicketCity();
                        ticketName = contractInfo.getTicketName();
                        sendAddresses = bean.getSendAddress();
                        contractReady = true;

                        loanBinding.setContractInfo(contractInfo);

                        syncBankName();

                        // VIN and label-type watchers are attached once, only for new-car loans.
                        if (contractInfo.getLoanType() == LOAN_TYPE_NEW && !loanWatchersBound) {
                            //新车
                            loanWatchersBound = true;
                            bindLoanTypeWatchers();
                        }

                        // Loan types other than 1 and 2 leave the loan-type label as it was.
                        switch (contractInfo.getLoanType()) {
                            case LOAN_TYPE_NEW:
                                loanBinding.tvLoanType.setText(R.string.loan_type_new);
                                break;
                            case LOAN_TYPE_ACCREDIT:
                                loanBinding.tvLoanType.setText(R.string.loan_type_old);
                                break;
                        }
                        // A contract that names a seller but has no city gets the city filled in
                        // by a seller lookup, because the drawer picker needs that city.
                        if (TextUtils.isEmpty(ticketCity) && !TextUtils.isEmpty(ticketName)) {
                            autoFillTicketCity();
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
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
     * Returns true at the first failing check, after showing its message, and false only when
     * every check passes. Values are copied into `contractInfo` as checks pass, so a failed run
     * can leave some fields already updated.
     */
    private boolean validateInputs() {
        if (contractInfo.getLoanType() == LOAN_TYPE_ACCREDIT) {
            String payToStr = loanBinding.tvPayTo.getText().toString().trim();
            if (TextUtils.isEmpty(payToStr)) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.pay_to);
                return true;
            }
        }

        String isElectStr = loanBinding.tvIsElect.getText().toString().trim();
        if (TextUtils.isEmpty(isElectStr)) {
            ToastUtils.showShort(R.string.refund_e_hetong);
            return true;
        }

        //账户名称非空校验
        String accountName = loanBinding.etAccountName.getText().toString().trim();
        String payAccount = loanBinding.etRepaymentAccount.getText().toString().trim();
        if (TextUtils.isEmpty(accountName)) {
            ToastUtils.showShort(R.string.account_name_no_empty);
            return true;
        }

        //还款账号非空校验
        if (TextUtils.isEmpty(payAccount)) {
            ToastUtils.showShort(R.string.refund_account_no_empty);
            return true;
        }

        // A repayment account must be exactly 19 characters, the same length that triggers the
        // bank lookup.
        if (payAccount.length() != 19) {
            ToastUtils.showShort(R.string.refund_account_no_correct);
            return true;
        }

        if (TextUtils.isEmpty(contractInfo.getRepaymentBank())) {
            ToastUtils.showShort(R.string.account_bank_no_empty);
            return true;
        }
        //开户行非空校验
        String bankSelect = loanBinding.tvAccountBank.getText().toString().trim();

        if (TextUtils.isEmpty(bankSelect)) {
            ToastUtils.showShort(R.string.account_bank_no_empty);
            return true;
        }

        // The displayed bank passes only if it equals the name from the last card lookup and also
        // appears among the dictionary display names. For example, a lookup name "X" shown as "X"
        // and present in `bankList` passes. A popup choice that differs from the looked-up name
        // fails, and so does any bank when no lookup has succeeded.
        if (selectedBank != null && !TextUtils.isEmpty(selectedBank.getBankName())
                && bankSelect.equals(selectedBank.getBankName())) {
            //自动检查银行名称是否正确
            Boolean exists = false;
            for (BaseDict bank : bankList) {
                if (bankSelect.equals(bank.getItemval())) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                ToastUtils.showLong(R.string.account_bank_no_same);
                return true;
            }
        } else {
            ToastUtils.showLong(R.string.account_bank_no_same);
            return true;
        }

        contractInfo.setAccountName(accountName);
        contractInfo.setRepaymentAccount(payAccount);

        // For new-car loans, the VIN must be 17 characters. A car must also be resolved, either
        // through a trim already set or through a typed label type.
        if (contractInfo.getLoanType() == LOAN_TYPE_NEW) {
            //非空校验
            String vin = loanBinding.etVin.getText().toString().trim();

            String labelType = loanBinding.etLabelType.getText().toString().trim();
            if (TextUtils.isEmpty(vin)) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.vin);
                return true;
            }

            if (vin.length() != 17) {
                ToastUtils.showShort(R.string.format_s_no_correct, R.string.vin);
                return true;
            }

            contractInfo.setVin(vin);
            if (TextUtils.isEmpty(contractInfo.getCarTrim())
                    && TextUtils.isEmpty(labelType)) {
                ToastUtils.showShort(R.string.alert_input_label_type);
                return true;
            }
        }

        //发动机号
        String engineNo = loanBinding.etEngineNo.getText().toString().trim();
        //车身颜色
        String color = loanBinding.etColor.getText().toString().trim();
        //发动机号非空校验
        if (TextUtils.isEmpty(engineNo)) {
            ToastUtils.showShort(R.string.engine_no_no_empty);
            return true;
        }
        //车身颜色非空
        if (TextUtils.isEmpty(color)) {
            ToastUtils.showShort(R.string.auto_color_no_empty);
            return true;
        }

        contractInfo.setCarEngineNo(engineNo);
        contractInfo.setColor(color);

        // New-car loans also need a cooperation mode, a seller and a drawer. The other loan types
        // need a used-car seller name instead, which is stored on the contract.
        if (contractInfo.getLoanType() == LOAN_TYPE_NEW) {
            String modeStr = loanBinding.tvCooperateModel.getText().toString().trim();
            if (TextUtils.isEmpty(modeStr)) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.cooperate_model);
                return true;
            }
            if (TextUtils.isEmpty(contractInfo.getTicketId())) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.seller_name);
                return true;
            }
            if (TextUtils.isEmpty(contractInfo.getKpfId())) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.drawer_name);
                return true;
            }
        } else {
            //购车商家
            String usedCarSeller = loanBinding.etUsedCarSeller.getText().toString().trim();
            if (TextUtils.isEmpty(usedCarSeller)) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.usedcar_seller);
                return true;
            }

            contractInfo.setUsedCarSeller(usedCarSeller);
        }

        return false;
    }

    /**
     * Returns true when it has shown the car dialog (new-car loans only), which tells
     * `onSubmitClick` to stop; confirming this dialog opens the bank dialog. Cancel ends the
     * submit flow.
     */
    private boolean showVerifyCarDialog() {
        loanBinding.etLabelType.getText().toString().trim();
        if (contractInfo.getLoanType() == LOAN_TYPE_NEW) {
            String title = activity.getResources().getString(R.string.title_verify_car_info);
            String msg = "车架号：" + contractInfo.getVin() + "\n" + "发动机号：" + contractInfo.getCarEngineNo();
            DialogHelper.showMessageDialog(activity, title, msg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    showVerifyBankDialog();
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                }
            });

            return true;
        }
        return false;
    }

    /**
     * Requests page 1 with a page size of 10000, so the full seller list arrives in one page. The
     * city of the first seller whose name equals `ticketName` is copied. Errors are ignored, and
     * with no match the city stays empty.
     */
    private void autoFillTicketCity() {
        AutoBean.ReqSeller req = new AutoBean.ReqSeller();
        req.instanceId = needDealInfo.getCustRequestNo();
        req.custId = contractInfo.getCustId();
        req.page = 1;
        req.pageSize = 10000;

        AutoRepository.getInstance().querySellers(req)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<List<Ticket>>() {
                    @Override
                    public void onSubscribe(final io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(final List<Ticket> t) {
                        handleTickets(t);
                    }

                    public void handleTickets(final List<Ticket> tickets) {
                        for (Ticket ticket : tickets) {
                            if (ticket.getTicketName().equals(ticketName)) {
                                ticketCity = ticket.getTicketCity();
                                contractInfo.setTicketCity(ticketCity);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Each call builds a fresh non-modal popup anchored under the tapped field. The anchor is
     * passed through to the selection handler, which uses its view id to decide what the picked
     * position means.
     */
    private void showOptionPopup(TextView anchor, List<String> optionList) {
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, optionList));
        popupWindow.setOnItemClickListener((parent, view, position, id) -> {
            onOptionSelected(optionList, anchor, parent, view, position, id);
        });
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setAnchorView(anchor);
        popupWindow.setModal(false);
        popupWindow.show();
    }

    /**
     * The anchor shows the chosen text before the per-field update runs. Each case indexes the
     * list that filled that popup, and an anchor id with no case only gets its text set.
     */
    private void onOptionSelected(List<String> optionList, TextView anchor,
                                  AdapterView parent, View view, int position, long id) {
        anchor.setText(optionList.get(position));
        switch (anchor.getId()) {
            case R.id.tv_isElect:
                onIsElectSelected(position);
                break;
            case R.id.tv_cooperate_model:
                // `keyAt(position)` turns the popup position into the mode key. Only a real change
                // stores the new mode and clears the drawer, because drawers are filtered by mode.
                int mode = DictLookupTables.cooperationModeNames.keyAt(position);
                if (mode != contractInfo.getCooperateModel()) {
                    contractInfo.setCooperateModel(mode);
                    clearKpf();
                }
                break;
            case R.id.tv_account_bank:
                // A dictionary entry's system id serves as the bank organisation and its display
                // value as the bank name. `selectedBank` is not updated, so the submit check still
                // compares against the last card lookup.
                BaseDict bank = bankList.get(position);
                loanBinding.tvBankOrgan.setText(bank.getSystemid());
                contractInfo.setRepaymentBank(bank.getItemval());
                contractInfo.setBankOrgan(bank.getSystemid());

                break;
            case R.id.tv_car_model:
                onCarModelSelected(position);
                break;
            case R.id.tv_car_trim:
                onCarTrimSelected(position);
                break;
            case R.id.tv_pay_to:
                // Copies the chosen collection account's agreement id, account name, account
                // number and opening bank into the contract, and shows the last three.
                PaymentToInfo info = payToList.get(position);
                contractInfo.setTkname(info.getAgreementId());
                contractInfo.setShcAcctname(info.getCollectionAccountName());
                contractInfo.setShcAcctno(info.getCollectionAccount());
                contractInfo.setShcBankname(info.getOpeningBankName());
                loanBinding.tvCollectionAccountName.setText(info.getCollectionAccountName());
                loanBinding.tvCollectionAccount.setText(info.getCollectionAccount());
                loanBinding.tvOpeningBankName.setText(info.getOpeningBankName());
                break;

        }
        popupWindow.dismiss();

    }

    /**
     * Drops the chosen drawer from both the contract and the label; called whenever the seller or
     * cooperation mode changes.
     */
    private void clearKpf() {
        contractInfo.setKpfId("");
        contractInfo.setKpfName("");
        loanBinding.tvDrawerName.setText("");
    }

    /**
     * Does nothing until the contract, its bank organisation and the bank dictionary are all
     * present. It then sets the bank name from every dictionary entry whose system id matches the
     * organisation; the loop has no break, so the last match wins.
     */
    private void syncBankName() {
        if (contractInfo == null) return;
        if (contractInfo.getBankOrgan() == null) return;
        if (bankList.size() == 0) return;


        //自动检查银行名称是否正确
        for (BaseDict bank : bankList) {
            if (contractInfo.getBankOrgan().equals(bank.getSystemid())) {
                contractInfo.setRepaymentBank(bank.getItemval());
                loanBinding.tvAccountBank.setText(bank.getItemval());
            }
        }
    }

    /**
     * `which` is a popup position and indexes `yesNoList`; the stored value is the entry's system
     * id, "0" or "1".
     */
    private void onIsElectSelected(int which) {
        BaseDict yesNo = yesNoList.get(which);
        contractInfo.setIsElect(yesNo.getSystemid());
        loanBinding.tvIsElect.setText(yesNo.getItemval());
    }

    /**
     * A negative index or an empty model list clears make, model and trim together. Otherwise
     * `which` indexes `carTrimList`, which after a model selection holds only that model's trims,
     * and only the trim fields change.
     */
    private void onCarTrimSelected(int which) {
        if (carModelList == null || carModelList.size() <= 0 || which < 0) {
            new CarTrim();
            contractInfo.setCarMake("");
            contractInfo.setCarMakeid("");
            loanBinding.tvCarMake.setText("");
            contractInfo.setCarModel("");
            contractInfo.setCarModelid("");
            loanBinding.tvCarModel.setText("");
            contractInfo.setCarTrimid("");
            contractInfo.setCarTrim("");
            loanBinding.tvCarTrim.setText("");
        } else {
            CarTrim trim = carTrimList.get(which);
            contractInfo.setCarTrimid(trim.getTrimId());
            contractInfo.setCarTrim(trim.getTrim());
            loanBinding.tvCarTrim.setText(trim.getTrim());
        }
    }

    /**
     * Rebuilds the model list from a flat trim list, keeping models in first-seen order, then
     * selects model 0. For example, trims [t1(m1), t2(m2), t3(m1)] give m1 {t1, t3} and m2 {t2},
     * and m1 with t1 is selected. A null or empty list returns after clearing both lists, leaving
     * the current selection to the caller.
     */
    private void groupTrimsByModel(List<CarTrim> trimList) {
        carModelList.clear();
        carTrimList.clear();
        carTrimList = trimList;
        if (trimList == null || trimList.size() == 0) {
            return;
        }
        for (CarTrim trim : trimList) {
            if (carModelList.size() == 0) {
                CarModel model = new CarModel();
                model.setFLD_MODEL(trim.getFldModel());
                model.setFLD_MODELID(trim.getFldModelid());
                List<CarTrim> carTrims = new ArrayList<CarTrim>();
                carTrims.add(trim);
                model.setCarTrimList(carTrims);
                carModelList.add(model);
            } else {
                int index = indexOfCarModel(carModelList, trim.getFldModelid());
                // `indexOfCarModel` returns the list size when the id is new, so a new model with
                // this single trim is appended. Otherwise the trim is added to the matching
                // model's list.
                if (index == carModelList.size()) {//没有查询到车型编号则在车型列表新增
                    CarModel model = new CarModel();
                    model.setFLD_MODEL(trim.getFldModel());
                    model.setFLD_MODELID(trim.getFldModelid());
                    List<CarTrim> carTrims = new ArrayList<CarTrim>();
                    carTrims.add(trim);
                    model.setCarTrimList(carTrims);
                    carModelList.add(model);
                } else {//查询到车型编号则在该车型的车款列表中新增车款
                    List<CarTrim> carTrims = new ArrayList<CarTrim>();
                    carTrims = carModelList.get(index).getCarTrimList();
                    carTrims.add(trim);
                    carModelList.get(index).setCarTrimList(carTrims);
                }
            }
        }
        if (carModelList.size() > 0) {

            onCarModelSelected(0);
        } else {
            onCarModelSelected(-1);
        }
    }

    /**
     * A non-negative index selects that model, narrows `carTrimList` to its trims, and defaults
     * make, model and trim from its first trim. Every model built by `groupTrimsByModel` has at
     * least one trim. A negative index clears all three.
     */
    private void onCarModelSelected(final int which) {
        if (which >= 0) {
            CarModel model = carModelList.get(which);
            carTrimList = model.getCarTrimList();
            CarTrim carTrim = (CarTrim) model.getCarTrimList().get(0); //默认取选中车型车款第一条
            loanBinding.tvCarMake.setText(carTrim.getFldMake());
            contractInfo.setCarMakeid(carTrim.getFldMakeId());
            contractInfo.setCarMake(carTrim.getFldMake());
            loanBinding.tvCarModel.setText(carTrim.getFldModel());
            contractInfo.setCarModelid(carTrim.getFldModelid());
            contractInfo.setCarModel(carTrim.getFldModel());
            contractInfo.setCarTrimid(carTrim.getTrimId());
            contractInfo.setCarTrim(carTrim.getTrim());
            loanBinding.tvCarTrim.setText(carTrim.getTrim());
        } else {
            new CarModel();
            contractInfo.setCarMake("");
            contractInfo.setCarMakeid("");
            loanBinding.tvCarMake.setText("");
            contractInfo.setCarModel("");
            contractInfo.setCarModelid("");
            loanBinding.tvCarModel.setText("");
            contractInfo.setCarTrimid("");
            contractInfo.setCarTrim("");
            loanBinding.tvCarTrim.setText("");
        }
    }
}
