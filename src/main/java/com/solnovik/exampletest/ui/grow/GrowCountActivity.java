/*
 * Shows a course-watching summary: a total count, a header card for the first course module and
 * its most recent course, and a list of all modules. initData sets the toolbar title and asks
 * GrowChartPresenter for the count. The reply is expected in showCount, which either shows an
 * empty state or fills the header and builds the adapter. showCount also stores the header's
 * course id. The header click handler later reads that id to open the course detail screen, or
 * opens the course update screen for other course types. The remaining GrowView callbacks are
 * empty because this screen only requests the count.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.classic.common.MultipleStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.adapter.grow.GrowCountAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.QuestionStatisticsBean;
import com.solnovik.exampletest.bean.common.QuestionStatisticsDetailBean;
import com.solnovik.exampletest.bean.grow.Eight;
import com.solnovik.exampletest.bean.grow.First;
import com.solnovik.exampletest.bean.grow.Five;
import com.solnovik.exampletest.bean.grow.Fourth;
import com.solnovik.exampletest.bean.grow.GrowAllCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountBean;
import com.solnovik.exampletest.bean.grow.GrowCountTimeBean;
import com.solnovik.exampletest.bean.grow.GrowDateBean;
import com.solnovik.exampletest.bean.grow.GrowDetailBean;
import com.solnovik.exampletest.bean.grow.GrowIndexBean;
import com.solnovik.exampletest.bean.grow.GrowMonthBean;
import com.solnovik.exampletest.bean.grow.GrowShenlunRecodeBean;
import com.solnovik.exampletest.bean.grow.Second;
import com.solnovik.exampletest.bean.grow.Seven;
import com.solnovik.exampletest.bean.grow.Six;
import com.solnovik.exampletest.bean.grow.Third;
import com.solnovik.exampletest.ui.course.activity.MyCourseUpdateActivity;
import com.solnovik.exampletest.ui.grow.contract.GrowContract;
import com.solnovik.exampletest.ui.grow.model.GrowChatModel;
import com.solnovik.exampletest.ui.grow.presenter.GrowChartPresenter;
import com.solnovik.exampletest.ui.preparework.PrepareDetailActivity;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;

import java.util.List;

/*课程观看统计
 */
public class GrowCountActivity extends BaseActivity<GrowChartPresenter> implements GrowContract.GrowView {


    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This id comes from the imported R, while the other fields use com.solnovik.exampletest.R. The
     * binding class looks it up through the same imported R.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Switches the area below between the content views and an inflated empty view; showCount
     * decides which one is visible.
     */
    @BindView(com.solnovik.exampletest.R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(com.solnovik.exampletest.R.id.tv_count)
    TextView tv_count;
    @BindView(com.solnovik.exampletest.R.id.tv_title)
    TextView tv_title;
    @BindView(com.solnovik.exampletest.R.id.tv_describe)
    TextView tv_describe;
    @BindView(com.solnovik.exampletest.R.id.tv_time)
    TextView tv_time;



    /**
     * Replaced by a new adapter on every successful showCount that has modules, so the list always
     * reflects the latest response.
     */
    private GrowCountAdapter adapter;
    /**
     * Course id of the first module's most recent course; stays null until showCount sees a
     * non-empty list, and is read only when the header card is clicked.
     */
    private String courseId;

    /**
     * Starts the screen with no extras; everything it shows comes from the count request made in
     * initData.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, GrowCountActivity.class));
    }

    /**
     * Handles the count response: state 1 means success, while any other state shows the server's
     * message as a toast and leaves the views as they were.
     */
    @Override
    public void showCount(GrowCountBean data) {
        if (data.getState() == 1) {
            // Appending an empty string turns the total into text before it reaches setText; an
            // int passed straight to setText would be read as a string resource id.
            tv_count.setText(data.getData().getTotal() + "");
            if (data.getData().getCourseModuleResult().size() == 0) {
                // Inflated without a parent, so it has no layout params of its own; the
                // MATCH_PARENT params passed to showEmpty below make it fill the status view.
                View view = View.inflate(this, com.solnovik.exampletest.R.layout.layout_empty, null);
                ImageView imageView = view.findViewById(com.solnovik.exampletest.R.id.iv_1);
                Glide.with(GrowCountActivity.this).load(com.solnovik.exampletest.R.mipmap.think_empty).into(imageView);
                TextView tv = (TextView) view.findViewById(com.solnovik.exampletest.R.id.empty_view_tv);
                tv.setText("暂无观看课程");
                // A fresh empty view is built on each empty response, with the think_empty image
                // loaded through Glide and the literal no-courses text.
                multipleStatusView.showEmpty(view, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

            } else {
                // Content must be shown before the header and list are filled, otherwise an empty
                // state from an earlier response would stay on screen.
                multipleStatusView.showContent();
                if (data.getData().getCourseModuleResult().size()>0) {
                    // Only the first module feeds the header, and its course type picks which
                    // field of recent_course becomes the description. For example, "五轮课程" shows
                    // getCourseFiveNoteTitle, "备考方法课" shows getCourseName, and any other type
                    // falls to default and shows getTitle. Title and time are set the same way in
                    // every branch.
                    switch (data.getData().getCourseModuleResult().get(0).getCourseType()) {
                        case "备考方法课":
                            tv_title.setText(data.getData().getCourseModuleResult().get(0).getCourseType());
                            tv_describe.setText(data.getData().getCourseModuleResult().get(0).getRecent_course().getCourseName());
                            tv_time.setText(DateUtils.formatChineseDate(data.getData().getCourseModuleResult().get(0).getCreateTime()));
                            break;
                        case "五轮课程":
                            tv_title.setText(data.getData().getCourseModuleResult().get(0).getCourseType());
                            tv_describe.setText(data.getData().getCourseModuleResult().get(0).getRecent_course().getCourseFiveNoteTitle());
                            tv_time.setText(DateUtils.formatChineseDate(data.getData().getCourseModuleResult().get(0).getCreateTime()));
                            break;
                        default:
                            tv_title.setText(data.getData().getCourseModuleResult().get(0).getCourseType());
                            tv_describe.setText(data.getData().getCourseModuleResult().get(0).getRecent_course().getTitle());
                            tv_time.setText(DateUtils.formatChineseDate(data.getData().getCourseModuleResult().get(0).getCreateTime()));

                    }
                    // Saved for onViewClicked. It is taken from the first module whatever its
                    // course type, though only the "备考方法课" branch of the click handler uses it.
                    courseId = data.getData().getCourseModuleResult().get(0).getRecent_course().getCourseId();
                }

                // The adapter gets the whole module list, so the first module appears both in the
                // header card and as the first row.
                adapter = new GrowCountAdapter(com.solnovik.exampletest.R.layout.item_grow_count, data.getData().getCourseModuleResult());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                // Turning off nested scrolling keeps the list from running its own nested scroll
                // alongside a scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);

            }


        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    /**
     * Pairs a new GrowChatModel with this activity as the GrowView. GrowMoreActivity uses the same
     * presenter type, which is why this class implements many callbacks it leaves empty.
     */
    @Override
    protected GrowChartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new GrowChartPresenter(new GrowChatModel(), this);
    }


    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_growcourse;
    }

    /**
     * Colours the status bar with textBlue1 through the status_bar_view placeholder and keeps
     * light status text (dark font off) for contrast on the blue; the navigation bar is white.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.solnovik.exampletest.R.color.textBlue1)
                .statusBarView(com.solnovik.exampletest.R.id.status_bar_view)
                .statusBarDarkFont(false)
                .navigationBarColor(com.solnovik.exampletest.R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        toolbar_title.setText("课程观看统计");
        // Passes the literal "{}" as the request argument, so no filter is sent; the reply is
        // expected in showCount.
        presenter.loadCount("{}");
    }

    /**
     * This and the following callbacks belong to GrowContract.GrowView but do nothing here, since
     * this screen issues only the count request.
     */
    @Override
    public void showAllCount(GrowAllCountBean data) {

    }

    @Override
    public void showEight(Eight eight) {

    }

    @Override
    public void showThird(Third third) {

    }

    @Override
    public void showDateData(GrowDateBean data) {

    }

    @Override
    public void showShenlunRecode(GrowShenlunRecodeBean data) {

    }

    @Override
    public void showCountTime(GrowCountTimeBean data) {

    }

    @Override
    public void showSecond(Second second) {

    }

    @Override
    public void showFourth(Fourth fourth) {

    }

    @Override
    public void showFive(Five five) {

    }

    @Override
    public void showDetail(GrowDetailBean data) {

    }

    @Override
    public void showFirst(First first) {

    }

    @Override
    public void showMonth(GrowMonthBean data) {

    }

    @Override
    public void showIndex(GrowIndexBean data) {

    }

    @Override
    public void showSix(Six six) {

    }

    @Override
    public void showSeven(Seven seven) {

    }

    @Override
    public void showQuestionStatistics(QuestionStatisticsBean bean) {

    }

    @Override
    public void showQuestionDetails(List<QuestionStatisticsDetailBean> beans) {

    }


    /**
     * Receives clicks from the back arrow and the header card; the binding class wires both ids to
     * this method through a debouncing listener.
     */
    @OnClick({com.solnovik.exampletest.R.id.iv_back, com.solnovik.exampletest.R.id.relativeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.iv_back:
                onBackPressed();
                break;
            case com.solnovik.exampletest.R.id.relativeLayout:
                // Branches on the title text that showCount wrote, so the header's course type
                // decides the target; before any data arrives, the title is whatever the layout
                // set.
                if (tv_title.getText().equals("备考方法课")) {
                    // courseId may still be null or empty, for example after an empty list or a
                    // recent course without an id. TextUtils.isEmpty covers both cases, and a
                    // toast is shown instead of opening the detail screen.
                    if (!TextUtils.isEmpty(courseId)) {
                        PrepareDetailActivity.startWithCourse(GrowCountActivity.this, courseId, 0);
                    } else {
                        ToastUtils.showLongToast("id不能为空");
                    }
                } else {
                    // Every other course type opens the course update screen without passing the
                    // id.
                    MyCourseUpdateActivity.start(GrowCountActivity.this);
                }
                break;
            default:
                break;
        }
    }

}
