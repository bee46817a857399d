/*
 * Shows a course introduction: a title and a body text, both taken from the arguments given to
 * newInstance. The body is prefixed with two characters that are made invisible, so the text
 * starts indented.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;

/**
 * @描述： 课程详情文字介绍
 */
public class IntroduceFragment extends BaseFragment {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String text;
    private String title;

    public static IntroduceFragment newInstance(String text, String title) {
        IntroduceFragment introduceFragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putString("title", title);
        introduceFragment.setArguments(bundle);
        return introduceFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is not null-checked, so the fragment must be created through newInstance.
        text = getArguments().getString("text");
        title = getArguments().getString("title");

        // 前两个占位字符设为透明色，充当首行缩进
        SpannableStringBuilder globalCouponDesc = new SpannableStringBuilder("缩进" + text);
        // A colour of 0x00000000 has zero alpha, so the two prefix characters keep their width but
        // draw nothing.
        ForegroundColorSpan colorSpanXingHaoOrange = new ForegroundColorSpan(0x00000000);
        // The range 0 to 2 covers exactly the two prefix characters. Example: text "abc" becomes
        // "缩进abc", and only the first two characters are transparent. A missing "text" argument
        // concatenates as the literal "null" after the prefix.
        globalCouponDesc.setSpan(colorSpanXingHaoOrange, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(globalCouponDesc);
        tv_title.setText(title);
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }


    /**
     * Only calls the superclass; this override adds no behaviour.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Only calls the superclass; setup happens in initView instead.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
