/*
 * Shows a vertical list of quick-entry items from SelfQuickEntryAdapter inside the
 * fragment_myself_list layout. It has no presenter and takes no arguments. initView builds the
 * list once the layout has been inflated and its views bound. It sets a layout manager, gives the
 * adapter its data, attaches the adapter and registers the item click and long-click callbacks.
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
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

public class OptionalQuestionBankModuleFragment extends BaseFragment {
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;

    /**
     * Takes no arguments, so every instance shows the same list.
     */
    public static OptionalQuestionBankModuleFragment create() {
        return new OptionalQuestionBankModuleFragment();
    }

    @Override
    protected void initView(View inflateView) {
        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
        SelfQuickEntryAdapter selfQuickEntryAdapter = new SelfQuickEntryAdapter(getContext());
        // The adapter receives the int 2 and no list of items.
        selfQuickEntryAdapter.setData(2);
        rvSummeryList.setAdapter(selfQuickEntryAdapter);
        selfQuickEntryAdapter.setClickListener(new MyClickListener<SelfEntryInfo>() {
            @Override
            public void onMyItemClick(SelfEntryInfo selfEntryInfo) {
            }

            @Override
            public void onMyItemLongClick(SelfEntryInfo selfEntryInfo) {

            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myself_list;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Null presenter, so nothing in this fragment loads data through one.
        return null;
    }
}
