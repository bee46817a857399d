/*
 * A dialog anchored to the bottom of the screen at full width, showing the bookdownload layout.
 * When its button row is tapped, it hands a fixed string to the registered OnConfirmListener and
 * then closes. The listener is read only at tap time, so it may be set before or after show().
 */
package com.solnovik.exampletest.ui.notebook.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.dialog.BaseDialog;

public class BookDownloadDialog extends BaseDialog{
    /**
     * This field is public and also reachable through the getter and setter. While it is null,
     * taps on the button row do nothing and the dialog stays open.
     */
    public OnConfirmListener listener;

    /**
     * 确认回调接口
     */
    public interface OnConfirmListener {
        /**
         * 确定
         * @param text 文字
         */
        void onConfirm(String text);
    }

    public BookDownloadDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogTheme1);
    }

    public OnConfirmListener getListener() {
        return listener;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bookdownload);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Clearing the decor view's padding lets the MATCH_PARENT width set below reach the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        RelativeLayout tvConfirm = findViewById(R.id.rl_button);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onConfirm("xxxxx");
                    // dismiss() runs only after a listener has handled the tap, so an unset
                    // listener leaves the dialog showing.
                    dismiss();
                }
            }
        });
    }
}
