package com.solnovik.exampletest.ui.dayclock;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * Shows the day-clock layout with one bound list. It creates no presenter, and initView() sets
 * nothing up.
 */
public class ClockIndexActivity extends BaseActivity {

    @BindView(R.id.rcv_list)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_clock;
    }
}
