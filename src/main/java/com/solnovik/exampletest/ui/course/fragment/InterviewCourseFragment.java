/*
 * Builds a course home screen out of a banner carousel, a grid of module shortcuts, a horizontal
 * list of series classes, and a tab strip kept in step with a ViewPager of tab pages. initView
 * sets up each list's adapter and listeners, then asks the presenter for index data. The presenter
 * answers through the CourseHomeView callbacks, which pour results into those adapters.
 * Pull-to-refresh and a pending-refresh flag read in onResume both reload without the reload
 * indicator. A draggable floating button can be placed on an AbsoluteLayout overlay inside
 * rl_root, and showHomeTitles switches its icon by live status.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.course.CourseTabAdapter;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.common.ClassBean;
import com.solnovik.exampletest.bean.common.DictBean;
import com.solnovik.exampletest.bean.common.TabNameBean;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.router.BannerRouter;
import com.solnovik.exampletest.ui.course.contract.CourseHomeContract;
import com.solnovik.exampletest.ui.course.adapter.CourseModuleAdapter;
import com.solnovik.exampletest.ui.course.adapter.CourseTabNameAdapter;
import com.solnovik.exampletest.ui.course.adapter.SeriseClassAdapter;
import com.solnovik.exampletest.ui.course.presenter.CourseIndexPresenter;
import com.solnovik.exampletest.ui.login.activity.XWebViewActivity;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.floatview.FloatDragHelper;
import com.solnovik.exampletest.widget.dialog.CourseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The presenter gets this fragment as its view, so every show* method below is a callback the
 * presenter may invoke after loadData or loadLiveStatus.
 */
public class InterviewCourseFragment extends BaseFragment<CourseIndexPresenter>
        implements CourseHomeContract.CourseHomeView {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.rv_free)
    RecyclerView rvFree;
    @BindView(R.id.rv_serise_class)
    RecyclerView rvSeriseClass;
    @BindView(R.id.tab_layout)
    RecyclerView tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.banner_view_dash)
    BannerViewPager<BannerBean> bannerViewDash;
    @BindView(R.id.tv_serise_title)
    TextView tvSeriseTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * The floating button's views, layout params, drag helper and bounds are all assigned in
     * initFloatView and addFloatToLayout, and stay null until then.
     */
    RelativeLayout floatView;
    RelativeLayout floatClickArea;
    AbsoluteLayout.LayoutParams layoutParams;
    FloatDragHelper floatDragHelper;
    Rect floatBounds;
    /**
     * A 10dp gap in pixels, used both to place the button away from the screen edges and passed to
     * the drag helper.
     */
    int floatMargin;
    /**
     * Set by hasFloatView once the tagged overlay is found; after that hasFloatView keeps
     * returning true.
     */
    boolean floatAdded;
    /**
     * Raised from outside through setPendingRefresh and consumed once by the next onResume.
     */
    private boolean pendingRefresh;

    /**
     * Created in initModuleList and initSeriesList only when their RecyclerViews are bound;
     * showModules and showClasses write into them without a null check.
     */
    CourseModuleAdapter moduleAdapter;
    SeriseClassAdapter seriesClassAdapter;

    /**
     * Created on the first setTabData call and reused afterwards, with only its dictionary list
     * swapped.
     */
    private CourseTabAdapter tabPagerAdapter;
    private CourseTabNameAdapter tabNameAdapter;
    /**
     * Built on the first showLiveDialog call and reused on every later call.
     */
    private CourseDialog liveDialog;
    private ImageView liveIcon;
    AbsoluteLayout absoluteLayout;


    @Override
    protected CourseIndexPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CourseIndexPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_index;
    }

    /**
     * Lists and tabs are set up before loadData(true) so that presenter results have adapters to
     * land in; only this first load passes true for the reload indicator.
     */
    @Override
    protected void initView(View rootView) {
        initBannerListener();
        initModuleList();
        initSeriesList();
        initTabs();
        loadData(true);
        // Pull-to-refresh goes to onRefresh, which reloads with isShowReload false.
        refreshLayout.setOnRefreshListener(refreshLayout -> InterviewCourseFragment.this.onRefresh(refreshLayout));
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        LogUtils.logDebugTagged("rrrrrr", "onFragmentResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the BannerRouter.requestBanner calls in the banner click handler, which
        // register work under this fragment.
        BannerRouter.disposeFor(this);
    }

    /**
     * Only triggers presenter.loadLiveStatus; nothing is released here.
     */
    private void releaseResources() {
        presenter.loadLiveStatus();
    }

    /**
     * The hasFloatView guard means the overlay and button are created at most once per rl_root.
     * The overlay is tagged "1000", which is the marker hasFloatView searches for.
     */
    private void initFloatView() {
        if (!hasFloatView(rl_root)) {
            // Inflated with no parent, so its layout params are supplied later when
            // addFloatToLayout adds it to the overlay.
            floatView = (RelativeLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.float_btn, null, false);
            liveIcon = floatView.findViewById(R.id.float_button);
            floatClickArea = floatView.findViewById(R.id.rl_root);
            absoluteLayout = new AbsoluteLayout(getActivity());
            absoluteLayout.setTag("1000");
            rl_root.addView(absoluteLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            floatMargin = MediaViewUtils.dipToPx(10.0F);
            addFloatToLayout();
        }
    }


    /**
     * Runs only while floatView has no parent. Placement waits for the overlay's first global
     * layout, because on-screen locations and sizes are not yet known before layout.
     */
    private void addFloatToLayout() {
        if (floatView.getParent() == null) {
            // Places the float button once the container has been laid out
            absoluteLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener is removed first so placement runs once; on a second
                            // layout pass addView would be called on a view that already has a
                            // parent, which throws IllegalStateException.
                            absoluteLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            floatBounds = new Rect();
                            int[] location = new int[2];
                            rl_root.getLocationOnScreen(location);
                            // The y position is the screen height minus twice the button height
                            // minus twice the margin. With a 1920px screen, a 150px button and a
                            // 30px margin, y = 1920 - 300 - 60 = 1560, and x = 1080 - 150 - 30 =
                            // 900 on a 1080px-wide screen, so the button starts near the
                            // bottom-right.
                            int height = MediaViewUtils.getScreenHeight(getActivity()) - MediaViewUtils.measureViewHeight(floatView) * 2 - floatMargin * 2;
                            layoutParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                                    AbsoluteLayout.LayoutParams.WRAP_CONTENT,
                                    (MediaViewUtils.getScreenWidth(getActivity()) - MediaViewUtils.measureViewWidth(floatView) - floatMargin),
                                    height);
                            absoluteLayout.addView(floatView, layoutParams);
                            // The bounds are rl_root's on-screen rectangle with the top pushed
                            // down by the status bar height; they are handed to the drag helper
                            // together with rl_root's raw top.
                            floatBounds.set(location[0],
                                    location[1] + MediaViewUtils.getStatusBarHeight(getActivity()),
                                    location[0] + rl_root.getWidth(),
                                    location[1] + rl_root.getHeight());
                            // The helper gets the same layoutParams object that positions the
                            // button, plus the margin and rl_root's screen top.
                            floatDragHelper = new FloatDragHelper(getActivity(), floatBounds, floatView, layoutParams, location[1], floatMargin);
                            floatDragHelper.setCallback(new FloatDragHelper.Callback() {
                                @Override
                                public void onDragStart() {
                                }

                                @Override
                                public void onDragChanged(int l, int t, int r, float gravity) {
                                }
                            });
                            // The same view gets the drag helper as its touch listener and a click
                            // listener, so whether a tap reaches onClick depends on what the
                            // helper's onTouch returns.
                            floatClickArea.setOnTouchListener(floatDragHelper);

                            floatClickArea.setOnClickListener(new View.OnClickListener() {

                                @CheckLogin(moduleName = "02110000")
                                @Override
                                public void onClick(View v) {
                                    AppRouter.openLiveCourse(getActivity());
                                }
                            });
                        }
                    });
        }
    }


    /**
     * Only the first call creates the dialog and its listener, and confirming opens the live
     * course screen. Each call, including the first, sets the current course name and shows the
     * dialog.
     */
    private void showLiveDialog(String title) {
        if (null == liveDialog) {
            liveDialog = new CourseDialog(getActivity(), new CourseDialog.CourseListener() {
                @CheckLogin(moduleName = "02110000")
                @Override
                public void onConfirm() {
                    AppRouter.openLiveCourse(getActivity());
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        liveDialog.setCourseName(title);
        liveDialog.show();
    }

    private void initBannerListener() {
        if (null == bannerViewDash) {
            return;
        }

        bannerViewDash.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @CheckLogin(moduleName = "02010000")
            @Override
            public void onPageClick(View clickedView, int position) {
                // The bean is taken from the banner's current data at the clicked position. A
                // non-blank URL takes priority and opens a web page with the bean's title.
                // Otherwise a non-empty link_path is resolved through BannerRouter, scoped to this
                // fragment. With neither set, the click does nothing.
                BannerBean bean = bannerViewDash.getData().get(position);
                if (StringUtils.isNotBlank(bean.getUrl())) {
                    XWebViewActivity.start(getContext(), bean.getTitle(), bean.getUrl());
                } else if (bean != null && !TextUtils.isEmpty(bean.getLink_path())) {
                    BannerRouter.requestBanner(getActivity(), InterviewCourseFragment.this, bean.getId(), bean.getLink_path());
                }
            }

        });
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On tablets the banner is rebuilt from a fresh list holding its current items, so its
        // pages are created again after the configuration change.
        if (MediaViewUtils.isTablet(getContext())) {

            List<BannerBean> list = new ArrayList<>();
            for (BannerBean bannerBean : bannerViewDash.getData()) {
                list.add(bannerBean);
            }
            bannerViewDash.create(list);
        }
    }

    /**
     * Showing any message also stops both the refresh and the load-more indicators, so a load that
     * ends in a message does not leave a spinner running.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public static InterviewCourseFragment newInstance() {
        return new InterviewCourseFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after a single reload, so each setPendingRefresh(true) causes one
        // reload at most.
        if (pendingRefresh) {
            loadData(false);
            pendingRefresh = false;
        }
    }

    /**
     * status must be non-null. Status "2" shows the live icon and opens the dialog only for a
     * non-empty title that differs from the one stored in AppPrefs.getLiveCourse(). Any other
     * status shows the list icon, and the icon is made visible in both cases.
     */
    @Override
    public void showHomeTitles(String title, String status) {
        if (status.equals("2")) {
            liveIcon.setImageResource(R.mipmap.iv_course_liveing);
            if (!TextUtils.isEmpty(title)) {
                if (!AppPrefs.getLiveCourse().equals(title)) {
                    showLiveDialog(title);
                }
            }

        } else {
            liveIcon.setImageResource(R.mipmap.iv_course_livelist);
        }
        liveIcon.setVisibility(View.VISIBLE);

    }

    @Override
    public void showDicts(List<DictBean> list) {
        // The refresh indicator is finished even when the list is null, in which case the tabs are
        // left unchanged.
        refreshLayout.finishRefresh();
        if (null != list) {
            setTabData(list);
        }
    }

    @Override
    public void showMockIsSign(MockIsSign bean) {
        // The sign-up screen is opened with true only when the status is exactly "1".
        AppRouter.openMockSignUp(getActivity(), bean.getStatus().equals("1"));
    }

    @Override
    public void showClasses(String title, List<ClassBean> list) {
        // The title is set and the adapter data replaced on every call; the list scrolls back to
        // the first item only when there is at least one class.
        tvSeriseTitle.setText(title);
        seriesClassAdapter.setNewData(list);
        if (null != list && list.size() > 0) {
            rvSeriseClass.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showModules(List<ModuleBean> list) {
        moduleAdapter.setNewData(list);
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        // A null or empty list is ignored, so the banners already shown stay in place.
        if (null != list && list.size() > 0) {
            bannerViewDash.create(list);
        }
    }


    /**
     * Makes one tab name per DictBean content and preselects the first. For example, three
     * dictionaries give three tabs with index 0 selected, and both the strip and the pager are
     * reset to position 0. The first call creates the pager adapter; later calls hand it the new
     * list and clear its cached fragments.
     */
    private void setTabData(List<DictBean> list) {
        //设置tabs
        List<TabNameBean> dataList = new ArrayList<>();
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                TabNameBean tabNameBean = new TabNameBean();
                tabNameBean.setName(list.get(i).getContent());
                if (i == 0) {
                    tabNameBean.setSelected(true);
                }
                dataList.add(tabNameBean);
            }
            //初始化tabsAdapter
            tabNameAdapter.setNewData(dataList);
            tabLayout.smoothScrollToPosition(0);
            vpCourse.setCurrentItem(0);
        }

        if (null == tabPagerAdapter) {
            tabPagerAdapter = new CourseTabAdapter(getChildFragmentManager(), list);
            vpCourse.setAdapter(tabPagerAdapter);
            // Keeps one page on each side of the current one alive.
            vpCourse.setOffscreenPageLimit(1);
        } else {
            tabPagerAdapter.setDictList(list);
            tabPagerAdapter.clearFragments();
        }
    }

    /**
     * The strip and pager follow each other in both directions: a page change selects and scrolls
     * to the matching tab, and a tab click goes through onTabItemClick to change the page.
     */
    private void initTabs() {
        if (null == tabLayout) {
            return;
        }
        tabNameAdapter = new CourseTabNameAdapter();
        tabLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabLayout.setAdapter(tabNameAdapter);
        tabNameAdapter.setOnItemClickListener((adapter, view, position) -> InterviewCourseFragment.this.onTabItemClick(adapter, view, position));
        vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabNameAdapter.setSelectedPosition(position);
                tabLayout.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initModuleList() {
        if (null == rvFree) {
            return;
        }
        // A four-column grid. A click sends the module's value as "type", its title, and
        // courseType "2" to the target URI the module carries.
        rvFree.setLayoutManager(new GridLayoutManager(getContext(), 4));
        moduleAdapter = new CourseModuleAdapter();
        rvFree.setAdapter(moduleAdapter);
        moduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin(moduleName = "courseModule")
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModuleBean moduleBean = moduleAdapter.getItem(position);
                if (null != moduleBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", moduleBean.getValue());
                    bundle.putString("title", moduleBean.getTitle());
                    bundle.putString("courseType", "2");
                    AppRouter.dispatchPushUri(getActivity(), moduleBean.getTarget(), bundle);
                }
            }
        });
    }

    private void initSeriesList() {
        if (null == rvSeriseClass) {
            return;
        }
        rvSeriseClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        seriesClassAdapter = new SeriseClassAdapter();
        rvSeriseClass.setAdapter(seriesClassAdapter);
        seriesClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin(moduleName = "02060000")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with an empty id open the empty-course screen by name. Otherwise type 1
                // opens the long-course detail, type 2 the interview course, and type 3 the core
                // method list. Any other type does nothing.
                ClassBean classBean = seriesClassAdapter.getItem(position);
                if (null == classBean) {
                    return;
                }
                if (TextUtils.isEmpty(classBean.getId())) {
                    AppRouter.openCourseEmpty(getActivity(), classBean.getName());
                } else {
                    if (classBean.getType() == 1) {
                        AppRouter.openLongCourseDetail(getActivity(), classBean.getId());
                    } else if (classBean.getType() == 2) {
                        AppRouter.openInterviewCourse(getActivity(), classBean.getId());
                    } else if (classBean.getType() == 3) {
                        AppRouter.openCoreMethodList(getContext());
                    }
                }
            }
        });
    }

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on the tab that is already selected does nothing. Otherwise the page changes
        // first, then the tab is marked selected.
        if (!tabNameAdapter.isPositionSelected(position)) {
            vpCourse.setCurrentItem(position);
            tabNameAdapter.setSelectedPosition(position);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * isShowReload is true only for the first load from initView; refresh paths pass false.
     */
    public void loadData(boolean isShowReload) {
        LogUtils.logDebugTagged("dddewwszz", "initDataCourseFragment");
        presenter.loadIndex(2, isShowReload);
    }

    /**
     * Lets other code ask for a reload on this fragment's next onResume.
     */
    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    // Looks for the float container tagged "1000" among the direct children
    public boolean hasFloatView(ViewGroup parent) {
        int count = parent.getChildCount();
        View view;
        for (int i = 0; i < count; i++) {
            view = parent.getChildAt(i);
            if (view.getTag() != null && String.valueOf(view.getTag()).equals("1000")) {
                LogUtils.logInfoTagged("已存在", String.valueOf(view.getTag()));
                floatAdded = true;
                return true;
            }
        }
        // When no tagged child is found, the earlier result is returned, so once the overlay has
        // been found this stays true even if it is no longer a child.
        return floatAdded;
    }
}
