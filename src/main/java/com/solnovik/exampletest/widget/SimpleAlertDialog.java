/*
 * A small dialog with a title, a message, a confirm button and an optional cancel button, built
 * from either string resource ids or plain strings. The constructors only store the texts, an
 * optional callback with its bundle, and the show-cancel flag. onCreate inflates the layout and
 * fills it. Tapping confirm or cancel dismisses the dialog and then reports true or false to the
 * callback, together with the stored bundle.
 */
package com.solnovik.exampletest.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class SimpleAlertDialog extends Dialog {

    private String msg;
    private String title;
    /**
     * This stays false unless one of the six-argument constructors sets it.
     */
    private boolean showCancel = false;
    private AlertDialogUser user;
    private Bundle bundle;

    public SimpleAlertDialog(Context context, int msg) {
        super(context);
        // Resource ids are resolved here at construction, with the default prompt string as the
        // title.
        this.title = context.getResources().getString(R.string.prompt);
        this.msg = context.getResources().getString(msg);
        // A touch outside cancels the dialog through Dialog's own cancel path, which does not call
        // onCancel(View) below, so the callback gets no result in that case.
        setCanceledOnTouchOutside(true);
    }


    public SimpleAlertDialog(Context context, int title, int msg) {
        super(context);
        this.title = context.getResources().getString(title);
        this.msg = context.getResources().getString(msg);
        setCanceledOnTouchOutside(true);
    }


    public SimpleAlertDialog(Context context, int title, int msg, Bundle b, AlertDialogUser user, boolean showCancel) {
        super(context);
        this.title = context.getResources().getString(title);
        this.msg = context.getResources().getString(msg);
        this.user = user;
        this.bundle = b;
        this.showCancel = showCancel;
        setCanceledOnTouchOutside(true);
    }


    public SimpleAlertDialog(Context context, String msg) {
        super(context);
        this.title = context.getResources().getString(R.string.prompt);
        this.msg = msg;
        setCanceledOnTouchOutside(true);
    }


    public SimpleAlertDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
        setCanceledOnTouchOutside(true);
    }

    public SimpleAlertDialog(Context context, String title, String msg, Bundle b, AlertDialogUser user, boolean showCancel) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.user = user;
        this.bundle = b;
        this.showCancel = showCancel;
        setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.simple_dialog);
        View tv_confirm = findViewById(R.id.tv_confirm);
        View cancel = findViewById(R.id.tv_cancel);
        TextView title_ = findViewById(R.id.title);
        TextView msg_ = findViewById(R.id.tv_title);
        // One listener serves both buttons and routes each tap by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_confirm) {
                    // 点击确定按钮
                    onOk(v);

                } else if (v.getId() == R.id.tv_cancel) {
                    // 点击取消按钮
                    onCancel(v);
                }
            }
        };

        cancel.setOnClickListener(onClickListener);
        tv_confirm.setOnClickListener(onClickListener);
        // A null title leaves whatever text the layout defines.
        if (null != title) {
            title_.setText(title);
        }
        // Cancel is only made visible here; when showCancel is false, its visibility comes from
        // the layout.
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
        }
        if (null != msg) {
            TextView t = findViewById(R.id.tv_title);
            t.setText(msg);
        }
    }


    public void onOk(View v) {
        // The dialog is dismissed first, so the callback runs after the dialog has started
        // closing.
        dismiss();
        // Without a callback, the button only closes the dialog.
        if (null != user)
            user.onResult(true, bundle);
    }

    public void onCancel(View v) {

        dismiss();
        if (null != user)
            user.onResult(false, bundle);

    }


    public interface AlertDialogUser {
        /**
         * isOk is true for confirm and false for cancel, and bundle is the one given to the
         * constructor, or null.
         */
        void onResult(boolean isOk, Bundle bundle);
    }
}
