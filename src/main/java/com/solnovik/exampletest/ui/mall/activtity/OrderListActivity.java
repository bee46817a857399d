/*
 * Shows the user's orders in four ViewPager tabs, each an AllOrderFragment1 created with its own
 * int argument. initData sets up the toolbar and title and builds the tabs once. When the activity
 * receives a new intent whose payResult is 5, -2 or -1, the tab on screen reloads its orders from
 * page 1. The activity has no presenter: createPresenter returns null.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.order.fragment.AllOrderFragment1;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 *
 */
public class OrderListActivity extends BaseActivity {
    @BindView(com.solnovik.exampletest.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(com.solnovik.exampletest.R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Indexed by pager position; onNewIntent looks up the visible fragment here.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int payResult;
    /**
     * Tabs are made with arguments 0, 1, 3 and 5 in that order. With four pages, an offscreen
     * limit of 4 keeps every tab's fragment alive while another is shown.
     */
    private void initTabs() {
        // 创建Fragment并且给ViewPager设置适配器
        fragments.add(AllOrderFragment1.newInstance(0));
        fragments.add(AllOrderFragment1.newInstance(1));
        fragments.add(AllOrderFragment1.newInstance(3));
        fragments.add(AllOrderFragment1.newInstance(5));
        // The adapter gets the support fragment manager and the list filled just above.
        BaseFragmentPagerAdapter pagerAdapter=new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        // 将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.setOffscreenPageLimit(4);

    }

    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, OrderListActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_my_order_list;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
         // A missing extra gives -10, which matches none of the checks, so nothing reloads. For
         // payResult 5 while the third tab is shown, the fragment made with 3 reloads page 1.
         payResult = intent.getIntExtra("payResult", -10);
         // The cast and lookup come before the payResult checks, so they run for every new intent
         // and rely on initTabs having filled the list.
         AllOrderFragment1 allOrderFragment1=(AllOrderFragment1) fragments.get(viewPager.getCurrentItem());
         if(payResult==5)
         {
             allOrderFragment1.loadOrders(1,false);
         }else if(payResult==-2||payResult==-1)
         {
             allOrderFragment1.loadOrders(1,false);
         }
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        // The title is set in code, not taken from the layout.
        toolbar_title.setText("我的订单");
        initTabs();

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
