/*
 * Shows a full-width bottom sheet of four actions under a content line. Each of the four buttons
 * only dismisses the dialog, and no listener is exposed, so the dialog reports no choice to its
 * caller. Back press and outside touches are disabled, so those buttons are the only way to close
 * it.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class LongPressDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvContent;

    public LongPressDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    /**
     * Each of the four buttons routes to onClick, whose switch must list every ID wired here.
     */
    private void initViews() {
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_replay).setOnClickListener(this);
        findViewById(R.id.tv_duplicate).setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * tvContent is found in onCreate, which runs on the first show, so call this after show().
     */
    public void setContent(String message) {
        tvContent.setText(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_replay :
                dismiss();
                break;
            case R.id.tv_cancel :
                dismiss();
                break;
            case R.id.tv_duplicate :
                dismiss();
                break;
            case R.id.tv_report :
                dismiss();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commend_long_pressed);
        // With both cancel paths off, an onClick case must dismiss for the sheet to close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(layoutParams);
        initViews();
    }


}
