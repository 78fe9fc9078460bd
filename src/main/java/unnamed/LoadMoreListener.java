package unnamed;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/** Called when a list scrolls to its end: BRVAH's OnLoadMoreListener. */
public interface LoadMoreListener extends OnLoadMoreListener {
}
