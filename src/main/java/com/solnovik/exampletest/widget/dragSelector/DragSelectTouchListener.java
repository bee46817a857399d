/*
 * Tracks one drag-selection gesture as a fixed anchor (start) and a moving end, both adapter
 * positions. startDragSelection arms the listener. While armed, it intercepts the list's touches,
 * and each time the finger reaches a new item it reports only the positions that entered or left
 * the start–end range. Lifting or cancelling disarms it and reports the last end.
 */
package com.solnovik.exampletest.widget.dragSelector;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a drag over a list, started by startDragSelection (a long press), into selection ranges: each item the finger
 * enters or leaves is handed to the select listener as selected or unselected.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnDragSelectListener {
        void onSelectionStarted(int start);

        void onSelectionFinished(int end);

        void onSelectChange(int start, int end, boolean isSelected);
    }

    private OnDragSelectListener selectListener;
    private boolean active;
    /**
     * Both ends are NO_POSITION until the first startDragSelection.
     */
    private int start = RecyclerView.NO_POSITION;
    private int end = RecyclerView.NO_POSITION;

    public DragSelectTouchListener withSelectListener(OnDragSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void startDragSelection(int position) {
        active = true;
        start = position;
        end = position;
        if (selectListener != null) {
            selectListener.onSelectionStarted(position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // While armed, claiming the stream sends later events to onTouchEvent instead of the
        // list's own scrolling.
        return active;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (!active) {
            return;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            active = false;
            if (selectListener != null) {
                selectListener.onSelectionFinished(end);
            }
            return;
        }
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // With no child under the finger, for example over a gap, the position is NO_POSITION and
        // the event is ignored.
        int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
        // Staying on the same item reports nothing; with no listener, end is not advanced either.
        if (position == RecyclerView.NO_POSITION || position == end || selectListener == null) {
            return;
        }
        // Compares the old range with the new one. With start 5, end 8 and the finger at 3, the
        // old range is 5..8 and the new one 3..5, so 3..4 is reported selected and 6..8
        // unselected. start itself never changes.
        int oldLow = Math.min(start, end), oldHigh = Math.max(start, end);
        int newLow = Math.min(start, position), newHigh = Math.max(start, position);
        if (newLow < oldLow) selectListener.onSelectChange(newLow, oldLow - 1, true);
        if (newLow > oldLow) selectListener.onSelectChange(oldLow, newLow - 1, false);
        if (newHigh > oldHigh) selectListener.onSelectChange(oldHigh + 1, newHigh, true);
        if (newHigh < oldHigh) selectListener.onSelectChange(newHigh + 1, oldHigh, false);
        end = position;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
