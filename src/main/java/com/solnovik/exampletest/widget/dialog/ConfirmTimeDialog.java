/*
 * A centered, title-less dialog whose two buttons report a confirm or cancel choice to an
 * OnConfirmListener as true or false. onCreate sets the layout and window size and then calls
 * bindClicks, so the buttons are wired when the dialog is first created. The click handlers read
 * the listener field at tap time, so setOnClickListener may be called before or after showing.
 * Neither button dismisses the dialog; closing it is left to the listener or to the back key,
 * which stays enabled.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class ConfirmTimeDialog extends BaseDialog {

    private OnConfirmListener listener;

    public ConfirmTimeDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Must run after setContentView, since findViewById only finds views once the layout is set;
     * onCreate calls it last for that reason.
     */
    private void bindClicks() {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_select);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing listener makes the tap a no-op rather than a crash.
                if (listener != null) {
                    listener.onConfirm(true);
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(false);
                }
            }
        });
    }


    public interface OnConfirmListener {
        /**
         * Receives true from the confirm button and false from the cancel button.
         */
        void onConfirm(boolean changeSequence);
    }

    public OnConfirmListener getListener() {
        return listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_time);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Four fifths of the screen width, computed in float and then truncated, so a 1080 px
        // screen gives 864 px.
        lp.width = (int) (4.0f * MediaViewUtils.getScreenWidth(getContext()) / 5.0f);
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindClicks();

    }

    public void setOnClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
