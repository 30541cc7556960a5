/*
 * Shows a list of ImageType entries as rows built in code, each with the node name on the left and
 * its count plus 张 on the right. A row is indented further when its entry has a parent id.
 * onCreateViewHolder builds a row and attaches its tap handler once, and onBindViewHolder fills
 * the row and sets its indent for each position. setTypes only replaces the list reference, so the
 * caller must notify the adapter after calling it. setListener and setOnItemClickListener both
 * write the same field.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.ImageType;

import java.util.List;

/**
 * Lists image categories with their uploaded counts. Sub-categories (with a parent id) are
 * indented under their parent. A row tap reports the adapter position.
 */
public class ImageTypeAdapter extends RecyclerView.Adapter<ImageTypeAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0.
     */
    private List<ImageType> types;
    private OnTypeItemClickListener listener;

    public interface OnTypeItemClickListener {
        void onItemClick(int position);
    }

    public ImageTypeAdapter(List<ImageType> types) {
        this.types = types;
    }

    public void setListener(OnTypeItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Has the same effect as setListener; whichever of the two is called last decides the
     * listener.
     */
    public void setOnItemClickListener(OnTypeItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify RecyclerView, so the caller must follow this with a notify call before the
     * rows change.
     */
    public void setTypes(List<ImageType> types) {
        this.types = types;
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
                    // The position is read at tap time because holders are recycled. It may be
                    // NO_POSITION (-1) during a removal.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageType type = types.get(position);
        // A row counts as a child when getParentId is neither null nor empty.
        boolean child = !TextUtils.isEmpty(type.getParentId());
        // The padding is set on every bind rather than once in the holder, because a recycled
        // holder may last have shown the other kind of row. A child row gets a left padding of 80
        // px and a top-level row gets 40 px.
        holder.itemView.setPadding(child ? 80 : 40, 28, 40, 28);
        holder.nameText.setText(type.getNodeName());
        // The count is joined to the counter character, so a count of 0 shows as 0张.
        holder.countText.setText(type.getCount() + "张");
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView countText;

        ViewHolder(Context context) {
            // The row is built in code without an XML layout. Its padding is left to
            // onBindViewHolder.
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            nameText = new TextView(context);
            countText = new TextView(context);
            countText.setGravity(Gravity.END);
            // Width 0 with weight 1 makes the name fill the remaining space, which keeps the count
            // at the right edge.
            row.addView(nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(countText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
