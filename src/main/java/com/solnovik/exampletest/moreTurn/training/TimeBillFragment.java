/*
 * A fragment whose view setup, click handler and presenter are all empty; it reports layout id 0
 * to its base class.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

public class TimeBillFragment extends BaseFragment implements View.OnClickListener {
    @Override
    protected void initView(View view) {

    }

    public TimeBillFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Null tells the base class there is no presenter.
        return null;
    }


    @Override
    public void onClick(View v) {

    }
}
