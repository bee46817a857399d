/*
 * Shows a full-width bottom sheet with an index line, a content text and an optional corrector
 * name, closable by back press or an outside touch. showResult shows the dialog first, so onCreate
 * has run and initViews has found the three views, and then fills them.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;

public class CorrectDialog extends BaseDialog {


    private TextView indexView;
    private TextView correctView;
    private TextView correctorView;

    public CorrectDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    private void initViews() {
        indexView = findViewById(R.id.tv_index);
        correctView = findViewById(R.id.tv_correct);
        correctorView = findViewById(R.id.tv_corrector);
    }

    public void showResult(String index, String content, String corrector) {
        super.show();
        // The index is appended to the remark string resource, so an index of "3" shows that
        // resource text followed by 3.
        indexView.setText(getContext().getResources().getString(R.string.remark) + index);
        correctView.setText(content);
        // An empty or null corrector leaves the view's text as it was, whether from the layout or
        // from an earlier call.
        if (!TextUtils.isEmpty(corrector)) {
            correctorView.setText(corrector);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_correct);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(layoutParams);
        initViews();
    }


}
