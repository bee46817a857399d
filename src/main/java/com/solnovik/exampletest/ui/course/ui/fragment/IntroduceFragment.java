/*
 * Displays a title and an indented body text that arrive through fragment arguments. newInstance
 * packs both strings into a Bundle under the keys text and title. initView reads them back once
 * the views are bound, builds the spanned body with its hidden prefix and fills both TextViews. No
 * presenter is used, as initPresenter returns null.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

public class IntroduceFragment extends BaseFragment {


    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private String text;
    private String title;

    /**
     * s becomes the body text and t the title; keeping them in the arguments Bundle lets the
     * fragment read them again after the system recreates it.
     */
    public static IntroduceFragment newInstance(String s,String t) {
        IntroduceFragment f = new IntroduceFragment();
        Bundle arg = new Bundle();
        arg.putString("text", s);
        arg.putString("title", t);
        f.setArguments(arg);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView(View rootView) {

        text = getArguments().getString("text");
        title = getArguments().getString("title");

        // A transparent two-character prefix acts as a first-line indent
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("缩进" + text);
        // The span covers indexes 0 to 2, exactly the two prefix characters. They are transparent,
        // so they keep their width but draw nothing. A null text shows as "null" after the prefix.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(stringBuilder);
        // A null title shows as empty text.
        tv_title.setText(title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

}
