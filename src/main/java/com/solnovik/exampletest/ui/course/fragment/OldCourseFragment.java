/*
 * Drives a course home screen made of a looping image banner, a two-cell grid of entries and
 * pull-to-refresh, with course data requested through the CoursePresenter built in
 * createPresenter. initView asks the presenter for the course index and sets up the banner, the
 * grid and their click handlers. A banner click makes the presenter resolve the page's link, and
 * the answer comes back through showBannerSkip, which opens a matching screen. The first grid cell
 * opens a training or long-class page depending on isTraining. The second cell calls
 * openClassCourse, which asks the server whether the interview class was bought and routes to a
 * screen based on the answer. Two methods build JSON bodies by hand and call the API directly
 * through RetrofitClient.schedulersTransformer.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.CourseTabAdapter;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.LoadingObserver;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.ClassCourseBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.banner.BannerDetailActivity;
import com.solnovik.exampletest.ui.course.CustomViewPager;
import com.solnovik.exampletest.ui.course.adapter.CourseIndexClassAdapter;
import com.solnovik.exampletest.ui.course.contract.CourseContract;
import com.solnovik.exampletest.ui.course.model.CourseModel;
import com.solnovik.exampletest.ui.course.presenter.CoursePresenter;
import com.solnovik.exampletest.ui.longclass.LongClassPlanDetailActivity1;
import com.solnovik.exampletest.ui.moreturn.training.activity.TrainingIndexActivity;
import com.solnovik.exampletest.ui.training.adapter.BannerAdapter;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.GridMainItemDecoration;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.tabLayout.EnhanceTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OldCourseFragment extends BaseFragment<CoursePresenter> implements CourseContract.CourseView {

    /**
     * Its data is read back by index in the page click handler.
     */
    @BindView(R.id.banner_view_dash)
    BannerViewPager bannerViewDash;
    /**
     * Chooses what the first grid cell opens: true opens TrainingIndexActivity and false opens
     * LongClassPlanDetailActivity1.
     */
    private boolean isTraining;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    EnhanceTabLayout enhanceTabLayout;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.tv_xc_title)
    TextView tvXcTitle;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private CourseTabAdapter tabAdapter;
    /**
     * Holds the two fixed labels; item clicks are handled by position.
     */
    private CourseIndexClassAdapter courseIndexAdapter;

    /**
     * Shared between the observer in openClassCourse and onDestroy, so the latest interview-class
     * request can be cancelled.
     */
    private Disposable disposable;

    @Override
    protected CoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh CourseModel and this fragment as its view, so results come
        // back through the CourseView methods below.
        return new CoursePresenter(new CourseModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coursefragement3;
    }

    @Override
    protected void initView(View view) {
        // The first load passes true and a pull-to-refresh passes false to the same presenter
        // call.
        presenter.loadCourseIndex(true);
        // A refresh reloads the same index; showError stops the refresh indicator when a request
        // fails.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadCourseIndex(false);
            }
        });
        // The banner autoplays and loops, moving every 5000 ms with a 1000 ms scroll; corner
        // radius and indicator gap are 5 dp converted to pixels, and page margin and reveal width
        // come from the dp_10 dimension.
        bannerViewDash
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorStyle(0)
                .setIndicatorGravity(0)
                .setRoundCorner(DensityUtils.dp2px(5))
                .setIndicatorSliderGap(DensityUtils.dp2px(5))
                .setScrollDuration(1000)
                .setInterval(5000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int i) {
                        // The cast relies on the banner data having been set as BannerBean items.
                        BannerBean item = (BannerBean) bannerViewDash.getData()
                                .get(i);
                        // Items with no link path are ignored, so the click does nothing.
                        if (item != null && !TextUtils.isEmpty(item.getLink_path())) {
                            // The link is resolved asynchronously, and the result arrives in
                            // showBannerSkip.
                            presenter.loadBanner(item.getLink_path());
                        }
                    }
                })
                .setIndicatorSliderColor(getResources().getColor(R.color.banner_indicator_selected_color), Color.WHITE)
                .setAdapter(new BannerAdapter())
                .create();


        // The two labels are the grid's only items, so index 0 and index 1 map to the two branches
        // of the click handler below.
        List<String> stringList = new ArrayList<>();
        stringList.add("笔试");
        stringList.add("面试");
        // Spacing values are given in dp and converted to pixels; the first argument matches the
        // two columns of the GridLayoutManager.
        rvCourse.addItemDecoration(new GridMainItemDecoration(2, DensityUtils.dp2px(6), DensityUtils.dp2px(10), DensityUtils.dp2px(10), false));


        courseIndexAdapter = new CourseIndexClassAdapter(R.layout.item_course_banner1, stringList);
        rvCourse.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCourse.setAdapter(courseIndexAdapter);

        // Position 0 opens a screen at once; any other position, here only 1, goes through
        // openClassCourse and waits for the server's reply.
        courseIndexAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (position == 0) {
                if (isTraining) {
                    TrainingIndexActivity.start(getActivity());
                } else {
                    LongClassPlanDetailActivity1.start(getActivity());
                }
            } else {
                openClassCourse();
            }
        });

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click tracking is added to this method by an aspect at build time.
            }
        });

    }

    /**
     * The arguments are an empty Bundle, because the fragment takes no parameters.
     */
    public static OldCourseFragment newInstance() {
        Bundle args = new Bundle();
        OldCourseFragment fragment = new OldCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCourseIndex(CourseIndexBean courseIndexBean) {

    }

    @Override
    public void showMyUpdateCourses(List<MyUpdateCourseBean> myUpdateCourseBean) {

    }

    @Override
    public void showCourseInterview(CourseInterviewBean courseInterviewBean) {

    }

    @Override
    public void showBannerSkip(BannerSkipBean bannerSkipBean) {
        // The type string picks the destination: "template" opens the page list,
        // "course_information" opens course details by id, and "interview_class" or any unlisted
        // type leaves the screen unchanged.
        if (bannerSkipBean != null) {
            switch (bannerSkipBean.getType()) {
                case "template":
                    BannerDetailActivity.launchWithPageList(getContext(), bannerSkipBean.getPageList());
                    break;
                case "interview_class":
                    break;
                case "course_information":
                    AppRouter.openGeneralCourses(getContext(), bannerSkipBean.getId());
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopLoop pauses the banner's autoplay while the fragment is not in the foreground, and
        // onResume starts it again.
        if (bannerViewDash != null) {
            bannerViewDash.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerViewDash != null) {
            bannerViewDash.startLoop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerViewDash != null) {
            bannerViewDash.stopLoop();
        }
        // Disposes the last openClassCourse request so its callbacks cannot open a screen after
        // the fragment is destroyed.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void showCourseTag(CourseTagBean courseTagBean) {

    }

    @Override
    public void showFiveChildCourse(FiveChildCourseBean fiveChildCourseBean) {

    }

    @Override
    public void showCourseMain(CourseMainBean courseTagBean) {

    }

    @Override
    public void showCourseMainUpdate(CourseMainUpdateBean courseMainUpdateBean) {

    }

    @Override
    public void showMyCourse(MyCourseBean myCourseBean) {

    }

    @Override
    public void showCourseDetails(List<CourseDetailBean> courseDetailBeanList, boolean refresh, boolean hasNextPage) {

    }


    /**
     * 上报学习时长
     *
     * @param course_id_        课程id
     * @param course_content_id 课程内容id
     * @param time_length_      学习时长
     */
    public void reportStudyTime(String course_id_, String course_content_id, String time_length_) {
        // Sends the three values as strings in a JSON body to the REPORT_STUDY_TIME endpoint.
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        MediaType noJson = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody;
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException from put is only printed, and the request is still sent with
            // whatever keys were already added.
            jsonObject.put("course_id_", course_id_);
            jsonObject.put("course_content_id_", course_content_id);
            jsonObject.put("time_length_", time_length_);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBody = RequestBody.create(noJson, jsonObject.toString());
        api.postCourseAction(ApiConstants.REPORT_STUDY_TIME, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult fiveClientBean) throws Exception {
                        return fiveClientBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();

                    }

                    @Override
                    public void onNext(BaseResult memberBean) {
                        // A state other than 1 is a server-side failure shown as a toast, and
                        // state 1 needs no action; loading is hidden in onComplete, not here.
                        if (memberBean.getState() != 1) {
                            ToastUtils.show(memberBean.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // showError is overridden below so that it also ends any pull-to-refresh.
                        showError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

    }

    /**
     * Posts an empty JSON object, {}, to the interview-class endpoint and routes by the purchase
     * flag in the reply.
     */
    public void openClassCourse() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        ApiService api = retrofitClient.create(ApiService.class);
        MediaType noJson = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody;
        JSONObject jsonObject = new JSONObject();

        requestBody = RequestBody.create(noJson, jsonObject.toString());

        api.showInterviewClass(requestBody)
                .map(new Function<NetResult<ClassCourseBean>, NetResult<ClassCourseBean>>() {
                    @Override
                    public NetResult<ClassCourseBean> apply(NetResult<ClassCourseBean> fiveClientBean) throws Exception {
                        return fiveClientBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeWith(new LoadingObserver<ClassCourseBean>(null, false) {
                    @Override
                    public void onStart(Disposable disposable) {
                        // Only the latest request is kept for disposal. A second tap disposes
                        // the earlier request before replacing it.
                        if (OldCourseFragment.this.disposable != null && !OldCourseFragment.this.disposable.isDisposed()) {
                            OldCourseFragment.this.disposable.dispose();
                        }
                        OldCourseFragment.this.disposable = disposable;
                    }

                    @Override
                    public void onSuccess(ClassCourseBean classCourseBean) {
                        // An isBuy of 1 builds an AshoreCourseUpdateBean from the reply's fields
                        // plus a trailing 1 and opens the interview course details; any other
                        // value opens the course update screen with false.
                        if (classCourseBean.getIsBuy() == 1) {
                            AshoreCourseUpdateBean ashoreCourseUpdateBean = new AshoreCourseUpdateBean(
                                    classCourseBean.getName(), classCourseBean.getIntroduction(), classCourseBean.getInterviewClassId(),
                                    classCourseBean.getIntroductionUrl(), classCourseBean.getTeacher_list(), classCourseBean.getCourseTotal(), 1);
                            AppRouter.openInterviewCourseDetails(OldCourseFragment.this.getActivity(), ashoreCourseUpdateBean);
                        } else {
                            AppRouter.openAshoreCourseUpdate(OldCourseFragment.this.getActivity(), false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Code and message are joined with no separator, so code 500 with message
                        // "error" shows as "500error".
                        ToastUtils.show(code + message);
                    }
                });
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // finishRefresh ends the pull-to-refresh animation whenever an error is shown, including
        // errors from the direct requests in this class.
        refreshLayout.finishRefresh();
    }

    public View createTabView(String text) {
        // Inflating with no parent means the returned view has no layout params until it is added
        // to a tab.
        View indicator = LayoutInflater.from(getActivity()).inflate(R.layout.item_class_tab, null);
        TextView tv = indicator.findViewById(R.id.tab_laber_tv);
        tv.setText(text);
        return indicator;
    }
}
