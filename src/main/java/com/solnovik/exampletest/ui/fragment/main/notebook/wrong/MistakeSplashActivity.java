/*
 * Shows an entry screen for the wrong-question book with two count lines and two actions: the back
 * icon leaves the screen, and the start button opens NotebookTopicPaperListActivity.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.notebook.NotebookTopicPaperListActivity;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;

/***
 * 错题解析
 */

public class MistakeSplashActivity extends BaseActivity {

    @BindView(R.id.tv_remaining_desc)
    TextView tvRemainingDesc;
    @BindView(R.id.tv_solve_desc)
    TextView tvSolveDesc;


    /**
     * Does nothing when context is null, and passes no extras.
     */
    public static void show(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, MistakeSplashActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // 计数为固定值
        tvRemainingDesc.setText(getResources().getString(R.string.remains_in_this_wq_book) + "325" + getResources().getString(R.string.subject));
        tvSolveDesc.setText(getResources().getString(R.string.solve_history) + " 98" + getResources().getString(R.string.subject));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mistake_splash;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Has no presenter, because this screen makes no requests.
        return null;
    }

    @OnClick({R.id.iv_left, R.id.tv_start_now})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_left:
                // Behaves the same as the system back key.
                onBackPressed();
                break;

            case R.id.tv_start_now:
                // The arguments are fixed, so every start opens the same list built by
                // DebugUtil.debugBasisTopicList(1, 21).
                NotebookTopicPaperListActivity.show(this, 1, DebugUtil.debugBasisTopicList(1, 21));
                break;

        }


    }
}
