/*
 * Lists customer mail records through a data-bound row, one row per entry in the list given at
 * construction. Each row's click listener is attached once, when the holder is created. It reads
 * the holder's current adapter position at click time, so the index it reports follows the row
 * after recycling. On each bind the record is passed to the layout as a variable, and the check
 * box is set from the record's select flag.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.CustMailItemBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.CustMailInfo;

import java.util.List;

public class MailQueryAdapter extends RecyclerView.Adapter {

    private List<CustMailInfo> mailList;
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MailQueryAdapter(List<CustMailInfo> mailList) {
        this.mailList = mailList;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        CustMailItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_mail_query, parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickFilter reports as coming too fast are dropped before any position
                // lookup.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                int position = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    public void bindHolder(BindingViewHolder holder, int position) {
        CustMailItemBinding binding = (CustMailItemBinding) holder.getBinding();
        CustMailInfo cmi = mailList.get(position);
        binding.setMailInfo(cmi);
        // The check state is written on every bind, so a recycled row never keeps the previous
        // record's state.
        binding.cbAdd.setChecked(cmi.isSelect());
    }

    @Override
    public int getItemCount() {
        return mailList.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
