/*
 * Shows a centered 250dp dialog on a transparent background, with a message, an enter-now button
 * and three other tappable views. setMessageText and setButtonText write into views found in
 * onCreate, so they only work once the dialog has been shown. Each handled tap tells the listener,
 * if one is set, and then dismisses: enter_now calls onEnterNow, later and tv_confirm call
 * onLater, and iv_clear calls nothing.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class PromoDialog extends BaseDialog implements View.OnClickListener {

    private PromoListener listener;
    private TextView enterNowView, messageView;

    public PromoDialog(Context context) {
        super(context);
    }

    public void setMessageText(String text) {
        messageView.setText(text);
    }

    public void setListener(PromoListener listener) {
        this.listener = listener;
    }

    public void setButtonText(String text) {
        enterNowView.setText(text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enter_now:
                if (null != listener) {
                    listener.onEnterNow();
                }
                break;
            case R.id.later:
            case R.id.tv_confirm:
                if (null != listener) {
                    listener.onLater();
                }
                break;
        }
        // Reached for every registered view, including iv_clear, which has no case above and so
        // only closes the dialog.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Placed before super.onCreate and setContentView, since window features must be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.dialog_show);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is a fixed 250dp converted to pixels for the current screen, not a share of
        // the screen width.
        params.width = MediaViewUtils.dipToPx(250f);
        window.setAttributes(params);
        enterNowView = findViewById(R.id.enter_now);
        enterNowView.setOnClickListener(this);
        messageView = findViewById(R.id.message);
        findViewById(R.id.later).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public interface PromoListener {
        void onLater();

        void onEnterNow();
    }
}
