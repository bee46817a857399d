/*
 * Hosts a tabbed pager. initView builds a TrainingPagerAdapter on the child fragment manager from
 * the fragments and stringList lists and attaches it to mViewPager. A page-change listener records
 * each selected page in currentPosition. mTabLayout is then linked to the pager, so the tabs take
 * their titles and selection from it. Views come from R.layout.fragment_think, and the screen runs
 * with no presenter.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.training.TrainingPagerAdapter;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThinkFragment extends BaseFragment {

    private HashMap<Integer, Fragment> hashMap = new HashMap<>();
    /**
     * Tab titles are read only once, in initView, where toArray copies them into a new array.
     * Titles added to this list later do not reach the adapter.
     */
    private List<String> stringList = new ArrayList<>();
    private TrainingPagerAdapter trainingPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the last page reported by onPageSelected. It stays 0 until the first selection
     * event.
     */
    private int currentPosition;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    public ThinkFragment() {
        // Required empty public constructor
    }


    public static ThinkFragment newInstance() {
        ThinkFragment fragment = new ThinkFragment();
        return fragment;
    }

    @Override
    protected void initView(View view) {
        trainingPagerAdapter = new TrainingPagerAdapter(getChildFragmentManager(), fragments, stringList.toArray(new String[0]));
        // The limit equals the page count, so all pages stay created beside the current one and
        // switching tabs does not rebuild their views.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(trainingPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Width fills the parent and height wraps the tabs. These are LinearLayout params, so they
        // fit a LinearLayout parent.
        mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_think;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null tells the base class there is no presenter.
        return null;
    }
}
