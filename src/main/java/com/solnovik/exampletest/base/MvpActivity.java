/*
 * Activity base that holds several presenters keyed by name instead of a single one. onCreate
 * builds the map through createPresenters and then calls initViews, so views can look up
 * presenters by key. onDestroy releases every non-null presenter in the map. The single-presenter
 * hook createPresenter inherited from the base activity is answered with null.
 */
package com.solnovik.exampletest.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 多个Presenter
 */

public abstract class MvpActivity extends BaseActivity {

    protected abstract void initViews();

    protected Map<String, BasePresenter> presenters;

    /**
     * Requires a non-empty map, because iterator().next() throws NoSuchElementException otherwise.
     * Which entry counts as first depends on the iteration order of the map that createPresenters
     * returned.
     */
    protected BasePresenter getFirstPresenter() {
        return presenters.entrySet().iterator().next().getValue();
    }

    protected BasePresenter getPresenter(String name) {
        // Returns null for an unknown name. It can only be called after onCreate has assigned the
        // map.
        return presenters.get(name);
    }

    protected abstract Map<String, BasePresenter> createPresenters();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews so that views can find their presenters.
        presenters = createPresenters();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null map and null values are tolerated, and each remaining presenter is released once.
        if (presenters != null && !presenters.isEmpty()) {
            for (String key : presenters.keySet()) {
                if (presenters.get(key) != null) {
                    presenters.get(key).release();
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // 新建的空集合，始终返回 null
        Map<String, BasePresenter> presenters = new HashMap<>();
        for (String key : presenters.keySet()) {
            return presenters.get(key);
        }
        return null;
    }
}
