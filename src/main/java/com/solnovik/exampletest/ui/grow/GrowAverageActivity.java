/*
 * Hosts two fragments, weekly ("按周") and monthly ("按月"), in one container and switches between
 * them with tabs. It does this by hiding and showing fragments rather than replacing them, so both
 * keep their state once added. onCreate restores the fragment instances saved by
 * onSaveInstanceState, or creates new ones, and then shows the weekly one. The tab listener hides
 * the fragment at currentTab and shows, adding if needed, the one at the new tab position. No
 * presenter is used.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.grow.fragment.GrowDayFragment1;
import com.solnovik.exampletest.ui.grow.fragment.GrowMonthFragment1;
import com.solnovik.exampletest.utils.LogUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *  平台做题均量走向
 */

public class GrowAverageActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.tabLayout)
    TabLayout tabLayout;
    private GrowDayFragment1 dayFragment;
    private GrowMonthFragment1 monthFragment;
    /**
     * Index into fragments; it starts at 0, matching the day fragment shown by showInitialFragment
     * and the first tab.
     */
    private int currentTab;//记录上一次选择的Tab
    private boolean pendingTabSwitch;
    /**
     * Index 0 is the day fragment and index 1 the month fragment, in the same order as the tabs
     * added in initData.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, GrowAverageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring must come first, because showInitialFragment reads dayFragment and
        // monthFragment.
        restoreFragments(savedInstanceState);
        showInitialFragment();
    }

    /**
     * 恢复 Fragments 状态
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            LogUtils.logDebugTagged("zzwwww", "mainActivity恢复状态");
            // The keys are the fragment class names, the same keys onSaveInstanceState writes with
            // putFragment.
            dayFragment = (GrowDayFragment1) getSupportFragmentManager().getFragment(savedInstanceState, GrowDayFragment1.class.getName());
            monthFragment = (GrowMonthFragment1) getSupportFragmentManager().getFragment(savedInstanceState, GrowMonthFragment1.class.getName());
        }
        // Covers a first launch, and a restore where a fragment was not saved because it had never
        // been added.
        if (dayFragment == null) {
            dayFragment = GrowDayFragment1.newInstance(0);
        }
        if (monthFragment == null) {
            monthFragment = GrowMonthFragment1.newInstance(0);
        }
        // Filled once per onCreate in a fixed order, so tab positions can be used as indices.
        fragments.add(dayFragment);
        fragments.add(monthFragment);
    }

    /**
     * 展示第一个 Fragment
     */
    private void showInitialFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The day fragment is added only if it is not attached yet. Otherwise the day fragment
        // is shown and the month fragment hidden, matching the first tab.
        if (!dayFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(dayFragment.getClass().getSimpleName()) == null) {
            transaction
                    .add(com.solnovik.exampletest.R.id.homeContent, dayFragment, GrowDayFragment1.class.getSimpleName())
                    .show(dayFragment);
        } else {
            transaction.show(dayFragment);
            if (monthFragment.isAdded()) {
                transaction.hide(monthFragment);
            }
        }
        // commit() runs the transaction asynchronously, after onCreate returns.
        transaction.commit();
    }


    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only added fragments are saved, since putFragment needs a fragment that belongs to the
        // manager; a month tab never opened is therefore recreated fresh on restore.
        if (dayFragment != null && dayFragment.isAdded()) {
            fragmentManager.putFragment(outState, GrowDayFragment1.class.getName(), dayFragment);
        }
        if (monthFragment != null && monthFragment.isAdded()) {
            fragmentManager.putFragment(outState, GrowMonthFragment1.class.getName(), monthFragment);
        }
        // An "isCrash" flag is written to the saved state on every save.
        outState.putBoolean("isCrash", true);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_average;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The activity uses no presenter, so null is returned.
        return null;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("平台做题均量走向");
        // Tab positions 0 and 1 line up with the fragments list.
        tabLayout.addTab(tabLayout.newTab().setText("按周"));
        tabLayout.addTab(tabLayout.newTab().setText("按月"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a change of position switches fragments: the previous one is hidden, and
                // the selected one is added to homeContent under its class name if it is not yet
                // attached, then shown.
                if (currentTab != tab.getPosition()) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // currentTab still holds the previous position here; it is updated only at the
                    // end of the listener.
                    transaction.hide(fragments.get(currentTab));
                    if (fragments.get(tab.getPosition()) != null) {
                        // Both checks are needed before adding: isAdded covers this instance and
                        // the tag lookup covers a copy the manager already holds, because adding
                        // twice would throw.
                        if (!fragments.get(tab.getPosition()).isAdded() && getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition()).getClass().getName()) == null) {
                            transaction.add(com.solnovik.exampletest.R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        }
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    } else {
                        transaction.add(com.solnovik.exampletest.R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }
                } else {
                    // On a repeat of the current position, the switch happens only when
                    // pendingTabSwitch is set, and the flag is then cleared either way.
                    if (pendingTabSwitch) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.hide(fragments.get(0));
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }
                    pendingTabSwitch = false;
                }
                // Recorded after the transaction, so the next selection knows which fragment to
                // hide.
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
