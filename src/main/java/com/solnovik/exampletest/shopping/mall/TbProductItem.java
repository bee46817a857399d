/*
 * A product type as CourseProduct lists it: the constructor sets id, name, price and stock once,
 * and only getters follow.
 */
package com.solnovik.exampletest.shopping.mall;

/**
 * One type (specification) of a mall product.
 */
public class TbProductItem {

    private int productItemId;
    private String productItemName;
    private int stock;
    private double price;

    /**
     * Price comes before stock here; because an int converts to double, swapped integer arguments
     * still compile.
     */
    public TbProductItem(int productItemId, String productItemName, double price, int stock) {
        this.productItemId = productItemId;
        this.productItemName = productItemName;
        this.price = price;
        this.stock = stock;
    }

    public int getProductItemId() {
        return productItemId;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public int getStock() {
        return stock;
    }

    public double getPrice() {
        return price;
    }
}
