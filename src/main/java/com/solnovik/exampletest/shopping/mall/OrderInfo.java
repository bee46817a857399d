package com.solnovik.exampletest.shopping.mall;

/**
 * One product line of a mall order.
 */
public class OrderInfo {

    private String productImage; // 商品图片
    private String productName; // 商品名称
    private String productItemName; // 商品子项名称
    private double currentUnitPrice; // 下单时单价
    private int quantity; // 数量

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductItemName() {
        return productItemName;
    }

    public double getCurrentUnitPrice() {
        return currentUnitPrice;
    }

    public int getQuantity() {
        return quantity;
    }
}
