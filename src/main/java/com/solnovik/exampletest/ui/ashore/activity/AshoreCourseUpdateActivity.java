/*
 * Shows two course lists inside a scroll view under a pull-to-refresh layout, with a toolbar that
 * fades in as the page scrolls. initData wires refresh and load-more to presenter.loadGoodCourses,
 * requests both lists once, and installs the scroll listener and an EventBus subscription.
 * showUpdates fills rv_recommend and showMoreUpdates fills rv_normal. Both also end the refresh or
 * load-more animation and set whether load-more stays enabled, so the later response decides it.
 * The EventBus subscription is held in a field and disposed in onDestroy.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.ashore.AshoreCourseUpdateAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.ashore.AshoreCourseBean;
import com.solnovik.exampletest.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.ashorecourse.contract.AshoreCourseContract;
import com.solnovik.exampletest.ui.ashore.model.AshoreCourseModel;
import com.solnovik.exampletest.ui.ashore.presenter.AshoreCoursePresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AshoreCourseUpdateActivity extends BaseActivity<AshoreCoursePresenter> implements AshoreCourseContract.AshoreCourseViewContract {

    @BindView(R.id.iv_course_image)
    ImageView ivCourseImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_normal)
    RecyclerView rv_normal;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Toolbar background alpha, kept between 0 and 255 and recomputed from scrollY on every scroll
     * event.
     */
    private int toolbarAlpha = 0;//Toolbar的初始化透明度
    /**
     * EventBus subscription made in initData; onDestroy disposes it.
     */
    private Disposable disposable;

    /**
     * 创建黑色ColorStateList
     */
    private ColorStateList createBlackColorStateList() {
        // A single empty state set matches every view state, so the list resolves to black
        // whatever state the view is in.
        int[][] states = new int[1][];
        states[0] = new int[]{};

        int[] colors = new int[]{
                getResources().getColor(R.color.black)
        };
        return new ColorStateList(states, colors);
    }

    /**
     * 创建白色ColorStateList
     */
    private ColorStateList createWhiteColorStateList() {
        // Same catch-all single state as the black list, resolving to white.
        int[][] states = new int[1][];
        states[0] = new int[]{};

        int[] colors = new int[]{
                getResources().getColor(R.color.white)
        };
        return new ColorStateList(states, colors);
    }

    /**
     * 重置toolbar的透明度
     */
    private void resetToolbarAlpha() {
        // Alpha 0 makes the toolbar background fully transparent, as at the top of the page.
        setViewBackgroundAlpha(toolbar, 0);
    }

    @Override
    public void showUpdates(List<AshoreCourseUpdateBean> beans, boolean isRefresh, boolean haveMore) {
        // Each call builds a new layout manager and adapter and replaces rv_recommend's adapter,
        // so items shown before live only in the discarded adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AshoreCourseUpdateActivity.this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        AshoreCourseUpdateAdapter adapter = new AshoreCourseUpdateAdapter(R.layout.item_course_detail, beans, AshoreCourseUpdateActivity.this);

        // The header is added only when the list is non-empty, so an empty response shows no
        // title.
        if(beans.size() > 0){
            View headerView = LayoutInflater.from(AshoreCourseUpdateActivity.this).inflate(R.layout.item_ashore_title, null, false);
            final TextView textView = headerView.findViewById(R.id.textView);
            // The cast requires the TextView's parent in item_ashore_title to be a LinearLayout.
            final LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) textView.getLayoutParams();
            // Margins are given in dp and converted to pixels for the current screen density.
            p.leftMargin = MediaViewUtils.dipToPxInt(16);
            p.bottomMargin = MediaViewUtils.dipToPxInt(16);
            textView.setLayoutParams(p);
            textView.setText("本期推荐");
            textView.setTextColor(Color.WHITE);
            adapter.addHeaderView(headerView);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The click position is used directly as an index into the adapter's data list.
                AshoreCourseUpdateBean data = (AshoreCourseUpdateBean) adapter.getData().get(position);

                AppRouter.openInterviewCourseDetails(AshoreCourseUpdateActivity.this , data);
            }
        });
        rv_recommend.setLayoutManager(layoutManager);
        rv_recommend.setAdapter(adapter);
        // With nested scrolling off, the list does not scroll on its own and moves with the outer
        // NestedScrollView, whose scroll drives the toolbar fade.
        rv_recommend.setNestedScrollingEnabled( false );
        // isRefresh chooses which animation on the shared refresh layout to end.
        if(isRefresh){
            smartrefreshlayout.finishRefresh();
            adapter.setNewData(beans);
        }else{
            smartrefreshlayout.finishLoadMore();
            adapter.addData(beans);
        }
        // Load-more is enabled only while the response reports more data; showMoreUpdates writes
        // the same flag.
        if(haveMore){
            smartrefreshlayout.setEnableLoadMore(true);
        }else{
            smartrefreshlayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected AshoreCoursePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh model and this activity as its view.
        return new AshoreCoursePresenter(new AshoreCourseModel() , this );
    }

    /**
     * Does nothing when the view is null or has no background.
     */
    public void setViewBackgroundAlpha(View mView, int alpha) {
        if (mView == null) {
            return;
        }
        Drawable drawable = mView.getBackground();
        if (drawable != null) {
            // mutate() gives this view its own drawable state, so the alpha change is not shared
            // with other views using the same background resource.
            drawable.mutate().setAlpha(alpha);
        }
    }

    @Override
    public void showMoreUpdates(List<AshoreCourseUpdateBean> beans, boolean isRefresh, boolean haveMore) {
        // Same flow as showUpdates but for rv_normal, with a header that has a top margin and dark
        // text instead of white.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AshoreCourseUpdateActivity.this);
        layoutManager.setSmoothScrollbarEnabled(true);
        AshoreCourseUpdateAdapter adapter = new AshoreCourseUpdateAdapter(R.layout.item_course_detail , beans, AshoreCourseUpdateActivity.this);
        if(beans.size() > 0){
            View headerView = LayoutInflater.from(AshoreCourseUpdateActivity.this).inflate(R.layout.item_ashore_title, null, false);
            final TextView textView = headerView.findViewById(R.id.textView);
            textView.setText("全部课程");
            final LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) textView.getLayoutParams();
            p.topMargin = MediaViewUtils.dipToPxInt(17);
            p.leftMargin = MediaViewUtils.dipToPxInt(16);
            p.bottomMargin = MediaViewUtils.dipToPxInt(16);
            textView.setLayoutParams(p);
            textView.setTextColor(getResources().getColor(R.color.base_black));
            adapter.addHeaderView(headerView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AshoreCourseUpdateBean data = (AshoreCourseUpdateBean) adapter.getData().get(position);
                AppRouter.openInterviewCourseDetails(AshoreCourseUpdateActivity.this , data);

            }
        });
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_normal.setLayoutManager(layoutManager);
        rv_normal.setAdapter(adapter);
        rv_normal.setNestedScrollingEnabled( false );
        if(isRefresh){
            smartrefreshlayout.finishRefresh();
            adapter.setNewData(beans);
        }else{
            smartrefreshlayout.finishLoadMore();
            adapter.addData(beans);
        }
        if(haveMore){
            smartrefreshlayout.setEnableLoadMore(true);
        }else{
            smartrefreshlayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the EventBus subscription stops onCoursePaid from calling onBackPressed after
        // the activity is destroyed.
        super.onDestroy();
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Blue status bar with light icons, using the status_bar_view placeholder, and a white
        // navigation bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.base_blue)
                .statusBarView(R.id.status_bar_view)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {

        // Pull-to-refresh and load-more both call loadGoodCourses with the same second argument
        // and differ only in the refresh flag.
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                presenter.loadGoodCourses( false, "0");
            }
        });

        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                presenter.loadGoodCourses( true, "0");
            }
        });

        // Initial load: one request for each list, both as refreshes.
        presenter.loadCourseUpdates( true,"1");
        presenter.loadGoodCourses( true,"0");
        // The toolbar becomes the action bar before the up arrow is enabled, since
        // getSupportActionBar returns the action bar it backs.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//返回箭头
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The white back icon matches the transparent toolbar shown at scroll position 0.
        toolbar.setNavigationIcon(R.mipmap.back_white);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Thresholds are 50 and 130 dp in pixels: at or below the first the toolbar is
                // clear, and above the second it is opaque.
                int screenPx = MediaViewUtils.dipToPx(50);
                int screenPx2 = MediaViewUtils.dipToPx(130);
                // Y在竖直方向的绝对值向上滑动是增加的
                if (scrollView.getScrollY() <= screenPx) {
                    toolbarAlpha = 0;
                    // 当滚动的最大高度，大于开始设置最大背景时的高度
                } else if (scrollView.getScrollY() > screenPx2) {
                    toolbarAlpha = 255;
                    // 滚动高度在大于开始滑动的范围，小于结束的范围
                } else {
                    // Integer arithmetic; at density 1 (50 and 130 px) a scrollY of 90 gives
                    // 40 * 255 / 80 = 127.
                    toolbarAlpha = (scrollView.getScrollY() - screenPx) * 255 / (screenPx2 - screenPx);
                }

                LogUtils.logDebugTagged("ssssss", toolbarAlpha + "ssss");
                // Fully clear toolbar: the title is emptied and the white back icon is restored.
                if (toolbarAlpha <= 0) {
                    setViewBackgroundAlpha(toolbar, 0);
                    toolbar.getBackground().setAlpha(0);
                    tvTitle.setTextColor(Color.argb(255, 255, 255, 255));
                    tvTitle.setText("");
                    toolbar.setNavigationIcon(R.mipmap.back_white);
                } else if (toolbarAlpha >= 255) {
                    setViewBackgroundAlpha(toolbar, 255);
                    tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
                    tvTitle.setText("面试上岸班系列");
                    toolbar.setNavigationIcon(R.mipmap.back);
                } else {
                    // Between the thresholds the title is grey, with every RGB channel equal to
                    // 255 - toolbarAlpha; 127 gives argb(255, 128, 128, 128).
                    setViewBackgroundAlpha(toolbar, toolbarAlpha);
                    toolbar.getBackground().setAlpha(toolbarAlpha);
                    tvTitle.setText("面试上岸班系列");
                    tvTitle.setTextColor(Color.argb(255, 255 - toolbarAlpha, 255 - toolbarAlpha, 255 - toolbarAlpha));

                }
            }
        });
        // Events are observed on the main thread, so onCoursePaid can call onBackPressed directly.
        disposable = EventBus.getInstance()
                .observe(NamedBundle.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(namedBundle -> onCoursePaid(namedBundle));
    }

    /**
     * Only a bundle with this exact name closes the screen; any other name is ignored.
     */
    private void onCoursePaid(NamedBundle namedBundle) throws Exception{
        if("course_paied".equals(namedBundle.getName())){
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ashorecourseupdate;
    }

    /**
     * Left empty: a single course sent to this view is not shown.
     */
    @Override
    public void showCourse(AshoreCourseBean bean) {

    }

    /**
     * Also left empty; course details are not used on this screen.
     */
    @Override
    public void showCourseDetail(AshoreCourseDetailBean bean) {

    }
}
