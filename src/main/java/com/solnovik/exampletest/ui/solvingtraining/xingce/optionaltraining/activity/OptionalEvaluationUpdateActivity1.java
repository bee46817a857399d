/*
 * Shows the same two tab pages without a pager: both fragments share one container, and the
 * FragmentManager shows or hides them. The fragments and the current tab index survive recreation
 * through the saved Bundle. initData does nothing; onCreate calls restoreState, which reuses the
 * fragments the FragmentManager restored or makes new ones, registers the tab listener, adds the
 * tabs and shows the random fragment. The listener's hide, add and show step relies on
 * currentTabIndex naming the fragment that is on screen now.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseTitleBarActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.dialog.TipDialog;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment.ChooseOptionFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.fragment.RandomOptionFragment;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OptionalEvaluationUpdateActivity1 extends BaseTitleBarActivity {
    private static final String TAG = "OptionalEvaluationUpdateActivity1";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private String[] tabTitles = {"随机选题", "模块选题"};
    private List<Fragment> fragments = new ArrayList<>();
    private RandomOptionFragment randomFragment;
    private ChooseOptionFragment chooseFragment;
    /**
     * Indexes fragments and tabTitles. It starts at 0 because the random fragment is shown first.
     */
    private int currentTabIndex;
    private boolean isCrashed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_optional_evaluation_update1;
    }

    @Override
    protected void initData() {
    }

    private void restoreState(Bundle savedInstanceState) {
        // The Bundle is non-null only when the activity is being recreated.
        if (savedInstanceState != null) {//重建时恢复保存的状态
            LogUtils.logDebugTagged("zzwwww", "mainActivity恢复状态");
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Each key is the fragment's class simple name, as in onSaveInstanceState. getFragment
            // returns null when the key is absent, for example when that fragment had not been
            // added before the save.
            randomFragment = (RandomOptionFragment) fragmentManager.getFragment(savedInstanceState, RandomOptionFragment.class.getSimpleName());
            chooseFragment = (ChooseOptionFragment) fragmentManager.getFragment(savedInstanceState, ChooseOptionFragment.class.getSimpleName());
            // Defaults to 0 when the key is absent.
            currentTabIndex = savedInstanceState.getInt("currentTabIndex");
            isCrashed = savedInstanceState.getBoolean("isCrash", true);
        }

        // Any fragment not restored is created new, so both list entries are non-null from here
        // on.
        if (randomFragment == null) {
            randomFragment = RandomOptionFragment.newInstance();
        }
        if (chooseFragment == null) {
            chooseFragment = ChooseOptionFragment.newInstance();
        }

        // The list order must match tabTitles and the tab positions: position 0 is random and
        // position 1 is choose.
        fragments.add(randomFragment);
        fragments.add(chooseFragment);
        //绑定tablayout
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A transaction runs only when the tab differs from the fragment on screen. For
                // example, after a restore with currentTabIndex 1, adding the first tab selects
                // position 0, which hides fragment 1 and shows fragment 0.
                if (currentTabIndex != tab.getPosition()) {//不是当前显示的fragment
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(fragments.get(currentTabIndex));
                    if (fragments.get(tab.getPosition()) != null) {
                        // The fragment is added only if this instance is not attached and no
                        // fragment with its class-name tag is in the manager, which avoids placing
                        // a second copy in the container after recreation.
                        if (!fragments.get(tab.getPosition()).isAdded() &&
                                getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition()).getClass().getSimpleName()) == null) {
                            transaction.add(R.id.framelayout, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getSimpleName());
                        }
                    } else {
                        transaction.add(R.id.framelayout, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getSimpleName());
                    }
                    // Runs whether or not the fragment was just added, because an earlier switch
                    // may have hidden it.
                    transaction.show(fragments.get(tab.getPosition()));
                    transaction.commit();
                }
                TextView labelView = tab.getCustomView().findViewById(R.id.tab_laber_tv);
                labelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Updated after the transaction, so the hide above used the index of the old tab.
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = tab.getCustomView().findViewById(R.id.tab_laber_tv);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The size is set to 16sp again, as at inflation; onTabSelected changes only the
                // weight.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < tabTitles.length; i++) {
            View inflate = LayoutInflater.from(OptionalEvaluationUpdateActivity1.this).inflate(R.layout.item_class_tab, null);
            TextView view = inflate.findViewById(R.id.tab_laber_tv);
            view.setText(tabTitles[i]);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // 以fragment类名作为tag
            TabLayout.Tab tab = tabLayout.newTab().setTag(fragments.get(i).getClass().getSimpleName());
            tab.setCustomView(inflate);
            // Adding the first tab to an empty TabLayout selects it and fires onTabSelected for
            // position 0, so the custom view has to be set before addTab, because the listener
            // reads it.
            tabLayout.addTab(tab);
        }
        // Runs after the tab loop, so the random fragment is shown even after the loop's first
        // selection.
        showRandomFragment(randomFragment);
        showSelfEvalTip(false);
    }

    private void showRandomFragment(RandomOptionFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // If the fragment is already attached or its tag is already in the manager, it is only
        // shown, so recreation does not add a duplicate.
        if (!fragment.isAdded() &&
                fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName()) == null) {
            transaction.add(R.id.framelayout, fragment, RandomOptionFragment.class.getSimpleName())
                    .show(fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        showSelfEvalTip(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which restores the FragmentManager's fragments that
        // restoreState then looks up.
        restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only attached fragments are saved, because putFragment rejects a fragment that is not in
        // the manager.
        if (randomFragment != null && randomFragment.isAdded()) {
            fragmentManager.putFragment(outState, RandomOptionFragment.class.getSimpleName(), randomFragment);
        }
        if (chooseFragment != null && chooseFragment.isAdded()) {
            fragmentManager.putFragment(outState, ChooseOptionFragment.class.getSimpleName(), chooseFragment);
        }
        // The restore step reads this back so that onTabSelected knows which fragment to hide.
        outState.putInt("currentTabIndex", currentTabIndex);
        LogUtils.logDebugTagged(TAG, "是否闪退" + isCrashed);
        outState.putBoolean("isCrash", true);
    }

    /**
     * When always is true, the dialog shows with no preference check. When it is false, the dialog
     * shows only if isFirstOptionalEvaluation() is false, and the preference is then marked.
     */
    public void showSelfEvalTip(boolean always) {
        if (always) {
            new TipDialog.TipDialogBuilder(context)
                    .setTitle("温馨提示")
                    .setMessage("自选评测是选择不同的方法试题进行组卷，然后进行训练，您可以根据自己的薄弱知识点来做针对性的练习哦！")
                    .setConfirmText("我知道了")
                    .setCancelable(false)
                    .build()
                    .show();
        } else if (!AppPrefs.isFirstOptionalEvaluation()) {
            new TipDialog.TipDialogBuilder(context)
                    .setTitle("温馨提示")
                    .setMessage("自选评测是选择不同的方法试题进行组卷，然后进行训练，您可以根据自己的薄弱知识点来做针对性的练习哦！")
                    .setConfirmText("我知道了")
                    .setCancelable(false)
                    .build()
                    .show();
            AppPrefs.markFirstOptionalEvaluation();
        }
    }
}
