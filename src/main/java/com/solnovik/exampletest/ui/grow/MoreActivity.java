/*
 * An activity with no content of its own: it reports layout id 0, creates no presenter and does
 * nothing in initData, leaving all behaviour to BaseActivity.
 */
package com.solnovik.exampletest.ui.grow;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class MoreActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {

    }
}
