/*
 * Activity that leaves every BaseActivity hook empty: getLayoutId returns 0, initView does nothing
 * and initPresenter returns null, so onCreate only runs the base class setup.
 */
package com.solnovik.exampletest.widget;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class ChooseStatus extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
