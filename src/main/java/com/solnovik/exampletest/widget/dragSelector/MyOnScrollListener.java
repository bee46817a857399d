package com.solnovik.exampletest.widget.dragSelector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener that the calendar screens add on touch to mirror one list's scrolling in another; it removes
 * itself once the list comes to rest, so the mirroring lasts one gesture.
 */
public class MyOnScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this);
        }
    }
}
