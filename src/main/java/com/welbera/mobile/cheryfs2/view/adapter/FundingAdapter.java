/*
 * RecyclerView adapter over a caller-owned ArrayList of FundingApply, with one row per entry built
 * in code. Each row shows the labelled flow number, the labelled customer number, and new-car or
 * used-car text for the loan type. The click listener is attached once per holder and reports the
 * adapter position current at tap time. Fast repeat taps that ClickFilter flags are dropped, and a
 * null list is shown as empty.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.FundingApply;

import java.util.ArrayList;

/**
 * Lists funding applications: flow number, customer number and loan type. A row tap reports the
 * adapter position.
 */
public class FundingAdapter extends RecyclerView.Adapter<FundingAdapter.ViewHolder> {

    /**
     * The list is held by reference, so the caller changes it and then notifies the adapter.
     */
    private ArrayList<FundingApply> fundingApplies;
    private OnFundingClickListener listener;

    public interface OnFundingClickListener {
        void onItemClick(int position);
    }

    public FundingAdapter(ArrayList<FundingApply> fundingApplies) {
        this.fundingApplies = fundingApplies;
    }

    public void setListener(OnFundingClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(parent.getContext());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) return;
                if (listener != null) {
                    // The position may be RecyclerView.NO_POSITION (-1) while a layout update is
                    // pending.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FundingApply apply = fundingApplies.get(position);
        // The label prefixes are added here, not in a layout. Example: instance id 1001 shows
        // "流程编号：1001".
        holder.instanceText.setText("流程编号：" + apply.getInstanceId());
        holder.customerText.setText("客户编号：" + apply.getCustomerId());
        // Example: loan type 2 shows 二手车, and any other value, such as 1 or 0, shows 新车.
        holder.typeText.setText(apply.getLoanType() == 2 ? "二手车" : "新车");
    }

    @Override
    public int getItemCount() {
        return fundingApplies == null ? 0 : fundingApplies.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView instanceText;
        TextView customerText;
        TextView typeText;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in raw pixels: 40 on the left and right, 24 on the top and bottom.
            row.setPadding(40, 24, 40, 24);
            instanceText = new TextView(context);
            instanceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            customerText = new TextView(context);
            typeText = new TextView(context);
            row.addView(instanceText);
            row.addView(customerText);
            row.addView(typeText);
        }
    }
}
