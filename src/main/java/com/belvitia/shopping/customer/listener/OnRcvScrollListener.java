package com.belvitia.shopping.customer.listener;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView scroll listener that reports through isBottom whether the list has reached its
 * bottom: true once the last item is shown and the list cannot scroll further down, false once it
 * moves away again. Each change is reported once.
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    private boolean lastBottom = false;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean bottom = adapter != null && adapter.getItemCount() > 0 && !recyclerView.canScrollVertically(1);
        if (bottom != lastBottom) {
            lastBottom = bottom;
            isBottom(bottom);
        }
    }

    public abstract void isBottom(boolean isBottom);
}
