/*
 * Home training screen that shows a banner carousel, a marquee of notice lines, a four-column grid
 * of at most 12 modules and a tab pager of training categories, all filled by
 * MainTrainingPresenter through the HomeView callbacks. refreshData asks the presenter for trainee
 * info and main-training data. It runs on first view setup, on pull-to-refresh and whenever the
 * event bus posts login or logout. Module and notice taps pass through hand-built AspectJ join
 * points into checkModuleLogin and checkNoticeLogin, which apply the same login gate as the
 * listener classes before openModuleTarget or openBannerHistory runs. Lifecycle callbacks start
 * and stop the carousel loop and the marquee, and onDestroy releases the event subscription.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.AppConfig;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.LoginChecker;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.auth.CheckLoginAspect;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.MethodBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.callback.TabClassBeanCallback;
import com.solnovik.exampletest.click2.NoDoubleClickListener;
import com.solnovik.exampletest.permission.repository.TabClassRepository;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.router.BannerRouter;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.ui.banner.BannerDetailActivity;
import com.solnovik.exampletest.ui.banner.BannerHistoryUpdateActivity;
import com.solnovik.exampletest.ui.common.contract.HomeContract;
import com.solnovik.exampletest.ui.login.activity.CodeLoginActivity;
import com.solnovik.exampletest.ui.training.adapter.BannerAdapter;
import com.solnovik.exampletest.ui.training.adapter.MainTrainingTabAdapter;
import com.solnovik.exampletest.ui.training.adapter.ModuleAdapter;
import com.solnovik.exampletest.ui.training.presenter.MainTrainingPresenter;
import com.solnovik.exampletest.utils.GridMainItemDecoration;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MainTrainingFragment extends BaseFragment<MainTrainingPresenter> implements HomeContract.HomeView {
    private static final String TAG = "MainTrainingFragment";
    /**
     * Static part for the module-tap join point. initJoinPoints sets it once in the static
     * initializer, and every g6 call uses it.
     */
    private static JoinPoint.StaticPart clickModuleJoinPoint;
    /**
     * CheckLogin annotation of g6, read by reflection on the first module tap and then reused.
     */
    private static Annotation clickModuleAnnotation;
    /**
     * Static part for the notice-tap join point, used by every Y6 call.
     */
    private static JoinPoint.StaticPart pushNoticeJoinPoint;
    /**
     * CheckLogin annotation of Y6, cached on the first notice tap.
     */
    private static Annotation pushNoticeAnnotation;

    @BindView(R.id.unread_msg_number)
    View unread_msg_number;
    @BindView(R.id.mv_notice)
    MarqueeView mvNotice;
    @BindView(R.id.banner_view_dash)
    BannerViewPager<BannerBean> bannerViewDash;

    @BindView(R.id.rv_module)
    RecyclerView rvModule;
    /**
     * Created on the first showModules call and reused afterwards; while it is null, the grid has
     * not been set up yet.
     */
    private ModuleAdapter moduleAdapter;

    @BindView(R.id.constraintlayout)
    ConstraintLayout constraintlayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.viewpager2)
    ViewPager2 viewPager2;

    /**
     * Built lazily on the first filter tap with the tab list known at that moment, then reused for
     * later taps.
     */
    private ChooseTabDialogFragment tabDialog;
    private TabClassRepository classRepository;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private MainTrainingTabAdapter tabAdapter;
    private TabLayoutMediator tabMediator;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Current tab list, set by showMethods and handed to the filter dialog when the dialog is
     * first created.
     */
    private List<TabClassBean> tabClassBeans;
    /**
     * Event-bus subscription created in initView and disposed in onDestroy.
     */
    private Disposable subscription;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;

    public static MainTrainingFragment newInstance() {
        return new MainTrainingFragment();
    }

    @Override
    protected MainTrainingPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new MainTrainingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_training;
    }

    @Override
    protected void initView(@NonNull View rootView) {
        // Subscribes before the first refresh. The names "login" and "login_out" both trigger
        // refreshData; every other name is ignored.
        subscription = EventBus.getInstance().observe(NamedBundle.class)
                .subscribe(rxMessage -> {
                    String action = rxMessage.getName();
                    switch (action) {
                        case "login":
                        case "login_out": {
                            //如果是退出或登录，就重新获取学习数据
                            refreshData();
                            break;
                        }
                    }
                });
        //初始化调用
        refreshData();
        // Attaches the click listener, the adapter and the display settings to the carousel;
        // showBanners supplies the data later through create(beans).
        initBanner();

        // The search and date icons use listener classes that apply the login gate and the
        // debounce check themselves.
        ivSearch.setOnClickListener(new SearchClickListener(this));

        ivDate.setOnClickListener(new CalendarClickListener(this));

        // Pull-to-refresh reloads both data sets and forces the spinner closed after 2000 ms, even
        // if neither showBanners nor showError has finished it.
        refreshLayout.setOnRefreshListener(layout -> {
            refreshData();
            refreshLayout.postDelayed(() -> refreshLayout.finishRefresh(), 2000L);
        });

        // showMethods and the filter dialog both use this repository, so it must be assigned
        // before either of them runs.
        classRepository = TabClassRepository.getInstance();

        tv_title.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (AppConfig.enabled) {
                }
            }
        });
        tv_course_title.setOnClickListener(new CourseTitleClickListener());
    }

    /**
     * Two independent presenter requests; their results arrive through the HomeView callbacks such
     * as showBanners, showModules, showNames and showMethods.
     */
    public void refreshData() {
        presenter.loadTraineeInfo();
        presenter.loadMainTraining();
    }

    private void initBanner() {

        // Taps go through BannerPageListener's login gate before the banner opens.
        bannerViewDash.setOnPageClickListener(new BannerPageListener(this));

        // Autoplay loops with a 5000 ms interval between pages and a 1000 ms scroll. The corner
        // radius and slider gap are 5 dp converted to pixels, and the page margin and reveal width
        // both come from the dp_10 dimension.
        bannerViewDash.setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorStyle(0)
                .setIndicatorGravity(0)
                .setRoundCorner(DensityUtils.dp2px(5))
                .setIndicatorSliderGap(DensityUtils.dp2px(5))
                .setScrollDuration(1000)
                .setInterval(5000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setIndicatorSliderColor(getResources().getColor(R.color.banner_indicator_selected_color), Color.WHITE)
                .setAdapter(new BannerAdapter())
                .create();
    }

    @Override
    public void showKeywords(List<String> list) {

    }

    @Override
    public void showBanners(List<BannerBean> beans) {
        // Finishes the pull-to-refresh spinner as soon as banners arrive. A null or empty list
        // leaves the banners already shown in place.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (beans != null && beans.size() > 0) {
            bannerViewDash.create(beans);
        }
    }

    @Override
    public void showModules(List<ModuleBean> moduleBeanList) {
        // The first call builds the grid. For example, 15 modules are cut to subList(0, 12), which
        // gives items 0 to 11 shown as three rows of four, while 8 modules are shown as they are.
        if (moduleAdapter == null) {
            if (moduleBeanList.size() > 12) {
                // 只取前12个模块
                moduleAdapter = new ModuleAdapter(moduleBeanList.subList(0, 12));
            } else {
                moduleAdapter = new ModuleAdapter(moduleBeanList);
            }
            // The layout manager and item decoration are set only on this first call; adding the
            // decoration again on each refresh would stack another one on the RecyclerView.
            rvModule.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rvModule.addItemDecoration(new GridMainItemDecoration(4, DensityUtils.dp2px(40), 0, 0, false));
            rvModule.setAdapter(moduleAdapter);
            moduleAdapter.setOnItemClickListener(new ModuleClickListener(this));
        } else {
            // Later calls swap the data in place with the same 12-item cap and keep the existing
            // layout manager and decoration.
            moduleAdapter.setNewData(moduleBeanList.size() > 12 ? moduleBeanList.subList(0, 12) : moduleBeanList);
        }
    }

    /**
     * Last step of a module tap, reached only after checkModuleLogin lets it through. It reads the
     * item from moduleAdapter by position and does nothing for a null item. For the mock-exam
     * target it asks the presenter for the sign-up status; for any other target it opens the URI
     * through AppRouter.openUri.
     */
    private static final void openModuleTarget(MainTrainingFragment mainTrainingFragment, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {

        ModuleBean moduleBean = mainTrainingFragment.moduleAdapter.getItem(position);
        if (moduleBean != null) {
            if(moduleBean.getTarget().equals("shangan://push.mockexam")) {
                //点击模考大赛
                mainTrainingFragment.presenter.loadMockSignStatus();
            } else {
                AppRouter.openUri(mainTrainingFragment.getContext(),moduleBean.getTarget());
            }
        }
    }

    @Override
    public void showNames(List<String> infos, boolean hasUnRead) {
        // A null or empty list leaves the marquee and the unread badge unchanged. Otherwise the
        // badge's visibility follows hasUnRead.
        if (infos != null && infos.size() > 0) {
            unread_msg_number.setVisibility(hasUnRead ? View.VISIBLE : View.GONE);
            mvNotice.startWithList(infos);
            // Ignores which item was tapped: every item goes through Y6 and its login gate to the
            // same history screen.
            mvNotice.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    Y6();
                }
            });
        }
    }

    /**
     * Runs once the notice login gate passes. It starts BannerHistoryUpdateActivity through a new
     * ActivityResultHelper bound to the host activity, and BannerHistoryCallback reloads the
     * notices when a result comes back.
     */
    private static final void openBannerHistory(MainTrainingFragment mainTrainingFragment, JoinPoint joinPoint) {

        Intent intent = new Intent(mainTrainingFragment.getActivity(), BannerHistoryUpdateActivity.class);
        ActivityResultHelper resultHelper = new ActivityResultHelper(mainTrainingFragment.getActivity());
        resultHelper.launchForResult(intent, new BannerHistoryCallback(mainTrainingFragment));
    }

    @Override
    public void showMethods(List<MethodBean> meansTrainingBeans) {
        // Ignores the presenter's list and builds the tabs from TabClassRepository instead.
        classRepository.loadTabClasses(new TabClassBeanCallback() {
            @Override
            public void onTabClassesLoaded(List<TabClassBean> tabClassBeans) {
                LogUtils.d("ssssewee",tabClassBeans.size()+"个数");
                // When the repository is empty, five fixed id and name pairs are saved and used as
                // the tabs.
                if (tabClassBeans.size() == 0) {
                    List<TabClassBean> tabClassBeans1 = new ArrayList<>();
                    tabClassBeans1.add(new TabClassBean("00000000000000000001001800010000","言语理解"));
                    tabClassBeans1.add(new TabClassBean("00000000000000000001001800020000","数量关系"));
                    tabClassBeans1.add(new TabClassBean("00000000000000000001001800030000","判断推理"));
                    tabClassBeans1.add(new TabClassBean("00000000000000000001001800040000","资料分析"));
                    tabClassBeans1.add(new TabClassBean("00000000000000000001001800050000","常识判断"));

                    classRepository.saveTabClasses(tabClassBeans1);
                    // Kept in the field so that the filter dialog opens with the same list that
                    // built the tabs.
                    MainTrainingFragment.this.tabClassBeans = tabClassBeans1;
                    refreshTabs(tabClassBeans1);
                } else {
                    // A non-empty repository list is used as it is, in stored order.
                    MainTrainingFragment.this.tabClassBeans = tabClassBeans;
                    refreshTabs(MainTrainingFragment.this.tabClassBeans);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mvNotice != null) {
            mvNotice.startFlipping();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Stops the loop and disposes the event subscription unless it is already disposed. It
        // then calls BannerRouter.disposeFor with the same fragment that BannerPageListener passes
        // to requestBanner, all before the base class runs onDestroy.
        if (bannerViewDash != null) {
            bannerViewDash.stopLoop();
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        BannerRouter.disposeFor(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mvNotice != null) {
            mvNotice.stopFlipping();
        }
    }

    @Override
    public void showError(String msg) {
        // Ends both the refresh and load-more states, so a failed request does not leave the
        // spinner running until the 2000 ms timer.
        super.showError(msg);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.constraintlayout, R.id.iv_filter})
    public void onViewClicked(View view) {
        // The notice container goes through Y6 just like the marquee items. The filter icon builds
        // the tab dialog once and shows it only when it is not added, not visible and not being
        // removed, which avoids showing one dialog instance twice.
        switch (view.getId()) {
            case R.id.constraintlayout:
                Y6();
                break;
            case R.id.iv_filter:
                if (tabDialog == null) {
                    tabDialog = ChooseTabDialogFragment.newInstance(tabClassBeans);
                    tabDialog.setOnTabChosenListener(new ChooseTabDialogFragment.OnTabChosenListener() {
                        @Override
                        public void onTabChosen(List<TabClassBean> tabClassBeans) {
                            // 过滤,重新赋值，并刷新
                            classRepository.saveTabClasses(tabClassBeans);
                            // The chosen list is saved and the pager is rebuilt; the tabClassBeans
                            // field is not reassigned here.
                            setupTabs(tabClassBeans);
                        }
                    });
                }
                if (!tabDialog.isAdded() && !tabDialog.isVisible() && !tabDialog.isRemoving()) {
                    tabDialog.show(getChildFragmentManager(), TAG);
                }
                break;
        }
    }

    /**
     * Rebuilds the whole pager, making one new NewBieTrainingFragment (the class-id page) per tab, keyed by tab
     * id and in list order. Does nothing once the view is gone.
     */
    private void setupTabs(List<TabClassBean> tabClassBeans) {
        // Returns early when the pager view is gone, so late repository callbacks do nothing.
        if (viewPager2 == null) {
            return;
        }
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to two pages on each side of the current tab created.
        viewPager2.setOffscreenPageLimit(2);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabClassBeans.size(); i++) {
            fragments.add(NewBieTrainingFragment.newInstance(tabClassBeans.get(i).getId()));
        }

        if (tabMediator != null) {
            // The previous mediator is detached before the adapter is replaced, so it stops
            // syncing the TabLayout with the old adapter.
            tabMediator.detach();
        }
        tabAdapter = new MainTrainingTabAdapter(this, tabClassBeans, fragments);
        viewPager2.setAdapter(tabAdapter);

        //监听选中项，便于设置字体加粗
        if (tabSelectedListener != null) {
            // Removing the previous listener stops each rebuild from adding another styling
            // listener to the same TabLayout.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on the custom view set in onConfigureTab. Selected text is bold at 18 sp
                // and unselected text is normal at 14 sp.
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_laber_tv);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP , 18);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.tab_laber_tv);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP , 14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        //将TabLayout与ViewPage2关联起来。
        tabMediator = new TabLayoutMediator(tabLayout, viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            //创建Tab配置类
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Inflated with a null parent and set as the tab's custom view. The label is the
                // tab name at the same position in the adapter's list.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_class_tab, null);
                TextView tabText = (TextView) view.findViewById(R.id.tab_laber_tv);
                tabText.setText(tabAdapter.getTabClasses().get(position).getName());
                tab.setCustomView(view);
            }
        });
        //记得调用attach方法来生效
        tabMediator.attach();
        //默认选中第一个
        if (tabLayout.getTabCount() > 0) {
            // Selects tab 0 when tabs exist; an empty list leaves nothing selected.
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }

    /**
     * banner跳转
     */
    @Override
    public void showBannerSkip(BannerSkipBean bannerSkipBean) {
        // A null bean is ignored. "interview_class" and any type not listed here do nothing.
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
                case "mock_match":
                    //点击模考大赛
                    presenter.loadMockSignStatus();
                    break;
            }
        }
    }

    @Override
    public void showMockIsSign(MockIsSign mockIsSign) {
        // Only the exact string "1" passes true to openMockSignUp; any other value passes false.
        if (mockIsSign.getIsMockEnroll().equals("1")) {
            AppRouter.openMockSignUp(getActivity(), true);
        } else {
            AppRouter.openMockSignUp(getActivity(), false);
        }
    }

    public void refreshTabs(List<TabClassBean> tabClassBeans) {
        // Public entry used by showMethods; it forwards to setupTabs unchanged.
        setupTabs(tabClassBeans);
    }

    static {
        // Builds both static join-point descriptions when the class loads, before any g6 or Y6
        // call needs them.
        initJoinPoints();
    }

    @CheckLogin(moduleName = "trainingModule")
    final void g6(BaseQuickAdapter adapter, View view, int position) {

        try {
            JoinPoint.StaticPart staticPart = clickModuleJoinPoint;
            Object[] args = {adapter, view, Conversions.intObject(position)};
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            CheckLoginAspect loginAspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickModuleAnnotation;
            if (annotation == null) {
                // Looks up the method by its exact parameter types; a signature change throws
                // NoSuchMethodException, which is rethrown unchecked below.
                annotation = MainTrainingFragment.class.getDeclaredMethod("g6", new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}).getAnnotation(CheckLogin.class);
                clickModuleAnnotation = annotation;
            }
            checkModuleLogin(this, adapter, view, position, joinPoint, loginAspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @CheckLogin(moduleName = "01040000")
    public void Y6() {

        try {
            JoinPoint.StaticPart staticPart = pushNoticeJoinPoint;
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            CheckLoginAspect loginAspect = CheckLoginAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = pushNoticeAnnotation;
            if (annotation == null) {
                annotation = MainTrainingFragment.class.getDeclaredMethod("Y6", new Class[0]).getAnnotation(CheckLogin.class);
                pushNoticeAnnotation = annotation;
            }
            checkNoticeLogin(this, joinPoint, loginAspect, proceedingJoinPoint, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A logged-in user goes straight to openModuleTarget. Otherwise moduleName is
     * "trainingModule", so the item is read from args[0] at index args[2]; a tap at position 3
     * gives Integer.valueOf("3") = 3 and that item's auth key. An empty key opens the module at
     * once. For a non-empty key, a true result from LoginChecker.isAuthorized blocks the tap and
     * may open the code-login screen, while a false result opens the module.
     */
    private static final void checkModuleLogin(MainTrainingFragment mainTrainingFragment, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, CheckLoginAspect loginAspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        Log.d("TAG", "joinPoint.target=" + proceedingJoinPoint.getTarget());
        if (AppPrefs.isLoggedIn()) {
            openModuleTarget(mainTrainingFragment, adapter, view, position, proceedingJoinPoint);
            return;
        }
        String value = checkLogin.moduleName();
        boolean needLogin = checkLogin.jumpLogin();
        Object[] args = proceedingJoinPoint.getArgs();
        String authKey = null;
        switch (value) {
            case "trainingModule":
            case "courseModule": {
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) args[0];
                    // args[2] is the boxed position; toString and Integer.valueOf turn it back
                    // into the adapter index.
                    ModuleBean moduleBean = (ModuleBean) quickAdapter.getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(moduleBean.getAuthKey())){
                        openModuleTarget(mainTrainingFragment, adapter, view, position, proceedingJoinPoint);
                        return;
                    }
                    authKey = moduleBean.getAuthKey();
                }
                break;
            }
            case "wrongBook": {
                if (args != null && args.length == 3) {
                    try {
                        int type = (Integer) args[2];
                        switch (type) {
                            case 0:
                                authKey = "01090100";
                                break;
                            case 1:
                                authKey = "01090200";
                                break;
                            case 2:
                                authKey = "01090300";
                                break;
                            case 3:
                                authKey = "01090400";
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                authKey = value;
                break;
            }
        }
        if (StringUtils.isEmpty(authKey)) {
            openModuleTarget(mainTrainingFragment, adapter, view, position, proceedingJoinPoint);
        } else if (LoginChecker.isAuthorized(authKey)) {
            // The code-login screen is not opened again while CodeLoginActivity is already
            // current, and it is not opened at all unless jumpLogin is set.
            if (needLogin && !(AppManager.getInstance().getCurrentActivity() instanceof CodeLoginActivity)) {
                AppRouter.openCodeLogin(AppApplication.getAppContext());
            }
        } else {
            openModuleTarget(mainTrainingFragment, adapter, view, position, proceedingJoinPoint);
        }
    }

    /**
     * Applies the same gate as checkModuleLogin, with openBannerHistory as the pass-through
     * action. Y6's join point has no arguments, so neither the trainingModule nor the wrongBook
     * branch can find data. The default case therefore turns "01040000" into the key.
     */
    private static final void checkNoticeLogin(MainTrainingFragment mainTrainingFragment, JoinPoint joinPoint, CheckLoginAspect loginAspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        Log.d("TAG", "joinPoint.target=" + proceedingJoinPoint.getTarget());
        if (AppPrefs.isLoggedIn()) {
            openBannerHistory(mainTrainingFragment, proceedingJoinPoint);
            return;
        }
        String value = checkLogin.moduleName();
        boolean needLogin = checkLogin.jumpLogin();
        Object[] args = proceedingJoinPoint.getArgs();
        String authKey = null;
        switch (value) {
            case "trainingModule":
            case "courseModule": {
                if (args != null && args.length == 3 && args[0] instanceof BaseQuickAdapter) {
                    BaseQuickAdapter quickAdapter = (BaseQuickAdapter) args[0];
                    ModuleBean moduleBean = (ModuleBean) quickAdapter.getItem(Integer.valueOf(args[2].toString()));
                    if (StringUtils.isEmpty(moduleBean.getAuthKey())){
                        openBannerHistory(mainTrainingFragment, proceedingJoinPoint);
                        return;
                    }
                    authKey = moduleBean.getAuthKey();
                }
                break;
            }
            case "wrongBook": {
                if (args != null && args.length == 3) {
                    try {
                        int type = (Integer) args[2];
                        switch (type) {
                            case 0:
                                authKey = "01090100";
                                break;
                            case 1:
                                authKey = "01090200";
                                break;
                            case 2:
                                authKey = "01090300";
                                break;
                            case 3:
                                authKey = "01090400";
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                authKey = value;
                break;
            }
        }
        // An empty key, or one that LoginChecker.isAuthorized rejects, opens the history screen;
        // an accepted key stops the tap.
        if (StringUtils.isEmpty(authKey)) {
            openBannerHistory(mainTrainingFragment, proceedingJoinPoint);
        } else if (LoginChecker.isAuthorized(authKey)) {
            if (needLogin && !(AppManager.getInstance().getCurrentActivity() instanceof CodeLoginActivity)) {
                AppRouter.openCodeLogin(AppApplication.getAppContext());
            }
        } else {
            openBannerHistory(mainTrainingFragment, proceedingJoinPoint);
        }
    }

    private static void initJoinPoints() {
        // The signatures recorded here only describe the join points. g6 and Y6 hand these static
        // parts to Factory.makeJP, while the annotation lookups use the method names g6 and Y6.
        Factory factory = new Factory("MainTrainingFragment.java", MainTrainingFragment.class);
        clickModuleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clickModule", "com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 290);
        pushNoticeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushNotice", "com.solnovik.exampletest.ui.training.fragment.MainTrainingFragment", "", "", "", "void"), 323);
    }

    /**
     * The unchecked generic cast lets g6 and Y6 rethrow checked reflection exceptions without
     * declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
