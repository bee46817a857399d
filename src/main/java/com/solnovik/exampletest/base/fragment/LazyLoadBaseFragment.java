package com.solnovik.exampletest.base.fragment;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 懒加载的Fragment基类
 *
 * Tells subclasses when the fragment becomes visible to the user and when it stops being visible:
 * in a ViewPager through setUserVisibleHint, in a show/hide container through onHiddenChanged,
 * and when the host resumes or pauses. onFragmentFirstVisible and then lazyLoad run once, the
 * first time; onFragmentResume and onFragmentPause run on every change. Nothing is dispatched
 * before the fragment is resumed, so the view already exists when the callbacks run.
 */
public abstract class LazyLoadBaseFragment extends RxFragment {

    private boolean isFirstVisible = true;
    private boolean fragmentVisible = false;

    /**
     * 第一次对用户可见
     */
    public void onFragmentFirstVisible() {
    }

    /**
     * Runs right after onFragmentFirstVisible, for screens that load their first data here.
     */
    public void lazyLoad() {
    }

    /**
     * 对用户可见（每次）
     */
    public void onFragmentResume() {
    }

    /**
     * 对用户不可见（每次）
     */
    public void onFragmentPause() {
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisibleChanged(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibleChanged(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager sets the hint before the page is added; onResume dispatches in that case.
        if (isResumed()) {
            dispatchVisibleChanged(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisibleChanged(!hidden && getUserVisibleHint());
        }
    }

    private void dispatchVisibleChanged(boolean visible) {
        if (visible == fragmentVisible) {
            return;
        }
        fragmentVisible = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
                lazyLoad();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }
}
