/*
 * Shows a paged list of either course nodes or training items, chosen by the "type" extra, and
 * sends a tap on a row to the matching screen or back to the caller. The presenter fetches each
 * page and calls back showMoreCourse or showMoreTraining. Those callbacks build the adapter on
 * first data, then replace or append rows according to the shared page_number counter that the
 * refresh and load-more listeners move. A course tap goes through requestData, which asks the
 * server for access status and then opens the content, offers a dialog that spends a remaining use
 * through postData, or shows why access is refused. In choose mode a tap instead opens
 * CalendarChooseActivity and returns its edited content, start and end as this activity's result.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.B_Shenlun_IntroduceActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.moreTurn.xingce.activity.XingceTestActivity;
import com.solnovik.exampletest.ui.course.fragment.QuanxianActivity;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.ui.shenlun.step2.L_S_IntroduceActivity;
import com.solnovik.exampletest.ui.calendar.CalendarChooseActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.alltrue.activity.MaterialListActivity;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.course.adapter.CourseTrainingAdapter1;
import com.solnovik.exampletest.ui.course.adapter.MoreCourseAdapter;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;
import com.solnovik.exampletest.ui.course.contract.MoreCourseContract;
import com.solnovik.exampletest.ui.course.model.MoreCourseModel;
import com.solnovik.exampletest.ui.course.presenter.MoreCoursePresenter;
import com.solnovik.exampletest.ui.course.ui.activity.WatchActivity;
import com.solnovik.exampletest.ui.course.ui.activity.WatchPlayBackActivity2;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.HintDialog1;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity bound to a MoreCoursePresenter that calls showMoreCourse or showMoreTraining with each
 * fetched page; it also calls the API directly for per-row access checks and use recording.
 */
public class MoreTrainingActivity extends BaseActivity<MoreCoursePresenter> implements MoreCourseContract.MoreCourseView {


    /**
     * Switches between the empty view and the list content depending on whether the first page
     * came back with rows.
     */
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Only one of the two adapters is ever built, because type fixes which presenter call runs and
     * so which callback fills the list.
     */
    MoreCourseAdapter moreCourseAdapter;
    CourseTrainingAdapter1 courseTrainingAdapter1;
    /**
     * One-based page counter shared by the refresh and load-more listeners and read by both
     * callbacks to choose between replacing and appending rows.
     */
    private int page_number = 1;
    private int page_size = 10;
    /**
     * When true, a tap picks a schedule through CalendarChooseActivity instead of opening the
     * row's content.
     */
    private boolean isChoose;

    /**
     * Read from the intent: 0 and 1 load course lists, and any other value loads the training
     * list.
     */
    private int type;
    /**
     * Holds the subscription of the most recent access-status request so onDestroy can cancel a
     * reply that arrives after the screen closes.
     */
    private Disposable courseFilterDisposable;

    /**
     * Reads the extras, sets the title, requests the first page, and wires pull-to-refresh and
     * load-more to request further pages with the same body.
     */
    @Override
    protected void initView() {
        setToolBar(toolbar);
        // A missing "type" extra defaults to 0, which loads the latest-course list.
        type = getIntent().getIntExtra("type", 0);
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        // Only types 0, 1 and 2 get a title; any other value leaves the title as it was.
        if (type == 0) {
            toolbar_title.setText("最新");
        } else if (type == 1) {
            toolbar_title.setText("我的课程");
        } else if (type == 2) {
                toolbar_title.setText("我的训练");
        }

        // The body starts at page 1 with page_size 10. Both listeners capture this same object and
        // overwrite only page_number, so page_size stays 10 on every request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", 1);
            jsonObject.put("page_size", page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The first load passes true as the last argument, while the refresh and load-more
        // listeners pass false.
        if (type == 0) {
            mPresenter.loadMoreCourses(Constants.Find_latest_course_list_page, jsonObject.toString(), true);
        } else if (type == 1) {
            mPresenter.loadMoreCourses(Constants.Find_user_course_list_page, jsonObject.toString(), true);
        } else {
            mPresenter.loadMoreTraining(Constants.Find_course_training_list_page, jsonObject.toString(), true);
        }


        toolbar_title.setText("");
        // A pull to refresh resets the counter to 1 so the callback replaces the list rather than
        // appending to it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page_number = 1;
                try {
                    jsonObject.put("page_number", page_number);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (type == 0) {
                    mPresenter.loadMoreCourses(Constants.Find_latest_course_list_page, jsonObject.toString(), false);
                } else if (type == 1) {
                    mPresenter.loadMoreCourses(Constants.Find_user_course_list_page, jsonObject.toString(), false);
                } else {
                    mPresenter.loadMoreTraining(Constants.Find_course_training_list_page, jsonObject.toString(), false);
                }
            }
        });
        // Load-more asks for the next page with the same endpoint chosen by type.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request. If a course response fails, showMoreCourse
                // steps it back: at page 2 a load-more sets 3, a failure returns it to 2, and the
                // next pull asks for page 3 again.
                page_number++;
                try {
                    jsonObject.put("page_number", page_number);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (type == 0) {
                    mPresenter.loadMoreCourses(Constants.Find_latest_course_list_page, jsonObject.toString(), false);
                } else if (type == 1) {
                    mPresenter.loadMoreCourses(Constants.Find_user_course_list_page, jsonObject.toString(), false);
                } else {
                    mPresenter.loadMoreTraining(Constants.Find_course_training_list_page, jsonObject.toString(), false);
                }
            }
        });
    }

    /**
     * Builds the presenter on a fresh MoreCourseModel with this activity as its view.
     */
    @Override
    protected MoreCoursePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new MoreCoursePresenter(new MoreCourseModel(), this);
    }

    /**
     * Cancels the pending access-status request, if any, before the base teardown, so its reply
     * cannot open a screen after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (courseFilterDisposable != null) {
            courseFilterDisposable.dispose();
        }
        super.onDestroy();
    }



    /**
     * Handles a page of course rows. A state of 1 fills or extends the list; any other state
     * toasts the server message and undoes the page step.
     */
    @Override
    public void showMoreCourse(MoreCourseBean moreCourseBean) {

        if (moreCourseBean.getState() == 1) {

            // The adapter, its layout manager and its click listener are created once, on the
            // first successful response, even if that page has no rows; later pages reuse them.
            if (moreCourseAdapter == null) {
                moreCourseAdapter = new MoreCourseAdapter(R.layout.item_course, moreCourseBean.getData().getRows(), isChoose);
                recyclerView.setAdapter(moreCourseAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                moreCourseAdapter.setOnButtonClickListener(new MoreCourseAdapter.onButtonClickListener() {
                    @Override
                    public void onButtonClick(MoreCourseBean.DataBean.RowsBean rowsBean, boolean isChoose) {
                        // In choose mode only the user-course list (type 1) opens the schedule
                        // chooser, and other types ignore the tap. Outside choose mode the row's
                        // access is checked before anything opens.
                        if (isChoose) {
                            if (type == 1) {
                                Intent intent = new Intent(MoreTrainingActivity.this, CalendarChooseActivity.class);
                                intent.putExtra("text_content", rowsBean.getSchedule_short_());
                                // Starts the chooser through ActResultRequest, so the result
                                // arrives in this callback rather than in onActivityResult.
                                new ActResultRequest(MoreTrainingActivity.this).startForResult(intent, new ActResultRequest.Callback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent data) {
                                        // Only a result flagged isEdit is passed on; the result
                                        // code is not checked. Content, start and end are copied
                                        // into this activity's result, start and end default to 0
                                        // when absent, and the activity finishes so the caller
                                        // receives them.
                                        if (data != null && data.getBooleanExtra("isEdit", false)) {
                                            Intent intent1 = new Intent();
                                            intent1.putExtra("isEdit", true);
                                            intent1.putExtra("content", data.getStringExtra("content"));
                                            intent1.putExtra("start", data.getFloatExtra("start", 0));
                                            intent1.putExtra("end", data.getFloatExtra("end", 0));
                                            setResult(RESULT_OK, intent1);
                                            finish();
                                        }
                                    }
                                });
                            }
                        } else {
                            // Checks with the server whether the user may open this row before
                            // routing it.
                            requestData(rowsBean, type);
                        }
                    }
                });
            }

            // An empty first page shows the empty view. An empty later page marks the list as
            // having no more data, so the footer stops offering load-more.
            if (moreCourseBean.getData().getRows().size() == 0) {
                if (page_number == 1) {
                    multipleStatusView.showEmpty();
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);

                }
            } else {
                multipleStatusView.showContent();
                // Page 1 replaces the adapter's rows, which is what a refresh needs; later pages
                // append.
                if (page_number == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    moreCourseAdapter.setNewData(moreCourseBean.getData().getRows());

                } else {
                    // Later pages are appended only while page_number does not exceed the total in
                    // the response; otherwise only the load-more animation is ended.
                    if (page_number <= moreCourseBean.getData().getTotal()) {

                        moreCourseAdapter.addData(moreCourseBean.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);

                    } else {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
            }


        } else {
            // Both animations are finished as failed because either a refresh or a load-more may
            // be running. The counter is stepped back only above 1, so it never drops below page
            // 1.
            T.showShort(moreCourseBean.getMsg());
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            if (page_number > 1) {
                page_number--;
            }
        }
    }

    /**
     * Handles a page of training rows. There is no state check here, only a null check, and the
     * counter is never stepped back on failure, unlike the course path.
     */
    @Override
    public void showMoreTraining(MoreTrainingBean moreTrainingBean) {
        if (moreTrainingBean != null) {
            // Empty pages are handled as in the course list: the empty view on page 1, and
            // no-more-data on later pages.
            if (moreTrainingBean.getData().getRows().size() == 0) {
                if (page_number == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                // On page 1 the adapter is built the first time and reused on later refreshes
                // through setNewData, so the click listener is bound only once.
                if (page_number == 1) {
                    if (courseTrainingAdapter1 == null) {
                        courseTrainingAdapter1 = new CourseTrainingAdapter1(R.layout.item_course, moreTrainingBean.getData().getRows());
                        recyclerView.setAdapter(courseTrainingAdapter1);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        courseTrainingAdapter1.setOnButtonClickListener(new CourseTrainingAdapter1.onButtonClickListener() {
                            @Override
                            public void onButtonClick(MoreTrainingBean.DataBean.RowsBean trainingBean) {

                                // Unlike the course list, choose mode here opens the schedule
                                // chooser whatever the type is.
                                if (isChoose) {
                                    Intent intent = new Intent(MoreTrainingActivity.this, CalendarChooseActivity.class);
                                    intent.putExtra("text_content", trainingBean.getSchedule_short_());
                                    new ActResultRequest(MoreTrainingActivity.this).startForResult(intent, new ActResultRequest.Callback() {
                                        @Override
                                        public void onActivityResult(int resultCode, Intent data) {
                                            if (data != null && data.getBooleanExtra("isEdit", false)) {
                                                Intent intent1 = new Intent();
                                                intent1.putExtra("isEdit", true);
                                                intent1.putExtra("content", data.getStringExtra("content"));
                                                intent1.putExtra("start", data.getFloatExtra("start", 0));
                                                intent1.putExtra("end", data.getFloatExtra("end", 0));
                                                setResult(RESULT_OK, intent1);
                                                finish();
                                            }
                                        }
                                    });
                                } else {
                                    // open the training page that matches the row's page type
                                    switch (trainingBean.getShow_page_type_()) {
                                        // Page types 1, 7 and 2 all open the same splash by exam
                                        // id and title, with -1 and null as the remaining
                                        // arguments. Any value not listed in the switch opens
                                        // nothing.
                                        case "1":
                                        case "7":
                                        case "2":
                                            CxeBasisTrainingSplashActivity.startWithNumber(MoreTrainingActivity.this, trainingBean.getExam_id_(), trainingBean.getTitle_(), -1, null);
                                            break;
                                        // Type 3 opens the splash through its options entry, with
                                        // both flags false.
                                        case "3":

                                            CxeBasisTrainingSplashActivity.startWithOptions(MoreTrainingActivity.this, trainingBean.getExam_id_(), trainingBean.getTitle_(), false, false);
                                            break;
                                        // Types 4 and 5 open the same introduction and differ only
                                        // in the mode argument, 0 or 1. The essay count passed is
                                        // the size of the row's essay id list.
                                        case "4":

                                            L_S_IntroduceActivity.start(MoreTrainingActivity.this, 0, trainingBean.getExam_id_(), trainingBean.getEssay_id_(), trainingBean.getEssay_id_().size(), trainingBean.getFile_url_(), trainingBean.getTitle_(), trainingBean.getDescribe_());
                                            break;
                                        case "5":

                                            L_S_IntroduceActivity.start(MoreTrainingActivity.this, 1, trainingBean.getExam_id_(), trainingBean.getEssay_id_(), trainingBean.getEssay_id_().size(), trainingBean.getFile_url_(), trainingBean.getTitle_(), trainingBean.getDescribe_());
                                            break;
                                        // Type 6 opens the material list with the row's exam id,
                                        // title and description.
                                        case "6":

                                            MaterialListActivity.show(MoreTrainingActivity.this, trainingBean.getExam_id_(), trainingBean.getTitle_(), trainingBean.getDescribe_());
                                            break;
                                        // Types 8 and 9 open the same introduction with mode 1 or
                                        // 0 and the row's total.
                                        case "8":

                                            B_Shenlun_IntroduceActivity.show(MoreTrainingActivity.this, 1, trainingBean.getExam_id_(), trainingBean.getTotal_());
                                            break;
                                        case "9":

                                            B_Shenlun_IntroduceActivity.show(MoreTrainingActivity.this, 0, trainingBean.getExam_id_(), trainingBean.getTotal_());
                                            break;
                                    }
                                }
                            }
                        });
                    } else {
                        // A refresh after the first load replaces the rows in the existing
                        // adapter.
                        courseTrainingAdapter1.setNewData(moreTrainingBean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);

                } else {
                    // As in the course list, rows are appended only while page_number does not
                    // exceed the reported total; otherwise the load-more is simply ended.
                    if (page_number <= moreTrainingBean.getData().getTotal()) {
                        multipleStatusView.showContent();
                        smartRefreshLayout.finishLoadMore(true);
                        courseTrainingAdapter1.addData(moreTrainingBean.getData().getRows());
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }

        }

    }

    /**
     * Starts this activity with the given list type and choose flag as extras, and returns true in
     * every case.
     */
    public static boolean show(Context context, int type,
                               boolean isChoose) {

        Intent intent = new Intent(context, MoreTrainingActivity.class);

        intent.putExtra("type", type);
        intent.putExtra("isChoose", isChoose);

        context.startActivity(intent);
        return true;
    }
    /**
     * Posts the row's node id and its one_type_, converted to a string, to the status endpoint.
     * The reply then either opens the content, offers to spend a remaining use, or toasts a
     * refusal reason.
     */
    private void requestData(MoreCourseBean.DataBean.RowsBean data, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_note_id_", data.getId_());
            jsonObject.put("one_type_", data.getOne_type_() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Builds the API service through RetrofitClient with a fixed base URL and the application
        // context, not this activity.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.find_user_course_list_status(Constants.Find_user_course_list_status, requestBody)

                .map(new Function<CourseFilter, CourseFilter>() {
                    @Override
                    public CourseFilter apply(CourseFilter baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseFilter>() {
                    // Each new request overwrites the stored subscription, so onDestroy cancels
                    // only the most recent one.
                    @Override
                    public void onSubscribe(Disposable d) {
                        courseFilterDisposable = d;
                    }

                    @Override
                    public void onNext(CourseFilter courseFilter) {
                        // Routing happens only when the reply state is 1. Rows with one_type_ 1
                        // open video screens, rows with one_type_ 2 open screens chosen by
                        // two_type_ and three_type_, and any other one_type_ just shows the server
                        // message.
                        if (courseFilter.getState() == 1) {
                            if (data.getOne_type_() == 1) {
                                // free, purchased, linked to the class or still valid: open directly
                                if (courseFilter.getData().getIs_free() == 0 || courseFilter.getData().getIs_mall() == 1 || courseFilter.getData().getIs_class() == 1 || courseFilter.getData().getIs_period_validity() == 1) {
                                    // two_type_ "1" opens the playback screen with paths, handouts
                                    // and room id; "2" opens the watch screen in mode 1; any other
                                    // value opens nothing.
                                    if (data.getTwo_type_().equals("1")) {
                                        WatchPlayBackActivity2.show(MoreTrainingActivity.this, data.getId_(), data.getTitle_(), data.getPath_(), data.getCourse_path_(), data.getHandouts_(), data.getHandouts_file_list(), data.getRoom_id_());
                                    } else if (data.getTwo_type_().equals("2")) {
                                        WatchActivity.show(MoreTrainingActivity.this, 1, data.getRoom_id_(), data.getId_(), data.getTitle_(), data.getHandouts_(), data.getHandouts_file_list());
                                    }
                                } else {
                                    // The direct-access test failed, so a positive
                                    // remaining_number offers to spend one use. Example: is_free
                                    // 1, is_mall 0, is_class 0, validity 0 and remaining 2 show
                                    // the dialog; with remaining 0, the first check, is_class 0,
                                    // toasts the class message.
                                    if (courseFilter.getData().getRemaining_number() > 0) {
                                        showChooseDialog(data.getOne_type_(), data);
                                    } else {
                                        // Refusal reasons are tested in the order class, purchase,
                                        // validity, remaining count, and only the first match is
                                        // shown.
                                        if (courseFilter.getData().getIs_class() == 0) {
                                            T.showShort("用户所在班级没有关联课程节点");
                                        } else if (courseFilter.getData().getIs_mall() == 0) {
                                            T.showShort("用户没有购买课程节点所属课程");
                                        } else if (courseFilter.getData().getIs_period_validity() == 0) {
                                            T.showShort("课程已过期");
                                        } else if (courseFilter.getData().getRemaining_number() == 0) {
                                            T.showShort("剩余次数为0");
                                        }
                                    }
                                }
                            } else if (data.getOne_type_() == 2) {

                                // The same direct-access test as for videos. three_type_ "1" opens
                                // the test screen, or QuanxianActivity for two_type_ "2"; "2"
                                // opens the video list in mode 1; "3" opens it in mode 0. Only
                                // two_type_ "1" passes true as the test screen's last flag.
                                if (courseFilter.getData().getIs_free() == 0 || courseFilter.getData().getIs_mall() == 1 || courseFilter.getData().getIs_class() == 1 || courseFilter.getData().getIs_period_validity() == 1) {
                                    if (data.getTwo_type_().equals("1")) {
                                        if (data.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(MoreTrainingActivity.this, data.getId_(), data.getCount_(), 0, null, true);

                                        } else if (data.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, data.getId_(), false);
                                        } else if (data.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, data.getId_(), false);

                                        }
                                    } else if (data.getTwo_type_().equals("2")) {
                                        // This case opens QuanxianActivity with the node id, an
                                        // empty training id, type 5, the topic count, the title,
                                        // an empty description and video shown.
                                        if (data.getThree_type_().equals("1")) {
                                            Intent intent = new Intent(MoreTrainingActivity.this, QuanxianActivity.class);

                                            intent.putExtra("fiveTrainNodeId", data.getId_());
                                            intent.putExtra("fiveTrainingId", "");
                                            intent.putExtra("type", 5);
                                            intent.putExtra("topic_count_", data.getCount_());
                                            intent.putExtra("title", data.getTitle_());
                                            intent.putExtra("desc", "");
                                            intent.putExtra("showVideo", true);
                                            startActivity(intent);
                                        } else if (data.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, data.getId_(), false);

                                        } else if (data.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, data.getId_(), false);

                                        }
                                    } else if (data.getTwo_type_().equals("3")) {
                                        if (data.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(MoreTrainingActivity.this, data.getId_(), data.getCount_(), 0, null, false);

                                        } else if (data.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, data.getId_(), false);

                                        } else if (data.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, data.getId_(), false);

                                        }
                                    } else if (data.getTwo_type_().equals("4")) {
                                        if (data.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(MoreTrainingActivity.this, data.getId_(), data.getCount_(), 0, null, false);

                                        } else if (data.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, data.getId_(), false);

                                        } else if (data.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, data.getId_(), false);

                                        }
                                    } else if (data.getTwo_type_().equals("5")) {
                                        if (data.getThree_type_().equals("1")) {
                                            XingceTestActivity.show(MoreTrainingActivity.this, data.getId_(), data.getCount_(), 0, null, false);
                                        } else if (data.getThree_type_().equals("2")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, data.getId_(), false);

                                        } else if (data.getThree_type_().equals("3")) {
                                            ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, data.getId_(), false);

                                        }
                                    }
                                } else {
                                    // The refusal order here is purchase before class, unlike the
                                    // video branch, so the same flags can produce a different
                                    // message.
                                    if (courseFilter.getData().getRemaining_number() > 0) {
                                        showChooseDialog(data.getOne_type_(), data);
                                    } else if (courseFilter.getData().getIs_mall() == 0) {
                                        T.showShort("请购买相关课程");
                                    } else if (courseFilter.getData().getIs_class() == 0) {
                                        T.showShort("没有关联5轮节点");
                                    } else if (courseFilter.getData().getIs_period_validity() == 0) {
                                        T.showShort("课程已过期");
                                    } else if (courseFilter.getData().getRemaining_number() == 0) {
                                        T.showShort("剩余次数为0");
                                    }
                                }

                            } else {
                                // one_type_ values other than 1 and 2 open nothing and show the
                                // server's message.
                                T.showShort(courseFilter.getMsg());
                            }
                        } else {
                            T.showShort(courseFilter.getMsg());
                        }
                    }

                    // Network or parsing failures go to showError, which also toasts the message.
                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Asks whether to spend a use on this row. The left button records the use through postData
     * and closes the dialog; the other button only closes it.
     */
    private void showChooseDialog(int onetype, MoreCourseBean.DataBean.RowsBean rowsBean) {

        HintDialog1 hintDialog1 = new HintDialog1(this);
        hintDialog1.show();
        hintDialog1.setOnClickListener(new HintDialog1.OnClickListener() {
            @Override
            public void onClick(boolean isLeftButton) {
                if (isLeftButton) {
                    postData(onetype, rowsBean);
                    hintDialog1.dismiss();

                } else {
                    hintDialog1.dismiss();
                }

            }
        });
    }
    /**
     * Records one use of the user's remaining count, then opens the same screen the direct-access
     * path in requestData would open for this row. The loading indicator is shown on subscribe and
     * hidden on error or completion.
     */
    private void postData(int onetype, MoreCourseBean.DataBean.RowsBean rowsBean) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject().toString());
        apiService.insert_user_mall_use_count(Constants.Insert_user_mall_use_count, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    // This subscription is not stored, so onDestroy does not cancel it.
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The screen opens only after the server confirms the use with state 1.
                        if (baseResult.getState() == 1) {
                            // onetype comes from the dialog's row, and two_type_ "1" or "2" choose
                            // playback or live watch, as in requestData.
                            if (onetype == 1) {


                                if (rowsBean.getTwo_type_().equals("1")) {

                                    WatchPlayBackActivity2.show(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getTitle_(), rowsBean.getPath_(), rowsBean.getCourse_path_(), rowsBean.getHandouts_(), rowsBean.getHandouts_file_list(), rowsBean.getRoom_id_());
                                } else if (rowsBean.getTwo_type_().equals("2")) {

                                    WatchActivity.show(MoreTrainingActivity.this, 1, rowsBean.getRoom_id_(), rowsBean.getId_(), rowsBean.getTitle_(), rowsBean.getHandouts_(), rowsBean.getHandouts_file_list());
                                }
                            } else if (onetype == 2) {
                                // This branch follows the same two_type_ by three_type_ table as
                                // the one_type_ 2 branch of requestData, so any change must be
                                // made in both places.
                                if (rowsBean.getTwo_type_().equals("1")) {


                                    if (rowsBean.getThree_type_().equals("1")) {
                                        XingceTestActivity.show(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, true);
                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);
                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);

                                    }
                                } else if (rowsBean.getTwo_type_().equals("2")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        Intent intent = new Intent(MoreTrainingActivity.this, QuanxianActivity.class);
                                        intent.putExtra("fiveTrainNodeId", rowsBean.getId_());
                                        intent.putExtra("fiveTrainingId", "");
                                        intent.putExtra("type", 5);
                                        intent.putExtra("topic_count_", rowsBean.getCount_());
                                        intent.putExtra("title", rowsBean.getTitle_());
                                        intent.putExtra("desc", "");
                                        intent.putExtra("showVideo", true);

                                        startActivity(intent);
                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);

                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);

                                    }
                                } else if (rowsBean.getTwo_type_().equals("3")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        XingceTestActivity.show(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, false);

                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);

                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);

                                    }
                                } else if (rowsBean.getTwo_type_().equals("4")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        XingceTestActivity.show(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, false);

                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);

                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);

                                    }
                                } else if (rowsBean.getTwo_type_().equals("5")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        XingceTestActivity.show(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, false);
                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);

                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);

                                    }
                                }
                            }

                        } else {
                            // The server refused to record the use, so nothing opens and its
                            // message is shown.
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    // The loading indicator is hidden here as well, because onComplete does not
                    // run after an error.
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
    /**
     * Runs the base error handling and also toasts the message, so every error reported through
     * this view is visible to the user.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        T.showShort(msg);
    }


    /**
     * Uses the shared layout that provides the status view, refresh layout, list and toolbar bound
     * above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

}
