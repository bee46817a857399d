/*
 * Fragment that shows one material text. getInstance stores a position and the content string in
 * the arguments. initView reads the content back and displays it behind a two-character
 * placeholder, which is made invisible so the text starts indented.
 */
package com.solnovik.exampletest.moreTurn.training.adapter;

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
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;

public class MaterialFragment extends BaseFragment {

    public static MaterialFragment getInstance(int position,String str) {
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("content",str);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns -1 both for a null bundle and for a bundle with no position, so -1 means unknown.
     */
    public static int getPosition(Bundle b) {
        if (b != null) {
            return b.getInt("position", -1);
        } else
            return -1;
    }

    /**
     * Returns the "dataList" entry, or null when the bundle is null or holds none.
     */
    public static ArrayList<String> getData(Bundle b) {
        if (b != null) {
            return b.getStringArrayList("dataList");
        }
        return null;
    }

    @BindView(R.id.tv_material)
    TextView tvMaterial;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_sdt_material1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
    private String content;
    @Override
    protected void initView(View mView) {
        // Arguments must come from getInstance; a null content still shows as the text "null"
        // after the placeholder.
        content = getArguments().getString("content");
        SpannableStringBuilder ssb= new SpannableStringBuilder("缩进"+content);
        ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.TRANSPARENT);//设置前景色为透明，隐藏开头的占位字
        // The range 0 to 2 covers exactly the two placeholder characters and leaves the content's
        // own colour unchanged.
        ssb.setSpan(fcs1, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //将此演示字符串设置为textView控件的文本值
        tvMaterial.setText(ssb);
    }
}
