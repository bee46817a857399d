/*
 * Shows a full-width option panel anchored to the bottom of the screen with delete, move and copy
 * entries. Each entry forwards to the matching method of an optional OnChooseCallback. Unlike a
 * dismissing dialog, onClick never closes this one. It closes only by a tap outside, a back press,
 * or a caller invoking dismiss, for example from inside the callback.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solnovik.exampletest.R;

public class VerticalDialog1 extends BaseDialog implements View.OnClickListener {

    public VerticalDialog1(Context context) {
        super(context);
    }

    /**
     * Null until setCallback is called, so each click checks it before use and silently does
     * nothing without it.
     */
    private OnChooseCallback callback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vertical1);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // Width matches the parent and height wraps the content; combined with bottom gravity,
        // this makes the panel span the screen's bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // A transparent background hides the default window frame so only the layout's drawing
        // shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_move).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // No dismiss follows any case, so the dialog stays visible after a choice unless the
        // callback closes it.
        switch (v.getId()) {
            case R.id.tv_delete:
                if (callback != null) {
                    callback.delete();
                }
                break;
            case R.id.tv_move:
                if (callback != null) {
                    callback.move();
                }
                break;
            case R.id.tv_copy:
                if (callback != null) {
                    callback.copy();
                }
                break;
        }
    }

    public void setCallback(OnChooseCallback callback) {
        this.callback = callback;
    }

    public interface OnChooseCallback {
        void delete();

        void move();

        void copy();
    }
}
