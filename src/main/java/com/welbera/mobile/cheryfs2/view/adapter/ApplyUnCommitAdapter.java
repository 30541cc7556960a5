/*
 * RecyclerView adapter over the caller's Requisition list, plus a second caller-owned list of rows
 * chosen in edit mode. Each row is built in code: name, phone, creation time, status text from
 * ApplyInfoHelper.getStatusText, and a line with call and delete labels. Every callback receives
 * the holder's adapter position at tap time. The adapter never changes either list, so the
 * listener updates selectedRequisitions and notifies the adapter for the marks to change.
 * setEditMode rebinds all rows.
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
import com.welbera.mobile.cheryfs2.model.dao.helper.ApplyInfoHelper;
import com.welbera.mobile.cheryfs2.model.http.pojo.Requisition;

import java.util.List;

/**
 * Lists unfinished applications: customer, phone, creation time and status, with call and delete
 * actions. In edit (batch) mode a tap selects or deselects the row instead of opening it; rows in
 * the selected list are marked. A long press reports onLongClick2. Positions are adapter
 * positions.
 */
public class ApplyUnCommitAdapter extends RecyclerView.Adapter<ApplyUnCommitAdapter.ViewHolder> {

    private List<Requisition> requisitions;
    /**
     * Selection is tested with contains, so the mark depends on Requisition's equals. If equals is
     * not overridden, only instances that are also in requisitions are marked.
     */
    private List<Requisition> selectedRequisitions;
    /**
     * Starts false, so rows first appear in normal mode with the call and delete labels visible.
     */
    private boolean editMode;
    private OnActionListener listener;

    public interface OnActionListener {
        void onDeleteClick(int position);

        void onSelectClick(int position);

        void onPhoneCallClick(int position);

        void onDetailClick(int position);

        void onLongClick2(int position);
    }

    public ApplyUnCommitAdapter(List<Requisition> requisitions, List<Requisition> selectedRequisitions) {
        this.requisitions = requisitions;
        this.selectedRequisitions = selectedRequisitions;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A full refresh is needed because the mark prefix and the visibility of the action labels
        // depend on this flag in every bound row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(parent.getContext());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editMode is read at tap time, not at bind time, so a row bound before a mode
                // switch follows the new mode. With no listener set, the tap does nothing.
                if (ClickFilter.isFastClick() || listener == null) return;
                if (editMode) {
                    listener.onSelectClick(holder.getAdapterPosition());
                } else {
                    listener.onDetailClick(holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long presses skip the fast-click filter.
                if (listener != null) {
                    listener.onLongClick2(holder.getAdapterPosition());
                }
                // Returns true even with no listener, which consumes the press so no click fires
                // after it.
                return true;
            }
        });
        holder.callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick() || listener == null) return;
                // Call and delete have their own listeners, so tapping them does not also count as
                // a tap on the row.
                listener.onPhoneCallClick(holder.getAdapterPosition());
            }
        });
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick() || listener == null) return;
                listener.onDeleteClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // requisitions is non-null here, because getItemCount returns 0 for a null list.
        Requisition requisition = requisitions.get(position);
        // A requisition without an ID card shows an empty name instead of throwing.
        String name = requisition.getIdCard() == null ? "" : requisition.getIdCard().getName();
        // Example: in edit mode a selected row reads "☑ " followed by the name and an unselected
        // row "☐ " followed by the name. Outside edit mode only the name appears.
        String mark = editMode ? (selectedRequisitions.contains(requisition) ? "☑ " : "☐ ") : "";
        holder.nameText.setText(mark + name);
        holder.phoneText.setText(requisition.getPhone());
        holder.timeText.setText(requisition.getCreateTime());
        // The status code is turned into text by ApplyInfoHelper, not shown raw.
        holder.statusText.setText(ApplyInfoHelper.getStatusText(requisition.getStatus()));
        // Single actions are hidden while several rows are being selected.
        holder.callText.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.deleteText.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return requisitions == null ? 0 : requisitions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView phoneText;
        TextView timeText;
        TextView statusText;
        TextView callText;
        TextView deleteText;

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
            phoneText = new TextView(context);
            timeText = new TextView(context);
            statusText = new TextView(context);
            row.addView(nameText);
            row.addView(phoneText);
            row.addView(timeText);
            row.addView(statusText);
            LinearLayout actions = new LinearLayout(context);
            actions.setOrientation(LinearLayout.HORIZONTAL);
            callText = new TextView(context);
            callText.setText("拨打电话");
            // The call label has 48 px of right padding to keep it apart from the delete label,
            // and both labels have 16 px of top padding.
            callText.setPadding(0, 16, 48, 0);
            deleteText = new TextView(context);
            deleteText.setText("删除");
            deleteText.setPadding(0, 16, 0, 0);
            actions.addView(callText);
            actions.addView(deleteText);
            row.addView(actions);
        }
    }
}
