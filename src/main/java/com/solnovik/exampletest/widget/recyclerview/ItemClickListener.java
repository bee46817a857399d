package com.solnovik.exampletest.widget.recyclerview;

/**
 * Told which item of a list was clicked or long-clicked.
 */
public interface ItemClickListener<T> {

    default void onItemClick(T item) {
    }

    default void onItemLongClick(T item) {
    }

    /** A row that can be chosen was chosen; the order lists' listeners take it. */
    default void onItemSelected(T item) {
    }

    default void onItemDeselected(T item) {
    }

    /** A photo of a photo grid was chosen. */
    default void onPhotoSelected(T item) {
    }

    /** An editable row's text is about to change, and has changed (the essay steps' lists). */
    default void onBeforeChange(T original) {
    }

    default void onAfterChange(T after) {
    }
}
