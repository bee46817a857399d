/*
 * Builds an ItemTouchHelper whose callback asks the adapter, row by row, whether the row may move
 * and forwards each move to the adapter. It then attaches the helper to the list and returns it.
 * Rows the adapter marks draggable can be dragged in all four directions. Swipe flags are 0, so
 * swiping is off.
 */
package com.solnovik.exampletest.widget.draggable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of a list be dragged up and down by a long press, as its adapter allows.
 */
public class DragManager {

    private DragManager() {
    }

    public static ItemTouchHelper initDrag(RecyclerView recyclerView, final ItemTouchHelperAdapter adapter) {
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder holder) {
                int dragFlags = adapter.isDraggable(holder.getAdapterPosition())
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                adapter.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
                // Returning true tells the helper the move took effect, so the adapter's
                // onItemMove must already have moved its data.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
            }
        });
        helper.attachToRecyclerView(recyclerView);
        return helper;
    }
}
