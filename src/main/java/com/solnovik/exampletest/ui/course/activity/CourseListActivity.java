/*
 * Shows a titled list screen. initData reads the "type", "title" and "courseType" extras, puts the
 * title in the title bar, then adds a CourseIndexListFragment built from type and courseType into
 * the fl_content container. No presenter is used, and the list itself comes from the fragment.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.fragment.CourseIndexListFragment;
import com.solnovik.lib_common.widget.CustomTitleLayout;

/**
 * 描述 : 课程列表
 */
public class CourseListActivity extends BaseActivity {

    @BindView(R.id.top_title)
    CustomTitleLayout titleLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private String title;
    private String type;
    private String courseType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        courseType = getIntent().getStringExtra("courseType");
        titleLayout.setTitle(title);
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, accepting that this transaction may be missing from that saved state.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, CourseIndexListFragment.newInstanceWithType(0, type, courseType, true)).commitAllowingStateLoss();

    }
}
