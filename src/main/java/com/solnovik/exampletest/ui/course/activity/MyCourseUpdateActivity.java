/*
 * Lists the user's own courses and routes a tapped course to the screen for its type. initData
 * sets the title and asks the presenter for the courses; the presenter answers through
 * showMyUpdateCourses. That callback either shows an empty view with refresh and load-more
 * disabled, or builds a new adapter over the returned list. Clicks are handled by
 * onCourseItemClick, which chooses the target screen from the item's courseType string and, for
 * type "2", from its title. The other CourseView callbacks are left empty.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.MyCourseUpdateAdapter;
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
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.cclive.LiveCoursesActivity;
import com.solnovik.exampletest.ui.course.contract.CourseContract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingSecondActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyCourseUpdateActivity extends BaseActivity<CoursePresenter> implements CourseContract.CourseView {



    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courseupdate;
    }

    /**
     * The message goes to the base handler, is shown as a long toast and is written to the debug
     * log under a fixed tag.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
        LogUtils.logDebugTagged("eeeeqqq",message);
    }

    @Override
    public void showCourseTag(CourseTagBean tagBean) {

    }

    @Override
    public void showCourseMain(CourseMainBean mainBean) {

    }

    @Override
    public void showCourseDetails(List<CourseDetailBean> courseLists, boolean isFlish, boolean isHasMore) {

    }

    @Override
    public void showMyCourse(MyCourseBean bean) {

    }



    @Override
    protected CoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    public void showCourseIndex(CourseIndexBean courseIndexBean) {

    }

    @Override
    public void showFiveChildCourse(FiveChildCourseBean bean) {

    }

    /**
     * Each call builds a fresh adapter and layout manager, so repeated calls replace the list
     * instead of adding to it.
     */
    @Override
    public void showMyUpdateCourses(List<MyUpdateCourseBean> list) {
        if (list.size()==0){
            // ll_root is passed only to resolve layout params; attachToRoot is false because
            // MultipleStatusView adds the view.
            View view = getLayoutInflater().inflate(R.layout.course_empty, ll_root, false);
            // The empty view fills both width and height.
            multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The text is set after the view is handed to the status view; this works because the
            // status view holds this same view instance.
            TextView textView=view.findViewById(R.id.empty_view_tv);
            textView.setText("快去添加新课程学习吧～");
            multipleStatusView.showEmpty();
            // This screen sets no refresh or load-more listeners, and both gestures are turned off
            // so the user cannot pull on an empty list.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }else {

            BaseQuickAdapter adapter = new MyCourseUpdateAdapter(R.layout.item_my_course, list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
            // The lambda captures list, so a click reads the item from the list passed to this
            // call.
            adapter.setOnItemClickListener((adapter1, view1, position) -> onCourseItemClick(list, adapter1, view1, position));
        }
    }

    @Override
    public void showCourseMainUpdate(CourseMainUpdateBean mainUpdateBean) {

    }

    @Override
    public void showBannerSkip(BannerSkipBean bannerSkipBean) {

    }

    @Override
    public void showCourseInterview(CourseInterviewBean bean) {

    }

    /**
     * The toolbar is set up before the load is requested.
     */
    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("我的课程");
        presenter.loadMyUpdateCourses();

    }

    /**
     * Any courseType other than "1" to "4" does nothing. Type "1" opens the live course. For type
     * "2", a title equal to the fixed string opens TrainingSecondActivity and any other title
     * opens FiveTrianingNodeActivity with the id and title. Type "3" opens the schedule update
     * screen and type "4" opens the core method schedule. For example, an item with type "3"
     * passes its course id and title to openScheduleUpdate.
     */
    private void onCourseItemClick(List list,BaseQuickAdapter adapter, View view, int position) {
        // A null list or null item ends the click with no navigation; courseType itself must be
        // non-null because equals is called on it.
        if (list == null || list.get(position) == null) {
            return;
        }
        if (((MyUpdateCourseBean)list.get(position)).getCourseType().equals("1")) {
            LiveCoursesActivity.launchCourse(this, ((MyUpdateCourseBean)list.get(position)).getCourseId());
        } else {

            if (((MyUpdateCourseBean)list.get(position)).getCourseType().equals("2")) {
                if (((MyUpdateCourseBean)list.get(position)).getCourseTitle().equals("核心方法轮")) {
                    TrainingSecondActivity.start(this, ((MyUpdateCourseBean)list.get(position)).getCourseId());
                } else {
                    FiveTrianingNodeActivity.start(this, ((MyUpdateCourseBean)list.get(position)).getCourseId(),((MyUpdateCourseBean)list.get(position)).getCourseTitle());
                }
            } else if (((MyUpdateCourseBean)list.get(position)).getCourseType().equals("3")) {
                AppRouter.openScheduleUpdate(this, ((MyUpdateCourseBean)list.get(position)).getCourseId(), ((MyUpdateCourseBean)list.get(position)).getCourseTitle());
            }else if (((MyUpdateCourseBean)list.get(position)).getCourseType().equals("4")) {
                // Unlike the other branches, this one passes the context field rather than this,
                // along with the item's extra type value.
                AppRouter.openCoreMethodSchedule(context, ((MyUpdateCourseBean)list.get(position)).getCourseTitle(), ((MyUpdateCourseBean)list.get(position)).getCourseId(),((MyUpdateCourseBean)list.get(position)).getType());
            }
        }
    }

    /**
     * Starts the screen with no extras; it loads its data itself in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCourseUpdateActivity.class);
        context.startActivity(intent);
    }

}
