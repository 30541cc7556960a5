/*
 * Drives the contract supplement submit screen: it fills the page from a
 * FundingBean.ReqContractSubmit, lets the user pick a loan mode, a witness and an invoice date,
 * and posts the request. init caches the binding and creates five reusable image-type objects.
 * bindContract must run next, because the handlers and callbacks that read or write submitRequest
 * depend on it. bindContract shows the contract, applies its saved mode and starts four requests
 * that refill the mode options, loan-material templates, witness list and image counts. A mode
 * chosen in the popup goes through applyModel, which sets the visible image types, the
 * invoice-date row and the extra-materials label; onSubmitClick checks the mode and date, then
 * submitContract sends the request and opens a result page chosen by the opinion.
 */
package com.welbera.mobile.cheryfs2.presenter.funding;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AbstractContractDetailBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.ActivityStack;
import com.welbera.mobile.cheryfs2.common.location.LocationEvents;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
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

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 资金合同补录提交
 */
public class ContractSubmitPresenter2 extends ActivityPresenter {

    // 服务器返回的贷款材料模板列表
    private List<LoanModelData> loanModels;

    // 服务器返回的贷款模式下拉选项列表
    private List<BaseDict> modelOptions;

    // 合同提交请求参数
    private FundingBean.ReqContractSubmit submitRequest;

    // 弹窗相关成员变量
    private ListPopupWindow popupWindow;

    // 用户选择的贷款方式ID
    private String selectedModelId;

    // 开发票日期
    private String openTicketDate;

    // 弹窗下拉选项中选中的序号
    private int selectedPosition;

    // 上传图片的类型集合
    private List<ImageType2> imageTypes;

    // 各影像资料类型
    private ImageType2 firstImageType;
    /**
     * The five image-type objects are created once in createImageTypes and then reused. applyModel
     * chooses which of them go into imageTypes, and applyImageTypes writes the server's counts and
     * file lists into them, so both paths work on the same instances.
     */
    private ImageType2 secondImageType;
    private ImageType2 thirdImageType;
    private ImageType2 fourthImageType;
    private ImageType2 fifthImageType;

    private RecyclerView imageRecyclerView;
    /**
     * The adapter is built over the imageTypes list object. That list is only cleared and refilled
     * in place, never replaced, and notifyDataSetChanged is called after each change.
     */
    private ImageType2Adapter imageAdapter;

    // 服务器返回的见证人名单
    private List<Ticket> witnessTickets;
    // 页面绑定的变量

    private AbstractContractDetailBinding contractBinding;

    public ContractSubmitPresenter2(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * 合同信息提交页面重置进件信息
     */
    public void bindContract(FundingBean.ReqContractSubmit submitReq) {
        // Later handlers write the user's choices straight into submitRequest.contractInfo, so
        // this same object is what submitContract finally sends.
        submitRequest = submitReq;

        // This only sets the starting visibility. If the contract already has a model, applyModel
        // below sets it again and hides the row for model "04".
        if (submitReq.contractInfo.getLoanType() == 1) {
            contractBinding.ticketDateLayout.setVisibility(View.VISIBLE);
        } else {
            contractBinding.ticketDateLayout.setVisibility(View.GONE);
        }
        // The label's text and visibility are changed only when tips are non-empty. With empty
        // tips they stay as the layout defined them until applyModel sets the text.
        if (!submitReq.contractInfo.getLoanTips().isEmpty()) {
            contractBinding.agreementSignLabel.setVisibility(View.VISIBLE);
            // 贷款类型为1、车型类型为1至4且贷款模式为01至03时，追加发票提示
            if (submitReq.contractInfo.getModelid() != null) {
                // Example: loan type 1, car type "2", model "02", tips "X" gives "附加上传资料：X;发票".
                // With car type "5" or model "04" the text is just "附加上传资料：X". When a model name
                // is present, applyModel overwrites this text right after.
                if (submitReq.contractInfo.getLoanType() == 1 &&
                        (submitReq.contractInfo.getCarTypeId().equals("1") || submitReq.contractInfo.getCarTypeId().equals("2") || submitReq.contractInfo.getCarTypeId().equals("3") || submitReq.contractInfo.getCarTypeId().equals("4")) &&
                        (submitReq.contractInfo.getModelid().equals("01") || submitReq.contractInfo.getModelid().equals("02") || submitReq.contractInfo.getModelid().equals("03"))) {
                    contractBinding.agreementSignLabel.setText("附加上传资料：" + submitReq.contractInfo.getLoanTips() + ";发票");
                } else {
                    contractBinding.agreementSignLabel.setText("附加上传资料：" + submitReq.contractInfo.getLoanTips());
                }
            } else {
                contractBinding.agreementSignLabel.setText("附加上传资料：" + submitReq.contractInfo.getLoanTips());
            }
        }

        // 设置合同补录信息显示到页面
        contractBinding.setContract(submitReq.contractInfo);

        // 设置贷款模式标签
        if (submitReq.contractInfo.getModel() != null) {
            // The saved model name and id are wrapped in a BaseDict so the same applyModel path
            // that handles a popup choice can restore the mode, the image list and the label.
            BaseDict baseDict = new BaseDict();
            baseDict.setItemval(submitReq.contractInfo.getModel());
            baseDict.setSystemid(submitReq.contractInfo.getModelid());

            // applyModel runs before loadLoanModels has sent its request, so at this point the
            // docs part of the label comes only from what loanModels already held (empty after
            // init).
            applyModel(baseDict);
        }

        // 设置贷款模式下拉选项
        loadModelOptions();

        // 设置贷款模式对应的贷款材料
        loadLoanModels();

        // 设置见证人姓名下拉选项
        loadTickets();

        // 从服务器加载影像资料
        loadImageTypes();
    }

    @Override
    protected void init() {
        super.init();

        // The lists, the image types and the adapter are created only after this check. Every
        // other method uses them, so the presenter works only with an
        // AbstractContractDetailBinding.
        if (!(binding instanceof AbstractContractDetailBinding)) {
            return;
        }
        contractBinding = (AbstractContractDetailBinding) binding;

        modelOptions = new ArrayList<>();
        loanModels = new ArrayList<>();
        witnessTickets = new ArrayList<>();

        createImageTypes();

        setupImageList();
    }

    private void setupImageList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        imageRecyclerView = contractBinding.datumTypeList;
        imageRecyclerView.setNestedScrollingEnabled(false);
        imageRecyclerView.setLayoutManager(layoutManager);
        imageAdapter = new ImageType2Adapter(imageTypes);
        imageRecyclerView.setAdapter(imageAdapter);
        // A tapped row opens the upload page for that image type. appCode "P002" matches the
        // prefix of the five type codes and the code sent by loadImageTypes, and nodeId is the
        // tapped type's own code. instanceId is read from submitRequest, so bindContract must have
        // run first.
        imageAdapter.setListener(new ImageType2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ImageType2 imageType = imageTypes.get(position);
                DatumBean.ReqFundImageUpload uploadReq = new DatumBean.ReqFundImageUpload();
                uploadReq.appCode = "P002";
                uploadReq.nodeId = imageType.getType();
                uploadReq.instanceId = submitRequest.contractInfo.getInstanceId();
                uploadReq.spCode = UserInfoHelper.getSpCode();
                FundImageUploadActivity.start(activity, imageType, uploadReq);
            }
        });
    }

    private void createImageTypes() {
        // The list starts empty: none of the five objects is shown until applyModel picks the set
        // that belongs to the selected mode.
        imageTypes = new ArrayList<>();
        firstImageType = new ImageType2("P002_001",
                activity.getString(R.string.P002_001));
        secondImageType = new ImageType2("P002_002",
                activity.getString(R.string.P002_002));
        thirdImageType = new ImageType2("P002_003",
                activity.getString(R.string.P002_003));
        fourthImageType = new ImageType2("P002_005",
                activity.getString(R.string.P002_005));
        fifthImageType = new ImageType2("P002_007",
                activity.getString(R.string.P002_007));
    }

    // ===========================================================
    // METHOD: 页面交互方法
    // ===========================================================

    public void onOpenTicketDateClick(View view) {
        // A null view skips the fast-click filter, so direct calls with null always go through.
        // The same pattern is used by every click handler here.
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // 把时间设置为一个月前
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //将前面某个状态时间格式化返回一个字符串
        String startDate = sdf.format(calendar.getTime());
        // Request code 11 is the one case handled in onActivityResult, which stores the picked
        // date.
        CalendarActivity.start(activity, startDate, "选择日期", 11);
    }

    public void onModelClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }
        // Stays silent while the mode list is still empty, which is the case before
        // loadModelOptions has answered and after a failed request.
        if (modelOptions.size() == 0) {
            return;
        }
        // The names are added in the same order as modelOptions, so the position the popup reports
        // can index modelOptions directly.
        List<String> modelNames = new ArrayList<>();
        for (BaseDict model : modelOptions) {
            modelNames.add(model.getItemval());
        }

        // The binding's ticketDateText is the mode's view (tv_model_select: it shows the model and
        // its click comes here) and its modelText the ticket date's (ContractDetailBinding3).
        showOptionPopup(contractBinding.ticketDateText, modelNames);
    }

    public void onWitnessClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }
        // Returns silently until loadTickets has filled the witness list.
        if (witnessTickets.size() == 0) {
            return;
        }
        List<String> witnessNames = new ArrayList<>();
        for (Ticket ticket : witnessTickets) {
            witnessNames.add(ticket.getTicketName());
        }

        showOptionPopup(contractBinding.witnessNameText, witnessNames);
    }

    public void onSubmitClick(View view) {
        if (view != null && ClickFilter.isFastClick()) {
            return;
        }
        // selectedModelId is set only by applyModel, so a mode must have come either from the
        // saved contract or from the popup.
        if (TextUtils.isEmpty(selectedModelId)) {
            ToastUtils.showShort(R.string.model_no_select);
            return;
        }

        // 贷款类型为1且贷款模式不是04时，必须选择开票日期
        if (submitRequest.contractInfo.getLoanType() == 1 && !selectedModelId.equals("04")) {
            if (TextUtils.isEmpty(submitRequest.contractInfo.getOpenTicketDate())) {
                ToastUtils.showShort(R.string.open_ticket_date_no_select);
                return;
            }
        }
        submitContract();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed picker results leave the stored date unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {


            case 11:
                // The date goes both to the text view and into contractInfo. onSubmitClick checks
                // the contractInfo copy, not the view.
                openTicketDate = data.getStringExtra("date");
                contractBinding.modelText.setText(openTicketDate);
                submitRequest.contractInfo.setOpenTicketDate(openTicketDate);
                break;
            default:
                break;
        }
    }

    public void onRefreshEvent(LocationEvents.PermissionEvent event) {
        // Reloading updates the counts and file lists inside the cached image-type objects. Which
        // types are shown stays as applyModel last set it.
        loadImageTypes();
    }

    // ===========================================================
    // METHOD: 请求服务器数据并展示在页面上
    // ===========================================================

    /**
     * 获取贷款模式字典
     */
    private void loadModelOptions() {
        // 设置贷款模式下拉选项
        FundingRepository.getInstance().listBaseDicts(
                submitRequest.contractInfo.getCustId(),
                submitRequest.contractInfo.getFldMakeid(),
                submitRequest.contractInfo.getLoanType(),
                submitRequest.instanceId).compose(new ActivityTransformer(activity)).subscribe(new Observer<List<BaseDict>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BaseDict> response) {
                // The old options are replaced by the response as a whole, not merged.
                applyOptions(response);
            }

            @Override
            public void onError(Throwable error) {
                // ApiException goes to the shared handler. Every other error is shown as a toast,
                // and the old list stays as it was.
                if (error instanceof ApiException) {
                    ErrorHandler.handleError(error);
                } else {
                    ExceptionToaster.showErrorToast(error);
                }
            }

            @Override
            public void onComplete() {

            }

            private void applyOptions(List<BaseDict> response) {
                modelOptions.clear();
                modelOptions.addAll(response);
            }
        });
    }

    /**
     * 获取贷款模式所对应的贷款材料
     */
    private void loadLoanModels() {
        // Templates are fetched by loan type only. applyModel later picks the entry whose model
        // number equals the selected mode id.
        FundingRepository.getInstance().listLoanModels(String.valueOf(submitRequest.contractInfo.getLoanType()))
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<LoanModelData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<LoanModelData> response) {
                        applyLoanModels(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof ApiException) {
                            ErrorHandler.handleError(error);
                        } else {
                            ExceptionToaster.showErrorToast(error);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void applyLoanModels(List<LoanModelData> response) {
                        loanModels.clear();
                        loanModels.addAll(response);
                    }
                });

    }

    /**
     * 获取见证人列表
     */
    private void loadTickets() {
        // The witness list is fetched by customer id. A failed request leaves the list as it was,
        // and the witness popup then stays closed while it is empty.
        FundingRepository.getInstance().listTickets(submitRequest.contractInfo.getCustId())
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<Ticket>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<Ticket> response) {
                        applyTickets(response);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof ApiException) {
                            ErrorHandler.handleError(error);
                        } else {
                            ExceptionToaster.showErrorToast(error);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void applyTickets(List<Ticket> response) {
                        witnessTickets.clear();
                        witnessTickets.addAll(response);
                    }
                });

    }

    /**
     * Turns a comma-separated list of codes into labels, each followed by ";". The meaning of "05"
     * depends on loan type. Example: "01,05,09" gives "发票;合同签字照片;其他;" for loan type 1, and
     * "发票;二手车委托书;其他;" for any other type. An empty string splits into one empty code, which gives
     * "其他;".
     */
    public String describeLoanDocs(LoanModelData mode) {
        String[] strings = mode.getLoanData().split(",");
        String desc;
        List<String> docs = new ArrayList<>();

        if (submitRequest.contractInfo.getLoanType() == 1) {
            for (String string : strings) {
                if ("01".equals(string)) {
                    docs.add("发票");
                } else if ("02".equals(string)) {
                    docs.add("合同");
                } else if ("03".equals(string)) {
                    docs.add("保单");
                } else if ("04".equals(string)) {
                    docs.add("车辆登记证书");
                } else if ("05".equals(string)) {
                    docs.add("合同签字照片");
                } else {
                    docs.add("其他");   //  仅当服务返回了没有定义的资料类型时
                }
            }
        } else {
            for (String string : strings) {
                if ("01".equals(string)) {
                    docs.add("发票");
                } else if ("02".equals(string)) {
                    docs.add("合同");
                } else if ("03".equals(string)) {
                    docs.add("保单");
                } else if ("04".equals(string)) {
                    docs.add("车辆登记证书");
                } else if ("05".equals(string)) {
                    docs.add("二手车委托书");
                } else if ("06".equals(string)) {
                    docs.add("二手车承诺书");
                } else if ("07".equals(string)) {
                    docs.add("合同签字照片");
                } else {
                    docs.add("其他");   //  仅当服务返回了没有定义的资料类型时
                }
            }
        }
        // Every label keeps its trailing ";", so the result ends with ";" whenever it is not
        // empty. applyModel appends it directly after the tips.
        desc = "";
        for (String doc : docs) {
            desc = desc.concat(doc + ";");
        }
        return desc;
    }

    /**
     * 从服务器加载图片上传类型
     */
    public void loadImageTypes() {
        // Unlike the other three loads, this one shows the loading indicator from subscribe until
        // complete or error.
        DatumRepository.getInstance().getImageTypes(
                submitRequest.contractInfo.getInstanceId(),
                "P002",
                UserInfoHelper.getSpCode())
                .compose(new ActivityTransformer(activity))
                .subscribe(new Observer<List<ImageType2>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<ImageType2> response) {
                        // The server data is copied into the cached objects first, then the
                        // adapter is refreshed so rows already shown get their new counts.
                        applyImageTypes(response);
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideLoading();
                        if (error instanceof ApiException) {
                            ErrorHandler.handleError(error);
                        } else {
                            ExceptionToaster.showErrorToast(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 调用补录接口提交合同信息
     */
    private void submitContract() {
        // On success the handler closes the check pages and opens a result page chosen by
        // submitRequest.opinion.
        FundingRepository.getInstance().submitContractWithSupplement(submitRequest)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String message) {
                        onSubmitSuccess(message);
                    }

                    @Override
                    public void onSubscribe(Disposable b) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        if (throwable instanceof ApiException) {
                            ErrorHandler.handleError(throwable);
                        } else if (throwable instanceof SocketTimeoutException) {
                            ToastUtils.showShort(R.string.submit_timeout_tips);
                            clearCheckPages();
                            activity.finish();
                        } else {
                            ExceptionToaster.showErrorToast(throwable);
                        }
                    }

                    private void onSubmitSuccess(String response) {
                        // 关闭之前的检查页面
                        clearCheckPages();
                        // Opinion 0 opens result type 10, 1 opens 9, and 3 opens 11. Any other
                        // value opens nothing, although the check pages have already been closed
                        // above.
                        switch (submitRequest.opinion) {
                            case 0:
                                ResultApprovalActivity.startWithType(activity, 10);
                                break;
                            case 1:
                                ResultApprovalActivity.startWithType(activity, 9);
                                break;
                            case 3:
                                ResultApprovalActivity.startWithType(activity, 11);
                                break;
                        }
                    }
                });
    }

    /**
     * Finishes every open instance of the four check-flow activities, so going back from the
     * result page does not return to them.
     */
    private void clearCheckPages() {
        ActivityStack.finishAllOf(CheckInfoActivity.class);
        ActivityStack.finishAllOf(ApprovalOpinionActivity.class);
        ActivityStack.finishAllOf(SupplementInfoActivity.class);
        ActivityStack.finishAllOf(AdviceActivity.class);
    }

    // ===========================================================
    // METHOD: 业务辅助方法
    // ===========================================================

    // 从服务器返回的列表中赋值
    private void applyImageTypes(List<ImageType2> imageTypes) {
        // The parameter hides the field of the same name, so this loop walks the server's list.
        // Codes outside the five known ones are ignored, and a repeated code overwrites the
        // earlier values. In this switch, continue and break both move on to the next item.
        for (ImageType2 imageType : imageTypes) {
            switch (imageType.getType()) {
                case "P002_001":
                    firstImageType.setSize(imageType.getSize());
                    firstImageType.setList(imageType.getList());
                    continue;
                case "P002_002":
                    secondImageType.setSize(imageType.getSize());
                    secondImageType.setList(imageType.getList());
                    continue;
                case "P002_003":
                    thirdImageType.setSize(imageType.getSize());
                    thirdImageType.setList(imageType.getList());
                    continue;
                case "P002_005":
                    fourthImageType.setSize(imageType.getSize());
                    fourthImageType.setList(imageType.getList());
                    continue;
                case "P002_007":
                    fifthImageType.setSize(imageType.getSize());
                    fifthImageType.setList(imageType.getList());
                    continue;
            }
        }
    }

    private void showOptionPopup(final TextView anchor, List<String> optionNames) {
        // A new popup is built on each call. The field keeps the latest one so the item listener
        // can dismiss it.
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setAdapter(new ArrayAdapter(activity,
                android.R.layout.simple_list_item_1, optionNames));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The branch is chosen by the anchor's view id, so a view passed in that matches
                // neither id only closes the popup.
                switch (anchor.getId()) {
                    case R.id.tv_model_select:
                        selectedPosition = position;
                        BaseDict model = modelOptions.get(position);
                        // Writing modelid and model here is repeated inside applyModel. applyModel
                        // also updates selectedModelId, which onSubmitClick checks.
                        submitRequest.contractInfo.setModelid(model.getSystemid());
                        submitRequest.contractInfo.setModel(model.getItemval());
                        // 从当前贷款方式对应显示对应的显示和图片
                        contractBinding.ticketDateText.setText(model.getItemval());
                        applyModel(model);
                        break;
                    case R.id.tv_witness:
                        selectedPosition = position;
                        Ticket witness = witnessTickets.get(position);
                        // The witness's serial number is sent as the witness id, and its display
                        // name goes both into contractInfo and onto the page.
                        submitRequest.contractInfo.setWitnessId(witness.getSerialno());
                        submitRequest.contractInfo.setWitnessName(witness.getTicketName());
                        contractBinding.witnessNameText.setText(witness.getTicketName());
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(anchor);
        // The popup is not modal, so touches outside it still reach the page.
        popupWindow.setModal(false);
        popupWindow.show();
    }

    /**
     * 根据贷款方式加载不同的图片类型和显示对应的上传资料
     */
    private void applyModel(BaseDict selectModel) {
        // Called both from bindContract with the saved mode and from the popup, so it sets the
        // submit fields and the page state alike.
        selectedModelId = selectModel.getSystemid();
        submitRequest.contractInfo.setModelid(selectedModelId);
        // 设置选择的贷款模式到提交的实体
        submitRequest.contractInfo.setModel(selectModel.getItemval());
        // 贷款类型为1且贷款模式不是04时显示开票日期
        if (submitRequest.contractInfo.getLoanType() == 1) {
            if ("04".equals(selectedModelId)) {
                contractBinding.ticketDateLayout.setVisibility(View.GONE);
            } else {
                contractBinding.ticketDateLayout.setVisibility(View.VISIBLE);
            }
        } else {
            contractBinding.ticketDateLayout.setVisibility(View.GONE);
        }

        // 更新下方的影像资料部分
        imageTypes.clear();
        // Modes 01, 02, 05 and 06 show all five types, 03 and 07 leave out the second, and 04 and
        // 08 show only the third and fifth. Any other id leaves the list empty.
        switch (selectedModelId) {
            case "01":
            case "02":
            case "05":
            case "06":
                imageTypes.add(firstImageType);
                imageTypes.add(secondImageType);
                imageTypes.add(thirdImageType);
                imageTypes.add(fourthImageType);
                imageTypes.add(fifthImageType);
                break;
            case "03":
            case "07":
                imageTypes.add(firstImageType);
                imageTypes.add(thirdImageType);
                imageTypes.add(fourthImageType);
                imageTypes.add(fifthImageType);
                break;
            case "04":
            case "08":
                imageTypes.add(thirdImageType);
                imageTypes.add(fifthImageType);
                break;
        }

        // 查找当前选中的贷款模式对应的贷款材料
        String docs = "";
        // The loop does not stop at a match, so when several templates share the mode number, the
        // last one decides the text.
        for (LoanModelData dataItem : loanModels) {
            if (dataItem.getLoanModelNo().equals(selectedModelId)) {
                // 显示附加资料上传的说明
                docs = describeLoanDocs(dataItem);
            }
        }
        // 贷款类型为1、车型类型为1至4且贷款模式为01至03时，提示附加发票
        if (submitRequest.contractInfo.getLoanType() == 1 &&
                (submitRequest.contractInfo.getCarTypeId().equals("1") || submitRequest.contractInfo.getCarTypeId().equals("2") || submitRequest.contractInfo.getCarTypeId().equals("3") || submitRequest.contractInfo.getCarTypeId().equals("4")) &&
                (selectedModelId.equals("01") || selectedModelId.equals("02") || selectedModelId.equals("03"))) {
            contractBinding.agreementSignLabel.setText("附加上传资料：发票;" + submitRequest.contractInfo.getLoanTips() + docs);
        } else {
            contractBinding.agreementSignLabel.setText("附加上传资料：" + submitRequest.contractInfo.getLoanTips() + docs);
        }

        // 更新影像资料
        imageAdapter.notifyDataSetChanged();
    }
}
