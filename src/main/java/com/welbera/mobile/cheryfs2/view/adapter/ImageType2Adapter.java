/*
 * Shows a list of ImageType2 entries as rows built in code, each with the entry's name on the left
 * and its size plus 张 on the right. RecyclerView calls onCreateViewHolder to build a row and
 * attach its tap handler once, then calls onBindViewHolder to fill that row for each position it
 * shows. The adapter keeps the caller's list by reference, so a caller that changes the list must
 * notify the adapter itself. The click listener is optional and can be set at any time with
 * setListener.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType2;

import java.util.List;

/**
 * Lists funding image categories with their image counts. A row tap reports the adapter position.
 */
public class ImageType2Adapter extends RecyclerView.Adapter<ImageType2Adapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder never reads it.
     */
    private List<ImageType2> types;
    /**
     * Null until setListener is called; taps before that reach no one.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ImageType2Adapter(List<ImageType2> types) {
        this.types = types;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(parent.getContext());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickFilter.isFastClick reports true, the tap is dropped before the
                // listener sees it.
                if (ClickFilter.isFastClick()) return;
                if (listener != null) {
                    // The position is read when the tap happens, not when the holder is created,
                    // because one holder is reused for many positions. It can be
                    // RecyclerView.NO_POSITION (-1) while the item is being removed, and the
                    // listener receives that value unchanged.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageType2 type = types.get(position);
        holder.nameText.setText(type.getName());
        // The size is joined to the counter character, so a size of 3 shows as 3张.
        holder.countText.setText(type.getSize() + "张");
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView countText;

        ViewHolder(Context context) {
            // The row is a LinearLayout built without XML, so the holder keeps direct references
            // to its two TextViews instead of finding them by id.
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // These padding values are raw pixels, not dp, so the row's spacing changes with
            // screen density.
            row.setPadding(40, 28, 40, 28);
            nameText = new TextView(context);
            countText = new TextView(context);
            countText.setGravity(Gravity.END);
            // Width 0 with weight 1 gives the name all the width the count does not use, which
            // pushes the count to the right edge.
            row.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(countText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
