package com.solnovik.exampletest.ui.generalization;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.generalization.fragment.GeneralizationFragment;
import com.solnovik.exampletest.utils.StringUtils;

/**
 * Shows one GeneralizationFragment for the topic id and page type carried by the launching intent.
 */
public class GeneralizationHistoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thinking_history_topic;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.base_blue)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initData() {
        String topicId = getIntent().getStringExtra("id");
        int pageType = getIntent().getIntExtra("pageType", 3);
        // With a blank id no fragment is added.
        if (StringUtils.isBlank(topicId)) {
            return;
        }
        // Type 1 loads the topic whose id is passed, unlike the 0 used by the weekly tab.
        GeneralizationFragment fragment = GeneralizationFragment.newInstance(pageType, 1, topicId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.fl_history_content, fragment);
        ft.commitNowAllowingStateLoss();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
