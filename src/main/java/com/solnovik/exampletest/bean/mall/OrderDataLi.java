/*
 * Wraps one page of orders in a list that starts empty rather than null.
 */
package com.solnovik.exampletest.bean.mall;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of mall orders.
 */
public class OrderDataLi {

    private List<OrderData> list = new ArrayList<>();

    public List<OrderData> getList() {
        return list;
    }
}
