package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A question with 取消 and 确定: 确定 calls the callback's confirm, 取消 its onCancel. Setting the callback shows
 * the dialog (its callers set the message, then the callback, and show it no other way).
 */
public class SimpleDialog extends AlertDialog {

    private SimpleDialogCallback callback;

    public SimpleDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.confirm();
                }
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    public void setCallback(SimpleDialogCallback callback) {
        this.callback = callback;
        show();
    }

    /** The older screens' form: the message first, then the callback. */
    public void show(String message) {
        setMessage(message);
        show();
    }

    /** The older screens' name for the callback. */
    public interface OnChooseCallback extends SimpleDialogCallback {
    }

    public interface SimpleDialogCallback {
        void confirm();

        void onCancel();
    }
}
