/*
 * Builds a full-width dialog of material pages. newInstance stores the texts in the arguments.
 * initListeners reads them back and makes one page and one numbered tab per text. onStart
 * stretches the window once the dialog is showing. The tab mode depends on the number of texts, so
 * a few tabs fill the width and many tabs scroll.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment;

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
import com.solnovik.exampletest.ui.moreturn.training.fragment.MaterialFragment;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that shows the materials of a past paper as tabbed pages, one MaterialFragment page per
 * material text.
 */
public class AllTrueMaterialDialogUpdateFragment extends BaseDialogFragment {

    /**
     * The list must be an ArrayList, or the cast throws ClassCastException.
     */
    public static AllTrueMaterialDialogUpdateFragment newInstance(List<String> contents) {
        AllTrueMaterialDialogUpdateFragment contentFragment = new AllTrueMaterialDialogUpdateFragment();
        Bundle bundle = new Bundle();
        // Keeping the list in the arguments rather than in a field lets it survive re-creation of
        // the fragment.
        bundle.putStringArrayList("contents", (ArrayList<String>) contents);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected void initListeners() {
        ImageView iv_left = rootView.findViewById(R.id.iv_left);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TabLayout tabMaterialLayout = rootView.findViewById(R.id.tab_material_layout);
        ViewPager vpMaterialDetail = rootView.findViewById(R.id.vp_material_detail);
        // The left header icon becomes a close button that dismisses the dialog.
        iv_left.setImageResource(R.mipmap.iv_close1);
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A missing list gives zero pages and zero tabs, and the tab mode is then fixed because 0
        // is less than 5.
        List<String> contents = getArguments().getStringArrayList("contents");
        List<Fragment> fragments = new ArrayList<>();
        // The length of titles bounds the loop, so contents is indexed only when it is non-null.
        String[] titles = new String[contents == null ? 0 : contents.size()];
        for (int i = 0; i < titles.length; i++) {
            // Page i receives index i and text i, so pages and titles stay aligned.
            fragments.add(MaterialFragment.newInstance(i, contents.get(i)));
            // Position 0 shows "材料一".
            titles[i] = "材料" + StringUtils.toChineseNumeral(i + 1);
        }
        // The child fragment manager ties the pages to this dialog rather than to the activity.
        vpMaterialDetail.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // setupWithViewPager builds the tabs from the adapter's titles.
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        // With fewer than 5 materials the tabs share the full width; more scroll instead.
        tabMaterialLayout.setTabMode(titles.length < 5 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // GRAVITY_FILL spreads fixed tabs evenly across the width.
        tabMaterialLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(Color.parseColor("#252C35"));
        tv_title.setText("材料");
        tv_title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        // The window is resized after super.onStart, once the dialog is showing.
        super.onStart();
        // Widens the window to the full screen width and keeps its current height.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a display 1080 pixels wide, the window becomes 1080 pixels wide, and its height is
        // taken from its own attributes.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_material1;
    }
}
