/*
 * Lists mall goods one category at a time. initData requests the category list, and
 * showCategoryList fills a horizontal title bar and loads page 1 of the first category. A tap on a
 * category reloads page 1 for that category. Pull-to-refresh and load-more send the same search
 * request with pageNumber reset to 1 or increased by one. showItemDetail uses pageNumber to choose
 * between replacing the list, appending to it, or showing empty or no-more states. currentCategory
 * and pageNumber are shared by the listeners and that callback, so the page number in effect when
 * a response is handled decides how it is shown.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mall.ShoppingListItemAdapter;
import com.solnovik.exampletest.adapter.mall.SimpleItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;
import com.solnovik.exampletest.ui.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popup.MallFilterPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果列表
 */
public class MallSearchListActivity1 extends
        BaseActivity<ShoppingSearchPresenter>
        implements CourseBuyContract.View2 {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    private int commodityType;
    private SimpleItemAdapter categoryAdapter;
    private ShoppingListItemAdapter goodsAdapter;
    /**
     * Rows are appended on the first page load and on each successful load-more and never removed;
     * the adapter is built from a copy of this list.
     */
    private List<ShoppingItemBean.DataBean.RowsBean> goodsList = new ArrayList<>();
    /**
     * One-based page index: set to 1 on a category change or refresh, raised before each
     * load-more, and lowered again after a failed response while above 1.
     */
    private int pageNumber = 1;
    /**
     * Page size sent with every request, as a string.
     */
    private int pageSize = 10;
    /**
     * Serial number of the selected category; null until categories arrive, and sent by refresh
     * and load-more.
     */
    private String currentCategory;
    /**
     * Reads the "history" extra that startWithHistory writes; gives null for a null intent or one
     * without it.
     */
    public static String getHistoryFromIntent(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra("history");
        }
        return null;
    }

    /**
     * Resets the page to 1 before the request so showItemDetail treats the answer as a first page.
     * With category "A1" the body is {"category":"A1","page_size":"10","page_number":"1"}.
     */
    private void loadGoodsByCategory(String category) {
        pageNumber = 1;
        JSONObject object = new JSONObject();
        try {
            object.put("category", category);
            object.put("page_size", pageSize + "");
            object.put("page_number", pageNumber + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.searchItems(ApiConstants.MALL_SEARCH_BY_CATEGORY, object.toString(), true);
    }

    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MallSearchListActivity1.class);
            context.startActivity(intent);
        }
    }

    /**
     * Puts the history and type under "history" and "type"; initData reads only the type.
     */
    public static void startWithHistory(Context context, String history,
                                        int type) {
        if (context != null) {
            Intent intent = new Intent(context, MallSearchListActivity1.class);
            intent.putExtra("history", history);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * The popup is anchored to ll_title and shown before its listener is set; confirm and reset
     * share the refreshFilter handler.
     */
    private void initFilterPopup() {
        final MallFilterPopupWindow popupWindow = new MallFilterPopupWindow(this);
        popupWindow.show(findViewById(R.id.ll_title));
        popupWindow.setFilterListener(
                new MallFilterPopupWindow.FilterListener() {
                    @Override
                    public void onConfirm() {
                        refreshFilter(popupWindow);
                    }

                    @Override
                    public void onReset() {
                        refreshFilter(popupWindow);
                    }
                });
    }

    private void refreshFilter(MallFilterPopupWindow filterWindow) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search_list;
    }

    @Override
    protected ShoppingSearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initData() {
        // A missing "type" extra gives 0.
        commodityType = getIntent().getIntExtra("type", 0);
        // Sends an empty JSON object; goods are loaded only after showCategoryList handles this
        // answer.
        mPresenter.loadCategories(ApiConstants.MALL_CATEGORY_LIST, "{}");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                JSONObject object = new JSONObject();
                // Refresh always asks for page 1 of currentCategory, so a successful answer
                // replaces the list instead of appending.
                pageNumber = 1;
                try {
                    object.put("category", currentCategory);
                    object.put("page_size", pageSize + "");
                    object.put("page_number", pageNumber + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.searchItems(ApiConstants.MALL_SEARCH_BY_CATEGORY, object.toString(), true);
            }

        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                JSONObject object = new JSONObject();
                // Raised before the request, so the first load-more asks for page 2. If that
                // response fails, showItemDetail lowers it back so the next attempt repeats page
                // 2.
                pageNumber++;
                try {
                    object.put("category", currentCategory);
                    object.put("page_size", pageSize + "");
                    object.put("page_number", pageNumber + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.searchItems(ApiConstants.MALL_SEARCH_BY_CATEGORY, object.toString(), true);
            }
        });
    }

    @Override
    public void showCourseBuyInfo(CourseBuyBean bean) {
    }


    @Override
    public void showItemDetail(ShoppingItemBean bean) {
        if (bean.getState() == 1) {
            if (bean.getData().getRows().size() == 0) {
                // An empty page 1 shows the empty view, while an empty later page marks that there
                // is no more data and keeps the current list.
                if (pageNumber == 1) {
                    //刷新为空
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    //加载跟多
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {//数据不为空
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter, layout manager and click listener are created only for the
                    // first non-empty page 1. Later page-1 answers, from a refresh or a category
                    // change, replace the adapter data through setNewData.
                    if (goodsAdapter == null) {
                        goodsList.addAll(bean.getData().getRows());
                        goodsAdapter = new ShoppingListItemAdapter(R.layout.item_solnovik_recommend2, new ArrayList<>(goodsList));
                        rvList.setLayoutManager(new LinearLayoutManager(this));
                        rvList.setAdapter(goodsAdapter);
                        goodsAdapter.setListener(
                                new ShoppingListItemAdapter.OnShoppingListItemClickListener() {
                                    @Override
                                    public void onItemClick(int position, String commodityId) {
                                        // Opens the goods detail screen with the tapped commodity
                                        // id and this class's simple name.
                                        GoodsDetailActivity1.start(MallSearchListActivity1.this, commodityId
                                                , MallSearchListActivity1.class.getSimpleName());
                                    }
                                });

                    } else {
                        goodsAdapter.setNewData(bean.getData().getRows());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    //加载更多
                    if (pageNumber <= bean.getData().getTotal()) {
                        multipleStatusView.showContent();
                        goodsList.addAll(bean.getData().getRows());
                        goodsAdapter.addData(bean.getData().getRows());
                        smartRefreshLayout.finishLoadMore(true);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // On a non-1 state both the refresh and the load-more indicators end as failed and the
            // message is shown. pageNumber is stepped back: a failed page 3 leaves it at 2, so the
            // next load-more asks for page 3 again.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            ToastUtils.showLongToast(bean.getMsg());
            if (pageNumber > 1) {
                pageNumber--;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showCategoryList(ShoppingCategoryBean categoryBean) {
        if (categoryBean.getState() == 1) {
            // An empty category list builds no title bar and loads no goods.
            int size = categoryBean.getData().size();
            if (size > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                rvTitle.setLayoutManager(layoutManager);
                categoryAdapter = new SimpleItemAdapter(R.layout.item_text, categoryBean.getData());
                rvTitle.setAdapter(categoryAdapter);
                categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped category becomes current, its page 1 is requested, and the
                        // whole title bar redraws to show the new selection.
                        currentCategory = categoryBean.getData().get(position).getSerial_number_();
                        loadGoodsByCategory(currentCategory);
                        categoryAdapter.setSelectedPosition(position);
                        categoryAdapter.notifyDataSetChanged();
                    }
                });
                // The first category becomes current and is loaded as soon as the list arrives,
                // without a tap.
                currentCategory = categoryBean.getData().get(0).getSerial_number_();
                loadGoodsByCategory(categoryBean.getData().get(0).getSerial_number_());
            }
        } else {
            ToastUtils.showLongToast(categoryBean.getMsg());
        }
    }
}
