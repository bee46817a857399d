/*
 * Supplies a pager with one NotebookBasisTopicFragment per BaseTopicalInfo, passing each page its
 * index, the total page count and its info. The list is the caller's own object held by reference,
 * so the page count follows its current size.
 */
package com.solnovik.exampletest.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solnovik.exampletest.ui.fragment.training.module.NotebookBasisTopicFragment;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;

import java.util.ArrayList;
import java.util.List;

public class MistakeBasisTopicPagerAdapter extends FragmentPagerAdapter {
    private List<BaseTopicalInfo> list=new ArrayList<>();
    public MistakeBasisTopicPagerAdapter(FragmentManager fm, List<BaseTopicalInfo> baseTopicalInfoList) {
        super(fm);
        this.list=baseTopicalInfoList;
    }

    @Override
    public Fragment getItem(int i) {
        return NotebookBasisTopicFragment.getInstance(i, getCount(), list.get(i));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
