/*
 * An activity that only gives its layout resource to the base class, sets up nothing in initView
 * and returns null as its presenter.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class XingCeTrainingGameActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_game;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
