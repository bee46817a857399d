package com.solnovik.exampletest.http;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a KtApi list: the page number and page size the request asked for, the total
 * number of items (size) and this page's items.
 */
public class PageResult<T> {

    private int pageNumber = 1;
    private int pageSize;
    private int size;
    /**
     * Named apart from its getter, so that Kotlin's dataList reads the getter, not this field.
     */
    @SerializedName("dataList")
    private List<T> items = new ArrayList<>();

    public int getSize() {
        return size;
    }

    public List<T> getDataList() {
        return items;
    }

    /**
     * True while the pages up to this one hold fewer items than the total.
     */
    public boolean hasNextPage() {
        return pageNumber * pageSize < size;
    }

    public int nextPage() {
        return pageNumber + 1;
    }
}
