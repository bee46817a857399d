/*
 * Shows a bottom sheet with a link text, which is set from the two-argument constructor, and a
 * second text view, and lets the caller act on both through an onCopyBaiDuClickListener. The
 * dialog can only be closed by its exit or copy buttons.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class BaiduPanDialog extends BaseDialog implements View.OnClickListener {
    private TextView link;
    private TextView pswd;
    /**
     * Stays null when the one-argument constructor is used; initLayout copies it into the link
     * view.
     */
    private String strLink;
    private onCopyBaiDuClickListener listener;
    public void setClickListener(onCopyBaiDuClickListener  listener){
        this.listener = listener;
    }
    public BaiduPanDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }
    public BaiduPanDialog(Context context,String link) {
        super(context, R.style.BottomDialogTheme);
        this.strLink=link;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pan);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes the sheet.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams manager = window.getAttributes();
        manager.gravity = Gravity.BOTTOM;
        manager.width = ViewGroup.LayoutParams.MATCH_PARENT;
        manager.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(manager);
        initLayout();
    }

    private void initLayout() {
        findViewById(R.id.iv_exit).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        link = findViewById(R.id.tv_link);
        link.setText(strLink);
        pswd = findViewById(R.id.tv_paswd);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
                dismiss();
                break;
            case R.id.tv_copy:
                // The listener receives the views themselves rather than their text, and the
                // dialog closes once onCopy returns.
                listener.onCopy(link,pswd);
                dismiss();
                break;
        }
    }
    /**
     * Because it is abstract and also a View.OnClickListener, a concrete subclass must implement
     * onClick as well as onCopy, although the dialog only calls onCopy.
     */
    public static abstract  class  onCopyBaiDuClickListener implements View.OnClickListener{
       public abstract void onCopy(TextView link, TextView pswd);
    }

}
