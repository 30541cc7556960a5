/*
 * Adapter that lists NeedDealTypeInfo entries and marks the one whose code equals selectedCode
 * with a visible underline and the select color. Selection is tracked by code rather than by
 * position, and setSelectedCode redraws every row. A row tap only reports its adapter position to
 * the listener given through setOnItemClickListener.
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
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedDealTypeInfo;

import java.util.List;

public class DealTypeAdapter extends RecyclerView.Adapter<DealTypeAdapter.ViewHolder> {

    private Context context;
    private List<NeedDealTypeInfo> types;
    private OnDealTypeClickListener listener;
    /**
     * Code of the highlighted type; when no entry has this code, no row is highlighted. For
     * example, codes 1, 2 and 3 with selectedCode 2 highlight only the second row.
     */
    private int selectedCode = -1;

    public DealTypeAdapter(List<NeedDealTypeInfo> types, int selectedCode) {
        this.types = types;
        this.selectedCode = selectedCode;
    }

    public void setSelectedCode(int selectedCode) {
        this.selectedCode = selectedCode;
        // Rebinds all rows, since a code does not say which positions held the old and the new
        // selection.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder reads colors through it; each bind follows the
        // creation of its holder, so it is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_deal_type, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) return;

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
        NeedDealTypeInfo info = types.get(position);
        holder.tvTyper.setText(info.getName());
        if (selectedCode == info.getCode()) {
            holder.viewline.setVisibility(View.VISIBLE);
            holder.tvTyper.setTextColor(context.getResources().getColor(R.color.colorSelect));
        } else {
            // INVISIBLE rather than GONE keeps the underline's space, so rows keep the same height
            // when the selection moves.
            holder.viewline.setVisibility(View.INVISIBLE);
            holder.tvTyper.setTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return types.size();
    }

    public void setOnItemClickListener(OnDealTypeClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvTyper;
        @BindView(R.id.viewline)
        View viewline;
        View root;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            root = itemView;
        }
    }

    public interface OnDealTypeClickListener {
        void onItemClick(int position);
    }
}
