/*
 * A title-bar screen that hosts a single fragment. In initData it sets a fixed title and adds a
 * new CoreMethodListFragment into the container.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseTitleBarActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.fragment.CoreMethodListFragment;

/**
 * 核心方法课: the list of core-method classes, shown by CoreMethodListFragment.
 */
public class CoreMethodListActivity extends BaseTitleBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_core_method_list;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity loads nothing itself, so it returns no presenter.
        return null;
    }

    @Override
    protected void initData() {
        setTitleText("核心方法课");
        addFragment(R.id.fl_container, CoreMethodListFragment.newInstance());
    }
}
