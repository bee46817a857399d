/*
 * Pages through topic analysis fragments, one for each BaseTopicalInfo in the list passed in,
 * using FragmentPagerAdapter.
 */
package com.solnovik.exampletest.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.ui.fragment.BasisTopicAnalysisFragment;

import java.util.List;

public class BasisTopicAnalysisPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseTopicalInfo> list;

    public BasisTopicAnalysisPagerAdapter(@NonNull FragmentManager fm,List<BaseTopicalInfo> list) {
        super(fm);
        this.list=list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each fragment gets its position and the total page count along with its item;
        // FragmentPagerAdapter only calls getItem when it holds no fragment for that position, so
        // fragments made earlier keep the values they were given.
        return BasisTopicAnalysisFragment.getInstance(position,getCount(), list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }


}
