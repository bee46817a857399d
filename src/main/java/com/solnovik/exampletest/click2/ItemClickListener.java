/*
 * One-method callback that hands a url string to its implementer.
 */
package com.solnovik.exampletest.click2;

public interface ItemClickListener {

    void onItemClick(String url);
}
