/*
 * A centered loading dialog with an indeterminate circular progress bar and an optional message.
 * The showing flag makes repeated show calls no-ops until dismiss resets it, so overlapping
 * callers do not restart it. show starts the spinner and dismiss stops it, and showWithMessage
 * fills in the text after the first show has created the views.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.uiplugins.progress.ProgressBarCircularIndeterminate;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.LogUtils;

public class LoadingDialog extends BaseDialog {

    /**
     * Set on the first show and cleared only by dismiss; while it is set, further show calls do
     * nothing.
     */
    private boolean showing;

    public LoadingDialog(Context context) {
        super(context);
    }

    public void showWithMessage(String msg) {
        show();
        // An empty or null message keeps the layout's default text.
        if (!TextUtils.isEmpty(msg)) {
            TextView tvMsg = findViewById(R.id.tv_loading_desc);
            tvMsg.setText(msg);
        }
        startProgress();

    }

    public void startProgress() {
        ProgressBarCircularIndeterminate progressBar = findViewById(R.id.pg_center);
        // The bar is null before the content is set, so a call before the first show does nothing
        // instead of throwing.
        if (progressBar != null) {
            progressBar.start();
        }
    }

    public void stopProgress() {

        ProgressBarCircularIndeterminate progressBar = findViewById(R.id.pg_center);
        if (progressBar != null) {
            progressBar.stop();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        LogUtils.logDebugTagged("LoadingDialog", "dismiss");
        // Stopped after the window is closed, so the animation does not keep running while hidden.
        stopProgress();
        showing = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        if (!showing) {
            showing = true;
            // A failing super.show is only printed and does not propagate; startProgress still
            // runs and handles a missing bar.
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            startProgress();
        }
    }
}
