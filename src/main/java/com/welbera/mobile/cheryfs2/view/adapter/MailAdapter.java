/*
 * Lists CustMailInfo contacts, each carrying its own select and expand flags. One row area toggles
 * expansion and another toggles selection. Each toggle flips the flag on the list item and asks
 * the RecyclerView to rebind that position; the selection toggle also notifies the listener.
 * bindItem shows both flags in two checkboxes and shows either the phone line or the address line.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.MailContactBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

import java.util.List;

public class MailAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private List<CustMailInfo> mails;
    private OnMailSelectListener listener;

    public MailAdapter(List<CustMailInfo> mails) {
        this.mails = mails;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MailContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_mail,parent,false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        binding.thirdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                CustMailInfo mail = mails.get(index - 1);
                mail.setExpand(!mail.isExpand());
                // The state lives in the data, not the views, so the row must be rebound for
                // bindItem to redraw it.
                notifyItemChanged(index);
            }
        });
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                CustMailInfo mail = mails.get(index - 1);
                mail.setSelect(!mail.isSelect());
                notifyItemChanged(index);

                if (listener != null) {
                    listener.onItemSelect(index);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder,  int index) {
        bindItem(holder,index);
    }

    public void bindItem(BindingViewHolder holder, int index) {
        MailContactBinding binding = (MailContactBinding)holder.getBinding();
        CustMailInfo mail = mails.get(index);
        // The mailInfo binding variable feeds the layout's data-bound fields. The checkboxes and
        // visibility below are set by hand.
        binding.setMailInfo(mail);
        binding.primaryCheckBox.setChecked(mail.isSelect());
        binding.secondaryCheckBox.setChecked(mail.isExpand());

        // An expanded row shows the address in place of the phone, and a collapsed row shows the
        // phone. Both branches set both views so a recycled row stays consistent.
        if (mail.isExpand()) {
            binding.phoneText.setVisibility(View.GONE);
            binding.addressText.setVisibility(View.VISIBLE);
        } else {
            binding.phoneText.setVisibility(View.VISIBLE);
            binding.addressText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mails.size();
    }

    public void setListener(OnMailSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMailSelectListener {
        @Deprecated
        void onItemSelect(int index);
    }
}
