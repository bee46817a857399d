/*
 * Common base whose public text field is set directly by the builder-based subclasses.
 */
package com.solnovik.exampletest.share;

public abstract class ShareContent {
    public String text;

    public String getText() {
        return text;
    }
}
