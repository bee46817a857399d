package com.solnovik.exampletest.base.mvp;

import java.util.List;

/**
 * One page of a list. The server says which page to ask for next and whether there is one.
 */
public class BasePageBean<T> {

    private List<T> rows;
    private int nextPage;
    private boolean hasNextPage;

    public List<T> getRows() {
        return rows;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }
}
