/*
 * A two-option dialog: tapping tv_piece or tv_point closes it and reports that choice to the
 * listener. With no listener set, a tap only closes the dialog.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog;

import android.view.View;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;

/**
 * Asks how to go on after taking points: sort them into pieces or into points. The choice goes to
 * the OnChooseListener, and the dialog closes either way.
 */
public class ChooseDialogFragment1 extends BaseDialogFragment {

    private OnChooseListener onChooseListener;

    public interface OnChooseListener {
        void onChoosePiece();

        void onChoosePoint();
    }

    /**
     * Can be set at any time before a tap, because the field is read when the click happens, not
     * when the click handlers are wired.
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @Override
    protected void initListeners() {
        rootView.findViewById(R.id.tv_piece).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes first, so the dialog closes even if the listener throws.
                dismiss();
                if (onChooseListener != null) {
                    onChooseListener.onChoosePiece();
                }
            }
        });
        rootView.findViewById(R.id.tv_point).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onChooseListener != null) {
                    onChooseListener.onChoosePoint();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_depart;
    }
}
