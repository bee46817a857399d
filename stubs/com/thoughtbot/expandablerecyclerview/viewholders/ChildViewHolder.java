/*
 * Stand-in for expandablerecyclerview 1.4 (com.thoughtbot:expandablerecyclerview). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the row of one item of a group.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
