/*
 * Shows the closing summary screen, with a text field and a counter, and returns to the main
 * screen when either the commit view or the share view is tapped. Views are bound through the
 * annotated fields, and no presenter is used.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;

public class LdtSummarizeEndActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_summarize)
    EditText etSummarize;
    @BindView(R.id.tv_summarize_number)
    CounterLayout tvSummarizeNumber;
    @BindView(R.id.tv_commit_and_save)
    TextView tvCommitAndSave;
    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * Starts this screen with a plain intent that carries no extras, and always returns true.
     */
    public static boolean show(Context context) {
        Intent intent = new Intent(context, LdtSummarizeEndActivity.class);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldt_summarize_end;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        // Makes tv_share visible and relabels it as a completion action. Both it and the commit
        // view lead back to MainActivity.
        setToolBar(toolbar);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setText("完成");
    }

    @OnClick({R.id.tv_commit_and_save, R.id.tv_share})
    public void onViewClicked(View view) {
        // Both branches call AppManager.finishAllActivities() before MainActivity.start(this). Only
        // the commit button also shows a toast.
        switch (view.getId()) {
            case R.id.tv_commit_and_save:
                T.showShort("提交保存");
                AppManager.getInstance().finishAllActivities();
                MainActivity.start(this);
                break;
            case R.id.tv_share:
                AppManager.getInstance().finishAllActivities();
                MainActivity.start(this);
                break;
        }
    }
}
