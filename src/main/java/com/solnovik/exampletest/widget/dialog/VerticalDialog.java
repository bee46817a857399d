/*
 * Shows a bottom-anchored sheet in a one-button or two-button form plus a cancel button, on a
 * transparent window that back press and outside touches cannot close. The show methods display
 * the dialog, so onCreate has wired all three buttons, and then set the labels and the second
 * button's visibility. Action buttons call their own listener method before dismissing; cancel
 * only dismisses.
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

public class VerticalDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Optional; when null, the action buttons still dismiss.
     */
    private VerticalListener listener;

    public VerticalDialog(Context context) {
        super(context);
    }

    public void setListener(VerticalListener l) {
        listener = l;
    }

    /**
     * Shows first so the content and views exist. The second button is hidden here and made
     * visible again by showDoubleButton.
     */
    public void showSingleButton(String text) {
        super.show();
        TextView one = findViewById(R.id.tv_first);
        one.setText(text);
        findViewById(R.id.tv_second).setVisibility(View.GONE);
    }

    /**
     * Setting the second button VISIBLE undoes an earlier showSingleButton, since the same
     * instance can be shown in either form.
     */
    public void showDoubleButton(String one, String two) {
        super.show();
        TextView tvOne = findViewById(R.id.tv_first);
        TextView tvTwo = findViewById(R.id.tv_second);
        tvOne.setText(one);
        tvTwo.setText(two);
        tvTwo.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel :
                dismiss();
                break;
            case R.id.tv_first :
                if (listener != null) {
                    listener.onFirstClick();
                }
                dismiss();
                break;
            case R.id.tv_second :
                if (listener != null) {
                    // Only reachable while the second button is visible, that is, after
                    // showDoubleButton.
                    listener.onSecondClick();
                }
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vertical);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // Only gravity changes here, so width and height keep the window's defaults.
        layoutParams.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(layoutParams);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_first).setOnClickListener(this);
        findViewById(R.id.tv_second).setOnClickListener(this);
    }


    public interface VerticalListener {
        void onFirstClick();
        void onSecondClick();
    }
}
