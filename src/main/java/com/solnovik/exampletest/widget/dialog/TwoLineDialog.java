/*
 * Shows a bottom-anchored sheet with two action buttons and a cancel button, on a transparent
 * window that back press and outside touches cannot close. showDoubleButton shows the dialog
 * first, so onCreate has set the layout, and then looks up and labels the two buttons. Each action
 * button calls its own listener method and then dismisses; cancel only dismisses.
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

public class TwoLineDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Optional; when null, the action buttons still dismiss.
     */
    private TwoLineListener listener;

    public TwoLineDialog(Context context) {
        super(context);
    }

    public void setListener(TwoLineListener l) {
        listener = l;
    }

    /**
     * The views are looked up on every call, so each call relabels both buttons.
     */
    public void showDoubleButton(String one, String two) {
        super.show();
        TextView tvOne = findViewById(R.id.tv_first);
        TextView tvTwo = findViewById(R.id.tv_second);
        tvOne.setText(one);
        tvTwo.setText(two);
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
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                if (listener != null) {
                    listener.onFirstClick();
                }
                dismiss();
                break;
            case R.id.tv_second :
                if (listener != null) {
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
        setContentView(R.layout.dialog_vertical2);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Only gravity changes here, so width and height keep the window's existing values.
        mWindow.setAttributes(layoutParams);
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_first).setOnClickListener(this);
        findViewById(R.id.tv_second).setOnClickListener(this);
    }


    public interface TwoLineListener {
        void onFirstClick();
        void onSecondClick();
    }
}
