package com.solnovik.exampletest.bean.common;

/**
 * A picture in the mall's banner row.
 */
public class GoodBannerBean {

    private String url;
    /** 0 opens the goods, 1 the banner page. */
    private int type;
    private String goodsId;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
