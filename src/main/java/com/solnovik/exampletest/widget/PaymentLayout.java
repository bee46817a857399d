/*
 * A two-option payment picker. Tapping an option's frame marks its icon selected and clears the
 * other, so at most one is selected. isAliPay and isWechatPay read that choice back from the
 * icons' selected state, and setDiscountInfo fills the discount labels separately.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;

public class PaymentLayout extends LinearLayout implements View.OnClickListener {

    private TextView tvAliPayDiscount, tvWechatDiscount;
    private ImageView ivAliPay, ivWechatPay;

    public PaymentLayout(Context context) {
        this(context, null);
    }

    public PaymentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        initLayout();
    }

    private void initLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_payment, this, true);
        tvAliPayDiscount = (TextView) findViewById(R.id.iv_alipay_discount);
        tvWechatDiscount = (TextView) findViewById(R.id.iv_wechat_discount);
        ivAliPay = (ImageView) findViewById(R.id.iv_alipay);
        ivWechatPay = (ImageView) findViewById(R.id.iv_wechat_pay);

        findViewById(R.id.fl_ali_pay).setOnClickListener(this);
        findViewById(R.id.fl_wechat_pay).setOnClickListener(this);
        // Starts with nothing chosen, so both getters return false until the user taps an option.
        setPaymentType(null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_ali_pay:
                setPaymentType(ivAliPay);
                break;
            case R.id.fl_wechat_pay:
                setPaymentType(ivWechatPay);
                break;

        }
    }

    public boolean isAliPay() {
        return ivAliPay.isSelected();
    }

    public boolean isWechatPay() {
        return ivWechatPay.isSelected();
    }

    public void setDiscountInfo(String aliPayDiscount, String wechatDiscount) {
        tvAliPayDiscount.setText(aliPayDiscount);
        tvWechatDiscount.setText(wechatDiscount);
        // An empty or null discount makes its label INVISIBLE rather than GONE, so the label keeps
        // its space in the layout.
        tvAliPayDiscount.setVisibility(TextUtils.isEmpty(aliPayDiscount) ? INVISIBLE : VISIBLE);
        tvWechatDiscount.setVisibility(TextUtils.isEmpty(wechatDiscount) ? INVISIBLE : VISIBLE);
    }

    /**
     * Compares by identity: the icon equal to selectedView becomes selected and the other is
     * cleared. Null clears both.
     */
    private void setPaymentType(View selectedView) {
        ivAliPay.setSelected(ivAliPay == selectedView);
        ivWechatPay.setSelected(ivWechatPay == selectedView);
    }
}
