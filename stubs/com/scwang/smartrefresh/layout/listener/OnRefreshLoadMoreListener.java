/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), the 1.1.x API line: one listener for both
 * refresh and load more. Not the library itself (1.x is not served); written for this app from its calls.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
