package com.solnovik.exampletest.bean.postparam;

import com.google.gson.annotations.SerializedName;

/**
 * Request body paying an order again from the order list: the order, the address and coupon it was
 * placed with, the payment method ("ALI_PAY" or "WX_PAY"), the goods and, for a group buy, the
 * group it joins.
 */
public class PayParam {

    @SerializedName("orderId")
    private String orderId;
    @SerializedName("userAddress")
    private String userAddress;
    @SerializedName("couponCode")
    private String couponCode;
    @SerializedName("payMethod")
    private String payMethod;
    @SerializedName("goodsId")
    private String goodsId;
    @SerializedName("buyingInGroup")
    private Integer buyingInGroup;
    @SerializedName("groupOriginId")
    private String groupOriginId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getBuyingInGroup() {
        return buyingInGroup;
    }

    public void setBuyingInGroup(Integer buyingInGroup) {
        this.buyingInGroup = buyingInGroup;
    }

    public String getGroupOriginId() {
        return groupOriginId;
    }

    public void setGroupOriginId(String groupOriginId) {
        this.groupOriginId = groupOriginId;
    }
}
