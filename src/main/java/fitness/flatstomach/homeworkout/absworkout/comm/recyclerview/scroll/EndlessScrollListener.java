/*
 * Calls onLoadMore when scrolling comes to rest with the adapter's last position visible. On every
 * scroll state change it asks the linear layout manager for the last visible position, then checks
 * that position plus one against the adapter's item count; with 20 items, a last visible position
 * of 19 triggers it. A null adapter never triggers it.
 */
package fitness.flatstomach.homeworkout.absworkout.comm.recyclerview.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private int lastVisibleItem;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    public EndlessScrollListener(LinearLayoutManager layoutManager, RecyclerView.Adapter adapter) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);

            lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (adapter != null && state == RecyclerView.SCROLL_STATE_IDLE
                && lastVisibleItem + 1 == adapter.getItemCount()) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
