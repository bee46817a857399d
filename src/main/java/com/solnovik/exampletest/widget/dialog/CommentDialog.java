/*
 * Shows a full-width, centred comment box that neither the back key nor an outside touch can
 * close, and reports the outcome through EditCommendListener. A text watcher re-runs showEdit on
 * every change, which keeps the send button and the length counter in step with the input. A click
 * on either button calls the listener first and then dismisses, so the listener path is the only
 * way out.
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

public class CommentDialog extends BaseDialog implements View.OnClickListener {
    private EditText etComment;
    private TextView count;
    private View send;
    /**
     * Set once; when null, onClick returns before dismissing, so neither button closes the dialog.
     */
    private final EditCommendListener listener;

    public CommentDialog(Context context, EditCommendListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature can only be requested before content is set, hence its place ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);

        setCanceledOnTouchOutside(false);

        setCancelable(false);// 不能取消

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        send = findViewById(R.id.tv_send);
        send.setOnClickListener(this);
        count = findViewById(R.id.tv_count);
        etComment = findViewById(R.id.et_ask_a_question);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showEdit();
            }
        });
        // Runs once so the button and counter match the starting text before any edit.
        showEdit();

    }

    private void showEdit() {
        String comment = etComment.getText().toString().trim();
        // Send is enabled only for text that is non-blank after trim, yet the counter shows the
        // raw length: for "  hi " the button is enabled and the count reads 5.
        send.setEnabled(!TextUtils.isEmpty(comment));
        count.setText(etComment.length() + "");
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                listener.onCanceled();
                dismiss();
                break;
            case R.id.tv_send:
                listener.send(etComment.getText().toString().trim());
                dismiss();

                break;
        }
    }

    public interface EditCommendListener {
        void onCanceled();

        void send(String comment);
    }

}
