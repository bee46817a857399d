/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), the 1.1.x API line: the refresh layout as its
 * listeners see it. Not the library itself (1.x is not served); written for this app from its calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh after this many milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load more after this many milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
