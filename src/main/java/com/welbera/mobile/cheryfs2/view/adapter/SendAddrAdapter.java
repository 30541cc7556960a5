/*
 * Shows one card per SendAddress in a RecyclerView and lets the user choose where each item is
 * sent: to the home address or to another address. Listeners are attached once per view holder in
 * onCreateViewHolder, and they read the holder's current adapter position when an event fires.
 * Radio-row clicks and text edits write straight into the SendAddress objects in dataList. After a
 * radio-row click, notifyItemChanged makes onBindViewHolder redraw the item from those objects.
 * Picking the other address itself is handed to the AdapterListener.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.databinding.ItemSendAddrBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;

import java.util.List;

public class SendAddrAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder. RecyclerView creates a holder before binding it,
     * so onBindViewHolder can read the string resources through this field.
     */
    private Context context;
    /**
     * 数据列表
     */
    private List<SendAddress> dataList;
    /**
     * Item事件监听器
     */
    private AdapterListener listener;

    /**
     * Lets the host screen react to item actions. Only onOtherAddrClick is invoked in this
     * adapter.
     */
    public interface AdapterListener {
        void onHomeAddrClick(int position);
        void onOtherAddrClick(int position);
    }

    /**
     * Keeps the given list itself rather than a copy, so selections and typed text land in the
     * caller's SendAddress objects.
     */
    public SendAddrAdapter(List<SendAddress> data) {
        dataList = data;
    }

    public void setAdapterListener(AdapterListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_send_addr, parent, false);
        // Listeners are attached once per holder, but holders are recycled across rows. Each
        // handler therefore reads getAdapterPosition when the event fires instead of capturing a
        // position here.
        final RecyclerViewHolder holder = new RecyclerViewHolder(binding);
        ItemSendAddrBinding mBinding = (ItemSendAddrBinding) binding;
        mBinding.rlHomeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                int position = holder.getAdapterPosition();
                // Marks the home address (sendTo 1) and then asks for a rebind, which flips the
                // radio buttons and swaps the visible address panel in onBindViewHolder.
                dataList.get(position).setSendTo(1);
                notifyItemChanged(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mBinding.rlOtherAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                int position = holder.getAdapterPosition();
                dataList.get(position).setSendTo(2);
                notifyItemChanged(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        mBinding.tvOtherAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Drops rapid repeat taps. Exit is called before returning so the instrumentation
                // enter and exit calls stay paired.
                if (ClickableUtils.isFastClick()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                int position = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onOtherAddrClick(position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mBinding.etOtherDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit saves the trimmed text into the model, so the typed value lives in
                // dataList and comes back when the row is recycled and bound again.
                int position = holder.getAdapterPosition();
                String addr = editable.toString().trim();
                dataList.get(position).setOtherDetailAddress(addr);
            }
        });

        mBinding.etPostalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int position = holder.getAdapterPosition();
                String addr = editable.toString().trim();
                dataList.get(position).setPostCode(addr);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ItemSendAddrBinding mBinding = (ItemSendAddrBinding) holder.getViewDataBinding();
        SendAddress addr = dataList.get(position);
        mBinding.setAddr(addr);

        // Picks the label from the customer type: 2, 3 and 4 get person2 to person4. Any other
        // value, such as 1 or 0, falls through to person1.
        switch (addr.getCustomerType()) {
            case 2:
                mBinding.tvBorrowType.setText(context.getResources().getString(R.string.person2));
                break;
            case 3:
                mBinding.tvBorrowType.setText(context.getResources().getString(R.string.person3));
                break;
            case 4:
                mBinding.tvBorrowType.setText(context.getResources().getString(R.string.person4));
                break;
            default:
                mBinding.tvBorrowType.setText(context.getResources().getString(R.string.person1));
                break;
        }

        // Only sendTo 2 shows the other-address panel. Any other value is normalised to 1 and
        // written back into the model. For example, an unset 0 becomes 1, so the model always
        // agrees with the home selection on screen.
        if (addr.getSendTo() == 2) {
            mBinding.rbHomeAddress.setChecked(false);
            mBinding.rbOtherAddress.setChecked(true);
            mBinding.llHomeAddr.setVisibility(View.GONE);
            mBinding.llOtherAddr.setVisibility(View.VISIBLE);
        } else {
            addr.setSendTo(1);
            mBinding.rbHomeAddress.setChecked(true);
            mBinding.rbOtherAddress.setChecked(false);
            mBinding.llHomeAddr.setVisibility(View.VISIBLE);
            mBinding.llOtherAddr.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The count follows the list's live size, so changes to the list need a notify call before
        // RecyclerView sees them.
        return dataList.size();
    }

}
