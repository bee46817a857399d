/*
 * Shows a text-entry dialog at 80% of the screen width, with the soft keyboard opened, a title, a
 * cancel button and a confirm button. Confirm trims the text and, if anything is left, hands it to
 * InputCallback.onInput; an empty or all-space entry only shows a toast. Cancel calls onCancel and
 * then dismisses. setHint and setTitleText write into views that are looked up in onCreate, so
 * they only work after the dialog has been shown.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.ToastUtils;

public class InputTagDialog extends AlertDialog {
    private EditText inputView;
    private TextView titleView;
    private Activity activity;
    private InputCallback callback;

    public InputTagDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Returns null until onCreate has run, because the field is only set there.
     */
    public EditText getInputView() {
        return inputView;
    }

    public void setCallback(InputCallback callback) {
        this.callback = callback;
    }

    public void setHint(String hint) {
        inputView.setHint(hint);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_kb_group, null);
        setContentView(view);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Clearing this flag lets the EditText take focus from the input method so the keyboard
        // can open for it; STATE_VISIBLE then shows the keyboard at once, and ADJUST_PAN shifts
        // the window instead of resizing it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Overrides the MATCH_PARENT width set above. The cast truncates, e.g. 1080 * 0.8 = 864
        // and 1081 * 0.8 = 864.8, which becomes 864.
        p.width = (int) (dm.widthPixels * 0.8);    //宽度设置为屏幕0.8
        getWindow().setAttributes(p);     //设置生效

        setCanceledOnTouchOutside(true);
        setCancelable(true);


        inputView = view.findViewById(R.id.et_tag);
        titleView = view.findViewById(R.id.tv_title);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_select);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callback) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
                    ToastUtils.showLongToast("请输入内容");
                    return;
                }
                if (null != callback) {
                    // Nothing here dismisses the dialog, so after a valid entry it stays open
                    // unless the caller closes it.
                    callback.onInput(inputView.getText().toString().trim());
                }
            }
        });
    }

    public interface InputCallback {
        void onInput(String text);

        void onCancel();
    }
}
