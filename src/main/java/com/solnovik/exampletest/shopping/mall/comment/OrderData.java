/*
 * Holds one order's data (number, status, amounts, postage, creation time, shipping address,
 * default logistics choice and line items) and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. Only the item list, product total price, logistics way and address travel through a
 * Parcel, so every other field comes back at its default of 0 or null.
 */
package com.solnovik.exampletest.shopping.mall.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.shopping.mall.LogisticsWay;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.shopping.mall.bean.ReceiptAddress;

import java.util.List;

public class OrderData implements Parcelable {

    private int discountableAmount;
    private long orderNo;
    /**
     * Boxed Integer, unlike the other numeric fields, so it can be null when no status was set.
     */
    private Integer status;
    private String statusDesc;
    private int payment;
    private int postage;
    private int totalAmount;

    private int productTotalPrice;
    private LogisticsWay defaultLogisticsWay;
    private ReceiptAddress shippingVo;
    private List<OrderInfo> orderItemVoList;

    private String createTime;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getDiscountableAmount() {
        return discountableAmount;
    }

    public void setDiscountableAmount(int discountableAmount) {
        this.discountableAmount = discountableAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getPostage() {
        return postage;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public List<OrderInfo> getOrderItemVoList() {
        return orderItemVoList;
    }

    public void setOrderItemVoList(List<OrderInfo> orderItemVoList) {
        this.orderItemVoList = orderItemVoList;
    }

    public int getProductTotalPrice() {
        return productTotalPrice;
    }

    public void setProductTotalPrice(int productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    /**
     * Leaves every field at its default, for callers that fill the object through setters.
     */
    public OrderData(){

    }

    public ReceiptAddress getShippingVo() {
        return shippingVo;
    }

    public void setShippingVo(ReceiptAddress shippingVo) {
        this.shippingVo = shippingVo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: an item list, an int, then two parcelables. A null list
        // is written as a marker that reads back as null.
        dest.writeTypedList(this.orderItemVoList);
        dest.writeInt(this.productTotalPrice);
        dest.writeParcelable(this.defaultLogisticsWay, flags);
        dest.writeParcelable(this.shippingVo, flags);
    }

    protected OrderData(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; reordering either side would shift every
        // later value.
        this.orderItemVoList = in.createTypedArrayList(OrderInfo.CREATOR);
        this.productTotalPrice = in.readInt();
        // Each nested parcelable is read with its own class's loader so Android can rebuild that
        // type.
        this.defaultLogisticsWay = in.readParcelable(LogisticsWay.class.getClassLoader());
        this.shippingVo = in.readParcelable(ReceiptAddress.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild OrderData objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderData> CREATOR = new Parcelable.Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new OrderData(source);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };

    public LogisticsWay getDefaultLogisticsWay() {
        return defaultLogisticsWay;
    }

    public void setDefaultLogisticsWay(LogisticsWay defaultLogisticsWay) {
        this.defaultLogisticsWay = defaultLogisticsWay;
    }


    public long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
