/*
 * Drives the funding-image step of a contract submission: the user picks a payment model and a
 * witness, optionally an open-ticket date, sees which image categories must be uploaded, and
 * submits. init must run first, since it builds the binding, the empty lists and the five fixed
 * image-type objects; setData then stores the contract request and starts four network loads.
 * switchModel rebuilds the displayed list from those same five objects, and getImage/analyzeData
 * update them in place, so upload counts survive model changes. onNextClick validates the
 * selections before uploadContractSubmit sends the request and closes the earlier pages.
 */
package com.welbera.mobile.cheryfs2.handler.funding;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.event.CheryEvent;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.ActivityCollector;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityFundImageTypeBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanModelData;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.http.reqbean.FundingBean;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.repository.FundingRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.funding.AdviceActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.ApprovalOpinionActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.CheckInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.FundImageUploadActivity;
import com.welbera.mobile.cheryfs2.view.activity.funding.SupplementInfoActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.ResultApprovalActivity;
import com.welbera.mobile.cheryfs2.view.adapter.ImageType2Adapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Handler behind the funding image-type screen; the host activity forwards clicks, activity
 * results and upload events to its public methods.
 */
public class FundImageTypeHandler extends ActivityHandler {
    private ActivityFundImageTypeBinding mBinding;
    /**
     * Contract request set by setData; nearly every method reads it, so none of the click handlers
     * may run before setData.
     */
    private FundingBean.ReqContractSubmit reqContract;
    /** 影像文件类型列表 */
    private List<ImageType2> dataList;
    /** 合同附件类型列表适配器 */
    private ImageType2Adapter mAdapter;
    /** 合同附件类型列表视图 */
    private RecyclerView mRecyclerView;
    /**
     * The five image categories, created once in initData; dataList only ever holds references to
     * these, so updates from analyzeData show in the list.
     */
    private ImageType2 type1, type2, type3, type5, type7;
    /**
     * Last date returned by the calendar screen; it is also copied into contractInfo, which is
     * what onNextClick checks.
     */
    private String openTicketDate;
    private ContractInfo contractInfo;
    /** 期款模式列表 */
    private List<BaseDict> modelList;
    /** 车辆信息模式数据列表 */
    private List<LoanModelData> loanModelDataList;
    /** 见证人列表 */
    private List<Ticket> witnessList;
    /** 选择框 */
    private ListPopupWindow listPopup;
    private int modelPosition;
    /** 当前期款模式 */
    private String model;

    public FundImageTypeHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type the handler stays half-initialised: mBinding, the lists and
        // the adapter remain null.
        if (!(binding instanceof ActivityFundImageTypeBinding))
            return;
        mBinding = (ActivityFundImageTypeBinding) binding;
        modelList = new ArrayList<>();
        loanModelDataList = new ArrayList<>();
        witnessList = new ArrayList<>();
        // initData must precede initRecyclerView because the adapter is constructed with the
        // dataList reference.
        initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView = mBinding.rvDatumType;
        // Nested scrolling is turned off on the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this exact list instance, so switchModel's clear and add calls
        // followed by notifyDataSetChanged are what refresh the screen.
        mAdapter = new ImageType2Adapter(dataList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setAdapterListener(new ImageType2Adapter.AdapterListener() {
            @Override
            public void onItemClick(int position) {
                // Builds the upload request from the tapped category's type code and the
                // contract's instance id, then opens the upload screen for that category.
                ImageType2 imageType = dataList.get(position);
                DatumBean.ReqFundImageUpload req = new DatumBean.ReqFundImageUpload();
                req.appCode = "P002";
                req.nodeId = imageType.getType();
                req.instanceId = reqContract.contractInfo.getInstanceId();
                req.spCode = UserInfoUtils.getSpCode();
                FundImageUploadActivity.start(activity, imageType, req);
            }
        });
    }

    private void initData() {
        dataList = new ArrayList<>();
        // Each code here is also a case in analyzeData and a member of some model group in
        // switchModel; a new category needs all three places.
        type1 = new ImageType2("P002_001", activity.getString(R.string.P002_001));
        type2 = new ImageType2("P002_002", activity.getString(R.string.P002_002));
        type3 = new ImageType2("P002_003", activity.getString(R.string.P002_003));
        type5 = new ImageType2("P002_005", activity.getString(R.string.P002_005));
        type7 = new ImageType2("P002_007", activity.getString(R.string.P002_007));
    }

    /**
     * Entry point after init: stores the request, sets the initial ticket-date row and
     * required-materials text, restores any saved model, then fires the four loads.
     */
    public void setData(FundingBean.ReqContractSubmit reqContract) {
        this.reqContract = reqContract;
        // Only loan type 1 shows the open-ticket date row; switchModel may hide it again for model
        // "04".
        if (reqContract.contractInfo.getLoanType()==1){
            mBinding.llTicketDate.setVisibility(View.VISIBLE);
        }else {
            mBinding.llTicketDate.setVisibility(View.GONE);
        }
        // When loan tips are empty the required-materials text is left as it was.
        if (!reqContract.contractInfo.getLoanTips().isEmpty()) {
            mBinding.tvAgreementSignPhoto.setVisibility(View.VISIBLE);
            if (reqContract.contractInfo.getModelid() != null) {
                if (reqContract.contractInfo.getLoanType() == 1) {
                    // Invoice is appended only for loan type 1 with car type "1" to "4" and model
                    // id "01" to "03"; e.g. car type "3", model "02", tips "A" gives "必传资料：A;发票".
                    if ((reqContract.contractInfo.getCarTypeId().equals("1")
                            || reqContract.contractInfo.getCarTypeId().equals("2")
                            || reqContract.contractInfo.getCarTypeId().equals("3")
                            || reqContract.contractInfo.getCarTypeId().equals("4"))
                            && (reqContract.contractInfo.getModelid().equals("01")
                            || reqContract.contractInfo.getModelid().equals("02")
                            || reqContract.contractInfo.getModelid().equals("03"))) {
                        mBinding.tvAgreementSignPhoto.setText("必传资料：" + reqContract.contractInfo.getLoanTips() + ";发票");
                    } else {
                        mBinding.tvAgreementSignPhoto.setText("必传资料：" + reqContract.contractInfo.getLoanTips());
                    }
                } else {
                    mBinding.tvAgreementSignPhoto.setText("必传资料：" + reqContract.contractInfo.getLoanTips());
                }
            } else {
                mBinding.tvAgreementSignPhoto.setText("必传资料：" + reqContract.contractInfo.getLoanTips());
            }
        }
        mBinding.setInfo(reqContract.contractInfo);
        // Restores a previously saved model; loanModelDataList is filled only later by
        // getLoanModelData, so on a first setData this call finds it empty and adds no loan-data
        // labels.
        if (reqContract.contractInfo.getModel() != null) {
            BaseDict baseDict = new BaseDict();
            baseDict.setItemval(reqContract.contractInfo.getModel());
            baseDict.setSystemid(reqContract.contractInfo.getModelid());
            switchModel(baseDict);
        }
        getFundingModel();
        getLoanModelData();
        getWitness();
        getImage();
    }

    /**
     * Opens the calendar with a start date one month before today, formatted yyyy-MM-dd, under
     * request code 11, which onActivityResult matches. A null view skips the fast-click guard.
     */
    public void onTicketDateClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        final Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // 一个月前
        c.add(Calendar.MONTH, -1);
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String preMonth = s.format(c.getTime());
        CalendarActivity.actionStart(activity, preMonth, "选择日期", 11);
    }

    public void onModelSelectClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        // Does nothing until getFundingModel has delivered at least one model.
        if (modelList.size() == 0)
            return;
        List<String> list = new ArrayList<>();
        // Labels keep modelList order, so the popup position indexes modelList directly.
        for (BaseDict dict : modelList) {
            list.add(dict.getItemval());
        }
        showOptionPopup(mBinding.tvModelSelect, list);
    }

    public void onWitnessSelectClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        // Does nothing until getWitness has delivered at least one witness.
        if (witnessList.size() == 0)
            return;
        List<String> list = new ArrayList<>();
        for (Ticket ticket : witnessList) {
            list.add(ticket.getTicketName());
        }
        showOptionPopup(mBinding.tvWitness, list);
    }

    /**
     * Submits only if a model is chosen and, for loan type 1 with any model except "04", an
     * open-ticket date is set; e.g. loan type 1, model "01", no date shows a toast and stops,
     * while loan type 2 skips the date check.
     */
    public void onNextClick(View view) {
        if (view != null && ClickableUtils.isFastClick())
            return;
        if (TextUtils.isEmpty(model)) {
            ToastUtils.showShort(R.string.model_no_select);
            return;
        }
        // 模式04无需开票日期，其他模式需要选择
        if (reqContract.contractInfo.getLoanType()==1){
            if (!model.equals("04")){
                if (TextUtils.isEmpty(reqContract.contractInfo.getOpenTicketDate())) {
                    ToastUtils.showShort(R.string.open_ticket_date_no_select);
                    return;
                }
            }
        }
        uploadContractSubmit();
    }

    /**
     * Handles only successful returns with request code 11, from the calendar started in
     * onTicketDateClick; other codes and non-OK results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 11:
                    openTicketDate = data.getStringExtra("date");
                    mBinding.tvTicketDate.setText(openTicketDate);
                    // Writing into contractInfo is what satisfies the date check in onNextClick
                    // and sends the date with the submission.
                    reqContract.contractInfo.setOpenTicketDate(openTicketDate);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reloads the uploaded-image data on each upload event so category counts reflect the new
     * files.
     */
    public void onImageUploadEvent(CheryEvent.FundImageUploadEvent event) {
        getImage();
    }

    /**
     * 获取可选择的期款模式
     */
    private void getFundingModel() {
        // Queries models by customer, make id, loan type and instance id; the result feeds
        // onModelSelectClick.
        FundingRepository.getInstance().getFundingModel(reqContract.contractInfo.getCustId(), reqContract.contractInfo.getFldMakeid(), reqContract.contractInfo.getLoanType(), reqContract.instanceId)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<BaseDict> t) {
                        // Contents are replaced rather than the list reassigned, because the popup
                        // and switchModel read this same instance.
                        modelList.clear();
                        modelList.addAll(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Business failures and transport failures go to different error handlers;
                        // the model list keeps its previous contents.
                        if (e instanceof BusinessException)
                            BusinessErrorUtils.handleError(e);
                        else
                            NetErrorUtils.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询车辆信息模式数据
     */
    private void getLoanModelData() {
        // Loads, per loan type, which document codes each model needs; switchModel turns them into
        // text via returnLoanModelDataListString.
        FundingRepository.getInstance().getLoanModelData(String.valueOf(reqContract.contractInfo.getLoanType()))
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<LoanModelData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<LoanModelData> t) {
                        loanModelDataList.clear();
                        loanModelDataList.addAll(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException)
                            BusinessErrorUtils.handleError(e);
                        else
                            NetErrorUtils.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取见证人列表
     */
    private void getWitness() {
        // Loads the witnesses available for this customer; onWitnessSelectClick lists them by
        // ticket name.
        FundingRepository.getInstance().getWitness(reqContract.contractInfo.getCustId())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<Ticket>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Ticket> t) {
                        witnessList.clear();
                        witnessList.addAll(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException)
                            BusinessErrorUtils.handleError(e);
                        else
                            NetErrorUtils.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Turns a model's comma-separated document codes into labels, each followed by ";". The code
     * table depends on loan type: "05" means contract signature photo for type 1 but used-car
     * entrustment otherwise, and unknown codes become "其他". E.g. loan type 1 with "01,05" returns
     * "发票;合同签字照片;". An empty string splits into one empty element and yields "其他;".
     */
    public String returnLoanModelDataListString(LoanModelData dict) {
        String data[] = dict.getLoanData().split(",");
        List<String> list = new ArrayList<>();
        if (reqContract.contractInfo.getLoanType() == 1) {
            for (String s : data) {
                if ("01".equals(s)) {
                    list.add("发票");
                } else if ("02".equals(s)) {
                    list.add("合同");
                } else if ("03".equals(s)) {
                    list.add("保单");
                } else if ("04".equals(s)) {
                    list.add("车辆登记证书");
                } else if ("05".equals(s)) {
                    list.add("合同签字照片");
                } else {
                    list.add("其他");
                }
            }
        } else {
            for (String s : data) {
                if ("01".equals(s)) {
                    list.add("发票");
                } else if ("02".equals(s)) {
                    list.add("合同");
                } else if ("03".equals(s)) {
                    list.add("保单");
                } else if ("04".equals(s)) {
                    list.add("车辆登记证书");
                } else if ("05".equals(s)) {
                    list.add("二手车委托书");
                } else if ("06".equals(s)) {
                    list.add("二手车承诺书");
                } else if ("07".equals(s)) {
                    list.add("合同签字照片");
                } else {
                    list.add("其他");
                }
            }
        }
        // Every label, the last included, ends with ";".
        String string = "";
        for (String s : list) {
            string = string.concat(s + ";");
        }
        return string;
    }


    /**
     * 获取已上传的影像文件
     */
    public void getImage() {
        // Fetches uploaded images for this instance under app code P002; called from setData and
        // after each upload event.
        DatumRepository.getInstance().getImage(reqContract.contractInfo.getInstanceId(), "P002", UserInfoUtils.getSpCode())
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<List<ImageType2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator is cleared in onError or onComplete.
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageType2> t) {
                        // analyzeData updates the shared type objects, then the adapter redraws
                        // whichever of them are in dataList.
                        analyzeData(t);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException)
                            BusinessErrorUtils.handleError(e);
                        else
                            NetErrorUtils.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 提单
     */
    private void uploadContractSubmit() {
        // Sends the whole contract request, including model, witness and ticket date set on this
        // screen.
        FundingRepository.getInstance().uploadContract(reqContract)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String t) {
                        // Earlier pages of the submission flow are closed before the result screen
                        // opens.
                        closeUploadContractPages();
                        // The result screen argument depends on the opinion: 0 passes 10, 1 passes
                        // 9, 3 passes 11; any other opinion opens nothing.
                        switch (reqContract.opinion) {
                            case 0:
                                ResultApprovalActivity.start(activity, 10);
                                break;
                            case 1:
                                ResultApprovalActivity.start(activity, 9);
                                break;
                            case 3:
                                ResultApprovalActivity.start(activity, 11);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        if (e instanceof BusinessException)
                            BusinessErrorUtils.handleError(e);
                        else if (e instanceof SocketTimeoutException) {

                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            closeUploadContractPages();
                            activity.finish();
                        } else
                            NetErrorUtils.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Finishes each earlier page of the submission flow by class through ActivityCollector.
     */
    private void closeUploadContractPages() {
        ActivityCollector.finishActivity(CheckInfoActivity.class);
        ActivityCollector.finishActivity(ApprovalOpinionActivity.class);
        ActivityCollector.finishActivity(SupplementInfoActivity.class);
        ActivityCollector.finishActivity(AdviceActivity.class);
    }

    /**
     * Copies size and file list from each returned entry into the matching long-lived type object
     * by code. Unknown codes are ignored, and types missing from the response keep their previous
     * values.
     */
    private void analyzeData(List<ImageType2> list) {
        for (ImageType2 it : list) {
            switch (it.getType()) {
                case "P002_001":
                    type1.setSize(it.getSize());
                    type1.setList(it.getList());
                    break;
                case "P002_002":
                    type2.setSize(it.getSize());
                    type2.setList(it.getList());
                    break;
                case "P002_003":
                    type3.setSize(it.getSize());
                    type3.setList(it.getList());
                    break;
                case "P002_005":
                    type5.setSize(it.getSize());
                    type5.setList(it.getList());
                    break;
                case "P002_007":
                    type7.setSize(it.getSize());
                    type7.setList(it.getList());
                    break;
            }
        }
    }

    /**
     * @param targetView anchor
     * @param items      items
     */
    private void showOptionPopup(final TextView targetView, List<String> items) {
        // A new popup is built on each call; the field is kept so the item listener can dismiss
        // it.
        listPopup = new ListPopupWindow(activity);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items);
        listPopup.setAdapter(adapter);
        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The anchor's id decides which list the tapped position indexes, so each anchor
                // must be shown with labels built from that list in the same order.
                switch (targetView.getId()) {
                    case R.id.tv_model_select:
                        modelPosition = position;
                        BaseDict dict = modelList.get(position);
                        // switchModel below writes the same id and value again, and also redraws
                        // the categories and required text.
                        reqContract.contractInfo.setModelid(dict.getSystemid());
                        reqContract.contractInfo.setModel(dict.getItemval());
                        mBinding.tvModelSelect.setText(dict.getItemval());
                        switchModel(dict);
                        break;
                    case R.id.tv_witness:
                        modelPosition = position;
                        Ticket ticket = witnessList.get(position);
                        // Stores both witness serial number and name in contractInfo so they go
                        // out with the submission.
                        reqContract.contractInfo.setWitnessId(ticket.getSerialno());
                        reqContract.contractInfo.setWitnessName(ticket.getTicketName());
                        mBinding.tvWitness.setText(ticket.getTicketName());
                        break;
                    default:
                        break;
                }
                listPopup.dismiss();
            }
        });
        listPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setAnchorView(targetView);
        // Non-modal, sized to its content and anchored under the tapped text view.
        listPopup.setModal(false);
        listPopup.show();
    }

    /**
     * Central model change: updates the model field and contractInfo, ticket-date visibility, the
     * category list and the required-materials text, then redraws the list.
     */
    private void switchModel(BaseDict dict) {
        model = dict.getSystemid();
        reqContract.contractInfo.setModelid(model);
        reqContract.contractInfo.setModel(dict.getItemval());
        // For loan type 1, model "04" hides the ticket-date row and other models show it; other
        // loan types always hide it.
        if (reqContract.contractInfo.getLoanType()==1){
            if ("04".equals(model)){
                mBinding.llTicketDate.setVisibility(View.GONE);
            }else {
                mBinding.llTicketDate.setVisibility(View.VISIBLE);
            }
        }else {
            mBinding.llTicketDate.setVisibility(View.GONE);
        }
        dataList.clear();
        // Models "01", "02", "05", "06" show all five categories; "03", "07" drop P002_002; "04",
        // "08" show only P002_003 and P002_007; any other id leaves the list empty.
        switch (model) {
            case "01":
            case "02":
            case "05":
            case "06":
                dataList.add(type1);
                dataList.add(type2);
                dataList.add(type3);
                dataList.add(type5);
                dataList.add(type7);
                break;
            case "03":
            case "07":
                dataList.add(type1);
                dataList.add(type3);
                dataList.add(type5);
                dataList.add(type7);
                break;
            case "04":
            case "08":
                dataList.add(type3);
                dataList.add(type7);
                break;
        }
        //下面是add车辆信息模式数据
        String strLoanData = "";
        // If several entries share the model number, the last one wins.
        for (LoanModelData loanData : loanModelDataList) {
            if (loanData.getLoanModelNo().equals(model)) {
                strLoanData = returnLoanModelDataListString(loanData);
            }
        }
        // For loan type 1, car type "1" to "4" and model "01" to "03", "发票;" is prepended. Tips
        // and loan data are joined with no separator; e.g. tips "A" and data "02" give
        // "必传资料：发票;A合同;".
        if (reqContract.contractInfo.getLoanType() == 1) {
            if ((reqContract.contractInfo.getCarTypeId().equals("1") || reqContract.contractInfo.getCarTypeId().equals("2")
                    || reqContract.contractInfo.getCarTypeId().equals("3") || reqContract.contractInfo.getCarTypeId().equals("4"))
                    && (model.equals("01") || model.equals("02")
                    || model.equals("03"))) {
                mBinding.tvAgreementSignPhoto.setText("必传资料：" + "发票;" + reqContract.contractInfo.getLoanTips() + strLoanData);
            } else {
                mBinding.tvAgreementSignPhoto.setText("必传资料：" + reqContract.contractInfo.getLoanTips() + strLoanData);
            }
        } else {
            mBinding.tvAgreementSignPhoto.setText("必传资料：" + reqContract.contractInfo.getLoanTips() + strLoanData);
        }

        mAdapter.notifyDataSetChanged();

    }

}
