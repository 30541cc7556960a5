/*
 * Lets a fragment's user pick an issuer ticket and an open-ticket date for a contract, and writes
 * both onto that contract. onTicketClick starts OptionActivity for a result with the contract's
 * ids and ticket city. setTicket copies the chosen Ticket's serial number and name into kpfId and
 * kpfName. onDateSet refuses dates after today before showing the date and storing it through
 * setOpenTicketDate. setContract must be called before any handler, because each one reads or
 * writes contract.
 */
package com.welbera.mobile.cheryfs2.presenter.mail;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ContractActionBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.click.DateUtils;
import com.welbera.mobile.cheryfs2.common.utilcode.ToastUtils;
import com.welbera.mobile.cheryfs2.core.BaseFragment;
import com.welbera.mobile.cheryfs2.core.FragmentPresenter;
import com.welbera.mobile.cheryfs2.model.http.pojo.ContractInfo;
import com.welbera.mobile.cheryfs2.model.http.pojo.Ticket;
import com.welbera.mobile.cheryfs2.view.activity.other.OptionActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class TicketPresenter extends FragmentPresenter implements DatePickerDialog.OnDateSetListener {
    private BaseFragment fragment;
    private ContractActionBinding binding;
    private DatePickerDialog datePicker;
    private ContractInfo contract;
    /**
     * Today's date, captured once when the picker is first created and used only to initialise it.
     */
    private Integer year;
    private Integer month;
    private Integer day;

    public TicketPresenter(ViewDataBinding binding, BaseFragment fragment) {
        super(binding, fragment);
        this.fragment = fragment;
    }

    public void setContract(ContractInfo contract) {
        this.contract = contract;
    }

    @Override
    protected void setupView() {
        super.setupView();
        if (!(super.binding instanceof ContractActionBinding)) return;
        binding = (ContractActionBinding) super.binding;
    }

    /**
     * Starts OptionActivity through the fragment with request code 12, passing the arg type
     * "ticket", the instance id, customer id, cooperate model and ticket city from the contract.
     */
    public void onTicketClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), OptionActivity.class);
        intent.putExtra("arg_type", "ticket");
        intent.putExtra("instanceId",contract.getInstanceId());
        intent.putExtra("cust_id",contract.getCustId());
        intent.putExtra("coor_model",contract.getCooperateModel());
        intent.putExtra("ticket_city",contract.getTicketCity());
        fragment.startActivityForResult(intent, 12);
    }

    /**
     * A null view skips the fast-click filter, so code can open the picker directly.
     */
    public void onDateClick(View view) {
        if (view != null) {
            if (ClickFilter.isFastClick()) return;
        }
        showDatePicker();
    }

    /**
     * Copies the chosen ticket's serial number into kpfId and its name into kpfName.
     */
    public void setTicket(Ticket ticket){
        contract.setKpfId(ticket.getSerialno());
        contract.setKpfName(ticket.getTicketName());
    }

    public void setOpenTicketDate(String date){
        contract.setOpenTicketDate(date);
    }


    /**
     * @param view        The view associated with this listener.
     * @param year        The year that was set.
     * @param monthOfYear The month that was set (0-11) for compatibility with {@link Calendar}.
     * @param dayOfMonth  The day of the month that was set.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The month is shifted by one because the picker reports 0-11; monthOfYear 0 with day 5
        // builds "…-1-5", which is then parsed with the pattern yyyy-MM-dd.
        long date = DateUtils.parseDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
        // Formatting and re-parsing drops the time of day, so any date up to and including today
        // passes and only strictly later days are rejected.
        long currentDate = DateUtils.parseDate(DateUtils.formatDate(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        if (date > currentDate) {
            ToastUtils.showShortSafe(R.string.calendar_overtime);
            return;
        }
        String daterText = DateUtils.formatDate(date, "yyyy-MM-dd");
        // The text is shown and the contract receives the date through setOpenTicketDate.
        binding.openTicketDateText.setText(daterText);
        setOpenTicketDate(daterText);

    }


    /**
     * The picker is built once and starts on today's date; later calls show the same instance
     * through the parent FragmentPresenter's fragment.
     */
    private void showDatePicker() {
        if (datePicker == null) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            datePicker = DatePickerDialog.newInstance(this, year, month, day);
        }
        datePicker.show(super.fragment.requireFragmentManager(), "datePickerDialog");
    }

}
