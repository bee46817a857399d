/*
 * Holds one ordered product's display and price data and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor write and read the seven fields in one
 * fixed order, and CREATOR rebuilds objects from that stream.
 */
package com.solnovik.exampletest.shopping.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product line of a mall order.
 */
public class OrderInfo implements Parcelable {

    private String productImage; // 商品图片
    private String productName; // 商品名称
    private String productItemName; // 商品子项名称
    private double currentUnitPrice; // 下单时单价
    private int quantity; // 数量
    /**
     * The total is stored as given and is not computed from currentUnitPrice times quantity;
     * setTotalPrice can change it without touching either of them.
     */
    private double totalPrice;
    private String productId;

    public OrderInfo() {
    }

    public OrderInfo(String productImage, long orderNo, String productName, int productId, int productItemId,
                     double currentUnitPrice, int quantity, double totalPrice, String productItemName) {
        this.productImage = productImage;
        this.productName = productName;
        // The int id is kept as its decimal string, so 42 becomes "42".
        this.productId = String.valueOf(productId);
        this.currentUnitPrice = currentUnitPrice;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.productItemName = productItemName;
    }

    /**
     * Reads must follow writeToParcel's order exactly: image, name, item name, unit price,
     * quantity, total, id. A new field has to go at the same position in both methods, or every
     * later value is read wrong.
     */
    protected OrderInfo(Parcel in) {
        productImage = in.readString();
        productName = in.readString();
        productItemName = in.readString();
        currentUnitPrice = in.readDouble();
        quantity = in.readInt();
        totalPrice = in.readDouble();
        productId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productImage);
        dest.writeString(productName);
        dest.writeString(productItemName);
        dest.writeDouble(currentUnitPrice);
        dest.writeInt(quantity);
        dest.writeDouble(totalPrice);
        dest.writeString(productId);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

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
