/*
 * Callbacks a presenter makes on its screen: loading and message display, error codes, and results
 * for the token, config, upload URL and state changes.
 */
package com.solnovik.exampletest.base.mvp;

import com.solnovik.exampletest.bean.common.QNTokenBean;

/**
 * 实现通用代码的封装
 */
public interface MvpView {

    <T> com.trello.rxlifecycle2.LifecycleTransformer<T> getProvider();

    void showLoading();

    void showToast(String msg);

    void showMessage(String msg);

    void showDialog(String title, String msg);

    void showErrorCode(int errorCode);

    void onQnTokenLoaded(QNTokenBean qnTokenBean);

    void onConfigLoaded();

    void onUrlLoaded(String url);

    void onStateChanged(int state);

    void hideLoading();
}
