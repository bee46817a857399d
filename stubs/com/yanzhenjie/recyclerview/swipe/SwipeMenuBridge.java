/*
 * Stand-in for SwipeRecyclerView 1.2.x in its old package (com.yanzhenjie:recyclerview-swipe): which menu item
 * of which row was tapped, handed to SwipeMenuItemClickListener. Not the library itself (it is not served);
 * written for this app from its calls.
 */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private final int mDirection;
    private final int mPosition;
    private final SwipeMenuLayout mMenuLayout;

    SwipeMenuBridge(int direction, int position, SwipeMenuLayout menuLayout) {
        this.mDirection = direction;
        this.mPosition = position;
        this.mMenuLayout = menuLayout;
    }

    /** The side whose menu was tapped: SwipeMenuRecyclerView.RIGHT_DIRECTION, the only menu this stand-in shows. */
    public int getDirection() {
        return mDirection;
    }

    /** The tapped item's index in its menu. */
    public int getPosition() {
        return mPosition;
    }

    /** Slides the row's menu closed. */
    public void closeMenu() {
        mMenuLayout.smoothCloseMenu();
    }
}
