/*
 * Displays one answer record. newInstance stores the title, recommended answer and own answer in
 * the arguments Bundle, and initView reads them back into three text views once the view exists.
 * Because the strings live in the arguments rather than only in fields, the fragment can rebuild
 * its text after the system recreates it.
 */
package com.solnovik.exampletest.ui.grow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;

public class ShenlunRecodeFragment extends BaseFragment {
    @BindView(R.id.et_first)
    TextView etFirst;
    @BindView(R.id.et_second)
    TextView etSecond;
    @BindView(R.id.et_third)
    TextView etThird;

    private String title;
    private String referenceAnswer;
    private String myAnswer;


    public static ShenlunRecodeFragment newInstance(int id, String title, String recommendAnswer, String myAnswer) {
        ShenlunRecodeFragment fragment = new ShenlunRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", id);
        bundle.putString("title", title);
        bundle.putString("referenceAnswer", recommendAnswer);
        bundle.putString("myAnswer", myAnswer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // The strings are read again each time the view is built, so a recreated view shows the
        // same text.
        title = getArguments().getString("title");
        referenceAnswer = getArguments().getString("referenceAnswer");
        myAnswer=getArguments().getString("myAnswer");
        etFirst.setText(title);
        etSecond.setText(referenceAnswer);
        etThird.setText(myAnswer);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recode;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
