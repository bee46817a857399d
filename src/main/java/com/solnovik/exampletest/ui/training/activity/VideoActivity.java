/*
 * Shows the activity_video layout with a GSYADVideoPlayer bound to gsy. It creates no presenter,
 * and initData does nothing, so the activity sets nothing on the player itself.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.shuyu.gsyvideoplayer.video.GSYADVideoPlayer;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.gsy)
    GSYADVideoPlayer gsy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
    }
}
