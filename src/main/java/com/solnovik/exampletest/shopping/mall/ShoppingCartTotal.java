/*
 * Bundles a cart's total price with its list of ShoppingCartProduct lines. The total is set from
 * outside, not computed from the list, and the fields start as 0.0 and null.
 */
package com.solnovik.exampletest.shopping.mall;

import java.util.List;

/**
 * 购物车总数据
 */
public class ShoppingCartTotal {
    private double cartTotalPrice;
    private List<ShoppingCartProduct> cartProductVoList;

    public double getCartTotalPrice() {
        return cartTotalPrice;
    }

    public void setCartTotalPrice(double cartTotalPrice) {
        this.cartTotalPrice = cartTotalPrice;
    }

    public List<ShoppingCartProduct> getCartProductVoList() {
        return cartProductVoList;
    }

    public void setCartProductVoList(List<ShoppingCartProduct> cartProductVoList) {
        this.cartProductVoList = cartProductVoList;
    }
}
