package com.example.uiplugins.view;

/**
 * A screen that can show the outcome states of a load, each with a message.
 */
public interface BaseView {
    void showError(CharSequence errorMsg);

    void showWarning(CharSequence errorMsg);

    void showEmpty(CharSequence errorMsg);

    void showNetError(CharSequence errorMsg);
}
