/*
 * Supplies the two pages of the coupon screen. Page 0 and page 1 each get a CouponFragment created
 * with its own index, and their titles come from string resources through the stored context. The
 * page count is fixed at two, so the pager only asks getItem and getPageTitle for those two
 * indexes.
 */
package com.solnovik.exampletest.coupon.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.coupon.CouponFragment;
import com.solnovik.exampletest.shopping.mall.CouponInfo;

import java.util.List;

public class CouponAdapter extends FragmentPagerAdapter {
    private Context mContext;

    public CouponAdapter(Context context, FragmentManager fm, List<CouponInfo> datas) {
        super(fm);
        this.mContext = context;
    }

    public CouponAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CouponFragment.create(0);
            case 1:
                return CouponFragment.create(1);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // The resource is resolved on each call, so the titles follow the current locale.
                return mContext.getResources().getString(R.string.available_coupons);
            case 1:
                return mContext.getResources().getString(R.string.unavailable_coupons);
        }
        return super.getPageTitle(position);
    }
}
