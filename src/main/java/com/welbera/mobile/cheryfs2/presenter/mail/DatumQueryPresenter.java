/*
 * Builds one express-mail query request from a form and opens the result screen with it. The
 * form's inputs are customer name, id, tracking number, a start and end date, a mail status and an
 * overdue status. The dates come back through onActivityResult under request codes 11 and 12,
 * which the calendar launches below use. A scanned tracking number comes back through the same
 * method. Status picks come from popup lists backed by dictionary tables. For user type 1, init
 * also loads a notice summary and shows it in a dialog. init must see a BaseMailInfoEditBinding
 * first, because every handler uses mailInfoEditBinding and mailRequest.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Space;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.Observer;

import com.google.zxing.integration.android.IntentIntegrator;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BaseMailInfoEditBinding;
import com.welbera.mobile.cheryfs2.binding.SummaryItemBinding;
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
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.MailNotice;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.repository.DictLookupTables;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.QueryResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.AnyOrientationCaptureActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;

import java.util.Calendar;
import java.util.List;

/**
 * 快递资料查询
 * (查询条件)
 */
public class DatumQueryPresenter extends ActivityPresenter {

    /**
     * A new popup is created on every show. The field lets the item-click listener dismiss the
     * popup that is currently open.
     */
    private ListPopupWindow popupWindow;
    /**
     * A single mutable request that every handler writes to and that is handed to the result
     * screen. Reset replaces it with a new object.
     */
    private DatumBean.ReqMailInfo mailRequest; // 快递查询请求

    private MailNotice mailNotice; // 快递消息提示

    /**
     * Kept only so that a newly picked start date can be checked against the end date already
     * chosen.
     */
    private Calendar startDate, endDate;
    private BaseMailInfoEditBinding mailInfoEditBinding;

    public DatumQueryPresenter(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        // With any other binding type, mailInfoEditBinding and mailRequest stay null and the click handlers
        // below would fail.
        if (!(binding instanceof BaseMailInfoEditBinding)) return;
        mailInfoEditBinding = (BaseMailInfoEditBinding) binding;

        // The request has to exist before any click or result handler runs, since they all write
        // into it.
        buildRequest();

        if (UserInfoHelper.getUserType() == 1) {
            loadMailNotice();
        }
    }

    /**
     * 构建查询请求
     */
    private void buildRequest() {
        mailRequest = new DatumBean.ReqMailInfo();
        mailRequest.spAccount = UserInfoHelper.getLoginName();
        mailRequest.status = 1;
        // A value of -1 marks mail status and overdue as not chosen; onQueryClick treats any
        // negative value as unset.
        mailRequest.mailStatus = -1;
        mailRequest.overdue = -1;
    }

    /**
     * 重置选项
     */
    public void onResetClick(View v) {
        if (ClickFilter.isFastClick()) return;
        buildRequest();
        // The form is bound to the new object so that it shows the reset values. The startDate and
        // endDate calendars are not touched here.
        mailInfoEditBinding.setMailInfo(mailRequest);
    }

    /**
     * 查询资料快递信息
     */
    public void onQueryClick(View v) {
        if (ClickFilter.isFastClick()) return;

        // The three text fields are copied into the request only at query time; typing alone does
        // not change mailRequest.
        mailRequest.customerName = mailInfoEditBinding.firstEdit.getText().toString().trim();
        mailRequest.customerId = mailInfoEditBinding.secondEdit.getText().toString().trim();
        mailRequest.fastFreightNo = mailInfoEditBinding.thirdEdit.getText().toString().trim();

        // 未填写任何输入条件时，若也未选择状态则提示用户并终止查询。
        if (TextUtils.isEmpty(mailRequest.customerName)
                && TextUtils.isEmpty(mailRequest.customerId)
                && TextUtils.isEmpty(mailRequest.fastFreightNo)
                && TextUtils.isEmpty(mailRequest.funEndDate)) {

            // When no text and no end date are given, the query still runs if either status has
            // been picked, which means a key of 0 or more.
            if (mailRequest.mailStatus < 0 && mailRequest.overdue < 0) {
                ToastUtils.showShort(R.string.datum_query_no_empty);
            } else {
                QueryResultActivity.start(activity, mailRequest);
            }
        } else {
            QueryResultActivity.start(activity, mailRequest);
        }
    }

    /**
     * 扫描快递单号
     */
    public void onScanClick(View v) {
        if (ClickFilter.isFastClick()) return;

        // Opens the scanner for one-dimensional barcodes with rotation allowed. The scanned text
        // comes back through onActivityResult.
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setCaptureActivity(AnyOrientationCaptureActivity.class);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        integrator.setOrientationLocked(false);
        integrator.initiateScan();
    }

    /**
     * 选择起始时间
     */
    public void onStartDateClick(View v) {
        if (ClickFilter.isFastClick()) return;
        // Request code 11 pairs with case 11 in onActivityResult, which stores the returned value
        // as the start date.
        CalendarActivity.start(activity, "", "选择起始日期", 11);
    }

    /**
     * 选择截止日期
     */
    public void onEndDateClick(View v) {
        if (ClickFilter.isFastClick()) return;

        // An end date can be picked only after a start date, and the start date is passed on to
        // the calendar screen.
        if (TextUtils.isEmpty(mailRequest.funStartDate)) {
            ToastUtils.showShort("请先选择开始日期");
            return;
        }
        CalendarActivity.start(activity, mailRequest.funStartDate, "选择截止日期", 12);
    }

    /**
     * 用户选择邮寄状态,状态列表
     */
    public void onMailStatusClick(View v) {
        if (ClickFilter.isFastClick()) return;

        List<String> items = DictUtils.valuesOf(DictLookupTables.deliveryStatusNames);
        // The anchor's id decides, in showPopupList, which request field the chosen item is
        // written to.
        showPopupList(mailInfoEditBinding.topSpace, items);
    }

    /**
     * 用户选择逾期状况
     */
    public void onOverdueClick(View v) {
        if (ClickFilter.isFastClick()) return;

        List<String> items = DictUtils.valuesOf(DictLookupTables.overdueStatusNames);
        showPopupList(mailInfoEditBinding.bottomSpace, items);
    }

    /**
     * 界面返回数据处理
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, including a cancelled scan, are ignored and leave the request
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11:
                /*-----返回起始日期,计算可选择日期区间-----*/
                mailRequest.funStartDate = data.getStringExtra("date");
                mailInfoEditBinding.addressText.setText(mailRequest.funStartDate);
                startDate = (Calendar) data.getSerializableExtra("calendar");
                if (startDate != null && endDate != null) {
                    // 区间为负或超过30天时清空截止日期
                    long min = startDate.getTimeInMillis();
                    long max = endDate.getTimeInMillis();
                    if ((max - min) < 0 || (max - min) > 30 * 86400000L) {
                        mailInfoEditBinding.titleText.setText("");
                        mailRequest.funEndDate = null;
                        endDate = null;
                    }
                }
                break;
            case 12:
                /*-----返回截止日期-----*/
                mailRequest.funEndDate = data.getStringExtra("date");
                mailInfoEditBinding.titleText.setText(mailRequest.funEndDate);
                // No range check happens here; the range is checked only when the start date
                // changes while an end date is set.
                endDate = (Calendar) data.getSerializableExtra("calendar");
                break;
            // Scanner results are handled here and read back with
            // IntentIntegrator.parseActivityResult.
            case 49374:
                // 处理扫描结果（在界面上显示）
                com.google.zxing.integration.android.IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    String contents = result.getContents();
                    // An empty scan result leaves both the existing tracking number and the text
                    // field unchanged.
                    if (!TextUtils.isEmpty(contents)) {
                        mailRequest.fastFreightNo = contents;
                        mailInfoEditBinding.thirdEdit.setText(contents);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 资料查询主页面消息提示数据加载
     */
    private void loadMailNotice() {
        // Shows loading on subscribe and hides it on either error or completion. A notice dialog
        // is shown only when a value arrives.
        DatumRepository.getInstance().getMailNotice()
                .compose(new ActivityTransformer<MailNotice>(activity))
                .subscribe(new Observer<MailNotice>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // 请求数据开始，显示加载中
                        showLoading();
                    }

                    @Override
                    public void onNext(MailNotice mailNotice) {
                        // 对结果进行处理
                        onNoticeLoaded(mailNotice);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 请求异常，显示错误信息
                        hideLoading();
                        if (e instanceof ApiException) {
                            ErrorHandler.handleError(e);
                        } else {
                            ExceptionToaster.showErrorToast(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 请求结束，隐藏加载
                        hideLoading();
                    }

                    private void onNoticeLoaded(MailNotice notice) {
                        // The notice is stored in the field first, because showMailNotice reads
                        // mailNotice rather than taking a parameter.
                        mailNotice = notice;
                        showMailNotice();
                    }
                });
    }

    /**
     * 显示消息提示框
     */
    private void showMailNotice() {
        // 弹出确认框，显示邮寄资料情况
        SummaryItemBinding mailBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.layout_mail_list_notice, null, false);

        String noticeText;
        String text1, text2, text3, text4;
        SpannableString firstSpannable, secondSpannable, thirdSpannable;

        // One span object is reused as the first highlight in each of the three texts. Setting the
        // same span object twice on one Spannable moves it, so the second highlight at 511 needs
        // its own span.
        ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_red));

        text1 = activity.getString(R.string.notice1_1);
        text2 = activity.getString(R.string.notice1_2);
        noticeText = text1 + mailNotice.getNoSend() + text2;
        firstSpannable = new SpannableString(noticeText);
        // The highlight covers exactly the number's digits. For example, if text1 has 4 characters
        // and the count is 12, the span covers indexes 4 to 6.
        firstSpannable.setSpan(span, text1.length(), text1.length() + String.valueOf(mailNotice.getNoSend()).length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        text1 = activity.getString(R.string.notice2_1);
        text2 = activity.getString(R.string.notice2_2);
        text3 = activity.getString(R.string.notice2_3);
        noticeText = text1 + mailNotice.getDepositNum() + text2 + mailNotice.getDepositMoney() + text3;
        secondSpannable = new SpannableString(noticeText);
        secondSpannable.setSpan(span, text1.length(), text1.length() + String.valueOf(mailNotice.getDepositNum()).length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second number starts after text1, the deposit count and text2. With lengths 4, 2 and
        // 3, the money highlight begins at index 9.
        secondSpannable.setSpan(new ForegroundColorSpan(span.getForegroundColor()),
                text1.length() + String.valueOf(mailNotice.getDepositNum()).length() + text2.length(),
                text1.length() + String.valueOf(mailNotice.getDepositNum()).length() + text2.length() + String.valueOf(mailNotice.getDepositMoney()).length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        text1 = activity.getString(R.string.notice3_1);
        text2 = activity.getString(R.string.notice3_2);
        noticeText = text1 + mailNotice.getOverdueNum() + text2;
        thirdSpannable = new SpannableString(noticeText);
        thirdSpannable.setSpan(span, text1.length(), text1.length() + String.valueOf(mailNotice.getOverdueNum()).length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        text4 = activity.getString(R.string.notice4);

        mailBinding.tvNoticeNoSend.setText(firstSpannable);
        mailBinding.tvNoticeDeposit.setText(secondSpannable);
        mailBinding.tvNoticeOverdue.setText(thirdSpannable);
        mailBinding.tvNoticeTip.setText(text4);

        // The dialog's button only dismisses it, and nothing is updated when it is closed.
        DialogHelper.showViewDialog(activity, R.string.title_tips, mailBinding.getRoot(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null);
    }

    /**
     * 显示列表
     */
    private void showPopupList(Space anchor, final List<String> items) {
        popupWindow = new ListPopupWindow(activity);
        // Item positions in this adapter are used below both as indexes into items and as indexes
        // into the dictionary table.
        ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = items.get(position);
                // The anchor id picks the target field. An anchor with any other id closes the
                // popup without changing the request.
                switch (anchor.getId()) {
                    case R.id.space_mail_status:
                        // keyAt(position) assumes that the list from DictUtils.valuesOf is in the
                        // table's index order, so the shown name and the stored key match.
                        mailRequest.mailStatus = DictLookupTables.deliveryStatusNames.keyAt(position);
                        mailRequest.mailStatusName = item;
                        mailInfoEditBinding.nameText.setText(item);
                        break;
                    case R.id.space_over_due:
                        mailRequest.overdue = DictLookupTables.overdueStatusNames.keyAt(position);
                        mailRequest.overdueName = item;
                        mailInfoEditBinding.phoneText.setText(item);
                        break;
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnchorView(anchor);
        // A non-modal popup lets touches outside it reach the views behind.
        popupWindow.setModal(false);
        popupWindow.show();
    }
}
