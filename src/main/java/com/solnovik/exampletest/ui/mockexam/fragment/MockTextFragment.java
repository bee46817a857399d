/*
 * Supplies fragment_mock_text as its layout and creates no presenter. newInstance carries a list
 * of image strings in the argument bundle under the key "imageList".
 */
package com.solnovik.exampletest.ui.mockexam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MockTextFragment extends BaseFragment {

    public static MockTextFragment newInstance(List<String> imageList) {
        MockTextFragment fragment = new MockTextFragment();
        Bundle bundle = new Bundle();
        // imageList must be an ArrayList or null; any other List type makes this cast throw
        // ClassCastException.
        bundle.putStringArrayList("imageList", (ArrayList<String>) imageList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mock_text;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
