/*
 * Shows the training modules in a four-column grid and opens a module's target when it is tapped.
 * initData subscribes to MainTrainingModel.getModules. showModules then sets up the adapter, the
 * grid layout, a decoration with 40 dip spacing and the click listener all at once. A load error
 * is only printed.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.training.adapter.AllTabAdapter;
import com.solnovik.exampletest.ui.training.module.MainTrainingModel;
import com.solnovik.exampletest.utils.GridMainItemDecoration;
import com.solnovik.exampletest.utils.MediaViewUtils;

import java.util.List;

/**
 * 训练模块：本地构建的训练模块以四列网格展示，点击后按模块的 target 跳转
 */
public class TrainingTabActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.rl_mine_module)
    RecyclerView rlMineModule;

    private AllTabAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_tab;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        // The module list is built locally, so the observable emits at once and needs no disposal.
        new MainTrainingModel().getModules().subscribe(this::showModules, Throwable::printStackTrace);
    }

    /**
     * Each call adds one more GridMainItemDecoration to the same RecyclerView.
     */
    private void showModules(List<ModuleBean> moduleBeans) {
        adapter = new AllTabAdapter(R.layout.item_main_module, moduleBeans);
        // The span count of 4 matches the 4 columns given to the decoration on the next line.
        rlMineModule.setLayoutManager(new GridLayoutManager(this, 4));
        rlMineModule.addItemDecoration(new GridMainItemDecoration(4, MediaViewUtils.dipToPxInt(40), 0, 0, false));
        rlMineModule.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // getItem returns null for a position that has no item, so such a tap does nothing.
            ModuleBean bean = adapter.getItem(position);
            if (bean != null) {
                // The module's target string is passed to AppRouter.openUri as the route to open.
                AppRouter.openUri(TrainingTabActivity.this, bean.getTarget());
            }
        });
    }
}
