/*
 * Shows a collapsing-header screen with two tabs, a weekly document list and a document history
 * list, held in a view pager linked to a sliding tab bar. initData builds both fragments, ties the
 * tab bar to the pager, bolds the first tab title and fades the toolbar title in as the app bar
 * collapses. Taps on the second tab go through AuthClickListener, which runs a login check before
 * switching. onResume passes the current login state to the pager's setCanScoll each time the
 * screen returns.
 */
package com.solnovik.exampletest.ui.documents;

import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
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
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.documents.fragment.DocumentFragment;
import com.solnovik.exampletest.ui.documents.fragment.DocumentHistoryFragment;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.widget.CanScrollViewPager;
import com.solnovik.lib_common.widget.CustomTitleLayout;

import java.util.ArrayList;

public class AdministrativeDocumentsActivity extends BaseActivity {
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
     * Order must match the fragments list: index 0 is the weekly list and index 1 is the history
     * list, which is the tab AuthClickListener guards.
     */
    private String[] tabTitles = {"本周公文", "历史公文"};
    private ArrayList<Fragment> fragments = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }


    @Override
    protected void initData() {
        // View outlines exist only from API 21. Clearing the app bar's outline provider drops its
        // elevation shadow, and the collapsing layout gets a rectangular outline instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // Starts fully transparent to match the expanded header; updateTitleAlpha raises it as the
        // bar collapses.
        titleLayout.getTitleView().setAlpha(0f);
        // Mode 0 with no topic id; the history screen uses mode 1 with an id.
        fragments.add(DocumentFragment.newInstance(0, null));
        fragments.add(DocumentHistoryFragment.newInstance());
        tablayout.setViewPager(viewpager, tabTitles, this, fragments);
        // Must run after setViewPager, which creates the tab title views.
        TextPaint paint = tablayout.getTitleView(0).getPaint();
        paint.setFakeBoldText(true);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateTitleAlpha(appBarLayout, verticalOffset));
        //点击切换授权
        LinearLayout tabStrip = (LinearLayout) tablayout.getChildAt(0);
        // The tab strip is the tab layout's first child, and its second child is the history tab.
        // Replacing that tab's click listener sends every tap on it through the login check
        // instead of switching directly.
        View secondTab = tabStrip.getChildAt(1);
        secondTab.setOnClickListener(new AuthClickListener(this));
    }

    private void updateTitleAlpha(AppBarLayout appBarLayout1, int verticalOffset) {
        // Gives the fraction of collapse, since verticalOffset runs from 0 when expanded to minus
        // the total scroll range when collapsed. With a range of 400 px and an offset of -100,
        // alpha is 0.25; at -400 it is 1.
        float percent = Math.abs(1f * verticalOffset) / appBarLayout1.getTotalScrollRange();
        titleLayout.getTitleView().setAlpha(percent);
    }


    @Override
    protected void onResume() {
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
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; this screen loads nothing itself.
        return null;
    }

}
