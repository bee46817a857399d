/*
 * Shows a bottom-anchored, full-width list of five options and a cancel entry, whose views and
 * click handler are wired by ButterKnife in onCreate. Each option tap passes a fixed key string to
 * OnItemClickListener and leaves the dialog open, while cancel only closes it. With no listener
 * set, any of the six taps closes the dialog.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnovik.exampletest.R;

public class ShowChooseDialog extends BaseDialog {
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_third)
    TextView tvThird;
    @BindView(R.id.tv_fourth)
    TextView tvFourth;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Public and nullable; whether it is set decides which branch onClick takes.
     */
    public OnItemClickListener listener;

    public ShowChooseDialog(@NonNull Context context) {
        super(context);
    }

    public interface OnItemClickListener {
        public void onItemClick(String str);
    }

    public OnItemClickListener getOnItemClickListener() {
        return listener;
    }



    @OnClick({R.id.tv_first, R.id.tv_second, R.id.tv_third, R.id.tv_fourth, R.id.tv_five, R.id.tv_cancel})
    public void onClick(View view) {
        // Without a listener, every tap, whether on an option or on cancel, just dismisses the
        // dialog.
        if (listener!=null) {

            // Option taps leave the dialog open; only tv_cancel dismisses here. The cases are not
            // in layout order: tv_fourth and tv_five come before tv_third.
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_first:
                    listener.onItemClick("biaoxian");
                    break;
                case R.id.tv_second:
                    listener.onItemClick("xiaoguo");
                    break;
                case R.id.tv_fourth:
                    listener.onItemClick("duice");
                    break;
                case R.id.tv_five:
                    listener.onItemClick("beijing");
                    break;
                case R.id.tv_third:
                    listener.onItemClick("yuanyin");
                    break;
            }



        }else {
            dismiss();
        }
    }



    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_choose_vertical);
        // Must follow setContentView: binding looks the six views up in the window's decor view
        // and throws if any of them is missing.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //设置dialog从底部弹出，宽度充满屏幕
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A y offset of 0 keeps the dialog flush against the bottom edge chosen by the gravity
        // above.
        lp.y=0;
        window.setAttributes(lp);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
