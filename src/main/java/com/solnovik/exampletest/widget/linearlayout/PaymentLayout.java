/*
 * Vertical picker with two payment options, each a clickable container that holds an icon and a
 * discount label. The choice is stored only as the selected state of the two icons. A click passes
 * one icon to setPaymentType, which selects that icon and deselects the other, and
 * isAlipaySelected and isWechatSelected read that state back. Neither option is selected when the
 * view is created.
 */
package com.solnovik.exampletest.widget.linearlayout;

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

    private TextView alipayDiscountView;
    private TextView wechatDiscountView;
    private ImageView alipayIcon;
    private ImageView wechatIcon;

    public PaymentLayout(Context context) {
        this(context,null);
    }

    public PaymentLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PaymentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_payment,this,true);

        alipayDiscountView = findViewById(R.id.iv_alipay_discount);
        wechatDiscountView = findViewById(R.id.iv_wechat_discount);
        alipayIcon = findViewById(R.id.iv_alipay);
        wechatIcon = findViewById(R.id.iv_wechat_pay);

        findViewById(R.id.fl_ali_pay).setOnClickListener(this);
        findViewById(R.id.fl_wechat_pay).setOnClickListener(this);

        // Passing null matches neither icon, so both start unselected and both query methods
        // return false until the user clicks.
        setPaymentType(null);
    }

    /**
     * Selection is exclusive by reference comparison: each icon is selected only when it is the
     * view passed in, so selecting one deselects the other.
     */
    private void setPaymentType(View paymentView){
        alipayIcon.setSelected(alipayIcon == paymentView);
        wechatIcon.setSelected(wechatIcon == paymentView);
    }

    public boolean isAlipaySelected(){
        return alipayIcon.isSelected();
    }

    public boolean isWechatSelected(){
        return wechatIcon.isSelected();
    }

    /**
     * An empty or null discount hides its label with INVISIBLE rather than GONE, so the label
     * keeps its space; for example ("", "5") hides the first label and shows the second.
     */
    public void setDiscounts(String alipayDiscount,String wechatDiscount){
        alipayDiscountView.setText(alipayDiscount);
        wechatDiscountView.setText(wechatDiscount);

        alipayDiscountView.setVisibility(TextUtils.isEmpty(alipayDiscount) ? INVISIBLE : VISIBLE);
        wechatDiscountView.setVisibility(TextUtils.isEmpty(wechatDiscount) ? INVISIBLE : VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Clicks are registered on the containers rather than the icons, so tapping anywhere in an
        // option selects it; tapping the same option again leaves it selected.
        switch (v.getId()){
            case R.id.fl_ali_pay:
                setPaymentType(alipayIcon);
                break;
            case R.id.fl_wechat_pay:
                setPaymentType(wechatIcon);
                break;
        }
    }
}
