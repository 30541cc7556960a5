/*
 * RecyclerView adapter that shows each UserInfo in the given list as a vertical row of three
 * TextViews built in code. The click listener is attached once per holder in onCreateViewHolder,
 * not on each bind. It reads the holder's adapter position at tap time, so recycled rows report
 * their current index. A null list is shown as empty.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.dao.entity.UserInfo;

import java.util.List;

/**
 * Lists sub-accounts: name, login name and creation time. A row tap reports the adapter position.
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so changes to it show only after the caller notifies
     * the adapter.
     */
    private List<UserInfo> accounts;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AccountAdapter(List<UserInfo> accounts) {
        this.accounts = accounts;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(parent.getContext());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickFilter.isFastClick() flags are dropped before they reach the
                // listener.
                if (ClickFilter.isFastClick()) return;
                if (listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout
                    // update is pending, and the listener receives it as is.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is non-null here, because getItemCount returns 0 for a null list and so no row
        // is ever bound.
        UserInfo user = accounts.get(position);
        holder.nameText.setText(user.getUserName());
        holder.accountText.setText(user.getLoginName());
        holder.timeText.setText(user.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView accountText;
        TextView timeText;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in raw pixels: 40 on the left and right, 24 on the top and bottom.
            row.setPadding(40, 24, 40, 24);
            nameText = new TextView(context);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            accountText = new TextView(context);
            timeText = new TextView(context);
            row.addView(nameText);
            row.addView(accountText);
            row.addView(timeText);
        }
    }
}
