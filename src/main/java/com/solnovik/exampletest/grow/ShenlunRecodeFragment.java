/*
 * Shows one recorded answer in three text views: getInstance packs a position, a title, a
 * reference answer and the user's answer into the fragment's argument Bundle, and initView later
 * reads the three strings back into the bound views.
 */
package com.solnovik.exampletest.grow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

public class ShenlunRecodeFragment  extends BaseFragment {
    private String title, referenceAnswer, myAnswer;
    @BindView(R.id.et_first)
    TextView etFirst;
    @BindView(R.id.et_second)
    TextView etSecond;
    @BindView(R.id.et_third)
    TextView etThird;

    @Override
    protected void initView(View view) {
        // Needs the arguments set by getInstance; a fragment built with the plain constructor has
        // no arguments, and this line throws.
        title = getArguments().getString("title");
        referenceAnswer = getArguments().getString("referenceAnswer");
        myAnswer = getArguments().getString("myAnswer");
        // A key absent from the Bundle gives null, which TextView shows as empty text.
        etFirst.setText(title);
        etSecond.setText(referenceAnswer);
        etThird.setText(myAnswer);
    }

    public static ShenlunRecodeFragment getInstance(int position, String title,
                                                    String referenceAnswer, String myAnswer) {

        ShenlunRecodeFragment recodeFragment = new ShenlunRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("title", title);
        bundle.putString("referenceAnswer", referenceAnswer);
        bundle.putString("myAnswer", myAnswer);
        // Values travel as arguments rather than fields because arguments are restored when the
        // system recreates the fragment.
        recodeFragment.setArguments(bundle);


        return recodeFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recode;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
