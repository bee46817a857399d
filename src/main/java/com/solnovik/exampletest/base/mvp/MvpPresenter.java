/*
 * Presenter contract: onStart() to begin, release() to drop requests and references.
 */
package com.solnovik.exampletest.base.mvp;

public interface MvpPresenter {

    void onStart();

    void release();
}
