/*
 * Shows a centred dialog for one check point and collects an annotation for it. bindCheckPoint
 * opens the dialog, fills the value text, picks a tag label and colour from the point's type, and
 * preloads the stored annotation. Tapping the join view gives the edited text to the optional
 * AnnotationListener. When a CheckPointCallback and a bound point exist, it also writes the text
 * into the point and passes the point back. Any click then closes the dialog.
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

public class CheckPointDialog extends BaseDialog implements View.OnClickListener {
    private EditText annotationEditText;
    private TextView valueText;
    private TextView tagText;
    private View joinButton;

    private AnnotationListener listener;
    private CheckPointCallback checkPointCallback;
    /**
     * Last point given to bindCheckPoint. onClick calls setAnnotation on this same object, so the
     * caller's own instance receives the new annotation.
     */
    private MineCheckPoint point;

    private String getAnnotation() {
        return annotationEditText.getText().toString();
    }

    public CheckPointDialog(Context context) {
        super(context);
    }

    /**
     * Sets the label text and its background together, so the two always match for a type.
     */
    private void setAnalysisTag(int stringId, int backgroundId) {
        tagText.setText(getContext().getResources().getString(stringId));
        tagText.setBackgroundResource(backgroundId);
    }

    public void setListener(AnnotationListener listener) {
        this.listener = listener;
    }

    public void setCheckPointCallback(CheckPointCallback callback) {
        this.checkPointCallback = callback;
    }

    /**
     * Null input is ignored and leaves the dialog closed. show() runs before any view is touched
     * because onCreate, which binds the views, runs on the first show; reversing the order would
     * reach unbound fields.
     */
    public void bindCheckPoint(MineCheckPoint point) {
        if (point == null) return;
        this.point = point;
        super.show();
        valueText.setText(point.getData());
        // Types 0 to 3 each get their own label and colour; any other value, e.g. 7 or -1, falls
        // to the background-analysis tag.
        switch (point.getCheckPointType()) {
            case 0:
                setAnalysisTag(R.string.performance_analysis, R.drawable.light_orange_rounded_rectangle_8);
                break;
            case 1:
                setAnalysisTag(R.string.effect_analysis, R.drawable.red_rounded_rectangle_8);
                break;
            case 2:
                setAnalysisTag(R.string.reason_analysis, R.drawable.dark_blue_rounded_rectangle_8);
                break;
            case 3:
                setAnalysisTag(R.string.countermeasures_analysis, R.drawable.blue_rounded_rectangle_8);
                break;
            default:
                setAnalysisTag(R.string.background_analysis, R.drawable.light_green_rounded_rectangle_8);
                break;
        }
        annotationEditText.setText(point.getAnnotation());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the join view submits; the clear icon is routed here too and just reaches the
        // dismiss below.
        if (id == R.id.tv_join) {
            // 提交印证
            if (listener != null) {
                listener.onAnnotationSubmit(getAnnotation());
            }
            // The bound point takes the annotation and goes back to the callback.
            if (checkPointCallback != null && point != null) {
                point.setAnnotation(getAnnotation());
                checkPointCallback.setAnnotation(point);
            }
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prepare_check_point);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;//设置弹窗显示位置（左右居中即可）
        // Four fifths of the screen width, e.g. 4 * 1080 / 5.0f = 864 px on a 1080 px screen.
        layoutParams.width = (int) (4 * MediaViewUtils.getScreenWidth(getContext()) / 5.0f);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        annotationEditText = (EditText)findViewById(R.id.et_annotation);
        valueText = (TextView) findViewById(R.id.tv_value);
        tagText = findViewById(R.id.tv_mark);
        joinButton = findViewById(R.id.tv_join);

        joinButton.setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        annotationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getAnnotation();
                // Any edit, including emptying the box, enables the join view.
                joinButton.setEnabled(true);
            }
        });
    }

   public interface AnnotationListener {
        void onAnnotationSubmit(String annotation);
    }

    public interface CheckPointCallback {
        void setAnnotation(MineCheckPoint mineCheckPoint);

        void delete(MineCheckPoint mineCheckPoint);
    }
}
