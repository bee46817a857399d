/*
 * Shows a set of child fragments in a ViewPager with a TabLayout of their titles, and records
 * which page is selected. initView builds the adapter from the fragments and titles lists, so
 * pages must be in those lists before it runs. No presenter or network request is involved.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.training.TrainingPagerAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThinkFragment extends BaseFragment {

    @BindView(R.id.vp_container)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    /**
     * The pages, read in initView.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Copied into an array when the adapter is built, so titles added afterwards do not reach it.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Set from onPageSelected to the index of the selected page.
     */
    private int currentPosition;
    private TrainingPagerAdapter pagerAdapter;
    private HashMap<Integer, Fragment> fragmentMap = new HashMap<>();

    public static ThinkFragment newInstance() {
        ThinkFragment fragment = new ThinkFragment();

        return fragment;
    }
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: this fragment makes no requests.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_think;
    }

    @Override
    protected void initView(View view) {
        pagerAdapter = new TrainingPagerAdapter(getChildFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
        // Keeping as many offscreen pages as there are fragments keeps every page created;
        // ViewPager raises values below 1 to 1.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Replaces the tab bar's layout params with full width and wrap-content height.
        mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Runs after setAdapter so the tabs are built from the pager's adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
