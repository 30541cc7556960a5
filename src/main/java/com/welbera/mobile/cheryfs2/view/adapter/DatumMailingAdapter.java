/*
 * Lists DatumInfo records as rows showing customer name, customer number, car number and a return
 * message, plus an electTag marker and an expandable section. Each record's choose flag drives the
 * section. Clicks on a row are debounced through ClickFilter and forwarded to the listener
 * together with a choose flag. The adapter never changes the flag itself, so the caller must
 * update the data and refresh the row for the expansion to change.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ItemDatumMailingBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.DatumInfo;

import java.util.List;

public class DatumMailingAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<DatumInfo> datums;
    private OnDatumCheckListener listener;

    public DatumMailingAdapter(List<DatumInfo> datums) {
        this.datums = datums;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDatumMailingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_datum_mailing,parent,false);

        //添加事件
        final BindingViewHolder holder = new BindingViewHolder(binding);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps arriving within ClickFilter's window are dropped, so one quick double tap
                // does not reach the listener twice.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                int index = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemCheck(index,datums.get(index - 1).isChoose());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int index) {
        bindItem(holder,index);
    }

    public void bindItem(BindingViewHolder holder, int index) {
        ItemDatumMailingBinding binding = (ItemDatumMailingBinding)holder.getBinding();
        DatumInfo datum = datums.get(index);
        binding.custNameText.setText(datum.getCustName());
        binding.custNoText.setText(datum.getCustNo());
        binding.carNumberText.setText(datum.getCarNumber());
        binding.retuMessText.setText(datum.getRetuMess());

        boolean choose = datum.isChoose();
        // The marker shows only when isElect is exactly the string "1". Because the literal is the
        // receiver of equals, a null value simply hides the marker.
        if ("1".equals(datum.getIsElect())) {
            binding.electTag.setVisibility(View.VISIBLE);
        } else {
            binding.electTag.setVisibility(View.GONE);
        }
        // Both branches set the icon and all four expandable views, so a recycled row never keeps
        // the state of the item it showed before.
        if (choose) {//已选中
            binding.selectIcon.setImageResource(R.mipmap.icon_selected);
            binding.expandHeader.setVisibility(View.VISIBLE);
            binding.expandContent.setVisibility(View.VISIBLE);
            binding.expandLine.setVisibility(View.VISIBLE);
            binding.expandFooter.setVisibility(View.VISIBLE);
        } else {
            binding.selectIcon.setImageResource(R.mipmap.icon_select_normal);
            binding.expandHeader.setVisibility(View.GONE);
            binding.expandContent.setVisibility(View.GONE);
            binding.expandLine.setVisibility(View.GONE);
            binding.expandFooter.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return datums.size();
    }

    public void setListener(OnDatumCheckListener listener) {
        this.listener = listener;
    }

    public interface OnDatumCheckListener {
        @Deprecated
        void onItemCheck(int index,boolean status);
    }
}
