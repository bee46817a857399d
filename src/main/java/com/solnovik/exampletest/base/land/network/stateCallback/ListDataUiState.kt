package com.solnovik.exampletest.base.land.network.stateCallback

/**
 * One load of a list for an observing screen: whether it succeeded (errMessage otherwise),
 * whether it was a refresh (first page) or a further page, whether it is empty, whether more
 * pages follow, and the loaded items.
 */
class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String? = null,
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
