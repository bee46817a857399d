/*
 * Carries one order: several amounts held as ints, an order number, a creation time and status
 * text, a nullable Integer status, a delivery option, a shipping address and a list of order
 * items, all transferable through an Android Parcel. writeToParcel and the Parcel constructor walk
 * the same twelve fields in the same order, starting with the item list. Nested values are written
 * with their own writeToParcel and rebuilt through OrderInfo.CREATOR or through the class loaders
 * of LogisticsWay and ReceiptAddress. No equals is defined, so two orders compare by identity.
 */
package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.shopping.mall.OrderInfo;

import java.util.List;

public class OrderData  implements Parcelable {

    private int discountableAmount;
    private String createTime;
    private int postage;
    private long orderNo;
    private String statusDesc;
    private int totalAmount;
    private int productTotalPrice;
    private int payment;
    /**
     * Boxed so it can be absent; it is parceled with writeValue and readValue, which record a type
     * tag and accept null, unlike writeInt.
     */
    private Integer status;
    private LogisticsWay defaultLogisticsWay;
    private ReceiptAddress shippingVo;
    /**
     * The elements must be Parcelable with a CREATOR, because the list is written with
     * writeTypedList and rebuilt through OrderInfo.CREATOR.
     */
    private List<OrderInfo> orderItemVoList;

    public OrderData() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public LogisticsWay getDefaultLogisticsWay() {
        return defaultLogisticsWay;
    }

    public int getDiscountableAmount() {
        return discountableAmount;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this object.
     */
    public List<OrderInfo> getOrderItemVoList() {
        return orderItemVoList;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public int getPayment() {
        return payment;
    }

    public int getPostage() {
        return postage;
    }

    public int getProductTotalPrice() {
        return productTotalPrice;
    }

    public ReceiptAddress getShippingVo() {
        return shippingVo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefaultLogisticsWay(LogisticsWay defaultLogisticsWay) {
        this.defaultLogisticsWay = defaultLogisticsWay;
    }

    public void setDiscountableAmount(int discountableAmount) {
        this.discountableAmount = discountableAmount;
    }

    public void setOrderItemVoList(List<OrderInfo> orderItemVoList) {
        this.orderItemVoList = orderItemVoList;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setProductTotalPrice(int productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    public void setShippingVo(ReceiptAddress shippingVo) {
        this.shippingVo = shippingVo;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order: item list, productTotalPrice, discountableAmount, createTime, postage, orderNo,
     * statusDesc, totalAmount, payment, status, defaultLogisticsWay, shippingVo. This differs from
     * the field declaration order, so a new field has to be added at the same position in both
     * this method and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each item's own fields without class
        // names, which is why the reader needs the element CREATOR.
        dest.writeTypedList(this.orderItemVoList);
        dest.writeInt(this.productTotalPrice);
        dest.writeInt(this.discountableAmount);
        dest.writeString(this.createTime);
        dest.writeInt(this.postage);
        dest.writeLong(this.orderNo);
        dest.writeString(this.statusDesc);
        dest.writeInt(this.totalAmount);
        dest.writeInt(this.payment);
        dest.writeValue(this.status);
        // writeParcelable records the class name before the object's fields, and a null reference
        // is recorded as null and read back as null.
        dest.writeParcelable(this.defaultLogisticsWay, flags);
        dest.writeParcelable(this.shippingVo, flags);
    }

    /**
     * Each read matches the type and position of the corresponding write in writeToParcel; orderNo
     * in particular must be read as a long.
     */
    protected OrderData(Parcel in) {
        this.orderItemVoList = in.createTypedArrayList(OrderInfo.CREATOR);
        this.productTotalPrice = in.readInt();
        this.discountableAmount = in.readInt();
        this.createTime = in.readString();
        this.postage = in.readInt();
        this.orderNo = in.readLong();
        this.statusDesc = in.readString();
        this.totalAmount = in.readInt();
        this.payment = in.readInt();
        // readValue returns Object; the class loader resolves the recorded tag, and the cast
        // restores the boxed Integer, which may be null.
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // The class loaders let the Parcel find the named Parcelable classes when rebuilding; the
        // result type is inferred from the assigned field.
        this.defaultLogisticsWay = in.readParcelable(LogisticsWay.class.getClassLoader());
        this.shippingVo = in.readParcelable(ReceiptAddress.class.getClassLoader());
    }

    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new OrderData(source);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };
}
