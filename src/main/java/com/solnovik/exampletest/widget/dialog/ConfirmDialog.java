/*
 * Shows a centred message dialog, four fifths of the screen wide on a transparent window, with a
 * single close button. onCreate inflates the layout, and initViews finds the message view and
 * wires the button. The button reports onConfirm(true) to the listener, if there is one, and then
 * dismisses. Back press can cancel the dialog without calling the listener, but outside touches
 * cannot.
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

public class ConfirmDialog extends BaseDialog {

    private OnConfirmListener listener;

    private TextView tvContent;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    private void initViews() {
        tvContent = findViewById(R.id.tv_title);

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
                dismiss();
            }
        });
    }

    public OnConfirmListener getListener() {
        return listener;
    }

    /**
     * tvContent is only assigned when onCreate runs, which happens on the first show, so call this
     * after show().
     */
    public void setMessage(String msg) {
        tvContent.setText(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Four fifths of the width MediaViewUtils reports; for 1080 that gives 864.
        layoutParams.width = (int) (MediaViewUtils.getScreenWidth(getContext()) * 4 / 5f);
        mWindow.setAttributes(layoutParams);
        // The window background is transparent, so only the layout's own background shows.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }

    /**
     * Replaces any earlier listener; with null, the close button only dismisses.
     */
    public void setOnClickListener(OnConfirmListener l) {
        listener = l;
    }

    public interface OnConfirmListener {
        void onConfirm(boolean flag);
    }

}
