/*
 * A hint dialog that closes on outside taps or back press and, when given an anchor view, moves
 * its window by half the anchor's width and by its full height. The offsets are read in onCreate,
 * so the anchor must already be laid out when the dialog is first shown, or both sizes read as
 * zero and the dialog keeps its default position.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;

public class PopHintDialog extends BaseDialog {

    private View anchorView;

    public PopHintDialog(@NonNull Context context) {
        super(context);
    }

    public PopHintDialog(@NonNull Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_hint);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (anchorView != null) {
            // For a 200×80 px anchor this gives x=100 and y=80, offsets measured from the window's
            // gravity position.
            lp.x = anchorView.getWidth() / 2;
            lp.y = anchorView.getHeight();
        }
       window.setAttributes(lp);

        initPosition();


    }

    private void initPosition() {

    }


}
