/*
 * Fixed-width, centred dialog shown when a lesson finishes, with an enter-now button plus close
 * and later options. Enter-now reports onEnterNow, and close and later both report onDismiss.
 * Every click then dismisses the dialog.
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

/**
 * 听课完成弹窗
 */
public class VideoOverDialog extends BaseDialog implements View.OnClickListener {

    public interface VideoOverListener {
        void onDismiss();
        void onEnterNow();
    }

    private VideoOverListener listener;
    private TextView enterNowButton;

    public VideoOverDialog(Context context) {
        super(context);
    }

    public void setListener(VideoOverListener listener) {
        this.listener = listener;
    }

    /**
     * Needs onCreate to have run, since the button is bound there.
     */
    public void setEnterNowText(String text) {
        this.enterNowButton.setText(text);
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; with none set, a click only closes the dialog.
        int id = v.getId();
        if (id == R.id.enter_now) {
            if (listener != null) {
                listener.onEnterNow();
            }
        } else if (id == R.id.iv_clear || id == R.id.later) {
            if (listener != null) {
                listener.onDismiss();
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sdt_video_over);
        // A transparent window background lets only the layout's own drawing show.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//设置弹窗显示位置（左右居中即可）
        // Width is 250 dp converted to pixels, so it does not scale with the screen width.
        layoutParams.width = MediaViewUtils.dipToPx(250f);
        window.setAttributes(layoutParams);

        enterNowButton = (TextView) findViewById(R.id.enter_now);
        enterNowButton.setOnClickListener(this);
        findViewById(R.id.later).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
    }

}
