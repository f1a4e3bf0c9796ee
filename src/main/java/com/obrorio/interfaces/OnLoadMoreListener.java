package com.obrorio.interfaces;

/**
 * Load More Listener
 */
public interface OnLoadMoreListener {
    /**
     * Single callback, with no arguments, asking for more items.
     */
    void onLoadMore();
}
