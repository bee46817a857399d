/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): the items of
 * one side's menu of a row. Not the library itself (it is not served); written for this app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    private final int mDirection;
    private final List<SwipeMenuItem> mSwipeMenuItems = new ArrayList<>(2);

    SwipeMenu(int direction) {
        this.mDirection = direction;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mSwipeMenuItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mSwipeMenuItems;
    }

    boolean hasMenuItems() {
        return !mSwipeMenuItems.isEmpty();
    }

    int getDirection() {
        return mDirection;
    }
}
