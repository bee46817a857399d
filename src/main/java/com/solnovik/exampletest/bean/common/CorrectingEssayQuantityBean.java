package com.solnovik.exampletest.bean.common;

/**
 * How many essay corrections the user has left.
 */
public class CorrectingEssayQuantityBean {

    private int quantity;

    public int getQuantity() {
        return quantity;
    }
}
