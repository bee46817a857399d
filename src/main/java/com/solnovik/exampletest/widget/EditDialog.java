/*
 * A dialog with a title, a description, an input field and two buttons, sized to four fifths of
 * the screen width. Callers open it with show(title, info, left, right), which calls show() first
 * so onCreate has built the views before their text is set. A left tap calls OnCallback.left, and
 * a right tap passes the trimmed input to OnCallback.right. Every click on a registered view then
 * closes the dialog.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.DensityUtils;
import com.solnovik.exampletest.widget.dialog.BaseDialog;

public class EditDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvTitle;
    private EditText tvInfo;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView iv_clear;
    private OnCallback onCallback;
    private TextView tvDes;
    private Context contextD;


    public EditDialog(@NonNull Context context) {
        super(context);
        contextD  = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, which is why it precedes the
        // layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a 1080-pixel-wide screen this gives a dialog 864 pixels wide; the height follows the
        // content.
        lp.width = (int) (DensityUtils.getScreenWidth(getContext()) * 4 / 5f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvInfo = (EditText) findViewById(R.id.et_info_edit);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvDes = (TextView) findViewById(R.id.tv_des);
        iv_clear = (ImageView) findViewById(R.id.iv_clear);
        // Focus goes to the description text rather than the input field, so the field does not
        // take focus when the dialog opens.
        tvDes.requestFocus();
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public void show(String title, String info, String left, String right) {
        show();
        tvTitle.setText(title);
        tvDes.setText(info);
        // Passing "0" as the left label hides the left button and caps the right one at 150dp,
        // leaving a single-button dialog; left must not be null because equals is called on it.
        if (left.equals("0")){
            tvLeft.setVisibility(View.GONE);
            tvRight.setMaxWidth(DensityUtils.dip2px(contextD,150));
        }
        tvLeft.setText(left);
        tvRight.setText(right);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (null != onCallback) {
                    onCallback.left();
                }
                break;
            case R.id.tv_right:
                if (null != onCallback) {
                    onCallback.right(tvInfo.getText().toString().trim());
                }
                break;
        }
        // The clear icon has no case above, so tapping it only closes the dialog without a
        // callback.
        this.dismiss();
    }


    public interface OnCallback {
        void left();
        void right(String edit);
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}
