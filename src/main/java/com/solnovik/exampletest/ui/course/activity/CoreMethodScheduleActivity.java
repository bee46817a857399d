package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseTitleBarActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.fragment.CoreMethodScheduleFragment;

/**
 * The schedule of a core-method class the user has bought, shown by CoreMethodScheduleFragment.
 * Extras: "title", "courseId" and "type" (CoreMethodScheduleFragment.TYPE_SINGLE or TYPE_COMMON).
 */
public class CoreMethodScheduleActivity extends BaseTitleBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_core_method_schedule;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        setTitleText(getIntent().getStringExtra("title"));
        String courseId = getIntent().getStringExtra("courseId");
        int type = getIntent().getIntExtra("type", CoreMethodScheduleFragment.TYPE_SINGLE);
        // Every route here comes from a bought course, so the schedule opens in paid mode.
        addFragment(R.id.fl_container, CoreMethodScheduleFragment.newInstance(courseId, true, type));
    }
}
