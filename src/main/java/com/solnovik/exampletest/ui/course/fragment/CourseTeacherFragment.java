/*
 * Shows a read-only list of teachers, with pull-to-refresh and load-more both switched off. Data
 * comes only from setTeachers, which may run before or after initView. Before initView, the list
 * is kept in teachers and handed to the adapter when it is created. After initView, it goes
 * straight to the adapter. There is no presenter.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.classic.common.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.TeacherBean;
import com.solnovik.exampletest.ui.course.adapter.CourseTeacherAdapter;
import com.solnovik.lib_common.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class CourseTeacherFragment extends BaseFragment {

    @BindView(com.solnovik.exampletest.R.id.rv_list)
    RecyclerViewEmptySupport rvList;
    /**
     * This id comes from com.classic.common.R, the imported R, while the other ids are qualified
     * with the app's own R.
     */
    @BindView(R.id.empty_view)
    NestedScrollView emptyView;
    @BindView(com.solnovik.exampletest.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    public CourseTeacherAdapter adapter;
    /**
     * Holds the latest list passed to setTeachers so initView can show it if it arrived before the
     * adapter existed.
     */
    private List<TeacherBean> teachers;

    public static CourseTeacherFragment newInstance() {
        return new CourseTeacherFragment();
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.fragment_common_list;
    }

    /**
     * Before initView the adapter is null, so the list is only stored here. Passing null stores
     * null, and initView then shows nothing.
     */
    public void setTeachers(List<TeacherBean> teachers) {
        this.teachers = teachers;
        if (adapter != null) {
            adapter.setNewData(teachers);
        }
    }

    @Override
    protected void initView(View view) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rvList.setBackgroundColor(getResources().getColor(com.solnovik.exampletest.R.color.white));
        adapter = new CourseTeacherAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // Covers the case where setTeachers ran before the view was built. Without this step that
        // earlier list would never be shown.
        if (teachers != null) {
            adapter.setNewData(teachers);
        }
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    /**
     * Returning null means this fragment works without a presenter.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
