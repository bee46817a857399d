/*
 * Displays the training history as a vertical list whose rows come from
 * DebugUtil.debugTrainingHistory(), under a toolbar installed as the action bar with an up arrow
 * and no title. It is opened through show(), which the self-selected bank's entry screen calls.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.TrainingHistoryAdapter;
import com.solnovik.exampletest.ui.training.bean.debug.DebugUtil;

/**
 * 历史训练记录详细
 */
public class TrainingHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_training_history)
    RecyclerView rvTrainingHistory;

    /**
     * Ignores a null context; otherwise launches this screen as a new activity.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, TrainingHistoryActivity.class));
    }

    @Override
    protected void initView() {
        // Looks the toolbar up again by id before installing it as the action bar.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Depends on setSupportActionBar having just installed the toolbar, which makes
        // getSupportActionBar return it here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        rvTrainingHistory.setLayoutManager(new LinearLayoutManager(this));
        TrainingHistoryAdapter adapter = new TrainingHistoryAdapter();
        adapter.setData(DebugUtil.debugTrainingHistory());
        rvTrainingHistory.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_history;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
