package com.solnovik.exampletest.shopping.mall;

/**
 * One type (specification) of a mall product.
 */
public class TbProductItem {

    private int productItemId;
    private String productItemName;
    private int stock;
    private int price;

    public int getProductItemId() {
        return productItemId;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public int getStock() {
        return stock;
    }

    public int getPrice() {
        return price;
    }
}
