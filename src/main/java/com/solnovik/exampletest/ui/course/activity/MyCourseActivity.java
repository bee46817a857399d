package com.solnovik.exampletest.ui.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.ScheduleCourseTypeAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.course.contract.CourseContract;
import com.solnovik.exampletest.ui.course.fragment.MyCourseListFragment;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's courses. The course tags load first; each tag then gets its own course list, keyed by
 * the tag's serial number (its position + 1), and a tap on a tag shows that list.
 */
public class MyCourseActivity extends BaseActivity<CoursePresenter> implements CourseContract.CourseView {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private int currentTabIndex;
    private List<Fragment> fragmentsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    protected CoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText(getResources().getString(R.string.my_course));
        tv_share.setText("存储");
        tv_share.setVisibility(View.VISIBLE);
        // The empty JSON object "{}" is the request body; the tags arrive in showCourseTag.
        presenter.loadCourseTags(Constants.Find_course_lable_list, "{}");
    }

    private void initCourse(List<CourseTagBean.DataBean> data) {
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ScheduleCourseTypeAdapter1 adapter = new ScheduleCourseTypeAdapter1(R.layout.item_schedule_course_type, data);
        // The icon is loaded on a worker thread, so it is set on the view's own thread.
        adapter.setTextPastListener((tv, drawable) -> tv.post(() -> tv.setCompoundDrawables(null, drawable, null, null)));
        adapter.setOnItemClickListener((adapter1, view, position) -> changeFragment(position));
        rvType.setAdapter(adapter);
    }

    private void initFragment(List<CourseTagBean.DataBean> data) {
        for (int i = 0; i < data.size(); i++) {
            fragmentsList.add(MyCourseListFragment.Companion.getInstance(String.valueOf(i + 1)));
        }
        if (!fragmentsList.isEmpty()) {
            changeFragment(0);
        }
    }

    private void changeFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragmentsList.get(currentTabIndex));
        if (fragmentsList.get(index) != null) {
            // A fragment is added only once, under the tag "fragment" + index.
            if (!fragmentsList.get(index).isAdded()
                    && fm.findFragmentByTag(fragmentsList.get(index).getTag()) == null) {
                ft.add(R.id.fl_container, fragmentsList.get(index), "fragment" + index);
            }
            ft.show(fragmentsList.get(index)).commit();
        }
        currentTabIndex = index;
    }

    /**
     * Only state 1 counts as success; any other state shows the server message and creates no lists.
     */
    @Override
    public void showCourseTag(CourseTagBean tagBean) {
        if (tagBean.getState() == 1) {
            initCourse(tagBean.getData());
            initFragment(tagBean.getData());
        } else {
            ToastUtils.showShortToast(tagBean.getMsg());
        }
    }

    @Override
    public void showCourseDetails(List<CourseDetailBean> courseLists, boolean isRefresh, boolean hasMore) {

    }

    @Override
    public void showBannerSkip(BannerSkipBean bannerSkipBean) {

    }

    @Override
    public void showCourseMain(CourseMainBean mainBean) {

    }

    @Override
    public void showCourseIndex(CourseIndexBean courseIndexBean) {

    }

    @Override
    public void showMyCourse(MyCourseBean bean) {

    }

    @Override
    public void showMyUpdateCourses(List<MyUpdateCourseBean> list) {

    }

    @Override
    public void showCourseMainUpdate(CourseMainUpdateBean mainUpdateBean) {

    }

    @Override
    public void showFiveChildCourse(FiveChildCourseBean bean) {

    }

    @Override
    public void showCourseInterview(CourseInterviewBean bean) {

    }
}
