/*
 * A full-width, centered dialog with a message, optional extra info and two choice buttons.
 * showContent calls show first, because the text views are looked up in onCreate, which runs
 * during the first show; only after that are the texts filled in. Either button notifies the
 * OnChoiceListener when one is set and then closes the dialog. It is not cancelable, so a button
 * tap is the only way to close it.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;

/**
 * Function: 横向弹窗
 */
public class HorizontalDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvMessage;
    private TextView tvInfo;
    private TextView tvLeft;
    private TextView tvRight;
    private OnChoiceListener listener;


    public HorizontalDialog(Context context) {
        super(context);
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }


    /**
     * Calling this before show() would hit null views, which is why super.show() runs first.
     */
    public void showContent(String title, String info, String left, String right) {
        super.show();
        tvMessage.setText(title);
        // Null or empty info hides the second line entirely instead of leaving a blank gap.
        if (TextUtils.isEmpty(info)) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setText(info);
            tvInfo.setVisibility(View.VISIBLE);
        }
        tvLeft.setText(left);
        tvRight.setText(right);

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnChoiceListener {
        void onLeftClick();

        void onRightClick();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_left:
                if (listener != null) {
                    listener.onLeftClick();

                }
                break;
            case R.id.tv_right:
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
        }
        // Dismisses after any handled click, including when no listener is set.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_horizontal);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        // Both back press and outside taps are ignored, so the user must pick a side.
        setCancelable(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window spans the full screen width; the layout controls the visible margins.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        tvMessage = findViewById(R.id.tv_title);
        tvInfo = findViewById(R.id.tv_info);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }
}
