/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): told when a
 * swipe-menu item is tapped. Not the library itself (it is not served); written for this app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {

    /**
     * @param menuBridge      which menu and item were tapped; closes the menu
     * @param adapterPosition the row's position in the app's adapter
     */
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
