/*
 * Drives the applicant and guarantor entry screen: it shows or hides the co-applicant and
 * first-guarantor sections, keeps the new/used vehicle radio choice in step with the loan type the
 * server allows, gathers the entries into one GuarantorInfo object and posts it. For a new
 * application, init creates an empty GuarantorInfo and asks the server which loan type is
 * permitted. For an existing one, it loads the relation dictionary first, then the saved info,
 * which fillViews writes into the views. Click handlers change guarantorInfo and view visibility
 * directly, and validateInput copies every text field into it before checking. onNextClick
 * validates and hands off to the activity's location-permission check; submitApply, which
 * checkApplyType calls when isSubmit is true, posts the data, and the returned id opens the
 * electronic authorization screen.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.GuarantorBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DensityUtils;
import com.welbera.mobile.cheryfs2.common.click.DialogHelper;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.click.JsonUtils;
import com.welbera.mobile.cheryfs2.common.click.NetworkHelper;
import com.welbera.mobile.cheryfs2.common.utilcode.DeviceUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.ActivityPresenter;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;
import com.welbera.mobile.cheryfs2.model.dao.helper.UserInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.GuarantorInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.LocationInfo;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.CreatApplyActivity;
import com.welbera.mobile.cheryfs2.view.activity.applyflow.ElectronicAuthorizationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：</br>
 * 申请信息页面的presenter
 * 控制UI的显示、隐藏
 * 控制用户信息的保存值
 */
public class ApplyInfoPresenter extends ActivityPresenter {
    /**
     * Cast from the base binding in init; stays null when the binding is another type, and every
     * handler assumes it is set.
     */
    private GuarantorBinding applyBinding;
    /**
     * Loan type permitted by the server, as set by applyLoanType: "1" locks the radio to new, "2"
     * to used, and any other value lets the user pick either. That includes the initial empty
     * string, which remains for an existing application because init never calls checkApplyType on
     * that path.
     */
    private String applyType = "";
    /**
     * Empty for a new application; replaced by the id the server returns after a successful save,
     * so a later submitApply sends that id as applicationId.
     */
    String applyId;
    /**
     * Holds the most recently built picker so the item-click handler can dismiss it; it is
     * reassigned on every open.
     */
    private ListPopupWindow relationPopup;
    /**
     * Created once in init and refilled in place by onRelationDictsLoaded. It stays empty if the
     * dictionary request fails, which makes the relation pickers do nothing and leaves fillViews
     * unable to set relation labels.
     */
    private List<BaseDict> relationDicts;
    /**
     * Single mutable model for the screen: handlers, the radio listener and validateInput write
     * into it, fillViews reads it, and onGuarantorInfoLoaded swaps in the server's instance. It
     * must exist before any radio button gets checked, because the radio listener writes to it.
     */
    private GuarantorInfo guarantorInfo;

    public ApplyInfoPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // Any other binding leaves applyBinding null and skips all setup.
        if (!(binding instanceof GuarantorBinding)) return;
        applyBinding = (GuarantorBinding) binding;
        applyId = ((CreatApplyActivity) activity).getApplicationId();
        relationDicts = new ArrayList<>();
        // New application: guarantorInfo is created before fillViews checks radio buttons, since
        // the radio listener writes into it. The radio choice made by fillViews is later
        // overridden by checkApplyType once the server answers.
        if (TextUtils.isEmpty(applyId)) {
            loadRelationDicts();
            bindLoanTypeRadio();
            guarantorInfo = new GuarantorInfo();
            checkApplyType(false, null);
            fillViews();
        } else {
            // Existing application: nothing is filled yet; loadRelationDicts chains to
            // loadGuarantorInfo, which ends in fillViews.
            bindLoanTypeRadio();
            loadRelationDicts();
        }
    }

    /**
     * Writes guarantorInfo into the views. Relation labels come from matching each dict's systemid
     * against the saved relation id, so they appear only if relationDicts is already loaded.
     * Second-guarantor fields are not filled here.
     */
    private void fillViews() {
        applyBinding.tvCustomerCertType.setText(R.string.identity);
        applyBinding.tvCoborrowerCertType.setText(R.string.identity);
        applyBinding.tvGuarantor1CertType.setText(R.string.identity);
        applyBinding.tvGuarantor2CertType.setText(R.string.identity);

        // Any loan type other than "1", null included, selects used and shows the VIN row;
        // checking a button here can also fire the listener set in bindLoanTypeRadio.
        if ("1".equals(guarantorInfo.getLoanType())) {
            applyBinding.rbAutoTypeNew.setChecked(true);
            applyBinding.rbAutoTypeOld.setChecked(false);
            applyBinding.llFrameNumber.setVisibility(View.GONE);
        } else {
            applyBinding.rbAutoTypeNew.setChecked(false);
            applyBinding.rbAutoTypeOld.setChecked(true);
            applyBinding.llFrameNumber.setVisibility(View.VISIBLE);
            applyBinding.etVinNumber.setText(guarantorInfo.vinNumber);
        }
        applyBinding.etCustomerName.setText(guarantorInfo.customerName);
        applyBinding.etCustomerId.setText(guarantorInfo.customerId);
        // btnCancel is shown exactly when the coborrower block is hidden; onAddCoborrowerClick and
        // onRemoveCoborrowerClick keep the same pairing.
        if ("1".equals(guarantorInfo.coborrowerFlag)) {
            applyBinding.llBorrowedPerson.setVisibility(View.VISIBLE);
            applyBinding.btnCancel.setVisibility(View.GONE);
            applyBinding.etCoborrowerName.setText(guarantorInfo.coborrowerName);
            applyBinding.etCoborrowerId.setText(guarantorInfo.coborrowerId);
            // There is no break, so if several dicts share the systemid the last label wins; with
            // no match the text stays as it was.
            for (BaseDict dict : relationDicts) {
                if (dict.getSystemid().equals(guarantorInfo.coborrowerRelation)) {
                    applyBinding.tvSelectCustomer.setText(dict.getItemval());
                }
            }
        } else {
            applyBinding.llBorrowedPerson.setVisibility(View.GONE);
            applyBinding.btnCancel.setVisibility(View.VISIBLE);
        }

        // Same pattern for the first guarantor, paired with btnSubmit visibility.
        if ("1".equals(guarantorInfo.guarantorFirstFlag)) {
            applyBinding.llGuarantor1.setVisibility(View.VISIBLE);
            applyBinding.btnSubmit.setVisibility(View.GONE);
            applyBinding.etGuarantor1Name.setText(guarantorInfo.guarantorFirstName);
            applyBinding.etGuarantor1Id.setText(guarantorInfo.guarantorFirstId);
            for (BaseDict dict : relationDicts) {
                if (dict.getSystemid().equals(guarantorInfo.guarFirstRelation)) {
                    applyBinding.tvSelectGuarantor1.setText(dict.getItemval());
                }
            }
        } else {
            applyBinding.llGuarantor1.setVisibility(View.GONE);
            applyBinding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    //车型选择框选择listener
    private void bindLoanTypeRadio() {
        // Enforces applyType: tapping the forbidden type checks the permitted button back and
        // shows a toast, leaving loanType alone. Example: with applyType "2", tapping new
        // re-checks old, and that re-check fires this listener again with rb_auto_type_old, whose
        // branch sets loanType "2" and shows the VIN row.
        applyBinding.rgAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_auto_type_new:
                        if ("2".equals(applyType)) {
                            applyBinding.rbAutoTypeNew.setChecked(false);
                            applyBinding.rbAutoTypeOld.setChecked(true);
                            ToastUtils.showLong(R.string.alert_cannont_create_apply_old);
                        } else {
                            // Hiding the VIN row does not clear etVinNumber; validateInput still
                            // copies its text but only requires it when loan type is "2".
                            guarantorInfo.setLoanType("1");
                            applyBinding.llFrameNumber.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb_auto_type_old:
                        if ("1".equals(applyType)) {
                            applyBinding.rbAutoTypeNew.setChecked(true);
                            applyBinding.rbAutoTypeOld.setChecked(false);
                            ToastUtils.showLong(R.string.alert_cannont_create_apply_new);
                        } else {
                            guarantorInfo.setLoanType("2");
                            applyBinding.llFrameNumber.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    //添加共申人
    public void onAddCoborrowerClick(View view) {
        // A null view skips the fast-click filter, so code can call these handlers directly
        // without throttling; every handler below uses the same guard.
        if (null != view && ClickFilter.isFastClick()) return;
        applyBinding.llBorrowedPerson.setVisibility(View.VISIBLE);
        applyBinding.btnCancel.setVisibility(View.GONE);
        guarantorInfo.coborrowerFlag = "1";
    }

    //添加担保人
    public void onAddGuarantorClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        // The block is only switched on when the flag is "0", but btnSubmit is hidden either way.
        if (guarantorInfo.guarantorFirstFlag.equals("0")) {
            applyBinding.llGuarantor1.setVisibility(View.VISIBLE);
            guarantorInfo.guarantorFirstFlag = "1";
        }
        applyBinding.btnSubmit.setVisibility(View.GONE);
    }

    //解除共申人
    public void onRemoveCoborrowerClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        // Clears the model and the visible inputs. The label in tvSelectCustomer keeps its text,
        // but the relation id is emptied, so validation will demand a fresh pick.
        guarantorInfo.coborrowerFlag = "0";
        guarantorInfo.coborrowerId = "";
        guarantorInfo.coborrowerName = "";
        guarantorInfo.coborrowerRelation = "";
        applyBinding.etCoborrowerName.setText("");
        applyBinding.etCoborrowerId.setText("");
        applyBinding.llBorrowedPerson.setVisibility(View.GONE);
        applyBinding.btnCancel.setVisibility(View.VISIBLE);
    }

    //解除担保人
    public void onRemoveGuarantorClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        applyBinding.llGuarantor1.setVisibility(View.GONE);
        // As with the coborrower, tvSelectGuarantor1 keeps its text while guarFirstRelation is
        // emptied.
        guarantorInfo.guarantorFirstFlag = "0";
        guarantorInfo.guarantorFirstId = "";
        guarantorInfo.guarantorFirstName = "";
        guarantorInfo.guarFirstRelation = "";
        applyBinding.etGuarantor1Name.setText("");
        applyBinding.etGuarantor1Id.setText("");
        applyBinding.btnSubmit.setVisibility(View.VISIBLE);

    }

    //删除第二个担保人
    public void onRemoveGuarantor2Click(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        applyBinding.llGuarantor2.setVisibility(View.GONE);
        // Only the flag is reset. Name and ID are copied again from their still-filled edit texts
        // by the next validateInput, and guarSecondRelation keeps its value.
        guarantorInfo.guarantorSecondFlag = "0";
        applyBinding.btnSubmit.setVisibility(View.VISIBLE);
    }

    //共申人和申请人的关系选择
    public void onCoborrowerRelationClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        // Passes the shared list; while it is empty the picker silently does nothing.
        showRelationPicker(applyBinding.tvSelectCustomer, relationDicts);
    }

    //担保人和申请人的关系选择
    public void onGuarantorRelationClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        showRelationPicker(applyBinding.tvSelectGuarantor1, relationDicts);
    }

    //第二个担保人和申请人的关系选择
    public void onGuarantor2RelationClick(View view) {
        if (null != view && ClickFilter.isFastClick()) return;
        showRelationPicker(applyBinding.tvSelectGuarantor2, relationDicts);
    }

    //点击创建申请信息提交按钮
    public void onNextClick(View view) {
        //防连点
        if (null != view && ClickFilter.isFastClick()) return;
        //校验信息是否正确
        if (!validateInput()) return;
        ((CreatApplyActivity) activity).checkLocationPermission();
    }

    //获取可申请的车型 isSubmit 为 true 时提交申请 否则绑定车型
    public void checkApplyType(Boolean isSubmit, LocationInfo locationInfo) {
        // Fetches the list for the user's spCode. With a non-empty list, submit mode calls
        // submitApply with the location; otherwise the first entry becomes the allowed loan type.
        // An empty list does neither, so the radio state is unchanged and nothing is submitted.
        // The indicator shown on subscribe is hidden only in onComplete or onError, and
        // submitApply shows its own.
        String spCode = UserInfoHelper.getUser().getSpCode();
        ApplyRepository.getInstance()
                .getDocumentNames(spCode)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<List<String>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<String> list) {
                        if (list != null && list.size() > 0) {
                            if (isSubmit) {
                                submitApply(locationInfo);
                            } else {
                                applyLoanType(list.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // When only binding the type, a failure falls back to "1" (new only)
                        // before reporting. An ApiException also opens a dialog whose button
                        // finishes the activity; other errors only show a toast.
                        if (!isSubmit) {
                            applyLoanType("1");
                        }
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                            DialogHelper.showMessageDialog(activity, "温馨提示", e.getMessage(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    activity.finish();
                                }
                            }, null, false);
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

    //申请类型绑定 1新车 2旧车
    private void applyLoanType(String type) {
        // For "3", new is checked and applyType stays "3", which the radio listener treats as
        // allowing both types. Any value other than "1", "2" or "3" unchecks both buttons and
        // shows a dialog whose OK closes the screen through onAlertOkClick.
        applyType = type;
        if (type.equals("1")) {
            applyBinding.rbAutoTypeNew.setChecked(true);
            applyBinding.rbAutoTypeOld.setChecked(false);
            guarantorInfo.setLoanType("1");
        } else if (type.equals("2")) {
            applyBinding.rbAutoTypeNew.setChecked(false);
            applyBinding.rbAutoTypeOld.setChecked(true);
            guarantorInfo.setLoanType("2");
        } else if (type.equals("3")) {
            // Old is not unchecked explicitly; the RadioGroup clears it when new becomes checked.
            applyBinding.rbAutoTypeNew.setChecked(true);
            guarantorInfo.setLoanType("1");
        } else {
            applyBinding.rbAutoTypeNew.setChecked(false);
            applyBinding.rbAutoTypeOld.setChecked(false);
            DialogHelper.showPositiveDialog(activity,
                    R.string.alert_cannont_create_apply,
                    R.string.alert_cannont_create_apply_reason,
                    R.string.ok,
                    this::onAlertOkClick);
        }
    }

    //申请页面 弹出框 选择确定click
    private void onAlertOkClick(DialogInterface dialogInterface, int which) {
        // Bound as the dialog's positive action through a method reference; its arguments are
        // unused.
        activity.finish();
    }

    // 获取关系下拉列表
    private void loadRelationDicts() {
        // On failure the error is reported, relationDicts stays empty, and an existing application
        // is still loaded.
        CommonApi.getInstance().getDicts(9)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<List<BaseDict>>() {
                    // No loading indicator is shown for this request; results go to
                    // onRelationDictsLoaded, which decides whether to load the saved application.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<BaseDict> list) {
                        onRelationDictsLoaded(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                        if (!TextUtils.isEmpty(applyId)) {
                            loadGuarantorInfo();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // 显示下拉列表
    private void showRelationPicker(TextView targetTextView, final List<BaseDict> dicts) {
        // An empty dictionary returns without showing anything or telling the user.
        if (dicts.size() == 0) {
            return;
        }

        final List<String> items = new ArrayList<>();
        for (BaseDict dict : dicts) {
            items.add(dict.getItemval());
        }
        // relationPopup is reassigned here, and the item handler dismisses whatever it holds at
        // the moment of the click.
        relationPopup = new ListPopupWindow(activity);
        relationPopup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        relationPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dicts and items, which were built in the same order, so the
                // shown label and the stored systemid belong to the same entry. Example: picking
                // the third row shows items.get(2) and stores dicts.get(2).getSystemid().
                BaseDict dict = dicts.get(position);
                targetTextView.setText(items.get(position));
                // The model field is chosen by the anchor's view id; a target whose id is none of
                // the three cases updates only the label.
                switch (targetTextView.getId()) {
                    case R.id.tv_relate1:
                        guarantorInfo.coborrowerRelation = dict.getSystemid();
                        break;
                    case R.id.tv_relate2:
                        guarantorInfo.guarFirstRelation = dict.getSystemid();
                        break;
                    case R.id.tv_relate3:
                        guarantorInfo.guarSecondRelation = dict.getSystemid();
                        break;
                }
                relationPopup.dismiss();
            }
        });
        relationPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        relationPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        relationPopup.setAnchorView(targetTextView);
        relationPopup.setModal(false);
        relationPopup.show();
    }

    // 获取关系下拉列表后回调
    private void onRelationDictsLoaded(List<BaseDict> dicts) {
        // clear plus addAll keeps the same list object that the pickers and fillViews read.
        relationDicts.clear();
        relationDicts.addAll(dicts);
        // Loading the saved application only after the dicts are in keeps the relation lookups in
        // fillViews from running against an empty list. If the dict request fails, the error
        // callback loads it instead, without relation labels.
        if (!TextUtils.isEmpty(applyId)) {
            loadGuarantorInfo();
        }
    }

    // 校验UI
    private boolean validateInput() {
        // Copies every edit text, hidden sections included, into guarantorInfo before any check,
        // so the model matches the screen even when validation fails. Checks run in order and stop
        // at the first failure with a toast: VIN for loan type "2", applicant name and ID, then
        // coborrower name, ID and relation when its flag is "1", then the same for the first
        // guarantor. Second-guarantor fields are copied but never checked.
        guarantorInfo.vinNumber = applyBinding.etVinNumber.getText().toString().trim();
        guarantorInfo.customerName = applyBinding.etCustomerName.getText().toString().trim();
        guarantorInfo.customerId = applyBinding.etCustomerId.getText().toString().trim();
        guarantorInfo.coborrowerName = applyBinding.etCoborrowerName.getText().toString().trim();
        guarantorInfo.coborrowerId = applyBinding.etCoborrowerId.getText().toString().trim();
        guarantorInfo.guarantorFirstName = applyBinding.etGuarantor1Name.getText().toString().trim();
        guarantorInfo.guarantorFirstId = applyBinding.etGuarantor1Id.getText().toString().trim();
        guarantorInfo.guarantorSecondName = applyBinding.etGuarantor2Name.getText().toString().trim();
        guarantorInfo.guarantorSecondId = applyBinding.etGuarantor2Id.getText().toString().trim();
        if ("2".equals(guarantorInfo.getLoanType()) && TextUtils.isEmpty(guarantorInfo.vinNumber)) {
            ToastUtils.showLong("请填写车架号");
            return false;
        }
        if (TextUtils.isEmpty(guarantorInfo.customerName)) {
            ToastUtils.showLong("请填写申请人姓名");
            return false;
        }
        if (!DensityUtils.isIdCard(guarantorInfo.customerId)) {
            ToastUtils.showLong("申请人的身份证号有误！");
            return false;
        }
        if ("1".equals(guarantorInfo.coborrowerFlag)) {
            if (TextUtils.isEmpty(guarantorInfo.coborrowerName)) {
                ToastUtils.showLong("请填写共申人姓名");
                return false;
            }
            if (!DensityUtils.isIdCard(guarantorInfo.coborrowerId)) {
                ToastUtils.showLong("共申人的身份证号有误！");
                return false;
            }
            if (TextUtils.isEmpty(guarantorInfo.coborrowerRelation)) {
                ToastUtils.showLong("请选择共申人和申请人关系");
                return false;
            }
        }
        if ("1".equals(guarantorInfo.guarantorFirstFlag)) {
            if (TextUtils.isEmpty(guarantorInfo.guarantorFirstName)) {
                ToastUtils.showLong("请填写担保人姓名");
                return false;
            }
            if (!DensityUtils.isIdCard(guarantorInfo.guarantorFirstId)) {
                ToastUtils.showLong("担保人的身份证号有误！");
                return false;
            }
            if (TextUtils.isEmpty(guarantorInfo.guarFirstRelation)) {
                ToastUtils.showLong("请选择担保人和申请人关系");
                return false;
            }
        }
        return true;
    }

    // 参数校验通过后 还需要获取定位信息 设备信息 封装请求 并且进行任务提交
    public void submitApply(LocationInfo location) {
        // Runs validateInput again, since this can be reached from checkApplyType after the
        // location step, so the fields are re-read from the screen. It then stamps the user's
        // spCode, device and network details, one fixed certificate type for all four people, the
        // location as JSON and the current applyId.
        if (!validateInput()) return;
        UserInfo user = UserInfoHelper.getUser();
        guarantorInfo.spCode = user.getSpCode();
        String androidId = DeviceUtils.getAndroidID();
        // The Android ID is preferred; the MAC address is used only when that ID is empty.
        String deviceId = TextUtils.isEmpty(androidId) ? DeviceUtils.getMacAddress() : androidId;
        guarantorInfo.deviceType = "0";
        guarantorInfo.deviceImei = deviceId;
        guarantorInfo.deviceName = DeviceUtils.getModel();
        // Appending "" turns the numeric operator and network codes into strings.
        guarantorInfo.deviceOperator = NetworkHelper.getOperatorCode() + "";
        guarantorInfo.deviceNetType = NetworkHelper.getNetworkTypeCode() + "";
        guarantorInfo.typeOfCertificate = "110001";
        guarantorInfo.typeOfCertificateCobo = "110001";
        guarantorInfo.typeOfCertificateGua1 = "110001";
        guarantorInfo.typeOfCertificateGua2 = "110001";
        guarantorInfo.location = JsonUtils.toJson(location);
        guarantorInfo.applicationId = applyId;
        ApplyRepository.getInstance().saveGuarantorInfo(guarantorInfo)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    // The parameter shadows the field; onApplyIdReceived is what writes it to the
                    // field.
                    @Override
                    public void onNext(String applyId) {
                        onApplyIdReceived(applyId);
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

    // 提交申请任务后回调 保存申请编号 并跳转到电子授权页面
    private void onApplyIdReceived(String applyId) {
        // Keeping the id means a repeat submit from this screen sends it as applicationId.
        this.applyId = applyId;
        ElectronicAuthorizationActivity.start(activity, applyId,guarantorInfo.getLoanType());
    }

    // 获取已有申请的担保信息
    private void loadGuarantorInfo() {
        // Loading is shown before subscribing here, unlike the other requests, which show it in
        // onSubscribe; it is hidden on error or completion.
        showLoading();
        ApplyRepository.getInstance().getGuarantorInfo(applyId)
                .compose(new ActivityTransformer(activity))
                .subscribe(new io.reactivex.Observer<GuarantorInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onNext(GuarantorInfo info) {
                        onGuarantorInfoLoaded(info);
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
     * Replaces the whole model with the server's object, discarding any earlier edits held in
     * guarantorInfo, and fillViews redraws from it.
     */
    private void onGuarantorInfoLoaded(GuarantorInfo info) {
        guarantorInfo = info;
        fillViews();
    }
}
