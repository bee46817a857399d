/*
 * Stand-in for expandablerecyclerview 1.4 (com.thoughtbot:expandablerecyclerview). Not the library itself: a small
 * working replacement with the members this app uses.
 */
package com.thoughtbot.expandablerecyclerview.listeners;

/**
 * Told that a group row was tapped.
 */
public interface OnGroupClickListener {
    /**
     * @param flatPos the group row's adapter position
     * @return true if the group is now expanded
     */
    boolean onGroupClick(int flatPos);
}
