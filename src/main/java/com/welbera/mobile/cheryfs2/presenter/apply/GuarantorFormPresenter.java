/*
 * Runs an application form that records the applicant's marriage status, an optional spouse, an
 * optional coborrower and up to two guarantors. init starts three server loads: the saved record
 * and two dictionaries. Their callbacks may arrive in any order, so each one renders only what its
 * data allows, and the render and spouse-sync methods are built to run more than once. Radio
 * groups and picker popups write choices straight into the shared guarantor object, while the
 * validate methods copy edit-text values into it and blank any section that is switched off.
 * Sending the SMS code saves that object after full validation and starts a 60-second resend lock.
 * Submitting asks the server whether the flags are complete before leaving the screen.
 */
package com.welbera.mobile.cheryfs2.presenter.apply;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.GuarantorBinding2;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.ErrorHandler;
import com.welbera.mobile.cheryfs2.common.click.ExceptionToaster;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.core.BasePresenter;
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.ApiException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.CommonApi;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 担保人信息P层
 */
public class GuarantorFormPresenter extends BasePresenter {
    /**
     * Typed view of dataBinding, set in init only when the binding is a GuarantorBinding2; every
     * other method assumes it is set.
     */
    private GuarantorBinding2 binding;
    /**
     * The record being edited. loadGuarantor replaces it with the server copy, so listeners read
     * this field on each call rather than holding the first instance.
     */
    private Guarantor guarantor;
    /**
     * The latest picker popup, kept so onBackPressed can close it; a new one is created on each
     * picker click.
     */
    private ListPopupWindow relationPopup;
    /**
     * Relation dictionary shared by all three relation pickers. Its spouse entry (9702) is removed
     * and reinserted as the marriage status changes, so it can be one entry shorter than the
     * server list.
     */
    private List<BaseDict> coborrowerRelations;
    /**
     * Marriage-status dictionary; while it is empty, showMarriageStatus and the status picker do
     * nothing.
     */
    private List<BaseDict> marriageDicts;
    /**
     * The 9702 entry from the relation dictionary, kept for reinsertion after removal; null if the
     * dictionary is not loaded or has no such entry.
     */
    private BaseDict spouseRelation;
    /**
     * Position the spouse entry had in the server list, so reinsertion restores the order.
     * Example: the entry sits at index 2 of 5; removing it leaves 4, and add(2, …) puts it back in
     * place. The index stays in range because only that one entry is ever missing.
     */
    private int spouseRelationIndex;

    /**
     * Sixty-second resend lock, started by sendSmsCode and cancelled when the request fails.
     */
    private CountDownTimer countDownTimer;

    /**
     * Whole seconds left on the resend lock, updated on each tick; 0 means no lock.
     */
    private long secondsLeft = 0;

    /**
     * Fields are set up in init rather than here.
     */
    public GuarantorFormPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type nothing is wired: no listeners and no loads.
        if (!(dataBinding instanceof GuarantorBinding2)) {
            return;
        }
        binding = (GuarantorBinding2) dataBinding;
        // Placeholder so the radio listeners have an object to write to before the saved record
        // arrives.
        guarantor = new Guarantor();
        // Asynchronous; when the record arrives, fillForm resets the radio buttons and labels from
        // it.
        loadGuarantor();
        bindRadioListeners();
        // Defaults both sections to "no". The listeners are already attached, so if the state
        // changes they set the flags to "0" and hide the sections. setChecked notifies only on a
        // change.
        binding.rbNo1.setChecked(true);
        binding.rbNo2.setChecked(true);

        coborrowerRelations = new ArrayList<>();
        marriageDicts = new ArrayList<>();
        loadMarriageDicts();
        loadRelationDicts();

        // The timer is built once and reused; startCountDown and cancelCountDown are its only
        // controls.
        createCountDown();
        bindSendCodeClick();
    }

    /**
     * 绑定获取短信验证码
     **/
    private void bindSendCodeClick() {
        // ClickFilter drops rapid repeat taps, so a double tap does not start two sends.
        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickFilter.isFastClick()) {
                    sendVerifyCode();
                }
            }
        });
    }

    private void createCountDown() {
        // 60000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                // Rounds down to whole seconds; for example, 40999 ms left gives 40.
                secondsLeft = l / 1000;
            }

            @Override
            public void onFinish() {
                // Resets secondsLeft to 0 so a new code can be requested right away.
                cancelCountDown();
            }
        };
    }

    private void bindRadioListeners() {
        binding.rgCoborrower.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button; flags are stored on the record as the
                // strings "1" and "0".
                switch (i) {
                    case R.id.rb_no1:
                        binding.llCoborrower.setVisibility(View.GONE);
                        guarantor.coborrowerFlag = "0";
                        break;

                    case R.id.rb_yes1:
                        binding.llCoborrower.setVisibility(View.VISIBLE);
                        guarantor.coborrowerFlag = "1";
                        break;
                }
            }
        });

        binding.rgGuarantor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_no2:
                        binding.llGuarantor.setVisibility(View.GONE);
                        guarantor.guarantorFirstFlag = "0";
                        guarantor.guarantorSecondFlag = "0";
                        break;

                    case R.id.rb_yes2:
                        binding.llGuarantor.setVisibility(View.VISIBLE);
                        guarantor.guarantorFirstFlag = "1";
                        // When the section is turned back on, decides from whatever is already
                        // typed whether the second guarantor counts.
                        if (guarantor.guarantorSecondFlag.equals("0")) {
                            collectSecondGuarantor();
                        }
                        break;
                }
            }
        });

    }

    /**
     * 获取短信验证码
     */
    public void sendVerifyCode() {
        // validateAll returns true on failure after showing its own toast. It also copies the
        // field values into guarantor, which the save below sends.
        if (validateAll()) {
            return;
        }
        // The test is greater than 1, so the last second of the lock already allows a new request.
        if (secondsLeft > 1) {
            ToastUtils.showShort("请" + secondsLeft + "秒后再试");
        } else {
            sendSmsCode();
        }
    }


    public void onMarriageStatusClick(View v) {
        // Marriage status is locked while the spouse relation (9702) is chosen for a coborrower
        // or guarantor, even if that section is switched off, since switching back on keeps the
        // relation. Changing it can remove that relation from the list through
        // updateSpouseRelation.
        boolean marriedCoborrower = "9702".equals(guarantor.coborrowerRelation);
        boolean marriedGuarantor = "9702".equals(guarantor.guarantorFirstRelation)
                || "9702".equals(guarantor.guarantorSecondRelation);
        if (marriedCoborrower || marriedGuarantor) {
            ToastUtils.showShort(R.string.alert_marry_staus_disable);
        } else {
            showPickerPopup(binding.tvMarryStatus, marriageDicts);
        }
    }

    public void onRelate1Click(View v) {
        // The relation list depends on the marriage status, because the spouse entry is present
        // only for 9105. A status must therefore be picked before any relation.
        if (TextUtils.isEmpty(guarantor.marriageCode)){
            ToastUtils.showShort(R.string.marry_no_select);
            return;
        }
        showPickerPopup(binding.tvRelate1, coborrowerRelations);
    }

    public void onRelate2Click(View v) {
        if (TextUtils.isEmpty(guarantor.marriageCode)){
            ToastUtils.showShort(R.string.marry_no_select);
            return;
        }
        showPickerPopup(binding.tvRelate2, coborrowerRelations);
    }

    public void onRelate3Click(View v) {
        if (TextUtils.isEmpty(guarantor.marriageCode)){
            ToastUtils.showShort(R.string.marry_no_select);
            return;
        }
        showPickerPopup(binding.tvRelate3, coborrowerRelations);
    }

    /**
     * A null view skips the fast-click filter, so code can call this directly. This path checks
     * only the marriage and spouse section before asking the server.
     */
    public void onSubmitClick(View v) {
        if (v != null && ClickFilter.isFastClick()) {
            return;
        }
        if (validateSpouse()) {
            return;
        }
        // Coborrower and guarantor fields are not checked here; validateAll copies and checks them
        // only on the send-code path.
        submitGuarantor();
    }


    /**
     * 填充担保人信息
     */
    private void fillForm() {
        // Hands the record to the layout's data binding, which fills the bound fields.
        binding.setGuarantor(guarantor);
        // Setting the buttons may run the listeners above, which set section visibility. rbYes2's
        // listener may also recompute guarantorSecondFlag from the current text fields.
        if ("1".equals(guarantor.coborrowerFlag)) {
            binding.rbYes1.setChecked(true);
        } else {
            binding.rbNo1.setChecked(true);
        }

        if ("1".equals(guarantor.guarantorFirstFlag)) {
            binding.rbYes2.setChecked(true);
        } else {
            binding.rbNo2.setChecked(true);
        }
        // Each of these does nothing or only part of its work while its dictionary is still
        // loading; the dictionary callbacks call them again later.
        showMarriageStatus();
        showRelations();
        syncSpouseRelation();
    }


    /**
     * 显示婚姻状况
     */
    private void showMarriageStatus() {
        // Dictionary not loaded yet; loadMarriageDicts calls this again when it arrives.
        if (marriageDicts.size() == 0) return;

        // An empty code leaves the label and the spouse section as they are.
        if (!TextUtils.isEmpty(guarantor.marriageCode)) {
            binding.tvMarryStatus.setText(findItemName(guarantor.marriageCode, marriageDicts));
            // Only status 9105 shows the spouse fields, matching validateSpouse, which reads them
            // only for that status.
            if ("9105".equals(guarantor.marriageCode)) {
                binding.llSpouse.setVisibility(View.VISIBLE);
            } else {
                binding.llSpouse.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示共借人/保证人与主借人的关系
     */
    private void showRelations() {
        // Dictionary not loaded yet; loadRelationDicts calls this again when it arrives.
        if (coborrowerRelations.size() == 0) return;

        if (!TextUtils.isEmpty(guarantor.coborrowerRelation)) {
            binding.tvRelate1.setText(findItemName(guarantor.coborrowerRelation, coborrowerRelations));
            // For the spouse relation the person's own fields are hidden, because validation
            // copies the spouse's name, ID and phone into them.
            if ("9702".equals(guarantor.coborrowerRelation)) {
                // 配偶
                binding.llCoborrowerInfo.setVisibility(View.GONE);
            } else {
                binding.llCoborrowerInfo.setVisibility(View.VISIBLE);
            }
        }

        // Same rule for the first guarantor, using the same relation dictionary.
        if (!TextUtils.isEmpty(guarantor.guarantorFirstRelation)) {
            binding.tvRelate2.setText(findItemName(guarantor.guarantorFirstRelation, coborrowerRelations));
            if ("9702".equals(guarantor.guarantorFirstRelation)) {
                // 配偶
                binding.llGuarantorFirstInfo.setVisibility(View.GONE);
            } else {
                binding.llGuarantorFirstInfo.setVisibility(View.VISIBLE);
            }
        }

        // Same rule for the second guarantor.
        if (!TextUtils.isEmpty(guarantor.guarantorSecondRelation)) {
            binding.tvRelate3.setText(findItemName(guarantor.guarantorSecondRelation, coborrowerRelations));
            if ("9702".equals(guarantor.guarantorSecondRelation)) {
                // 配偶
                binding.llGuarantorSecondInfo.setVisibility(View.GONE);
            } else {
                binding.llGuarantorSecondInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Linear search by system id. It returns the first match's display value, or "" when nothing
     * matches, so an unknown code shows a blank label.
     */
    private String findItemName(String itemCode, List<BaseDict> souce) {
        String result = "";
        for (BaseDict item : souce) {
            if (item.getSystemid().equals(itemCode)) {
                result = item.getItemval();
                break;
            }
        }
        return result;
    }

    /**
     * 提交担保人信息
     */
    private void submitGuarantor() {
        // The application id from ApplyInfoHelper tells the server which record to check.
        String rid = ApplyInfoHelper.getRId();
        ApplyRepository.getInstance()
                .checkGuarantorFlags(rid, guarantor)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer flg) {
                        // Only 1 moves on to TemplateActivity and stores the marriage code through
                        // ApplyInfoHelper; any other value keeps the user here with a toast.
                        if (flg == 1) {
                            TemplateActivity.startAndFinish(activity);
                            ApplyInfoHelper.updateMarriageCode(guarantor.marriageCode);
                        } else {
                            ToastUtils.showShort(R.string.alert_guarantor_no_finished);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // ApiException failures go to ErrorHandler; any other failure is shown as
                        // a toast.
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }
                });
    }


    /**
     * 加载担保人信息
     */
    private void loadGuarantor() {
        String rid = ApplyInfoHelper.getRId();
        ApplyRepository.getInstance()
                .getGuarantor(rid)
                .compose(new ActivityTransformer<>(activity))
                .subscribe(new Observer<Guarantor>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Guarantor data) {
                        // Replaces the placeholder from init, dropping anything the listeners
                        // wrote to it; fillForm then rebuilds the UI from the new object.
                        guarantor = data;
                        fillForm();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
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
                });
    }

    /**
     * 发送短信
     */
    private void sendSmsCode() {
        // The lock starts before the request so repeat taps are refused while it runs; onError
        // cancels it.
        startCountDown();
        // Links the saved record to the current application before it is sent.
        guarantor.rId = ApplyInfoHelper.getRId();
        // The code is sent by saving the whole record, so validateAll must run first to copy the
        // latest field values into it.
        ApplyRepository.getInstance()
                .saveGuarantor(guarantor)
                .compose(new NullableActivityTransformer<>(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String result) {
                        ToastUtils.showShort("发送短信成功！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the lock on failure lets the user retry at once.
                        cancelCountDown();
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
     * Requests dictionary 9 for the relation pickers; unlike the other loads, this one shows no
     * loading indicator.
     */
    private void loadRelationDicts() {
        CommonApi.getInstance()
                .getDicts(9)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<BaseDict> data) {
                        // Clearing before adding keeps a repeated emission from duplicating
                        // entries.
                        coborrowerRelations.clear();
                        coborrowerRelations.addAll(data);
                        // There is no break, so with duplicate 9702 entries the last one is kept.
                        // With none, spouseRelation stays null and no spouse entry is ever
                        // reinserted.
                        for (int i = 0; i < coborrowerRelations.size(); i++) {
                            if (coborrowerRelations.get(i).getSystemid().equals("9702")) {
                                spouseRelationIndex = i;
                                spouseRelation = coborrowerRelations.get(i);
                            }
                        }
                        // Renders the relation labels if the record has arrived, then removes the
                        // spouse entry unless the status is 9105. Before the record arrives
                        // marriageCode is empty, so the entry stays out until fillForm's sync puts
                        // it back.
                        showRelations();
                        syncSpouseRelation();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }
                });
    }

    /**
     * Requests dictionary 12 for the marriage-status picker.
     */
    private void loadMarriageDicts() {
        CommonApi.getInstance()
                .getDicts(12)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<BaseDict> data) {
                        marriageDicts.clear();
                        marriageDicts.addAll(data);
                        // Fills the status label if the record arrived first.
                        showMarriageStatus();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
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
                });
    }

    /**
     * 填写保证人信息的验证
     *
     * @return true,验证失败 false,验证通过
     */
    private boolean validateAll() {
        // Order matters: validateSpouse fills the spouse fields that the coborrower and guarantor
        // checks copy when their relation is 9702.
        if (validateSpouse()) return true;
        if (validateCoborrower()) return true;
        if (validateFirstGuarantor()) return true;

        // At least one of the coborrower or first-guarantor sections must be switched on.
        if (!guarantor.coborrowerFlag.equals("1") && !guarantor.guarantorFirstFlag.equals("1")) {
            ToastUtils.showShort("请确认是否已经增加共申人或担保人！");
            return true;
        }

        return false;
    }

    /**
     * Returns true with a toast at the first failing check. On success, the first and possibly
     * second guarantor fields on the record hold the values to save.
     */
    private boolean validateFirstGuarantor() {
        if (guarantor.guarantorFirstFlag.equals("1")) {
            if (TextUtils.isEmpty(guarantor.guarantorFirstRelation)) {
                ToastUtils.showShort(R.string.guar_relation2_no_empty);
                return true;
            }
            // For the spouse relation the guarantor takes the spouse's details instead of the
            // hidden fields.
            if ("9702".equals(guarantor.guarantorFirstRelation)) {
                guarantor.guarantorFirstName = guarantor.spouseName;
                guarantor.guarantorFirstId = guarantor.spouseId;
                guarantor.guarantorFirstPhone = guarantor.spousePhone;
            } else {
                guarantor.guarantorFirstName = binding.etGuarantorFirstName.getText().toString().trim();
                guarantor.guarantorFirstId = binding.etGuarantorFirstId.getText().toString().trim();
                guarantor.guarantorFirstPhone = binding.etGuarantorFirstPhone.getText().toString().trim();
                if (TextUtils.isEmpty(guarantor.guarantorFirstName)) {
                    ToastUtils.showShort(R.string.guar_name2_no_empty);
                    return true;
                }
                if (TextUtils.isEmpty(guarantor.guarantorFirstId)) {
                    ToastUtils.showShort(R.string.guar_idcard2_no_empty);
                    return true;
                }
                // Accepts an ID that passes either RegexUtils check, the 18- or the 15-character
                // form.
                if (!RegexUtils.isIDCard18(guarantor.guarantorFirstId) && !RegexUtils.isIDCard15(guarantor.guarantorFirstId)) {
                    ToastUtils.showShort(R.string.guar_idcard2_no_correct);
                    return true;
                }
                if (TextUtils.isEmpty(guarantor.guarantorFirstPhone)) {
                    ToastUtils.showShort(R.string.guar_phone2_no_empty);
                    return true;
                }
                if (!RegexUtils.isMobileSimple(guarantor.guarantorFirstPhone)) {
                    ToastUtils.showShort(R.string.guar_phone2_no_correct);
                    return true;
                }
            }

            // 收集第二担保人信息
            collectSecondGuarantor();

            // collectSecondGuarantor just set this flag. An incomplete non-spouse entry gives "0"
            // and is skipped rather than rejected.
            if (guarantor.guarantorSecondFlag.equals("1")) {
                // 填写第二担保人信息
                if ("9702".equals(guarantor.guarantorSecondRelation)) {
                    // Spouse relation: copies the details validateSpouse just read.
                    guarantor.guarantorSecondName = guarantor.spouseName;
                    guarantor.guarantorSecondId = guarantor.spouseId;
                    guarantor.guarantorSecondPhone = guarantor.spousePhone;
                } else {
                    // For a non-spouse relation, collectSecondGuarantor already ensured the fields
                    // are non-empty, so only the formats are checked here.
                    if (!RegexUtils.isIDCard18(guarantor.guarantorSecondId) && !RegexUtils.isIDCard15(guarantor.guarantorSecondId)) {
                        ToastUtils.showShort(R.string.guar_idcard3_no_correct);
                        return true;
                    }
                    if (!RegexUtils.isMobileSimple(guarantor.guarantorSecondPhone)) {
                        ToastUtils.showShort(R.string.guar_phone3_no_correct);
                        return true;
                    }
                }
            }

        } else {
            // 不填写担保人信息时，清空第一、第二担保人信息
            guarantor.guarantorFirstName = "";
            // Section off: names, IDs and phones of both guarantors are blanked so the save sends
            // no stale values; relations and flags are kept.
            guarantor.guarantorFirstId = "";
            guarantor.guarantorFirstPhone = "";

            guarantor.guarantorSecondName = "";
            guarantor.guarantorSecondId = "";
            guarantor.guarantorSecondPhone = "";
        }
        return false;
    }

    /**
     * Same pattern as validateFirstGuarantor, for the single coborrower: true with a toast at the
     * first failing check.
     */
    private boolean validateCoborrower() {
        if (guarantor.coborrowerFlag.equals("1")) {
            if (TextUtils.isEmpty(guarantor.coborrowerRelation)) {
                ToastUtils.showShort(R.string.guar_relation1_no_empty);
                return true;
            }
            // The spouse relation reuses the spouse fields that validateSpouse filled just before
            // this.
            if ("9702".equals(guarantor.coborrowerRelation)) {
                guarantor.coborrowerName = guarantor.spouseName;
                guarantor.coborrowerId = guarantor.spouseId;
                guarantor.coborrowerPhone = guarantor.spousePhone;
            } else {
                guarantor.coborrowerName = binding.etCoborrowerName.getText().toString().trim();
                guarantor.coborrowerId = binding.etCoborrowerId.getText().toString().trim();
                guarantor.coborrowerPhone = binding.etCoborrowerPhone.getText().toString().trim();
                if (TextUtils.isEmpty(guarantor.coborrowerName)) {
                    ToastUtils.showShort(R.string.guar_name1_no_empty);
                    return true;
                }
                if (TextUtils.isEmpty(guarantor.coborrowerId)) {
                    ToastUtils.showShort(R.string.guar_idcard1_no_empty);
                    return true;
                }
                if (!RegexUtils.isIDCard18(guarantor.coborrowerId) && !RegexUtils.isIDCard15(guarantor.coborrowerId)) {
                    ToastUtils.showShort(R.string.guar_idcard1_no_correct);
                    return true;
                }
                if (TextUtils.isEmpty(guarantor.coborrowerPhone)) {
                    ToastUtils.showShort(R.string.guar_phone1_no_empty);
                    return true;
                }
                if (!RegexUtils.isMobileSimple(guarantor.coborrowerPhone)) {
                    ToastUtils.showShort(R.string.guar_phone1_no_correct);
                    return true;
                }
            }
        } else {
            // 清空共借人信息
            guarantor.coborrowerName = "";
            // Section off: the coborrower's details are blanked, but the relation and flag are
            // kept.
            guarantor.coborrowerId = "";
            guarantor.coborrowerPhone = "";
        }
        return false;
    }

    /**
     * Called first by validateAll and alone by onSubmitClick; the spouse fields are read only for
     * status 9105.
     */
    private boolean validateSpouse() {
        if (TextUtils.isEmpty(guarantor.marriageCode)) {
            ToastUtils.showShort(R.string.marry_no_select);
            return true;
        }
        if ("9105".equals(guarantor.marriageCode)) {
            guarantor.spouseName = binding.etSpouseName.getText().toString().trim();
            guarantor.spouseId = binding.etSpouseId.getText().toString().trim();
            guarantor.spousePhone = binding.etSpousePhone.getText().toString().trim();
            // Income must be non-empty, but its format is not checked.
            guarantor.spouseMonthlyIncome = binding.etSpouseIncome.getText().toString().trim();

            if (TextUtils.isEmpty(guarantor.spouseName)) {
                ToastUtils.showShort(R.string.spouse_name_no_empty);
                return true;
            }
            if (TextUtils.isEmpty(guarantor.spouseId)) {
                ToastUtils.showShort(R.string.spouse_id_no_empty);
                return true;
            }
            if (!RegexUtils.isIDCard18(guarantor.spouseId) && !RegexUtils.isIDCard15(guarantor.spouseId)) {
                ToastUtils.showShort(R.string.spouse_id_no_correct);
                return true;
            }
            if (TextUtils.isEmpty(guarantor.spousePhone)) {
                ToastUtils.showShort(R.string.spouse_phone_no_empty);
                return true;
            }
            if (!RegexUtils.isMobileSimple(guarantor.spousePhone)) {
                ToastUtils.showShort(R.string.spouse_phone_no_correct);
                return true;
            }

            if (TextUtils.isEmpty(guarantor.spouseMonthlyIncome)) {
                ToastUtils.showShort(R.string.spouse_monthly_income_no_correct);
                return true;
            }
        } else {
            // 清空配偶信息
            guarantor.spouseName = "";
            // Any other status blanks these fields, so a 9702 copy would carry empty values. The
            // status lock in onMarriageStatusClick keeps 9702 from staying chosen across such a
            // change.
            guarantor.spouseId = "";
            guarantor.spousePhone = "";
            guarantor.spouseMonthlyIncome = "";
        }
        return false;
    }


    /**
     * Reads the second guarantor's fields and sets guarantorSecondFlag. It is "1" for the spouse
     * relation, or when relation, name, ID and phone are all filled; otherwise "0". Example:
     * relation chosen, name and ID typed, phone blank gives "0".
     */
    private void collectSecondGuarantor() {
        guarantor.guarantorSecondName = binding.etGuarantorSecondName.getText().toString().trim();
        guarantor.guarantorSecondId = binding.etGuarantorSecondId.getText().toString().trim();
        guarantor.guarantorSecondPhone = binding.etGuarantorSecondPhone.getText().toString().trim();
        if ("9702".equals(guarantor.guarantorSecondRelation)) {
            guarantor.guarantorSecondFlag = "1";
        } else {
            if (TextUtils.isEmpty(guarantor.guarantorSecondRelation)
                    || TextUtils.isEmpty(guarantor.guarantorSecondName)
                    || TextUtils.isEmpty(guarantor.guarantorSecondId)
                    || TextUtils.isEmpty(guarantor.guarantorSecondPhone)) {
                guarantor.guarantorSecondFlag = "0";
            } else {
                guarantor.guarantorSecondFlag = "1";
            }
        }
    }

    /**
     * Shows nothing while the list is empty, that is, before its dictionary loads.
     */
    private void showPickerPopup(final TextView textView, final List<BaseDict> dicts) {
        if (dicts.size() == 0) return;

        // Labels are copied once, but dicts is read again on click by the same index, so the two
        // must stay aligned while the popup is open.
        final List<String> labels = new ArrayList<>();
        for (BaseDict dict : dicts) {
            labels.add(dict.getItemval());
        }

        // A new popup is made for every click; the field keeps only the latest one so
        // onBackPressed can close it.
        relationPopup = new ListPopupWindow(activity);
        ListAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, labels);
        relationPopup.setAdapter(adapter);
        relationPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long longIndex) {
                BaseDict dict = dicts.get(index);
                textView.setText(labels.get(index));
                // The anchor TextView's id decides which field of the record receives the choice.
                switch (textView.getId()) {
                    case R.id.tv_marry_status:
                        guarantor.marriageCode = dict.getSystemid();
                        guarantor.marriageName = dict.getItemval();
                        // A new status may add or remove the spouse entry in the relation list,
                        // and it shows or hides the spouse section.
                        updateSpouseRelation();
                        break;

                    case R.id.tv_relate1:
                        guarantor.coborrowerRelation = dict.getSystemid();
                        if ("9702".equals(guarantor.coborrowerRelation)) {
                            // 配偶
                            binding.llCoborrowerInfo.setVisibility(View.GONE);
                        } else {
                            binding.llCoborrowerInfo.setVisibility(View.VISIBLE);
                        }
                        break;

                    case R.id.tv_relate2:
                        guarantor.guarantorFirstRelation = dict.getSystemid();
                        if ("9702".equals(guarantor.guarantorFirstRelation)) {
                            // 配偶
                            binding.llGuarantorFirstInfo.setVisibility(View.GONE);
                        } else {
                            binding.llGuarantorFirstInfo.setVisibility(View.VISIBLE);
                        }
                        break;

                    case R.id.tv_relate3:
                        guarantor.guarantorSecondRelation = dict.getSystemid();
                        if ("9702".equals(guarantor.guarantorSecondRelation)) {
                            // 配偶
                            binding.llGuarantorSecondInfo.setVisibility(View.GONE);
                        } else {
                            binding.llGuarantorSecondInfo.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                relationPopup.dismiss();
            }
        });
        relationPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        relationPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        relationPopup.setAnchorView(textView);
        // Not modal, so the popup does not capture all touch and key input.
        relationPopup.setModal(false);

        relationPopup.show();
    }

    /**
     * Like syncSpouseRelation, but it also shows or hides the spouse section; runs when the user
     * picks a status.
     */
    private void updateSpouseRelation() {
        if ("9105".equals(guarantor.marriageCode)) {
            binding.llSpouse.setVisibility(View.VISIBLE);
            if (spouseRelation != null) {
                // The contains check prevents a second copy when 9105 is picked twice in a row.
                if (!coborrowerRelations.contains(spouseRelation)) {
                    coborrowerRelations.add(spouseRelationIndex, spouseRelation);
                }
            }
        } else {
            binding.llSpouse.setVisibility(View.GONE);
            // Removing an entry that is already absent leaves the list unchanged.
            coborrowerRelations.remove(spouseRelation);
        }
    }

    /**
     * Keeps the spouse entry in the relation list only while the marriage status is 9105.
     */
    private void syncSpouseRelation() {
        // Runs after the record loads and after the relation dictionary loads, so whichever
        // arrives last decides the final list.
        if ("9105".equals(guarantor.marriageCode)) {
            if (spouseRelation != null && !coborrowerRelations.contains(spouseRelation)) {
                coborrowerRelations.add(spouseRelationIndex, spouseRelation);
            }
        } else {
            coborrowerRelations.remove(spouseRelation);
        }
    }

    private void startCountDown() {
        countDownTimer.start();
    }

    private void cancelCountDown() {
        countDownTimer.cancel();
        // Reset here because cancel runs neither onTick nor onFinish.
        secondsLeft = 0;
    }

    /**
     * Returns true when the back press was used to close an open picker, and false so the caller
     * handles it normally.
     */
    public boolean onBackPressed() {
        if (relationPopup != null && relationPopup.isShowing()) {
            relationPopup.dismiss();
            return true;
        }
        return false;
    }
}
