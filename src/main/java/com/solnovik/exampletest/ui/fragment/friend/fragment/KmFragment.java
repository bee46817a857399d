/*
 * Shows a tab bar linked to a ViewPager whose pages come from KmAdapter. KmFragment_ViewBinding
 * binds both views, and no presenter is used.
 */
package com.solnovik.exampletest.ui.fragment.friend.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.KmAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

public class KmFragment extends BaseFragment {
    @BindView(R.id.tab_material_layout)
    TabLayout tabMaterialLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpMaterialDetail;

    private void initViewPager() {
        // The child fragment manager is used because the pages live inside this fragment; the last
        // two arguments are passed as null.
        KmAdapter mViewPagerAdapter = new KmAdapter(getContext(), getChildFragmentManager(),null,null);
        vpMaterialDetail.setAdapter(mViewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's pages and keeps tab selection and
        // swiping in step.
        tabMaterialLayout.setupWithViewPager(vpMaterialDetail);
        // Fixed mode spreads the tabs across the full width instead of letting them scroll.
        tabMaterialLayout.setTabMode(TabLayout.MODE_FIXED);
    }

        @Override
    protected void initView(View view) {
        initViewPager();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_km;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
