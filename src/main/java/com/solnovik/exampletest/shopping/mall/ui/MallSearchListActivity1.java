/*
 * Screen that lists search results for one category at a time, with paging. initView asks only for
 * the category list. When it arrives, requestShoppingCategaryBean builds a one-row grid of
 * categories and requests page 1 of the first one, and tapping a category requests page 1 of that
 * category. Pull-to-refresh and load-more reuse the shared jsonObject and change only its page
 * fields. Every list request goes to Constants.Search_commodity with the loading indicator on.
 * requestShoppingRecommendList replaces the list on page 1, appends on later pages, and on failure
 * rolls page_number back.
 */
package com.solnovik.exampletest.shopping.mall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.GoodsDetailActivity1;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.shopping.mall.adapter.ShoppingListItemAdapter;
import com.solnovik.exampletest.shopping.mall.adapter.SimpleItemAdapter;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingSearchConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.shopping.pop.MallFilterPopup;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MallSearchListActivity1 extends BaseActivity<ShoppingSearchPresenter> implements ShoppingSearchConstract.View{



    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * page_number counts from 1 and is sent as a string, for example "2". page_size is always sent
     * as "10".
     */
    private int page_number = 1;
    private int page_size = 10;
    /**
     * Shared request body. Keys written by refresh, load-more and requestData stay in it, so a
     * page request keeps the last chosen category and a category request starts again at page 1.
     */
    private JSONObject jsonObject = new JSONObject();

    /**
     * A null context returns without starting anything. The "history" and "type" extras are read
     * back by getHistory and initView.
     */
    public static void show(Context context,String history,int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MallSearchListActivity1.class);
        intent.putExtra("history",history);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MallSearchListActivity1.class);
        context.startActivity(intent);
    }

    /**
     * Returns null for a null intent or when the "history" extra is absent.
     */
    public static String getHistory(Intent intent) {
        if (intent != null) {
            String history = intent.getStringExtra("history");
            return history;
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search_list;
    }



    /**
     * Created once the categories arrive. Its selected position is updated on each category tap.
     */
    private SimpleItemAdapter simpleItemAdapter ;
    /**
     * Collects the rows of the first page and of every page appended later.
     */
    private List<ShoppingItemBean.DataBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Built lazily by the first page-1 result that has rows; later page-1 results reuse it.
     */
    private ShoppingListItemAdapter shoppingListItemAdapter;
    private int type;
    @Override
    protected void initView() {
        type=getIntent().getIntExtra("type",0);
        // "{}" sends an empty JSON body. The first list request only happens once the categories
        // come back, because requestShoppingCategaryBean triggers it.
        mPresenter.getShoppingTitle(Constants.Find_mall_type_list,"{}");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets only the page fields and keeps "category" in jsonObject. For
                // example, after loading page 3 of category X, a refresh sends page_number "1"
                // with category X.
                page_number = 1;
                try {
                    jsonObject.put("page_size", page_size + "");
                    jsonObject.put("page_number", page_number + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getShoppingCartList(Constants.Search_commodity, jsonObject.toString(), true);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the response fails,
                // requestShoppingRecommendList steps it back, so a failed request for page 3
                // leaves page_number at 2.
                page_number = page_number + 1;
                try {
                    jsonObject.put("page_size", page_size + "");
                    jsonObject.put("page_number", page_number + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getShoppingCartList(Constants.Search_commodity, jsonObject.toString(), true);
            }
        });

    }

    @Override
    protected ShoppingSearchPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this method, and it behaves like the system back key.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void showMallFilterPopup() {
        MallFilterPopup mMallFilterPopup = new MallFilterPopup(this);
        mMallFilterPopup.show(findViewById(R.id.ll_title));
        mMallFilterPopup.setMallFilterCallback(new MallFilterPopup.MallFilterCallback() {

            @Override
            public void onConfirm() {
                fillPresenter(mMallFilterPopup);
            }

            @Override
            public void onReset() {
                fillPresenter(mMallFilterPopup);
            }

        });
    }

    private void fillPresenter(MallFilterPopup mallFilterPopup) {

    }

    @Override
    public void requestShoppingRecommendList(ShoppingItemBean shoppingItemBean) {
        if (shoppingItemBean.getState() == 1) {
            // An empty page 1 shows the empty state. An empty later page marks no more data, so
            // load-more stops asking.
            if (shoppingItemBean.getData().getRows().size() == 0) {
                if (page_number == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    //第一页数据
                    if (shoppingListItemAdapter == null) {
                        // Filled before the adapter is created, because the adapter is given a
                        // copy of this list.
                        rowsBeanList.addAll(shoppingItemBean.getData().getRows());
                        shoppingListItemAdapter = new ShoppingListItemAdapter(R.layout.item_solnovik_recommend, new ArrayList<>(rowsBeanList));
                        rvList.setLayoutManager(new LinearLayoutManager(MallSearchListActivity1.this));
                        rvList.setAdapter(shoppingListItemAdapter);
                        shoppingListItemAdapter.setOnMyItemClickListener(new ShoppingListItemAdapter.onMyItemClickListener() {
                            @Override
                            public void onItemClick(int postion, String id) {
                                GoodsDetailActivity1.show(MallSearchListActivity1.this,id);
                            }
                        });
                    } else {
                        // A refresh or a category change lands here and replaces the adapter's
                        // rows with the new first page.
                        shoppingListItemAdapter.setNewData(shoppingItemBean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    // Rows are appended only while page_number is not above getTotal(). With a
                    // total of 5, a response for page 6 just ends the load-more without adding
                    // rows.
                    if (page_number <= shoppingItemBean.getData().getTotal()) {
                        multipleStatusView.showContent();
                        smartRefreshLayout.finishLoadMore(true);
                        rowsBeanList.addAll(shoppingItemBean.getData().getRows());
                        // The same rows go to both rowsBeanList and the adapter, which keeps the
                        // two in step across appended pages.
                        shoppingListItemAdapter.addData((shoppingItemBean.getData().getRows()));
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // Both the refresh and the load-more animation end as failed, since either one may
            // have started this request.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            T.showShort(shoppingItemBean.getMsg());
            // Undoes the increment from onLoadMore, so the next load-more asks for the same page
            // again. Page 1 is never taken below 1.
            if (page_number > 1) {
                page_number--;
            }
        }
    }

    @Override
    public void requestShoppingCategaryBean(ShoppingCategoryBean shoppingCategoryBean) {

        if (shoppingCategoryBean.getState()==1){
            if (shoppingCategoryBean.getData().size()>0){
                // The span count equals the number of categories, so all of them fit in one row; 4
                // categories give 4 columns.
                rvTitle.setLayoutManager( new GridLayoutManager(this,  shoppingCategoryBean.getData().size()));
                simpleItemAdapter = new  SimpleItemAdapter(R.layout.item_text,  shoppingCategoryBean.getData());
                rvTitle.setAdapter(simpleItemAdapter);
                simpleItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the same list the adapter was built from, so it picks
                        // the tapped category's serial number. The adapter then records the
                        // selection and redraws every item.
                        requestData(shoppingCategoryBean.getData().get(position).getSerial_number_());
                        simpleItemAdapter.setPosition(position);
                        simpleItemAdapter.notifyDataSetChanged();
                    }
                });
                // Selects the first category automatically. If the list is empty, no list request
                // is made.
                requestData(shoppingCategoryBean.getData().get(0).getSerial_number_());
            }

        }else {
            T.showShort(shoppingCategoryBean.getMsg());
        }
    }

    /**
     * Stores title under "category" in the shared body and resets the page fields to page 1.
     */
    private void requestData(String title) {
        page_number = 1;
        try {
            jsonObject.put("category",title);
            jsonObject.put("page_size", page_size + "");
            jsonObject.put("page_number", page_number + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getShoppingCartList(Constants.Search_commodity,jsonObject.toString(),true);
    }
}
