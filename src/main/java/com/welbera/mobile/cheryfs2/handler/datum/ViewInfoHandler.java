/*
 * Lets a user pick a ticket option and an open-ticket date for a contract by launching an option
 * screen and a calendar screen for a result. setTicket and setOpenTicketDate write the picked
 * values onto the ContractInfo object given to setData.
 */
package com.welbera.mobile.cheryfs2.handler.datum;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentHandler;
import com.welbera.mobile.cheryfs2.databinding.FragmentViewInfoBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.view.activity.other.CalendarActivity;
import com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewInfoHandler extends FragmentHandler {

    private FragmentViewInfoBinding mBinding;
    private ContractInfo mInfo;

    /**
     * Request code for the calendar screen; the ticket option screen uses 12, so results can be
     * told apart by these two values.
     */
    private static final int REQ_SELECT_DATE = 11;

    private BaseFragment mfragment;

    public ViewInfoHandler(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        // The fragment is used to launch screens for a result, so replies are delivered to this
        // fragment rather than to its activity.
        this.mfragment = fragment;
    }

    public void setData(ContractInfo info) {
        // Must run before any click handler or setter, because each of them dereferences mInfo.
        this.mInfo = info;
    }

    @Override
    protected void init() {
        super.init();
        if (!(binding instanceof  FragmentViewInfoBinding))
            return;
        this.mBinding = (FragmentViewInfoBinding) binding;
    }

    public void onTicketNameClick(View view) {
        // The extras use literal keys, so they must match what the option screen reads.
        Intent intent = new Intent(mfragment.getActivity(), OptionActivity.class);
        intent.putExtra("arg_type", "ticket");
        intent.putExtra("instanceId", mInfo.getInstanceId());
        intent.putExtra("cust_id", mInfo.getCustId());

        intent.putExtra("coor_model", mInfo.getCooperateModel());
        intent.putExtra("ticket_city", mInfo.getTicketCity());
        mfragment.startActivityForResult(intent, 12);

    }

    public void onTicketDateClick(View view) {
        // The fast-click guard applies only to real taps; calling with a null view skips it.
        if (view != null && ClickableUtils.isFastClick())
            return;
        //可选日期从一个月前开始
        Intent intent = new Intent(mfragment.getActivity(), CalendarActivity.class);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The earliest selectable date is one month before today; Calendar clamps the day, so
        // going back from the 31st into a 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, -1);
        // Formatted as yyyy-MM-dd for the arg_start extra.
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
        String tempDate = fm.format(calendar.getTime());

        intent.putExtra("arg_start", tempDate);
        mfragment.startActivityForResult(intent, REQ_SELECT_DATE);
    }

    public void setTicket(Ticket kpf) {
        // Stores the serial number as the id and the ticket name as the name; kpf must not be
        // null.
        mInfo.setKpfId(kpf.getSerialno());
        mInfo.setKpfName(kpf.getTicketName());
    }

    public void setOpenTicketDate(String date) {
        // Stored exactly as given, with no format check here.
        mInfo.setOpenTicketDate(date);
    }

}
