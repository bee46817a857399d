/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), the 1.1.x API line: told when the next page
 * is wanted. Not the library itself (1.x is not served); written for this app from its calls.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
