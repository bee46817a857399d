package com.solnovik.lib_common.widget.listener;

/**
 * Asked when the get-code button of a SuperEditText is tapped: true lets the countdown start
 * (the code request was sent), false leaves the button as it is.
 */
public interface GetCodeListener {

    boolean canGetCode();
}
