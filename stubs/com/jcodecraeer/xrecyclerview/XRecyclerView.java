package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for XRecyclerView (not served by any registry): a RecyclerView that calls its
 * LoadingListener on refresh() and when scrolled to its last item. Like the library, it puts its
 * refresh header (here an empty row) before the adapter's rows, so row positions start at 1.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean loadingData;
    private boolean noMore;
    private Adapter wrapped;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /** Asks the listener for more rows unless loading, disabled or at the end. */
    public void loadMore() {
        if (loadingListener != null && loadingMoreEnabled && !loadingData && !noMore) {
            loadingData = true;
            loadingListener.onLoadMore();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapped = adapter;
        super.setAdapter(adapter == null ? null : new HeaderAdapter(adapter));
    }

    /** The app's own adapter, as the library returns it. */
    @Override
    public Adapter getAdapter() {
        return wrapped;
    }

    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            noMore = false;
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        loadingData = false;
    }

    public void loadMoreComplete() {
        loadingData = false;
    }

    public void setNoMore(boolean noMore) {
        loadingData = false;
        this.noMore = noMore;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /**
     * The style is ignored here, while the library applies it to the progress indicator in its
     * refresh header.
     */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * The image is ignored here, while the library shows it as the arrow in its pull-to-refresh
     * header.
     */
    public void setArrowImageView(int resId) {
    }

    /** Puts one empty header row before the wrapped adapter's rows and passes its changes on. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class HeaderAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_HEADER = Integer.MIN_VALUE;
        private final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + 1, count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + 1, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + 1, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? TYPE_HEADER : inner.getItemViewType(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull android.view.ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                android.view.View header = new android.view.View(parent.getContext());
                // This header stays zero in height, so neither a pull nor refresh() shows
                // anything, unlike the library's header, which grows with the pull and shows
                // refresh progress.
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position > 0) {
                // through bindViewHolder, so the row's adapter position reads as its place in this list
                inner.bindViewHolder(holder, position - 1);
            }
        }

        @Override
        public int getItemCount() {
            // Only the header row is added; the library also puts a load-more footer row after the
            // adapter's rows while loading more is enabled.
            return inner.getItemCount() + 1;
        }
    }
}
