/*
 * Hosts a LiveCourseFragment under a fixed title, the same way CoreMethodListActivity hosts its
 * own fragment. The activity returns no presenter because it loads nothing itself.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseTitleBarActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.fragment.LiveCourseFragment;

/**
 * 直播课: every live course by tag, shown by LiveCourseFragment.
 */
public class LiveCourseActivity extends BaseTitleBarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_course;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        setTitleText("直播课");
        // Java reaches the fragment's Kotlin companion members through Companion and its generated
        // getter. The fragment is created with the live type and false as its second argument.
        addFragment(R.id.fl_container,
                LiveCourseFragment.Companion.getInstance(LiveCourseFragment.Companion.getTYPE_LIVE(), false));
    }
}
