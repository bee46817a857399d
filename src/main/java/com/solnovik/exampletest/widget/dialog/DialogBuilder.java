/*
 * Builds a generic confirm-or-input dialog through chained calls on one Dialog made in the
 * constructor. create() inflates the layout, stores its views and sizes the box, so it must come
 * before any setter or getInputView that touches those views. show() then displays the dialog.
 * Negative buttons run their listener and then dismiss, while positive buttons only run theirs,
 * which leaves dismissal to the caller through dismiss(). Empty text arguments fall back to
 * built-in default labels.
 */
package com.solnovik.exampletest.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class DialogBuilder {

    private Context context;
    private Dialog dialog;
    private Window window;
    private TextView cancelView;
    private TextView sureView;
    private TextView titleView;
    private TextView subTitleView;
    private ImageView iconView;
    private EditText inputView;
    /**
     * Kept from the constructor so create() can size the dialog from the default display width.
     */
    private final Display display;
    private LinearLayout bottomLayout;

    /* *上下文*/
    public DialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The dialog and its window exist from here on, but the dialog has no content until
        // create() runs.
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        window = dialog.getWindow();  // 获取 Window 对象
    }

    public DialogBuilder create() {
        // 获取自定义Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure_input_layout, null, false);
        LinearLayout linear_dialog = view.findViewById(R.id.linear_dialog);
        bottomLayout = view.findViewById(R.id.linear_bottom);
        iconView = view.findViewById(R.id.iv_icon);
        titleView = view.findViewById(R.id.tv_title);
        subTitleView = view.findViewById(R.id.tv_sub_title);
        sureView = view.findViewById(R.id.tv_sure);
        cancelView = view.findViewById(R.id.tv_cancel);
        inputView = view.findViewById(R.id.editInput);
        // 定义Dialog布局和参数
        dialog.setContentView(view);
        // The inner box is 80% of the display width, and its height fits its content; on a
        // 1080-pixel-wide display that is 864 pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.80), FrameLayout.LayoutParams.WRAP_CONTENT);
        linear_dialog.setLayoutParams(params);
        // Pans the window rather than resizing it when the keyboard opens, and asks for the
        // keyboard to be shown when the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // 默认居中
        window.setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * Returns the builder, so calls can keep chaining after dismissing.
     */
    public DialogBuilder dismiss() {
        dialog.dismiss();
        return this;
    }

    /**
     * Returns null until create() has run.
     */
    public EditText getInputView() {
        return inputView;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * *位置方向@param gravity
     */
    public DialogBuilder setGravity(int gravity) {
        // If called before create(), this is overwritten by the centre gravity that create() sets.
        window.setGravity(gravity);
        return this;
    }

    /**
     * * 设置图标@param resId
     */
    public DialogBuilder setIcon(int resId) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(resId);
        return this;
    }

    /**
     * *设置按钮字体颜色@param cancelText
     *
     * @param color
     * @param listener 监听器
     */
    public DialogBuilder setNegativeButtonWithColor(String cancelText, int color, final View.OnClickListener listener) {
        // Only the empty string picks the default label; null is passed to setText as is. The
        // listener is called on click without a null check, so it must not be null.
        if ("".equals(cancelText)) {
            cancelView.setText("取消");
        } else {
            cancelView.setText(cancelText);
        }
        cancelView.setTextColor(color);
        // The caller's listener runs first and the dialog is dismissed afterwards, whatever the
        // listener did.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * *设置取消@param cancelText
     * @param listener 监听器
     */
    public DialogBuilder setNegativeButton(String cancelText, final View.OnClickListener listener) {
        if ("".equals(cancelText)) {
            cancelView.setText("取消");
        } else {
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * *设置按钮字体颜色@param sureText
     *
     * @param color
     * @param listener 监听器
     */
    public DialogBuilder setPositiveButtonWithColor(String sureText, int color, final View.OnClickListener listener) {
        // Unlike the negative buttons, this click handler does not dismiss, so the dialog stays
        // open until the caller dismisses it.
        if ("".equals(sureText)) {
            sureView.setText("确认");
        } else {
            sureView.setText(sureText);
        }
        sureView.setTextColor(color);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * *设置确认@param sureText
     *
     * @param listener 监听器
     */
    public DialogBuilder setPositiveButton(String sureText, final View.OnClickListener listener) {
        // Same empty-string default as setPositiveButtonWithColor; the text colour is left as the
        // layout sets it.
        if ("".equals(sureText)) {
            sureView.setText("确认");
        } else {
            sureView.setText(sureText);
        }
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
        return this;
    }

    /**
     * *设置副标题@param title
     */
    public DialogBuilder setSubTitle(String title) {
        // Showing a subtitle also aligns the title to the bottom and horizontal centre; hiding the
        // subtitle does not reset the title's gravity.
        if ("".equals(title)) {
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setVisibility(View.VISIBLE);
            titleView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            subTitleView.setText(title);
        }
        return this;
    }

    /**
     * *设置副标题@param title
     *
     * @param color
     */
    public DialogBuilder setSubTitleWithColor(String title, int color) {
        if ("".equals(title)) {
            subTitleView.setVisibility(View.GONE);
            subTitleView.setText("标题");
        } else {
            subTitleView.setVisibility(View.VISIBLE);
            titleView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            subTitleView.setText(title);
        }
        // The colour is applied in both branches, even when the subtitle is hidden.
        subTitleView.setTextColor(color);
        return this;
    }

    /**
     * *设置标题@param title
     */
    public DialogBuilder setTitle(String title) {
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * *设置标题@param title
     *
     * @param color
     */
    public DialogBuilder setTitleWithColor(String title, int color) {
        if ("".equals(title)) {
            titleView.setText("标题");
        } else {
            titleView.setText(title);
        }
        titleView.setTextColor(color);
        return this;
    }

    /**
     * Shows the dialog as configured; create() must have run first for it to have content.
     */
    public void show() {
        dialog.show();
    }

}
