/*
 * Displays a vertical list of course-introduction images from a list of strings, without a
 * presenter. The images come either from the introduceImages argument, read once in initView, or
 * later from setImages. setImages only takes effect after initView has created the adapter. On
 * tablets, a configuration change re-binds every row.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.course.adapter.CourseIntroduceAdapter;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 课程内容
 */
public class CourseIntroduceFragment extends BaseFragment {

    @BindView(R.id.rv_course_introduce)
    RecyclerView rvCourseIntroduce;
    private CourseIntroduceAdapter introduceAdapter;
    private List<String> introduceImages;

    @Override
    protected void initView(View root) {
        // newInstance supplies no arguments, so the list starts empty until setImages is called.
        if (getArguments() != null) {
            introduceImages = getArguments().getStringArrayList("introduceImages");
        }
        introduceAdapter = new CourseIntroduceAdapter();
        rvCourseIntroduce.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCourseIntroduce.setAdapter(introduceAdapter);
        if (introduceImages != null) {
            String str = "introduceImages.2=" + introduceImages.size();
            introduceAdapter.setNewData(introduceImages);
        }
    }

    public static CourseIntroduceFragment newInstance() {
        return new CourseIntroduceFragment();
    }

    public static CourseIntroduceFragment newInstanceWithImages(List<String> introduceImages) {
        CourseIntroduceFragment fragment = new CourseIntroduceFragment();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList; any other List implementation throws ClassCastException
        // here.
        bundle.putStringArrayList("introduceImages", (ArrayList<String>) introduceImages);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (MediaViewUtils.isTablet(getContext())) {
            // introduceAdapter is used without a null check, so this relies on initView having
            // run.
            introduceAdapter.notifyDataSetChanged();
        }
    }

    public void setImages(List<String> introduceImages) {
        // introduceImages must be non-null; if setImages is called before initView, the list is
        // dropped and the field is not updated either.
        String str = "introduceImages=" + introduceImages.size();
        if (introduceAdapter != null) {
            String strAdapter = "mAdapter=" + introduceAdapter;
            this.introduceImages = introduceImages;
            introduceAdapter.setNewData(introduceImages);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: the base class receives null for this fragment.
        return null;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

}
