package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * 行测训练游戏
 */

public class XingCeTrainingGameActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_game;
    }

    /**
     * Nothing is loaded. The screen only shows the activity_training_game layout.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // This screen has no presenter.
        return null;
    }
}
