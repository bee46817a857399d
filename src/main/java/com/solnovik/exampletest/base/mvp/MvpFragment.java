/*
 * Fragment base that holds several presenters in a map keyed by string. createPresenters() builds
 * the map in onCreate, and onDestroy releases each presenter.
 */
package com.solnovik.exampletest.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.fragment.BaseFragment;

import java.util.Map;

public abstract class MvpFragment extends BaseFragment {
    protected Map<String, BasePresenter> presenters;

    protected abstract Map<String, BasePresenter> createPresenters();

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Returns the first value in the map's iteration order, so which presenter counts as primary
     * depends on the Map implementation; an empty map throws NoSuchElementException.
     */
    protected BasePresenter getPrimaryPresenter() {
        return presenters.entrySet().iterator().next().getValue();
    }

    protected BasePresenter getPresenter(String key) {
        return presenters.get(key);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenters = createPresenters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null entries are skipped; a presenter already released by its own ON_DESTROY observer
        // finds nothing left to clear.
        if (presenters != null) {
            for (Map.Entry<String, BasePresenter> entry : presenters.entrySet()) {
                BasePresenter presenter = entry.getValue();
                if (presenter != null)
                    presenter.release();
            }
        }
    }


}
