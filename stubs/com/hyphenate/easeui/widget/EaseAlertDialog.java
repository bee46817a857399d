/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small dialog with a message, an OK button and, when asked for, a Cancel button. The answer goes to the
 * {@link AlertDialogUser} with the bundle the dialog was given.
 */
public class EaseAlertDialog extends Dialog {

    /**
     * Told which button closed the dialog.
     */
    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }

    private final String title;
    private final String msg;
    private final Bundle bundle;
    private final AlertDialogUser user;
    private final boolean showCancel;

    public EaseAlertDialog(Context context, int msgId) {
        this(context, null, context.getString(msgId), null, null, false);
    }

    public EaseAlertDialog(Context context, String title, String msg, Bundle bundle, AlertDialogUser user,
                           boolean showCancel) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.bundle = bundle;
        this.user = user;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (title != null) {
            setTitle(title);
        }
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(getContext());
        message.setText(msg);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(getContext());
        if (showCancel) {
            buttons.addView(button(android.R.string.cancel, false));
        }
        buttons.addView(button(android.R.string.ok, true));
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(int textId, final boolean confirmed) {
        Button button = new Button(getContext());
        button.setText(textId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (user != null) {
                    user.onResult(confirmed, bundle);
                }
            }
        });
        return button;
    }
}
