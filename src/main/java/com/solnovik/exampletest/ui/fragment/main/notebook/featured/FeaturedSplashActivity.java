/*
 * Start page for featured questions. It shows a fixed range description and, when the start button
 * is tapped, opens the topic paper list with questions from DebugUtil.debugBasisTopicList(1,21).
 * initPresenter returns null, so there is no presenter, and the back arrow acts like the system
 * back key.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured;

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

/**
 * 优题启动页
 */
public class FeaturedSplashActivity extends BaseActivity {

    @BindView(R.id.tv_remaining_desc)
    TextView tvRemainingDesc;
    @BindView(R.id.tv_solve_desc)
    TextView tvSolveDesc;
    /**
     * A null context is ignored. The screen needs no extras.
     */
    public static void show(final Context context) {
        if (context == null)
            return;

        Intent intent = new Intent(context, FeaturedSplashActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        tvRemainingDesc.setText("出题范围:数字推理大难题！");
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_featured_splash;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @OnClick({R.id.iv_left, R.id.tv_start_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_start_now:
                //点击开始学习进入答题详情
                NotebookTopicPaperListActivity.show(this, 1, DebugUtil.debugBasisTopicList(1,21));
                break;
        }
    }
}
