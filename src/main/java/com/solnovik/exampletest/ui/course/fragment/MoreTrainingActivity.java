/*
 * Shows one paged list, either courses or trainings, picked by the "type" extra. initData sends
 * the first page request to the presenter. The presenter answers through showMoreCourse or
 * showMoreTraining, and those methods render the rows. Pull-to-refresh and load-more share one
 * JSONObject body and the pageNumber field, which the render methods read to decide between
 * replacing the list and appending to it. A course tap is checked by a filter request and then a
 * second request before a screen opens, while a training tap opens a calendar picker or a screen
 * chosen by its page type. An edited schedule from the picker is passed back as this screen's
 * result.
 */
package com.solnovik.exampletest.ui.course.fragment;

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
import com.solnovik.exampletest.adapter.course.CourseTrainingAdapter1;
import com.solnovik.exampletest.adapter.course.MoreCourseAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.course.CourseFilter;
import com.solnovik.exampletest.bean.course.MoreCourseBean;
import com.solnovik.exampletest.bean.course.MoreTrainingBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.calendar.CalendarChooseActivity;
import com.solnovik.exampletest.ui.course.contract.MoreCourseContract;
import com.solnovik.exampletest.ui.course.model.MoreCourseModel;
import com.solnovik.exampletest.ui.course.presenter.MoreCoursePresenter;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_IntroduceActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.MoreTurnTestActivity;
import com.solnovik.exampletest.ui.shenlun.step2.L_S_IntroduceActivity;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ConfirmTimeDialog;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreTrainingActivity extends BaseActivity<MoreCoursePresenter> implements MoreCourseContract.MoreCourseView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(com.solnovik.exampletest.R.id.mMultipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(com.solnovik.exampletest.R.id.mSmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Built on the first non-empty page-1 course response; later page-1 responses reuse it through
     * setNewData instead of creating a new adapter.
     */
    MoreCourseAdapter courseAdapter;
    /**
     * Same lifecycle as courseAdapter, but for the training list; only one of the two adapters is
     * ever set on the RecyclerView, chosen by listType.
     */
    CourseTrainingAdapter1 trainingAdapter;

    /**
     * 0 means latest courses, 1 means my courses, 2 means my training; a missing "type" extra
     * gives 0. Refresh and load-more treat every value other than 0 and 1 as training, while
     * initData loads nothing for values outside 0 to 2.
     */
    private int listType;
    /**
     * The page last requested. It starts at 1, refresh resets it, load-more raises it before
     * sending, and a failed course response lowers it again.
     */
    private int pageNumber = 1;
    /**
     * From the "isChoose" extra; handed to the course adapter, and makes a training tap open the
     * calendar picker instead of the training.
     */
    private boolean isChoose;
    /**
     * Holds only the latest course filter subscription; each new tap overwrites it, and onDestroy
     * disposes whichever one is stored.
     */
    private Disposable courseFilterDisposable;

    @Override
    protected MoreCoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MoreCoursePresenter(new MoreCourseModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);

        // Both extras are written by start(); launching without them gives listType 0 and isChoose
        // false.
        listType = getIntent().getIntExtra("type", 0);
        isChoose = getIntent().getBooleanExtra("isChoose", false);

        // Page size stays 10 for the life of the screen. The same object is captured by both
        // listeners below, so every later request mutates this one body and only page_number
        // changes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", 1);
            jsonObject.put("page_size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The initial load passes true as the last argument, while refresh and load-more pass
        // false.
        if (listType == 0) {
            toolbar_title.setText("最新");
            presenter.loadMoreCourses(ApiConstants.LATEST_COURSE_LIST, jsonObject.toString(), true);
        } else if (listType == 1) {
            toolbar_title.setText("我的课程");
            presenter.loadMoreCourses(ApiConstants.MY_COURSE_LIST, jsonObject.toString(), true);
        } else if (listType == 2) {
            toolbar_title.setText("我的训练");
            presenter.loadMoreTraining(ApiConstants.MY_TRAINING_LIST, jsonObject.toString(), true);
        }

        // Refresh and load-more both share jsonObject and pageNumber, so a refresh after paging to
        // 3 sends page_number 1 and the next load-more sends 2.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestFirstPage(jsonObject, refreshLayout));

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> requestNextPage(jsonObject, refreshLayout));
    }

    /**
     * Resetting pageNumber before the request matters: the render methods see 1 and replace the
     * list instead of appending.
     */
    private void requestFirstPage(JSONObject jsonObject, RefreshLayout refreshLayout) {
        pageNumber = 1;
        try {
            jsonObject.put("page_number", pageNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (listType == 0) {
            presenter.loadMoreCourses(ApiConstants.LATEST_COURSE_LIST, jsonObject.toString(), false);
        } else if (listType == 1) {
            presenter.loadMoreCourses(ApiConstants.MY_COURSE_LIST, jsonObject.toString(), false);
        } else {
            presenter.loadMoreTraining(ApiConstants.MY_TRAINING_LIST, jsonObject.toString(), false);
        }
    }

    /**
     * The counter is raised before the response arrives. For example, from page 2 it sends 3; if
     * the course response fails, showMoreCourse drops it back to 2 so the next load-more asks for
     * 3 again.
     */
    private void requestNextPage(JSONObject jsonObject, RefreshLayout refreshLayout) {
        pageNumber = pageNumber + 1;
        try {
            jsonObject.put("page_number", pageNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (listType == 0) {
            presenter.loadMoreCourses(ApiConstants.LATEST_COURSE_LIST, jsonObject.toString(), false);
        } else if (listType == 1) {
            presenter.loadMoreCourses(ApiConstants.MY_COURSE_LIST, jsonObject.toString(), false);
        } else {
            presenter.loadMoreTraining(ApiConstants.MY_TRAINING_LIST, jsonObject.toString(), false);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    protected void onDestroy() {
        // Null until the first course tap starts a filter request, so a screen left without
        // tapping skips disposal.
        if (courseFilterDisposable != null) {
            courseFilterDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        // Shows the message through the base class and also as a long toast.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    /**
     * A state of 1 is the only success case. Any other state shows the server message, ends the
     * refresh or load-more indicator and leaves the list untouched.
     */
    @Override
    public void showMoreCourse(MoreCourseBean bean) {
        if (bean.getState() == 1) {
            // An empty page means different things: on page 1 there is no data at all; on a later
            // page the list has simply run out.
            if (bean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    multipleStatusView.showEmpty();
                    smartRefreshLayout.finishRefresh(true);
                    // Load-more stays off until a later non-empty first page turns it back on.
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    multipleStatusView.showContent();
                    // Marks the end of the list so further pulls do not request more pages.
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The layout manager is attached right after the adapter on first build; later
                    // responses only swap the data.
                    if (courseAdapter == null) {
                        courseAdapter = new MoreCourseAdapter(com.solnovik.exampletest.R.layout.item_course, bean.getData().getRows(), isChoose);
                        recyclerView.setAdapter(courseAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        courseAdapter.setListener((rowsBean, isSchedule) -> handleCourseClick(rowsBean, isSchedule));
                    } else {
                        courseAdapter.setNewData(bean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                    // Turns load-more back on, since an earlier empty first page may have disabled
                    // it.
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    // Compares the requested page with the response's total. For example, with
                    // total 3, page 3 is appended but page 4 is not; page 4 only ends the
                    // indicator.
                    if (pageNumber <= bean.getData().getTotal()) {
                        courseAdapter.addData(bean.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            // On failure, both indicators are ended as unsuccessful, so whichever one is running
            // stops.
            ToastUtils.showLongToast(bean.getMsg());
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // Undoes the increment from requestNextPage so the same page is asked for again; page
            // 1 is never lowered below 1.
            if (pageNumber > 1) {
                pageNumber = pageNumber - 1;
            }
        }
    }

    /**
     * A schedule tap acts only in the "my courses" list (listType 1); in other lists it does
     * nothing. Every other tap goes through requestCourseType.
     */
    private void handleCourseClick(MoreCourseBean.DataBean.RowsBean rowsBean, boolean isSchedule) {
        if (isSchedule) {
            if (listType == 1) {
                Intent i = new Intent(this, CalendarChooseActivity.class);
                i.putExtra("text_content", rowsBean.getSchedule_short_());
                ActivityResultHelper activityResultHelper = new ActivityResultHelper(this);
                // The picker's reply is handled in returnEditedSchedule, which may finish this
                // screen.
                activityResultHelper.launchForResult(i, (resultCode, data) -> {
                    returnEditedSchedule(resultCode, data);
                });
            }
        } else {
            requestCourseType(rowsBean, listType);
        }
    }

    @Override
    public void showMoreTraining(MoreTrainingBean bean) {
        // A null bean or null rows leaves the view and both indicators as they are. Unlike
        // showMoreCourse, there is no state check, no no-more-data flag, and no rollback of
        // pageNumber.
        if (bean != null && bean.getData().getRows() != null) {
            if (bean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // Same lazy build as the course adapter; a training row tap goes to
                    // handleTrainingClick.
                    if (trainingAdapter == null) {
                        trainingAdapter = new CourseTrainingAdapter1(com.solnovik.exampletest.R.layout.item_course, bean.getData().getRows());
                        recyclerView.setAdapter(trainingAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        trainingAdapter.setListener(rowsBean -> handleTrainingClick(rowsBean));
                    } else {
                        trainingAdapter.setNewData(bean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    // Same page-versus-total test as the course list: rows are appended only while
                    // pageNumber does not exceed the response's total.
                    if (pageNumber <= bean.getData().getTotal()) {
                        multipleStatusView.showContent();
                        smartRefreshLayout.finishLoadMore(true);
                        trainingAdapter.addData(bean.getData().getRows());
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        }
    }

    /**
     * In choose mode every training tap opens the calendar picker with the row's short schedule
     * text, whatever its page type.
     */
    private void handleTrainingClick(MoreTrainingBean.DataBean.RowsBean rowsBean) {
        if (isChoose) {
            Intent i = new Intent(this, CalendarChooseActivity.class);
            i.putExtra("text_content", rowsBean.getSchedule_short_());
            ActivityResultHelper activityResultHelper = new ActivityResultHelper(this);
            activityResultHelper.launchForResult(i, (resultCode, data) -> {
                returnEditedScheduleFromTraining(resultCode, data);
            });
        } else {
            // Types "1", "2", "3" and "7" all open the same splash with the same arguments. "4"
            // and "5" differ only in the second argument (0 or 1), and "8" and "9" only in theirs
            // (1 or 0). Any other value does nothing.
            switch (rowsBean.getShow_page_type_()) {
                case "1":
                    AppRouter.openCxeBasisTrainingSplash(this, rowsBean.getExam_id_(), "", rowsBean.getTitle_(), false, true);
                    break;
                case "2":
                case "7":
                    AppRouter.openCxeBasisTrainingSplash(this, rowsBean.getExam_id_(), "", rowsBean.getTitle_(), false, true);
                    break;
                case "3":
                    AppRouter.openCxeBasisTrainingSplash(this, rowsBean.getExam_id_(), "", rowsBean.getTitle_(), false, true);
                    break;
                case "4":
                    // The count argument is taken from the size of the row's essay id list.
                    L_S_IntroduceActivity.start(this, 0, rowsBean.getExam_id_(), rowsBean.getEssay_id_(),
                            rowsBean.getEssay_id_().size(), rowsBean.getFile_url_(), rowsBean.getTitle_(), rowsBean.getDescribe_());
                    break;
                case "5":
                    L_S_IntroduceActivity.start(this, 1, rowsBean.getExam_id_(), rowsBean.getEssay_id_(),
                            rowsBean.getEssay_id_().size(), rowsBean.getFile_url_(), rowsBean.getTitle_(), rowsBean.getDescribe_());
                    break;
                case "6":
                    MaterialListActivityUpdate.start(this, rowsBean.getExam_id_(), rowsBean.getTitle_(), rowsBean.getDescribe_());
                    break;
                case "8":
                    B_Shenlun_IntroduceActivity.start(this,
                            1, rowsBean.getExam_id_(), rowsBean.getTotal_());
                    break;
                case "9":
                    B_Shenlun_IntroduceActivity.start(this,
                            0, rowsBean.getExam_id_(), rowsBean.getTotal_());
                    break;
            }
        }
    }

    /**
     * Whether to return depends only on the child's "isEdit" extra. Missing "start" or "end"
     * values become 0f. The result is RESULT_OK, and this screen closes so the caller
     * receives the edited schedule.
     */
    private void returnEditedSchedule(int resultCode, Intent data) {
        if (data != null && data.getBooleanExtra("isEdit", false)) {
            Intent intent = new Intent();
            intent.putExtra("isEdit", true);
            intent.putExtra("content", data.getStringExtra("content"));
            intent.putExtra("start", data.getFloatExtra("start", 0f));
            intent.putExtra("end", data.getFloatExtra("end", 0f));
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    /**
     * Same steps as returnEditedSchedule, for picks started from a training row. Only an "isEdit"
     * extra of true returns content, start and end and closes this screen; resultCode is not
     * checked.
     */
    private void returnEditedScheduleFromTraining(int resultCode, Intent data) {
        if (data != null && data.getBooleanExtra("isEdit", false)) {
            Intent intent = new Intent();
            intent.putExtra("isEdit", true);
            intent.putExtra("content", data.getStringExtra("content"));
            intent.putExtra("start", data.getFloatExtra("start", 0f));
            intent.putExtra("end", data.getFloatExtra("end", 0f));
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    /**
     * Always returns true once startActivity has been called. Because it uses plain startActivity
     * rather than a for-result launch, a caller using this helper gets no result from the
     * setResult calls above.
     */
    public static boolean start(Context context, int type, boolean isChoose) {
        Intent starter = new Intent(context, com.solnovik.exampletest.ui.course.fragment.MoreTrainingActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("isChoose", isChoose);
        context.startActivity(starter);
        return true;
    }


    /**
     * Reached only from requestCourseType, with typeId equal to the row's one_type_ (1 or 2). It
     * posts an empty JSON object and routes only when the reply's state is 1. For typeId 1,
     * neither two_type_ branch opens anything.
     */
    private void openCourseNode(int typeId, MoreCourseBean.DataBean.RowsBean rowsBean) {

        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{}");
        // The map is an identity step; the shared schedulers transformer comes next, and results
        // are observed on the main thread so the callbacks can touch the UI.
        apiService.postAssAction2(ApiConstants.FIVE_TRAINING_ACTION, requestBody)
                .map(result -> result)
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading view shown here is hidden in onError or onComplete, so a
                        // failed request and a successful one both clear it.
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.getState() == 1) {
                            if (typeId == 1) {
                                if (rowsBean.getTwo_type_().equals("1")) {
                                } else if (rowsBean.getTwo_type_().equals("2")) {
                                }
                            } else if (typeId == 2) {
                                // For two_type_ "1", a three_type_ of "1" opens the test screen
                                // with a last argument of true. The "3", "4" and "5" branches pass
                                // false, and every branch sends "2" and "3" to the video list with
                                // 1 or 0. Any other value opens nothing.
                                if (rowsBean.getTwo_type_().equals("1")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        MoreTurnTestActivity.launch(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, true);
                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);
                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);
                                    }
                                } else if (rowsBean.getTwo_type_().equals("2")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        // Only two_type_ "2" with three_type_ "1" opens this
                                        // screen, with type 5, the row id as node id, empty
                                        // training id and description, and video shown.
                                        Intent intent = new Intent(MoreTrainingActivity.this, QuanxianActivity.class);
                                        intent.putExtra("fiveTrainNodeId", rowsBean.getId_());
                                        intent.putExtra("fiveTrainingId", "");
                                        intent.putExtra("type", 5);
                                        intent.putExtra("exam_count_", rowsBean.getCount_());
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
                                        MoreTurnTestActivity.launch(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, false);
                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);
                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);
                                    }
                                } else if (rowsBean.getTwo_type_().equals("4")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        MoreTurnTestActivity.launch(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, false);

                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);
                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);
                                    }
                                } else if (rowsBean.getTwo_type_().equals("5")) {
                                    if (rowsBean.getThree_type_().equals("1")) {
                                        MoreTurnTestActivity.launch(MoreTrainingActivity.this, rowsBean.getId_(), rowsBean.getCount_(), 0, null, false);
                                    } else if (rowsBean.getThree_type_().equals("2")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 1, rowsBean.getId_(), false);
                                    } else if (rowsBean.getThree_type_().equals("3")) {
                                        ShenlunVideoListActivity.startWithParams(MoreTrainingActivity.this, 0, rowsBean.getId_(), false);
                                    }
                                }
                            }
                        } else {
                            // Any state other than 1 shows the server message; onComplete still
                            // hides the loading view.
                            ToastUtils.showLongToast(baseResult.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Sends the row id and its one_type_ as a string. A state of 1 leads to openCourseNode only
     * for one_type_ 1 or 2; any other one_type_ shows the server message even though the state is
     * 1.
     */
    private void requestCourseType(MoreCourseBean.DataBean.RowsBean rowsBean, int typeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("course_note_id_", rowsBean.getId_());
            jsonObject.put("one_type_", rowsBean.getOne_type_() + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postCourseFilter(ApiConstants.COURSE_FILTER, requestBody)
                .map(filter -> filter)
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseFilter>() {
                    @Override
                    public void onNext(CourseFilter courseFilter) {
                        if (courseFilter.getState() == 1) {
                            if (rowsBean.getOne_type_() == 1) {
                                openCourseNode(rowsBean.getOne_type_(), rowsBean);
                            } else if (rowsBean.getOne_type_() == 2) {
                                openCourseNode(rowsBean.getOne_type_(), rowsBean);
                            } else {
                                ToastUtils.showLongToast(courseFilter.getMsg());
                            }
                        } else {
                            ToastUtils.showLongToast(courseFilter.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it; a second tap replaces the earlier
                        // disposable without disposing it.
                        courseFilterDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 显示自定义dialog
     */
    private void showMoreDialog(int courseId, MoreCourseBean.DataBean.RowsBean rowsBean) {
        // The dialog shows immediately, and either answer from its listener only dismisses it.
        ConfirmTimeDialog dialog = new ConfirmTimeDialog(this);
        dialog.show();
        dialog.setOnClickListener(aBoolean -> {
            if (aBoolean) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });
    }

}
