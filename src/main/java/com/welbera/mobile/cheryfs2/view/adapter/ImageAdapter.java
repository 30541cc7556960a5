/*
 * RecyclerView adapter that shows two caller-owned lists as one sequence: remote path strings,
 * then local File objects. Each item loads through Glide into a fixed-height tile with a red × in
 * the top-right corner. The image tap and the × tap both report the combined adapter position, so
 * the listener has to map it back with the same split that onBindViewHolder uses. The adapter
 * never changes either list. Both lists must be non-null, because their sizes are read directly.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;

import java.io.File;
import java.util.List;

/**
 * Grid of an application's images for one category: the uploaded ones (paths from the server) first, then the newly picked
 * files. Position p is remote p while p < remotePaths.size(), else new file p - remotePaths.size().
 * A tap previews, the corner mark deletes.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private List<String> remotePaths;
    private List<File> newFiles;
    private OnImageActionListener listener;

    public interface OnImageActionListener {
        void onPhotoClick(int position);

        void onDeleteClick(int position);
    }

    public ImageAdapter(List<String> remotePaths, List<File> newFiles) {
        this.remotePaths = remotePaths;
        this.newFiles = newFiles;
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(parent.getContext());
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickFilter.isFastClick() flags are dropped, both here and on the ×
                // mark.
                if (ClickFilter.isFastClick()) return;
                if (listener != null) {
                    listener.onPhotoClick(holder.getAdapterPosition());
                }
            }
        });
        // The × has its own listener. It sits on top of the image in the same tile, so tapping it
        // deletes without also opening the preview.
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) return;
                if (listener != null) {
                    listener.onDeleteClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Example: with 3 remote paths and 2 new files there are 5 tiles. Position 1 loads
        // remotePaths.get(1), and position 4 loads newFiles.get(4 - 3), the second file.
        if (position < remotePaths.size()) {
            Glide.with(context).load(remotePaths.get(position)).into(holder.imageView);
        } else {
            Glide.with(context).load(newFiles.get(position - remotePaths.size())).into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the sum of both lists. If a list changes without the caller notifying the
        // adapter, this count and the bound tiles no longer match.
        return remotePaths.size() + newFiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView deleteText;

        ViewHolder(Context context) {
            super(new FrameLayout(context));
            FrameLayout tile = (FrameLayout) itemView;
            // Each tile fills its column width and is 240 raw pixels high, so the grid's span
            // count decides how wide each image is.
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
            tile.setPadding(8, 8, 8, 8);
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tile.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            deleteText = new TextView(context);
            deleteText.setText("×");
            deleteText.setTextColor(Color.WHITE);
            deleteText.setBackgroundColor(Color.RED);
            deleteText.setGravity(Gravity.CENTER);
            // The × is a 48 px square added after the image, so it draws on top and takes its own
            // taps.
            tile.addView(deleteText, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.END));
        }
    }
}
