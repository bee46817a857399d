/*
 * Shows a mock exam's course introduction and lets the user enter its live class or replay.
 * initViews reads exam_id and mock_id from the launching Intent and asks two presenters, kept in a
 * map by string key, for the viewer's live credentials and for the introduction data. It also
 * wires a collapsing app bar whose title fades in as it scrolls, and a two-tab pager of picture
 * and teacher fragments. showIntroduce fills the header and the fragments and stores roomId and
 * liveId. onLiveCourseUserLoaded stores viewerName and viewerToken. Tapping tv_next logs into the
 * live or replay service with those values and opens the matching player activity on success.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.course.LiveCourseList;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockProvince;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.glide.AvatarLoader;
import com.solnovik.exampletest.ui.cclive.LiveCoursesPresenter;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.cclive.dwlive.ReplayPlayActivity;
import com.solnovik.exampletest.ui.cclive.LiveCourseView;
import com.solnovik.exampletest.ui.course.fragment.CourseTeacherFragment;
import com.solnovik.exampletest.ui.explain.pattern.ChoosePatternTabAdapter;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;
import com.solnovik.exampletest.ui.mockexam.fragment.MockPictureFragment;
import com.solnovik.exampletest.ui.mockexam.model.MockModel;
import com.solnovik.exampletest.ui.mockexam.presenter.MockPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both presenter callback interfaces: most mock-exam callbacks are left empty, and only
 * showIntroduce and onLiveCourseUserLoaded feed state into this screen.
 */
public class MockAnalysisActivityCopy extends MvpActivity implements MockExamContract.MockExamView,
        LiveCourseView.LiveCourseCallback {
    /**
     * Map keys under which createPresenters registers each presenter; initViews looks the
     * presenters up by these same keys and casts them.
     */
    private static final String MOCK_PRESENTER_KEY = "mock";
    private static final String LIVE_COURSES_PRESENTER_KEY = "liveCourses";
    /**
     * Holds both presenters built in createPresenters and is returned from it.
     */
    private HashMap<String, BasePresenter> presenters;
    private String examId;
    private String mockId;
    @BindView(R.id.tv_next)
    TextView tvNext;


    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.audio_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.audiocollapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_people_count)
    TextView tv_people_count;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_1)
    TextView tv_1;

    /**
     * Pages in tab order: index 0 is the picture fragment titled by tabTitles[0], index 1 the
     * teacher fragment titled by tabTitles[1]. Both arrays must stay the same length and order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MockPictureFragment pictureFragment;
    private CourseTeacherFragment teacherFragment;
    private String[] tabTitles = new String[]{"课程介绍", "老师介绍"};

    /**
     * Starts this screen with no extras; a null context is ignored.
     */
    public static void start(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, MockAnalysisActivityCopy.class));
        }
    }

    /**
     * Builds a fresh map each call with a MockPresenter (given a new MockModel) and a
     * LiveCoursesPresenter, both reporting back to this activity.
     */
    @Override
    protected Map<String, BasePresenter> createPresenters() {
        presenters = new HashMap<>();
        presenters.put(MOCK_PRESENTER_KEY, new MockPresenter(new MockModel(), this));
        presenters.put(LIVE_COURSES_PRESENTER_KEY, new LiveCoursesPresenter(this));

        return presenters;
    }

    @Override
    protected void initViews() {
        // Consumes the system window insets at the root, so they are not passed on to child views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rl_root),
                    new OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                            return insets.consumeSystemWindowInsets();
                        }
                    });
        }
        // The two requests are sent before the fragments exist. showIntroduce writes to
        // pictureFragment and teacherFragment, which are only assigned further down in this
        // method.
        examId = getIntent().getStringExtra("exam_id");
        mockId = getIntent().getStringExtra("mock_id");
        ((LiveCoursesPresenter) getPresenter(LIVE_COURSES_PRESENTER_KEY)).loadLiveUser();
        ((MockPresenter) getPresenter(MOCK_PRESENTER_KEY)).getMockIntroduce(examId, mockId);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.audio_barlayout);

        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.audiocollapsing_toolbar);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the method returns here, so the navigation click, the scroll
        // listener and the tabs are never set up.
        if (actionBar == null) {
            return;
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.debug("sssss", Math.abs(verticalOffset) + "offset" + appBarLayout.getTotalScrollRange());
                // Fades the toolbar title with scroll progress. For example, with a scroll range
                // of 300 and an offset of -150, the alpha is 150 / 300 = 0.5.
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar_title.setAlpha(alpha);
                // Three states: offset 0 is EXPANDED, an offset at or past the full range is
                // COLLAPSED, and anything else is INTERNEDIATE. Each branch acts only when the
                // state changes, so icons and text are not reset on every scroll frame.
                if (verticalOffset == 0) {
                    if (toolbarState != ToolbarState.EXPANDED) {
                        toolbarState = ToolbarState.EXPANDED;
                        mToolbar.setNavigationIcon(R.mipmap.video_back1);
                        toolbar_title.setText("");
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Collapsing only sets the title. The navigation icon stays as the
                    // intermediate branch left it.
                    if (toolbarState != ToolbarState.COLLAPSED) {//修改状态标记为折叠
                        toolbar_title.setText("课程详情");
                        toolbarState = ToolbarState.COLLAPSED;
                        LogUtils.debug("ssssssqqq", "收缩了");
                    }
                } else {
                    if (toolbarState != ToolbarState.INTERNEDIATE) {//修改状态标记为中间
                        mToolbar.setNavigationIcon(R.mipmap.back);
                        toolbarState = ToolbarState.INTERNEDIATE;
                        toolbar_title.setText("");
                    }
                }
            }
        });
        // The picture fragment starts with an empty list and receives its real picture URL later
        // in showIntroduce.
        pictureFragment = MockPictureFragment.newInstance(new ArrayList<String>());
        fragments.add(pictureFragment);
        teacherFragment = CourseTeacherFragment.newInstance();
        fragments.add(teacherFragment);
        ChoosePatternTabAdapter choosePatternTabAdapter = new ChoosePatternTabAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        mViewPager.setAdapter(choosePatternTabAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        // Each tab gets a custom view whose label is taken from tabTitles at the same index.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // Selection bolds the tab's label and deselection returns it to normal weight. Tabs
        // without a custom view are skipped.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView child = tab.getCustomView().findViewById(R.id.tab_laber_tv);
                    child.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView child = tab.getCustomView().findViewById(R.id.tab_laber_tv);
                    child.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is attached after tab 0 is already selected, so that tab is bolded by hand
        // here.
        if (tabLayout.getTabCount() > 0) {
            TextView child = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_laber_tv);
            child.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * Builds a MockPresenter with its own new MockModel, separate from the one stored in the
     * presenters map.
     */
    @Override
    protected MockPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MockPresenter(new MockModel(), this);
    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
        // Lets ImmersionBar pad the toolbar so that it sits below the status bar.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_analysis2;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSignUpListLoaded(List<MockSignUpList> mockSignUpLists, boolean isRefresh, boolean hasNextPage) {

    }

    @Override
    public void onProvinceListLoaded(List<MockProvince> mockProvinceList, String mock_id, String title, String time, long mockTime, long duration) {

    }

    @Override
    public void onCityInfoLoaded(String title, String time, long mockTime, long duration, String city_name, String cityId) {

    }

    @Override
    public void onReportListLoaded(List<MockReportList> mockReportLists, boolean isRefresh, boolean hasNextPage) {

    }

    @Override
    public void onTestDetailLoaded(MockTestDetailListBean mockTestDetailListBean) {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onYearListLoaded(List<Integer> yearList) {

    }

    @Override
    public void onResultLoaded(MockResultBean mockResultBean) {

    }

    @Override
    public void onMockIdLoaded(MockIdBean mockIdBean, boolean force) {

    }

    /**
     * 当前滚动consing的状态
     */
    private ToolbarState toolbarState;

    @Override
    public void onAverageLoaded(MockAverageBean mockAverageBean) {

    }

    /**
     * A non-empty liveId puts the page in replay mode: the label reads "course length", the time
     * shows the formatted duration, and the type reads "replay". Otherwise it is in live mode,
     * with the scheduled live time and the type "live class".
     */
    @Override
    public void showIntroduce(MockIntroduceBean mockIntroduceBean) {
        tvName.setText(mockIntroduceBean.getName());
        AvatarLoader.load(this, mockIntroduceBean.getBannerUrl(), iv_cover);
        roomId = mockIntroduceBean.getRoomId();
        liveId = mockIntroduceBean.getLiveId();
        if (!TextUtils.isEmpty(liveId)) {
            tv_1.setText("课程时长");
            tvTime.setText(TimeUtils.formatDuration(mockIntroduceBean.getDuration(), "HH时mm分ss秒") + " |");
            tv_type.setText("回放");
        } else {
            tv_1.setText("课程安排");
            tvTime.setText(TimeUtils.formatTime(mockIntroduceBean.getLiveTime()) + " |");
            tv_type.setText("直播课");
        }

        // In replay mode the button is always enabled. In live mode it is enabled only when
        // liveStatus is 1; any other status disables it and shows "live not started".
        if (TextUtils.isEmpty(liveId)) {
            if (mockIntroduceBean.getLiveStatus() == 1) {
                tvNext.setEnabled(true);
                tvNext.setText("观看直播");
            } else {
                tvNext.setEnabled(false);
                tvNext.setText("直播未开始");
            }
        } else {
            tvNext.setEnabled(true);
            tvNext.setText("观看回放");
        }
        // Colors only the leading count digits. For example, personNumber 128 gives "128人已报名", and
        // the span covers characters 0 to 3. The same spannable is shown in both count views.
        SpannableString spannableString = new SpannableString(mockIntroduceBean.getPersonNumber() + "人已报名");
        spannableString.setSpan(new ForegroundColorSpan(getResources().
                        getColor(R.color.color_ff6300)),
                0, String.valueOf(mockIntroduceBean.getPersonNumber()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNumber.setText(spannableString);
        tv_people_count.setText(spannableString);

        // The description URL is passed to the picture fragment as a one-element list.
        List<String> strings = new ArrayList<>();
        strings.add(mockIntroduceBean.getDescUrl());

        pictureFragment.setPictures(strings);
        teacherFragment.setTeachers(mockIntroduceBean.getTeacherList());
    }

    @Override
    public void onCurrentTimeLoaded(long currentTime, long duration, String mock_id, String exam_id, String mock_name, String exam_name, MockCurrentTimeBean mockCurrentTimeBean) {

    }

    @Override
    public void onLiveCourseLoaded(LiveCourseBean liveCourseBean) {

    }

    /**
     * Credentials are stored only when state is 1 and data is present. Otherwise viewerName and
     * viewerToken keep their previous values, which are null until a successful load.
     */
    @Override
    public void onLiveCourseUserLoaded(LiveCourseUserBean liveCourseUserBean) {
        if (liveCourseUserBean.getState() == 1 && liveCourseUserBean.getData() != null) {
            viewerName = liveCourseUserBean.getData().getName();
            viewerToken = liveCourseUserBean.getData().getPassword();
        }
    }

    @Override
    public void onBaseResult(BaseResult baseResult) {

    }

    @Override
    public void onLiveCourseListLoaded(List<LiveCourseList> liveCourseList, boolean isRefresh, boolean hasNextPage) {

    }

    @Override
    public void onLiveCourseDetailLoaded(LiveCourseDetail longCourseUpdate) {

    }


    /**
     * Inflates with no parent, so the layout's root layout params are not applied. position must
     * be a valid index into tabTitles (0 or 1).
     */
    public View createTabView(int position) {
        View tabview = LayoutInflater.from(this).inflate(R.layout.item_mock_tab, null);
        TextView textView = tabview.findViewById(R.id.tab_laber_tv);
        textView.setText(tabTitles[position]);
        return tabview;
    }

    /**
     * Uses the same liveId test as showIntroduce: an empty liveId means a live login with roomId,
     * otherwise a replay login. courseNodeId is passed as null in both cases.
     */
    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            if (!TextUtils.isEmpty(liveId)) {
                startReplayLogin(roomId, liveId, null);
            } else {
                startLiveLogin(roomId, null);
            }
        }
    }

    /**
     * Both are set from the introduction data in showIntroduce. Before it arrives they are null.
     */
    private String roomId, liveId;

    /**
     * Tracks which scroll state the app bar was last in, so the offset listener can react only to
     * changes.
     */
    private enum ToolbarState {EXPANDED, COLLAPSED, INTERNEDIATE} //枚举用于标记工具栏状态


    /**
     * Builds live login info from roomId and the stored viewer credentials. On success it opens
     * LivePlayActivity with the courseId extra of this activity's own Intent and the given
     * courseNodeId.
     */
    private void startLiveLogin(String roomId, String courseNodeId) {

        LoginInfo loginInfo = new LoginInfo();

        loginInfo.setUserId("YOUR_CC_USER_ID");
        loginInfo.setRoomId(roomId);
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);

        DWLiveLoginListener DWLiveLoginListener = new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {

                LivePlayActivity.start(MockAnalysisActivityCopy.this, getIntent().getStringExtra("courseId")
                        , courseNodeId);
            }

            @Override
            public void onException(final DWLiveException exception) {
                // The failure toast is posted through runOnUiThread so that it is shown on the
                // main thread.
                MockAnalysisActivityCopy.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("直播登录失败" + exception.getLocalizedMessage());
                    }
                });
            }
        };

        // startLogin uses the listener and login info registered on the line just before it.
        DWLive.getInstance().setDWLiveLoginParams(DWLiveLoginListener, loginInfo);
        DWLive.getInstance().startLogin();
    }

    /**
     * Filled only by onLiveCourseUserLoaded. Both login methods read them as they are at tap time.
     */
    private String viewerName, viewerToken;

    /**
     * liveId is used as both the record id and the live id of the replay login. A successful login
     * opens ReplayPlayActivity with this activity's courseId extra.
     */
    private void startReplayLogin(String roomId, String liveId, String courseNodeId) {

        ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
        replayLoginInfo.setRoomId(roomId);
        replayLoginInfo.setRecordId(liveId);
        replayLoginInfo.setLiveId(liveId);
        replayLoginInfo.setUserId("YOUR_CC_USER_ID");
        replayLoginInfo.setViewerName(viewerName);
        replayLoginInfo.setViewerToken(viewerToken);


        DWLiveReplayLoginListener dwLiveReplayLoginListener = new DWLiveReplayLoginListener() {

            @Override
            public void onLogin(TemplateInfo templateInfo) {
                ReplayPlayActivity.start(MockAnalysisActivityCopy.this, getIntent().getStringExtra("courseId")
                        , courseNodeId);
            }

            @Override
            public void onException(final DWLiveException exception) {

                // Failure is logged under the tag "LiveCoursesActivity" and also shown as a toast
                // on the main thread.
                LogUtils.error("LiveCoursesActivity", "回放登录失败" + exception.getLocalizedMessage());

                MockAnalysisActivityCopy.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("回放登录失败" + exception.getLocalizedMessage());
                    }
                });
            }
        };

        // Registers the replay listener and info on the DWLiveReplay singleton before starting its
        // login.
        DWLiveReplay.getInstance().setLoginParams(dwLiveReplayLoginListener, replayLoginInfo);
        DWLiveReplay.getInstance().startLogin();
    }

}
