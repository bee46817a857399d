/*
 * Builds a tabbed pager with one MethodChildFragment for each second-level type of the given
 * first-level node, each tab titled with that type's value. initView reads the arguments, creates
 * the children and their titles in matching order, and wires the pager to the tab layout. A node
 * with no second-level types gets no adapter and no tabs.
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
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MethodFragment extends BaseFragment {
    private TrainingPagerAdapter trainingPagerAdapter;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    /**
     * fragments and stringList are filled in step, so index i of each belongs to the same
     * second-level type.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    private HashMap<Integer, Fragment> hashMap = new HashMap<>();
    private String fiveTrainingId;
    private TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_think;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * The node must be non-null and carry a second-level list, since initView reads its size
     * without a check.
     */
    public static MethodFragment newInstance(String fiveTrainingId, TrainingChildBean.DataBean.NodeOneTypeBean nodeOneTypeBean) {
        MethodFragment fragment = new MethodFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fiveTrainingId", fiveTrainingId);
        bundle.putParcelable("nodeOneTypeBean", nodeOneTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        fiveTrainingId = getArguments().getString("fiveTrainingId");
        nodeOneTypeBean = getArguments().getParcelable("nodeOneTypeBean");
        if (nodeOneTypeBean.getNode_two_type().size() > 0) {
            // Example: types [A, B, C] give children at positions 0, 1 and 2 titled with the
            // values of A, B and C, and an offscreen limit of 3.
            for (int i = 0; i < nodeOneTypeBean.getNode_two_type().size(); i++) {
                MethodChildFragment fragment = MethodChildFragment.newInstance(fiveTrainingId, nodeOneTypeBean, i);
                fragments.add(fragment);
                stringList.add(nodeOneTypeBean.getNode_two_type().get(i).getValue());
            }
            trainingPagerAdapter = new TrainingPagerAdapter(getChildFragmentManager(), fragments, stringList.toArray(new String[0]));
            // A limit equal to the page count keeps every child page alive while the user swipes
            // between tabs.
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
            // The tab layout takes full width and wraps its height; setupWithViewPager then builds
            // one tab per pager page.
            mTabLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    private int currentPosition;
}
