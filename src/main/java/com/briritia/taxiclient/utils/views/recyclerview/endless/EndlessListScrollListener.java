package com.briritia.taxiclient.utils.views.recyclerview.endless;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next data each time a downward scroll brings the last rows into view. The list
 * must use a LinearLayoutManager. Repeated calls are for the loading function to ignore.
 */
public class EndlessListScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows before the end the next load is asked for.
     */
    private static final int BOTTOM_OFFSET = 3;

    private final LoadingFunction loadingFunction;

    public EndlessListScrollListener(LoadingFunction loadingFunction) {
        this.loadingFunction = loadingFunction;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible >= layoutManager.getItemCount() - 1 - BOTTOM_OFFSET) {
            loadingFunction.loadNextData();
        }
    }
}
