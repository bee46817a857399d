/*
 * Feeds a pager with two coupon pages, indexes 0 and 1, titled from string resources for available
 * and unavailable coupons.
 */
package com.solnovik.exampletest.adapter.coupon;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.CouponInfo;
import com.solnovik.exampletest.ui.coupon.CouponFragment;

import java.util.List;

public class CouponAdapter extends FragmentPagerAdapter {

    private Context context;

    public CouponAdapter(Context ctx, FragmentManager fm, List<CouponInfo> list) {
        super(fm);
        this.context = ctx;
    }

    public CouponAdapter(Context ctx, FragmentManager fm) {
        super(fm);
        this.context = ctx;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount fixes the pager at 2 pages, so only positions 0 and 1 are asked for; each gets
        // a CouponFragment created with that same index, and any other position yields null.
        switch (position) {
            case 0:
                return CouponFragment.newInstance(0);
            case 1:
                return CouponFragment.newInstance(1);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position){
            case 0:
                return context.getResources().getString(R.string.available_coupons);
            case 1:
                return context.getResources().getString(R.string.unavailable_coupons);
        }
        // Positions other than 0 and 1 fall back to the superclass title.
        return super.getPageTitle(position);
    }

}
