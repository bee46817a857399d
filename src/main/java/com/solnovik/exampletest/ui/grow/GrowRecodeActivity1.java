/*
 * Hosts two fragments in one container and switches between them with tabs, hiding the old
 * fragment instead of replacing it. The fragments list holds them in tab order, Xingce at 0 and
 * Shenlun at 1, and tab positions index straight into it. The order fragments are added must
 * therefore match the order tabs are added. initData shows Xingce first, builds the two
 * custom-view tabs, then attaches the selection listener, which tracks the visible fragment in
 * currentTabPosition. tv_share opens GrowUpdateActivity1 with a null second argument.
 */
package com.solnovik.exampletest.ui.grow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.grow.fragment.ShenlunFragment;
import com.solnovik.exampletest.ui.grow.fragment.XingceFragment;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GrowRecodeActivity1 extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.home_tabLayout)
    TabLayout tabLayout;

    /**
     * Index into fragments of the fragment now shown; it starts at 0 to match the Xingce fragment
     * that initData shows before any tab event.
     */
    private int currentTabPosition;
    private XingceFragment xingceFragment;
    private ShenlunFragment shenlunFragment;
    private List<Fragment> fragments = new ArrayList<>();

    //展示行测fragment
    private void showXingceFragment() {
        // Adds Xingce to homeContent under its simple class name only when it is not attached yet,
        // otherwise just shows it, so a repeat call does not add a second copy.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 如果之前没有添加过
        if (!xingceFragment.isAdded()
                && getFragmentManager().findFragmentByTag(xingceFragment.getClass().getSimpleName()) == null) {
            transaction.add(R.id.homeContent, xingceFragment, XingceFragment.class.getSimpleName()).show(xingceFragment);
        } else {
            transaction.show(xingceFragment);
        }
        transaction.commit();
    }

    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, GrowRecodeActivity1.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growrecode;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        tv_share.setText("详情");
        tv_share.setVisibility(View.VISIBLE);
        xingceFragment = XingceFragment.newInstance();
        shenlunFragment = ShenlunFragment.newInstance();
        // This order defines the tab-to-fragment mapping and must mirror the addTab order below.
        fragments.add(xingceFragment);
        fragments.add(shenlunFragment);
        showXingceFragment();

        // Both tabs use the same custom layout and differ only in the label text and in the tag,
        // which is the fragment's full class name.
        View view = LayoutInflater.from(this).inflate(R.layout.item_cxe_solve_training_type, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText("行测");
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.newTab().setTag(XingceFragment.class.getName());
        tab.setCustomView(view);
        tabLayout.addTab(tab);


        View view2 = LayoutInflater.from(this).inflate(R.layout.item_cxe_solve_training_type, null);
        ((TextView) view2.findViewById(R.id.tv_name)).setText("申论");
        com.google.android.material.tabs.TabLayout.Tab tab2 = tabLayout.newTab().setTag(ShenlunFragment.class.getName());
        tab2.setCustomView(view2);
        tabLayout.addTab(tab2);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.logDebugTagged("zzwwww", "第一个" + currentTabPosition + "第二个" + tab.getPosition());
                // Example: with Xingce shown at position 0, tapping tab 1 hides fragments[0], adds
                // Shenlun under its full class name on its first selection only, then shows it and
                // commits, and currentTabPosition becomes 1. Selecting the position already shown
                // skips the transaction.
                if (currentTabPosition != tab.getPosition()) {//如果选择不同的则切换
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    //隐藏当前fragment
                    transaction.hide(fragments.get(currentTabPosition));
                    //要选择的fragment
                    if (fragments.get(tab.getPosition()) != null) {
                        if (!fragments.get(tab.getPosition()).isAdded()
                                && getSupportFragmentManager().findFragmentByTag(fragments.get(tab.getPosition()).getClass().getName()) == null) {//如果之前没有添加过
                            transaction.add(R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        }
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    } else {
                        transaction.add(R.id.homeContent, fragments.get(tab.getPosition()), fragments.get(tab.getPosition()).getClass().getName());
                        transaction.show(fragments.get(tab.getPosition())).commit();
                    }

                }
                // Updated after the transaction, so the hide call above still targets the fragment
                // that was shown before.
                currentTabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Because currentTabPosition is already 0 and Xingce is already shown, selecting tab 0
        // here starts no transaction even if the listener fires.
        tabLayout.getTabAt(0).select();
    }

    @OnClick({R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                GrowUpdateActivity1.start(this,null);
                break;
        }
    }

}
