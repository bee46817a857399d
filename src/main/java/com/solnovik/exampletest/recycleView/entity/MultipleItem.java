package com.solnovik.exampletest.recycleView.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of a multi-type list: the row's type, as the cart adapters' item listeners hand it on.
 */
public class MultipleItem implements MultiItemEntity {

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
