/*
 * Shows quick entries from a SelfQuickEntryAdapter and forwards each position callback, with its
 * type and selection flag, to a listener set from outside. The listener has to be set with
 * setOnItemClickListenerModule before any item reports a position, because getPosition calls it
 * without a null check.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.annotation.SuppressLint;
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

import java.util.List;

@SuppressLint("ValidFragment")
public class MeansTrainingModuleFragment extends BaseFragment  {

    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    private OnItemClickListenerFragmnent listenerModule;
    private List<SelfEntryInfo> dataList;

    public MeansTrainingModuleFragment() {
    }

    /**
     * A fragment recreated by the framework comes back through the empty constructor, so the list
     * given here is lost and dataList is null.
     */
    @SuppressLint("ValidFragment")
    public MeansTrainingModuleFragment(List<SelfEntryInfo> selfEntryInfos) {
        dataList = selfEntryInfos;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Receives the adapter's position, type and selection flag unchanged.
     */
    public interface OnItemClickListenerFragmnent {
        void item(int position, int type, boolean selected);
    }


    public void setOnItemClickListenerModule(MeansTrainingModuleFragment.OnItemClickListenerFragmnent onItemClickListener) {
        this.listenerModule = onItemClickListener;
    }

    @Override
    protected void initView(View view) {
        // Each entry becomes one row of a vertical list.
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        SelfQuickEntryAdapter quickEntryAdapter = new SelfQuickEntryAdapter(getContext());
        quickEntryAdapter.setData(1);
        rvSummeryList.setAdapter(quickEntryAdapter);
        quickEntryAdapter.setClickListener(new SelfQuickEntryAdapter.onItemClick() {
            @Override
            public void onMyItemClick(SelfEntryInfo info) {

            }

            @Override
            public void getPosition(int i, int type, boolean selected) {
                // Throws NullPointerException when no listener was set.
                listenerModule.item(i, type, selected);
            }

            @Override
            public void onMyItemLongClick(SelfEntryInfo info) {

            }
        });
    }




}
