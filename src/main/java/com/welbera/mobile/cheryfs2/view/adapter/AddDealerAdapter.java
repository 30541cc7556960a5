/*
 * RecyclerView adapter for an editable list of dealer codes kept in the dealers list. Row 0
 * carries an add icon and later rows a delete icon. Taps go to OnDealerActionListener with the
 * row's position. Text typed in any row is trimmed and written back into dealers at that position.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;

import java.util.List;

@Deprecated
public class AddDealerAdapter extends RecyclerView.Adapter<AddDealerAdapter.ViewHolder> {

    private Context context;
    private List<String> dealers;
    private OnDealerActionListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_dealer_edit, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        holder.ivAddDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickFilter counts as too fast are dropped before any position lookup.
                if (ClickFilter.isFastClick()) return;

                // Read at click time rather than captured at creation, so a recycled or shifted
                // holder reports its current row.
                int position = holder.getAdapterPosition();
                if (listener == null) return;
                // Position 0 means add and any other row means remove, matching the icons chosen
                // in onBindViewHolder.
                if (position == 0) {
                    listener.onAddClick(position);
                } else {
                    listener.onRemoveClick(position);
                }
            }
        });

        holder.etDealerCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are removed, so typing " A12 " stores "A12" in the list.
                String code = s.toString().trim();
                int position = holder.getAdapterPosition();
                // Overwrites the list entry in place; the setText in onBindViewHolder also
                // triggers this watcher and writes the bound text back.
                dealers.set(position, code);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.etDealerCode.setText(dealers.get(position));
        if (position == 0) {
            holder.ivAddDealer.setImageResource(R.mipmap.registered_btn_add);
        } else {
            holder.ivAddDealer.setImageResource(R.mipmap.registered_btn_delete);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dealers == null ? 0 : dealers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.et_dealer_code)
        EditText etDealerCode;
        @BindView(R.id.iv_add_dealer)
        ImageView ivAddDealer;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the item view.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDealerActionListener {
        void onAddClick(int position);

        void onRemoveClick(int position);
    }
}
