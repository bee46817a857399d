/*
 * Fragment built on BaseFragment that reports layout id 0, leaves initView empty and returns no
 * presenter, so it adds nothing to the base class's behaviour.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

public class VideoFragment extends BaseFragment {
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
