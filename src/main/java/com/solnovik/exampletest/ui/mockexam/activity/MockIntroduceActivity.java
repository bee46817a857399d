/*
 * Shows the mock-exam introduction screen: a zoomable introduction image, a title bar and a bottom
 * label that leads either to sign-up or to past mock exams. initData wires the title bar buttons,
 * downloads the image resource to a file through Glide, hands that file to the zoomable view at a
 * computed scale, and asks the presenter for sign-ups. The presenter replies through the
 * MockExamView callbacks, and only showSignUpList and showToast act on them here. The text
 * showSignUpList writes into the label is what lastMock compares later to pick where a click goes.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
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
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.solnovik.exampletest.utils.DisplayUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.TitleBar;

import java.io.File;
import java.util.List;

/**
 * 模考介绍
 */
public class MockIntroduceActivity extends BaseActivity<MockPresenter> implements MockExamContract.MockExamView {
    /**
     * These fields are filled by the view binding before initData runs and are cleared again when
     * the binding is released.
     */
    @BindView(R.id.status_bar_view)
    View      statusBarView;
    @BindView(R.id.title_bar)
    TitleBar  titleBar;
    /**
     * Its text doubles as state: lastMock routes by comparing it, so both methods must use the
     * same two strings.
     */
    @BindView(R.id.tv_last)
    TextView  tvLast;       //显示  报名参赛   或  往期模考
    @BindView(R.id.sub_imageview)
    SubsamplingScaleImageView sub_imageview;


    @OnClick(R.id.tv_last)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                lastMock(view);
                break;
        }
    }

    /**
     * Routing depends only on the label's current text; if it holds neither string, the click does
     * nothing.
     */
    @CheckLogin(moduleName = "01200100")
    @SingleClick
    private void lastMock(View view) {
        // "报名参赛" (sign up) opens the sign-up page with a false flag; "往期模考" (past mock exams)
        // opens the list of earlier exams.
        if (tvLast.getText().equals("报名参赛")) {
            AppRouter.openMockSignUp(MockIntroduceActivity.this, false);
        } else if (tvLast.getText().equals("往期模考")) {
            AppRouter.openMockLast(this);
        }
    }

    @Override
    public void showToast(String msg) {
        // The message is shown both by the base class and as a long toast.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    /**
     * The contract requires every callback, but this screen only reacts to sign-up results, so the
     * rest are left empty.
     */
    @Override
    public void showIntroduce(MockIntroduceBean bean) {

    }

    @Override
    public void showReportList(List<MockReportList> data, boolean isRefresh, boolean hasMore) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean bean) {

    }

    @Override
    public void showAverageScore(MockAverageBean data) {

    }

    @Override
    public void showCurrentTime(long currentTimeStamp, long testStartTimeStamp, String title, String showTime, String phone, String qq, MockCurrentTimeBean bean) {

    }

    @Override
    public void showMockResult(MockResultBean bean) {

    }

    @Override
    public void showProvinces(List<X_ProvinceBean> list, String showDefaultProvince, String showDefaultCity, long defaultBeginTime, long defaultEndTime) {

    }

    @Override
    public void showMockId(MockIdBean bean, boolean isSubmit) {

    }

    @Override
    public void showTaskId2(T_TaskIdBean data) {

    }

    @Override
    public void showTestInfo(String title, long currentTime, long nextTime) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showSignUpList(List<MockSignUpList> list, boolean isRefresh, boolean hasMore) {
        // An empty list sets the label to "往期模考"; any entries set it to "报名参赛", so a list of 3
        // sign-ups makes a later click open the sign-up page.
        if (list.size() == 0) {
            tvLast.setText("往期模考");
        } else {
            tvLast.setText("报名参赛");
        }
    }

    @Override
    public void showNameList(List<String> list) {

    }

    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so its results come back through the show
        // callbacks above.
        return new MockPresenter(new MockModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_introduce;
    }

    @Override
    protected void initData() {
        // The title bar's left icon behaves like the system back button.
        titleBar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        titleBar.getRightTextView().setOnClickListener(new RightTextClickListener());

        // Glide downloads the resource as a File rather than a bitmap, so the zoomable view can
        // decode it itself from a file URI; the computed scale becomes the initial zoom, with the
        // view state centred at point (0,0) and orientation 0.
        Glide.with(this).download(R.mipmap.iv_mock_introduce).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                float scale = DisplayUtils.getImageScale(MockIntroduceActivity.this, resource.getAbsolutePath());
                sub_imageview.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(scale, new PointF(0, 0), 0));
            }
        });

        // The reply arrives in showSignUpList, which sets the bottom label; until then the label
        // keeps its layout text.
        presenter.loadSignUps(true, "1", "");
    }

    /**
     * Inner class so it can pass the enclosing activity to the router; its login check uses a
     * different module code than lastMock's.
     */
    class RightTextClickListener implements View.OnClickListener {
        @CheckLogin(moduleName = "01200200")
        @Override
        public void onClick(View v) {
            AppRouter.openMockReport(MockIntroduceActivity.this);
        }
    }
}
