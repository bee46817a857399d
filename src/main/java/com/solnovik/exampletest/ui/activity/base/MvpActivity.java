/*
 * Base activity that, once the superclass onCreate has run, builds a tag-keyed map of presenters
 * through createPresenter and then lets the subclass set up its view; presenters are later fetched
 * by tag or as the map's first entry.
 */
package com.solnovik.exampletest.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MvpActivity extends BaseActivity {
    protected Map<String, BasePresenter> presenters;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenters = createPresenter();
        // Runs after createPresenter so view setup can already reach presenters through
        // getPresenter.
        initMvpView();
    }

    protected BasePresenter getPresenter() {
        // Takes the first entry in the map's iteration order; an empty map makes next() throw
        // NoSuchElementException.
        Map.Entry<String, BasePresenter> next = presenters.entrySet().iterator().next();
        return next.getValue();
    }

    protected BasePresenter getPresenter(String tag) {
        return presenters.get(tag);
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        Map<String, BasePresenter> presenters = new HashMap<>();
        Iterator<String> iterator = presenters.keySet().iterator();
        if (iterator.hasNext()) {
            return presenters.get(iterator.next());
        }
        return null;
    }

    /**
     * 初始化MVP View
     */
    protected abstract void initMvpView();

    /**
     * 创建 Presenter Map
     *
     * @return map
     */
    protected abstract Map<String, BasePresenter> createPresenter();
}
