/*
 * Runs a funding-application contract form. It fetches the contract detail and the lookup lists
 * (banks, payment-to accounts, yes/no options), fills the bound views, and writes the user's
 * choices back into one shared ContractInfo. Option fields open a ListPopupWindow, and its item
 * handler switches on the anchor view id to update both the model and the labels. Seller and kpf
 * choices come back through onActivityResult under request codes 11 and 12. For loan type 1,
 * watchers on the VIN and label-type inputs chain loadCarTrims and loadCarModels, and three flags
 * decide when results are auto-selected.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AbstractContractBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.DictUtils;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.pojo.PaymentToInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarModel;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarTrim;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.repository.AutoRepository;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ServiceAddressActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class FundingApplyPresenter extends ActivityPresenter {

    /**
     * Set in init when the binding has this type; every view access below goes through it, so it
     * must be set before any handler runs.
     */
    private AbstractContractBinding contractBinding;
    /**
     * Replaced by each loadContract response and null before the first one, which is why most
     * click handlers reload the contract instead of acting.
     */
    private ContractInfo contractInfo;
    /**
     * Supplies instance id, loan type and customer id for the contract query, and the instance id
     * for the OptionActivity launches, so it must be set before loadContract runs.
     */
    private FundingApply fundingApply;
    private List<BaseDict> bankList;
    private List<PaymentToInfo> paymentToList;
    private List<BaseDict> electOptions;
    /**
     * Trims offered by the trim popup; loadCarTrims fills it from a VIN query, and selectCarModel
     * replaces it with a copy of the chosen model's trims.
     */
    private List<CarTrim> carTrimList;
    /**
     * Delivery addresses from the contract response, handed on to ServiceAddressActivity.
     */
    private List<SendAddress> sendAddressList;
    /**
     * Models built by grouping trim results by model id in loadCarModels; each model holds its own
     * trim list.
     */
    private List<CarModel> carModelList;

    /**
     * Holds the latest popup so its item listener can dismiss it; each showOptionPopup call
     * replaces it.
     */
    private ListPopupWindow popupWindow;
    /**
     * Set when a VIN lookup auto-selects a trim; while true, edits to the label type do not start
     * a model query.
     */
    private boolean trimAutoSelected = false;

    private boolean bankLoaded = true;
    /**
     * True until the first loadCarTrims response, which is handled differently from later ones and
     * never auto-selects a trim.
     */
    private boolean firstLabelQuery = true;
    /**
     * Blocks label-driven model queries; loadCarTrims clears it when the first VIN lookup finds no
     * trims, and a loadCarModels response arriving while it is still set clears it without
     * auto-selecting a model.
     */
    private boolean modelLoadPending = true;
    /**
     * Keeps the watchers from being attached more than once, because loadContract can run many
     * times from the click handlers.
     */
    private boolean textWatchersAdded = false;

    public FundingApplyPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Storing the application immediately starts the contract query, so callers set this before
     * the user can reach any handler that reads fundingApply.
     */
    public void setFundingApply(FundingApply fundingApply) {
        this.fundingApply = fundingApply;
        loadContract();
    }

    @Override
    protected void init() {
        super.init();
        // Everything below depends on contractBinding. With any other binding type nothing is loaded and
        // the lists stay null.
        if (binding instanceof AbstractContractBinding) {
            contractBinding = (AbstractContractBinding) binding;
        } else {
            return;
        }

        // The lists are created before their asynchronous loads start, so the observers can clear
        // and refill them and the click handlers see an empty list rather than null while waiting.
        carTrimList = new ArrayList<>();
        carModelList = new ArrayList<>();

        bankList = new ArrayList<>();
        loadBankOrgans();

        paymentToList = new ArrayList<>();
        loadPaymentTo();

        electOptions = new ArrayList<>();
        initElectOptions();
    }

    /**
     * Called only from loadContract for loan type 1. Both watchers write into contractInfo, so
     * they rely on the contract having been loaded.
     */
    private void addTextWatchers() {
        // 监听车架号输入
        contractBinding.vinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String vin = s.toString().trim();
                contractInfo.setVin(vin);

                // A VIN of exactly 17 characters starts a trim lookup and enables label-type
                // input. Deleting one character from such a VIN leaves 16, so the label type and
                // all make, model and trim fields are cleared and the input is disabled.
                if (vin.length() == 17) {

                    loadCarTrims(vin);

                    contractBinding.labelTypeInput.setEnabled(true);
                } else {
                    contractInfo.setLabelType("");
                    // Clearing this text fires the label watcher too; it stores the empty string
                    // and skips the model query because the label is empty.
                    contractBinding.labelTypeInput.setText("");

                    selectCarTrim(-1);

                    contractBinding.labelTypeInput.setEnabled(false);
                }
            }
        });

        contractBinding.labelTypeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String labelType = s.toString().trim();
                contractInfo.setLabelType(labelType);

                // A model query runs only when a label is present, no trim was auto-selected from
                // the VIN, and the pending flag has been cleared.
                if (!TextUtils.isEmpty(labelType) && !trimAutoSelected && !modelLoadPending) {
                    loadCarModels(labelType);
                }
            }
        });
    }

    /**
     * Submit passes three gates in order: a missing contract triggers a reload, validateInputs
     * returns true after toasting the first bad field, and confirmCarInfo returns true once it has
     * shown the car-info dialog for loan type 1, whose confirm button then opens the bank dialog.
     * A null view skips the fast-click filter so the handler can be called from code.
     */
    public void onSubmitClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        if (contractInfo == null) {
            loadContract();
            return;
        }

        if (validateInputs()) {
            return;
        }

        if (confirmCarInfo()) {
            return;
        }

        showBankInfoDialog();
    }

    /**
     * Shows the account name, bank and account number that validateInputs and the bank popup
     * stored in contractInfo; confirming opens the address step, and cancelling only closes the
     * dialog.
     */
    private void showBankInfoDialog() {
        Resources res = activity.getResources();
        String title = res.getString(R.string.title_verify_bank_info);

        String message = "账户名称：" + contractInfo.getAccountName() +
                "\n开户行：" + contractInfo.getRepaymentBank() +
                "\n账户号：" + contractInfo.getRepaymentAccount()
                + "\n所填还款卡号必须为申请人持有，否则无法通过联合贷款!";
        DialogHelper.showMessageDialog(activity, title, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openServiceAddress();
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 进入下一步选择地址
     */
    private void openServiceAddress() {
        // Passes the current contract and the address list from the last contract response.
        ServiceAddressActivity.start(activity, contractInfo, sendAddressList);
    }

    public void onPaymentToClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (contractInfo == null) {
            loadContract();
            return;
        }

        // Options are built in list order, so the popup position indexes paymentToList directly in
        // showOptionPopup; an empty list leaves the click with no effect.
        if (paymentToList.size() > 0) {
            List<String> options = new ArrayList<>();
            for (PaymentToInfo paymentToInfo : paymentToList) {
                options.add(paymentToInfo.getCollectionAccountName());
            }
            showOptionPopup(contractBinding.payToText, options);
        }
    }

    public void onIsElectClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }

        if (contractInfo == null) {
            loadContract();
            return;
        }

        // Names are listed in the same order as electOptions, so selectElect can look up the
        // tapped position directly.
        if (electOptions.size() > 0) {
            List<String> options = new ArrayList<>();
            for (BaseDict electOption : electOptions) {
                options.add(electOption.getItemval());
            }
            showOptionPopup(contractBinding.isElectText, options);
        }
    }

    public void onBankClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }
        // bankList stays empty until loadBankOrgans returns, and until then the click does
        // nothing.
        if (bankList.size() > 0) {
            List<String> options = new ArrayList<>();
            for (BaseDict baseDict : bankList) {
                options.add(baseDict.getItemval());
            }
            showOptionPopup(contractBinding.bankNameText, options);
        }
    }

    public void onCarModelClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        // No contract check here; this list is filled only by loadCarModels, which itself needs
        // the loaded contract.
        if (carModelList.size() > 0) {
            List<String> options = new ArrayList<>();
            for (CarModel carModel : carModelList) {
                options.add(carModel.getFLD_MODEL());
            }
            showOptionPopup(contractBinding.carModelText, options);
        }
    }

    public void onCarTrimClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        // The list may hold the VIN lookup result or, after a model choice, only that model's
        // trims.
        if (carTrimList.size() > 0) {
            List<String> options = new ArrayList<>();
            for (CarTrim carTrim : carTrimList) {
                options.add(carTrim.getTrim());
            }
            showOptionPopup(contractBinding.carTrimText, options);
        }
    }

    public void onCooperateModelClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }

        if (contractInfo == null) {
            loadContract();
            return;
        }

        // Options follow the key order of cooperationModeNames, so the item handler maps the
        // tapped position back to an id with keyAt.
        List<String> options = DictUtils.toList(DictLookupTables.cooperationModeNames);
        showOptionPopup(contractBinding.cooperateModelText, options);
    }

    public void onTicketSelectClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }

        // The result arrives in onActivityResult under request code 11.
        OptionActivity.startSellerSelect(activity, fundingApply.getInstanceId(), contractInfo.getCustId(), 11);
    }

    public void onKpfSelectClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }
        if (contractInfo == null) {
            loadContract();
            return;
        }

        // A seller must be chosen first because the kpf list is queried with the seller's ticket
        // city together with the cooperation mode.
        if (TextUtils.isEmpty(contractInfo.getTicketId())) {
            ToastUtils.showShort(R.string.format_s_no_select, R.string.seller_name);
            return;
        }

        OptionActivity.startTicketSelect(activity, fundingApply.getInstanceId(), contractInfo.getCustId(), contractInfo.getCooperateModel(), contractInfo.getTicketCity(), 12);
    }

    /**
     * Receives the two OptionActivity results; both carry a Ticket parcelable under the key
     * "option". A result other than RESULT_OK, or one with no ticket, changes nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Ticket ticket = data.getParcelableExtra("option");
                if (ticket == null) {
                    return;
                }
                // A different seller replaces id, name and city and clears the kpf, since the kpf
                // list depends on the seller's city; picking the same seller again keeps the
                // current kpf.
                if (!ticket.getSerialno().equals(contractInfo.getTicketId())) {
                    contractBinding.ticketText.setText(ticket.getTicketName());
                    contractInfo.setTicketId(ticket.getSerialno());
                    contractInfo.setTicketName(ticket.getTicketName());
                    contractInfo.setTicketCity(ticket.getTicketCity());

                    clearSelectedKpf();
                }
                break;

            case 12:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                Ticket kpf = data.getParcelableExtra("option");
                if (kpf == null) {
                    return;
                }
                // The kpf result is stored as given; it is not checked against the current seller
                // here.
                contractBinding.kpfText.setText(kpf.getTicketName());
                contractInfo.setKpfId(kpf.getSerialno());
                contractInfo.setKpfName(kpf.getTicketName());
                break;
        }
    }

    /**
     * 通过车架号和标签型号查询车型
     *
     * @param labelType 标签型号
     */
    private void loadCarModels(String labelType) {
        // Queries trims by both the stored VIN and the label type, then groups them into models
        // for the model popup.
        AutoRepository.getInstance().getCarTrimsByType(contractInfo.getVin(), labelType).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<CarTrim>>() {
            @Override
            public void onNext(List<CarTrim> carTrims) {
                // 清空之前的车型、车款数据
                carModelList.clear();
                carTrimList.clear();

                // 对于查询出的数据分类
                for (CarTrim carTrim : carTrims) {
                    // 如果车型=0，直接添加
                    if (carModelList.size() == 0) {
                        CarModel carModelInfo = new CarModel();
                        carModelInfo.setFLD_MODEL(carTrim.getFldModel());
                        carModelInfo.setFLD_MODELID(carTrim.getFldModelid());

                        List<CarTrim> carTrims1 = new ArrayList<>();
                        carTrims1.add(carTrim);

                        carModelInfo.setCarTrimList(carTrims1);
                        carModelList.add(carModelInfo);

                    } else {
                        // 否则找车型是否相同
                        int location = findModelIndex(carModelList, carTrim.getFldModelid());

                        // 找不到，直接添加
                        if (location == carModelList.size()) {
                            CarModel carModelInfo = new CarModel();
                            carModelInfo.setFLD_MODEL(carTrim.getFldModel());
                            carModelInfo.setFLD_MODELID(carTrim.getFldModelid());

                            List<CarTrim> carTrims1 = new ArrayList<>();
                            carTrims1.add(carTrim);

                            carModelInfo.setCarTrimList(carTrims1);
                            carModelList.add(carModelInfo);
                        } else {
                            // 找到，添加车款
                            List<CarTrim> carTrimList = new ArrayList<>();
                            // The model's existing trim list is appended in place and set back on
                            // the model.
                            carTrimList = carModelList.get(location).getCarTrimList();
                            carTrimList.add(carTrim);
                            carModelList.get(location).setCarTrimList(carTrimList);
                        }
                    }
                }

                // 第一次查询车型
                if (modelLoadPending) {
                    modelLoadPending = false;
                } else {

                    // 如果查询到的数据大于零，则显示第一个，否则置空
                    if (carModelList.size() > 0) {
                        selectCarModel(0);
                    } else {
                        selectCarModel(-1);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Server-side ApiExceptions go to the shared error handler; any other failure,
                // such as a network error, is shown as a toast.
                if (e instanceof ApiException) {
                    ErrorHandler.handleError(e);
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 查找车型ID所在的位置，找不到时返回列表长度
     */
    private int findModelIndex(List<CarModel> carModelList, String modelId) {
        for (CarModel carModel : carModelList) {
            if (carModel.getFLD_MODELID().equals(modelId)) {
                return carModelList.indexOf(carModel);
            }
        }

        return carModelList.size();
    }

    /**
     * 通过车架号查询车款
     *
     * @param vin 车架号
     */
    private void loadCarTrims(String vin) {
        // Replaces carTrimList with every trim matched to the VIN, then decides whether to
        // auto-select a trim or fall back to a model query.
        AutoRepository.getInstance().getCarTrims(vin).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<CarTrim>>() {
            @Override
            public void onNext(List<CarTrim> carTrims) {
                carTrimList.clear();
                carTrimList.addAll(carTrims);

                // 第一次查询时，如果没有查到车款，则按标签型号查询车型；否则根据结果自动选择车款
                if (firstLabelQuery) {
                    firstLabelQuery = false;
                    if (carTrimList.size() == 0) {
                        modelLoadPending = false;

                        // 查询车型
                        loadCarModels(contractInfo.getLabelType());
                    }
                } else {
                    if (carTrimList.size() > 0) {
                        // Only trim id and name are set here; make and model stored in
                        // contractInfo keep their current values.
                        selectCarTrim(0);
                        trimAutoSelected = true;
                    } else {
                        // 如果没查到，则清空车型车款
                        selectCarTrim(-1);

                        trimAutoSelected = false;
                        ToastUtils.showShort(R.string.alert_input_label_type);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ErrorHandler.handleError(e);
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Entry 0 is 否 with systemid "0" and entry 1 is 是 with systemid "1", so tapping position 1
     * stores "1".
     */
    private void initElectOptions() {
        BaseDict option0 = new BaseDict();
        option0.setItemval("否");
        option0.setSystemid("0");
        BaseDict option1 = new BaseDict();
        option1.setItemval("是");
        option1.setSystemid("1");

        electOptions.add(option0);
        electOptions.add(option1);
    }

    /**
     * 获取收款账户列表
     */
    private void loadPaymentTo() {
        // Loaded once from init for the current user's sp code; each response replaces the whole
        // list.
        FundingRepository.getInstance().listPaymentTo(UserInfoHelper.getSpCode()).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<PaymentToInfo>>() {
            @Override
            public void onNext(List<PaymentToInfo> paymentToList) {
                FundingApplyPresenter.this.paymentToList.clear();
                FundingApplyPresenter.this.paymentToList.addAll(paymentToList);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ErrorHandler.handleError(e);
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取开户行列表
     */
    private void loadBankOrgans() {
        // Loads dictionary 16 into bankList, then runs matchBankOrgan because the contract may
        // have arrived before the bank list.
        CommonApi.getInstance().getDicts(16).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<BaseDict>>() {
            @Override
            public void onNext(List<BaseDict> bankList) {
                FundingApplyPresenter.this.bankList.clear();
                FundingApplyPresenter.this.bankList.addAll(bankList);
                matchBankOrgan();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ErrorHandler.handleError(e);
                } else {
                    ExceptionToaster.showErrorToast(e);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches the contract detail for the stored application. Each response replaces contractInfo
     * and the address list and rebinds the view, so values held only in the previous ContractInfo
     * object are not carried over.
     */
    public void loadContract() {
        FundingRepository.getInstance().getContractDetail(fundingApply.getInstanceId(), fundingApply.getLoanType(), fundingApply.getCustomerId()).compose(new ActivityTransformer(activity)).subscribe(new Observer<ContractBean>() {
            @Override
            public void onNext(ContractBean contractBean) {
                contractInfo = contractBean.getContractInfo();
                sendAddressList = contractBean.getSendAddress();
                contractBinding.setContractInfo(contractInfo);

                // Called here as well as after the bank load so the bank name resolves whichever
                // response arrives last.
                matchBankOrgan();

                // The VIN and label watchers only matter for loan type 1, and the flag keeps
                // repeated loads from stacking watchers.
                if (contractInfo.getLoanType() == 1 && !textWatchersAdded) {
                    textWatchersAdded = true;
                    addTextWatchers();
                }

                // Loan types 1 and 2 each set their label; any other value leaves the label as it
                // was.
                switch (contractInfo.getLoanType()) {
                    case 1:
                        contractBinding.loanTypeText.setText(R.string.loan_type_new);
                        break;
                    case 2:
                        contractBinding.loanTypeText.setText(R.string.loan_type_old);
                        break;
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator is shown on subscribe and hidden on completion or error.
                showLoading();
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
     * Returns true on the first invalid field after showing a toast, and false when every check
     * passes. Valid values are copied into contractInfo as checking proceeds, so a later failure
     * leaves the earlier fields already stored.
     */
    private boolean validateInputs() {

        // 二手车必须选择收款方
        if (contractInfo.getLoanType() == 2) {
            String payTo = contractBinding.payToText.getText().toString().trim();
            if (TextUtils.isEmpty(payTo)) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.pay_to);
                return true;
            }
        }

        // 验证还款卡号
        String accountName = contractBinding.accountNameInput.getText().toString().trim();
        String refundAccount = contractBinding.refundAccountInput.getText().toString().trim();

        // 验证姓名
        if (TextUtils.isEmpty(accountName)) {
            ToastUtils.showShort(R.string.account_name_no_empty);
            return true;
        }

        // 验证还款账户
        if (TextUtils.isEmpty(refundAccount)) {
            ToastUtils.showShort(R.string.refund_account_no_empty);
            return true;
        }

        // 判断还款账户是否正确
        if (refundAccount.length() != 19) {
            ToastUtils.showShort(R.string.refund_account_no_correct);
            return true;
        }

        // 已有付款账户时，还款账户必须与其一致
        if (!TextUtils.isEmpty(contractInfo.getPaymentAccount())) {
            if (!refundAccount.equals(contractInfo.getPaymentAccount())) {
                ToastUtils.showLong(R.string.alert_refund_account_no_correct);

                return true;
            }
        }

        // 判断所属银行
        if (TextUtils.isEmpty(contractInfo.getRepaymentBank())) {
            ToastUtils.showShort(R.string.account_bank_no_empty);
            return true;
        }

        contractInfo.setAccountName(accountName);
        contractInfo.setRepaymentAccount(refundAccount);

        // 如果是新车,校验车架号,车型
        if (contractInfo.getLoanType() == 1) {
            String vin = contractBinding.vinInput.getText().toString().trim();
            String labelType = contractBinding.labelTypeInput.getText().toString().trim();

            if (TextUtils.isEmpty(vin)) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.vin);
                return true;
            }

            if (vin.length() != 17) {
                ToastUtils.showShort(R.string.format_s_no_correct, R.string.vin);
                return true;
            }

            contractInfo.setVin(vin);

            // A typed label type is enough when no trim has been chosen, and a chosen trim is
            // enough without a label type.
            if (TextUtils.isEmpty(contractInfo.getCarTrim()) && TextUtils.isEmpty(labelType)) {
                ToastUtils.showShort(R.string.alert_input_label_type);
                return true;
            }
        }

        String engineNo = contractBinding.engineNoInput.getText().toString().trim();
        String color = contractBinding.colorInput.getText().toString().trim();

        if (TextUtils.isEmpty(engineNo)) {
            ToastUtils.showShort(R.string.engine_no_no_empty);
            return true;
        }

        if (TextUtils.isEmpty(color)) {
            ToastUtils.showShort(R.string.auto_color_no_empty);
            return true;
        }

        contractInfo.setCarEngineNo(engineNo);
        contractInfo.setColor(color);

        // 如果是新车，检验合作模式、销售方、开票方和二手车销售方
        if (contractInfo.getLoanType() == 1) {
            String cooperateModel = contractBinding.cooperateModelText.getText().toString().trim();
            if (TextUtils.isEmpty(cooperateModel)) {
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

            String usedCarSeller = contractBinding.usedCarSellerInput.getText().toString().trim();

            if (TextUtils.isEmpty(usedCarSeller)) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.usedcar_seller);
                return true;
            }

            contractInfo.setUsedCarSeller(usedCarSeller);
        }

        return false;
    }

    /**
     * For loan type 1, shows the VIN and engine number and returns true so onSubmitClick stops
     * there; the dialog's confirm button continues to the bank dialog. Other loan types return
     * false and go straight on to it.
     */
    private boolean confirmCarInfo() {

        String labelType = contractBinding.labelTypeInput.getText().toString().trim();

        // 如果是新车，验证车架和发动机号
        if (contractInfo.getLoanType() == 1) {
            Resources res = activity.getResources();
            String title = res.getString(R.string.title_verify_car_info);
            String message = "车架号：" + contractInfo.getVin() + "\n发动机号：" + contractInfo.getCarEngineNo();
            DialogHelper.showMessageDialog(activity, title, message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showBankInfoDialog();
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            return true;
        }

        return false;
    }

    /**
     * Builds a new popup on each call. The tapped text is first written to the anchor, and then
     * the anchor id picks which model fields to update; the position indexes the same list the
     * options were built from, in the same order.
     */
    private void showOptionPopup(final TextView anchor, List<String> options) {
        popupWindow = new ListPopupWindow(this.activity);

        popupWindow.setAdapter(new ArrayAdapter<>(this.activity, android.R.layout.simple_list_item_1, options));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String option = options.get(position);
                anchor.setText(option);

                switch (anchor.getId()) {
                    // The payment-to choice fills both the contract fields and the three read-only
                    // labels under it.
                    case R.id.tv_pay_to:
                        PaymentToInfo paymentTo = paymentToList.get(position);
                        contractInfo.setTkname(paymentTo.getAgreementId());
                        contractInfo.setShcAcctname(paymentTo.getCollectionAccountName());
                        contractInfo.setShcAcctno(paymentTo.getCollectionAccount());
                        contractInfo.setShcBankname(paymentTo.getOpeningBankName());

                        contractBinding.payToAccountNameText.setText(paymentTo.getCollectionAccountName());
                        contractBinding.payToAccountText.setText(paymentTo.getCollectionAccount());
                        contractBinding.payToBankNameText.setText(paymentTo.getOpeningBankName());

                        break;
                    case R.id.tv_isElect:
                        selectElect(position);
                        break;
                    case R.id.tv_account_bank:
                        // The bank's systemid becomes the bank organ code and its itemval the
                        // repayment bank name.
                        BaseDict baseDict = bankList.get(position);

                        contractBinding.bankCodeText.setText(baseDict.getSystemid());
                        contractInfo.setRepaymentBank(baseDict.getItemval());
                        contractInfo.setBankOrgan(baseDict.getSystemid());
                        break;

                    case R.id.tv_car_model:
                        selectCarModel(position);
                        break;

                    case R.id.tv_car_trim:
                        selectCarTrim(position);
                        break;

                    case R.id.tv_cooperate_model:
                        // Changing the cooperation mode clears the kpf, because the kpf query
                        // depends on the mode; picking the same mode again keeps it.
                        int cooperateModelId = DictLookupTables.cooperationModeNames.keyAt(position);
                        if (cooperateModelId != contractInfo.getCooperateModel()) {
                            contractInfo.setCooperateModel(cooperateModelId);

                            clearSelectedKpf();
                        }
                        break;
                }

                popupWindow.dismiss();
            }
        });
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setAnchorView(anchor);
        // A non-modal popup lets touches outside it reach the underlying views.
        popupWindow.setModal(false);
        popupWindow.show();
    }

    /**
     * Clears the kpf both in the contract and on screen, so the form and the contract stay in
     * step.
     */
    private void clearSelectedKpf() {
        contractInfo.setKpfId("");
        contractInfo.setKpfName("");
        contractBinding.kpfText.setText("");
    }

    /**
     * Does nothing until both the contract and the bank list are present and the contract has a
     * bank organ code. It then copies the name of each dictionary entry whose systemid equals that
     * code into contractInfo and the bank label, so if ids repeat, the last match wins.
     */
    private void matchBankOrgan() {
        if (contractInfo == null || contractInfo.getBankOrgan() == null || bankList.size() == 0) {
            return;
        }

        for (BaseDict baseDict : bankList) {
            if (contractInfo.getBankOrgan().equals(baseDict.getSystemid())) {
                contractInfo.setRepaymentBank(baseDict.getItemval());
                contractBinding.bankNameText.setText(baseDict.getItemval());
            }
        }
    }

    /**
     * 选择是/否选项
     *
     * @param position 选项位置
     */
    private void selectElect(int position) {
        // The position comes from the popup built over electOptions, so it is 0 or 1.
        BaseDict option = electOptions.get(position);

        contractInfo.setIsElect(option.getSystemid());
        contractBinding.isElectText.setText(option.getItemval());
    }

    /**
     * 选择车款
     *
     * @param position 车款位置，小于0时清空车型车款
     */
    private void selectCarTrim(int position) {
        // A non-negative position sets only the trim fields from carTrimList; a negative one
        // clears make, model and trim in both the contract and the labels.
        if (position >= 0) {
            CarTrim carTrim = carTrimList.get(position);
            contractInfo.setCarTrimid(carTrim.getTrimId());
            contractInfo.setCarTrim(carTrim.getTrim());

            contractBinding.carTrimText.setText(carTrim.getTrim());
        } else {
            CarTrim carTrim = new CarTrim();

            contractInfo.setCarMake("");
            contractInfo.setCarMakeid("");
            contractBinding.carMakeText.setText("");

            contractInfo.setCarModel("");
            contractInfo.setCarModelid("");
            contractBinding.carModelText.setText("");

            contractInfo.setCarTrimid("");
            contractInfo.setCarTrim("");
            contractBinding.carTrimText.setText("");
        }
    }

    /**
     * 选择车型
     *
     * @param position 车型位置，小于0时清空车型车款
     */
    private void selectCarModel(int position) {
        if (position >= 0) {
            CarModel carModel = carModelList.get(position);
            // A copy of the model's trims becomes carTrimList, so the trim popup then lists only
            // this model's trims and its positions index this copy.
            carTrimList = new ArrayList<>(carModel.getCarTrimList());

            // 默认选择第一个
            CarTrim carTrim = carModel.getCarTrimList().get(0);

            contractBinding.carMakeText.setText(carTrim.getFldMake());
            contractInfo.setCarMakeid(carTrim.getFldMakeId());
            contractInfo.setCarMake(carTrim.getFldMake());

            contractBinding.carModelText.setText(carTrim.getFldModel());
            contractInfo.setCarModelid(carTrim.getFldModelid());
            contractInfo.setCarModel(carTrim.getFldModel());

            contractInfo.setCarTrimid(carTrim.getTrimId());
            contractInfo.setCarTrim(carTrim.getTrim());
            contractBinding.carTrimText.setText(carTrim.getTrim());
        } else {
            CarModel carModel = new CarModel();

            contractInfo.setCarMake("");
            contractInfo.setCarMakeid("");
            contractBinding.carMakeText.setText("");

            contractInfo.setCarModel("");
            contractInfo.setCarModelid("");
            contractBinding.carModelText.setText("");

            contractInfo.setCarTrimid("");
            contractInfo.setCarTrim("");
            contractBinding.carTrimText.setText("");
        }
    }
}
