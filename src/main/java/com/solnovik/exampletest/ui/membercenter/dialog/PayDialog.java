/*
 * A bottom-anchored payment sheet that lets the user pick a pay channel and reports taps to a
 * PayListener. onCreate sets the layout, cancel behavior and window placement, and only then wires
 * up the views. showMoney shows the dialog before setting the amount, because moneyView is only
 * found when onCreate runs during the first show. The selected channel is kept as 0 or 1 and
 * handed to onPay when the buy view is tapped.
 */
package com.solnovik.exampletest.ui.membercenter.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;

public class PayDialog extends AlertDialog {

    private PayListener listener;
    private TextView moneyView;
    /**
     * Holds 0 for Alipay or 1 for WeChat, and stays 0 until the checked radio button changes; the
     * listener is attached after the layout is inflated, so it does not fire for the layout's
     * initial check.
     */
    private int mPresureWay;

    public PayDialog(@NonNull Context context) {
        super(context);
    }

    private void bindViews() {
        moneyView = (TextView) findViewById(R.id.tv_money);
        RadioGroup group = (RadioGroup) findViewById(R.id.pay_channel_group);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checked) {
                // 0 = Alipay, 1 = WeChat
                if (checked == R.id.pay_channel_alipay) {
                    mPresureWay = 0;
                } else if (checked == R.id.pay_channel_weixin) {
                    mPresureWay = 1;
                }
            }
        });
        TextView buyView = (TextView) findViewById(R.id.tv_buy);
        buyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called are dropped.
                if (listener != null) {
                    listener.onPay(mPresureWay);
                }
            }
        });
        TextView memberView = (TextView) findViewById(R.id.tv_member);
        memberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClick();
                }
            }
        });
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    public void showMoney(String money) {
        // show() runs onCreate on first use, and onCreate is what finds moneyView; setting the
        // text before showing would reach a null moneyView the first time.
        super.show();
        moneyView.setText(money);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_member);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // Pins the sheet to the bottom of the screen; tapping outside it or pressing back
        // dismisses it.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.drawable.bg_round_fcfcfcfc);
        bindViews();
    }

    public interface PayListener {

        /**
         * channelId is 0 or 1, matching the values set by the radio group listener.
         */
        void onPay(int channelId);

        void onMemberClick();
    }
}
