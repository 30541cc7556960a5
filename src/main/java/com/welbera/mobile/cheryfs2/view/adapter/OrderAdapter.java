/*
 * Shows a list of OrderInfo entries as single-line rows built in code, each showing the flow
 * number label followed by the instance id. onCreateViewHolder builds a row and attaches its tap
 * handler once, and onBindViewHolder sets the text for each position. A tap passes the row's
 * current adapter position to the optional listener. The caller's list is kept by reference and
 * may be null, in which case no rows are shown.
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
import com.welbera.mobile.cheryfs2.model.http.pojo.OrderInfo;

import java.util.List;

/**
 * Lists the orders a query found, by flow number. A row tap reports the adapter position.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    private List<OrderInfo> orders;
    private OnOrderClickListener listener;

    public interface OnOrderClickListener {
        void onItemClick(int position);
    }

    public OrderAdapter(List<OrderInfo> orders) {
        this.orders = orders;
    }

    public void setListener(OnOrderClickListener listener) {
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
                    // The position is read at tap time because one holder serves many positions
                    // over its life. It may be NO_POSITION (-1) while the item is being removed.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderInfo order = orders.get(position);
        // Only the instance id is shown, after the label, so an id of 1024 shows as 流程编号：1024.
        holder.instanceText.setText("流程编号：" + order.getInstanceid());
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView instanceText;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            // The row has a vertical orientation but holds a single TextView.
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // These padding values are raw pixels, not dp.
            row.setPadding(40, 32, 40, 32);
            instanceText = new TextView(context);
            // The text size is given in sp, so it follows the user's font scale setting.
            instanceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(instanceText);
        }
    }
}
