/*
 * Shows one tab's list of the user's courses, with empty and error states. getInstance stores a
 * tab position and tag in the arguments, and initView reads them back. initView sends a first-page
 * request through CoursePresenter, which answers through the CourseConstract.View callbacks. Only
 * returnMyCourseList fills the screen: it shows the empty view, binds an adapter to the
 * RecyclerView, or shows the error view with retry. Pull-to-refresh and load-more only close their
 * animations and do not fetch again.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.course.adapter.MyCourseAdapter1;
import com.solnovik.exampletest.ui.course.bean.CourseBean;
import com.solnovik.exampletest.ui.course.bean.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.ui.course.bean.MyCourseBean;
import com.solnovik.exampletest.ui.course.constract.CourseConstract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseListFragment extends BaseFragment<CoursePresenter> implements CourseConstract.View{

    @BindView(R.id.rv_course)
    RecyclerView rv_course;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Tab index from the arguments; it sets which serial number is requested.
     */
    private int position;
    /**
     * Stays 1, because no code path here advances it, so only the first page of pageSize items is
     * ever asked for.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private String fragment_tag;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_courselist;
    }

    @Override
    protected CoursePresenter initPresenter(@Nullable Bundle bundle) {
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    protected void initView(View view) {
        //初始化第一次加载数据
        Bundle bundle = getArguments();
        // Assumes the fragment was built through getInstance, since getArguments() is dereferenced
        // without a null check; a missing key gives 0.
        position = bundle.getInt("position");
        // For example, position 0 gives {"serial_number_":"1","page_number":"1","page_size":"10"}.
        // Each value is sent as a string through concatenation.
        JSONObject jsonObject = new JSONObject();
        try {
            // serial_number_ 从 1 开始，对应 position + 1
            jsonObject.put("serial_number_", position + 1 + "");
            jsonObject.put("page_number", currentPage + "");
            jsonObject.put("page_size", pageSize + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs on every initView, so recreating the view issues the request again.
        mPresenter.requestMyCourseList(Constants.Find_user_course_list, jsonObject.toString());


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after a 2000 ms delay without requesting new data.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });
    }

    /**
     * Use this instead of the constructor, because initView and returnMyCourseList read "position"
     * and "tag" from these arguments.
     */
    public static CourseListFragment getInstance(int position, String tag) {
        CourseListFragment bf = new CourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("tag", tag);
        bf.setArguments(bundle);
        return bf;
    }


    @Override
    public void returnCourseMain(CourseMainBean bean) {

    }

    @Override
    public void returnCourseList(CourseBean bean) {

    }

    @Override
    public void returnMyCourseList(MyCourseBean bean) {
        // A state of 1 is treated as success; any other value goes to the error branch with the
        // server's message.
        if (bean.getState() == 1) {
            if (bean.getData().size() == 0) {
                multipleStatusView.showEmpty();
            } else {
                // A new adapter and layout manager are attached on each successful non-empty
                // response, replacing any earlier list.
                MyCourseAdapter1 myCourseAdapter = new MyCourseAdapter1(R.layout.item_schedule_course_detail, bean.getData());
                //设置RecyclerView的样式
                rv_course.setLayoutManager(new LinearLayoutManager(getActivity()));
                rv_course.setAdapter(myCourseAdapter);
                // The tag is copied only here, so getFragment_tag returns null until a non-empty
                // list arrives or the setter is called.
                fragment_tag = getArguments().getString("tag");

            }

        } else {
            T.showShort("请求数据失败");
            // The retry click only shows a toast and sends no new request.
            multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    T.showShort("重试");
                }
            });
            multipleStatusView.showError(bean.getMsg());
        }
    }

    @Override
    public void returnCourseTag(CourseTagBean bean) {
        if(bean.getState() == 1){

        }else {
            // Failure shows the server message; success currently changes nothing on screen.
            T.showShort(bean.getMsg());
        }
    }

    public String getFragment_tag() {
        return fragment_tag;
    }

    public void setFragment_tag(String fragment_tag) {
        this.fragment_tag = fragment_tag;
    }
}
