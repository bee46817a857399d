/*
 * Shows a placeholder screen saying the class has not started yet. initData sets up the toolbar,
 * shows the title passed in the "title" intent extra and writes a fixed message into the
 * empty-view text. No presenter is used.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * 描述 : 班级未开课提示
 */
public class CourseEmptyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.empty_view_tv)
    TextView empty_view_tv;

    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_empty_common;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // If the extra is absent, title is null and the toolbar title shows no text.
        title = getIntent().getStringExtra("title");
        toolbar_title.setText(title);
        empty_view_tv.setText("班级未开课，敬请期待~");
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
