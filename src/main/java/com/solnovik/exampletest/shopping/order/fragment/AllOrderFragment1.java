/*
 * Shows one status tab of the user's order list, loaded page by page from the server through
 * OrderPresenter. initView reads the tab position from the arguments and builds one JSON request
 * object, which holds status_, page_number, page_size and sort. It sends the first request and
 * registers refresh and load-more listeners that reuse that same object. returnOrderBeanList then
 * decides, from the reply state, page_number and row count, whether to show empty, replace, append
 * or undo the page step. page_number is shared state: the listeners change it before a request and
 * the callback reads it after.
 */
package com.solnovik.exampletest.shopping.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.order.adapter.ItemOrderAdapter1;
import com.solnovik.exampletest.bean.order.OrderBean;
import com.solnovik.exampletest.bean.order.OrderDetailBean;
import com.solnovik.exampletest.shopping.order.constract.OrderConstract;
import com.solnovik.exampletest.shopping.order.model.OrderBeanModel;
import com.solnovik.exampletest.shopping.order.presenter.OrderPresenter;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AllOrderFragment1 extends BaseFragment<OrderPresenter> implements OrderConstract.View {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Starts at 1; pull-to-refresh resets it to 1, load-more adds 1, and a failed load-more
     * subtracts 1 again.
     */
    private int page_number= 1;//页码
    private int page_size = 10;//每页条数

    /**
     * Saves the tab position in the arguments so that initView can read it back, including after
     * the fragment is recreated.
     */
    public static AllOrderFragment1 getInstance(int  position) {
        AllOrderFragment1 fragment = new AllOrderFragment1();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ItemOrderAdapter1 itemOrderAdapter ;
    private int position;



    @Override
    protected OrderPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new OrderPresenter(new OrderBeanModel(),this);
    }

    @Override
    protected void initView(View view) {
        // Falls back to 0 when no position was stored; that value is sent as the status_ filter.
        position = getArguments().getInt("position", 0);
        // One object is shared by the first request and both listeners, so status_ and sort set
        // here stay in every later request.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("status_",position);
            jsonObject.put("page_number",page_number);
            jsonObject.put("page_size",page_size);
            jsonObject.put("sort","desc");
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Sends the first page; the reply arrives in returnOrderBeanList.
        mPresenter.requestOrderBeanList(Constants.Find_user_mall_order_list, jsonObject.toString());

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts from page 1, so the callback takes its first-page branch
                // and replaces the list.
                page_number=1;
                try {
                    // These puts store page_size and page_number as strings, overwriting the ints
                    // put for the first request.
                    jsonObject.put("page_size",""+page_size);
                    jsonObject.put("page_number",""+page_number);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                mPresenter.requestOrderBeanList(Constants.Find_user_mall_order_list, jsonObject.toString());
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before sending; for example page 1 becomes 2, and the
                // callback then appends rows.
                page_number++;
                try {
                    jsonObject.put("page_size",""+page_size);
                    jsonObject.put("page_number",""+page_number);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                mPresenter.requestOrderBeanList(Constants.Find_user_mall_order_list, jsonObject.toString());
            }
        });

    }

    @Override
    public void returnOrderBeanList(OrderBean orderBeanList) {
        // State 1 is handled as success; any other state shows the message and undoes the page
        // step.
        if(orderBeanList.getState()==1){
            if(orderBeanList.getData().getRows().size()==0){
                // An empty page 1 means no orders at all, so the empty view is shown; an empty
                // later page marks the end of the data.
                if(page_number==1){
                    multipleStatusView.showEmpty();
                    smartRefreshLayout.finishRefresh(true);
                }else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            }else {
                multipleStatusView.showContent();
                if(page_number==1) {
                   // 首次获取数据
                    if(itemOrderAdapter==null){
                        itemOrderAdapter = new ItemOrderAdapter1(R.layout.item_order_closed, orderBeanList.getData().getRows());
                        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
                        rvOrder.setAdapter(itemOrderAdapter);
                    }else {
                        itemOrderAdapter.setNewData(orderBeanList.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);

                }else {
                    //加载更多
                    if(page_number<=orderBeanList.getData().getTotal()){
                        itemOrderAdapter.addData(orderBeanList.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);
                    }else {
                        smartRefreshLayout.finishLoadMore(true);
                    }
                }
            }

        }else {
            T.showShort(orderBeanList.getMsg());
            if(page_number==1){
                smartRefreshLayout.finishRefresh(false);
            }else {
                // Steps back so that the next load-more asks for the same page again; for example
                // a failed page 2 puts page_number back to 1 and the next attempt asks for 2.
                page_number--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order;
    }


    @Override
    public void returnOrderBeanDetailList(OrderDetailBean orderDetailBeanList) {

    }
}
