/*
 * Fluent builder for a centered confirm dialog with an optional icon, a title, an optional
 * subtitle and two buttons. The constructor creates the Dialog and reads the default display.
 * build() then inflates the layout and assigns every view field. Each setter returns this so calls
 * can be chained, and show() displays the result. build() has to be called before any setter that
 * touches a view, because until then those fields are null and the setter throws a
 * NullPointerException.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class EnsureDialogBuilder2 {
    private  Context context;
    private Dialog dialog;
    private LinearLayout llBottom;
    private TextView tvTitle,tvSubTitle,tvCancel,tvSure;
    private ImageView ivIcon;
    /**
     * Used only in build() to size the dialog from the screen width.
     */
    private final Display display;
    private Window window;


    /**
     * 简单确认对话框
     * @param context
     */
    public EnsureDialogBuilder2(Context context) {
        this.context = context;
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        // The dialog is created up front, so setCancelable and setGravity work even before
        // build().
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        window = dialog.getWindow();

    }

    public EnsureDialogBuilder2 build(){
        // Inflated without a parent, so the dialog width is applied by hand below instead of
        // coming from the layout's root params.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ensure_layout, null,false);
        LinearLayout linearLayout = view.findViewById(R.id.linear_dialog);
        llBottom = (LinearLayout) view.findViewById(R.id.linear_bottom);

        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        dialog.setContentView(view);
        //对话框宽度为屏幕宽度的80%
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8), -2);
        linearLayout.setLayoutParams(params);
        window.setGravity(Gravity.CENTER);
        // This sets CENTER as the default gravity; a later setGravity call overrides it.
        return this;
    }



    /**
     * 取消弹窗
     * @return
     */
    public EnsureDialogBuilder2 dismiss(){
        dialog.dismiss();
        return this;
    }

    /**
     * 设置弹窗是否可以关闭
     * @param cancelable
     * @return
     */
    public EnsureDialogBuilder2 setCancelable(boolean cancelable){
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 设置对话框的位置
     * @param gravity 默认是CENTER
     * @return
     */
    public EnsureDialogBuilder2 setGravity(int gravity){
        window.setGravity(gravity);
        return this;
    }

    /**
     * 设置对话框的中间图标
     * @param iconId
     * @return
     */
    public EnsureDialogBuilder2 setIcon(int iconId){
        // The icon is made visible only here, so it stays in whatever state the layout gives it
        // unless this is called.
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(iconId);
        return this;
    }

    /**
     * 设置左按钮文字和监听事件
     * @param cancelText
     * @param clickListener
     * @return
     */
    public EnsureDialogBuilder2 setNegativeButton(String cancelText, final View.OnClickListener clickListener){
        // Only the exact empty string falls back to the fixed default label; text that is only
        // whitespace is shown as given.
        if ("".equals(cancelText)){
            tvCancel.setText("取消");
        }else {
            tvCancel.setText(cancelText);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first and the dialog is then closed, so the listener
                // can still read dialog state; a null listener throws here on tap.
                clickListener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置左按钮文字和文字颜色和监听事件
     * @param cancelText
     * @param clickListener
     * @return
     */
    public EnsureDialogBuilder2 setNegativeButtonColored(String cancelText, int color, final View.OnClickListener clickListener){
        if ("".equals(cancelText)){
            tvCancel.setText("取消");
        }else {
            tvCancel.setText(cancelText);
        }
        // The text color is applied whether or not the default label was used.
        tvCancel.setTextColor(color);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置右按钮文字和监听事件
     * @param sureText
     * @param clickListener
     * @return
     */
    public EnsureDialogBuilder2 setPositiveButton(String sureText, final View.OnClickListener clickListener){
        if ("".equals(sureText)){
            tvSure.setText("确认");
        }else {
            tvSure.setText(sureText);
        }
        // Unlike the negative button, this one does not dismiss the dialog, so the caller's
        // listener must call dismiss() itself if it should close.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
        return this;
    }

    /**
     * 设置右按钮文字颜色和监听事件
     * @param sureText
     * @param clickListener
     * @return
     */
    public EnsureDialogBuilder2 setPositiveButtonColored(String sureText, int color, final View.OnClickListener clickListener){
        if ("".equals(sureText)){
            tvSure.setText("确认");
        }else {
            tvSure.setText(sureText);
        }
        tvSure.setTextColor(color);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
        return this;
    }

    /**
     * 设置弹窗的副标题
     * @param subTitle
     * @return
     */
    public EnsureDialogBuilder2 setSubTitle(String subTitle){
        // An empty subtitle hides its view. A non-empty one shows it and pins the title to the
        // bottom of its area so the two lines sit together.
        if ("".equals(subTitle)){
            tvSubTitle.setVisibility(View.GONE);
        }else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvTitle.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            tvSubTitle.setText(subTitle);
        }
        return this;
    }

    /**
     * 设置弹窗的副标题、字体以及字体颜色
     * @param subTitle
     * @param color 字体颜色
     * @return
     */
    public EnsureDialogBuilder2 setSubTitleColored(String subTitle, int color){
        if ("".equals(subTitle)){
            tvSubTitle.setVisibility(View.GONE);
            // Placeholder text is set even though the view is hidden, so a later visibility change
            // would show it instead of blank.
            tvSubTitle.setText("标题");
        }else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvTitle.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            tvSubTitle.setText(subTitle);
        }
        tvSubTitle.setTextColor(color);
        return this;
    }

    /**
     * 设置弹窗的主标题
     * @param title
     * @return
     */
    public EnsureDialogBuilder2 setTitle(String title){
        if ("".equals(title)){
            // An empty title falls back to a fixed placeholder, so the title view is never left
            // blank.
            tvTitle.setText("标题");
        }else {
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * 设置弹窗的主标题、字体以及字体颜色
     * @param title
     * @param color  字体颜色
     * @return
     */
    public EnsureDialogBuilder2 setTitleColored(String title, int color){
        if ("".equals(title)){
            tvTitle.setText("标题");
        }else {
            tvTitle.setText(title);
        }
        tvTitle.setTextColor(color);
        return this;
    }

    /**
     * 显示对话框
     */
    public void show(){
        // The views exist only after build(); showing without it displays an empty dialog.
        dialog.show();
    }
}
