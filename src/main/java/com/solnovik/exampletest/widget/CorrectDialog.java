/*
 * Bottom dialog that shows a correction: an index line prefixed with the R.string.remark text, the
 * corrected text, and who made the correction when that is given. It closes on the back key or an
 * outside tap.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.dialog.BaseDialog;

public class CorrectDialog extends BaseDialog {
    private TextView mCorrect, mIndex, mCorrector;

    public CorrectDialog(Context context) {
        super(context,R.style.BottomDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_correct);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        initLayout();
    }

    private void initLayout(){
        mIndex = findViewById(R.id.tv_index);
        mCorrect = findViewById(R.id.tv_correct);
        mCorrector = findViewById(R.id.tv_corrector);
    }

    public void show(String index, String correct, String corrector){
        // super.show runs onCreate on the first display, and onCreate fills the TextView fields;
        // setting text before this call would hit null views.
        super.show();
        // The index is appended to the resource string with no separator, so index "3" gives the
        // remark text immediately followed by 3.
        mIndex.setText(getContext().getResources().getString(R.string.remark)+index);
        mCorrect.setText(correct);
        // A null or empty corrector leaves the view's current text, which may be text from an
        // earlier call.
        if (!TextUtils.isEmpty(corrector))
            mCorrector.setText(corrector);
    }
}
