/*
 * Shows one coupon per row of a BaseQuickAdapter list. The constructor loads a bundled font once.
 * Each convert call applies that font to the price view, then fills the title, the content and a
 * validity range built from two formatted timestamps.
 */
package com.solnovik.exampletest.adapter.coupon;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.coupon.CouponList;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class CouponItemAdapter extends BaseQuickAdapter<CouponList.CouponListBean, BaseViewHolder> {
    private Typeface mTypeface;
    public CouponItemAdapter(int layoutResId, @Nullable List<CouponList.CouponListBean> data, Context context) {
        super(layoutResId, data);
        // The font is read from assets once here and reused by every bind.
        mTypeface =  Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CouponList.CouponListBean couponListBean) {
        TextView tv_coupon_low_price = helper.getView(R.id.tv_coupon_low_price);
        tv_coupon_low_price.setTypeface(mTypeface);
        // Concatenating onto an empty string gives setText a String, so the amount divided by 100
        // is shown as text and never read as a resource id.
        tv_coupon_low_price.setText(""+couponListBean.getAmount_()/100);
        helper.setText(R.id.tv_coupon, couponListBean.getTitle_());
        helper.setText(R.id.tv_coupon_desc, couponListBean.getContent_());
        helper.setText(R.id.tv_time, DateUtils.formatDate(couponListBean.getCreate_time_()) + "-" + DateUtils.formatDate(couponListBean.getEnd_time_()));
    }
}
