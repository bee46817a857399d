/*
 * Shows the popwindow_hint layout as a title-less dialog that the back key or an outside touch
 * closes, optionally shifted by the size of a given view.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;

public class HintDialog extends BaseDialog {
   private View view;

    public HintDialog(@NonNull Context context) {
        super(context);
    }

    public HintDialog(@NonNull Context context, View view) {
        super(context);
        this.view = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_hint);

        setCanceledOnTouchOutside(true);// 外部点击取消

        setCancelable(true);// 可以用“返回键”取消

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Only the view's width and height are used, not its screen position: a 200×80 view gives
        // x=100, y=80, offsets measured from the window gravity; a view not yet laid out yields 0,
        // 0.
        if(view != null) {
            lp.x = view.getWidth()/2;
            lp.y = view.getHeight();
        }
        window.setAttributes(lp);
        initLayout();

    }

    private void initLayout() {

    }


}
