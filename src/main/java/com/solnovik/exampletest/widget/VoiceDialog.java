/*
 * Wraps a bottom-aligned Dialog holding a push-to-talk button. The constructor inflates the layout
 * and shows the dialog at once. Pressing the button calls the listener's onStart, and lifting it
 * calls onStop. After release the dialog reference is null, so show does nothing and a new
 * instance is needed to show it again.
 */
package com.solnovik.exampletest.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.solnovik.exampletest.R;

public class VoiceDialog {
    private Context context;
    private Dialog dialog;
    private Button startButton;
    public OnVoiceClickListener listener;
    private AnimationDrawable animation;


    public VoiceDialog(Context context) {
        this.context = context;

        setupDialog();
    }

    /**
     * Multiplies by the display density and truncates, so 10 dip at density 2.75 gives 27 px.
     */
    private int dipToPx(int dip) {
        float v = context.getResources().getDisplayMetrics().density;

        return (int) (v * dip);
    }


    @SuppressLint("ClickableViewAccessibility ")
    private void setupDialog() {
        dialog = new Dialog(context, R.style.DialogTheme);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_voice_manager, null);

        dialog.show();
        dialog.setContentView(view);
        startButton = (Button) dialog.findViewById(R.id.start_understander);

        // 按下开始识别，抬起结束识别
        startButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP reach the listener. The listener field is read on
                // each event, so a listener set after construction still receives them.
                int te = event.getAction();

                switch (te) {
                    case MotionEvent.ACTION_DOWN:
                        if (listener != null) {
                            listener.onStart();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (listener != null) {
                            listener.onStop();
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Gravity BOTTOM places the dialog window at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * A second call does nothing, because dialog is null after the first.
     */
    public void release() {
        if (dialog != null) {
            if (animation != null) {
                animation.stop();
            }
            dialog.dismiss();
            animation = null;
            dialog = null;
        }
    }

    public OnVoiceClickListener getListener() {
        return listener;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setOnVoiceClickListener(OnVoiceClickListener listener) {
        this.listener = listener;
    }

    public interface OnVoiceClickListener {
        void onStart();

        void onStop();
    }
}
