/*
 * Shows a centered prompt dialog with three clickable views and reports the user's choice through
 * an optional OnCallback. The "enter now" button calls enterNow, while the "later" button and the
 * close icon both call exit. Every click then dismisses the dialog. Tapping outside or pressing
 * back also closes it, but no callback method runs in that case.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.DensityUtils;

/**
 * 视频结束后的提示弹窗
 */
public class SdtVdoOverDialog extends BaseDialog implements View.OnClickListener {
    public SdtVdoOverDialog(Context context) {
        super(context);
    }

    /**
     * Stays null until setOnCallback is called; it is read at click time, so it may be set before
     * or after the dialog is shown.
     */
    private OnCallback onCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call has to come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sdt_video_over);
        // Replaces the default window background so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Fixes the width at 250 dp, converted to pixels by DensityUtils for the current screen.
        params.width = DensityUtils.dip2px(getContext(), 250f);
        window.setAttributes(params);
        findViewById(R.id.enter_now).setOnClickListener(this);
        findViewById(R.id.later).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enter_now:
                // A missing callback is skipped without error, and the dialog still dismisses
                // below.
                if (onCallback != null) {
                    onCallback.enterNow();
                }
                break;
            // The close icon falls through to the "later" case, so both report exit.
            case R.id.iv_clear:
            case R.id.later:
                if (onCallback != null) {
                    onCallback.exit();
                }
                break;
        }
        // Runs for every click, including ids that match no case.
        dismiss();
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void enterNow();

        void exit();
    }
}
