/*
 * A centred, untitled loading dialog with a transparent background, a spinning progress bar and an
 * optional message. show(msg) shows it, sets the text if one is given, then starts the spinner;
 * dismiss stops the spinner. The back key cancels it, but a touch outside does not.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.uiplugins.progress.ProgressBarCircularIndeterminate;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.dialog.BaseDialog;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this line comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stop();
    }

    @Override
    public void show() {
        super.show();
    }

    public void show(String msg) {
        show();
        // The dialog's views exist only once it has been shown, which is why the lookup follows
        // show(); a null or empty msg keeps the layout's own text.
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = findViewById(R.id.tv_loading_desc);
            textView.setText(msg);
        }
        start();
    }

    public void stop() {
        ProgressBarCircularIndeterminate progressBarCircularIndeterminate = findViewById(R.id.pg_center);
        // The null check lets dismiss run even when the progress view is not found.
        if (progressBarCircularIndeterminate != null) {
            progressBarCircularIndeterminate.stop();
        }
    }

    public void start() {
        ProgressBarCircularIndeterminate progressBarCircularIndeterminate = findViewById(R.id.pg_center);
        // There is no null check here, so start only works after the dialog's content exists, as
        // it does in show(msg).
        progressBarCircularIndeterminate.start();
    }
}
