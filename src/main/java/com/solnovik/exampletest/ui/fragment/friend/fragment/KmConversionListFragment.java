/*
 * Shows a vertical list of IMsgConversion items through ImConversionListAdapter, with a search
 * button and a more button and no presenter. KmConversionListFragment_ViewBinding binds the list
 * and both buttons. Item taps and the search tap have empty handlers, and the more button opens
 * KbMoreActivity. The adapter receives no data in this class.
 */
package com.solnovik.exampletest.ui.fragment.friend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.adapter.im.ImConversionListAdapter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.friend.activity.KbMoreActivity;
import com.solnovik.exampletest.ui.training.bean.imsg.IMsgConversion;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

public class KmConversionListFragment extends BaseFragment {
    /**
     * Left package-private so the binding class can assign it.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    public static KmConversionListFragment getInstance() {
        return new KmConversionListFragment();
    }

    private ImConversionListAdapter adapter;
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    private boolean isResume;
    @Override
    protected void initView(View view) {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, and nothing in this class fills it.
        adapter=new ImConversionListAdapter();
        rvList.setAdapter(adapter);
        adapter.setClickListener(new MyClickListener<IMsgConversion>() {
            @Override
            public void onMyItemClick(IMsgConversion data) {
            }

            @Override
            public void onMyItemLongClick(IMsgConversion data) {
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_km_conversion;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter is created for this screen.
        return null;
    }
    @OnClick({R.id.tv_search, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                break;
            case R.id.iv_more:
                // The intent is built here and handed to KbMoreActivity.show rather than started
                // directly.
                Intent intent=new Intent(getActivity(), KbMoreActivity.class);
                KbMoreActivity.show(getActivity(), intent);
                break;
        }
    }
}
