/*
 * Shows one live course's detail page and turns its bottom buttons into buy, group-buy, watch-live
 * or watch-replay actions. initData sets up the collapsing toolbar, the two tabs and an event-bus
 * subscription, then asks the presenter for the course detail and the viewer account. The
 * presenter answers through showCourseDetail and showUser, which fill the fields that later clicks
 * read. A click runs onViewClicked, X9, checkSingleClick, checkLoginAspect, checkLoginAndBuy and
 * then performBuy, which opens order confirmation for an unpaid course or logs in to the live or
 * replay SDK for a paid one. The join point static part and the two cached annotations are static,
 * so every instance shares them.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.click.ClickUtils;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.click.SingleClickAspect;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.cclive.LiveCoursesContract;
import com.solnovik.exampletest.ui.cclive.LiveCoursesPresenter;
import com.solnovik.exampletest.ui.cclive.dwlive.LivePlayActivity;
import com.solnovik.exampletest.ui.course.fragment.CourseTeacherFragment;
import com.solnovik.exampletest.ui.explain.pattern.ChoosePatternTabAdapter;
import com.solnovik.exampletest.ui.mockexam.fragment.MockPictureFragment;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.Utils;
import com.solnovik.exampletest.utils.DateUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveCourseDetailActivity extends BaseActivity<LiveCoursesPresenter> implements LiveCoursesContract.View2 {

    /**
     * The order must match tabTitles: createTabView labels tab i with tabTitles[i], so index 0 is
     * the cover-picture fragment and index 1 the teacher fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"课程介绍", "老师介绍"};

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.audiocollapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.audio_barlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindView(R.id.ll_group_bottom)
    LinearLayout ll_group_bottom;

    @BindView(R.id.tv_watch_live)
    TextView tv_watch_live;//观看直播
    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_group_price)
    TextView tv_group_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;

    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Viewer credentials for both SDK logins. Only showUser sets them, so they stay null until a
     * state-1 user response with data has arrived.
     */
    private String viewerName;
    private String viewerToken;


    private String liveUrl,playbackUrl;//直播间ID，回放ID

    /**
     * Created at the end of initData and disposed in onDestroy, so the activity stops receiving
     * payment events once it is destroyed.
     */
    private io.reactivex.disposables.Disposable courseSubscription;


    /**
     * Read from the "courseId" intent extra and reused for every detail load, including the reload
     * after payment.
     */
    private String courseId;
    /**
     * The latest detail from the presenter. performBuy ignores clicks while it is still null.
     */
    private LiveCourseDetail courseDetail;
    private MockPictureFragment pictureFragment;
    private CourseTeacherFragment teacherFragment;



    @OnClick({R.id.tv_call, R.id.ll_original, R.id.ll_group, R.id.tv_watch_live})
    public void onViewClicked(View view) {
        // The single-price button and the watch button both send type 1, and the group button
        // sends type 2. The type is passed unchanged to the order confirmation screen.
        switch (view.getId()) {
            case R.id.tv_call:
                Utils.callPhone(LiveCourseDetailActivity.this);
                break;
            case R.id.ll_original:
            case R.id.tv_watch_live:
                X9(view,1);
                break;
            case R.id.ll_group:
                X9(view,2);
                break;
        }
    }

    @CheckLogin(moduleName = "02100000")
    @SingleClick
    private void X9(View v,int type) {
        try {
            // The int is boxed because join point arguments are Objects; checkSingleClick later
            // scans these arguments for the View.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v, org.aspectj.runtime.internal.Conversions.intObject(type));
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint joinPoint1 = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                // The lookup needs the exact parameter list (View, int). Renaming X9 or changing
                // its parameters makes getDeclaredMethod throw NoSuchMethodException, here and in
                // checkLoginAspect.
                annotation = LiveCourseDetailActivity.class.getDeclaredMethod("X9", View.class,
                        int.class).getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            checkSingleClick(this, v, type, joinPoint, aspect, joinPoint1, (SingleClick) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 直播
     */
    private void loginAndPlayLive(String roomId, String nickName) {
        //初始化直播信息
        showLoading();
        // The room id comes from liveUrl, and the viewer fields come from showUser. nickName is
        // not read.
        final LoginInfo loginInfo = new LoginInfo();
        loginInfo.setUserId("YOUR_CC_USER_ID");
        loginInfo.setRoomId(roomId);
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);
        // The parameters are registered on the DWLive singleton first, so that startLogin, which
        // takes no arguments, has the room and viewer to log in with.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                // Both callbacks move to the UI thread with runOnUiThread before they hide the
                // loading view, start LivePlayActivity or show a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        LivePlayActivity.start(LiveCourseDetailActivity.this, false, "", "", "");
                    }
                });
            }

            @Override
            public void onException(final DWLiveException exception) {
                LogUtils.logVerboseTagged("LiveCoursesActivity", "直播登录失败" + exception.getLocalizedMessage() + exception.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        ToastUtils.showLongToast("直播登录失败" + exception.getLocalizedMessage());
                    }
                });
            }
        }, loginInfo);
        DWLive.getInstance().startLogin();
    }

    /**
     * 回放
     */
    private void loginAndPlayReplay(String roomId, String recordId, String nickName) {
        //初始化直播信息
        showLoading();
        // Works like the live login, but its callbacks live in ReplayLoginListener. The record id
        // is passed as both the record id and the live id.
        ReplayLoginInfo loginInfo = new ReplayLoginInfo();
        loginInfo.setRoomId(roomId);
        loginInfo.setRecordId(recordId);
        loginInfo.setLiveId(recordId);
        loginInfo.setUserId("YOUR_CC_USER_ID");
        loginInfo.setViewerName(viewerName);
        loginInfo.setViewerToken(viewerToken);
        // The listener keeps this activity and loginInfo, so that on success it can read the
        // record id back out.
        DWLiveReplay.getInstance().setLoginParams(new ReplayLoginListener(this, loginInfo), loginInfo);
        DWLiveReplay.getInstance().startLogin();
    }

    @Override
    public void showToast(String msg) {
        // Keeps the base behaviour and also shows a long toast with the same text.
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void showCourse(LiveCourseBean liveCourseBean) {

    }

    @Override
    public void showCourseList(List<LiveCourseList> liveCourseLists, boolean firstLoad, boolean noMoreData) {

    }

    @Override
    public void showCourseDetail(LiveCourseDetail bean) {
        // The bottom bar appears only once a detail exists, which prevents clicks before
        // courseDetail is set.
        ll_bottom1.setVisibility(View.VISIBLE);
        this.courseDetail = bean;
        tvName.setText(bean.getTitle_());
        ImageLoader.loadUrl(this, bean.getCourse_path(), iv_cover);
        liveUrl = bean.getLive();
        playbackUrl = bean.getPlayback();

        // The status drives the header: 1 is not started, 2 is live now, 3 is replay (it shows the
        // duration instead of the start time), and 4 is upcoming. Any other value leaves the
        // header texts as they were. Status must be non-null, because equals is called on it.
        if (bean.getStatus().equals("1")) {
            tv_1.setText("课程安排");
            tvTime.setText(DateUtils.formatTime(bean.getStart_time()) + " |");
            tv_type.setText("直播未开始");
        } else if (bean.getStatus().equals("2")) {
            tv_1.setText("课程安排");
            tvTime.setText(DateUtils.formatTime(bean.getStart_time()) + " |");
            tv_type.setText("正在直播中");
        } else if (bean.getStatus().equals("3")) {
            tv_1.setText("课程时长");
            // The playback length is divided by 1000 before formatting, so for example 5400000 is
            // passed on as 5400.
            tvTime.setText(DateUtils.formatDuration(bean.getPlayback_length() / 1000) + " |");
            tv_type.setText("回放");
        }
        if (bean.getStatus().equals("4")) {
            tv_1.setText("课程安排");
            tvTime.setText(DateUtils.formatTime(bean.getStart_time()) + " |");
            tv_type.setText("即将直播");
        }
        // priceTypeface was loaded in initData before the detail request was sent.
        tv_price.setTypeface(priceTypeface);
        // sp1 holds the formatted group price followed by a dash. For group courses the regular
        // price is appended, so formatted prices "99" and "199" read ¥99-199, with a 14sp ¥ before
        // 20sp digits.
        String s1 = StringUtils.formatIntPercentage(bean.getGroup_price_());
        StringBuilder sp1 = new StringBuilder(s1 + "-");

        String s2 = StringUtils.formatIntPercentage(bean.getPrice_());

        // Type "1" is a single-price course: it shows just the price, and the watch button either
        // says buy (is_course_pay "0") or follows the status through updateWatchButton. Any other
        // type is treated as a group course.
        if (bean.getType_().equals("1")) {
            tv_price.setText(StringUtils.buildStyledText("¥", "#FD5E02", 14, s2, "#FD5E02", 20, false));
            ll_group_bottom.setVisibility(View.GONE);
            tv_watch_live.setVisibility(View.VISIBLE);
            if (bean.getIs_course_pay().equals("0")) {
                tv_watch_live.setEnabled(true);
                tv_watch_live.setText("立即购买");
            }else{
                updateWatchButton(bean);
            }
        } else {
            tv_price.setText(StringUtils.buildStyledText("¥", "#FD5E02", 14, sp1.append(s2).toString(), "#FD5E02", 20, false));
            // An unpaid group course hides the single button and shows the two-button bar. Each
            // button gets its price followed by its buy label on a new line.
            if (bean.getIs_course_pay().equals("0")) {
                tv_watch_live.setVisibility(View.GONE);
                ll_group_bottom.setVisibility(View.VISIBLE);
                //拼团课程 可以去支付
                String s3 = StringUtils.formatIntPercentage(bean.getPrice_());
                String s4 = StringUtils.formatIntPercentage(bean.getGroup_price_());
                tv_original_price.setText(StringUtils.buildStyledText("¥", "#FFFFFF", 14, s3, "#FFFFFF", 14, true).append("\n立即购买"));
                tv_group_price.setText(StringUtils.buildStyledText("¥", "#FFFFFF", 14, s4, "#FFFFFF", 14, true).append("\n拼团购买"));
            } else {
                //验证根据状态显示直播/回放按钮
                tv_watch_live.setVisibility(View.VISIBLE);
                ll_group_bottom.setVisibility(View.GONE);
                updateWatchButton(bean);
            }
        }
        tvNumber.setText(bean.getNumber() + "人已报名");
        //获取封面信息
        pictureFragment.setImages(bean.getPicture_path());
        // Both fragments were created in initData before any detail request was sent, so they are
        // non-null here.
        teacherFragment.setTeachers(bean.getTeacherList());
    }

    /**
     * Only status 1 disables the button and uses the 8b95a1 background. Statuses 2, 3 and 4 enable
     * it with the 43c3ff background, and other values leave the button untouched.
     */
    private void updateWatchButton(LiveCourseDetail bean) {
        if (bean.getStatus().equals("1")) {
            tv_watch_live.setEnabled(false);
            tv_watch_live.setText("直播未开始");
            tv_watch_live.setBackground(getResources().getDrawable(R.drawable.bg_corner_gradient_8b95a1));
        } else if (bean.getStatus().equals("2")) {
            tv_watch_live.setEnabled(true);
            tv_watch_live.setText("观看直播");
            tv_watch_live.setBackground(getResources().getDrawable(R.drawable.bg_corner_gradient_43c3ff));
        } else if (bean.getStatus().equals("3")) {
            tv_watch_live.setEnabled(true);
            tv_watch_live.setText("观看回放");
            tv_watch_live.setBackground(getResources().getDrawable(R.drawable.bg_corner_gradient_43c3ff));
        } else if (bean.getStatus().equals("4")) {
            tv_watch_live.setEnabled(true);
            tv_watch_live.setText("即将直播");
            tv_watch_live.setBackground(getResources().getDrawable(R.drawable.bg_corner_gradient_43c3ff));
        }
    }


    @Override
    public void showSubmitResult(BaseResult result) {

    }

    @Override
    public void showUser(LiveCourseUserBean user) {
        // Credentials are taken only from a state-1 response that carries data. Any other response
        // keeps the previous values.
        if (user.getState() == 1) {
            if (user.getData() != null) {
                viewerName = user.getData().getName();
                viewerToken = user.getData().getPassword();
            }
        }
    }

    @Override
    protected LiveCoursesPresenter createPresenter(@Nullable Bundle savedState) {
        return new LiveCoursesPresenter(this);
    }


    private boolean buySuccess;

    @Override
    public void onBackPressed() {
        // After a purchase reported through onNewIntent, back finishes with result code 1000 and
        // an empty Intent instead of the default handling.
        if (buySuccess) {
            setResult(1000, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only when isDisposed() does not report true.
        if (courseSubscription != null && !courseSubscription.isDisposed()) {
            courseSubscription.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a true extra sets the flag; a later intent without it does not clear it.
        if (intent.getBooleanExtra("isBuySuccess", false)) {
            buySuccess = true;
        }
    }

    protected Typeface priceTypeface;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initData() {
        // The font is loaded before anything else, because showCourseDetail applies it to the
        // price.
        priceTypeface = Typeface.createFromAsset(getAssets(), "DIN_Alternate_Bold.ttf");
        courseId = getIntent().getStringExtra("courseId");
        mToolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.audio_barlayout);
        collapsingToolbarLayout = findViewById(R.id.audiocollapsing_toolbar);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);

        setSupportActionBar(mToolbar);
        // Without an action bar, this returns before the tabs, the event subscription and both
        // presenter loads are set up.
        if (getSupportActionBar() == null) {
            return;
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Every scroll of the app bar recomputes the toolbar fade and back icon in
        // onAppBarOffsetChanged.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
        //课程封面
        pictureFragment = MockPictureFragment.newInstance(new ArrayList<>());
        fragments.add(pictureFragment);
        //老师
        teacherFragment = CourseTeacherFragment.newInstance();
        fragments.add(teacherFragment);

        ChoosePatternTabAdapter adapter = new ChoosePatternTabAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles));
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
        // Each tab gets a custom view, and the selection listener below toggles bold on that
        // view's tab_laber_tv.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(createTabView(i));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tab_laber_tv);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_laber_tv);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab 0 starts selected, but the listener above only reacts to later changes, so it is
        // bolded here directly. The custom view was set in the loop above.
        if (tabLayout.getTabCount() > 0) {
            View customView = tabLayout.getTabAt(0).getCustomView();
            TextView textView = (TextView) customView.findViewById(R.id.tab_laber_tv);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Events are observed on the io scheduler and delivered on the main thread, because
        // onCoursePaid asks the presenter to reload and refresh views.
        courseSubscription = EventBus.getInstance().observe(NamedBundle.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCoursePaid);
        // The answers arrive through showCourseDetail and showUser. A watch click before showUser
        // has answered logs in with null viewerName and viewerToken.
        mPresenter.loadCourseDetail(courseId);
        mPresenter.loadUser();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // offset is the collapsed fraction from 0 to 1. With a scroll range of 300 and a
        // verticalOffset of -150 it is 0.5, which gives a toolbar alpha of (int)(0.5*255)=127 and
        // a title alpha of 0.5.
        final float offset = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        int toolbarBackgroundColor = Color.argb((int)(offset * 255f), 0xFF, 0xFF, 0xFF);
        mToolbar.setBackgroundColor(toolbarBackgroundColor);
        toolbar_title.setAlpha(offset);
        LogUtils.logDebugTagged("滑动距离", "" + verticalOffset + "滑动距离");
        LogUtils.logDebugTagged("滑动距离", "" + appBarLayout.getTotalScrollRange() + "总的移动距离");
        tabLayout.getLayoutParams();
        // Only the fully expanded position (offset 0) shows the cover back icon. Every other
        // position uses the plain back icon.
        if (verticalOffset == 0) {
            mToolbar.setNavigationIcon(R.mipmap.icon_course_info_back);
        } else if (Math.abs(verticalOffset) >= (appBarLayout.getTotalScrollRange())) {
            mToolbar.setNavigationIcon(R.mipmap.back);
        } else {
            mToolbar.setNavigationIcon(R.mipmap.back);
        }
    }

    public View createTabView(int position) {
        // The view is inflated without a parent so the TabLayout can attach it. position must be 0
        // or 1 to stay inside tabTitles.
        View tablayout_item = LayoutInflater.from(this).inflate(R.layout.item_mock_tab, null);
        TextView tv = tablayout_item.findViewById(R.id.tab_laber_tv);
        tv.setText(tabTitles[position]);
        return tablayout_item;
    }

    private void onCoursePaid(NamedBundle event) throws Exception {
        // Only an event whose name is exactly "course_paied" reloads the detail, which rebuilds
        // the price area and buttons; other names are ignored.
        if ("course_paied".equals(event.getName())) {//已经支付课程
            mPresenter.loadCourseDetail(courseId);
        }
    }

    /**
     * Set once by initJoinPoints and reused for every join point made in X9.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;

    private static Annotation loginCheckAnnotation;

    private static Annotation singleClickAnnotation;

    static {
        // Runs once at class load, so the static part exists before the first click reaches X9.
        initJoinPoints();
    }

    /**
     * aop切面声明
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LiveCourseDetailActivity.java", LiveCourseDetailActivity.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "buy", "com.solnovik.exampletest.ui.course.activity.LiveCourseDetailActivity", "android.view.View:int", "view:type", "", "void"), 440);
    }

    /**
     * Final step of the click chain. It reads courseDetail, liveUrl and playbackUrl from the given
     * activity, so it is a no-op until the detail has loaded.
     */
    private static final void performBuy(LiveCourseDetailActivity __this, View v, int type, JoinPoint joinPoint) {
        if (__this.courseDetail == null) {
            return;
        }
        // Any value other than "1" counts as unpaid. It opens order confirmation with the
        // commodity id and type id, 1, this class's simple name and the click type.
        if (!__this.courseDetail.getIs_course_pay().equals("1")) {
            AppRouter.openConfirmOrderWithCart(__this.context, __this.courseDetail.getCommodity_id_(), __this.courseDetail.getCommodity_type_id_(),1,LiveCourseDetailActivity.class.getSimpleName(),type);
        } else {
            // For a paid course, a non-empty playback id selects replay, with liveUrl as the room
            // and playbackUrl as the record. Otherwise the live room is joined.
            if (!TextUtils.isEmpty(__this.playbackUrl)){
                //能够观看回放
                LogUtils.logDebugTagged("LiveCourseDetailActivity",__this.liveUrl+"---------"+__this.playbackUrl);
                __this.loginAndPlayReplay(__this.liveUrl, __this.playbackUrl, null);
            }else{
                //不能观看回放
                __this.loginAndPlayLive(__this.liveUrl, null);
            }
        }
    }

    /**
     * Logged-in users go straight to performBuy. For guests, the annotation's moduleName picks an
     * auth code: the training and course cases read a ModuleBean from an adapter argument,
     * wrongBook maps its third argument to a fixed code, and any other name is used as the code
     * itself. X9 passes a View and an Integer under "02100000", so the default branch applies.
     */
    private static final void checkLoginAndBuy(LiveCourseDetailActivity __this, View v, int type, JoinPoint joinPoint, CheckLoginAspect aspect, ProceedingJoinPoint joinPoint1, CheckLogin annotation) {
        String msg = "joinPoint.target=" + joinPoint1.getTarget();
        if (AppPrefs.isLoggedIn()) {
            performBuy(__this, v, type, joinPoint1);
        } else {
            String authCode;
            String authId = annotation.moduleName();
            boolean redirecToLogin = annotation.jumpLogin();
            Object[] args = joinPoint1.getArgs();
            switch (authId) {
                case "trainingModule":
                case "courseModule":
                    if (args == null || args.length != 3 || !(args[0] instanceof BaseQuickAdapter)) {
                        authCode = null;
                        break;
                    } else {
                        // The item index is the third argument's string form. An item with a blank
                        // auth key skips the checks and buys at once.
                        ModuleBean moduleBean = (ModuleBean) ((BaseQuickAdapter) args[0]).getItem(Integer.valueOf(args[2].toString()));
                        if (StringUtils.isBlank(moduleBean.getAuthKey())) {
                            //无需验证
                            performBuy(__this, v, type, joinPoint1);
                            return;
                        }
                        authCode = moduleBean.getAuthKey();
                        break;
                    }
                case "wrongBook":
                    if (args == null || args.length != 3) {
                        authCode = null;
                        break;
                    } else {
                        try {
                            authCode = null;
                            // The unboxing cast throws ClassCastException for a non-Integer
                            // argument, and the catch below turns that into a null code. Values
                            // outside 0 to 3 also leave the code null.
                            switch ((Integer) args[2]) {
                                case 0:
                                    authCode = "01090100";
                                    break;
                                case 1:
                                    authCode = "01090200";
                                    break;
                                case 2:
                                    authCode = "01090300";
                                    break;
                                case 3:
                                    authCode = "01090400";
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            authCode = null;
                            break;
                        }
                        break;
                    }
                default:
                    authCode = authId;
                    break;
            }
            //判断对应权限
            if (StringUtils.isBlank(authCode)) {
                performBuy(__this, v, type, joinPoint1);
            } else if ("00000000".equals(authCode) || LoginChecker.isAuthorized(authCode)) {
                if (redirecToLogin) {//跳转登录页面
                    OneKeyLoginManager.getInstance().startLogin();
                    return;
                }
            } else {
                performBuy(__this, v, type, joinPoint1);
            }
        }
    }

    /**
     * 检查登录
     */
    private static final void checkLoginAspect(LiveCourseDetailActivity __this, View v, int type, JoinPoint joinPoint) {
        try {
            CheckLoginAspect aspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint joinPoint1 = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = loginCheckAnnotation;
            if (annotation == null) {
                annotation = LiveCourseDetailActivity.class.getDeclaredMethod("X9", View.class,
                        int.class).getAnnotation(CheckLogin.class);
                loginCheckAnnotation = annotation;
            }
            checkLoginAndBuy(__this, v, type, joinPoint, aspect, joinPoint1, (CheckLogin) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 检查是否是频繁点击加
     */
    private static final void checkSingleClick(LiveCourseDetailActivity __this, View v, int type, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1, SingleClick singleClick) {
        View adviewView = null;
        for (int i = 0; i < joinPoint1.getArgs().length; i++) {
            Object arg = joinPoint1.getArgs()[i];
            if (arg instanceof View) {
                adviewView = (View) arg;
            }
        }
        if (adviewView == null) {
            return;
        }
        String msg = "singleClick.length=" + singleClick.ignoreView().length;
        if (singleClick.ignoreView().length > 0) {
            int[] ignoreView = singleClick.ignoreView();
            int length = ignoreView.length;
            int i = 0;
            while (i < length) {
                // A view with id -1 (View.NO_ID) never matches the ignore list, so it always goes
                // through the interval check.
                if (adviewView.getId() != ignoreView[i] || adviewView.getId() == -1) {
                    i++;
                } else {
                    //不需要频繁点击加
                    checkLoginAspect(__this, v, type, joinPoint1);
                    return;
                }
            }
        }

        if (ClickUtils.isClickAllowed(adviewView, singleClick.clickIntervals())) {
            checkLoginAspect(__this, v, type, joinPoint1);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not, by casting it to the inferred type T.
     * The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
