package com.solnovik.exampletest.widget.draggable;

/**
 * An adapter whose rows can be dragged: which rows may move, and the move of one row onto another position.
 */
public interface ItemDragCallback {

    boolean isDraggable(int position);

    void onItemMove(int fromPos, int toPos);
}
