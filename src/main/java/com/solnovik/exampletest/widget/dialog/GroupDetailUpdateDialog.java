/*
 * A bottom-anchored action sheet whose visible rows are fixed at construction by two flags. In
 * first mode the first row and the admin row show, and the admin row's label reflects isAdmin.
 * Otherwise both are hidden with their dividers, and a non-admin also loses the fourth row and its
 * divider. The third and cancel rows are never hidden here. Every tap routes through onClick,
 * which calls the matching OnActionListener method when one is set and then dismisses. The dialog
 * is not cancelable, so apart from the action rows only the cancel row closes it.
 */
package com.solnovik.exampletest.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.exampletest.R;

/**
 * 群详情操作弹窗
 */
public class GroupDetailUpdateDialog extends BaseDialog implements View.OnClickListener {


    private OnActionListener listener;
    private boolean isFirstMode;
    /**
     * This is the member's admin state at construction, passed back unchanged to onAdminToggle so
     * the listener knows which way to flip.
     */
    private boolean isAdmin;

    public GroupDetailUpdateDialog(Context context, boolean isfirst, boolean isAdmin) {
        super(context);
        this.isFirstMode = isfirst;
        this.isAdmin = isAdmin;
    }


    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                // Cancel just closes without notifying the listener.
                dismiss();
                break;
            case R.id.tv_first:
                if (listener != null)
                    listener.onFirstAction();
                dismiss();
                break;
            case R.id.tv_third:
                if (listener != null)
                    listener.onThirdAction();
                dismiss();
                break;
            case R.id.tv_set_manager:
                // Passes the stored state, not a toggled one; the listener decides the new value.
                if (listener != null)
                    listener.onAdminToggle(isAdmin);
                dismiss();
                break;
            case R.id.tv_fourth:
                if (listener != null)
                    listener.onFourthAction();
                dismiss();
                break;
            default:
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialoggroupdetailupdate);
        setCanceledOnTouchOutside(false);
        // Back press and outside taps are both ignored, so the sheet closes only through its rows.
        setCancelable(false);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A transparent window background lets the layout's own shape show at the bottom edge.
        window.setBackgroundDrawableResource(android.R.color.transparent);


        if (isFirstMode) {
            findViewById(R.id.tv_first).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_first).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_first).setOnClickListener(this);
            TextView tvSetManager = findViewById(R.id.tv_set_manager);
            if (isAdmin) {
                // The label offers the opposite of the current state: removing admin when isAdmin
                // is true, granting it otherwise.
                tvSetManager.setText("取消管理员");
            } else {
                tvSetManager.setText("设为管理员");
            }
            findViewById(R.id.tv_set_manager).setOnClickListener(this);
        } else {
            if (isAdmin) {
                findViewById(R.id.tv_first).setVisibility(View.GONE);
                findViewById(R.id.tv_set_manager).setVisibility(View.GONE);
                findViewById(R.id.view1).setVisibility(View.GONE);
                findViewById(R.id.view2).setVisibility(View.GONE);
            } else {
                findViewById(R.id.tv_first).setVisibility(View.GONE);
                findViewById(R.id.tv_set_manager).setVisibility(View.GONE);
                findViewById(R.id.tv_fourth).setVisibility(View.GONE);
                findViewById(R.id.view1).setVisibility(View.GONE);
                findViewById(R.id.view2).setVisibility(View.GONE);
                findViewById(R.id.view4).setVisibility(View.GONE);

            }
        }

        // Every row gets the handler whatever its visibility; hidden rows simply cannot be tapped.
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_first).setOnClickListener(this);
        findViewById(R.id.tv_set_manager).setOnClickListener(this);
        findViewById(R.id.tv_third).setOnClickListener(this);
        findViewById(R.id.tv_fourth).setOnClickListener(this);

    }




    public interface OnActionListener {
        void onFirstAction();

        void onAdminToggle(boolean isAdmin);

        void onThirdAction();

        void onFourthAction();
    }

}
