/*
 * Shows FiveNodeBean entries in a vertical list and routes a tapped entry to a screen picked by
 * its type. The list travels through the fragment arguments: getInstance puts it under
 * "fiveNodeBeans", and initView reads it back for a FiveNodeBeanAdapter1. The routing matches
 * ShenlunFragment, but this class uses a different adapter class and passes true as that adapter's
 * last argument.
 */
package com.solnovik.exampletest.grow.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.grow.FiveXingCeActivity;
import com.solnovik.exampletest.grow.ShenlunRecodeActivity;
import com.solnovik.exampletest.grow.adapter.FiveNodeBeanAdapter1;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.alltrue.activity.MaterialListActivity;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;

import java.util.ArrayList;
import java.util.List;

public class XingceFragment extends BaseFragment {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Replaced in initView by the list from the arguments; the listener looks items up here by
     * adapter position.
     */
    private List<FiveNodeBean> fiveNodeBeans = new ArrayList<>();
    private FiveNodeBeanAdapter1 fiveNodeBeanAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Arguments exist only when the fragment was created with getInstance.
        fiveNodeBeans = getArguments().getParcelableArrayList("fiveNodeBeans");
        if (fiveNodeBeans != null) {
            // Passes true where ShenlunFragment passes false to its adapter.
            fiveNodeBeanAdapter = new FiveNodeBeanAdapter1(R.layout.item_training_item, fiveNodeBeans,true);
        }
        recycleView.setAdapter(fiveNodeBeanAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        fiveNodeBeanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Type 1 opens the question-bank splash and type 2 the material list. Types 3 and
                // 4 open the record screen, 5 opens FiveXingCeActivity, and other values do
                // nothing.
                if (fiveNodeBeans.get(position).getType() == 1) {
                    //真题库
                    CxeBasisTrainingSplashActivity.startWithOptions(getActivity(), fiveNodeBeans.get(position).getTrainId(), "行测全真题库", true, false);
                } else if (fiveNodeBeans.get(position).getType() == 2) {
                    // 素材库
                    MaterialListActivity.show(getActivity(), fiveNodeBeans.get(position).getTrainId(),true);
                } else if (fiveNodeBeans.get(position).getType() == 3 || fiveNodeBeans.get(position).getType() == 4) {
                    // The record screen gets 0 for type 3 and 1 for type 4, together with the
                    // entry's train and node ids.
                    ShenlunRecodeActivity.show(getActivity(), fiveNodeBeans.get(position).getTrainId(), fiveNodeBeans.get(position).getNodeId(), fiveNodeBeans.get(position).getType() == 3 ? 0 : 1);
                } else if (fiveNodeBeans.get(position).getType() == 5) {
                    FiveXingCeActivity.start(getActivity(), fiveNodeBeans.get(position));
                }
            }
        });

    }

    public static XingceFragment getInstance(List<FiveNodeBean> fiveNodeBeans){

        XingceFragment fragment = new XingceFragment();
        Bundle bundle = new Bundle();
        // The cast requires an ArrayList; passing another List type throws ClassCastException.
        bundle.putParcelableArrayList("fiveNodeBeans", (ArrayList<? extends Parcelable>) fiveNodeBeans);
        fragment.setArguments(bundle);
        return fragment;
    }
}
