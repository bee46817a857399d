package com.solnovik.exampletest.ui.generalization;

import android.os.Build;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.OneKeyLoginManager;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.generalization.fragment.GeneralizationFragment;
import com.solnovik.exampletest.ui.generalization.fragment.GeneralizationHistoryFragment;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.widget.CanScrollViewPager;
import com.solnovik.lib_common.widget.CustomTitleLayout;

import java.util.ArrayList;

/**
 * Two-tab screen: this week's generalization topic, then the history. The history tab is reached
 * only by a logged-in user.
 */
public class GeneralizationActivity extends BaseActivity {
    /**
     * 归纳概括的页面类型，与 GeneralizationFragment 和 GeneralizationHistoryFragment 的默认值一致
     */
    private static final int PAGE_TYPE = 3;

    private CustomTitleLayout titleLayout;
    private SlidingTabLayout tablayout;
    private CanScrollViewPager viewpager;

    /**
     * Titles map to fragments by index. Index 1 must stay the history tab, which the checked tap
     * selects.
     */
    private String[] tabTitles = {"本周题目", "历史题目"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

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
        titleLayout = findViewById(R.id.titleLayout);
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsingToolbarLayout);
        // With a null outline the app bar casts no elevation shadow; the collapsing layout uses its
        // bounds instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // The title starts hidden and fades in as the app bar collapses.
        titleLayout.getTitleView().setAlpha(0f);
        fragments.add(GeneralizationFragment.newInstance(PAGE_TYPE, 0, null));
        fragments.add(GeneralizationHistoryFragment.newInstance(PAGE_TYPE));
        tablayout.setViewPager(viewpager, tabTitles, this, fragments);
        TextPaint paint = tablayout.getTitleView(0).getPaint();
        paint.setFakeBoldText(true);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // 0 when fully expanded, 1 when fully collapsed.
            float percent = Math.abs(1f * verticalOffset) / layout.getTotalScrollRange();
            titleLayout.getTitleView().setAlpha(percent);
        });
        // The second tab's own click handling is replaced, so a logged-out tap starts the login
        // instead of switching. This relies on child 0 of the tab layout being the strip.
        LinearLayout tabStrip = (LinearLayout) tablayout.getChildAt(0);
        View secondTab = tabStrip.getChildAt(1);
        secondTab.setOnClickListener(v -> {
            if (AppPrefs.isLoggedIn()) {
                tablayout.setCurrentTab(1);
            } else {
                OneKeyLoginManager.getInstance().startLogin();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so swiping turns on after returning from login.
        viewpager.setCanScoll(AppPrefs.isLoggedIn());
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
