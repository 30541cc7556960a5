/*
 * Shows image slots in which items of type 0 are section titles and all other types are image
 * cells. getItemViewType maps type 0 to view type 0 and everything else to 1, and
 * onCreateViewHolder inflates the matching title or value layout. bindItem tells the two apart by
 * the binding's class. Image cells load through Glide from a resource, from a server path prefixed
 * with ApiClient.hostUrl, or from a local path. Taps on the image or its delete button reach the
 * listener with the position. setImages only swaps the list reference, so the caller must trigger
 * a refresh.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.AdapterNeedImageTitleBinding;
import com.welbera.mobile.cheryfs2.binding.AdapterNeedImageValueBinding;
import com.welbera.mobile.cheryfs2.model.http.ApiClient;
import com.welbera.mobile.cheryfs2.model.http.pojo.NeedImageType;

import java.util.List;

public class NeedImageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<NeedImageType> images;
    private OnNeedImageActionListener listener;
    private Context context;

    public NeedImageAdapter(List<NeedImageType> images,Context context) {
        this.images = images;
        // This constructor context, not the parent's, is used both to inflate rows and to start
        // Glide requests.
        this.context = context;
    }

    public void setImages(List<NeedImageType> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            AdapterNeedImageTitleBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.adapter_need_image_title,parent,false);
            return new BindingViewHolder(itemBinding);
        }
        AdapterNeedImageValueBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.adapter_need_image_value,parent,false);

        return new BindingViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int index) {
        bindItem(holder,index);
    }

    public void bindItem(BindingViewHolder holder, final int index) {
        NeedImageType type = images.get(index);
        // The binding class follows from the view type, so it separates titles from image cells.
        // For example, type 0 gets the title binding and type 2 gets the value binding.
        if (holder.getBinding() instanceof AdapterNeedImageTitleBinding) {
            ((AdapterNeedImageTitleBinding)holder.getBinding()).titleText.setText(type.getTitle());
        } else if (holder.getBinding() instanceof AdapterNeedImageValueBinding) {
            AdapterNeedImageValueBinding itemBinding = (AdapterNeedImageValueBinding)holder.getBinding();
            //加载图片
            //2表示添加按钮
            //1表示已上传的影像
            //其他为本地路径
            if(type.getType() == 2){
                // Type 2 is the add button: a fixed image with no delete button and no node name.
                Glide.with(context).load(R.mipmap.image_add).into(itemBinding.previewImage);
                itemBinding.nodeNameText.setVisibility(View.GONE);
                itemBinding.deleteButton.setVisibility(View.GONE);
            }else if(type.getType() == 1){
                // Type 1 paths are relative to the server, so the host URL is prepended. The node
                // name shows only when the item is not marked single.
                Glide.with(context).load(ApiClient.hostUrl+type.getPath()).into(itemBinding.previewImage);
                itemBinding.deleteButton.setVisibility(View.VISIBLE);

                if(type.getSingle()){
                    itemBinding.nodeNameText.setVisibility(View.GONE);
                }else{
                    itemBinding.nodeNameText.setVisibility(View.VISIBLE);
                    itemBinding.nodeNameText.setText(type.getNodeName());
                }
            }else{
                // Any type other than 0, 1 and 2 is loaded as a local path, with the delete button
                // shown and no node name.
                Glide.with(context).load(type.getPath()).into(itemBinding.previewImage);
                itemBinding.deleteButton.setVisibility(View.VISIBLE);
                itemBinding.nodeNameText.setVisibility(View.GONE);
            }

            //添加图片
            itemBinding.imageLayout.setOnClickListener(view -> notifyUploadClick(index, view));
            //删除图片
            itemBinding.deleteButton.setOnClickListener(view -> notifyRemoveClick(index, view));
        }
    }

    private void notifyUploadClick(int index, View view) {
        listener.onUploadClick(view,index);
    }

    private void notifyRemoveClick(int index, View view) {
        listener.onRemoveClick(view,index);
    }


    @Override
    public int getItemViewType(int position) {
        // Type 0 is the only title type. For example, types 1, 2 and 5 all map to view type 1.
        if (images.get(position).getType() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView sees zero rows until a list is
        // supplied.
        return images == null ? 0 : images.size();
    }

    public void setListener(OnNeedImageActionListener listener) {
        this.listener = listener;
    }

    public interface OnNeedImageActionListener {
        void onUploadClick(View view,int index);
        void onRemoveClick(View view,int index);
    }
}
