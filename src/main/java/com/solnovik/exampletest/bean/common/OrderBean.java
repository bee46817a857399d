package com.solnovik.exampletest.bean.common;

/**
 * An order of the user.
 */
public class OrderBean {

    private String id;
    private String goodsId;
    private GoodsBean goods;
    /** 0 to pay, 2 closed; 1 and 4 paid. */
    private int status;
    /** 0 correction, 1 written exam, 2 interview, 3 coupon. */
    private int courseType;
    /** The order's detail text, for goods of category "4". */
    private String detail;
    /** In yuan. */
    private double price;
    /** 1 when bought in a group. */
    private int buyingInGroup;
    private String groupOriginId;
    /** Places still open in the group. */
    private int differenceNumber;
    private String userAddressId;
    private String couponCode;
    /** "ALI_PAY" or "WX_PAY". */
    private String payMethod;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getDetail() {
        return detail;
    }

    public double getPrice() {
        return price;
    }

    public int getBuyingInGroup() {
        return buyingInGroup;
    }

    public String getGroupOriginId() {
        return groupOriginId;
    }

    public int getDifferenceNumber() {
        return differenceNumber;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getPayMethod() {
        return payMethod;
    }
}
