/*
 * Shows the coupons passed in by the caller and returns the one the user taps. `show` puts the
 * list in the `userCouponList` extra and starts this screen for a result with request code 21.
 * `initView` reads that list back; a null or empty list leaves the status view on its empty state.
 * Otherwise the list feeds a `CouponListAdapter1`, and a tap sends the chosen coupon back as
 * `userCoupon` with `RESULT_OK` and closes the screen.
 */
package com.solnovik.exampletest.shopping;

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
import com.solnovik.exampletest.coupon.adapter.CouponListAdapter1;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseCouponActivity extends BaseActivity {

    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Filled once in `initView` from the launching intent; null when the caller passed a null
     * list, because `show` then omits the extra.
     */
    private List<ShoppingOrderBean.DataBean.UserCoupon> userCouponList;

    @Override
    protected void initView() {
        LinearLayout ll_root = findViewById(R.id.ll_root);
        userCouponList = getIntent().getParcelableArrayListExtra("userCouponList");
        setToolBar(toolbar);
        toolbar_title.setText("优惠券");
        // The inflated view is not attached to `ll_root`; `MultipleStatusView` hosts it instead.
        // Its label is still set afterwards because the status view holds this same view object.
        View emptyview = getLayoutInflater().inflate(R.layout.empty_view, ll_root, false);
        multipleStatusView.showEmpty(emptyview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        TextView empty_view_tv = emptyview.findViewById(R.id.empty_view_tv);
        empty_view_tv.setText("没有优惠券");
        // On the empty path no adapter or layout manager is set, so the `RecyclerView` stays
        // unpopulated behind the empty state.
        if (userCouponList == null || userCouponList.size() == 0) {
            multipleStatusView.showEmpty();
        }else{
            multipleStatusView.showContent();
            CouponListAdapter1 adapter = new CouponListAdapter1();
            rvCoupon.setLayoutManager(new LinearLayoutManager(this));
            rvCoupon.setAdapter(adapter);
            adapter.setData(userCouponList);
            adapter.setClickListener(new MyClickListener<ShoppingOrderBean.DataBean.UserCoupon>() {
                // Long clicks are deliberately ignored; only a normal tap selects a coupon.
                @Override
                public void onMyItemLongClick(ShoppingOrderBean.DataBean.UserCoupon data) {

                }

                @Override
                public void onMyItemClick(ShoppingOrderBean.DataBean.UserCoupon data) {
                    // The caller reads the tapped coupon from the `userCoupon` extra in its
                    // `onActivityResult` for request code 21; `finish` ends this screen right
                    // after.
                    Intent intent = new Intent();
                    intent.putExtra("userCoupon", data);
                    setResult(RESULT_OK ,intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Returns without doing anything for a null context. The list is cast to `ArrayList`, so
     * passing any other `List` implementation throws `ClassCastException`.
     */
    public static void show(Activity context, List<ShoppingOrderBean.DataBean.UserCoupon> userCouponList) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ChooseCouponActivity.class);
        if (userCouponList != null) {
            intent.putParcelableArrayListExtra("userCouponList", (ArrayList<? extends Parcelable>) userCouponList);
        }
        context.startActivityForResult(intent, 21);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon1;
    }

}
