/*
 * Renders a list of Requisition records as RecyclerView rows built with data binding, each showing
 * an ID card photo, loan type, status badge and, for rejected records, a reason panel.
 * onCreateViewHolder attaches the click handlers once per view, and they look up the row's adapter
 * position only when clicked. Phone and row clicks go to a single AdapterListener registered
 * through setAdapterListener. Tapping the reason panel flips the expand flag stored on the
 * Requisition itself, then asks for a rebind so onBindViewHolder redraws the arrow icon.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.utilcode.EncodeUtils;
import com.welbera.mobile.cheryfs2.common.utils.ClickableUtils;
import com.welbera.mobile.cheryfs2.databinding.ItemApplySubmitBinding;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

import java.util.List;

@NBSInstrumented
public class ApplySubmitAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

	/**
	 * Kept by reference, not copied, so later changes to the caller's list show up only after a
	 * notify call.
	 */
	private List<Requisition> dataList;
	/**
	 * Taken from the parent in onCreateViewHolder; it stays null until the first holder is
	 * created.
	 */
	private Context context;

	public ApplySubmitAdapter(List<Requisition> dataList) {
		this.dataList = dataList;
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
		context = parent.getContext();
		LayoutInflater.from(context).inflate(R.layout.item_apply_submit, parent, false);
		final ItemApplySubmitBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_apply_submit, parent, false);
		RecyclerViewHolder holder = new RecyclerViewHolder(mBinding);

		// 点击电话标识事件
		mBinding.ivPhoneCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				// Read at click time because the holder is reused for other rows; during a pending
				// removal this can be RecyclerView.NO_POSITION (-1), which is handed on as is.
				int position = holder.getAdapterPosition();
				if (listener != null) {
					listener.onPhoneCall(position);
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		mBinding.rlReason.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				int position = holder.getAdapterPosition();
				Requisition requisition = dataList.get(position - 1);
				// Keeping the flag on the model rather than the view lets it survive recycling,
				// and notifyItemChanged rebinds the row so the arrow icon follows the new state.
				requisition.setExpand(!requisition.isExpand());
				notifyItemChanged(position);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// 点击item事件
		mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				// Debounces rapid taps; the early return still calls onClickEventExit so every
				// enter has a matching exit.
				if (ClickableUtils.isFastClick()) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}

				int position = holder.getAdapterPosition();
				if (listener != null) {
					listener.onItemClick(position);
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position) {
		// The cast holds because every holder is built from an ItemApplySubmitBinding in
		// onCreateViewHolder.
		ItemApplySubmitBinding mBinding = (ItemApplySubmitBinding) holder.getViewDataBinding();
		Requisition apply = dataList.get(position);
		mBinding.setApply(apply);

		// The card image arrives as base64 text and is decoded on each bind. An empty string skips
		// decoding and puts back the head placeholder.
		String base64str = apply.getIdCard().getCardImage();
		if (!TextUtils.isEmpty(base64str)) {
			byte[] bitmapArray = EncodeUtils.base64Decode(base64str);
			// BitmapFactory returns null for bytes it cannot decode, and setImageBitmap(null) then
			// leaves ivHead empty instead of showing the placeholder.
			Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bitmapArray, 0, bitmapArray.length);
			mBinding.ivHead.setImageBitmap(bitmap);
		} else {
			mBinding.ivHead.setImageResource(R.mipmap.head_normal);
		}
		if (apply.isExpand()) {
			mBinding.ivReasonStatus.setImageResource(R.mipmap.submittedlist_fail_icon_shrinkage);
		} else {
			mBinding.ivReasonStatus.setImageResource(R.mipmap.submittedlist_fail_icon_normal);
		}
		// Only type 2 gets the second-hand icon; any other value, such as 1 or 0, gets the new-car
		// icon.
		if (apply.getLoanType() == 2) { // 二手车
			mBinding.ivAutoType.setImageResource(R.mipmap.icon_secondhand);
		} else {
			mBinding.ivAutoType.setImageResource(R.mipmap.iocn_new);
		}
		// Only statuses 5 and 6 show rlReason, with the same reject reason in both text views.
		// Unknown statuses hide it and clear ivApplyStatus.
		switch (apply.getStatus()) {
			case 1: // 待审核
				mBinding.rlReason.setVisibility(View.GONE);
				mBinding.ivApplyStatus.setImageResource(R.mipmap.submittedlist_icon_wait);
				break;
			case 3: // 预审成功
				mBinding.rlReason.setVisibility(View.GONE);
				mBinding.ivApplyStatus.setImageResource(R.mipmap.submittedlist_icon_pretrialsuccess);
				break;
			case 4: // 审批通过
				mBinding.rlReason.setVisibility(View.GONE);
				mBinding.ivApplyStatus.setImageResource(R.mipmap.submittedlist_icon_approved);
				break;
			case 5: // 预审拒绝
				mBinding.rlReason.setVisibility(View.VISIBLE);
				mBinding.tvReasonCollapse.setText(apply.getRejectReason());
				mBinding.tvReasonExpand.setText(apply.getRejectReason());
				mBinding.ivApplyStatus.setImageResource(R.mipmap.submittedlist_icon_pretrialfail);
				break;
			case 7: // 退回修改
				mBinding.rlReason.setVisibility(View.GONE);
				mBinding.ivApplyStatus.setImageResource(R.mipmap.submittedlist_icon_back);
				break;
			case 6: // 审批拒绝
				mBinding.rlReason.setVisibility(View.VISIBLE);
				mBinding.tvReasonCollapse.setText(apply.getRejectReason());
				mBinding.tvReasonExpand.setText(apply.getRejectReason());
				mBinding.ivApplyStatus.setImageResource(R.mipmap.submittedlist_icon_auditfailure);
				break;
			default:
				mBinding.rlReason.setVisibility(View.GONE);
				mBinding.ivApplyStatus.setImageDrawable(null);
				break;
		}
	}

	@Override
	public int getItemCount() {
		// With an empty list the RecyclerView shows no rows.
		return dataList.size();
	}

	/**
	 * 事件监听器
	 */
	public interface AdapterListener {
		void onItemClick(int position);
		void onPhoneCall(int position);
	}

	/**
	 * Null until setAdapterListener is called, and phone and row clicks are ignored until then;
	 * each call replaces the previous listener.
	 */
	private AdapterListener listener;

	public void setAdapterListener(AdapterListener listener) {
		this.listener = listener;
	}
}
