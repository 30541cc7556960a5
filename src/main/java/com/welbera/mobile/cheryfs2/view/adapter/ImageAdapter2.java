/*
 * Shows a list of Base64-encoded images, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType apply the same empty test, so an empty list yields one
 * row of type 0 and a non-empty list yields one type-1 row per string. Each image row decodes its
 * string to a bitmap, hands the bitmap to Glide for the row's image view, and sends taps to the
 * listener set through setListener.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AdapterNormalImageBinding;
import com.welbera.mobile.cheryfs2.binding.AdapterWrapEmptyBinding;
import com.welbera.mobile.cheryfs2.common.utilcode.EncodeUtils;

import java.util.List;

public class ImageAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private List<String> images;
    private OnImageClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ImageAdapter2(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        // Type 0 comes only from getItemViewType on a null or empty list, and every other type
        // inflates the image row.
        if (viewType == 0) {
            AdapterWrapEmptyBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.adapter_wrap_empty, parent, false);
            return new BindingViewHolder(binding);
        } else {
            AdapterNormalImageBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.adapter_normal_image, parent, false);
            return new BindingViewHolder(binding);
        }
    }

    public void bindHolder(BindingViewHolder holder, int position) {
        // Branching on the binding's runtime class works because each of the two layouts produces
        // its own binding class.
        if (holder.getBinding() instanceof AdapterWrapEmptyBinding) {
            AdapterWrapEmptyBinding binding = (AdapterWrapEmptyBinding) holder.getBinding();
            binding.tvEmpty.setText("暂无已上传的资料");
        } else if (holder.getBinding() instanceof AdapterNormalImageBinding) {
            String base64 = images.get(position);
            AdapterNormalImageBinding binding = (AdapterNormalImageBinding) holder.getBinding();
            // Decoding runs on every bind, so a recycled row decodes its string again. The
            // position can index images directly because image rows exist only when the list is
            // non-empty.
            byte[] imageBytes = EncodeUtils.base64Decode(base64);
            Bitmap imageBit = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            Glide.with(context).load(imageBit).into(binding.ivImage);
            // The lambda captures the position from bind time, and a tap passes the image view and
            // that position to the listener.
            binding.ivImage.setOnClickListener(view -> onImageClick(binding, position, view));
        }
    }

    private void onImageClick(AdapterNormalImageBinding binding, int position, View view) {
        listener.onItemClick(binding.ivImage, position);
    }

    @Override
    public int getItemViewType(int position) {
        return (images == null || images.size() == 0) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: a null or zero-size list gives 1 row, which is the placeholder, and a list of 3
        // strings gives 3 image rows.
        return (images == null || images.size() == 0) ? 1 : images.size();
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onItemClick(View view, int position);
    }
}
