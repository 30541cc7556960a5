/*
 * Shows a list of deal records as client rows, with a placeholder row when the list is null or
 * empty and an optional footer row at the end. getItemCount and getItemViewType follow the same
 * rules. An empty list gives one type-1 row. Otherwise there is one type-0 row per record, plus a
 * type-2 row at index size when footerVisible is true. createHolder inflates the layout for each
 * type, and for client rows only it wires an action button and a whole-row click, both reporting
 * the holder's current position. bindHolder fills only client rows and leaves placeholder and
 * footer rows as inflated.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AdapterBottomNomoreBinding;
import com.welbera.mobile.cheryfs2.binding.AdapterEmptyBinding;
import com.welbera.mobile.cheryfs2.binding.MyClientsItemBinding;
import com.welbera.mobile.cheryfs2.common.click.ApplyStatusText;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;

import java.util.List;

public class MyClientsAdapter extends RecyclerView.Adapter {

    private List<NeedDealInfo> dealList;
    /**
     * This boxed Boolean is unboxed in getItemCount and getItemViewType, so setting it to null
     * makes both throw once the list has records.
     */
    private Boolean footerVisible = false;
    private OnItemActionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyClientsAdapter(List<NeedDealInfo> dealList) {
        this.dealList = dealList;
    }

    /**
     * This only changes what the count and type methods return, so the caller must notify the
     * RecyclerView for the footer to appear or disappear.
     */
    public void setFooterVisible(Boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Types 1 and 2 get views with no listeners, so only client rows can report clicks.
        if (viewType == 1) {
            AdapterEmptyBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.adapter_empty, parent, false);
            return new BindingViewHolder(binding);
        } else if (viewType == 2) {
            AdapterBottomNomoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.adapter_bottom_nomore, parent, false);
            return new BindingViewHolder(binding);
        } else {
            MyClientsItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_my_clients, parent, false);
            final BindingViewHolder viewHolder = new BindingViewHolder(binding);
            // Unlike the row click below, the action button has no fast-click filter, so each
            // repeated tap reaches onActionClick.
            binding.btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (listener != null) {
                        listener.onActionClick(position);
                    }
                }
            });

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeat taps on the row are ignored through ClickFilter before the
                    // position is read.
                    if (ClickFilter.isFastClick()) {
                        return;
                    }
                    int position = viewHolder.getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            return viewHolder;
        }
    }

    public void bindHolder(BindingViewHolder holder, int position) {
        if (holder.getBinding() instanceof MyClientsItemBinding) {
            MyClientsItemBinding binding = (MyClientsItemBinding) holder.getBinding();
            NeedDealInfo needDealInfo = dealList.get(position);
            // Empty or null fields are written as empty text, so a recycled row never shows values
            // left over from a previous record.
            if (!TextUtils.isEmpty(needDealInfo.getStatus())) {
                binding.tvStatus.setText(ApplyStatusText.getStatusText(needDealInfo.getStatus()));
            } else {
                binding.tvStatus.setText("");
            }
            if (!TextUtils.isEmpty(needDealInfo.getCustomerName())) {
                binding.tvCustomerName.setText(needDealInfo.getCustomerName());
            } else {
                binding.tvCustomerName.setText("");
            }
            if (!TextUtils.isEmpty(needDealInfo.getPhoneNum())) {
                binding.tvPhone.setText(needDealInfo.getPhoneNum());
            } else {
                // A missing phone number falls back to a string resource instead of blank text.
                binding.tvPhone.setText(R.string.text_pitera);
            }
            // Only the exact string "0" selects the first icon, and null or any other value
            // selects the second.
            if ("0".equals(needDealInfo.getNewcarFlg())) {
                binding.ivCarType.setImageResource(R.mipmap.icon_xinche);
            } else {
                binding.ivCarType.setImageResource(R.mipmap.icon_ershouche);
            }
            // With no customer request number, the row shows the application id under the first
            // label. Otherwise it shows the request number under the second label.
            if (TextUtils.isEmpty(needDealInfo.getCustRequestNo())) {
                binding.tvNoLabel.setText("app单号：");
                binding.tvNoValue.setText(needDealInfo.getApplicationId());
            } else {
                binding.tvNoLabel.setText("申请单号：");
                binding.tvNoValue.setText(needDealInfo.getCustRequestNo());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 records give 5 rows, or 6 with the footer visible. An empty list gives 1 row
        // whatever the footer flag is.
        if (dealList == null || dealList.size() == 0) {
            return 1;
        } else {
            if (footerVisible) {
                return dealList.size() + 1;
            } else {
                return dealList.size();
            }
        }
    }

    // 1: empty placeholder, 2: "no more" footer, 0: client item
    @Override
    public int getItemViewType(int position) {
        if (dealList == null || dealList.size() == 0) {
            return 1;
        } else if (footerVisible && position == dealList.size()) {
            return 2;
        } else {
            return 0;
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {
        void onItemClick(int position);

        void onActionClick(int position);
    }
}
