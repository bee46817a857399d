/*
 * Shows the full-refund screen without a presenter. initData makes the title visible with the
 * refund_all string, and the activity_refund layout supplies the views. onViewClicked decides what
 * each bound tap does.
 */
package com.solnovik.exampletest.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * description：全额退款
 */
public class RefundAllActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_reason)
    TextView etReason;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Starts the screen without extras; a null context is ignored.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, RefundAllActivity.class);
            context.startActivity(intent);
        }
    }

    @OnClick({R.id.iv_left, R.id.fl_reason, R.id.iv_refund_info, R.id.tv_protocol, R.id.tv_commit})
    public void onViewClicked(View view) {
        // The back arrow and the commit button both just leave through onBackPressed. The reason
        // row, refund-info icon and protocol link have cases that do nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.fl_reason:

                break;
            case R.id.iv_refund_info:

                break;
            case R.id.tv_protocol:

                break;
            case R.id.tv_commit:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initData() {
        // The title view is made visible before its text is set.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.refund_all));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means no presenter exists for this screen.
        return null;
    }
}
