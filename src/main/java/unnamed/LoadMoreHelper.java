package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * Arms an adapter's load-more (the adapter implements LoadMoreModule): at the list's end the
 * listener loads the next page, unless the last page had fewer than 10 rows, which ends the list.
 */
public class LoadMoreHelper {
    private final LoadMoreListener listener;

    public LoadMoreHelper(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void attach(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, int lastPageSize) {
        final BaseLoadMoreModule module = adapter.getLoadMoreModule();
        module.setOnLoadMoreListener(() -> {
            if (lastPageSize < 10) module.loadMoreEnd();
            else listener.onLoadMore();
        });
    }

    public void setup(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, int lastPageSize) {
        attach(adapter, recyclerView, lastPageSize);
    }

    public void start(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, int lastPageSize) {
        attach(adapter, recyclerView, lastPageSize);
    }

    public void bind(BaseQuickAdapter<?, ?> adapter, RecyclerView recyclerView, int lastPageSize) {
        attach(adapter, recyclerView, lastPageSize);
    }
}
