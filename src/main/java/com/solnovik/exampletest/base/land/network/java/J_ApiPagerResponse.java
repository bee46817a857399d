package com.solnovik.exampletest.base.land.network.java;

import java.util.Collection;

/**
 * One page of a list route, in the shape PageResult reads: the page number and page size the
 * request asked for, the total number of items (size) and this page's items (dataList, a list
 * type such as ArrayList of the item bean).
 */
public class J_ApiPagerResponse<T> {

    private int pageNumber = 1;
    private int pageSize;
    private int size;
    private T dataList;

    public T getDataList() {
        return dataList;
    }

    public int getNextPage() {
        return pageNumber + 1;
    }

    public boolean isEmpty() {
        return dataList == null || ((Collection<?>) dataList).isEmpty();
    }

    /**
     * True while the pages up to this one hold fewer items than the total.
     */
    public boolean hasMore() {
        return pageNumber * pageSize < size;
    }
}
