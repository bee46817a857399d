/*
 * Contract for combining two HttpUrl values into one.
 */
package com.solnovik.exampletest.merge;

import okhttp3.HttpUrl;

public interface Merger {

    public HttpUrl merge(HttpUrl msg1, HttpUrl msg2);
}
