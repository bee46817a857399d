/*
 * Plain holder pairing a cart's total price, as a double, with its list of product entries. It has
 * no Parcel support, equality or logic; values only move in and out through the setters and
 * getters.
 */
package com.solnovik.exampletest.bean.mall;

import java.util.List;

public class ShoppingCartTotal {

    /**
     * Stored separately from the list, so nothing here recomputes it when the list changes.
     */
    private double cartTotalPrice;
    private List<ShoppingCartProduct> cartProductVoList;

    public List<ShoppingCartProduct> getCartProductVoList() {
        return cartProductVoList;
    }

    public double getCartTotalPrice() {
        return cartTotalPrice;
    }

    public void setCartProductVoList(List<ShoppingCartProduct> cartProductVoList) {
        this.cartProductVoList = cartProductVoList;
    }

    public void setCartTotalPrice(double cartTotalPrice) {
        this.cartTotalPrice = cartTotalPrice;
    }

}
