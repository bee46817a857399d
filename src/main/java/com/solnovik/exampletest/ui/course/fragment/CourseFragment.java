/*
 * Builds the course home screen: a banner pager, a four-column grid of free modules, a horizontal
 * list of series classes, a tab strip paired with a ViewPager of course tabs, and a draggable
 * floating button laid over the root layout. initView wires the adapters and click listeners, then
 * asks CourseIndexPresenter for the index; the presenter answers through the show callbacks, which
 * fill each section and stop the pull-to-refresh spinner. The listener classes in this package
 * read package-private fields such as bannerViewDash, moduleAdapter, seriesAdapter and the float
 * fields, so those must stay non-private. A refresh can be deferred with setPendingRefresh and
 * then runs on the next onResume.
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
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.widget.floatwindow.FloatTouchHelper;
import com.solnovik.exampletest.widget.dialog.CourseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 首页
 */
public class CourseFragment extends BaseFragment<CourseIndexPresenter> implements CourseHomeContract.CourseHomeView {
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.do_refresh_main)
    SmartRefreshLayout refreshLayout;//刷新
    @BindView(R.id.banner_view_dash)
    BannerViewPager<BannerBean> bannerViewDash;

    //-----------------------------------------------首页底部模块
    @BindView(R.id.tablayout)
    RecyclerView tabLayout;
    @BindView(R.id.rv_free)
    RecyclerView rvFree;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    private CourseTabAdapter tabPagerAdapter;//选项卡
    CourseModuleAdapter moduleAdapter;//免费模块
    private CourseTabNameAdapter tabNameAdapter;//选项卡
    //-----------------------------------------------系列班型切换
    @BindView(R.id.rv_serise_class)
    RecyclerView rvSeriseClass;
    @BindView(R.id.tv_serise_title)
    TextView tvSeriseTitle;
    SeriseClassAdapter seriesAdapter;


    /**
     * Created on the first live prompt and reused afterwards, with only its course name changed
     * before each show.
     */
    private CourseDialog loginDialog;
    //-----------------------------------------------滑动浮窗


    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    /**
     * Latches to true once hasFloatViewIn finds the tagged layer; nothing in this class sets it
     * back to false.
     */
    boolean hasFloatView;
    /**
     * The float fields are filled in two stages: initFloatView inflates floatView and creates
     * floatContainer, then FloatLayoutListener sets floatRect, floatParams and floatHelper after
     * the first layout pass.
     */
    RelativeLayout floatView;
    RelativeLayout floatClickArea;
    AbsoluteLayout floatContainer;
    Rect floatRect;
    /**
     * Pixel value of 10dp, used as the gap from the screen edges and passed on to
     * FloatTouchHelper.
     */
    int floatMargin;
    AbsoluteLayout.LayoutParams floatParams;
    FloatTouchHelper floatHelper;

    /**
     * Icon inside the inflated float layout, switched by showHomeTitles between the live and
     * live-list images.
     */
    private ImageView floatButton;

    //创建浮窗
    private void initFloatView() {


        // The check looks for a child carrying the "1000" tag, so a second initView on the same
        // root does not stack another float layer.
        if (!hasFloatViewIn(rl_root)) {
            floatView = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.float_btn, null, false);
            floatButton = floatView.findViewById(R.id.float_button);
            floatClickArea = floatView.findViewById(R.id.rl_root);//浮窗上的点击区域

            //浮动层
            floatContainer = new AbsoluteLayout(getActivity());
            // This tag is the marker hasFloatViewIn searches for; both places must use the same
            // string.
            floatContainer.setTag("1000");
            // The layer covers rl_root, so the button can sit
            // anywhere over it.
            rl_root.addView(floatContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //间距10dp
            floatMargin = MediaViewUtils.dipToPx(10.0F);

            // The button itself is added later, once the container has been laid out and sizes can
            // be measured.
            addFloatOnLayout();
        }

    }

    @Override
    public void showClasses(String title, List<ClassBean> data) {
        tvSeriseTitle.setText(title);
        seriesAdapter.setNewData(data);
        // Scroll back to the first class only when there is something to show; on null or empty
        // data only the title and adapter update run.
        if (data != null && data.size() > 0) {
            rvSeriseClass.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showHomeTitles(String classTts, String state) {

        // State "2" selects the live icon and any other value the live-list icon; state must not
        // be null, since equals is called on it.
        if (state.equals("2")) {
            floatButton.setImageResource(R.mipmap.iv_course_liveing);
            // The dialog opens only for a non-empty title that differs from the one returned by
            // AppPrefs.getLiveCourse, so a title equal to the stored one does not prompt.
            if (!TextUtils.isEmpty(classTts) && !AppPrefs.getLiveCourse().equals(classTts)) {
                showLiveDialog(classTts);
            }

        } else {

            floatButton.setImageResource(R.mipmap.iv_course_livelist);
        }
        floatButton.setVisibility(View.VISIBLE);
    }


    /**
     * 添加浮窗
     */
    private void addFloatOnLayout() {
        // Only while floatView has no parent is a one-shot layout listener registered;
        // FloatLayoutListener removes itself and attaches the view, so a call after that adds
        // nothing.
        if (floatView.getParent() == null) {

            ViewTreeObserver vto = floatContainer.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new FloatLayoutListener(this));
        }
    }


    private void showLiveDialog(String tilte) {
        if (loginDialog == null) {
            loginDialog = new CourseDialog(getActivity(), new LoginDialogListener(this));
        }
        loginDialog.setCourseName(tilte);
        loginDialog.show();
    }


    //处理Banner点击事件
    private void initBannerClick() {
        if (bannerViewDash != null) {
            bannerViewDash.setOnPageClickListener(new BannerClickListener(this));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_index;
    }

    @Override
    protected CourseIndexPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new CourseIndexPresenter(this);
    }

    /**
     * Builds one tab name per dictionary entry, marks the first selected and resets the tab strip
     * and pager to position 0; for example entries A, B, C give three TabNameBeans with only A
     * selected.
     */
    private void setTabData(List<DictBean> dictBeans) {
        List<TabNameBean> tabNameBeanList = new ArrayList<>();
        if (dictBeans != null) {
            for (int i = 0; i < dictBeans.size(); i++) {
                TabNameBean tabNameBean = new TabNameBean();
                tabNameBean.setName(dictBeans.get(i).getContent());
                if (i == 0) {
                    tabNameBean.setSelected(true);
                }
                tabNameBeanList.add(tabNameBean);

            }
            tabNameAdapter.setNewData(tabNameBeanList);
            tabLayout.smoothScrollToPosition(0);
            vpCourse.setCurrentItem(0);


        }

        // The pager adapter is created once with an offscreen limit of 1; later calls swap its
        // dictionary list and clear its cached fragments instead of replacing the adapter.
        if (tabPagerAdapter == null) {
            tabPagerAdapter = new CourseTabAdapter(getChildFragmentManager(), dictBeans);
            vpCourse.setAdapter(tabPagerAdapter);
            vpCourse.setOffscreenPageLimit(1);
        } else {
            tabPagerAdapter.setDictList(dictBeans);
            tabPagerAdapter.clearFragments();
        }
    }


    @Override
    protected void initView(View view) {
        initBannerClick();
        initFloatView();


        // The adapters must exist before loadCourseData, because the presenter's callbacks write
        // into moduleAdapter, seriesAdapter and tabNameAdapter.
        initModuleGrid();
        initSeriesList();
        initTabPager();
        // True is passed on the first load, false on pull-to-refresh and on a deferred refresh.
        loadCourseData(true);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);


    }

    /**
     * Scans only the direct children of viewGroup; when none matches it returns the stored flag,
     * so once true the answer stays true.
     */
    public boolean hasFloatViewIn(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt.getTag() != null && String.valueOf(childAt.getTag()).equals("1000")) {
                LogUtils.logInfoTagged("已存在", String.valueOf(childAt.getTag()));
                hasFloatView = true;
                return hasFloatView;
            }
        }
        return hasFloatView;

    }


    public void loadCourseData(boolean loadType) {
        LogUtils.logDebugTagged("dddewwszz", "initDataCourseFragment");
        presenter.loadIndex(1, loadType);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        // Stopping both indicators here means any message shown during a load also ends the
        // spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showDicts(List<DictBean> rentionList) {
        // The refresh ends here rather than in showBanners or showModules; a null list leaves the
        // tabs as they were.
        refreshLayout.finishRefresh();
        //设置选项卡数据
        if (rentionList != null)
            setTabData(rentionList);
    }


    @Override
    public void showBanners(List<BannerBean> bannerList) {
        // A null or empty list keeps the previous banners instead of clearing the pager.
        if (bannerList != null && bannerList.size() > 0) {
            bannerViewDash.create(bannerList);
        }
    }

    @Override
    public void showModules(List<ModuleBean> moduleBeans) {
        moduleAdapter.setNewData(moduleBeans);

    }


    private void onRefreshRequested(RefreshLayout refreshLayout) {
        loadCourseData(false);
    }


    /**
     * 初始化班型列表
     */
    private void initSeriesList() {
        // Taps go to SeriesClassClickListener, which reads seriesAdapter by position.
        if (rvSeriseClass != null) {
            rvSeriseClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            seriesAdapter = new SeriseClassAdapter();
            rvSeriseClass.setAdapter(seriesAdapter);
            seriesAdapter.setOnItemClickListener(new SeriesClassClickListener(this));
        }

    }

    /**
     * 免费模块初始化
     */
    private void initModuleGrid() {
        if (rvFree != null) {
            // Four columns per row, so eight modules fill two rows.
            rvFree.setLayoutManager(new GridLayoutManager(getContext(), 4));
            moduleAdapter = new CourseModuleAdapter();
            rvFree.setAdapter(moduleAdapter);
            moduleAdapter.setOnItemClickListener(new CourseModuleClickListener(this));
        }

    }

    /**
     * 选项卡初始化
     */
    private void initTabPager() {
        if (tabLayout != null) {
            tabNameAdapter = new CourseTabNameAdapter();
            tabLayout.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            tabLayout.setAdapter(tabNameAdapter);
            // Tab taps move the pager through onTabSelected, and swipes move the tab highlight
            // through onPageSelected, keeping both in step whichever one the user touches.
            tabNameAdapter.setOnItemClickListener((adapter, view, position) -> onTabSelected(adapter, view, position));

            vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    tabNameAdapter.setSelectedPosition(i);
                    tabLayout.smoothScrollToPosition(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

        }

    }


    //选项卡点击事件
    private void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the tab that is already selected does nothing, so the page is not switched
        // again.
        if (!tabNameAdapter.isPositionSelected(position)) {
            vpCourse.setCurrentItem(position);
            tabNameAdapter.setSelectedPosition(position);
        }
    }

    public static CourseFragment newInstance() {
        return new CourseFragment();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        LogUtils.logDebugTagged("rrrrrr", "onFragmentResume");
    }


    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On tablets the banners are rebuilt from a copy of the current data so the pager is
        // recreated for the new configuration; other devices keep their pager as is.
        if (MediaViewUtils.isTablet(getContext())) {
            List<BannerBean> beans = new ArrayList<>();
            for (BannerBean bannerBean : bannerViewDash.getData()) {
                beans.add(bannerBean);
            }
            bannerViewDash.create(beans);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with BannerRouter.requestBanner, which BannerClickListener calls with this
        // fragment.
        BannerRouter.disposeFor(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the reload, so one setPendingRefresh(true) causes a single
        // reload.
        if (pendingRefresh) {
            loadCourseData(false);
            pendingRefresh = false;

        }
    }

    @Override
    public void showMockIsSign(MockIsSign mockStatus) {
        // Status "1" maps to true for the sign-up screen; any other string maps to false.
        AppRouter.openMockSignUp(getActivity(), mockStatus.getStatus().equals("1"));
    }


    private boolean pendingRefresh;

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    private void clearCourseCache() {
        presenter.loadLiveStatus();

    }
}
