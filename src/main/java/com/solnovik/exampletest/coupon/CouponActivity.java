/*
 * Shows a titled screen with two tabs backed by a pager of coupon lists. The base activity
 * inflates the layout from getLayoutId, and the view binding fills the annotated fields. initView
 * then connects the pager adapter to the tab strip. No presenter is used.
 */
package com.solnovik.exampletest.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.coupon.adapter.CouponAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class CouponActivity extends BaseActivity {
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Starts this screen from any context; a null context is silently ignored.
     */
    public static void show(Context context){
        if (context != null) {
            Intent intent = new Intent(context, CouponActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.coupon));

        CouponAdapter couponAdapter = new CouponAdapter(this,getSupportFragmentManager());
        vpCoupon.setAdapter(couponAdapter);
        // setupWithViewPager takes its tab labels from the adapter's page titles, so the adapter
        // must be set on the pager first.
        tabLayout.setupWithViewPager(vpCoupon);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                // The left icon acts as a back button.
                onBackPressed();
                break;
        }
    }
}
