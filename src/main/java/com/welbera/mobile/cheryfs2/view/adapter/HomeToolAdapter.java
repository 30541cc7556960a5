/*
 * Shows home-screen tools as tiles, each with a title, an icon given as a drawable resource id,
 * and an optional count badge. Taps on a tile's root layout are debounced and passed on as
 * positions. bindItem fills each tile from its HomeToolBean using the context taken in
 * onCreateViewHolder. The RecyclerView creates a holder before binding it, so that context is set
 * before any bind.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.BrandBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.HomeToolBean;

import java.util.List;

public class HomeToolAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<HomeToolBean> tools;
    private OnHomeToolClickListener listener;
    private Context context;

    public HomeToolAdapter(List<HomeToolBean> tools) {
        this.tools = tools;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This context is kept for bindItem, which needs it to resolve drawable ids.
        context = parent.getContext();
        BrandBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_tool,parent,false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    int index = holder.getAdapterPosition();
                    listener.onItemClick(index);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int index) {
        bindItem(holder,index);
    }

    public void bindItem(BindingViewHolder holder, int index) {
        HomeToolBean tool = tools.get(index);
        BrandBaseBinding binding = (BrandBaseBinding)holder.getBinding();
        binding.titleText.setText(tool.getTitle());
        // AppCompatResources resolves the id so vector drawables also load on older platform
        // versions.
        binding.logoImage.setImageDrawable(AppCompatResources.getDrawable(context,tool.getDrawable()));
        // The badge shows only for a positive count. For example, 3 shows "3", while 0 or a
        // negative count hides the badge.
        if (tool.getLabelCount() > 0) {
            binding.shapeCountText.setVisibility(View.VISIBLE);
            binding.shapeCountText.setText(String.valueOf(tool.getLabelCount()));
        } else {
            binding.shapeCountText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public void setListener(OnHomeToolClickListener listener) {
        this.listener = listener;
    }

    public interface OnHomeToolClickListener {
        void onItemClick(int index);
    }
}
