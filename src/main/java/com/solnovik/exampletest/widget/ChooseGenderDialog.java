/*
 * Bottom-sheet dialog that offers male, female or cancel. It cannot be closed by the back key or
 * an outside touch, so one of the three buttons is the only way out. Each button closes the
 * dialog, and the two gender buttons first report the choice to GenderChooseCallback as a boolean,
 * true for male.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.dialog.BaseDialog;

public class ChooseGenderDialog extends BaseDialog implements View.OnClickListener {
    private GenderChooseCallback genderChooseCallback;

    public ChooseGenderDialog(Context context) {
        super(context,R.style.BottomDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this call comes before
        // setContentView; requesting one later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_gender);

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge at full screen width and makes it only as tall as
        // its content.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        initLayout();
    }

    private void initLayout(){
        findViewById(R.id.tv_male).setOnClickListener(this);
        findViewById(R.id.tv_female).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_male:
                // With no callback set, the report is skipped but the dialog still closes.
                if (genderChooseCallback!=null)
                    genderChooseCallback.onChoose(true);
                dismiss();
                break;
            case R.id.tv_female:
                if (genderChooseCallback!=null)
                    genderChooseCallback.onChoose(false);
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancel closes the dialog without calling the callback, so the receiver gets no
                // signal for it.
                dismiss();
                break;
        }
    }

    public void setGenderChooseCallback(GenderChooseCallback genderChooseCallback) {
        this.genderChooseCallback = genderChooseCallback;
    }

    public interface GenderChooseCallback {
        void onChoose(boolean isMale);
    }
}
