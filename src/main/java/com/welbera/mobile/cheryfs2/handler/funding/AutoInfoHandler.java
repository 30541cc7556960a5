/*
 * Drives a screen where the user completes the contract details of a funding application. It loads
 * the contract and fills pick lists for banks, payees and a yes/no flag. It resolves car make,
 * model and trim from a 17-character VIN or from a typed label type, then validates the form
 * before opening the address screen. setData must run first, because getContract reads the
 * application's instance id, loan type and customer id; the fetched ContractInfo is bound to the
 * layout, and later handlers write into it. Loan type 1 adds VIN and label-type watchers and a
 * car-confirmation dialog ahead of the bank-confirmation dialog.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.DialogUtils;
import com.welbera.mobile.cheryfs2.common.utils.ListUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityAutoInfoBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;
import com.welbera.mobile.cheryfs2.model.http.pojo.PaymentToInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarModel;
import com.welbera.mobile.cheryfs2.model.http.resbean.CarTrim;
import com.welbera.mobile.cheryfs2.model.http.resbean.ContractBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.PaytoInfo;
import com.welbera.mobile.cheryfs2.model.repository.AutoRepository;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.repository.MapData;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.ServiceAddressActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AutoInfoHandler extends ActivityHandler {

    /**
     * Set only when the binding is an ActivityAutoInfoBinding; otherwise init returns before any
     * list is created.
     */
    private ActivityAutoInfoBinding mBinding;
    /**
     * Holds the most recently shown popup, so the item-click handler can dismiss the popup it
     * belongs to.
     */
    private ListPopupWindow listPopup;
    /**
     * Supplied by setData; getContract and both OptionActivity launches read its instance id, so
     * it must be set before any of them run.
     */
    private FundingApply apply;
    /**
     * Null until the first getContract result arrives; it is bound to the layout, every selection
     * and validated field is written into it, and it is passed on to ServiceAddressActivity.
     */
    private ContractInfo mInfo;
    /**
     * Comes from the same contract response as mInfo and is passed unchanged to the next screen.
     */
    private List<SendAddress> mAddrList;

    /**
     * Each list below is read by popup position, because its labels are built in list order; index
     * i in the popup is index i here.
     */
    private List<PaymentToInfo> payToList;
    private List<BaseDict> isElectList;
    private List<BaseDict> bankList;
    /**
     * Filled only by the label-type lookup, which groups the returned trims under one entry per
     * model id.
     */
    private List<CarModel> modelList;
    /**
     * Holds either the VIN lookup's trims or, after setCarModel, the chosen model's own trim list;
     * the reference is swapped in setCarModel.
     */
    private List<CarTrim> trimList;
    /**
     * True after a later VIN lookup found trims; while true, edits to the label type do not start
     * a label-type lookup.
     */
    private boolean isVinTrim = false;
    /**
     * Written only by checkFld: true when the check returns "0", false for any other reply.
     */
    private boolean isCheckFld = true;
    /**
     * The first VIN result only refreshes trimList and keeps the contract's saved make, model and
     * trim; later results overwrite them.
     */
    private boolean isVinFirst = true;
    /**
     * Blocks label-type lookups from the watcher while set, and makes the first label-type result
     * fill modelList without selecting a model.
     */
    private boolean isLabelTypeFirst = true;

    /**
     * Request codes passed to OptionActivity and matched in onActivityResult to tell a seller
     * result from a drawer result.
     */
    public static final int REQ_SELLER_CODE = 11;
    public static final int REQ_TICKET_CODE = 12;

    public AutoInfoHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Starts the contract load right away, so apply is set before getContract dereferences it.
     */
    public void setData(FundingApply apply) {
        this.apply = apply;
        getContract();
    }

    @Override
    protected void init() {
        // The lists are created before their fetches start, because each fetch's onNext clears and
        // refills the same list object.
        super.init();
        if (!(binding instanceof ActivityAutoInfoBinding)) {
            return;
        }
        mBinding = (ActivityAutoInfoBinding) binding;
        trimList = new ArrayList<>();
        modelList = new ArrayList<>();
        bankList = new ArrayList<>();
        getBankList();
        payToList = new ArrayList<>();
        getPayToList();
        isElectList = new ArrayList<>();
        getIsElectList();
    }

    /**
     * Called from getContract only when the loan type is 1, so the other loan types never react to
     * VIN or label-type edits.
     */
    private void initListener() {

        mBinding.etVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is copied into mInfo at once, so getTrimsByLabelType reads the VIN
                // that is currently typed.
                String vin = s.toString().trim();
                mInfo.setVin(vin);
                // Only a full 17-character VIN starts a lookup and unlocks the label type. A
                // 16-character value clears the label type and the car fields and locks the field
                // again. Typing the 17th character fires the lookup.
                if (vin.length() == 17) {
                    getAutoTrims(vin);
                    mBinding.etLabelType.setEnabled(true);
                } else {
                    mInfo.setLabelType("");
                    // Clearing this text fires the label-type watcher too; it writes the empty
                    // value into mInfo but skips the lookup because the text is empty.
                    mBinding.etLabelType.setText("");
                    setTrimInfo(-1);
                    mBinding.etLabelType.setEnabled(false);
                }
            }
        });

        mBinding.etLabelType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String labelType = s.toString().trim();
                mInfo.setLabelType(labelType);

                // A label-type lookup runs only when the text is non-empty, the VIN lookup found
                // no trims, and the first-run block has been lifted.
                if (!TextUtils.isEmpty(labelType) && !isVinTrim && !isLabelTypeFirst) {
                    getTrimsByLabelType(labelType);
                }
            }
        });

    }

    /**
     * A null view skips the fast-click guard, so the method can also be called from code. Steps
     * run in order: ensure the contract is loaded, validate the fields, then show the confirmation
     * dialogs.
     */
    public void onNextClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        if (mInfo == null) {
            getContract();
            return;
        }

        if (checkArgs()) {
            return;
        }

        // For loan type 1, checkArg2 shows the car dialog and returns true, and that dialog's
        // confirm button calls toNext2 itself. For other loan types it returns false and toNext2
        // runs here.
        if (checkArg2()) {
            return;
        }

        toNext2();

    }

    /**
     * Builds the bank confirmation from values that checkArgs has just written into mInfo. Only
     * the positive button continues to the address screen; the other button only closes the
     * dialog.
     */
    private void toNext2() {
        String title = activity.getResources().getString(R.string.title_verify_bank_info);
        String msg = "账户名称：" + mInfo.getAccountName() + "\n" +
                "开户行：" + mInfo.getRepaymentBank() + "\n" +
                "账户号：" + mInfo.getRepaymentAccount() + "\n" +
                "所填还款卡号必须为申请人持有，否则无法通过联合贷款!";

        DialogUtils.showAlert(activity, title, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toNext3();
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
     * Passes the fully filled contract and the address list from the contract response to the next
     * activity.
     */
    private void toNext3() {
        ServiceAddressActivity.start(activity, mInfo, mAddrList);
    }

    /**
     * Unlike the handlers that accept a null view, this one always applies the fast-click guard.
     * When the payee list is still empty, the click does nothing.
     */
    public void onPayToClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
        if (mInfo == null) {
            getContract();
            return;
        }
        // Labels are payee account names in payToList order, so showOptionPopup can index
        // payToList with the clicked position.
        if (payToList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (PaymentToInfo dict : payToList) {
                list.add(dict.getCollectionAccountName());
            }
            showOptionPopup(mBinding.tvPayTo, list);
        }
    }

    public void onIsElectClick(View view) {
        if (ClickableUtils.isFastClick()) {
            return;
        }
        if (mInfo == null) {
            getContract();
            return;
        }
        // The list always holds the two fixed entries built in init, so this popup always has
        // items.
        if (isElectList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (BaseDict dict : isElectList) {
                list.add(dict.getItemval());
            }
            showOptionPopup(mBinding.tvIsElect, list);
        }
    }

    public void onAccountBankClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        if (mInfo == null) {
            getContract();
            return;
        }
        // Does nothing until getBankList has delivered entries.
        if (bankList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (BaseDict dict : bankList) {
                list.add(dict.getItemval());
            }
            showOptionPopup(mBinding.tvAccountBank, list);
        }
    }

    /**
     * Does not wait for the contract; modelList stays empty until a label-type lookup has returned
     * models.
     */
    public void onCarModelClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        if (modelList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (CarModel model : modelList) {
                list.add(model.getFLD_MODEL());
            }
            showOptionPopup(mBinding.tvCarModel, list);
        }
    }

    public void onCarTrimClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        // The trims shown come from whatever trimList currently points to: the VIN results, or the
        // trims of the model picked last.
        if (trimList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (CarTrim trim : trimList) {
                list.add(trim.getTrim());
            }
            showOptionPopup(mBinding.tvCarTrim, list);
        }
    }

    public void onCooperateModelClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        if (mInfo == null) {
            getContract();
            return;
        }

        // The labels come from cooperationModeMap; the selection handler reads keyAt(i) of the
        // same map, so position i is taken to be the i-th label's key.
        List<String> list = ListUtils.asList(MapData.cooperationModeMap);
        showOptionPopup(mBinding.tvCooperateModel, list);
    }

    public void onSellerNameClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        if (mInfo == null) {
            getContract();
            return;
        }

        // The chosen seller comes back through onActivityResult under REQ_SELLER_CODE.
        OptionActivity.startForResult(activity, apply.getInstanceId(), mInfo.getCustId(), REQ_SELLER_CODE);
    }

    public void onDrawerNameClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }

        if (mInfo == null) {
            getContract();
            return;
        }

        // A drawer can be chosen only after a seller; the seller's city and the cooperate model
        // are passed along to OptionActivity.
        if (TextUtils.isEmpty(mInfo.getTicketId())) {
            ToastUtils.showShort(R.string.format_s_no_select, R.string.seller_name);
            return;
        }

        OptionActivity.startForResult(activity, apply.getInstanceId(), mInfo.getCustId(),
                mInfo.getCooperateModel(), mInfo.getTicketCity(), REQ_TICKET_CODE);
    }

    /**
     * The intent extra is read only after RESULT_OK, so cancelled pickers change nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQ_SELLER_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                Ticket ticket = data.getParcelableExtra("option");
                if (ticket == null) {
                    break;
                }
                // Only a different seller resets the drawer; choosing the same seller again keeps
                // the current drawer.
                if (!ticket.getSerialno().equals(mInfo.getTicketId())) {
                    mBinding.tvSellerName.setText(ticket.getTicketName());

                    mInfo.setTicketId(ticket.getSerialno());
                    mInfo.setTicketName(ticket.getTicketName());
                    mInfo.setTicketCity(ticket.getTicketCity());
                    setKpfEmpty();
                }
                break;
            case REQ_TICKET_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                Ticket kpf = data.getParcelableExtra("option");
                // A missing extra leaves the earlier drawer in place.
                if (kpf != null) {
                    mBinding.tvDrawerName.setText(kpf.getTicketName());
                    mInfo.setKpfId(kpf.getSerialno());
                    mInfo.setKpfName(kpf.getTicketName());
                }
                break;
            default:
                break;
        }

    }

    /**
     * The reply "0" sets the flag to true and any other reply sets it to false; errors are ignored
     * and leave the flag unchanged.
     */
    private void checkFld(String fldModelid) {
        FundingRepository.getInstance().fldCheck(fldModelid)
                .compose(new ActivityTransformer<String>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        if (s.equals("0")) {
                            isCheckFld = true;
                        } else {
                            isCheckFld = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the three account fields of the reply into mInfo and shows them in the matching
     * views.
     */
    private void getPaytoInfo(String tkName) {
        FundingRepository.getInstance().getPaytoInfo(tkName)
                .compose(new ActivityTransformer<PaytoInfo>(activity))
                .subscribe(new Observer<PaytoInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaytoInfo info) {
                        mInfo.setShcAcctname(info.getShcAcctname());
                        mInfo.setShcAcctno(info.getShcAcctno());
                        mInfo.setShcBankname(info.getShcBankname());

                        mBinding.tvShcAccName.setText(info.getShcAcctname());
                        mBinding.tvShcAccNo.setText(info.getShcAcctno());
                        mBinding.tvShcBankName.setText(info.getShcBankname());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses only the first element of the reply; an empty reply leaves the model untouched.
     */
    private void getCarModel(String trimId) {
        AutoRepository.getInstance().getAutoModels(trimId)
                .compose(new ActivityTransformer<List<CarTrim>>(activity))
                .subscribe(new Observer<List<CarTrim>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CarTrim> list) {
                        if (list.size() > 0) {
                            CarTrim trim = list.get(0);
                            mBinding.tvCarModel.setText(trim.getFldModel());
                            mInfo.setCarModelid(trim.getFldModelid());
                            mInfo.setCarModel(trim.getFldModel());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses only the first element of the reply, in the same way as getCarModel, for the make
     * fields.
     */
    private void getCarMake(String trimId) {
        AutoRepository.getInstance().getAutoMakes(trimId)
                .compose(new ActivityTransformer<List<CarTrim>>(activity))
                .subscribe(new Observer<List<CarTrim>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CarTrim> list) {
                        if (list.size() > 0) {
                            CarTrim trim = list.get(0);
                            mBinding.tvCarMake.setText(trim.getFldMake());
                            mInfo.setCarMakeid(trim.getFldMakeId());
                            mInfo.setCarMake(trim.getFldMake());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the VIN currently in mInfo with the label type and groups the returned trims by model
     * id. Example: trims A (model m1), B (m2), C (m1) give modelList [m1: A, C; m2: B].
     */
    private void getTrimsByLabelType(String labelType) {
        AutoRepository.getInstance().getAutoTrims(mInfo.getVin(), labelType)
                .compose(new ActivityTransformer<List<CarTrim>>(activity))
                .subscribe(new Observer<List<CarTrim>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CarTrim> list) {
                        // Both lists are emptied first, so results of an earlier label type never
                        // mix with the new ones.
                        modelList.clear();
                        trimList.clear();
                        for (CarTrim carTrim : list) {
                            if (modelList.size() == 0) {
                                CarModel carModel = new CarModel();
                                carModel.setFLD_MODEL(carTrim.getFldModel());
                                carModel.setFLD_MODELID(carTrim.getFldModelid());
                                List<CarTrim> carTrimList = new ArrayList<>();
                                carTrimList.add(carTrim);
                                carModel.setCarTrimList(carTrimList);
                                modelList.add(carModel);
                            } else {
                                // containsModel returns the list size when no entry has this model
                                // id; that value means a new model entry must be appended.
                                int index = containsModel(modelList, carTrim.getFldModelid());
                                if (index == modelList.size()) {
                                    CarModel carModel = new CarModel();
                                    carModel.setFLD_MODEL(carTrim.getFldModel());
                                    carModel.setFLD_MODELID(carTrim.getFldModelid());
                                    List<CarTrim> carTrimList = new ArrayList<>();
                                    carTrimList.add(carTrim);
                                    carModel.setCarTrimList(carTrimList);
                                    modelList.add(carModel);
                                } else {
                                    List<CarTrim> carTrimList = new ArrayList<>();
                                    // Appends to the existing model's trim list in place.
                                    carTrimList = modelList.get(index).getCarTrimList();
                                    carTrimList.add(carTrim);
                                    modelList.get(index).setCarTrimList(carTrimList);
                                }
                            }
                        }

                        // The first result only prepares modelList for the popup and keeps the
                        // contract's saved car fields.
                        if (isLabelTypeFirst) {
                            isLabelTypeFirst = false;
                            return;
                        }

                        // Later results select the first model, or clear make, model and trim when
                        // nothing matched.
                        if (modelList.size() > 0) {
                            setCarModel(0);
                        } else {
                            setCarModel(-1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the index of the first model whose id equals modelId, or model.size() if there is
     * none. Example: with two models and an unknown id, it returns 2.
     */
    private int containsModel(List<CarModel> model, String modelId) {
        for (CarModel carModel : model) {
            if (carModel.getFLD_MODELID().equals(modelId)) {
                return model.indexOf(carModel);
            }
        }
        return model.size();
    }

    /**
     * Looks up trims by the VIN alone and replaces the contents of trimList with the reply.
     */
    private void getAutoTrims(String vin) {
        AutoRepository.getInstance().getAutoTrims(vin)
                .compose(new ActivityTransformer<List<CarTrim>>(activity))
                .subscribe(new Observer<List<CarTrim>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<CarTrim> list) {
                        trimList.clear();
                        trimList.addAll(list);

                        // On the first result, with no trims found, the label-type block is lifted
                        // and a lookup runs on the contract's saved label type, so the model popup
                        // gets entries. Either way the saved car fields stay as they are.
                        if (isVinFirst) {
                            isVinFirst = false;
                            if (trimList.size() == 0) {
                                isLabelTypeFirst = false;
                                getTrimsByLabelType(mInfo.getLabelType());
                            }
                            return;
                        }

                        // setTrimInfo(0) sets only the trim fields; make and model keep their
                        // earlier values. When nothing is found, all three are cleared and the
                        // user is asked for a label type.
                        if (trimList.size() > 0) {
                            setTrimInfo(0);
                            isVinTrim = true;
                        } else {
                            setTrimInfo(-1);
                            isVinTrim = false;
                            ToastUtils.showShort(R.string.alert_input_label_type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds two fixed entries with system ids "0" and "1"; setIsElect stores the system id in
     * mInfo and shows the entry's value.
     */
    private void getIsElectList() {
        BaseDict baseDict1 = new BaseDict();
        baseDict1.setItemval("否");
        baseDict1.setSystemid("0");
        BaseDict baseDict2 = new BaseDict();
        baseDict2.setItemval("是");
        baseDict2.setSystemid("1");

        isElectList.add(baseDict1);
        isElectList.add(baseDict2);
    }

    private void getPayToList() {
        // Payees are requested for the current user's sp code from UserInfoUtils.
        FundingRepository.getInstance().getPayto(UserInfoUtils.getSpCode())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<PaymentToInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PaymentToInfo> baseDicts) {
                        payToList.clear();
                        payToList.addAll(baseDicts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getBankList() {
        // previewBank runs here and also in getContract, so the bank name is filled by whichever
        // of the two requests finishes last.
        SystemRepository.getInstance().getOptionList(16)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        bankList.clear();
                        bankList.addAll(baseDicts);
                        previewBank();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The loading indicator is shown on subscribe and hidden on completion or on error; onNext
     * replaces mInfo and rebinds the layout.
     */
    public void getContract() {
        FundingRepository.getInstance().queryContract(apply.getInstanceId(),
                apply.getLoanType(), apply.getCustomerId())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<ContractBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ContractBean contractBean) {
                        mInfo = contractBean.getContractInfo();
                        mAddrList = contractBean.getSendAddress();
                        mBinding.setInfo(mInfo);

                        previewBank();

                        // The text watchers are attached only after mInfo exists, because they
                        // write into it on every edit.
                        if (mInfo.getLoanType() == 1) {
                            initListener();
                        }
                        // Loan types other than 1 and 2 leave the loan-type text as the binding
                        // set it.
                        switch (mInfo.getLoanType()) {
                            case 1:
                                mBinding.tvLoanType.setText(R.string.loan_type_new);
                                break;
                            case 2:
                                mBinding.tvLoanType.setText(R.string.loan_type_old);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException) {
                            BusinessErrorUtils.handleError(e);
                        } else {
                            NetErrorUtils.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Returns true at the first failed field after showing a toast. Values that passed are written
     * into mInfo on the way, so a later failure leaves them stored.
     */
    private boolean checkArgs() {

        if (mInfo.getLoanType() == 2) {
            String payTo = mBinding.tvPayTo.getText().toString().trim();
            if (TextUtils.isEmpty(payTo)) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.pay_to);
                return true;
            }
        }
        String accountName = mBinding.etAccountName.getText().toString().trim();
        String refundAccount = mBinding.etRefundAccount.getText().toString().trim();
        if (TextUtils.isEmpty(accountName)) {
            ToastUtils.showShort(R.string.account_name_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(refundAccount)) {
            ToastUtils.showShort(R.string.refund_account_no_empty);
            return true;
        }
        // The repayment account must be exactly 19 characters long. When the contract already
        // holds a payment account, the repayment account must also equal it.
        if (refundAccount.length() != 19) {
            ToastUtils.showShort(R.string.refund_account_no_correct);
            return true;
        }

        //判断还款卡是否是扣划卡
        if (!TextUtils.isEmpty(mInfo.getPaymentAccount())) {
            if (!refundAccount.equals(mInfo.getPaymentAccount())) {
                ToastUtils.showLong(R.string.alert_refund_account_no_correct);
                return true;
            }
        }

        if (TextUtils.isEmpty(mInfo.getRepaymentBank())) {
            ToastUtils.showShort(R.string.account_bank_no_empty);
            return true;
        }
        mInfo.setAccountName(accountName);
        mInfo.setRepaymentAccount(refundAccount);

        if (mInfo.getLoanType() == 1) {

            String vin = mBinding.etVin.getText().toString().trim();

            String labelType = mBinding.etLabelType.getText().toString().trim();
            if (TextUtils.isEmpty(vin)) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.vin);
                return true;
            }
            if (vin.length() != 17) {
                ToastUtils.showShort(R.string.format_s_no_correct, R.string.vin);
                return true;
            }

            mInfo.setVin(vin);

            // A VIN alone is not enough: either a trim is already set in mInfo, or a label type
            // must be typed.
            if (TextUtils.isEmpty(mInfo.getCarTrim()) && TextUtils.isEmpty(labelType)) {
                ToastUtils.showShort(R.string.alert_input_label_type);
                return true;
            }
        }

        String engineNo = mBinding.etEngineNo.getText().toString().trim();
        String autoColor = mBinding.etAutoColor.getText().toString();
        if (TextUtils.isEmpty(engineNo)) {
            ToastUtils.showShort(R.string.engine_no_no_empty);
            return true;
        }
        if (TextUtils.isEmpty(autoColor)) {
            ToastUtils.showShort(R.string.auto_color_no_empty);
            return true;
        }

        mInfo.setCarEngineNo(engineNo);
        mInfo.setColor(autoColor);

        // Loan type 1 needs a cooperate model, a seller and a drawer. Other loan types instead
        // need a used-car seller, which is copied into mInfo.
        if (mInfo.getLoanType() == 1) {

            String model = mBinding.tvCooperateModel.getText().toString().trim();

            if (TextUtils.isEmpty(model)) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.cooperate_model);
                return true;
            }

            if (TextUtils.isEmpty(mInfo.getTicketId())) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.seller_name);
                return true;
            }

            if (TextUtils.isEmpty(mInfo.getKpfId())) {
                ToastUtils.showShort(R.string.format_s_no_select, R.string.drawer_name);
                return true;
            }
        } else {
            String usedCarSeller = mBinding.tvUsedcarSeller.getText().toString().trim();
            if (TextUtils.isEmpty(usedCarSeller)) {
                ToastUtils.showShort(R.string.format_s_no_empty, R.string.usedcar_seller);
                return true;
            }
            mInfo.setUsedCarSeller(usedCarSeller);
        }

        return false;
    }

    /**
     * Returns true for loan type 1 after showing the car dialog, so onNextClick stops; the
     * dialog's confirm button then moves on to the bank dialog. For other types it returns false.
     */
    private boolean checkArg2() {
        mBinding.etLabelType.getText().toString().trim();
        if (mInfo.getLoanType() == 1) {
            String title = activity.getResources().getString(R.string.title_verify_car_info);
            String msg = "车架号：" + mInfo.getVin() + "\n" +
                    "发动机号：" + mInfo.getCarEngineNo();

            DialogUtils.showAlert(activity, title, msg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    toNext2();
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            return true;
        } else {
            return false;
        }
    }

    /**
     * A new popup is built on each call. The item handler writes the label into the anchor view,
     * then picks the side effects by the anchor's id and reads the backing list at the same
     * position.
     */
    private void showOptionPopup(final TextView targetView, final List<String> list) {
        listPopup = new ListPopupWindow(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, list);
        listPopup.setAdapter(adapter);
        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);
                String name = list.get(i);
                targetView.setText(name);
                switch (targetView.getId()) {
                    // The bank's system id is shown in the bank-organ view and stored as the bank
                    // organ; its value is stored as the repayment bank.
                    case R.id.tv_account_bank:
                        BaseDict bankDict = bankList.get(i);
                        mBinding.tvBankOrgan.setText(bankDict.getSystemid());
                        mInfo.setRepaymentBank(bankDict.getItemval());
                        mInfo.setBankOrgan(bankDict.getSystemid());
                        break;
                    case R.id.tv_car_model:
                        setCarModel(i);
                        break;
                    case R.id.tv_car_trim:
                        setTrimInfo(i);
                        break;
                    case R.id.tv_pay_to:
                        // The agreement id is stored as tkname, and the collection account's name,
                        // number and bank are stored and shown.
                        PaymentToInfo paymentToInfo = payToList.get(i);
                        mInfo.setTkname(paymentToInfo.getAgreementId());
                        mInfo.setShcAcctname(paymentToInfo.getCollectionAccountName());
                        mInfo.setShcAcctno(paymentToInfo.getCollectionAccount());
                        mInfo.setShcBankname(paymentToInfo.getOpeningBankName());
                        mBinding.tvShcAccName.setText(paymentToInfo.getCollectionAccountName());
                        mBinding.tvShcAccNo.setText(paymentToInfo.getCollectionAccount());
                        mBinding.tvShcBankName.setText(paymentToInfo.getOpeningBankName());
                        break;
                    case R.id.tv_isElect:
                        setIsElect(i);
                        break;
                    // Only a changed cooperate model clears the drawer, because the drawer list
                    // depends on the cooperate model.
                    case R.id.tv_cooperate_model:
                        int cooperateModel = MapData.cooperationModeMap.keyAt(i);
                        if (cooperateModel != mInfo.getCooperateModel()) {
                            mInfo.setCooperateModel(cooperateModel);
                            setKpfEmpty();
                        }
                        break;
                    default:
                        break;
                }
                listPopup.dismiss();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        listPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        listPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        listPopup.setAnchorView(targetView);
        listPopup.setModal(false);
        listPopup.show();
    }

    /**
     * Clears the drawer in mInfo and on screen; it is called when the seller or the cooperate
     * model changes.
     */
    private void setKpfEmpty() {
        mInfo.setKpfId("");
        mInfo.setKpfName("");
        mBinding.tvDrawerName.setText("");
    }

    /**
     * Needs both the contract and the bank list. Since either may arrive first, both callbacks
     * call this method. The loop does not stop at a match, so with duplicate ids the last matching
     * entry is shown.
     */
    private void previewBank() {
        if (mInfo == null || mInfo.getBankOrgan() == null) {
            return;
        }
        if (bankList.size() == 0) {
            return;
        }
        for (BaseDict dict : bankList) {
            if (mInfo.getBankOrgan().equals(dict.getSystemid())) {
                mInfo.setRepaymentBank(dict.getItemval());
                mBinding.tvAccountBank.setText(dict.getItemval());
            }
        }
    }

    private void setIsElect(int position) {
        BaseDict b = isElectList.get(position);
        mInfo.setIsElect(b.getSystemid());
        mBinding.tvIsElect.setText(b.getItemval());
    }

    /**
     * A position of 0 or more sets only the trim from trimList. A negative position clears make,
     * model and trim in both mInfo and the views.
     */
    private void setTrimInfo(int position) {
        if (position >= 0) {
            CarTrim trim = trimList.get(position);
            mInfo.setCarTrimid(trim.getTrimId());
            mInfo.setCarTrim(trim.getTrim());
            mBinding.tvCarTrim.setText(trim.getTrim());
        } else {
            CarTrim trim = new CarTrim();
            mInfo.setCarMake("");
            mInfo.setCarMakeid("");
            mBinding.tvCarMake.setText("");
            mInfo.setCarModel("");
            mInfo.setCarModelid("");
            mBinding.tvCarModel.setText("");
            mInfo.setCarTrimid("");
            mInfo.setCarTrim("");
            mBinding.tvCarTrim.setText("");
        }
    }

    /**
     * Points trimList at the chosen model's trims, so the trim popup then lists only that model,
     * and fills make, model and trim from its first trim. A negative position clears all three.
     */
    private void setCarModel(int position) {
        if (position >= 0) {
            CarModel carModel = modelList.get(position);
            trimList = carModel.getCarTrimList();
            CarTrim trim = carModel.getCarTrimList().get(0);

            mBinding.tvCarMake.setText(trim.getFldMake());
            mInfo.setCarMakeid(trim.getFldMakeId());
            mInfo.setCarMake(trim.getFldMake());
            mBinding.tvCarModel.setText(trim.getFldModel());
            mInfo.setCarModelid(trim.getFldModelid());
            mInfo.setCarModel(trim.getFldModel());
            mInfo.setCarTrimid(trim.getTrimId());
            mInfo.setCarTrim(trim.getTrim());
            mBinding.tvCarTrim.setText(trim.getTrim());
        } else {
            CarModel carModel = new CarModel();
            mInfo.setCarMake("");
            mInfo.setCarMakeid("");
            mBinding.tvCarMake.setText("");
            mInfo.setCarModel("");
            mInfo.setCarModelid("");
            mBinding.tvCarModel.setText("");
            mInfo.setCarTrimid("");
            mInfo.setCarTrim("");
            mBinding.tvCarTrim.setText("");
        }
    }
}
