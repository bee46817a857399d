/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad), 2.9.x API line: an item that tells
 * BaseMultiItemQuickAdapter which layout it takes. Not the library itself; written for this app from its calls.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The view type of this item; BaseMultiItemQuickAdapter maps it to a layout through addItemType. */
    int getItemType();
}
