/*
 * Lets the user choose, for each address record, whether items go to the record's own address or
 * to another one, and edit the other address fields in place. Holders are created with listeners
 * that write straight back into the SendAddress at the holder's current position. The two send-to
 * choices set 1 or 2 and refresh that row, and two text watchers copy the trimmed detail address
 * and post code on every change. bindHolder then reads the record to set the customer-type text
 * and show the matching check boxes and address block. The list is therefore the state that
 * clicks, typing and rebinding all share.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.SendAddressItemBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.SendAddress;

import java.util.List;

public class SendAddressAdapter extends RecyclerView.Adapter {

    private List<SendAddress> addresses;
    /**
     * This is set in createHolder from the parent and read in bindHolder, which runs only on
     * holders that createHolder built, to resolve string resources.
     */
    private Context context;
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SendAddressAdapter(List<SendAddress> addresses) {
        this.addresses = addresses;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_send_addr, parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        // The layout is known to produce SendAddressItemBinding, so the cast gives typed access to
        // the row's views for wiring listeners.
        SendAddressItemBinding addressBinding = (SendAddressItemBinding) binding;
        addressBinding.llSendToSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // Storing the choice on the record and calling notifyItemChanged makes bindHolder
                // redraw the check boxes and the visible address block from that record.
                addresses.get(position).setSendTo(1);
                notifyItemChanged(position);
            }
        });
        addressBinding.llSendToOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // Choosing the other address stores 2, which is the only value bindHolder treats
                // as sending elsewhere.
                addresses.get(position).setSendTo(2);
                notifyItemChanged(position);
            }
        });
        addressBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the edit button is filtered against fast repeat taps. It hands the position
                // to the listener instead of changing the record.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                int position = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        addressBinding.etDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires on every change and keeps the trimmed text on the record at the
                // holder's current position, so "  12 " is stored as "12".
                int position = holder.getAdapterPosition();
                String detailAddress = s.toString().trim();
                addresses.get(position).setOtherDetailAddress(detailAddress);
            }
        });
        addressBinding.etPostCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The post code is copied the same way, so the record always holds the latest
                // trimmed value without a separate save step.
                int position = holder.getAdapterPosition();
                String postCode = s.toString().trim();
                addresses.get(position).setPostCode(postCode);
            }
        });
        return holder;
    }

    public void bindHolder(BindingViewHolder holder, int position) {
        SendAddressItemBinding binding = (SendAddressItemBinding) holder.getBinding();
        SendAddress address = addresses.get(position);
        binding.setAddress(address);
        // Customer types 2, 3 and 4 get their own labels, and every other value, such as 1 or 0,
        // falls back to the first label.
        switch (address.getCustomerType()) {
            case 2:
                binding.tvCustomerType.setText(context.getResources().getString(R.string.person2));
                break;
            case 3:
                binding.tvCustomerType.setText(context.getResources().getString(R.string.person3));
                break;
            case 4:
                binding.tvCustomerType.setText(context.getResources().getString(R.string.person4));
                break;
            default:
                binding.tvCustomerType.setText(context.getResources().getString(R.string.person1));
        }
        // Any send-to value other than 2 is treated as the record's own address and written back
        // as 1, so a value of 0 becomes 1 after the first bind.
        if (address.getSendTo() == 2) {
            binding.cbSendToSelf.setChecked(false);
            binding.cbSendToOther.setChecked(true);
            binding.llSelfAddress.setVisibility(View.GONE);
            binding.llOtherAddress.setVisibility(View.VISIBLE);
        } else {
            address.setSendTo(1);
            binding.cbSendToSelf.setChecked(true);
            binding.cbSendToOther.setChecked(false);
            binding.llSelfAddress.setVisibility(View.VISIBLE);
            binding.llOtherAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
