/*
 * Shows the user's own courses as a horizontal row of tag tabs above a container that holds one
 * course-list fragment per tag. Startup sets the title from the launch type and then asks the
 * presenter for the tag list. When the presenter answers through showCourseTag with a success
 * state, the tab row is built and one fragment is created per tag. Tapping a tab calls
 * changeFragment, which shares currentTabIndex and fragmentsList with the setup code. Of the
 * CourseView callbacks, only the tag callback does any work here.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.content.Context;
import android.content.Intent;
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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.course.adapter.ScheduleCourseTypeAdapter1;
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
import com.solnovik.exampletest.ui.course.contract.CourseContract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.ui.course.fragment.MyCourseListFragment;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * Index in fragmentsList of the fragment now shown. It starts at 0 and is updated after every
     * switch.
     */
    private int currentTabIndex;
    /**
     * Launch type read from the intent; it selects the toolbar title.
     */
    private int type;
    /**
     * Holds one fragment per tag, in tag order, so a tab position is also an index into this list.
     */
    private List<Fragment> fragmentsList = new ArrayList<>();

    /**
     * Starts the screen with the given type; when context is null, nothing is started.
     */
    public static void show(Context context, int type) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        intent.putExtra("type", type);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Starts the screen with type 3, which falls into the last title branch of initTitle.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        if (context != null) {
            intent.putExtra("type", 3);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        initTitle();
        // The tag request sends an empty JSON object as its body, and the result arrives later in
        // showCourseTag.
        mPresenter.loadCourseTags(Constants.Find_course_lable_list, "{}");
    }

    private void initTitle() {
        // A missing extra reads as 0. Type 0, or no type at all, gets the first title and 1 gets
        // the second; any other value, such as the 3 from show(Context), gets the third.
        type = getIntent().getIntExtra("type", 0);
        initToolbar(toolbar);
        if (type == 0) {
            toolbar_title.setText("我的听课");
        } else if (type == 1) {
            toolbar_title.setText("我的训练");
        } else {
            toolbar_title.setText("我的课程");
        }
        // The toolbar's share view is reused as a visible text button with its own label.
        tv_share.setText("存储");
        tv_share.setVisibility(View.VISIBLE);
    }

    @Override
    protected CoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new CoursePresenter(new CourseModel(), this);
    }

    private void initFragment(List<CourseTagBean.DataBean> data) {
        // One course list for each tag, keyed by the tag's serial number (its position + 1).
        for (int i = 0; i < data.size(); i++) {
            fragmentsList.add(MyCourseListFragment.Companion.getInstance(String.valueOf(i + 1)));
        }
        // With an empty tag list, no fragment is shown and the container stays empty.
        if (!fragmentsList.isEmpty()) {
            changeFragment(0);
        }
    }

    private void initCourse(List<CourseTagBean.DataBean> data) {
        // Tabs scroll horizontally. The adapter gets the same tag list used for the fragments, so
        // tab position i maps to fragmentsList entry i.
        rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ScheduleCourseTypeAdapter1 adapter = new ScheduleCourseTypeAdapter1(R.layout.item_schedule_course_type, data);
        rvType.setAdapter(adapter);
        // Show the course list that belongs to the tapped tag.
        adapter.setOnItemClickListener((adapter1, view, position) -> changeFragment(position));
    }

    /**
     * Hides the current fragment and shows the one at index, in a single transaction. A fragment
     * is added to the container, tagged "fragment" plus its index, only the first time it is
     * picked. Later picks only change visibility, so each list keeps its views and state.
     */
    private void changeFragment(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragmentsList.get(currentTabIndex));
        if (fragmentsList.get(index) != null) {
            if (!fragmentsList.get(index).isAdded()
                    && fm.findFragmentByTag(fragmentsList.get(index).getTag()) == null) {
                ft.add(R.id.fl_container, fragmentsList.get(index), "fragment" + index);
            }
            ft.show(fragmentsList.get(index)).commit();
        }

        currentTabIndex = index;
    }

    @Override
    public void showCourseTag(CourseTagBean courseTagBean) {
        // State 1 counts as success: the tabs are built first, then the fragments, and the first
        // fragment is shown. Any other state only passes the returned message to T.showShort.
        if (courseTagBean.getState() == 1) {
            initCourse(courseTagBean.getData());
            initFragment(courseTagBean.getData());
        } else {
            T.showShort(courseTagBean.getMsg());
        }
    }

    /**
     * The remaining CourseView callbacks are required by the interface but are left empty on this
     * screen.
     */
    @Override
    public void showCourseDetails(List<CourseDetailBean> courses, boolean isRefresh, boolean hasMore) {

    }

    @Override
    public void showBannerSkip(BannerSkipBean bannerSkipBean) {

    }

    @Override
    public void showCourseMain(CourseMainBean courseMainBean) {

    }

    @Override
    public void showCourseIndex(CourseIndexBean courseIndexBean) {

    }

    @Override
    public void showMyCourse(MyCourseBean myCourseBean) {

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

    @Override
    protected int getLayoutId() {
        // The layout supplies the toolbar, tab row and fragment container bound above.
        return R.layout.activity_course;
    }
}
