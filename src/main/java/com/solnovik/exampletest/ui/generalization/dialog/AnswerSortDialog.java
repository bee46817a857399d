/*
 * Bottom-anchored, full-width dialog offering two answer orderings and a cancel button.
 * Construction inflates dialog_answer_sort, binds the three TextViews and their clicks through
 * ButterKnife, then sets the window's width and gravity. A click on either ordering passes a label
 * and one of the SORT_ constants to the optional listener. Each of the three buttons closes the
 * dialog.
 */
package com.solnovik.exampletest.ui.generalization.dialog;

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
    /**
     * These values arrive as sortType in onSort, so callers can branch on them instead of the
     * label.
     */
    public final static int SORT_DEFAULT = 0;
    public final static int SORT_TIME = 1;

    @BindView(R.id.tv_sort_default)
    TextView tvSortDefault;
    @BindView(R.id.tv_sort_time)
    TextView tvSortTime;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private OnSortListener sortListener;

    public AnswerSortDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_answer_sort, null);
        // Binds against the inflated view rather than the dialog's window, because the content
        // view is not set yet.
        ButterKnife.bind(this, view);
        setContentView(view);
        // Width and gravity are written back through setAttributes, which places the dialog across
        // the full bottom edge of the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @OnClick({R.id.tv_sort_default, R.id.tv_sort_time, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_default:
                // The listener may be unset; the dialog closes either way.
                if (sortListener != null) {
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
            // Cancel closes the dialog without calling the listener.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setOnSortListener(OnSortListener listener) {
        this.sortListener = listener;
    }

    public interface OnSortListener {
        void onSort(String sortName, int sortType);
    }
}
