/*
 * View contract: show or hide loading, and show errors or messages as text or int codes.
 */
package com.solnovik.exampletest.ui.activity.base.mvp;

/**
 * describe：IView接口 V
 *
 */
public interface IView {
    void showLoading();
    void hideLoading();
    void showError(String errorMsg);
    void showError(int errorCode);
    void showMsg(String msg);
    void showMsg(int msgId);
}
