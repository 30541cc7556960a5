/*
 * Shows a list of BaseArea entries as single-line text rows and reports taps by position.
 * onCreateViewHolder inflates the platform's simple_list_item_1 row and attaches one click handler
 * per holder. onBindViewHolder then fills in the area name. A listener set through setListener
 * receives the tapped index; when none is set, taps do nothing.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.model.http.pojo.BaseArea;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.AreaViewHolder> {
    private List<BaseArea> areas;
    private Context context;
    private OnAreaClickListener listener;

    static class AreaViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public AreaViewHolder(View itemView) {
            super(itemView);
            // The cast holds because the root view of simple_list_item_1 is itself a TextView, so
            // the whole row is the label.
            label = (TextView)itemView;
        }
    }

    public AreaAdapter(List<BaseArea> areas) {
        this.areas = areas;
    }

    @NonNull
    @Override
    public AreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1,parent,false);
        AreaViewHolder holder = new AreaViewHolder(view);
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than when the holder is
                // created, because holders are reused for other items as the list scrolls.
                int index = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        return holder;
    }

    public void bindItem(@NonNull AreaViewHolder holder, int index) {
        holder.label.setText(areas.get(index).getAreaname());
    }

    @Override
    public void onBindViewHolder(@NonNull AreaViewHolder holder, int index) {
        bindItem(holder,index);
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    public void setListener(OnAreaClickListener listener) {
        this.listener = listener;
    }

    public interface OnAreaClickListener {
        void onItemClick(int index);
    }
}
