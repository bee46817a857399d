/*
 * Model contract consisting of a single onDestroy lifecycle callback.
 */
package com.solnovik.exampletest.ui.activity.base.mvp;

/**
 * describe：IModel接口 M
 *
 */
public interface IModel {
    void onDestroy();
}
