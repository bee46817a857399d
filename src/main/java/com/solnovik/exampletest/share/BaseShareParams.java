/*
 * Base for share parameters, carrying the plain text that subclasses copy from their builders.
 */
package com.solnovik.exampletest.share;

public abstract class BaseShareParams {

    public String mSimpleText;

    public String getSimpleText() {
        return mSimpleText;
    }


}
