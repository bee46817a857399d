/*
 * A centred dialog, four fifths of the screen wide, that previews one MineCheckPoint: its data
 * text, a type label with a coloured background chosen from its type, and an editable annotation.
 * show(MineCheckPoint) calls super.show() first so that onCreate has found the views, then fills
 * them in. Pressing the join view passes the current annotation text to the registered OnCallback.
 * Both the join view and the clear icon dismiss the dialog.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class PrepPointDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvValue;
    private TextView name;
    private EditText etAnnotation;
    private View join;
    private OnCallback onCallback;

    public PrepPointDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prepare_check_point);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // The float division keeps the fraction until the cast truncates it: a 1080 px screen
        // gives 1080 * 4 / 5f = 864.
        params.width = (int) (MediaViewUtils.getScreenWidth(getContext()) * 4 / 5f);
        window.setAttributes(params);
        // Clears the default window background so only the layout's own views are drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        etAnnotation = findViewById(R.id.et_annotation);
        tvValue = findViewById(R.id.tv_value);
        name = findViewById(R.id.tv_name);
        join = findViewById(R.id.tv_join);
        join.setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);

        // Any text change enables the join view, including the setText call that show() makes.
        etAnnotation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getAnnotation();
                join.setEnabled(true);
            }
        });
    }

    /**
     * Reads the live text each time, so onClick sends whatever is typed at the moment join is
     * pressed.
     */
    private String getAnnotation() {
        return etAnnotation.getText().toString();
    }

    /**
     * 准备选项
     */
    public void show(MineCheckPoint mineCheckPoint) {
        // A null checkpoint leaves the dialog hidden.
        if (mineCheckPoint == null){
            return;
        }
        // The views are looked up in onCreate, which runs on the first show, so the fields are
        // null until this call returns.
        super.show();

        tvValue.setText(mineCheckPoint.getData());
        int checkPointType = mineCheckPoint.getCheckPointType();
        // Types 0 to 3 map to performance, effect, reason and countermeasures analysis. Any other
        // value, such as -1 or 7, gets the background-analysis label with the light green
        // drawable.
        switch (checkPointType) {
            case 0:
                setCheckPointType(R.string.performance_analysis, R.drawable.light_orange_rounded_rectangle_8);
                break;
            case 1:
                setCheckPointType(R.string.effect_analysis, R.drawable.red_rounded_rectangle_8);
                break;
            case 2:
                setCheckPointType(R.string.reason_analysis, R.drawable.dark_blue_rounded_rectangle_8);
                break;
            case 3:
                setCheckPointType(R.string.countermeasures_analysis, R.drawable.blue_rounded_rectangle_8);
                break;
            default:
                setCheckPointType(R.string.background_analysis, R.drawable.light_green_rounded_rectangle_8);
        }
        // Setting the annotation last fires the TextWatcher, so join is enabled after each show.
        etAnnotation.setText(mineCheckPoint.getAnnotation());
    }

    /**
     * Resolves the string resource through the context and uses the drawable as the name view's
     * background.
     */
    private void setCheckPointType(int perfectionAnalysis, int ic_cp_performance_analysis) {
        name.setText(getContext().getResources().getString(perfectionAnalysis));
        name.setBackgroundResource(ic_cp_performance_analysis);
    }

    @Override
    public void onClick(View v) {
        // Only tv_join calls back, and a missing callback is skipped.
        switch (v.getId()){
            case R.id.tv_join:
                if (onCallback!=null){
                    onCallback.join(getAnnotation());
                }
                break;
            default:
        }
        // Dismiss runs after the switch, so join and the clear icon both close the dialog.
        dismiss();
    }

    /**
     * Only one callback is held, and a later call replaces it.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * join receives the annotation text unchanged, which may be empty.
     */
    public interface OnCallback{
        void join(String s);
    }
}
