/*
 * Shows one text passage taken from the fragment arguments, shifted right by a hidden
 * two-character prefix. It also offers static helpers that read a position from a Bundle or clear
 * a list in it. Create it through newInstance, because initView reads the content back from the
 * arguments stored there; no presenter is created.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.graphics.Color;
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

import java.util.ArrayList;

public class MaterialFragment extends BaseFragment {

    @BindView(R.id.tv_material)
    TextView tvMaterial;

    private String content;

    /**
     * Puts the position and content into the argument Bundle, which the fragment keeps when the
     * system recreates it. initView reads only the content back; the position is read through
     * getPosition.
     */
    public static MaterialFragment newInstance(int position, String content) {
        MaterialFragment listFragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("content", content);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sdt_material1;
    }


    @Override
    protected void initView(View rootView) {
        content = getArguments().getString("content");

        // The two-character prefix is painted transparent, so it
        // takes up space like an indent without being visible.
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进" + content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        // The span covers indices 0 to 2, which is exactly the prefix. With INCLUSIVE_EXCLUSIVE,
        // text inserted at index 0 would also turn transparent, but text inserted at index 2 would
        // not.
        builder.setSpan(redSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMaterial.setText(builder);


    }

    /**
     * Returns -1 both for a null bundle and for a bundle without a position key, so callers cannot
     * tell these two cases apart.
     */
    public static int getPosition(Bundle bundle) {
        return bundle != null ? bundle.getInt("position", -1) : -1;
    }

    // 清空 bundle 中的 dataList，始终返回 null
    public static ArrayList<String> clearDataList(Bundle bundle) {
        if (bundle != null) bundle.putStringArrayList("dataList", null);
        return null;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
