package com.solnovik.lib_common.widget.listener;

/**
 * Told when a SuperEditText's input is complete, with its content.
 */
public interface InputCompleteListener {

    void onComplete(String content);
}
