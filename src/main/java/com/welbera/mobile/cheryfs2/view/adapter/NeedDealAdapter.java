/*
 * Shows pending deal records using the same row scheme as the client list. A null or empty list
 * gives one type-1 placeholder. Otherwise there is one type-0 row per record, plus a type-2 footer
 * at index size when footerVisible is true. The click handling sits in two private methods that
 * lambdas call from createHolder, and each reads the holder's current adapter position at click
 * time. Binding fills a row from its record and hides the date line or the loan amount block when
 * both of its source fields are empty. It also chooses which of the two values each of these
 * shows.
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
import com.welbera.mobile.cheryfs2.binding.NeedDealItemBinding;
import com.welbera.mobile.cheryfs2.common.click.ApplyStatusText;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.constant.RequisitionStatus;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealInfo;

import java.util.List;

public class NeedDealAdapter extends RecyclerView.Adapter {

    private List<NeedDealInfo> dealList;
    /**
     * This boxed flag is unboxed when counting rows and choosing types, so a null value throws
     * there whenever the list has records.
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

    public NeedDealAdapter(List<NeedDealInfo> dealList) {
        this.dealList = dealList;
    }

    /**
     * This does not notify the RecyclerView, so the caller has to refresh the list for the footer
     * row to be added or removed.
     */
    public void setFooterVisible(Boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Placeholder and footer views get no click listeners, and bindHolder skips them because
        // their bindings are not NeedDealItemBinding.
        if (viewType == 1) {
            AdapterEmptyBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.adapter_empty, parent, false);
            return new BindingViewHolder(binding);
        } else if (viewType == 2) {
            AdapterBottomNomoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.adapter_bottom_nomore, parent, false);
            return new BindingViewHolder(binding);
        } else {
            NeedDealItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_need_deal, parent, false);
            final BindingViewHolder viewHolder = new BindingViewHolder(binding);
            // Both listeners are attached once per holder and capture the holder rather than a
            // position, so clicks still map to the right record after recycling.
            binding.btnAction.setOnClickListener(view -> onActionClick(viewHolder, view));

            binding.getRoot().setOnClickListener(view -> onItemClick(viewHolder, view));
            return viewHolder;
        }
    }

    /**
     * Action clicks are not passed through ClickFilter, so each tap is forwarded to the listener.
     */
    private void onActionClick(BindingViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        if (listener != null) {
            listener.onActionClick(position);
        }
    }

    private void onItemClick(BindingViewHolder viewHolder, View view) {
        // Rapid repeat taps on the row body are dropped here, before the listener is consulted.
        if (ClickFilter.isFastClick()) {
            return;
        }
        int position = viewHolder.getAdapterPosition();
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public void bindHolder(BindingViewHolder holder, int position) {
        // The runtime binding class identifies a deal row, so the footer and placeholder holders
        // fall through untouched.
        if (holder.getBinding() instanceof NeedDealItemBinding) {
            NeedDealItemBinding binding = (NeedDealItemBinding) holder.getBinding();
            NeedDealInfo needDealInfo = dealList.get(position);
            // Blank status, name and phone values are reset explicitly so recycled rows do not
            // show text from an earlier record.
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
            // The date line is hidden only when both the deal date and the callback time are
            // empty. If either one is present, the line is shown.
            if (TextUtils.isEmpty(needDealInfo.getDealDate()) &&
                    TextUtils.isEmpty(needDealInfo.getEosCallBackTime())) {
                binding.tvDealDate.setVisibility(View.GONE);
            } else {
                binding.tvDealDate.setVisibility(View.VISIBLE);
                // Precheck passed or rejected statuses show the callback time, and every other
                // status, including a null one, shows the deal date.
                if (RequisitionStatus.PRECHECK_PASSED.getCode().equals(needDealInfo.getStatus()) ||
                        RequisitionStatus.PRECHECK_REJECT.getCode().equals(needDealInfo.getStatus())) {
                    binding.tvDealDate.setText(needDealInfo.getEosCallBackTime());
                } else {
                    binding.tvDealDate.setText(needDealInfo.getDealDate());
                }
            }
            if (!TextUtils.isEmpty(needDealInfo.getPhoneNum())) {
                binding.tvPhone.setText(needDealInfo.getPhoneNum());
            } else {
                // A missing phone number is shown with a string resource rather than left blank.
                binding.tvPhone.setText(R.string.text_pitera);
            }
            // The loan block is hidden only when both amount fields are empty.
            if (TextUtils.isEmpty(needDealInfo.getLoanAmount()) && TextUtils.isEmpty(needDealInfo.getLoanAmountTotal())) {
                binding.llLoanAmount.setVisibility(View.GONE);
            } else {
                binding.llLoanAmount.setVisibility(View.VISIBLE);
                // The total amount takes priority over the plain amount. Example: amount "100"
                // with an empty total shows "100", and a total of "120" shows "120" whatever the
                // amount is.
                if (TextUtils.isEmpty(needDealInfo.getLoanAmountTotal())) {
                    binding.tvLoanAmount.setText(needDealInfo.getLoanAmount());
                } else {
                    binding.tvLoanAmount.setText(needDealInfo.getLoanAmountTotal());
                }
            }
            // Only the exact string "0" picks the first icon, and null or any other flag picks the
            // second.
            if ("0".equals(needDealInfo.getNewcarFlg())) {
                binding.ivCarType.setImageResource(R.mipmap.icon_xinche);
            } else {
                binding.ivCarType.setImageResource(R.mipmap.icon_ershouche);
            }
            // With no customer request number, the row falls back to the application id and
            // switches the label text to match.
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
        // Example: 4 records give 4 rows, or 5 with the footer on. Zero records give the single
        // placeholder row.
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

    // 1: empty placeholder, 2: "no more" footer, 0: deal item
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
