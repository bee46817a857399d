package com.solnovik.exampletest.widget.draggable;

/**
 * A list adapter whose rows can be dragged: it says which rows may move, and moves its data when a row is dropped.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    boolean isDraggable(int position);
}
