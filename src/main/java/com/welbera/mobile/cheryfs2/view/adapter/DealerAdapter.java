/*
 * RecyclerView adapter that inflates item_dealer through data binding for each SpInfo and fills in
 * its name and code. The check icon is shown only on the row whose code equals selectedCode. A tap
 * reports the holder's adapter position, and fast repeat taps flagged by ClickFilter are dropped.
 * The adapter never changes the selection itself; the caller sets the code through
 * setSelectedCode.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.binding.DealerBaseBinding;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.http.pojo.SpInfo;

import java.util.List;

/**
 * Lists the dealers of a sub-account in item_dealer rows. The dealer whose code equals the
 * selected code shows the check icon.
 */
public class DealerAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * The list is held by reference, and a null list is shown as empty.
     */
    private List<SpInfo> dealers;
    private String selectedCode;
    private OnDealerClickListener listener;

    public interface OnDealerClickListener {
        void onItemClick(int position);
    }

    public DealerAdapter(List<SpInfo> dealers) {
        this.dealers = dealers;
    }

    public void setListener(OnDealerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the code. Rows already bound keep their old icon until the caller notifies the
     * adapter.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DealerBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_dealer, parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) return;
                if (listener != null) {
                    // The position may be RecyclerView.NO_POSITION (-1) while a layout update is
                    // pending.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds every holder from an item_dealer
        // binding.
        DealerBaseBinding binding = (DealerBaseBinding) holder.getBinding();
        SpInfo dealer = dealers.get(position);
        binding.dealerNameText.setText(dealer.getSpName());
        binding.dealerCodeText.setText(dealer.getSpCode());
        // A dealer with a null code is never selected, and a null selectedCode matches no dealer,
        // because equals(null) is false.
        boolean selected = dealer.getSpCode() != null && dealer.getSpCode().equals(selectedCode);
        // INVISIBLE, not GONE, keeps the icon's space, so checked and unchecked rows line up.
        binding.checkIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return dealers == null ? 0 : dealers.size();
    }
}
