/*
 * Presenter contract with two lifecycle callbacks, onStart and onDestroy.
 */
package com.solnovik.exampletest.ui.activity.base.mvp;

/**
 * describe：IPresenter 接口 P
 *
 */
public interface IPresenter {

    void onStart();

    void onDestroy();
}
