/*
 * Stand-in for expandablerecyclerview 1.4 (com.thoughtbot:expandablerecyclerview). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * A titled group of items, shown as a group row that expands to show one row per item.
 */
public class ExpandableGroup<T> {

    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
