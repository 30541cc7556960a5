/*
 * Shows a list of DynData entries as rows built in code, each with the entry's name and value side
 * by side. onBindViewHolder copies the name and value into the row's two TextViews. The rows are
 * display-only: no click handling is attached anywhere in this adapter. The list is kept by
 * reference and may be null, which shows no rows.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.model.http.pojo.DynData;

import java.util.List;

/**
 * Shows an order's dynamic data as name / value rows.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    private List<DynData> dataList;

    public OrderDetailAdapter(List<DynData> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DynData data = dataList.get(position);
        holder.nameText.setText(data.getName());
        // The value is shown exactly as getValue returns it, with no formatting.
        holder.valueText.setText(data.getValue());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView valueText;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // These padding values are raw pixels.
            row.setPadding(40, 20, 40, 20);
            nameText = new TextView(context);
            valueText = new TextView(context);
            // The value is right-aligned within its half of the row.
            valueText.setGravity(Gravity.END);
            row.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // Both columns have width 0 and weight 1, so the name and the value each get half the
            // row however long their text is; longer text wraps within its half.
            row.addView(valueText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
