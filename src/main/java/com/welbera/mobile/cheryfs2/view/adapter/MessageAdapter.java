/*
 * Shows stored push messages in rows inflated from item_message through data binding. When the
 * list is empty it shows a single placeholder row from adapter_message_empty instead. The view
 * type depends only on whether the list is empty: getItemCount reports one row for an empty list,
 * getItemViewType then returns the placeholder type, and onBindViewHolder skips binding for it.
 * Message rows are filled by looking up their TextViews by id, and a tap on a message row reports
 * its adapter position to the optional listener.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;
import com.welbera.mobile.cheryfs2.common.click.ClickFilter;
import com.welbera.mobile.cheryfs2.model.dao.entity.PushMessage;

import java.util.ArrayList;

/**
 * Lists stored push messages in item_message rows (title, time, text; unread titles in bold).
 * An empty list shows the single adapter_message_empty row.
 */
public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * View type of the single placeholder row shown when there are no messages.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_MESSAGE = 1;

    /**
     * The caller's list, held by reference. Every method here calls it directly, so it must be
     * non-null.
     */
    private ArrayList<PushMessage> messages;
    private OnMessageClickListener listener;

    public interface OnMessageClickListener {
        void onItemClick(int position);
    }

    public MessageAdapter(ArrayList<PushMessage> messages) {
        this.messages = messages;
    }

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position: with an empty list the only position, 0, is the
        // placeholder, and otherwise every row is a message.
        return messages.isEmpty() ? TYPE_EMPTY : TYPE_MESSAGE;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            // The placeholder row gets no click listener, so tapping it reports nothing.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_message_empty, parent, false);
            return new BindingViewHolder(binding);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_message, parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFilter.isFastClick()) return;
                if (listener != null) {
                    // The position is read at tap time because holders are recycled. It may be
                    // NO_POSITION (-1) during a removal.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // The placeholder has no data to show. Returning here also avoids calling messages.get(0)
        // on an empty list.
        if (getItemViewType(position) == TYPE_EMPTY) return;
        // The row binding declares no variables, so the row is filled here.
        View row = holder.getBinding().getRoot();
        PushMessage message = messages.get(position);
        TextView titleText = row.findViewById(R.id.tv_title);
        TextView timeText = row.findViewById(R.id.tv_time);
        TextView messageText = row.findViewById(R.id.tv_msg);
        titleText.setText(message.getTitle());
        // A read status of 0 gives a bold title and any other value gives a normal one. Both cases
        // must be set because a recycled row keeps the typeface from its last bind.
        titleText.setTypeface(null, message.getReadStatus() == 0 ? Typeface.BOLD : Typeface.NORMAL);
        timeText.setText(message.getTime());
        messageText.setText(message.getMessage());
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder appears: 0 messages give a
        // count of 1, and 5 messages give 5.
        return messages.isEmpty() ? 1 : messages.size();
    }
}
