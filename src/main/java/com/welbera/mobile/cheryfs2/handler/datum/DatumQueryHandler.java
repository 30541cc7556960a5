/*
 * Backs a query form for mail records built around one shared DatumBean.ReqMailInfo request. That
 * request collects the typed customer fields, the start and end dates picked in CalendarActivity,
 * a freight number that can be typed or scanned as a barcode, and mail-status and overdue choices
 * from popup lists; onQueryClick then hands it to QueryResultActivity. Picker and scanner results
 * come back through onActivityResult, which the activity must forward to this handler and which
 * tells them apart by request code. For user type 1, init also loads a mail notice summary and
 * shows it in a dialog with its numbers highlighted. Click handlers ignore rapid repeat taps
 * through ClickableUtils.isFastClick.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.ListPopupWindow;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Space;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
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
import com.welbera.mobile.cheryfs2.databinding.ActivityDatumQueryBinding;
import com.welbera.mobile.cheryfs2.databinding.LayoutMailListNoticeBinding;
import com.welbera.mobile.cheryfs2.model.dao.utils.UserInfoUtils;
import com.welbera.mobile.cheryfs2.model.http.BusinessException;
import com.welbera.mobile.cheryfs2.model.http.reqbean.DatumBean;
import com.welbera.mobile.cheryfs2.model.http.resbean.MailNotice;
import com.welbera.mobile.cheryfs2.model.repository.DatumRepository;
import com.welbera.mobile.cheryfs2.model.repository.MapData;
import com.welbera.mobile.cheryfs2.model.rxjava.ActivityTransformer;
import com.welbera.mobile.cheryfs2.view.activity.datum.QueryResultActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.AnyOrientationCaptureActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

public class DatumQueryHandler extends ActivityHandler {

    private ActivityDatumQueryBinding mBinding;

    /**
     * Shared request that every click handler and result writes; initReq replaces it, so no code
     * should keep a reference to an older one.
     */
    private DatumBean.ReqMailInfo req;

    /**
     * Last summary returned by getMailNotice, which showNotice reads.
     */
    private MailNotice mailNotice;

    /**
     * Kept in a field so the item listener can dismiss the popup; each option click builds a new
     * one.
     */
    private ListPopupWindow listPopup;

    /**
     * Request codes for the two date pickers; they must differ from IntentIntegrator.REQUEST_CODE
     * because all three are case labels of one switch in onActivityResult.
     */
    private static final int REQ_START_DATE = 11;
    private static final int REQ_END_DATE = 12;

    /**
     * Calendars of the last picked start date (c1) and end date (c2), used for the 30-day check.
     */
    private Calendar c1, c2;

    public DatumQueryHandler(ViewDataBinding binding, BaseActivity activity) {
        super(binding, activity);
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof ActivityDatumQueryBinding)) {
            return;
        }

        mBinding = (ActivityDatumQueryBinding) binding;

        initReq();

        // Only user type 1 is shown the mail notice dialog when the screen opens.
        if (UserInfoUtils.getUserType() == 1) {
            getMailNotice();
        }
    }

    private void initReq() {
        req = new DatumBean.ReqMailInfo();
        // Each new request starts with the logged-in name as spAccount and status 1.
        req.spAccount = UserInfoUtils.getLoginName();
        req.status = 1;

    }

    public void onClearClick(View view) {
        if (ClickableUtils.isFastClick()) return;

        // Replaces req with a new one and binds it again, so the form shows the reset values.
        initReq();
        mBinding.setInfo(req);
    }

    public void onQueryClick(View view) {
        if (ClickableUtils.isFastClick()) return;


        // The text fields are read only when the query runs; the dates, the scan result and the
        // popup choices were already written into req.
        req.customerName = mBinding.etCustomerName.getText().toString().trim();
        req.customerId = mBinding.etCustomerNo.getText().toString().trim();
        req.fastFreightNo = mBinding.etFastFreightNo.getText().toString().trim();

        // Rejects a query with no filter set. A mail status or overdue value of zero counts as not
        // chosen, and only the end date is tested, which onEndDateClick allows only after a start
        // date has been picked.
        if (TextUtils.isEmpty(req.customerName)
                && TextUtils.isEmpty(req.customerId)
                && TextUtils.isEmpty(req.fastFreightNo)
                && TextUtils.isEmpty(req.funEndDate)
                && req.mailStatus == 0
                && req.overdue == 0) {
            ToastUtils.showShort(R.string.datum_query_no_empty);
            return;
        }

        QueryResultActivity.start(activity, req);
    }

    public void onScanClick(View view) {
        if (ClickableUtils.isFastClick()) return;

        // Scans 1D barcodes in a capture activity that may rotate; the result comes back through
        // onActivityResult under IntentIntegrator.REQUEST_CODE.
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setCaptureActivity(AnyOrientationCaptureActivity.class);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        integrator.setOrientationLocked(false);
        integrator.initiateScan();
    }

    public void onStartDateClick(View view) {
        if (ClickableUtils.isFastClick()) return;

        CalendarActivity.actionStart(activity, "", "选择起始日期", REQ_START_DATE);
    }

    public void onEndDateClick(View view) {
        if (ClickableUtils.isFastClick()) return;

        // An end date can only be picked after a start date, and the picker is given that start
        // date.
        if (TextUtils.isEmpty(req.funStartDate)) {
            ToastUtils.showShort("请先选择开始日期");
            return;
        }

        CalendarActivity.actionStart(activity, req.funStartDate, "选择截止日期", REQ_END_DATE);
    }

    public void onMailStatusClick(View view) {
        if (ClickableUtils.isFastClick()) return;

        // The options are the map's values in list form; the index picked in the popup is turned
        // back into a key with keyAt.
        List<String> list = ListUtils.asList(MapData.mailStatusMap);
        showOptionPopup(mBinding.spaceMailStatus, list);
    }

    public void onOverDueClick(View view) {
        if (ClickableUtils.isFastClick()) return;

        List<String> list = ListUtils.asList(MapData.overdueMap);
        showOptionPopup(mBinding.spaceOverDue, list);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled pickers and scans change nothing.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQ_START_DATE:
                req.funStartDate = data.getStringExtra("date");
                mBinding.tvStartDate.setText(req.funStartDate);
                c1 = (Calendar) data.getSerializableExtra("calendar");

                // Clear the end date when it is not within 30 days after the start date
                if (c1 != null && c2 != null) {
                    long time1 = c1.getTimeInMillis();
                    long time2 = c2.getTimeInMillis();

                    // The difference is in milliseconds. An end date 10 days after the start gives
                    // 864000000 and is kept; an end date 31 days after the start, or any date
                    // before it, falls outside 0 to 2592000000 and clears the end date.
                    long diff = time2 - time1;

                    // Milliseconds in one day, 24 × 60 × 60 × 1000; the L suffix keeps 30 *
                    // unit_day in long arithmetic.
                    long unit_day = 86400000L;

                    if (diff >= 0 && diff <= 30 * unit_day) {
                        break;
                    }
                    mBinding.tvEndDate.setText("");
                    req.funEndDate = null;
                    c2 = null;
                }
                break;

            case REQ_END_DATE:
                // Picking an end date does not repeat the 30-day check, which runs only when the
                // start date changes.
                req.funEndDate = data.getStringExtra("date");
                mBinding.tvEndDate.setText(req.funEndDate);
                c2 = (Calendar) data.getSerializableExtra("calendar");

                break;
            case IntentIntegrator.REQUEST_CODE:
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                    String contents = scanResult.getContents();
                    // Only a non-empty scan overwrites the freight number, both in req and in the
                    // text field that onQueryClick reads back.
                    if (!TextUtils.isEmpty(contents)) {
                        req.fastFreightNo = contents;
                        mBinding.etFastFreightNo.setText(contents);
                    }
                }
                break;
            default:
        }
    }

    /**
     * A loading indicator is shown on subscribe and dismissed on error or completion; a successful
     * result is stored and shown at once.
     */
    private void getMailNotice() {
        DatumRepository.getInstance().getMailNotice()
                .compose(new ActivityTransformer<MailNotice>(activity))
                .subscribe(new Observer<MailNotice>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(MailNotice data) {
                        mailNotice = data;
                        showNotice();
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

    private void showNotice() {
        // Builds three sentences by placing the notice's numbers between string-resource fragments
        // and colors each number red.
        LayoutMailListNoticeBinding noticeBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_mail_list_notice, null, false);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_red));

        String notice1_1 = activity.getString(R.string.notice1_1);
        String notice1_2 = activity.getString(R.string.notice1_2);

        String notice1 = notice1_1 + mailNotice.getNoSend() + notice1_2;

        SpannableString spanNotice1 = new SpannableString(notice1);

        // Each number's span starts right after its prefix and is as long as the number's text. A
        // 5-character prefix and a getNoSend() of 12 give the range 5 to 7.
        int start1 = notice1_1.length();
        int end1 = start1 + String.valueOf(mailNotice.getNoSend()).length();

        spanNotice1.setSpan(colorSpan, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice2_1 = activity.getString(R.string.notice2_1);
        String notice2_2 = activity.getString(R.string.notice2_2);
        String notice2_3 = activity.getString(R.string.notice2_3);

        String notice2 = notice2_1 + mailNotice.getDepositNum() + notice2_2 + mailNotice.getDepositMoney() + notice2_3;

        SpannableString spanNotice2 = new SpannableString(notice2);

        int start2_1 = notice2_1.length();
        int end2_1 = start2_1 + String.valueOf(mailNotice.getDepositNum()).length();

        // The second sentence holds two numbers, so the money span starts after the first number
        // and the middle fragment.
        int start2_2 = end2_1 + notice2_2.length();
        int end2_2 = start2_2 + String.valueOf(mailNotice.getDepositMoney()).length();

        spanNotice2.setSpan(colorSpan, start2_1, end2_1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A separate span object is needed here because setting the same span twice on one
        // Spannable moves it rather than adding a second range; reusing colorSpan in the other
        // sentences works because each one is a different Spannable.
        spanNotice2.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), start2_2, end2_2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice3_1 = activity.getString(R.string.notice3_1);
        String notice3_2 = activity.getString(R.string.notice3_2);

        String notice3 = notice3_1 + mailNotice.getOverdueNum() + notice3_2;

        SpannableString spanNotice3 = new SpannableString(notice3);

        int start3 = notice3_1.length();
        int end3 = start3 + String.valueOf(mailNotice.getOverdueNum()).length();

        spanNotice3.setSpan(colorSpan, start3, end3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String notice4 = activity.getString(R.string.notice4);

        noticeBinding.tvNotice1.setText(spanNotice1);
        noticeBinding.tvNotice2.setText(spanNotice2);
        noticeBinding.tvNotice3.setText(spanNotice3);
        noticeBinding.tvNotice4.setText(notice4);

        // The dialog's one listener only dismisses it.
        DialogUtils.showAlert(activity, R.string.title_tips, noticeBinding.getRoot(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null);
    }

    /**
     * Shows the list anchored to targetView. On a pick, it writes the key, name and label for
     * whichever field the anchor's id names. Index i maps to a key through keyAt, which holds only
     * while ListUtils.asList keeps the map's index order.
     */
    private void showOptionPopup(Space targetView, List<String> list) {
        listPopup = new ListPopupWindow(activity);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, list);
        listPopup.setAdapter(adapter);

        listPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, i, this);

                String name = list.get(i);

                switch (targetView.getId()) {
                    case R.id.space_mail_status:
                        req.mailStatus = MapData.mailStatusMap.keyAt(i);
                        req.mailStatusName = name;
                        mBinding.tvMailStatus.setText(name);
                        break;
                    case R.id.space_over_due:
                        req.overdue = MapData.overdueMap.keyAt(i);
                        req.overdueName = name;
                        mBinding.tvOverDue.setText(name);
                        break;
                }

                listPopup.dismiss();
                NBSActionInstrumentation.onItemClickExit();
            }
        });

        listPopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        listPopup.setHeight(ListPopupWindow.WRAP_CONTENT);

        listPopup.setAnchorView(targetView);

        // Non-modal, so the popup does not receive all touch and key input.
        listPopup.setModal(false);

        listPopup.show();
    }
}
