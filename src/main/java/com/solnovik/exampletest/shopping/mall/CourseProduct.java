package com.solnovik.exampletest.shopping.mall;

import java.util.ArrayList;
import java.util.List;

/**
 * A mall product with its types.
 */
public class CourseProduct {

    private String mainImage;
    private List<TbProductItem> productItems = new ArrayList<>();

    public String getMainImage() {
        return mainImage;
    }

    public List<TbProductItem> getProductItems() {
        return productItems;
    }
}
