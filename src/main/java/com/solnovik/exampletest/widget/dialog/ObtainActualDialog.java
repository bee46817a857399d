/*
 * Full-width bottom sheet that shows a block of text set through setContent. Long-pressing the
 * text copies it to the clipboard and shows a toast. The exit icon, like any view using this click
 * handler, closes the dialog.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.textview.CBAlignTextView;

public class ObtainActualDialog extends BaseDialog implements View.OnClickListener {
    private Context context;//上下文
    /**
     * True unless the two-argument constructor passes otherwise.
     */
    private boolean enabled = true;

    /**
     * Subclasses must supply the three actions plus onClick, since the class also implements
     * View.OnClickListener.
     */
    public static abstract class ActionListener implements View.OnClickListener {
        public abstract void onFirstAction();

        public abstract void onSecondAction();

        public abstract void onThirdAction();
    }

    private TextView titleText;
    private CBAlignTextView contentTextView;
    private ActionListener clickListener;

    /**
     * Called last in onCreate, after setContentView, so the views can be found.
     */
    private void bindViews() {
        findViewById(R.id.iv_exit).setOnClickListener(this);
        contentTextView = findViewById(R.id.cb_align_text_view);
        contentTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is stored as a raw URI clip parsed from the string and labelled
                // "Label".
                ClipData clipData = ClipData.newRawUri("Label", Uri.parse(contentTextView.getText()
                        .toString()));
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showLongToast("复制成功");
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    /**
     * 显示提示弹窗
     */
    private void showTipDialog() {
        // Opens a ShareLinkDialog only when a context is available.
        if (getContext() != null) {
            new ShareLinkDialog(getContext()).show();
        }

    }

    public ObtainActualDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.context = context;
    }

    /**
     * Works only after onCreate, because contentTextView is bound in bindViews.
     */
    public void setContent(String content) {
        contentTextView.setText(content);
    }

    @Override
    public void onClick(View v) {
        // Every click closes the dialog before anything else runs.
        dismiss();
        switch (v.getId()) {
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_obtain_actual1);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity with match-parent width and wrap-content height makes the dialog sit as a
        // sheet along the screen's lower edge.
        layoutParams.gravity = Gravity.BOTTOM;//设置弹窗显示位置
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        bindViews();
    }

    public void setClickListener(ActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public ObtainActualDialog(Context context, boolean enabled) {
        super(context, R.style.BottomDialogTheme);
        this.context = context;
        this.enabled = enabled;
    }
}
