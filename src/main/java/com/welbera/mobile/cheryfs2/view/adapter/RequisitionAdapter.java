/*
 * Lists requisitions as cards, each showing an ID-card photo, a loan-type badge and a status icon.
 * Cards for rejected statuses also show a collapsible reject reason. Each card has three click
 * targets. The detail view reports its position to the listener. The whole card does the same
 * after a ClickFilter debounce. The reject area flips the requisition's expand flag and rebinds
 * the row. bindItem sets the layout's data-bound fields through setRequisition and picks images
 * and visibility from the same object.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.ItemApplySubmitBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.common.utilcode.EncodeUtils;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

import java.util.List;

public class RequisitionAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private List<Requisition> requisitions;
    private Context context;
    private OnRequisitionActionListener listener;

    public RequisitionAdapter(List<Requisition> requisitions) {
        this.requisitions = requisitions;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater.from(context).inflate(R.layout.item_apply_submit,parent,false);

        ItemApplySubmitBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),R.layout.item_apply_submit,parent,false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        binding.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onDetailClick(index);
                }
            }
        });
        binding.rejectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                Requisition requisition = requisitions.get(index-1);
                requisition.setExpand(!requisition.isExpand());
                // The expand flag is stored on the Requisition, so the row must be rebound for
                // bindItem to switch the expand icon.
                notifyItemChanged(index);
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within ClickFilter's window are ignored, so a fast double tap triggers the
                // action only once.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                int index = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onActionClick(index);
                }
            }
        });
        return holder;

    }

    public void bindItem(@NonNull BindingViewHolder holder, int index) {
        ItemApplySubmitBinding binding = (ItemApplySubmitBinding)holder.getBinding();
        Requisition requisition = requisitions.get(index);
        binding.setRequisition(requisition);
        //加载身份证照片
        String imageStr = requisition.getIdCard().getCardImage();
        if (!TextUtils.isEmpty(imageStr)) {
            // The photo arrives as a Base64 string, which is decoded to bytes and then to a
            // Bitmap. If the bytes are not a decodable image, decodeByteArray returns null and the
            // view shows no image.
            byte[] bytes = EncodeUtils.base64Decode(imageStr);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
            binding.idCardImage.setImageBitmap(bitmap);
        } else {
            binding.idCardImage.setImageResource(R.mipmap.head_normal);
        }
        //展开状态切换
        if (requisition.isExpand()) {
            // The expand icon shows the flag even on rows whose reject area is hidden.
            binding.expandIcon.setImageResource(R.mipmap.submittedlist_fail_icon_shrinkage);
        } else {
            binding.expandIcon.setImageResource(R.mipmap.submittedlist_fail_icon_normal);
        }
        //类型标签
        if (requisition.getLoanType() == 2) {
            binding.loanTypeIcon.setImageResource(R.mipmap.icon_secondhand);
        } else {
            binding.loanTypeIcon.setImageResource(R.mipmap.iocn_new);
        }
        //处理状态
        switch (requisition.getStatus()) {
            case 1://等待中
                binding.rejectLayout.setVisibility(View.GONE);
                binding.statusIcon.setImageResource(R.mipmap.submittedlist_icon_wait);
                break;
            case 3://预审核通过
                binding.rejectLayout.setVisibility(View.GONE);
                binding.statusIcon.setImageResource(R.mipmap.submittedlist_icon_pretrialsuccess);
                break;
            case 4://审核通过
                binding.rejectLayout.setVisibility(View.GONE);
                binding.statusIcon.setImageResource(R.mipmap.submittedlist_icon_approved);
                break;
            case 5://预审核失败
                binding.rejectLayout.setVisibility(View.VISIBLE);
                binding.rejectReasonText.setText(requisition.getRejectReason());
                binding.expandedRejectReasonText.setText(requisition.getRejectReason());
                binding.statusIcon.setImageResource(R.mipmap.submittedlist_icon_pretrialfail);
                break;
            case 6://审核失败
                binding.rejectLayout.setVisibility(View.VISIBLE);
                binding.rejectReasonText.setText(requisition.getRejectReason());
                binding.expandedRejectReasonText.setText(requisition.getRejectReason());
                binding.statusIcon.setImageResource(R.mipmap.submittedlist_icon_auditfailure);
                break;
            case 7://退回
                binding.rejectLayout.setVisibility(View.GONE);
                binding.statusIcon.setImageResource(R.mipmap.submittedlist_icon_back);
                break;
            // Status 2, or any code not listed above, hides the reject area and clears the status
            // icon.
            default:
                binding.rejectLayout.setVisibility(View.GONE);
                binding.statusIcon.setImageDrawable(null);
                break;
        }
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, int index) {
        bindItem(holder,index);
    }

    @Override
    public int getItemCount() {
        return requisitions.size();
    }

    public void setListener(OnRequisitionActionListener listener) {
        this.listener = listener;
    }

    public interface OnRequisitionActionListener {
        /**
         * 点击查看按钮，查看详情
         *
         * @param index 位置
         */
        void onDetailClick(int index);

        /**
         * 点击条目，处理条目
         *
         * @param index 位置
         */
        void onActionClick(int index);
    }
}
