/*
 * Hosts two tabs, current tasks and past tasks, in a view pager under a collapsing app bar, and
 * fades the title in as the bar collapses. Swiping between tabs is allowed only for a logged-in
 * user and is rechecked on every resume. A logged-out user can therefore reach the second tab only
 * by tapping it. initData replaces that tab's click handler with a TabClickListener, which runs a
 * login check first. The replacement must come after setViewPager, because the tab views exist
 * only once it has run.
 */
package com.solnovik.exampletest.ui.highscore;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.solnovik.exampletest.ui.generalization.fragment.GeneralizationFragment;
import com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.widget.CanScrollViewPager;
import com.solnovik.lib_common.widget.CustomTitleLayout;

import java.util.ArrayList;

public class HighScoreActivity extends BaseActivity {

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

    private String[] titles = new String[]{"当前任务", "历史任务"};

    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * verticalOffset runs from 0 when the bar is expanded to minus the total scroll range when it
     * is collapsed. With a range of 300, an offset of -150 gives alpha 0.5 and -300 gives 1.
     */
    private void updateTitleAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
        titleLayout.getTitleView().setAlpha(alpha);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume so that a login made elsewhere unlocks swiping when the user
        // comes back.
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
    protected void initData() {
        //避免使用带有CollapsingToolbarLayout的AppBarLayout的阴影效果。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Dropping the app bar's outline removes its elevation shadow, while the collapsing
            // layout keeps a plain bounds outline.
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        }
        // Starts hidden to match the expanded bar, before any offset callback sets the alpha.
        titleLayout.getTitleView().setAlpha(0);

        fragments.add(GeneralizationFragment.newInstance(4, 0, null));
        fragments.add(GeneralizationHistoryFragment.newInstance(4));
        // Titles and fragments are paired by index, so both must keep the same order and length.
        tablayout.setViewPager(viewpager, titles, this, fragments);
        tablayout.getTitleView(0).getPaint().setFakeBoldText(true);
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTitleAlpha(appBarLayout, verticalOffset));

        ((LinearLayout) tablayout.getChildAt(0)).getChildAt(1).setOnClickListener(new TabClickListener(this));
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_highscore;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
