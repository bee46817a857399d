/*
 * Lists the provinces for one of two exam categories chosen by an int argument, and opens the
 * province test paper screen for the tapped province. initView reads the arguments, turns off
 * paging and refresh, maps type 1 or 2 to a fixed pair of exam type ids and asks the presenter for
 * provinces. The presenter answers through showProvinces, which fills the adapter. A type other
 * than 1 or 2 leaves both ids null, but the request is still sent.
 */
package com.solnovik.exampletest.ui.training.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.training.ProvinceBean;
import com.solnovik.exampletest.ui.common.contract.ProvinceContract;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity.ProvinceTestPaperActivity;
import com.solnovik.exampletest.ui.training.adapter.ProvinceAdapter;
import com.solnovik.exampletest.ui.training.presenter.ProvincePresenter;
import com.solnovik.lib_common.intent.PushIntentUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ProvinceFragment extends BaseFragment<ProvincePresenter> implements ProvinceContract.ProvinceView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ProvinceAdapter provinceAdapter;

    /**
     * Comes from the arguments with a default of 1, and is forwarded to ProvinceTestPaperActivity
     * when a province is tapped.
     */
    private int actualType;
    private String examTypeId;
    private String examTwoTypeId;
    /**
     * Forwarded unchanged to loadProvinces; it defaults to false.
     */
    private boolean showLoading;

    public static ProvinceFragment newInstance(int type, boolean showLoading) {
        ProvinceFragment fragment = new ProvinceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isShowLoading", showLoading);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    /**
     * Starts the test paper screen with actualType and the province id, turned into a string,
     * under the key "areaId".
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProvinceBean provinceBean = provinceAdapter.getData().get(position);
        if (provinceBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("actualType", actualType);
            bundle.putString("areaId", String.valueOf(provinceAdapter.getData().get(position).getId()));
            PushIntentUtils.startActivityWithBundle(getContext(), ProvinceTestPaperActivity.class, bundle);
        }

    }

    @Override
    protected ProvincePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ProvincePresenter(this);
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // The default of 1 applies only when arguments exist. With no arguments, actualType
            // keeps its field default of 0, so neither id branch below matches.
            actualType = getArguments().getInt("type", 1);
            showLoading = getArguments().getBoolean("isShowLoading", false);
        }
        // The whole list arrives in one response, so load-more and pull-to-refresh are both turned
        // off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        provinceAdapter = new ProvinceAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        if (actualType == 1) {
            examTypeId = "00000000000000000001001600050000";
            examTwoTypeId = "00000000000000000001001700030000";
        } else if (actualType == 2) {
            examTypeId = "00000000000000000001001600060000";
            examTwoTypeId = "00000000000000000001001700090000";
        }
        presenter.loadProvinces(examTypeId, examTwoTypeId, showLoading);
    }

    @Override
    public void showProvinces(List<ProvinceBean> provinces) {
        // A null response leaves the previous rows in place; an empty list clears them.
        if (provinces != null) {
            provinceAdapter.setNewData(provinces);
        }
    }

}
