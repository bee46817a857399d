/*
 * Shows a mock exam course's introduction page and lets the user enter its live room or its
 * replay. On start, initViews reads the mockId extra and asks MockPresenter to load the
 * introduction. The presenter answers through showIntroduce, which fills the header views and the
 * two tab fragments and stores roomId and liveId. Those two fields later decide, in onViewClicked,
 * whether the watch button logs into the replay or the live room through LiveRouter. The router's
 * callbacks come back through the Unit-returning methods, which switch to the UI thread before
 * opening a player or showing a toast. Scrolling the collapsing app bar fades the toolbar in
 * through updateToolbarAlpha.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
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
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.router.LiveRouter;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity;
import com.solnovik.exampletest.ui.course.fragment.CourseTeacherFragment;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.explain.pattern.ChoosePatternTabAdapter;
import com.solnovik.exampletest.ui.mockexam.fragment.MockPictureFragment;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.Utils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MockAnalysisActivity extends MvpActivity implements MockExamContract.MockExamView {

    /**
     * Key under which createPresenters registers MockPresenter and under which initViews fetches
     * it back, so both must use the same string.
     */
    private static final String MOCK_KEY = "mock";
    private static final String LIVE_COURSES_KEY = "liveCourses";

    @BindView(R.id.audio_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.audiocollapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tv_watch_live)
    TextView tv_watch_live;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    private String mockId;
    private MockPictureFragment pictureFragment;
    private CourseTeacherFragment teacherFragment;
    /**
     * Fragments are matched to tabTitles by position: index 0 is the picture fragment and index 1
     * is the teacher fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Exactly two titles, one per fragment added in initViews; createTabView indexes this array,
     * so its pos must be 0 or 1.
     */
    private String[] tabTitles = new String[]{"课程介绍", "老师介绍"};
    private CollapseState currentState;
    /**
     * roomId and liveId are written only by showIntroduce; an empty or null liveId marks a live
     * course, and a non-empty one marks a replay.
     */
    private String roomId;
    private String liveId;
    private HashMap<String, BasePresenter> presenters4;
    private enum CollapseState{
        //展开状态
        EXPANDED,
        //折叠状态
        COLLAPSED,
        //中间状态
        INTERNEDIATE
    }

    /**
     * Fades the toolbar in as the app bar collapses. The offset runs from 0 when fully expanded
     * down to minus the total scroll range, so alpha goes from 0 to 1. For example, an offset of
     * -150 with a range of 300 gives alpha 0.5 and a background of argb(127,255,255,255).
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int offset) {

        float alpha = Math.abs(offset * 1.0f) / appBarLayout.getTotalScrollRange();
        int baseColor = Color.argb((int) (255 * alpha), 255, 255, 255);
        mToolbar.setBackgroundColor(baseColor);
        toolbar_title.setAlpha(alpha);
        LogUtils.logDebugTagged("滑动距离",offset+"滑动距离");
        LogUtils.logDebugTagged("滑动距离",appBarLayout.getTotalScrollRange()+"总的移动距离");
        // Only a fully expanded bar (offset 0) gets the course-info back icon; every other offset
        // uses R.mipmap.back.
        if (offset==0) {
            mToolbar.setNavigationIcon(R.mipmap.icon_course_info_back);
        }else if (Math.abs(offset)>=appBarLayout.getTotalScrollRange()){
            mToolbar.setNavigationIcon(R.mipmap.back);
        }else{
            mToolbar.setNavigationIcon(R.mipmap.back);
        }
    }

    /**
     * Retry callback for pushLive: it shows the loading indicator, which openLiveRoom or
     * onLiveLoginFailed hides later. It returns null where the router expects a Kotlin Unit.
     */
    private Unit onLiveRetry() {
        showLoading();
        return null;
    }

    private Unit openLiveRoom() {
        // runOnUiThread lets the router invoke this from any thread; loading is hidden before
        // LivePlayActivity starts with empty strings.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                LivePlayActivity.launch(MockAnalysisActivity.this, false, "", "", "");
            }
        });
        return null;
    }

    private Unit onLiveLoginFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                ToastUtils.showLongToast("直播登录失败");
            }
        });
        return null;
    }

    private Unit onReplayRetry() {
        showLoading();
        return null;
    }

    /**
     * Replay success callback; liveId is the contentId that loginReplay captured, and it is
     * forwarded to ReplayPlayActivity.
     */
    private Unit openReplayRoom(String liveId) {
        runOnUiThread(() -> startReplay(liveId));
        return null;
    }

    private Unit onReplayLoginFailed() {
        runOnUiThread(() -> showReplayLoginError());
        return null;
    }

    private void startReplay(String liveId) {
        hideLoading();
        ReplayPlayActivity.launch(MockAnalysisActivity.this, false, liveId);
    }

    private void showReplayLoginError() {
        hideLoading();
        ToastUtils.showLongToast("回放登录失败");
    }

    /**
     * Passes only roomId to the router, along with three callbacks in the order retry, success and
     * failure.
     */
    private void loginLive(String roomId, String contentId) {
        LiveRouter.INSTANCE.pushLive(roomId, () -> onLiveRetry(),
                () -> openLiveRoom(),
                () -> onLiveLoginFailed());
    }

    /**
     * contentId is sent to the router and is also captured by the success callback, which opens
     * the replay with it.
     */
    private void loginReplay(String roomId, String contentId, String scheduleId) {
        LiveRouter.INSTANCE.pushReplayLive(roomId, contentId, () -> onReplayRetry(),
                () -> openReplayRoom(contentId),
                () -> onReplayLoginFailed());
    }

    /**
     * Does nothing when context is null, and adds no extras to the intent.
     */
    public static void launch(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MockAnalysisActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Registers one MockPresenter under MOCK_KEY and keeps the same map in presenters4.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters4 = new HashMap<>();
        MockModel mockModel = new MockModel();
        MockPresenter presenter = new MockPresenter(mockModel, this);
        presenters4.put(MOCK_KEY,presenter);
        return presenters4;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mockId = intent.getStringExtra("mockId");
        // The request is made before the fragments exist. Its answer, showIntroduce, writes to
        // pictureFragment and teacherFragment, so those must be created further down before it
        // runs.
        MockPresenter presenter = (MockPresenter) getPresenter(MOCK_KEY);
        presenter.loadIntroduce(mockId);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.audio_barlayout);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.audiocollapsing_toolbar);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        setSupportActionBar(mToolbar);
        // Without a support action bar, setup stops here: no navigation listener, offset listener,
        // fragments or tabs are created.
        if (getSupportActionBar() == null) {
            return;
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each scroll step of the app bar recomputes the toolbar fade and back icon.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> updateToolbarAlpha(appBarLayout1,verticalOffset));
        // Starts with an empty image list; showIntroduce supplies the description image later.
        pictureFragment = MockPictureFragment.newInstance(new ArrayList<>());
        fragments.add(pictureFragment);
        teacherFragment = CourseTeacherFragment.newInstance();
        fragments.add(teacherFragment);
        // The adapter receives the fragments and titles as parallel lists of the same length.
        ChoosePatternTabAdapter adapter = new ChoosePatternTabAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        mViewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(mViewPager, tabTitles);
        /** 把第一个tab单独设为粗体 */
        slidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    }

    /**
     * pos indexes tabTitles, so any value outside 0..1 throws ArrayIndexOutOfBoundsException.
     */
    public View createTabView(int pos) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_mock_tab,null);
        TextView textView = view.findViewById(R.id.tab_laber_tv);
        textView.setText(tabTitles[pos]);
        return view;
    }

    @OnClick({R.id.tv_call, R.id.tv_watch_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                Utils.callPhone(this);
                break;
            case R.id.tv_watch_live:
                // A non-empty liveId from showIntroduce chooses the replay path; otherwise the
                // live path runs with the same roomId.
                if (!TextUtils.isEmpty(liveId)) {
                    //回放
                    loginReplay(roomId,liveId,null);
                }else{
                    //直播
                    loginLive(roomId,null);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_analysis;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true).init();
    }

    /**
     * Builds another MockPresenter, separate from the instance stored in presenters4.
     */
    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MockPresenter(new MockModel(),this);
    }

    /**
     * This and the other view callbacks with empty bodies discard their presenter results on this
     * screen; only showIntroduce updates the UI.
     */
    @Override
    public void showCurrentTime(long disTime, long oldEnd, String oldStart, String theDay, String timeString, String timeNow, MockCurrentTimeBean obj) {

    }

    @Override
    public void showSignUpList(List<MockSignUpList> list, boolean isSearch, boolean noMoreData) {

    }

    @Override
    public void showIntroduce(MockIntroduceBean introduceBean) {
        tvName.setText(introduceBean.getName());
        ImageLoader.loadUrl(MockAnalysisActivity.this,introduceBean.getBannerUrl(),iv_cover);
        roomId = introduceBean.getRoomId();
        liveId = introduceBean.getLiveId();
        // An empty liveId means a live course, and the watch button is enabled only while
        // liveStatus equals 1.
        if (TextUtils.isEmpty(liveId)) {
            //直播课
            tv_1.setText("课程安排");
            tvTime.setText(DateUtils.formatChineseDateMinute(introduceBean.getLiveTime())+" |");
            tv_type.setText("直播课");
            int liveStatus = introduceBean.getLiveStatus();
            // 直播间状态 1：直播中
            if (liveStatus == 1) {
                tv_watch_live.setEnabled(true);
                tv_watch_live.setText("观看直播");
            }else{
                tv_watch_live.setEnabled(false);
                tv_watch_live.setText("直播未开始");
            }
        }else{
            //回放
            tv_1.setText("课程时长");
            long duration = introduceBean.getDuration();
            // The duration is divided by 1000 before formatting, so 5400000 becomes 5400.
            String formatDuration = DateUtils.formatDuration(duration/1000);
            tvTime.setText(formatDuration+" |");
            tv_type.setText("回放");
            tv_watch_live.setEnabled(true);
            tv_watch_live.setText("观看回放");
        }
        SpannableString spannableString1 = new SpannableString(introduceBean.getPersonNumber() + "人已报名");
        // Only the digits are coloured; a personNumber of 128 gives the text "128人已报名" with the
        // span covering indices 0 to 3.
        spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff6300)), 0, String.valueOf(introduceBean.getPersonNumber()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNumber.setText(spannableString1);
        // The count text is set but hidden; INVISIBLE keeps its space in the layout.
        tvNumber.setVisibility(View.INVISIBLE);
        // The picture tab receives a single image, the description URL.
        List<String> images = new ArrayList<>();
        images.add(introduceBean.getDescUrl());
        pictureFragment.setImages(images);
        teacherFragment.setTeachers(introduceBean.getTeacherList());
    }

    @Override
    public void showTestInfo(String totalSignup, long startTime, long signedUp) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showReportList(List<MockReportList> list, boolean isSearch, boolean noMoreData) {

    }

    @Override
    public void showAverageScore(MockAverageBean obj) {

    }

    @Override
    public void showTaskId2(T_TaskIdBean Info) {

    }

    @Override
    public void showProvinces(List<X_ProvinceBean> provincelist, String city, String provinceName, long orderId, long provinceId) {

    }

    @Override
    public void showTestDetailList(MockTestDetailListBean obj) {

    }

    @Override
    public void showMockId(MockIdBean obj, boolean isExpire) {

    }

    @Override
    public void showNameList(List<String> nameList) {

    }

    @Override
    public void showMockResult(MockResultBean linkUrl) {

    }

}
