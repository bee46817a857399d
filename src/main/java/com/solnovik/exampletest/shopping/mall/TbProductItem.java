package com.solnovik.exampletest.shopping.mall;

/**
 * One type (specification) of a mall product.
 */
public class TbProductItem {

    private int productItemId;
    private String productItemName;

    public int getProductItemId() {
        return productItemId;
    }

    public String getProductItemName() {
        return productItemName;
    }
}
