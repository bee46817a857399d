/*
 * Shows a refund's details from fixed values, with no presenter and no data passed in by the
 * caller. Once the views are bound, initView sets the title and fills the refund reason, amount
 * and description. It then calls initResult and initRefundInfo. Clicks on the four bound ids all
 * reach onViewClicked, where the back arrow is the only case that acts.
 */
package com.solnovik.exampletest.shopping.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.widget.framelayout.BothEndsTextLayout;

public class RefundDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_desc_info)
    TextView tvDescInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_refund_reason)
    BothEndsTextLayout tvRefundReason;
    @BindView(R.id.tv_refund_amount)
    BothEndsTextLayout tvRefundAmount;
    @BindView(R.id.tv_refund_desc)
    TextView tvRefundDesc;
    @BindView(R.id.rv_images)
    RecyclerView rvImages;
    @BindView(R.id.tv_refund_id)
    TextView tvRefundId;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_refund_result)
    TextView tvRefundResult;
    @BindView(R.id.tv_result_desc_one)
    TextView tvResultDescOne;
    @BindView(R.id.tv_result_desc_two)
    TextView tvResultDescTwo;
    @BindView(R.id.tv_retract_apply)
    TextView tvRetractApply;

    /**
     * A null context is ignored. The intent carries no extras, so every launch shows the same
     * content.
     */
    public static void show(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RefundDetailActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    /**
     * Returning null means no presenter is created for this screen.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle intent) {
        return null;
    }

    /**
     * Uses the bound view fields directly, so it must run after binding. Before that, every field
     * is still null.
     */
    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.refund_detail));
        tvRefundReason.setData("突然不想要了");
        // The amount is passed as a ready-made string rather than a number, so no rounding or
        // currency formatting happens here.
        tvRefundAmount.setData("989.00");
        tvRefundDesc.setText("2018年4月20日至21日，全国网络安全和信息化工作会议召开。习近平在总书记在会上指出，“核心技术是国之重器。要下定决心、保持恒心、找准重心，加速推动信息领域核心技术突破。");
        // initRefundInfo runs last and sets the same three views again. Its values are therefore
        // the ones left on screen.
        initResult();
        initRefundInfo();
    }

    private void initRefundInfo() {
        tvRefundReason.setData("突然不想要了");
        tvRefundAmount.setData("989.00");
        tvRefundDesc.setText("2018年4月20日至21日，全国网络安全和信息化工作会议召开。习近平在总书记在会上指出，“核心技术是国之重器。要下定决心、保持恒心、找准重心，加速推动信息领域核心技术突破。");
    }

    private void initResult() {

    }

    /**
     * One handler serves all four ids. The binding class attaches a debouncing listener to each of
     * these views that forwards to this method.
     */
    @OnClick({R.id.iv_left, R.id.fl_contact_customer_service, R.id.fl_call_customer_service, R.id.tv_retract_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_contact_customer_service:
                break;
            case R.id.fl_call_customer_service:
                break;
            case R.id.iv_left:
                // The back arrow behaves like the system back key.
                onBackPressed();
                break;
        }
    }
}
