/*
 * Drives the mock-exam sign-up screen, which switches between an intro image with a single button
 * and a paged list of sign-ups. onResume picks the mode from isSignUp: when it is set, the list is
 * loaded through the presenter; otherwise the intro image and the "报名参赛" button are shown. The
 * presenter answers through the MockExamView callbacks, and only the list, province, test-info and
 * task callbacks act. Signing up runs from the list's onSignUp to a province dialog and then to a
 * calendar-reminder dialog. That dialog can open a success screen whose return reloads the list.
 * isSignUp and the tvLast label are the shared state that decides what the next resume or button
 * click does.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mockexam.MockExamAdapter;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.permission.PermissionHelper;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.solnovik.exampletest.utils.CalendarUtils;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.DisplayUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.TitleBar;
import com.solnovik.exampletest.widget.dialog.EnsureDialogBuilder2;
import com.solnovik.exampletest.widget.dialog.ProvinceDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

/**
 * 上岸模考 -- 报名参赛
 * <p>
 * 报名前显示“往期模考” 或 “报名参赛”按钮
 * 报名过显示”往期模考“
 */
public class MockSignUpActivity extends BaseActivity<MockPresenter> implements MockExamContract.MockExamView {
    private static final String TAG = "MockSignUpActivity";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MockExamAdapter mockExamAdapter;
    @BindView(R.id.sub_imageview)
    SubsamplingScaleImageView sub_imageview;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_last)
    TextView tvLast;

    /**
     * Starts from the "isSignUp" intent extra in initData and becomes true in showTestInfo. No
     * shown code sets it back to false, so once set, every later onResume reloads the list.
     */
    private boolean isSignUp; /*是否已经报名*/
    /**
     * Built once from the first province list it receives. Later calls reuse it, so any new
     * province list passed to showProvinces is not used.
     */
    private ProvinceDialog cityDialog; /*选择地区dialog*/

    /**
     * The tv_last button's only handler, which hands the click to lastMock.
     */
    @OnClick({R.id.tv_last})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_last) {
            lastMock(view);
        }
    }

    @CheckLogin(moduleName = "01200100")
    @SingleClick
    private void lastMock(View v) {
        // The button's current text acts as its state. "报名参赛", set in onResume, triggers a refresh
        // load, and "往期模考", set after an empty refresh, opens past mocks. Any other text does
        // nothing.
        if (tvLast.getText().equals("报名参赛")) {
            // true is the same flag the pull-to-refresh listener passes, while load-more passes
            // false.
            presenter.loadSignUps(true, "1", "");
        } else if (tvLast.getText().equals("往期模考")) {
            AppRouter.openMockLast(this);
        }

    }

    /**
     * Used only by the list header's click listener.
     */
    private void openMockHistory(View v) {
        AppRouter.openMockLast(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The signed-up path re-fetches the list on every return to the foreground, including
        // after the success screen closes. The other path hides the list and shows the intro image
        // with the sign-up button.
        if (isSignUp) {
            presenter.loadSignUps(true, "1", "");
        } else {
            refreshLayout.setVisibility(View.GONE);
            sub_imageview.setVisibility(View.VISIBLE);
            // The drawable is downloaded to a file because the subsampling view is given a file
            // Uri. The scale from DisplayUtils is applied with centre point (0, 0) and orientation
            // 0.
            com.bumptech.glide.Glide.with(this).download(R.mipmap.iv_mock_introduce).into(new com.bumptech.glide.request.target.SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable com.bumptech.glide.request.transition.Transition<? super File> transition) {
                    float imageScale = DisplayUtils.getImageScale(MockSignUpActivity.this, resource.getAbsolutePath());
                    sub_imageview.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(imageScale, new PointF(0, 0), 0));
                }
            });
            tvLast.setVisibility(View.VISIBLE);
            tvLast.setText("报名参赛");

        }
    }

    @Override
    protected void initData() {
        // Passing the field as the default keeps false when the extra is absent on first launch.
        isSignUp = getIntent().getBooleanExtra("isSignUp", isSignUp);
        /*头部返回icon*/
        titleBar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A separate listener class opens the report page on a right-text tap.
        titleBar.getRightTextView().setOnClickListener(new RightTextClickListener(this));

        // Pull-to-refresh reloads with the refresh flag true. The "1" and "" arguments are the
        // same in every loadSignUps call here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadSignUps(true, "1", "");
            }
        });
        // Load-more passes false, which showSignUpList handles by appending rows instead of
        // replacing them.
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadSignUps(false, "1", "");
            }
        });
    }

    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MockPresenter(new MockModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mockexamsignup;
    }


    @Override
    public void showEmptyState() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShortToast(msg);

    }

    /**
     * Only logs the durations and times. Nothing on screen changes.
     */
    @Override
    public void showCurrentTime(long ms, long timeLimit, String testStartTime, String testEndTime, String rewardInfo,
                                String ruleInfo, MockCurrentTimeBean currentTime) {
        LogUtils.logDebugTagged("eeee", timeLimit + "时长");
        LogUtils.logDebugTagged("eeee", currentTime.getCurrentTime() + "服务器当前时间");
        LogUtils.logDebugTagged("eeee", ms + "模考考试当前时间");

    }

    @Override
    public void showMockResult(MockResultBean ruleInfo) {

    }

    @Override
    public void showMockId(MockIdBean mockIdBean, boolean isEnter) {


    }

    /**
     * Marks the user as signed up so the next onResume reloads the list. It opens the reminder
     * dialog with isSignUp true, so the success screen can follow.
     */
    @Override
    public void showTestInfo(String mockId, long testStartTime, long testEndTime) {
        isSignUp = true;
        showCalendarReminder(mockId, testStartTime, testEndTime, true);
    }

    @Override
    public void showNameList(List<String> names) {

    }

    @Override
    public void showIntroduce(MockIntroduceBean mockRuleInfo) {

    }

    /**
     * A refresh either shows the empty-state image or fills the list. A load-more appends rows. In
     * both cases isHasMore then decides whether load-more stays enabled.
     */
    @Override
    public void showSignUpList(List<MockSignUpList> signUpList, boolean isRefresh, boolean isHasMore) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
            // An empty refresh falls back to the intro image, but with the "往期模考" label, so the
            // button then opens past mocks instead of signing up.
            if (signUpList.size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                sub_imageview.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this).download(R.mipmap.iv_mock_introduce).into(new com.bumptech.glide.request.target.SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable com.bumptech.glide.request.transition.Transition<? super File> transition) {
                        float imageScale = DisplayUtils.getImageScale(MockSignUpActivity.this, resource.getAbsolutePath());
                        sub_imageview.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(imageScale, new PointF(0, 0), 0));
                    }
                });
                tvLast.setVisibility(View.VISIBLE);
                tvLast.setText("往期模考");
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                sub_imageview.setVisibility(View.GONE);
                tvLast.setVisibility(View.GONE);
                // The adapter is created on the first non-empty refresh, and the listener, header
                // and footer are attached only then. Later refreshes just swap the data, which
                // prevents duplicate headers and footers.
                if (mockExamAdapter == null) {
                    mockExamAdapter = new MockExamAdapter(R.layout.item_mock_exam, signUpList);
                    recyclerView.setAdapter(mockExamAdapter);
                    ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    mockExamAdapter.setOnMockClickListener(new MockExamAdapter.ExamActionListener() {
                        @Override
                        public void onMockEnter(String mockId, String testId) {
                            presenter.createTask(mockId, testId);
                        }

                        @Override
                        public void onTaskEnter(String taskId) {
                            AppRouter.openDoTopicNoDialog(MockSignUpActivity.this, taskId);
                        }

                        @Override
                        public void onSignUp(String mockId, String mockTitle, String defaultTestTime, long startTime, long endTime) {
                            presenter.loadProvinces(mockId, defaultTestTime, startTime, endTime);
                        }

                        @Override
                        public void onCalendarAdd(String mockId, String createTime, long testStartTime, long testEndTime) {
                            // requestEachCombined emits one combined result for both calendar
                            // permissions. If both are granted, mockId is checked for an existing
                            // event so no duplicate is offered. If a rationale is due, a toast is
                            // shown. Otherwise the permission-denied dialog is shown.
                            new RxPermissions(MockSignUpActivity.this).requestEachCombined(Manifest.permission.READ_CALENDAR,
                                    Manifest.permission.WRITE_CALENDAR).subscribe(permission -> {
                                if (permission.granted) {
                                    if (CalendarUtils.hasEvent(MockSignUpActivity.this, mockId)) {
                                        ToastUtils.showLongToast("已经添加到日历提醒");
                                    } else {
                                        // false here means that after the event is added, no
                                        // success screen opens, because this is a reminder for an
                                        // existing sign-up.
                                        showCalendarReminder(mockId, testStartTime, testEndTime, false);
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showLongToast("请打开读写系统日历权限");
                                } else {
                                    String[] checkPermissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
                                    showPermissionDeniedDialog(MockSignUpActivity.this, PermissionHelper.Permission2.fromManifestNames(checkPermissions));
                                }

                            });
                        }
                    });
                    // Inflated with a null parent. Tapping its constraint layout opens the
                    // past-mock list.
                    View headerView = LayoutInflater.from(this).inflate(R.layout.item_mockexam_headerview, null);
                    ConstraintLayout constraintLayout = headerView.findViewById(R.id.constraint_layout);
                    constraintLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openMockHistory(v);
                        }
                    });
                    mockExamAdapter.addHeaderView(headerView);
                    View footerview = LayoutInflater.from(this).inflate(R.layout.item_mockexam_footerview, null);
                    mockExamAdapter.addFooterView(footerview);
                } else {
                    mockExamAdapter.setNewData(signUpList);
                }
            }
        } else {
            // A load-more result arriving before any adapter exists is dropped, because there is
            // no list to append to.
            refreshLayout.finishLoadMore();
            if (mockExamAdapter != null) {
                mockExamAdapter.addData(signUpList);
            }
        }
        if (isHasMore) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void showAverageScore(MockAverageBean mockAverage) {

    }

    @Override
    public void showReportList(List<MockReportList> reportList, boolean isRefresh, boolean isHasMore) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean testDetailList) {

    }

    /**
     * Opens the task page for the task id the presenter delivers.
     */
    @Override
    public void showTaskId2(T_TaskIdBean taskId) {
        AppRouter.openDoTopicNoDialog(this, taskId.getTaskId());
    }

    @Override
    public void showProvinces(List<X_ProvinceBean> provinceBeanList, final String mock_id, final String testTime, final long startTime, final long endTime) {
        // The listener is replaced on every call, so its onSelect uses this call's mock_id,
        // testTime, startTime and endTime even though the dialog instance is reused.
        if (cityDialog == null) {
            cityDialog = new ProvinceDialog(this, provinceBeanList);
        }
        //设置选择地区监听器
        cityDialog.setOnSelectListener(new ProvinceDialog.OnProvinceSelectListener() {
            @Override
            public void onSelect(String cityName, int cityId) {
                // cityId -1 means no region was picked. The dialog gets a toast and no request is
                // made.
                if (cityId == -1) {
                    ToastUtils.showLongToast("请选择报考地区");
                    return;
                }
                LogUtils.logDebugTagged("mock_id", mock_id);
                LogUtils.logDebugTagged("cityId", String.valueOf(cityId));
                presenter.loadProvinceCounts(mock_id, String.valueOf(cityId), testTime, startTime, endTime);
            }
        });
        // A dialog that is already open is dismissed before show, so it appears afresh.
        if (cityDialog != null && cityDialog.isShowing()) {
            cityDialog.dismiss();
        }
        cityDialog.show();
    }

    /**
     * Kept as a field so the positive button's listener can dismiss the same dialog it belongs to.
     */
    private EnsureDialogBuilder2 signUpDialog;

    /*添加日历提醒*/
    private void showCalendarReminder(String mockId, long testStartTime, long testEndTime, boolean isSignUp) {
        // The end clock time is formatted from testStartTime + testEndTime, so testEndTime is used
        // as an offset from the start. For example, with testEndTime = 7,200,000 ms the range ends
        // two clock hours after the start.
        String date_time = DateUtils.formatDate(testStartTime) + " (" + DateUtils.getChineseWeekday(testStartTime) + ") " +
                DateUtils.formatHourMinute(testStartTime) + "-" + DateUtils.formatHourMinute(testStartTime + testEndTime);
        signUpDialog = new EnsureDialogBuilder2(this).build().setGravity(Gravity.CENTER)
                .setTitleColored("添加到日历提醒", getResources().getColor(R.color.base_black))
                .setSubTitle("考前10分钟提醒进入考试，\n是否加入到日历")
                .setCancelable(true)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isSignUp) {
                            // The success screen receives mockId as "name" and the formatted range
                            // as "time". Whatever result code it returns, the list is refreshed.
                            Intent intent = new Intent(MockSignUpActivity.this, MockSignUpSuccessActivity.class);
                            intent.putExtra("name", mockId);
                            intent.putExtra("time", date_time);
                            new ActivityResultHelper(MockSignUpActivity.this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                @Override
                                public void onResult(int resultCode, Intent data) {
                                    presenter.loadSignUps(true, "1", "");
                                }
                            });

                        }
                    }
                })
                .setPositiveButtonColored("确认", getResources().getColor(R.color.white), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the permission request so the system
                        // prompt is not covered.
                        signUpDialog.dismiss();
                        new RxPermissions(MockSignUpActivity.this).requestEachCombined(Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR).subscribe(permission -> {
                            if (permission.granted) {
                                // mockId is passed both here and to hasEvent in onCalendarAdd,
                                // which is how an existing reminder is recognised.
                                boolean isInsertEvent = CalendarUtils.addEvent(MockSignUpActivity.this,
                                        "上岸模考大赛马上开始了，快来考试吧～", mockId, testStartTime, testEndTime);
                                // The success screen opens only for a new sign-up whose event was
                                // inserted. A failed insert or a reminder added from the list ends
                                // here silently.
                                if (isInsertEvent && isSignUp) {
                                    Intent intent = new Intent(MockSignUpActivity.this, MockSignUpSuccessActivity.class);
                                    intent.putExtra("name", mockId);
                                    intent.putExtra("time", date_time);
                                    new ActivityResultHelper(MockSignUpActivity.this).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                        @Override
                                        public void onResult(int resultCode, Intent data) {
                                            presenter.loadSignUps(true, "1", "");
                                        }
                                    });

                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                ToastUtils.showLongToast("请打开读写系统日历权限");
                            } else {
                                String[] checkPermissions = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
                                showPermissionDeniedDialog(MockSignUpActivity.this, PermissionHelper.Permission2.fromManifestNames(checkPermissions));
                            }

                        });
                    }
                });
        signUpDialog.show();
    }

}
