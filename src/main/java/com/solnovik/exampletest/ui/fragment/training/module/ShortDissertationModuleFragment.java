/*
 * Shows a list in a RecyclerView, filled by a SelfQuickEntryAdapter that is configured with
 * setData(3). Unlike ShortDissertationModuleFragment1, it reads no stored data, keeps no list of
 * its own and talks to no host activity.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.training.adapter.SelfQuickEntryAdapter;
import com.solnovik.exampletest.ui.fragment.training.bean.SelfEntryInfo;

/**
 * 课程题库
 */
public class ShortDissertationModuleFragment extends BaseFragment {
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;

    /**
     * Takes no arguments, so no Bundle is set on the fragment.
     */
    public static ShortDissertationModuleFragment create() {
        return new ShortDissertationModuleFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    @Override
    protected void initView(View view) {
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        SelfQuickEntryAdapter selfQuickEntryAdapter = new SelfQuickEntryAdapter(getContext());
        // The value is passed straight to the adapter, which decides from it what content to show.
        selfQuickEntryAdapter.setData(3);
        rvSummeryList.setAdapter(selfQuickEntryAdapter);
        // All three callbacks are empty, so clicks, long clicks and position reports have no
        // effect in this fragment.
        selfQuickEntryAdapter.setClickListener(new SelfQuickEntryAdapter.onItemClick() {
            @Override
            public void onMyItemClick(SelfEntryInfo info) {

            }

            @Override
            public void onMyItemLongClick(SelfEntryInfo selfEntryInfo) {

            }

            @Override
            public void getPosition(int clickPosition, int childPosition, boolean b) {

            }
        });
    }

    /**
     * Returns null, so no presenter is supplied for this fragment.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
