/*
 * Builds a tabbed pager for one first-level training node, with one MethodChildFragment page per
 * second-level type, each titled by that type's value. initView reads the training id and the node
 * from the arguments set by newInstance. When the node has no second-level types, no pages are
 * added, and the pager and tabs are left without an adapter. The page change listener records the
 * selected index in currentPage.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MethodFragment extends BaseFragment {

    @BindView(R.id.toutiao_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.toutiao_indicator)
    TabLayout mTabLayout;

    private TrainingPagerAdapter pagerAdapter;
    /**
     * fragments and titles are filled in the same loop, so index i in each list refers to the same
     * second-level type.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private HashMap<Integer, Fragment> fragmentMap = new HashMap<>();
    private int currentPage;
    
    private String trainingId;
    private TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean;

    public static MethodFragment newInstance(String trainingId, TrainingChildBean.DataBean.NodeOneTypeBean bean) {
        MethodFragment listFragment = new MethodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fiveTrainingId", trainingId);
        bundle.putParcelable("nodeOneTypeBean", bean);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        trainingId = getArguments().getString("fiveTrainingId");
        nodeOneTypeBean = getArguments().getParcelable("nodeOneTypeBean");

        if (nodeOneTypeBean.getNode_two_type().size() > 0) {
            for (int i = 0; i < nodeOneTypeBean.getNode_two_type().size(); i++) {
                // Each page gets its own index i, which MethodChildFragment uses to pick the
                // second-level key for its request; with three types, the pages get 0, 1 and 2.
                MethodChildFragment fragment = MethodChildFragment.newInstance(trainingId, nodeOneTypeBean,i);
                fragments.add(fragment);
                titles.add(nodeOneTypeBean.getNode_two_type().get(i).getValue());
            }

            //在使用Fragment时，多种情况下Fragment的嵌套会是一种很重要的解决方法，嵌套Fragment只是形式嵌套，
            //嵌套后的子Fragment也要使用其父Fragment的方法下的FragmentManager，而不是直接在内部调用getFragmentManager
            pagerAdapter = new TrainingPagerAdapter(getChildFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
            // The limit equals the page count, so no page is destroyed when the user swipes away
            // from it.
            mViewPager.setOffscreenPageLimit(fragments.size());

            mViewPager.setAdapter(pagerAdapter);

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Sets the tabs to full width and wrap-content height, using
            // LinearLayout.LayoutParams, which the parent layout must accept.
            mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // Called after setAdapter, so the tabs take their titles from the pager adapter.
            mTabLayout.setupWithViewPager(mViewPager);


        }


    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_think;
    }

}
