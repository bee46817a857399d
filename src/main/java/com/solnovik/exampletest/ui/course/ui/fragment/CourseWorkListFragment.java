/*
 * Shows a vertical list of course packages in a RecyclerView, filled from
 * DebugUtil.debugMyScheduleCoursePkgs() through a MyWorkCourseAdapter. getInstance stores a
 * position and a tag in the arguments Bundle, and initView reads them back into fields after
 * wiring the list, so the tag becomes available through getFragment_tag. No presenter is created,
 * since initPresenter returns null.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.adapter.MyWorkCourseAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;
import com.solnovik.exampletest.utils.LogUtil;

public class CourseWorkListFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    private int position;
    private String fragment_tag;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_courselist;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        MyWorkCourseAdapter myCourseAdapter = new MyWorkCourseAdapter();

        myCourseAdapter.setData(DebugUtil.debugMyScheduleCoursePkgs());

        LogUtil.e("demouser111",new Gson().toJson(DebugUtil.debugMyScheduleCoursePkgs().get(0)).toString());
        // rv_course is the view bound by CourseWorkListFragment_ViewBinding; a LinearLayoutManager
        // built without an orientation lays the items out vertically.
        rv_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_course.setAdapter(myCourseAdapter);

        // Reads back what getInstance stored; getArguments() is null for an instance made with the
        // plain constructor, so instances need to come from getInstance.
        position = getArguments().getInt("position");
        fragment_tag = getArguments().getString("tag");
    }

    public static CourseWorkListFragment getInstance(int index,String tag) {
        CourseWorkListFragment courseListFragment = new CourseWorkListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putString("tag", tag);
        courseListFragment.setArguments(bundle);
        return courseListFragment;
    }

    public String getFragment_tag() {
        return fragment_tag;
    }

    /**
     * A value set here is replaced from the arguments the next time initView runs.
     */
    public void setFragment_tag(String fragment_tag) {
        this.fragment_tag = fragment_tag;
    }

}
