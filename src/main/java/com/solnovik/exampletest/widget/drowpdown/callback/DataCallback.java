/*
 * Generic one-method callback that hands a single value of type DATA.
 */
package com.solnovik.exampletest.widget.drowpdown.callback;

public interface DataCallback<DATA> {
    void onData(DATA data);
}
