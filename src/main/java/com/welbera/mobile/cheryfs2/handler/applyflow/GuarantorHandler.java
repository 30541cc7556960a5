/*
 * Drives the screen where a loan applicant gives a marital status, an optional co-borrower and up
 * to two guarantors, then sends them to the server. Three requests start on init: the saved form,
 * the relation options and the marital-status options. They can finish in any order, so each
 * result re-runs the same review steps, and these fill the labels only once both the form data and
 * the options they need are present. Every edit and check writes into one shared Guarantor object,
 * req. The send action is then held back by a 60-second countdown, and the next action asks the
 * server whether the step is complete.
 */
package com.welbera.mobile.cheryfs2.handler.applyflow;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.support.v7.widget.ListPopupWindow;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.RegexUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.common.utils.BusinessErrorUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.common.utils.NetErrorUtils;
import com.welbera.mobile.cheryfs2.core.ActivityHandler;
import com.welbera.mobile.cheryfs2.core.BaseActivity;
import com.welbera.mobile.cheryfs2.databinding.ActivityGuarantorBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.ApplyInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.pojo.BaseDict;
import com.welbera.mobile.cheryfs2.model.http.pojo.Guarantor;
import com.welbera.mobile.cheryfs2.model.repository.ApplyRepository;
import com.welbera.mobile.cheryfs2.model.repository.SystemRepository;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.model.rxjava.NullableActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.other.TemplateActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen logic bound to ActivityGuarantorBinding, with handlers that the layout or the activity
 * calls directly (the click methods and onBackPressed).
 */
public class GuarantorHandler extends ActivityHandler {

    private static final String MARRIED_CODE = "9105"; // 已婚编码
    private static final String RELATE_SPOUSE = "9702"; // 配偶关系编码

    private ActivityGuarantorBinding mBinding;
    private Dialog mLoading;
    private ListPopupWindow listPopup;
    /**
     * The single form model. Radio listeners, popup picks and the check methods all write into it,
     * and a successful load replaces it with the server's object.
     */
    private Guarantor req;

    /**
     * Relation options. The spouse entry is present only while the marital status is married:
     * updateMarryView removes it and puts it back. The list is also passed live to the popup.
     */
    private List<BaseDict> relateDictList;
    private List<BaseDict> marryStatusList;

    /**
     * Resend throttle for submitGuarantor. lastTime holds the whole seconds left and is 0 when
     * idle.
     */
    private CountDownTimer countDownTimer;
    private long lastTime = 0;
    /**
     * The spouse relation entry and its index in the full relation list as loaded. Both are kept
     * so the entry can be put back in the same place after removal.
     */
    private BaseDict spouseDict;
    private int selectPosition;

    public GuarantorHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    /**
     * Only runs for the guarantor binding. Any other binding leaves every field null, so no other
     * method may be reached in that case.
     */
    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityGuarantorBinding)) {
            return;
        }
        this.mBinding = (ActivityGuarantorBinding) binding;
        this.req = new Guarantor();
        // The load is asynchronous. It replaces req later, and loadGuarantor then re-applies radio
        // states and labels, so the defaults set below only cover the time before it returns.
        getGuarantor();
        // The listeners are attached before the default radio choices are set, so that setting a
        // default which changes the checked button goes through a listener and writes "0" flags
        // into the fresh req.
        initRadioGroup();
        mBinding.rbNo1.setChecked(true);
        mBinding.rbNo2.setChecked(true);
        relateDictList = new ArrayList<>();
        marryStatusList = new ArrayList<>();
        getMarryStatusList();
        getRelateList();
        initCountTimer();
        initRightListener();
    }

    private void initRightListener() {
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeated tap is dropped, so one tap cannot start two sends.
                if (!ClickableUtils.isFastClick()) {
                    submitInfo();
                }
            }
        });
    }

    private void initCountTimer() {
        // 60 seconds in 1-second ticks. For example, a tick with 45,300 ms left stores 45.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                lastTime = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                // Clears lastTime back to 0, so submitInfo is allowed again once the time runs
                // out.
                cancelCountDown();
            }
        };
    }

    private void initRadioGroup() {
        mBinding.rgBorrowed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes1:
                        // The co-borrower section only shows and hides here. Its typed values stay
                        // in the inputs until checkBorrower clears req.
                        mBinding.llBorrowed.setVisibility(View.VISIBLE);
                        req.coborrowerFlag = "1";
                        break;
                    case R.id.rb_no1:
                        mBinding.llBorrowed.setVisibility(View.GONE);
                        req.coborrowerFlag = "0";
                        break;
                    default:
                        break;
                }
            }
        });

        mBinding.rgGuarantor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes2:
                        mBinding.llGuarantor.setVisibility(View.VISIBLE);
                        req.guarantorFirstFlag = "1";
                        // When the guarantors are switched back on, the second guarantor's flag is
                        // worked out again from the third-person inputs, because switching them
                        // off forced it to "0".
                        if (req.guarantorSecondFlag.equals("0")) {
                            updateSecondFlag();
                        }
                        break;
                    case R.id.rb_no2:
                        mBinding.llGuarantor.setVisibility(View.GONE);
                        req.guarantorFirstFlag = "0";
                        // Turning off the first guarantor also turns off the second, because the
                        // second is only checked inside the first's branch of checkGuarantor.
                        req.guarantorSecondFlag = "0";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Validation runs first, so a bad form is reported even during the countdown. Only a valid
     * form is held back by the timer.
     */
    public void submitInfo() {
        if (checkArgs()) {
            return;
        }
        // The check is strictly greater than 1, so the send is allowed again once one second or
        // less is left. For example, lastTime 45 shows a "try again in 45 seconds" toast.
        if (lastTime > 1) {
            ToastUtils.showShort("请" + lastTime + "秒后再试");
            return;
        }
        submitGuarantor();
    }

    public void onMarryStatusClick(View view) {
        // The status is locked while the spouse is chosen as a co-borrower or guarantor relation,
        // even if that person is switched off, since switching back on keeps the relation. Those
        // entries copy the spouse fields, and leaving married would clear those fields and remove
        // the spouse relation.
        boolean spouseBorrower = RELATE_SPOUSE.equals(req.coborrowerRelation);
        boolean spouseGuarantor = RELATE_SPOUSE.equals(req.guarantorFirstRelation) ||
                RELATE_SPOUSE.equals(req.guarantorSecondRelation);
        if (spouseBorrower || spouseGuarantor) {
            ToastUtils.showShort(R.string.alert_marry_staus_disable);
            return;
        }
        // The popup selection runs updateMarryView, which adds or removes the spouse relation
        // option.
        showOptionPopup(mBinding.tvMarryStatus, marryStatusList);
    }

    public void onRelateClick1(View view) {
        // A relation cannot be picked before a marital status, because whether the spouse option
        // is in relateDictList depends on it.
        if (TextUtils.isEmpty(req.marriageCode)) {
            ToastUtils.showShort(R.string.marry_no_select);
            return;
        }
        showOptionPopup(mBinding.tvRelate1, relateDictList);
    }

    public void onRelateClick2(View view) {
        if (TextUtils.isEmpty(req.marriageCode)) {
            ToastUtils.showShort(R.string.marry_no_select);
            return;
        }
        showOptionPopup(mBinding.tvRelate2, relateDictList);
    }

    public void onRelateClick3(View view) {
        if (TextUtils.isEmpty(req.marriageCode)) {
            ToastUtils.showShort(R.string.marry_no_select);
            return;
        }
        showOptionPopup(mBinding.tvRelate3, relateDictList);
    }

    /**
     * A null view skips the fast-click guard, so code can call this directly. Only the marriage
     * section is checked here. The co-borrower and guarantor checks belong to the send path, and
     * the server decides whether the step is complete.
     */
    public void onNextClick(View view) {
        if (view != null && ClickableUtils.isFastClick()) {
            return;
        }
        if (checkMarryStatus()) return;

        verifyGuarantor();
    }

    private void loadGuarantor() {
        // Binds the loaded model to the layout. The radio changes below go through the listeners,
        // so the flags and section visibility follow the loaded flags.
        mBinding.setInfo(req);
        if ("1".equals(req.coborrowerFlag)) {
            mBinding.rbYes1.setChecked(true);
        } else {
            mBinding.rbNo1.setChecked(true);
        }

        if ("1".equals(req.guarantorFirstFlag)) {
            mBinding.rbYes2.setChecked(true);
        } else {
            mBinding.rbNo2.setChecked(true);
        }

        // Both review steps do nothing until their option lists arrive. The dictionary callbacks
        // call them again.
        reviewMarryStatus();
        reviewRelate();
    }

    private void reviewMarryStatus() {
        // An empty list means the options have not loaded yet, so the label is left alone instead
        // of showing an empty name.
        if(marryStatusList.size() == 0) return;
        if (!TextUtils.isEmpty(req.marriageCode)) {
            mBinding.tvMarryStatus.setText(getOptionNameByCode(req.marriageCode, marryStatusList));
            // Shows or hides the spouse section and prunes or restores the spouse relation option
            // for the loaded status.
            updateMarryView();
        }
    }

    private void reviewRelate() {
        if(relateDictList.size() == 0) return;
        if (!TextUtils.isEmpty(req.coborrowerRelation)) {
            mBinding.tvRelate1.setText(getOptionNameByCode(req.coborrowerRelation, relateDictList));
            // With the spouse as the relation, the co-borrower input block is hidden, because
            // checkBorrower copies the spouse fields instead.
            if (RELATE_SPOUSE.equals(req.coborrowerRelation)) {
                mBinding.llBorrowedInfo.setVisibility(View.GONE);
            } else {
                mBinding.llBorrowedInfo.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(req.guarantorFirstRelation)) {
            mBinding.tvRelate2.setText(getOptionNameByCode(req.guarantorFirstRelation, relateDictList));
            if (RELATE_SPOUSE.equals(req.guarantorFirstRelation)) {
                mBinding.llGuarantor1Info.setVisibility(View.GONE);
            } else {
                mBinding.llGuarantor1Info.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(req.guarantorSecondRelation)) {
            mBinding.tvRelate3.setText(getOptionNameByCode(req.guarantorSecondRelation, relateDictList));
            if (RELATE_SPOUSE.equals(req.guarantorSecondRelation)) {
                mBinding.llGuarantor2Info.setVisibility(View.GONE);
            } else {
                mBinding.llGuarantor2Info.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Linear search by system id. It returns an empty string when no entry matches, for example a
     * code absent from the current list. Callers pass only non-empty codes.
     */
    private String getOptionNameByCode(String code, List<BaseDict> list) {
        String name = "";
        for (BaseDict dict : list) {
            if (dict.getSystemid().equals(code)) {
                name = dict.getItemval();
                break;
            }
        }
        return name;
    }

    private void verifyGuarantor() {
        String applyId = ApplyInfoUtils.getApplyId();
        // The server answers with an Integer. 1 means the guarantor step is complete, and any
        // other value means it is not.
        ApplyRepository.getInstance()
                .checkGuarantor(applyId, req)
                .compose(new ActivityTransformer<Integer>(activity))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Integer result) {
                        if (result == 1) {
                            // Opens the template screen and closes this one, then stores the
                            // marriage code for later steps of the application.
                            TemplateActivity.actionStartAndFinish(activity);
                            ApplyInfoUtils.saveMarryStatus(req.marriageCode);
                        } else {
                            ToastUtils.showShort(R.string.alert_guarantor_no_finished);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed on both error and completion. The error is
                        // sent to the business or network handler by its type.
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

    private void getGuarantor() {
        String applyId = ApplyInfoUtils.getApplyId();
        ApplyRepository.getInstance()
                .getGuarantor(applyId)
                .compose(new ActivityTransformer<Guarantor>(activity))
                .subscribe(new Observer<Guarantor>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Guarantor reqGuarantor) {
                        // The whole model is replaced by the server's object, so earlier edits to
                        // the local req are dropped.
                        req = reqGuarantor;
                        loadGuarantor();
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

    private void submitGuarantor() {
        // The countdown starts before the request, so that taps during the call are held back too.
        startCountDown();
        // The application id is stamped onto the model just before sending.
        req.rId = ApplyInfoUtils.getApplyId();
        ApplyRepository.getInstance()
                .selectGuarantor(req)
                .compose(new NullableActivityTransformer(activity))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        // The toast reports that the text message was sent.
                        ToastUtils.showShort("发送短信成功！");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the countdown is cancelled, so the user can retry at once
                        // instead of waiting 60 seconds.
                        cancelCountDown();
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

    private void getRelateList() {
        // Dictionary 9 holds the relations. This load shows no loading dialog, while the
        // marital-status and form loads do.
        SystemRepository.getInstance()
                .getOptionList(9)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        relateDictList.clear();
                        relateDictList.addAll(baseDicts);
                        // Records where the spouse entry sits. If several entries match, the last
                        // one wins.
                        for (int i = 0; i < relateDictList.size(); i++) {
                            if (relateDictList.get(i).getSystemid().equals(RELATE_SPOUSE)) {
                                selectPosition = i;
                                spouseDict= relateDictList.get(i);
                            }
                        }
                        // The marital status is reviewed again so that updateMarryView removes the
                        // spouse option when the saved status is not married. Labels are then
                        // filled from the now-loaded relations.
                        reviewMarryStatus();
                        reviewRelate();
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

    private void getMarryStatusList() {
        // Dictionary 12 holds the marital statuses.
        SystemRepository.getInstance()
                .getOptionList(12)
                .compose(new ActivityTransformer<List<BaseDict>>(activity))
                .subscribe(new Observer<List<BaseDict>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(List<BaseDict> baseDicts) {
                        marryStatusList.clear();
                        marryStatusList.addAll(baseDicts);
                        reviewMarryStatus();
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
     * Returns true to stop the send. The order matters: the marriage check fills the spouse fields
     * that the co-borrower and guarantor checks copy for a spouse relation. Each check also writes
     * the input values into req or clears them.
     */
    private boolean checkArgs() {
        // 婚姻状况
        if (checkMarryStatus()) return true;

        // 共申人
        if (checkBorrower()) return true;

        // 担保人
        if (checkGuarantor()) return true;

        // Both sections may pass their own checks while switched off, so at least one co-borrower
        // or guarantor is required here.
        if (!req.coborrowerFlag.equals("1") && !req.guarantorFirstFlag.equals("1")) {
            ToastUtils.showShort("请确认是否已经增加共申人或担保人！");
            return true;
        }
        return false;
    }

    /**
     * Returns true after showing a toast for the first problem found. On success req holds the
     * final guarantor fields, taken from the spouse, from the inputs, or cleared.
     */
    private boolean checkGuarantor() {
        if (req.guarantorFirstFlag.equals("1")) {
            if (TextUtils.isEmpty(req.guarantorFirstRelation)) {
                ToastUtils.showShort(R.string.guar_relation2_no_empty);
                return true;
            }
            if (RELATE_SPOUSE.equals(req.guarantorFirstRelation)) {
                req.guarantorFirstName = req.spouseName;
                req.guarantorFirstId = req.spouseId;
                req.guarantorFirstPhone = req.spousePhone;
            } else {
                req.guarantorFirstName = mBinding.etName2.getText().toString().trim();
                req.guarantorFirstId = mBinding.etIdcard2.getText().toString().trim();
                req.guarantorFirstPhone = mBinding.etPhone2.getText().toString().trim();
                if (TextUtils.isEmpty(req.guarantorFirstName)) {
                    ToastUtils.showShort(R.string.guar_name2_no_empty);
                    return true;
                }
                if (TextUtils.isEmpty(req.guarantorFirstId)) {
                    ToastUtils.showShort(R.string.guar_idcard2_no_empty);
                    return true;
                }
                if (!RegexUtils.isIDCard18(req.guarantorFirstId) && !RegexUtils.isIDCard15(req.guarantorFirstId)) {
                    ToastUtils.showShort(R.string.guar_idcard2_no_correct);
                    return true;
                }
                if (TextUtils.isEmpty(req.guarantorFirstPhone)) {
                    ToastUtils.showShort(R.string.guar_phone2_no_empty);
                    return true;
                }
                if (!RegexUtils.isMobileSimple(req.guarantorFirstPhone)) {
                    ToastUtils.showShort(R.string.guar_phone2_no_correct);
                    return true;
                }
            }

            // Decides whether the second guarantor is included, based on its relation and the
            // third-person inputs.
            updateSecondFlag();

            // An included non-spouse second guarantor already has a non-empty id and phone from
            // updateSecondFlag, so only the formats are checked. A half-filled second guarantor
            // gets flag "0" and is dropped without a message.
            if (req.guarantorSecondFlag.equals("1")) {
                if (RELATE_SPOUSE.equals(req.guarantorSecondRelation)) {
                    req.guarantorSecondName = req.spouseName;
                    req.guarantorSecondId = req.spouseId;
                    req.guarantorSecondPhone = req.spousePhone;
                } else {
                    if (!RegexUtils.isIDCard18(req.guarantorSecondId) && !RegexUtils.isIDCard15(req.guarantorSecondId)) {
                        ToastUtils.showShort(R.string.guar_idcard3_no_correct);
                        return true;
                    }
                    if (!RegexUtils.isMobileSimple(req.guarantorSecondPhone)) {
                        ToastUtils.showShort(R.string.guar_phone3_no_correct);
                        return true;
                    }
                }
            }
        } else {
            // With no first guarantor, both guarantors' details are blanked. The relation codes
            // are kept.
            req.guarantorFirstName = "";
            req.guarantorFirstId = "";
            req.guarantorFirstPhone = "";
            req.guarantorSecondName = "";
            req.guarantorSecondId = "";
            req.guarantorSecondPhone = "";
        }

        return false;
    }

    /**
     * Same pattern as checkGuarantor for the single co-borrower: copy the spouse fields for a
     * spouse relation, otherwise read the inputs and check them, or blank them when switched off.
     */
    private boolean checkBorrower() {
        if (req.coborrowerFlag.equals("1")) {
            if (TextUtils.isEmpty(req.coborrowerRelation)) {
                ToastUtils.showShort(R.string.guar_relation1_no_empty);
                return true;
            }
            if (RELATE_SPOUSE.equals(req.coborrowerRelation)) {
                req.coborrowerName = req.spouseName;
                req.coborrowerId = req.spouseId;
                req.coborrowerPhone = req.spousePhone;
            } else {
                req.coborrowerName = mBinding.etName1.getText().toString().trim();
                req.coborrowerId = mBinding.etIdcard1.getText().toString().trim();
                req.coborrowerPhone = mBinding.etPhone1.getText().toString().trim();
                if (TextUtils.isEmpty(req.coborrowerName)) {
                    ToastUtils.showShort(R.string.guar_name1_no_empty);
                    return true;
                }
                if (TextUtils.isEmpty(req.coborrowerId)) {
                    ToastUtils.showShort(R.string.guar_idcard1_no_empty);
                    return true;
                }
                if (!RegexUtils.isIDCard18(req.coborrowerId) && !RegexUtils.isIDCard15(req.coborrowerId)) {
                    ToastUtils.showShort(R.string.guar_idcard1_no_correct);
                    return true;
                }
                if (TextUtils.isEmpty(req.coborrowerPhone)) {
                    ToastUtils.showShort(R.string.guar_phone1_no_empty);
                    return true;
                }
                if (!RegexUtils.isMobileSimple(req.coborrowerPhone)) {
                    ToastUtils.showShort(R.string.guar_phone1_no_correct);
                    return true;
                }
            }
        } else {
            req.coborrowerName = "";
            req.coborrowerId = "";
            req.coborrowerPhone = "";
        }
        return false;
    }

    /**
     * Returns true on the first problem. For a married status it reads all four spouse inputs into
     * req before checking them. Income is only required to be non-empty. Any other status blanks
     * the spouse fields.
     */
    private boolean checkMarryStatus() {
        if (TextUtils.isEmpty(req.marriageCode)) {
            ToastUtils.showShort(R.string.marry_no_select);
            return true;
        }
        if (MARRIED_CODE.equals(req.marriageCode)) {
            req.spouseName = mBinding.etSpouseName.getText().toString().trim();
            req.spouseId = mBinding.etSpouseId.getText().toString().trim();
            req.spousePhone = mBinding.etSpousePhone.getText().toString().trim();
            req.spouseMonthlyIncome = mBinding.etSpouseMonthlyIncome.getText().toString().trim();
            if (TextUtils.isEmpty(req.spouseName)) {
                ToastUtils.showShort(R.string.spouse_name_no_empty);
                return true;
            }
            if (TextUtils.isEmpty(req.spouseId)) {
                ToastUtils.showShort(R.string.spouse_id_no_empty);
                return true;
            }
            if (!RegexUtils.isIDCard18(req.spouseId) && !RegexUtils.isIDCard15(req.spouseId)) {
                ToastUtils.showShort(R.string.spouse_id_no_correct);
                return true;
            }
            if (TextUtils.isEmpty(req.spousePhone)) {
                ToastUtils.showShort(R.string.spouse_phone_no_empty);
                return true;
            }
            if (!RegexUtils.isMobileSimple(req.spousePhone)) {
                ToastUtils.showShort(R.string.spouse_phone_no_correct);
                return true;
            }
            if (TextUtils.isEmpty(req.spouseMonthlyIncome)) {
                ToastUtils.showShort(R.string.spouse_monthly_income_no_correct);
                return true;
            }
        } else {
            req.spouseName = "";
            req.spouseId = "";
            req.spousePhone = "";
            req.spouseMonthlyIncome = "";
        }
        return false;
    }

    /**
     * Always re-reads the third-person inputs. The flag becomes "1" for a spouse relation, or for
     * another relation when name, id and phone are all filled, and "0" otherwise. For example, a
     * relation and a name with an empty phone gives "0".
     */
    private void updateSecondFlag() {
        req.guarantorSecondName = mBinding.etName3.getText().toString().trim();
        req.guarantorSecondId = mBinding.etIdcard3.getText().toString().trim();
        req.guarantorSecondPhone = mBinding.etPhone3.getText().toString().trim();
        if (RELATE_SPOUSE.equals(req.guarantorSecondRelation)) {
            req.guarantorSecondFlag = "1";
        } else if (!TextUtils.isEmpty(req.guarantorSecondRelation) &&
                !TextUtils.isEmpty(req.guarantorSecondName) &&
                !TextUtils.isEmpty(req.guarantorSecondId) &&
                !TextUtils.isEmpty(req.guarantorSecondPhone)) {
            req.guarantorSecondFlag = "1";
        } else {
            req.guarantorSecondFlag = "0";
        }
    }

    /**
     * Does nothing while the options have not loaded. The labels are built in list order, so a
     * clicked index maps to the same index in dictInfoList.
     */
    private void showOptionPopup(final TextView targetView, final List<BaseDict> dictInfoList) {
        if(dictInfoList.size() == 0) return;
        final List<String> list = new ArrayList<>();
        for (BaseDict info : dictInfoList) {
            list.add(info.getItemval());
        }
        listPopup = new ListPopupWindow(activity);
        listPopup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, list));
        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                BaseDict dict = dictInfoList.get(i);
                targetView.setText(list.get(i));
                // The anchor view's id decides which field of req the picked code goes into.
                switch (targetView.getId()) {
                    case R.id.tv_marry_status:
                        req.marriageCode = dict.getSystemid();
                        req.marriageName = dict.getItemval();
                        // Changing the marital status adds or removes the spouse option in
                        // relateDictList. A relation already set to spouse is not changed here,
                        // which is why onMarryStatusClick locks the status.
                        updateMarryView();
                        break;
                    case R.id.tv_relate1:
                        req.coborrowerRelation = dict.getSystemid();
                        if (RELATE_SPOUSE.equals(req.coborrowerRelation)) {
                            mBinding.llBorrowedInfo.setVisibility(View.GONE);
                        } else {
                            mBinding.llBorrowedInfo.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.tv_relate2:
                        req.guarantorFirstRelation = dict.getSystemid();
                        if (RELATE_SPOUSE.equals(req.guarantorFirstRelation)) {
                            mBinding.llGuarantor1Info.setVisibility(View.GONE);
                        } else {
                            mBinding.llGuarantor1Info.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.tv_relate3:
                        req.guarantorSecondRelation = dict.getSystemid();
                        if (RELATE_SPOUSE.equals(req.guarantorSecondRelation)) {
                            mBinding.llGuarantor2Info.setVisibility(View.GONE);
                        } else {
                            mBinding.llGuarantor2Info.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
                listPopup.dismiss();
            }
        });
        listPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        listPopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        listPopup.setAnchorView(targetView);
        // The popup is non-modal and kept in listPopup, so onBackPressed can close it.
        listPopup.setModal(false);
        listPopup.show();
    }

    /**
     * Married shows the spouse section and restores the spouse relation at its original index. For
     * example, [A, B, spouse, C] minus spouse is [A, B, C], and inserting at index 2 gives back
     * [A, B, spouse, C]. Any other status hides the section and removes the entry. The contains
     * check stops a duplicate when the status is picked twice.
     */
    private void updateMarryView() {
        if (MARRIED_CODE.equals(req.marriageCode)) {
            mBinding.llMarryInfo.setVisibility(View.VISIBLE);
            if (spouseDict != null && !relateDictList.contains(spouseDict)) {
                relateDictList.add(selectPosition, spouseDict);
            }
        } else {
            mBinding.llMarryInfo.setVisibility(View.GONE);
            relateDictList.remove(spouseDict);
        }
    }

    private void startCountDown() {
        countDownTimer.start();
    }

    private void cancelCountDown() {
        countDownTimer.cancel();
        lastTime = 0;
    }

    /**
     * Returns true when the back press only closed an open option popup, so the caller should not
     * leave the screen.
     */
    public boolean onBackPressed() {
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismiss();
            return true;
        }
        return false;
    }
}
