/*
 * Shows a refund's details from fixed demo values rather than from data passed in, since start
 * adds no extras to the intent. Views are bound to the annotated fields by the matching binding
 * class, and BaseActivity is expected to call initData once those fields are set. initData sets
 * the title, then fills the refund reason, amount and description. onViewClicked routes taps on
 * the four listed ids, and only the back arrow currently does anything.
 */
package com.solnovik.exampletest.ui.order;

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
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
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
    @BindView(R.id.tv_refund_result)
    TextView tvRefundResult;
    @BindView(R.id.tv_result_desc_one)
    TextView tvResultDescOne;
    @BindView(R.id.tv_result_desc_two)
    TextView tvResultDescTwo;
    @BindView(R.id.tv_retract_apply)
    TextView tvRetractApply;

    /**
     * Does nothing for a null context, and passes no extras, so every launch shows the same
     * content.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RefundDetailActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Dispatches on the id of the tapped view, so every id listed in the annotation needs its own
     * case. The back arrow leaves through onBackPressed, and the other three branches take no
     * action yet.
     */
    @OnClick({R.id.iv_left, R.id.fl_contact_customer_service, R.id.fl_call_customer_service, R.id.tv_retract_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.fl_contact_customer_service:
                break;
            case R.id.fl_call_customer_service:
                break;
            case R.id.tv_retract_apply:
                break;
        }
    }

    @Override
    protected void initData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.refund_detail));
        tvRefundReason.setData("突然不想要了");
        tvRefundAmount.setData("989.00");
        tvRefundDesc.setText("2018年4月20日至21日，全国网络安全和信息化工作会议召开。习近平在总书记在会上指出，“核心技术是国之重器。要下定决心、保持恒心、找准重心，加速推动信息领域核心技术突破。");
        initPlaceholder();
        fillDemoData();
    }

    private void initPlaceholder() {

    }

    /**
     * Writes the same three values that initData sets just before it, so the visible result does
     * not change whichever of the two calls runs last.
     */
    private void fillDemoData() {
        tvRefundReason.setData("突然不想要了");
        tvRefundAmount.setData("989.00");
        tvRefundDesc.setText("2018年4月20日至21日，全国网络安全和信息化工作会议召开。习近平在总书记在会上指出，“核心技术是国之重器。要下定决心、保持恒心、找准重心，加速推动信息领域核心技术突破。");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
