/*
 * Shows a centred, full-width comment box that back press and outside touches cannot close, so its
 * cancel and send buttons are the only way out. onCreate wires the views and a text watcher. Every
 * edit runs updateSendState, which enables send only for non-blank text and shows the character
 * count. A click on either button reports to the CommentListener and then dismisses.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class CommentDialog2 extends BaseDialog implements View.OnClickListener {

    private EditText inputView;
    private View sendView;
    private TextView countView;
    /**
     * Final and fixed at construction; when null, onClick returns early, so neither button reacts,
     * not even by dismissing.
     */
    private final CommentListener listener;

    public CommentDialog2(Context context, CommentListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The count uses the raw length while the enable check uses trimmed text. For "  hi " send is
     * enabled and the count reads 5; for three spaces send stays disabled while the count reads 3.
     */
    private void updateSendState() {
        String trim = inputView.getText().toString().trim();
        sendView.setEnabled(!TextUtils.isEmpty(trim));
        countView.setText("" + inputView.length());
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                listener.onCancel();
                dismiss();
                break;
            case R.id.send:
                // The sent text is trimmed, matching the check that enabled the button.
                listener.send(inputView.getText().toString().trim());
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(layoutParams);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        sendView = findViewById(R.id.send);
        sendView.setOnClickListener(this);
        countView = findViewById(R.id.tv_count);
        inputView = findViewById(R.id.editText);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSendState();
            }
        });
        // Runs once before any edit, so the empty field starts with send disabled and a count of
        // 0.
        updateSendState();
    }

    @Override
    public void show() {
        super.show();

    }

    public interface CommentListener {
        void onCancel();

        void send(String text);
    }
}
