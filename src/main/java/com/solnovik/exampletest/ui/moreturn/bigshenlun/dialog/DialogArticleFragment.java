/*
 * Shows a list of article texts as ViewPager pages, one ModelFragment1 per article, with tab
 * labels numbered in Chinese. newInstance stores the list in the arguments. initListeners reads it
 * back, builds the pages and titles, links the tabs and hides them when there is only one article.
 * onStart then stretches the window to the full screen width.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseDialogFragment;
import com.solnovik.exampletest.base.BaseFragmentPagerAdapter;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment.ModelFragment1;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that shows the reference articles as tabbed pages, one ModelFragment1 page per article.
 */
public class DialogArticleFragment extends BaseDialogFragment {

    /**
     * The list must be an ArrayList, or the cast throws ClassCastException.
     */
    public static DialogArticleFragment newInstance(List<String> articles) {
        DialogArticleFragment contentFragment = new DialogArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("articles", (ArrayList<String>) articles);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void initListeners() {
        ImageView iv_left = rootView.findViewById(R.id.iv_left);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TabLayout tabMaterialLayout = rootView.findViewById(R.id.tab_material_layout);
        ViewPager vpMaterialDetail = rootView.findViewById(R.id.vp_material_detail);
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A missing list gives zero titles, so the loop is skipped and the pager is empty.
        List<String> articles = getArguments().getStringArrayList("articles");
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[articles == null ? 0 : articles.size()];
        for (int i = 0; i < titles.length; i++) {
            // Each page gets its index and its text. Pages and titles share the index, so the
            // adapter pairs page i with title i.
            fragments.add(ModelFragment1.newInstance(i, articles.get(i)));
            // Labels count from one: i = 0 gets "参考范文一".
            titles[i] = "参考范文" + StringUtils.toChineseDigit(i + 1);
        }
        vpMaterialDetail.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // setupWithViewPager builds the tabs from the adapter's titles, so the adapter must be set
        // first. With zero articles the tabs are hidden, just as with one.
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        // A single article needs no tabs.
        tabMaterialLayout.setVisibility(titles.length > 1 ? View.VISIBLE : View.GONE);
        // The title view from the shared layout is styled in code and made visible.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("参考范文");
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to the full screen width and keeps its current height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getLayoutId() {
        // The same layout as the materials dialog: close icon, title, tab layout and pager.
        return R.layout.layout_material1;
    }
}
