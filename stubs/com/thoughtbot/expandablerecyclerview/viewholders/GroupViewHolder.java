/*
 * Stand-in for expandablerecyclerview 1.4 (com.thoughtbot:expandablerecyclerview). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

/**
 * Holds a group row. Tapping the row expands or collapses the group; {@link #expand()} and
 * {@link #collapse()} let the row show which it is.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (listener.onGroupClick(getAdapterPosition())) {
                expand();
            } else {
                collapse();
            }
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the group is shown expanded.
     */
    public void expand() {
    }

    /**
     * Called when the group is shown collapsed.
     */
    public void collapse() {
    }
}
