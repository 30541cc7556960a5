/*
 * Drives the contract-check screen. setDealInfo builds the submit parameters and starts
 * loadContractInfo, whose result is stored and shown by showContractInfo, which then requests the
 * model dictionary, the loan-model data and the witness list. Choosing a model, from the loaded
 * contract or through the popup, runs applyModel, which rebuilds the shared imageTypes list the
 * adapter draws and rewrites the extra-documents tip; loadImages later fills those same ImageType2
 * objects with server data. onNextClick checks witness, model and, where required, the ticket date
 * before passing submitRequest to the supplementary-information screen. init must run before
 * setDealInfo because it creates submitRequest and every list the later steps write into.
 */
package com.welbera.mobile.cheryfs2.contract;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CheckInformationBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractOptParam;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanModelData;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ReqContractSubmit;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.needdeal.SupplementaryInformationActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageType2Adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ContractSignPresenter extends ActivityPresenter {

    private RecyclerView imageList;
    private List<ImageType2> imageTypes;
    private ImageType2Adapter imageAdapter;
    /**
     * The five row objects are created once in initImageTypes; applyModel decides which of them
     * appear, and fillImageTypes updates them in place so the adapter keeps the same instances.
     */
    private ImageType2 ticketType;
    private ImageType2 contractType;
    private ImageType2 policyType;
    private ImageType2 photoType;
    private ImageType2 otherType;

    /**
     * Set to 1 when the deal's new-car flag is "0", otherwise 2; it is sent with the contract
     * request and, when 1, makes validateInput demand an open-ticket date.
     */
    private int purchaseMode;

    private CheckInformationBinding contractBinding;
    private ListPopupWindow popupWindow;
    private List<BaseDict> modelDicts;
    private List<Ticket> witnesses;
    private List<LoanModelData> loanModels; //模式资料列表
    private ContractInfo contractInfo;
    /**
     * Model id from the last applyModel call; while empty, validateInput blocks the next step.
     */
    private String selectedModelId;
    /**
     * Written only by onActivityResult for request code 11.
     */
    private String openTicketDate;
    private int selectedIndex;
    /**
     * Created in init; setDealInfo fills its option parameters and onNextClick attaches
     * contractInfo before handing it on.
     */
    private ReqContractSubmit submitRequest;
    private NeedDealInfo needDealInfo;

    public ContractSignPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Requires init to have created submitRequest. Builds the option parameters from the deal's
     * request number, customer number and the current user's deal code, then starts loading the
     * contract.
     */
    public void setDealInfo(NeedDealInfo dealInfo) {
        needDealInfo = dealInfo;

        ContractOptParam opt = new ContractOptParam();
        opt.setInstanceId(needDealInfo.getCustRequestNo());
        opt.setCustomerId(needDealInfo.getCustomerNo());
        opt.setUserId(UserInfoHelper.getUser().getDealCode());
        submitRequest.contractOptParam = opt;

        loadContractInfo();
    }

    @Override
    protected void init() {
        super.init();
        // For any other binding, init stops here and leaves the lists, submitRequest and adapter
        // unset, so the rest of the presenter cannot be used.
        if (!(binding instanceof CheckInformationBinding)) return;
        contractBinding = (CheckInformationBinding) binding;
        // The sales-info section is hidden on this screen.
        contractBinding.salesInfoLayout.setVisibility(View.GONE);
        modelDicts = new ArrayList<>();
        loanModels = new ArrayList<>();
        witnesses = new ArrayList<>();

        submitRequest = new ReqContractSubmit();

        // initImageTypes must come first because the adapter built in initImageList is constructed
        // over the imageTypes list.
        initImageTypes();
        initImageList();
    }

    public void showContractInfo() {

        // Requires contractInfo to be loaded. An elect flag of "1" shows the signed label, any
        // other value, including null, shows the unsigned one.
        if ("1".equals(contractInfo.getIsElect())) {
            contractBinding.tvSignStatus.setText(R.string.title_signed);
            contractBinding.tvSignStatus.setTextColor(Color.parseColor("#f9e21f"));
        } else {
            contractBinding.tvSignStatus.setText(R.string.title_sign);
            contractBinding.tvSignStatus.setTextColor(Color.parseColor("#FF5C5B"));
        }
        // 开票日期仅在贷款类型为 1 时显示
        if (contractInfo.getLoanType() == 1) {
            contractBinding.llOpenTicketDate.setVisibility(View.VISIBLE);
        } else {
            contractBinding.llOpenTicketDate.setVisibility(View.GONE);
        }


        //判断附件不为空
        if (!contractInfo.getLoanTips().isEmpty()) {
            //显示附件列表
            contractBinding.tvAddTips.setVisibility(View.VISIBLE);
            //判断modeid不为空
            if (contractInfo.getModelid() != null) {
                // The invoice is appended only when the loan type is 1, the car type id is "1" to
                // "4" and the model id is "01", "02" or "03". Example: loan type 1, car type "2",
                // model "02" shows the tips followed by ";发票", while model "04" shows the tips
                // alone. An empty tip string leaves tvAddTips untouched.
                if (contractInfo.getLoanType() == 1&& ((contractInfo.getCarTypeId().equals("1") || contractInfo.getCarTypeId().equals("2")
                        || contractInfo.getCarTypeId().equals("3") || contractInfo.getCarTypeId().equals("4"))
                        && (contractInfo.getModelid().equals("01")
                        || contractInfo.getModelid().equals("02")
                        || contractInfo.getModelid().equals("03")))) {
                    contractBinding.tvAddTips.setText("附加上传资料：" + contractInfo.getLoanTips() + ";发票");
                }else {
                    contractBinding.tvAddTips.setText("附加上传资料：" + contractInfo.getLoanTips());
                }
            }else {
                //把接口返回的附件信息显示
                contractBinding.tvAddTips.setText("附加上传资料：" + contractInfo.getLoanTips());
            }


        }

        contractBinding.setContractInfo(contractInfo);

        // When the contract already carries a model, it is wrapped in a BaseDict and applied so
        // the image rows and tip match it before any user choice. This runs before loadLoanModels
        // is called, so describeLoanData only sees whatever loanModels already holds, which is
        // empty on the first load.
        if(contractInfo.getModel()!=null){
            BaseDict baseDict = new BaseDict();
            baseDict.setItemval(contractInfo.getModel());
            baseDict.setSystemid(contractInfo.getModelid());

            applyModel(baseDict);
        }

        // The three requests run independently; each only replaces its list's contents, and the
        // model and witness popups return early while their lists are still empty.
        loadModelDicts();
        loadLoanModels();
        loadWitnesses();
    }

    public void refreshImages() {
        // Skips until the contract is loaded, because the image query and later upload requests
        // need its instanceId.
        if (contractInfo != null) loadImages();
    }

    public void onCancelClick(View view) {
        // A null view skips the fast-click check; the handler then ends without further work.
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;
    }

    public void onNextClick(View view) {
        // A null view skips the fast-click check, so a direct call with null always proceeds to
        // validation.
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;
        // validateInput returns true when a check fails, so true means stop here.
        if (validateInput()) return;

        // Attaches the latest contractInfo, which by now carries the model, witness and ticket
        // date chosen on screen.
        submitRequest.contractInfo = contractInfo;
        //  go to 客户信息补充
        SupplementaryInformationActivity.start(activity, submitRequest, needDealInfo.getApplicationId());
    }

    private Boolean validateInput() {
        // Checks run in order and only the first failure is toasted: empty witness label, no
        // model, then, for purchase mode 1 with any model other than "04", a missing open-ticket
        // date. Example: purchase mode 2 never needs a date, and mode 1 with model "04" does not
        // either.
        if (TextUtils.isEmpty(contractBinding.tvWitness.getText().toString().trim())) {
            ToastUtils.showShortSafe(R.string.info_witness_hint);
            return true;
        }

        if (TextUtils.isEmpty(selectedModelId)) {
            ToastUtils.showShort(R.string.model_no_select);
            return true;
        }

        if (purchaseMode == 1) {
            if (!selectedModelId.equals("04")) {
                if (TextUtils.isEmpty(openTicketDate)) {
                    ToastUtils.showShort(R.string.open_ticket_date_no_select);
                    return true;
                }
            }
        }

        return false;
    }

    private void initImageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        imageList = contractBinding.rvImages;
        imageList.setNestedScrollingEnabled(false);
        imageList.setLayoutManager(layoutManager);

        imageAdapter = new ImageType2Adapter(imageTypes);
        imageList.setAdapter(imageAdapter);

        // A tapped row opens the upload screen with a request carrying app code "P002", the row's
        // type as node id, the contract's instanceId and the sp code; contractInfo must already be
        // loaded.
        imageAdapter.setListener(new ImageType2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The position indexes the same imageTypes list the adapter draws, so it maps
                // straight to the tapped row.
                ImageType2 data = imageTypes.get(position);
                DatumBean.ReqFundImageUpload request = new DatumBean.ReqFundImageUpload();
                request.appCode = "P002";
                request.nodeId = data.getType();
                request.instanceId = contractInfo.getInstanceId();  //ContractInfo中的instanceid对应ReqFundImageUpload的instanceid
                request.spCode = UserInfoHelper.getSpCode();
                FundImageUploadActivity.start(activity, data, request);
            }
        });
    }

    private void initImageTypes() {
        // Creates the five row objects keyed by type code with labels from resources; the list
        // itself stays empty until applyModel fills it.
        imageTypes = new ArrayList<>();
        ticketType = new ImageType2("P002_001", activity.getString(R.string.P002_001));
        contractType = new ImageType2("P002_002", activity.getString(R.string.P002_002));
        policyType = new ImageType2("P002_003", activity.getString(R.string.P002_003));
        photoType = new ImageType2("P002_005", activity.getString(R.string.P002_005));
        otherType = new ImageType2("P002_007", activity.getString(R.string.P002_007));
    }

    public void onDateClick(View view) {
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;

        // The calendar opens one month before today in yyyy-MM-dd form; Calendar clamps the day,
        // so the 31st becomes the last day of a shorter previous month. Request code 11 is the one
        // onActivityResult matches.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String initDate = format.format(date);

        CalendarActivity.start(activity, initDate, "选择日期", 11);
    }

    public void onModelClick(View view) {
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;

        // Nothing happens until the dictionary has loaded. Names are added in modelDicts order, so
        // a popup position maps back to the same index in modelDicts.
        if (modelDicts.size() == 0) return;
        List<String> modelNames = new ArrayList<>();
        for (BaseDict modelDict : modelDicts) {
            modelNames.add(modelDict.getItemval());
        }
        showPopup(contractBinding.tvModelSelect, modelNames);
    }

    public void onWitnessClick(View view) {
        if (view == null) ;
        else if (ClickFilter.isFastClick()) return;

        // Nothing happens until witnesses have loaded; names follow the witnesses order so popup
        // positions map back by index.
        if (witnesses.size() == 0) return;

        List<String> witnessNames = new ArrayList<>();
        for (Ticket witness : witnesses) {
            witnessNames.add(witness.getTicketName());
        }
        showPopup(contractBinding.tvWitness, witnessNames);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results for request 11 are handled; the picked date goes into the field checked
        // by validateInput, the label and contractInfo.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 11) {
            openTicketDate = data.getStringExtra("date");
            contractBinding.tvOpenTicketDate.setText(openTicketDate);
            contractInfo.setOpenTicketDate(openTicketDate);
        }
    }

    /**
     * 加载模式资料
     */
    private void loadModelDicts() {
        // Queried by customer id, make id, loan type and request number. Like the other loaders,
        // ApiException errors go to ErrorHandler and anything else is toasted; unlike loadImages
        // no loading indicator is shown.
        FundingRepository.getInstance().listBaseDicts(
                contractInfo.getCustId(),
                contractInfo.getFldMakeid(),
                contractInfo.getLoanType(),
                needDealInfo.getCustRequestNo()
        )
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BaseDict> models) {
                        onModelDictsLoaded(models);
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
                    public void onComplete() {

                    }
                });
    }

    private void onModelDictsLoaded(List<BaseDict> models) {
        // The contents are replaced in place, so onModelClick and the popup handler keep reading
        // the same list object.
        modelDicts.clear();
        modelDicts.addAll(models);
    }

    private void loadLoanModels() {
        // The numeric loan type is sent as a string.
        FundingRepository.getInstance().listLoanModels(String.valueOf(contractInfo.getLoanType()))
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<LoanModelData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LoanModelData> models) {
                        onLoanModelsLoaded(models);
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
                    public void onComplete() {

                    }
                });
    }

    private void onLoanModelsLoaded(List<LoanModelData> models) {
        // Replaced in place; applyModel scans this list for the entry whose loan model number
        // equals the selected model id.
        loanModels.clear();
        loanModels.addAll(models);
    }

    private void loadWitnesses() {
        // Witnesses are queried by the contract's customer id.
        FundingRepository.getInstance().listTickets(contractInfo.getCustId())
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<Ticket>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Ticket> witnesses) {
                        onWitnessesLoaded(witnesses);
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
                    public void onComplete() {

                    }
                });
    }

    private void onWitnessesLoaded(List<Ticket> witnesses) {
        // The parameter shadows the field, hence the explicit this.
        this.witnesses.clear();
        this.witnesses.addAll(witnesses);
    }

    /**
     *  把modeid/loantype对应的loandata转换成文字信息
     */
    public String describeLoanData(LoanModelData loanModel) {
        String loanData = loanModel.getLoanData();

        // Each comma-separated code maps to a name, with a different table for loan type 1 and for
        // all other loan types; unknown codes become "其他". Example: loan type 1 with "01,05" gives
        // "发票;合同签字照片;", while any other loan type with "05" gives "二手车委托书;". An empty string
        // splits into one empty code and yields "其他;".
        String[] codes = loanData.split(",");
        List<String> names = new ArrayList<>();
        if (contractInfo.getLoanType() == 1) {
            for (String c : codes) {
                if ("01".equals(c)) {
                    names.add("发票");
                } else if ("02".equals(c)) {
                    names.add("合同");
                } else if ("03".equals(c)) {
                    names.add("保单");
                } else if ("04".equals(c)) {
                    names.add("车辆登记证书");
                }else if ("05".equals(c)) {
                    names.add("合同签字照片");
                }else {
                    //其他资料
                    names.add("其他");
                }
            }
        } else {
            for (String c : codes) {
                if ("01".equals(c)) {
                    names.add("发票");
                } else if ("02".equals(c)) {
                    names.add("合同");
                } else if ("03".equals(c)) {
                    names.add("保单");
                } else if ("04".equals(c)) {
                    names.add("车辆登记证书");
                } else if ("05".equals(c)) {
                    names.add("二手车委托书");
                } else if ("06".equals(c)) {
                    names.add("二手车承诺书");
                } else if ("07".equals(c)) {
                    names.add("合同签字照片");
                }else {
                    //其他资料
                    names.add("其他");
                }
            }
        }
        // Every name, including the last, is followed by ";", and applyModel appends the result
        // directly after the tips.
        String sum="";
        for(String s : names){
            sum +=(s+";");
        }
        return sum;
    }

    public void loadImages() {
        // Fetches the image types for the contract's instanceId under app code "P002" and the sp
        // code; the loading indicator shows on subscribe and hides on either error or completion.
        DatumRepository.getInstance()
                .getImageTypes(contractInfo.getInstanceId(), "P002", UserInfoHelper.getSpCode())
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<ImageType2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageType2> data) {
                        onImagesLoaded(data);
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

    private void onImagesLoaded(List<ImageType2> data) {
        // Counts and lists are copied into the existing row objects first, and then the adapter
        // redraws them.
        fillImageTypes(data);
        imageAdapter.notifyDataSetChanged();
    }

    // 加载合同信息
    public void loadContractInfo() {
        // A new-car flag of "0" gives purchase mode 1; any other value, including null, gives 2.
        if ("0".equals(needDealInfo.getNewcarFlg())) {
            purchaseMode = 1;
        } else {
            purchaseMode = 2;
        }
        FundingRepository.getInstance()
                .getContractInfo(needDealInfo.getCustRequestNo(), purchaseMode, needDealInfo.getCustomerNo())
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<ContractInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ContractInfo data) {
                        onContractLoaded(data);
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

    // 拿到ContractInfo，执行其它的加载
    private void onContractLoaded(ContractInfo data) {
        Log.d("9527", data.toString());
        // Stored before showContractInfo because it and every loader it starts read this field.
        contractInfo = data;
        contractBinding.setContractInfo(contractInfo);
        showContractInfo();
    }

    private void fillImageTypes(List<ImageType2> data) {
        // Size and list are copied into the matching fixed instance; types outside the five codes
        // are ignored. Instances not currently in imageTypes are updated too, so they show filled
        // data if a later model choice adds them.
        for (ImageType2 type : data) {
            switch (type.getType()) {
                case "P002_001":
                    ticketType.setSize(type.getSize());
                    ticketType.setList(type.getList());
                    break;
                case "P002_002":
                    contractType.setSize(type.getSize());
                    contractType.setList(type.getList());
                    break;
                case "P002_003":
                    policyType.setSize(type.getSize());
                    policyType.setList(type.getList());
                    break;
                case "P002_005":
                    photoType.setSize(type.getSize());
                    photoType.setList(type.getList());
                    break;
                case "P002_007":
                    otherType.setSize(type.getSize());
                    otherType.setList(type.getList());
                    break;
            }
        }
    }

    private void showPopup(TextView anchor, List<String> data) {
        // A new non-modal popup is built on each call and anchored to the tapped label; the
        // anchor's id decides whether the chosen position indexes modelDicts or witnesses.
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setAdapter(new ArrayAdapter<>(
                activity, android.R.layout.simple_list_item_1, data
        ));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (anchor.getId()) {
                    case R.id.tv_model_select:
                        selectedIndex = position;
                        BaseDict model = modelDicts.get(position);
                        // The model is written into contractInfo and shown in the label;
                        // applyModel then writes the same fields again and rebuilds rows and tip.
                        contractInfo.setModelid(model.getSystemid());
                        contractInfo.setModel(model.getItemval());
                        contractBinding.tvModelSelect.setText(model.getItemval());
                        applyModel(model);
                        break;
                    case R.id.tv_witness:
                        selectedIndex = position;
                        Ticket witness = witnesses.get(position);
                        // The witness serial number and name go into contractInfo; the label text
                        // set next is what validateInput checks.
                        contractInfo.setWitnessId(witness.getSerialno());
                        contractInfo.setWitnessName(witness.getTicketName());

                        contractBinding.tvWitness.setText(witness.getTicketName());
                        break;
                }
                // The popup closes after any selection, whichever list it showed.
                popupWindow.dismiss();
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(anchor);
        popupWindow.setModal(false);
        popupWindow.show();
    }

    private void applyModel(BaseDict model) {
        // With loan type 1 the ticket-date row is hidden only for model "04"; with any other loan
        // type it is always hidden.
        selectedModelId = model.getSystemid();
        contractInfo.setModelid(selectedModelId);
        contractInfo.setModel(model.getItemval());
        if (contractInfo.getLoanType() == 1) {
            if ("04".equals(selectedModelId)) {
                contractBinding.llOpenTicketDate.setVisibility(View.GONE);
            } else {
                contractBinding.llOpenTicketDate.setVisibility(View.VISIBLE);
            }
        } else {
            contractBinding.llOpenTicketDate.setVisibility(View.GONE);
        }

        // The list is cleared and refilled with the shared row objects. Example: "03" gives four
        // rows without the contract row, "04" only policy and other, and an id not listed leaves
        // the list empty.
        imageTypes.clear();
        switch (selectedModelId) {
            case "01":
            case "02":
            case "06":
            case "05":
                imageTypes.add(ticketType);
                imageTypes.add(contractType);
                imageTypes.add(policyType);
                imageTypes.add(photoType);
                imageTypes.add(otherType);
                break;
            case "03":
            case "07":
                imageTypes.add(ticketType);
                imageTypes.add(policyType);
                imageTypes.add(photoType);
                imageTypes.add(otherType);
                break;
            case "04":
            case "08":
                imageTypes.add(policyType);
                imageTypes.add(otherType);
                break;
        }


        String info = "";
        // If several entries share the model number, the last one wins.
        for (LoanModelData loanModel : loanModels) {
            if (loanModel.getLoanModelNo().equals(selectedModelId)) {
                //这里返回的内容去显示附件列表信息
                info = describeLoanData(loanModel);
            }
        }

        // Same invoice rule as showContractInfo, but here the invoice comes before the tips and
        // the loan data text is appended. Example: loan type 1, car type "3", model "01", tips T
        // and loan data "合同;" give "附加上传资料：发票;T合同;".
        if (contractInfo.getLoanType() == 1&& ((contractInfo.getCarTypeId().equals("1") || contractInfo.getCarTypeId().equals("2")
                || contractInfo.getCarTypeId().equals("3") || contractInfo.getCarTypeId().equals("4"))
                && (selectedModelId.equals("01")
                || selectedModelId.equals("02")
                || selectedModelId.equals("03")))) {
            contractBinding.tvAddTips.setText("附加上传资料：" + "发票" + ";" + contractInfo.getLoanTips() + info);
        }else {
            contractBinding.tvAddTips.setText("附加上传资料：" + contractInfo.getLoanTips() + info);
        }


        // The adapter redraws after the rebuild of imageTypes.
        imageAdapter.notifyDataSetChanged();
    }
}
