/*
 * Hosts a ThinkingTrainingFragment for one topic whose id comes from the launching intent, under a
 * blue status bar. Touches outside the fragment header's content view and evaluation view clear
 * its text selections. The screen has no presenter.
 */
package com.solnovik.exampletest.ui.thinkingTraining;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.thinkingTraining.fragment.ThinkingTrainingFragment;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.lib_common.intent.PushIntentUtils;

public class ThinkingHistoryTopicActivity extends BaseActivity {

    private String topicId;

    private ThinkingTrainingFragment trainingFragment;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch, which always continues. getHeaderHolder is called on every
        // touch once the fragment exists.
        if (trainingFragment != null && !MediaViewUtils.isTouchInsideView(trainingFragment.getHeaderHolder().getContentView(), ev) && !MediaViewUtils.isTouchInsideView(trainingFragment.getHeaderHolder().getEvaluationView(), ev)) {
            trainingFragment.clearSelections();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.base_blue)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initData() {
        topicId = PushIntentUtils.getStringExtra(getIntent());
        // With a blank id no fragment is added, trainingFragment stays null, and touch handling
        // skips the selection check. The synchronous commit puts the fragment in place before the
        // first touch.
        if (!StringUtils.isBlank(topicId)) {
            trainingFragment = ThinkingTrainingFragment.newInstance(1, topicId);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fl_history_content, trainingFragment);
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thinking_history_topic;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returns no presenter, because everything shown comes from the hosted fragment.
        return null;
    }
}
