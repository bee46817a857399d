/*
 * Holds one mall course product. Its display fields are only read through getters, and
 * productItems holds the product's selectable TbProductItem types; it is the only field with a
 * setter.
 */
package com.solnovik.exampletest.shopping.mall;

import java.util.ArrayList;
import java.util.List;

/**
 * A mall product with its types.
 */
public class CourseProduct {

    private String mainImage;
    private String name;
    private String subtitle;
    private List<String> tags;
    private double price;
    private int purchaseCount;
    private int productItemId;
    /**
     * The list starts empty, so getProductItems returns a non-null list until setProductItems
     * replaces it, possibly with null.
     */
    private List<TbProductItem> productItems = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getTags() {
        return tags;
    }

    public double getPrice() {
        return price;
    }

    public int getPurchaseCount() {
        return purchaseCount;
    }

    public int getProductItemId() {
        return productItemId;
    }

    public void setProductItems(List<TbProductItem> productItems) {
        this.productItems = productItems;
    }

    public String getMainImage() {
        return mainImage;
    }

    public List<TbProductItem> getProductItems() {
        return productItems;
    }
}
