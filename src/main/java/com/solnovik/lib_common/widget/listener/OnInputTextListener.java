package com.solnovik.lib_common.widget.listener;

/**
 * Told each time the text of a SuperEditText changes.
 */
public interface OnInputTextListener {

    void input();
}
