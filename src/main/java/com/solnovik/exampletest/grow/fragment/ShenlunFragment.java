/*
 * Lists FiveNodeBean entries and opens a screen chosen by each entry's type. getInstance stores
 * the list in the fragment arguments under "fiveNodeBeans". initView reads it back, wraps it in a
 * FiveNodeBeanAdapter2 and installs a vertical layout manager. The click handler indexes the same
 * list the adapter shows, so an adapter position is also a list index.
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
import com.solnovik.exampletest.grow.adapter.FiveNodeBeanAdapter2;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.alltrue.activity.MaterialListActivity;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.CxeBasisTrainingSplashActivity;

import java.util.ArrayList;
import java.util.List;

public class ShenlunFragment extends BaseFragment {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Starts empty and is replaced in initView by the list from the arguments; the click handler
     * reads items from this field.
     */
    private List<FiveNodeBean> fiveNodeBeans = new ArrayList<>();
    private FiveNodeBeanAdapter2 fiveNodeBeanAdapter;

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
        // The fragment must be built through getInstance so that the arguments and this key exist.
        fiveNodeBeans = getArguments().getParcelableArrayList("fiveNodeBeans");
        if (fiveNodeBeans != null) {
            // The third argument is false here, while XingceFragment passes true to its sibling
            // adapter.
            fiveNodeBeanAdapter = new FiveNodeBeanAdapter2(R.layout.item_training_item, fiveNodeBeans,false);
        }
        recycleView.setAdapter(fiveNodeBeanAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        fiveNodeBeanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatch on type: 1 and 2 open the screens noted below, 3 and 4 share the record
                // screen, and 5 passes the whole bean on; any other type ignores the click.
                if (fiveNodeBeans.get(position).getType() == 1) {
                    //真题库
                    CxeBasisTrainingSplashActivity.startWithOptions(getActivity(), fiveNodeBeans.get(position).getTrainId(), "行测全真题库", true, false);
                } else if (fiveNodeBeans.get(position).getType() == 2) {
                    // 素材库
                    MaterialListActivity.show(getActivity(), fiveNodeBeans.get(position).getTrainId(),true);
                } else if (fiveNodeBeans.get(position).getType() == 3 || fiveNodeBeans.get(position).getType() == 4) {
                    // Types 3 and 4 differ only in the last argument: type 3 passes 0 and type 4
                    // passes 1.
                    ShenlunRecodeActivity.show(getActivity(), fiveNodeBeans.get(position).getTrainId(), fiveNodeBeans.get(position).getNodeId(), fiveNodeBeans.get(position).getType() == 3 ? 0 : 1);
                } else if (fiveNodeBeans.get(position).getType() == 5) {
                    FiveXingCeActivity.start(getActivity(), fiveNodeBeans.get(position));
                }
            }
        });

    }

    public static ShenlunFragment getInstance(List<FiveNodeBean> fiveNodeBeans){

        ShenlunFragment fragment = new ShenlunFragment();
        Bundle bundle = new Bundle();
        // The list is cast, so callers must pass an ArrayList; any other List implementation
        // throws ClassCastException here.
        bundle.putParcelableArrayList("fiveNodeBeans", (ArrayList<? extends Parcelable>) fiveNodeBeans);
        fragment.setArguments(bundle);
        return fragment;
    }
}
