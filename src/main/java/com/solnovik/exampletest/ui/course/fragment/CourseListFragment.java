/*
 * Shows the user's course list for one slot of a paged screen. The slot index and a tag string
 * arrive as arguments through newInstance. initView turns the slot into a JSON request body and
 * asks the presenter for the courses once. The presenter reports back through showMyCourse, which
 * shows the empty state, fills the RecyclerView, or shows an error with a retry hook. The
 * pull-to-refresh and load-more handlers only end their animations. Every other contract callback
 * has an empty body.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.MyCourseAdapter1;
import com.solnovik.exampletest.base.fragment.BaseFragment;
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
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.course.contract.CourseContract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述：设计我的课程所有页面视图
 */
public class CourseListFragment extends BaseFragment<CoursePresenter> implements CourseContract.CourseView {

    /**
     * Set by CourseListFragment_ViewBinding when the layout is bound and set back to null on
     * unbind, so it is usable only between those two points.
     */
    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //页面位置，加1后作为 serial_number_ 参数
    private int position;
    //当前页
    private int page = 1;
    //获取的条数
    private int pageSize = 10;

    /**
     * Exposed through getPopTag and setPopTag. showMyCourse may also overwrite it from the "tag"
     * argument.
     */
    private String popTag;

    /**
     * Stores index under "position" and isShowTag under "tag". initView reads getArguments()
     * without a null check, so the fragment must be created here; otherwise getArguments() is null
     * and initView throws.
     */
    public static CourseListFragment newInstance(int index, String isShowTag) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", index);
        bundle.putString("tag", isShowTag);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getPopTag() {
        return popTag;
    }

    @Override
    public void showCourseTag(CourseTagBean courseTagBean) {
        // Any state other than 1 shows the server message as a long toast. With state 1 this
        // callback does nothing with the bean.
        if (courseTagBean.getState() != 1) {
            ToastUtils.showLongToast(courseTagBean.getMsg());
        }
    }

    public void setPopTag(String popTag) {
        this.popTag = popTag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courselist;
    }

    @Override
    protected void initView(View view) {

        //位置+1
        position = getArguments().getInt("position");
        JSONObject jsonObject = new JSONObject();
        try {
            // Every value is sent as a string. Example: position 0, page 1, pageSize 10 gives
            // {"serial_number_":"1","page_number":"1","page_size":"10"}.
            jsonObject.put("serial_number_", position + 1 + "");
            jsonObject.put("page_number", page + "");
            jsonObject.put("page_size", pageSize + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This is the only request in the class, and page is not advanced anywhere here, so page 1
        // is the only page asked for. The reply arrives in showMyCourse.
        presenter.loadMyCourse(ApiConstants.MY_COURSE, jsonObject.toString());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only stops the refresh indicator after 2000 ms. No request is sent, so the list
                // stays as it was.
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same as refresh: the load-more indicator stops after 2000 ms and no further page
                // is fetched.
                refreshLayout.finishLoadMore(2000);
            }
        });

    }


    @Override
    public void showMyCourse(MyCourseBean myCourseBean) {
        // State 1 with zero items shows the empty view. State 1 with items builds a new adapter.
        // Any other state goes to the error branch.
        if (myCourseBean.getState() == 1) {
            if (myCourseBean.getData().size() == 0) {
                multipleStatusView.showEmpty();
            } else {
                // A fresh adapter and layout manager are created on each successful call,
                // replacing whatever the list showed before.
                MyCourseAdapter1 myCourseAdapter1 = new MyCourseAdapter1(R.layout.item_schedule_course_detail, myCourseBean.getData());

                rv_course.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_course.setAdapter(myCourseAdapter1);

                // popTag is read from the "tag" argument only after a non-empty result. Until
                // then, or when that argument is absent, it keeps any value given through setPopTag.
                popTag = getArguments().getString("tag", popTag);

            }
        } else {
            ToastUtils.showLongToast("请求数据失败");
            // The listener is registered before showError so the error view's retry action has a
            // handler. It only shows a toast and does not reload.
            multipleStatusView.setOnRetryClickListener(v -> {
                ToastUtils.showLongToast("重试");
            });
            // The error view shows the message the server returned in the bean.
            multipleStatusView.showError(myCourseBean.getMsg());
        }
    }

    /**
     * This callback and the others down to showCourseInterview are empty, so those presenter
     * results have no effect on this screen.
     */
    @Override
    public void showCourseDetails(List<CourseDetailBean> data, boolean loadingMore, boolean hasMore) {

    }

    @Override
    public void showMyUpdateCourses(List<MyUpdateCourseBean> data) {

    }

    @Override
    public void showFiveChildCourse(FiveChildCourseBean data) {

    }

    @Override
    public void showBannerSkip(BannerSkipBean data) {

    }

    @Override
    public void showCourseIndex(CourseIndexBean data) {

    }

    @Override
    public void showCourseMain(CourseMainBean data) {

    }

    @Override
    public void showCourseMainUpdate(CourseMainUpdateBean data) {

    }

    @Override
    public void showCourseInterview(CourseInterviewBean data) {

    }


    @Override
    protected CoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a new CourseModel and this fragment as its view, and calls back
        // showMyCourse and showCourseTag on it.
        return new CoursePresenter(new CourseModel(), this);
    }

}
