/*
 * Base fragment that fills a tag-keyed presenter map from createPresenter during onCreate, after
 * the superclass onCreate; unlike the activity base it calls no view-setup hook, and presenters
 * are fetched by tag or as the map's first entry.
 */
package com.solnovik.exampletest.ui.activity.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MvpFragment extends BaseFragment {
    protected Map<String, BasePresenter> presenters;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until onCreate runs this field is null, so getPresenter must not be called earlier.
        presenters = createPresenter();
    }

    protected BasePresenter getPresenter() {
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
     * 创建 Presenter Map
     *
     * @return map
     */
    protected abstract Map<String, BasePresenter> createPresenter();
}
