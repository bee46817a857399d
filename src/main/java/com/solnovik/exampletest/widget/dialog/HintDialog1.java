/*
 * Shows a centred confirm/cancel dialog four fifths of the screen wide on a transparent
 * background, and passes the choice to an OnClickListener as true for confirm and false for
 * cancel. Neither button dismisses the dialog; the listener decides what happens next.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.DensityUtils;

public class HintDialog1 extends BaseDialog {
    private OnClickListener onClickListener;
    private View view;

    public HintDialog1(@NonNull Context context) {
        super(context);
    }

    public HintDialog1(@NonNull Context context, View view) {
        super(context);
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_time);

        // Outside touches are ignored but the back key still cancels, and that path doesn't reach
        // the listener.
        setCanceledOnTouchOutside(false);

        setCancelable(true);// 可以用“返回键”取消

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        // Dividing by 5.0F keeps the fraction until the cast truncates it: a width of 1078 gives
        // 4312 / 5.0 = 862.4, so 862.
        lp.width = (int) (DensityUtils.getScreenWidth(getContext()) * 4 / 5.0F);
        window.setAttributes(lp);
        // A fully transparent background lets the layout's own shape show instead of the theme's
        // window background.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));

        initLayout();
    }

    private void initLayout() {
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView confrim = findViewById(R.id.tv_select);
        confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setOnClickListener may come before
                // or after show; with none set, clicks do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(true);
                }
            }

        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(false);
                }
            }
        });

    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(boolean isConfirm);
    }
}
