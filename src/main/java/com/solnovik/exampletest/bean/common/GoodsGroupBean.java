package com.solnovik.exampletest.bean.common;

import java.util.List;

/**
 * A bundle of goods sold together.
 */
public class GoodsGroupBean {

    private List<GoodsBean> goods;
    /** 1 when the user has bought the bundle. */
    private int payed;
    /** In yuan, as text. */
    private String price;
    /** In yuan, as text. */
    private String originalPrice;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public int getPayed() {
        return payed;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }
}
