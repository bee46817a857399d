/*
 * Shows a centred notice, 295 dp wide on a rounded background drawable, with a top text, a bottom
 * text and a close button. It extends Dialog directly. The texts given to the constructor are
 * applied in onCreate, so they appear the first time the dialog is shown. Closing dismisses first
 * and then calls onAction on the listener, if one is set.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class SignupDialog extends Dialog {

    private String topText;
    private String bottomText;
    public OnSignupListener listener;

    public SignupDialog(Context context, String top, String bottom) {
        super(context);
        this.topText = top;
        this.bottomText = bottom;
    }

    public void setListener(OnSignupListener c) {
        this.listener = c;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but still before setContentView, which is what
        // requestWindowFeature needs.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.simple_signup_dialog);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is 295 dp turned into pixels by MediaViewUtils, so it does not change with
        // screen width.
        layoutParams.width = MediaViewUtils.dipToPx(295.0F);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setBackgroundDrawableResource(R.drawable.bg_round_ccfcfcfcfc);
        mWindow.setAttributes(layoutParams);

        TextView tvClose = findViewById(R.id.tv_close);
        TextView tvTopText = findViewById(R.id.tv_content_top);
        TextView tvBottomText = findViewById(R.id.tv_content_bottom);


        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onAction();
                }
            }
        });

        // A null text keeps whatever the layout defines for that view.
        if (topText != null) {
            tvTopText.setText(topText);
        }

        if (bottomText != null) {
            tvBottomText.setText(bottomText);
        }

    }

    public interface OnSignupListener {
        void onAction();
    }

}
