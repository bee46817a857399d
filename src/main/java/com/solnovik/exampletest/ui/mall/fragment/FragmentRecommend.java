/*
 * Shows one category's items in a pull-to-refresh list with paging, and shows an empty or loaded
 * state through a status view. newInstance stores the category in the arguments. initView reads it
 * back, sends the first request, and wires refresh and load-more listeners that each reset or
 * advance pageNumber before calling loadRecommend. loadRecommend passes a JSON body to the
 * presenter. showItemDetail, the view callback that takes the ShoppingItemBean result, picks the
 * view state from two facts: whether rows came back, and whether pageNumber is 1. pageNumber is
 * shared by the listeners, the request builder and the result handler, so it must be set before
 * each request goes out.
 */
package com.solnovik.exampletest.ui.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mall.ShoppingListItemAdapter;
import com.solnovik.exampletest.base.fragment.BaseFragment1;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;
import com.solnovik.exampletest.ui.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentRecommend extends BaseFragment1<ShoppingSearchPresenter> implements CourseBuyContract.View2 {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Category key read from the arguments in initView and sent as the request's category on every
     * load.
     */
    private String serialNumber;
    /**
     * Backing list handed to the adapter when the adapter is first built; later pages are appended
     * to it.
     */
    private List<ShoppingItemBean.DataBean.RowsBean> rows;
    private ShoppingListItemAdapter adapter;
    /**
     * One-based page index sent with each request. It is set to 1 on refresh, incremented before
     * each load-more, and read by showItemDetail to tell a first page from a later one.
     */
    private int pageNumber = 1;
    /**
     * Rows requested per page, sent as a string, so the default goes out as "10".
     */
    private int pageSize = 10;

    /**
     * Use this factory rather than the constructor, because initView expects the "serial_number"
     * argument to be present.
     */
    public static FragmentRecommend newInstance(String serialNumber) {
        FragmentRecommend fragmentRecommend = new FragmentRecommend();
        Bundle bundle = new Bundle();
        bundle.putString("serial_number", serialNumber);
        fragmentRecommend.setArguments(bundle);
        return fragmentRecommend;
    }

    /**
     * Builds a body with category, page_size and page_number, with the numbers as strings: page 2
     * gives "page_number":"2". It passes the text to the presenter with the list endpoint and
     * forwards isHome unchanged. A JSONException is only printed, so the request still goes out
     * with whatever fields were put before it.
     */
    public void loadRecommend(String category, boolean isHome) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("category", category);
            requestJson.put("page_size", "" + pageSize);
            requestJson.put("page_number", "" + pageNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.searchItems(ApiConstants.SHOPPING_ITEM_LIST, requestJson.toString(), isHome);
    }

    @Override
    public void showItemDetail(ShoppingItemBean itemBean) {
        // State 1 is treated as success; any other state shows the server's message as a long
        // toast.
        if (itemBean.getState() == 1) {
            LogUtils.logDebugTagged("刷新了", "xxxx" + serialNumber);
            //如果没有数据
            if (itemBean.getData().getRows().size() == 0) {
                //如果是第一页
                if (pageNumber == 1) {
                    multipleStatusView.showEmpty();
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter, layout manager and click listener are set up once, on the first
                    // non-empty first page; a later refresh replaces the data through setNewData
                    // instead.
                    if (adapter == null) {
                        rows = new ArrayList<>();
                        rows.addAll(itemBean.getData().getRows());
                        adapter = new ShoppingListItemAdapter(R.layout.item_solnovik_recommend2, rows);
                        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recycleView.setAdapter(adapter);
                        adapter.setListener(new ShoppingListItemAdapter.OnShoppingListItemClickListener() {
                            @Override
                            public void onItemClick(int position, String objectId) {
                                // Opens the detail screen for the tapped item's objectId and
                                // passes this class's simple name as the source.
                                GoodsDetailActivity1.start(getActivity(), objectId, FragmentRecommend.class.getSimpleName());
                            }
                        });
                    } else {
                        adapter.setNewData(itemBean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);

                } else {
                    // A later page is appended only while pageNumber does not exceed the total in
                    // the response; otherwise load-more ends without adding rows. For example,
                    // pageNumber 3 with a total of 2 adds nothing.
                    if (pageNumber <= itemBean.getData().getTotal()) {
                        multipleStatusView.showContent();
                        rows.addAll(itemBean.getData().getRows());
                        adapter.addData(itemBean.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                }


            }
        } else {
            ToastUtils.showLongToast(itemBean.getMsg());
        }
    }

    @Override
    protected ShoppingSearchPresenter createPresenter(@Nullable Bundle saveInstanceState) {
        // The presenter gets a ShoppingSearchModel for its requests and this fragment as its view.
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /**
     * Like the other lifecycle overrides below, this only calls the base class and logs with
     * serialNumber.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logDebugTagged("默认ssss初始化", "onCreate" + serialNumber);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.logDebugTagged("默认ssss初始化", "onCreateView" + serialNumber);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logDebugTagged("默认ssss初始化", "onDestroy" + serialNumber);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logDebugTagged("默认ssss初始化", "onDestroyView" + serialNumber);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebugTagged("默认ssss初始化", "onPause" + serialNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebugTagged("默认ssss初始化", "onResume" + serialNumber);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logDebugTagged("默认ssss初始化", "onStart" + serialNumber);
    }

    @Override
    public void showCategoryList(ShoppingCategoryBean categoryBean) {

    }

    @Override
    protected int getLayoutId() {
        // The layout must hold recycleView, smartRefreshLayout and multipleStatusView, which the
        // binding looks up as required views.
        return R.layout.fragment_recycleview;
    }

    @Override
    public void showCourseBuyInfo(CourseBuyBean courseBuyBean) {

    }

    @Override
    protected void initView(View view) {
        // The first request runs with pageNumber at its current value, 1 for a new fragment,
        // before either listener is attached.
        serialNumber = getArguments().getString("serial_number");
        LogUtils.logDebugTagged("默认ssss初始化", "xxxx" + serialNumber);
        loadRecommend(serialNumber, false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so showItemDetail replaces the list instead of
                // appending to it.
                pageNumber = 1;
                loadRecommend(serialNumber, false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNumber is advanced before the request, so the response is handled as a later
                // page.
                pageNumber++;
                loadRecommend(serialNumber, false);
            }
        });

    }
}
