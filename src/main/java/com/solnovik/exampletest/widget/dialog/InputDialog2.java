/*
 * Builds its view in code: a title, one EditText and a row with cancel and confirm buttons. Cancel
 * closes the dialog and calls onCancel; confirm passes the trimmed text to onConfirm but leaves
 * the dialog open.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Asks for one line of text under a title: confirm hands the text to the listener, cancel closes the dialog.
 */
public class InputDialog2 extends Dialog {

    public interface InputListener {
        void onConfirm(String text);

        void onCancel();
    }

    private final TextView titleView;
    private final EditText editText;
    /**
     * Read on every tap, so it can be set after the dialog is built or shown.
     */
    private InputListener inputListener;

    public InputDialog2(@NonNull Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        root.addView(titleView);
        editText = new EditText(context);
        root.addView(editText);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            dismiss();
            if (inputListener != null) {
                inputListener.onCancel();
            }
        });
        buttons.addView(cancel);
        Button confirm = new Button(context);
        confirm.setText("确定");
        // Confirm does not dismiss; the listener must close the dialog, which lets it keep the
        // dialog open when the text is not acceptable.
        confirm.setOnClickListener(v -> {
            if (inputListener != null) {
                // The text is trimmed, so "  abc " arrives as "abc" and blank input as an empty
                // string.
                inputListener.onConfirm(editText.getText().toString().trim());
            }
        });
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }
}
