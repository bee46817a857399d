/*
 * Hosts a screen with two tabs, today's topic and history topics, each backed by a fragment in a
 * view pager under a collapsing app bar. initData builds the fragments, attaches them to the tab
 * layout, fades the title in as the app bar collapses, and sends clicks on the second tab through
 * TabClickListener. onResume sets the pager's setCanScoll from the stored login state.
 */
package com.solnovik.exampletest.ui.thinkingTraining;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.thinkingTraining.fragment.ThinkingHistoryTopicFragment;
import com.solnovik.exampletest.ui.thinkingTraining.fragment.ThinkingTrainingFragment;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.widget.CanScrollViewPager;
import com.solnovik.lib_common.widget.CustomTitleLayout;

import java.util.ArrayList;

/**
 * 思维训练
 */
public class ThinkingTrainingActivity extends BaseActivity {
    @BindView(R.id.titleLayout)
    CustomTitleLayout titleLayout;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.viewpager)
    CanScrollViewPager viewpager;
    /**
     * Titles in tab order: index 0 matches the first fragment added to fragments and index 1 the
     * second.
     */
    private String[] tabTitles = {"今日话题", "历史话题"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Turns collapse progress into title opacity. The offset is 0 when the bar is expanded and
     * grows negative as it collapses, so an offset of -150 with a total range of 300 gives alpha
     * 0.5, and a fully collapsed bar gives 1.
     */
    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        float scale = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        titleLayout.getTitleView().setAlpha(scale);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onResume() {
        // Checked again on every resume, so a login made on another screen applies when the user
        // returns.
        super.onResume();
        if (AppPrefs.isLoggedIn()) {
            viewpager.setCanScoll(true);
        } else {
            viewpager.setCanScoll(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.base_blue)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initData() {
        // Outline providers exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // Starts transparent to match the expanded app bar, and the offset listener below raises
        // it as the bar collapses.
        titleLayout.getTitleView().setAlpha(0f);
        fragments.add(ThinkingTrainingFragment.newInstance(0, null));
        fragments.add(ThinkingHistoryTopicFragment.newInstance());
        tablayout.setViewPager(viewpager, tabTitles, this, fragments);
        tablayout.getTitleView(0).getPaint().setFakeBoldText(true);

        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            updateTitleAlpha(appBarLayout, verticalOffset);
        });

        // Runs after setViewPager, which lays out the tabs. Child 0 of the tab layout is the
        // strip, and its child 1 is the history tab. That tab's click handler is replaced, so
        // switching to it goes through TabClickListener.
        LinearLayout tabStrip = (LinearLayout) tablayout.getChildAt(0);
        View tabView = tabStrip.getChildAt(1);
        tabView.setOnClickListener(new TabClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thinking_training;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
