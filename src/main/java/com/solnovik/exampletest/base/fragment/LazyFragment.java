/*
 * Fragment base that calls onFirstVisible the first time the fragment resumes and not again for
 * the same instance; the default only logs the class name.
 */
package com.solnovik.exampletest.base.fragment;

import com.solnovik.exampletest.utils.LogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

// rxFragment 的懒加载
public abstract class LazyFragment extends RxFragment {

    /**
     * Not saved in instance state, so a fragment instance that the system recreates starts over at
     * true.
     */
    private boolean isFirstVisible = true;

    // 对用户第一次可见
    public void onFirstVisible() {
        LogUtils.logDebug(getClass().getSimpleName() + "  对用户第一次可见");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after the call, so later resumes skip it.
        if (isFirstVisible) {
            onFirstVisible();
            isFirstVisible = false;
        }
    }
}
