/*
 * Bottom-docked dialog offering two sort orders and a cancel button. The constructor inflates
 * dialog_answer_sort, binds views and the click handler with ButterKnife, and stretches the window
 * to full width at the bottom of the screen. A sort choice sends its label and constant to the
 * optional listener and then closes the dialog; cancel only closes it.
 */
package com.solnovik.exampletest.ui.thinkingTraining.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solnovik.exampletest.R;

public class AnswerSortDialog extends Dialog {
    @BindView(R.id.tv_sort_default)
    TextView tvSortDefault;
    @BindView(R.id.tv_sort_time)
    TextView tvSortTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Sent as the index argument of onSort so callers can tell the two choices apart without
     * comparing label strings.
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_TIME = 1;

    private OnSortListener sortListener;

    public AnswerSortDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        initView();
    }

    private void initView() {
        // Null parent because the dialog's window content does not exist yet; setContentView
        // attaches the view afterwards.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_answer_sort, null);
        ButterKnife.bind(this, v);
        setContentView(v);
        // Width and gravity go through the window attributes; the dialog theme alone sets neither.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }


    @OnClick({R.id.tv_sort_default, R.id.tv_sort_time, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_default:
                // The listener is optional; the dialog still closes when none is set.
                if (sortListener != null) {
                    // Passes a fixed display label together with the matching constant.
                    sortListener.onSort("按默认排序", SORT_DEFAULT);
                }
                dismiss();
                break;
            case R.id.tv_sort_time:
                if (sortListener != null) {
                    sortListener.onSort("按时间排序", SORT_TIME);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public interface OnSortListener {
        void onSort(String text, int index);
    }

    public void setOnSortListener(OnSortListener sortListener) {
        this.sortListener = sortListener;
    }
}
