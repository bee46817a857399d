/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): asked for the
 * swipe menus of each new row. Not the library itself (it is not served); written for this app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    /**
     * Fills the menus of a new row of this view type. Items added to the right menu show when the row is swiped
     * to the left.
     */
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
