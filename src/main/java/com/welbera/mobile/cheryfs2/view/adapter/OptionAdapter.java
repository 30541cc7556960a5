/*
 * Shows a list of strings as plain inflated rows without data binding, using a nested holder that
 * looks up its label once when it is built. Each row's click is wired when the holder is created
 * and reports the holder's current adapter position to the listener, if one is set. The context
 * field is refreshed from the parent each time a holder is created and is used there only to get
 * an inflater.
 */
package com.welbera.mobile.cheryfs2.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welbera.mobile.cheryfs2.R;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter {

    private List<String> options;
    private Context context;
    private OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((OptionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public OptionAdapter(List<String> options) {
        this.options = options;
    }

    public OptionViewHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_option, parent, false);
        final OptionViewHolder holder = new OptionViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at creation, so it stays
                // correct when the holder is reused for another row.
                int position = holder.getAdapterPosition();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    public void bindHolder(OptionViewHolder holder, int position) {
        // The row text is the string at the same index, so the list must not shrink without
        // notifying the adapter.
        holder.label.setText(options.get(position));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the label view so binding only sets text and never repeats the view lookup.
     */
    static class OptionViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        public OptionViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
