/*
 * Lets the user pick one coupon from a list passed in by the caller. start puts the list in the
 * intent under "userCouponList" and launches with request code 21. initView reads the same key and
 * shows either an empty state or the coupon list. A tap on a coupon returns it under "userCoupon"
 * with RESULT_OK and finishes the screen. No presenter is used.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.coupon.CouponListAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseCouponActivity extends BaseActivity {
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Null when start received a null list, because the extra is then never added.
     */
    private List<ShoppingOrderBean.DataBean.UserCoupon> userCouponList;

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon1;
    }

    @Override
    protected void initView() {
        userCouponList = getIntent().getParcelableArrayListExtra("userCouponList");
        initToolbar(toolbar);
        toolbar_title.setText("优惠券");
        // Inflated with ll_root only to get layout params, and not attached, because
        // multipleStatusView takes it over as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view, ll_root, false);
        multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        TextView empty_view_tv = emptyView.findViewById(R.id.empty_view_tv);
        empty_view_tv.setText("没有优惠券");
        // A missing list and an empty list both lead to the empty state with the text set above.
        if (userCouponList == null || userCouponList.size() == 0) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
            // The adapter is created only when there are coupons to show.
            CouponListAdapter1 mCouponAdapter = new CouponListAdapter1();
            rvCoupon.setLayoutManager(new LinearLayoutManager(this));
            rvCoupon.setAdapter(mCouponAdapter);
            mCouponAdapter.setItems(userCouponList);
            mCouponAdapter.setItemClickListener(new ItemClickListener<ShoppingOrderBean.DataBean.UserCoupon>() {
                @Override
                public void onItemClick(ShoppingOrderBean.DataBean.UserCoupon o) {
                    // The caller receives the tapped coupon under the key "userCoupon", matched
                    // against request code 21.
                    Intent intent = new Intent();
                    intent.putExtra("userCoupon", o);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                // Long presses are ignored.
                @Override
                public void onItemLongClick(ShoppingOrderBean.DataBean.UserCoupon o) {

                }
            });
        }

    }

    public static void start(Activity context, List<ShoppingOrderBean.DataBean.UserCoupon> userCouponList) {
        if (context != null) {
            Intent intent = new Intent(context, ChooseCouponActivity.class);
            if (userCouponList != null) {
                // The cast only works if the list really is an ArrayList. Any other List
                // implementation throws ClassCastException here.
                intent.putParcelableArrayListExtra("userCouponList", (ArrayList<? extends Parcelable>) userCouponList);
            }
            // Request code 21 is the value the calling activity must check in its result callback.
            context.startActivityForResult(intent, 21);
        }
    }
}
