/*
 * Stand-in for expandablerecyclerview 1.4 (com.thoughtbot:expandablerecyclerview). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows groups as rows, each followed by the rows of its items while it is expanded. Groups start
 * collapsed; tapping a group row toggles it. Positions handed to the bind methods are flat
 * adapter positions.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    private static final int CHILD = 1;
    private static final int GROUP = 2;

    protected final List<? extends ExpandableGroup> groups;
    private final boolean[] expandedGroupIndexes;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH gvh = onCreateGroupViewHolder(parent, viewType);
            gvh.setOnGroupClickListener(this);
            return gvh;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] groupAndChild = unflatten(position);
        ExpandableGroup group = groups.get(groupAndChild[0]);
        if (groupAndChild[1] < 0) {
            GVH gvh = (GVH) holder;
            onBindGroupViewHolder(gvh, position, group);
            if (expandedGroupIndexes[groupAndChild[0]]) {
                gvh.expand();
            } else {
                gvh.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, groupAndChild[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (expandedGroupIndexes[i] ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    /**
     * Toggles the group at flatPos and inserts or removes the rows of its items.
     *
     * @return true if the group is now expanded
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        if (flatPos < 0) {
            return false;
        }
        int groupIndex = unflatten(flatPos)[0];
        int itemCount = groups.get(groupIndex).getItemCount();
        boolean expanded = !expandedGroupIndexes[groupIndex];
        expandedGroupIndexes[groupIndex] = expanded;
        if (expanded) {
            notifyItemRangeInserted(flatPos + 1, itemCount);
        } else {
            notifyItemRangeRemoved(flatPos + 1, itemCount);
        }
        return expanded;
    }

    /**
     * @return {group index, item index within the group or -1 for the group row}
     */
    private int[] unflatten(int flatPos) {
        int position = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            int children = expandedGroupIndexes[i] ? groups.get(i).getItemCount() : 0;
            if (position < children) {
                return new int[]{i, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException("Unknown flat position " + flatPos);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
