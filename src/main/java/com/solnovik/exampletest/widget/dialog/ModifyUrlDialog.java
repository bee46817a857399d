/*
 * Shows a full-width, centred dialog with one URL field and cancel/confirm buttons, styled and
 * animated through the EditTextDialog styles. Both buttons close the dialog first and then report
 * to the ModifyUrlListener; confirm passes the field's text as typed, without trimming.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;

import java.util.Objects;

public class ModifyUrlDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Context from the constructor, used to read display metrics for the window width.
     */
    private Context context;//上下文
    private ModifyUrlListener listener;
    private EditText etUrl;

    public ModifyUrlDialog(@NonNull Context context) {
        super(context, com.solnovik.exampletest.R.style.EditTextDialog);
        this.context = context;

    }

    /**
     * 设置确定取消按钮的回调
     */
    public void setListener(ModifyUrlListener listener) {
        this.listener = listener;
    }

    /**
     * Both branches call the listener without a null check, so setListener must run before either
     * button can be tapped. Dismissing first means the dialog is already closing when the callback
     * runs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.solnovik.exampletest.R.id.tv_cancel://取消按钮
                dismiss();
                listener.cancel();
                break;
            case com.solnovik.exampletest.R.id.tv_rename://确定按钮
                dismiss();
                listener.onConfirm(etUrl.getText().toString());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and when it opens the window resizes rather than being
        // covered.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(com.solnovik.exampletest.R.layout.dialog_modify_url);
        getWindow().setBackgroundDrawableResource(android.R.color.white);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        // Zero decor padding together with widthPixels makes the window span the screen edge to
        // edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = displayMetrics.widthPixels;//设置弹窗的宽为屏幕宽
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置弹窗的高为自适应
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);//弹窗位置为中央
        window.setWindowAnimations(com.solnovik.exampletest.R.style.EditTextDialogAnimation);

        etUrl = findViewById(com.solnovik.exampletest.R.id.et_url);

        findViewById(com.solnovik.exampletest.R.id.tv_cancel).setOnClickListener(this);//取消按钮
        findViewById(com.solnovik.exampletest.R.id.tv_rename).setOnClickListener(this);//确定按钮
    }

    public interface ModifyUrlListener {

        void onConfirm(String url);

        void cancel();
    }
}
