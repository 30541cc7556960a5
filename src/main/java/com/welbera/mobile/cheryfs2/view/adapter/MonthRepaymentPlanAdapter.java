/*
 * Adapter that shows one row per LoanRepayPlanDetail, with the value of getDecCnt in the number
 * column and getTermRfnAmt in the payment column. A tap passes the row's adapter position to the
 * listener when one is present, after ClickFilter has dropped taps that come too fast.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.LoanRepayPlanDetail;

import java.util.List;

public class MonthRepaymentPlanAdapter extends RecyclerView.Adapter<MonthRepaymentPlanAdapter.ViewHolder> {

    private Context context;
    private List<LoanRepayPlanDetail> plans;
    private OnPlanClickListener listener;

    public MonthRepaymentPlanAdapter(List<LoanRepayPlanDetail> plans) {
        this.plans = plans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the parent and used only to inflate the row layout.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_month_repayment, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick())
                    return;

                // Looked up when tapped, so the position reflects the holder's current row, not
                // the one it was created for.
                int position = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row's values come straight from the detail; nothing is formatted here.
        LoanRepayPlanDetail detail = plans.get(position);
        holder.tvNumber.setText(detail.getDecCnt());
        holder.tvPayment.setText(detail.getTermRfnAmt());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return plans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_payment)
        TextView tvPayment;
        View root;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole item view is the click target set in onCreateViewHolder.
            root = itemView;
        }
    }

    public interface OnPlanClickListener {
        void onItemClick(int position);
    }
}
