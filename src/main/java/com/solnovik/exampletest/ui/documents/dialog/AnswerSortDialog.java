/*
 * Bottom-anchored dialog that lets the user pick how answers are sorted. The constructor inflates
 * the layout, binds the three text views and their click handler, and stretches the window across
 * the bottom of the screen. Tapping either sort option reports a label and one of the SORT_
 * constants to the registered OnSortListener, if there is one, and then closes the dialog. Cancel
 * only closes it.
 */
package com.solnovik.exampletest.ui.documents.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

    private OnSortListener sortListener;

    public static final int SORT_DEFAULT = 0;
    public static final int SORT_TIME = 1;

    public AnswerSortDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        // Runs in the constructor, so the views exist before the dialog is shown or
        // setOnSortListener is called.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_answer_sort, null);
        // Binds against the inflated view, which holds the ids, because setContentView has not run
        // yet at this point.
        ButterKnife.bind(this, view);
        setContentView(view);

        // Width MATCH_PARENT together with gravity BOTTOM makes the dialog span the screen width
        // along its bottom edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.tv_sort_default, R.id.tv_sort_time, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_default:
                // The listener is optional; without one the choice is dropped, but the dialog
                // still closes.
                if (sortListener != null) {
                    sortListener.onSortSelected("按默认排序", SORT_DEFAULT);
                }
                dismiss();
                break;
            case R.id.tv_sort_time:
                if (sortListener != null) {
                    sortListener.onSortSelected("按时间排序", SORT_TIME);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Receives the shown label of the chosen option together with SORT_DEFAULT or SORT_TIME.
     */
    public interface OnSortListener {
        void onSortSelected(String text, int sort);
    }

    public void setOnSortListener(OnSortListener listener) {
        this.sortListener = listener;
    }
}
