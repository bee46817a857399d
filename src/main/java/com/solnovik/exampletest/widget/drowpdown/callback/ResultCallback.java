/*
 * Callback that receives an int flag with position and time strings.
 */
package com.solnovik.exampletest.widget.drowpdown.callback;

public interface ResultCallback {
    void onResult(int flag, String position, String time);
}
