/*
 * An activity shown as an exit-group action sheet that answers only through its result code. The
 * confirm button returns RESULT_OK, while cancel or a touch outside the views closes it with no
 * result set.
 */
package com.solnovik.exampletest.huanxing;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class ExitGroupDialog extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.em_logout_actionsheet;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        TextView tvText = (TextView) findViewById(R.id.tv_text);
        Button btnLogout = (Button) findViewById(R.id.btn_exit);
        tvText.setText(R.string.exit_group_hint);

        // A "deleteToast" extra replaces the default hint text.
        String deletehint = getIntent().getStringExtra("deleteToast");
        if ((deletehint != null)) {
            tvText.setText(deletehint);
        }
        btnLogout.setText(R.string.exit_group);

    }

    public void logout(View view) {
        // RESULT_OK is the only positive signal the caller receives; no data is attached.
        setResult(RESULT_OK);
        finish();
    }

    public void cancel(View view) {
        // Closing without setResult leaves the default cancelled result.
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes reach here, so tapping empty space dismisses the
        // sheet.
        finish();
        return true;
    }
}
