/*
 * Shopping cart screen. The adapter holds the products as groups, a list of ArrayLists, and each
 * product's choose flag is the only record of whether it is selected. refreshSummary recomputes
 * the total price, selected count, select-all state and title from those flags. selectAll writes
 * the flags and then shows the same figures. initView fills the adapter with fifteen locally built
 * products and recomputes the summary whenever the adapter reports a data change. Clicks cover
 * going back, toggling select-all and a settlement button that has no action. showSpecPopup opens
 * a spec popup for one product item.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.ShoppingCartAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.shopping.mall.CourseProduct;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.shopping.mall.TbProductItem;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.DigitalUtil;
import com.solnovik.exampletest.widget.ProductSpecPopup;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ShoppingCartActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /*时刻保持更新该信息*/
    private void refreshSummary() {
        // Walks every product in every group and sums the chosen ones. Example: one group with
        // three products at price 100, two of them chosen, gives goodsNum 2, countPrice 200 and
        // allChoose false.
        double countPrice = 0;
        int goodsNum = 0;
        boolean allChoose = false;
        RecyclerView.Adapter adapter = rvGoods.getAdapter();
        // If there is no cart adapter, the summary shows zero amount, zero count and select-all
        // off.
        if (adapter != null && adapter instanceof ShoppingCartAdapter) {
            List<ArrayList<ShoppingCartProduct>> groups = ((ShoppingCartAdapter) adapter).getData();
            // Starts true only if at least one group exists, and any unchosen product clears it.
            // Groups that all contain no products leave it true.
            allChoose = !groups.isEmpty();
            for (ArrayList<ShoppingCartProduct> list : groups) {
                for (ShoppingCartProduct product : list) {
                    if (product.isChoose()) {
                        goodsNum++;
                        countPrice += product.getProductPrice();
                    } else {
                        allChoose = false;
                    }
                }
            }
        }

        //金额更新
        tvAmount.setText(DigitalUtil.fromAmount(countPrice));

        //全选按钮状态更新
        llAll.setSelected(allChoose);

        //勾选商品更新
        tvSettlement.setText("结算(" + goodsNum + ")");

        //标题商品数量更新
        tvTitle.setText(getResources().getString(R.string.shopping_cart) + "(" + goodsNum + ")");
    }

    /**
     * Sets every product's flag to selectAll and then counts the chosen ones. With false the count
     * and amount both come out as 0.
     */
    private void selectAll(boolean selectAll) {
        double countPrice = 0;
        int select = 0;
        RecyclerView.Adapter adapter = rvGoods.getAdapter();
        if (adapter != null && adapter instanceof ShoppingCartAdapter) {
            List<ArrayList<ShoppingCartProduct>> groups = ((ShoppingCartAdapter) adapter).getData();
            for (ArrayList<ShoppingCartProduct> list : groups) {
                for (ShoppingCartProduct product : list) {
                    product.setChoose(selectAll);
                    if (product.isChoose()) {
                        select += 1;
                        countPrice += product.getProductPrice();
                    }
                }
            }
            // Redraws every row so the changed flags show in the list.
            adapter.notifyDataSetChanged();
        }

        tvAmount.setText(DigitalUtil.fromAmount(countPrice));
        // The select-all state is taken from the argument rather than computed, so an empty cart
        // can show select-all on, unlike in refreshSummary.
        llAll.setSelected(selectAll);
        tvSettlement.setText("结算(" + select + ")");
        tvTitle.setText(getResources().getString(R.string.shopping_cart) + "(" + select + ")");
    }

    /**
     * Returns the cart ids of chosen products in group order. The list is empty when nothing is
     * chosen or there is no cart adapter.
     */
    private ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        RecyclerView.Adapter adapter = rvGoods.getAdapter();
        if (adapter != null && adapter instanceof ShoppingCartAdapter) {
            List<ArrayList<ShoppingCartProduct>> groups = ((ShoppingCartAdapter) adapter).getData();
            for (ArrayList<ShoppingCartProduct> list : groups) {
                for (ShoppingCartProduct product : list) {
                    if (product.isChoose()) {
                        ids.add(product.getCartId());
                    }
                }
            }
        }
        return ids;
    }


    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.shopping_cart));
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        ShoppingCartAdapter adapter = new ShoppingCartAdapter();
        rvGoods.setAdapter(adapter);
        List<ShoppingCartProduct> cartProductVoList = new ArrayList<>();
        // Builds ten products, then five more that differ in two constructor arguments, so the
        // cart starts with fifteen entries.
        for (int i = 0; i < 10; i++) {
            ShoppingCartProduct cartProduct = new ShoppingCartProduct("sss", 1, 1, 1, "100", 1, "dsas", 1, 2, "ss", "麦当劳", "dddd", 100, false);
            cartProductVoList.add(cartProduct);
        }
        for (int i = 0; i < 5; i++) {
            ShoppingCartProduct cartProduct = new ShoppingCartProduct("sss", 1, 1, 1, "100", 1, "dsas", 1, 1, "ss", "麦当劳", "dddd", 100, true);
            cartProductVoList.add(cartProduct);
        }

        // Logs the sample products as JSON under the tag "testuser111".
        LogUtils.d("testuser111", new Gson().toJson(cartProductVoList));
        // This is the adapter set just above, so the instanceof branch runs.
        RecyclerView.Adapter adapter1 = rvGoods.getAdapter();
        if (adapter1 != null && adapter1 instanceof ShoppingCartAdapter) {
            ((ShoppingCartAdapter) adapter1).setData(cartProductVoList);
            // Run after setData so the first summary matches the initial choose flags.
            refreshSummary();
        }
        // The listener is registered after the first refresh. From then on, onDataChanged keeps
        // the summary in step with edits made in the adapter.
        adapter.setItemChangeListener(new ShoppingCartAdapter.ProductChangeListener() {
            @Override
            public void onProductEdit(ShoppingCartProduct product) {

            }

            @Override
            public void onProductDelete(ShoppingCartProduct product) {

            }

            @Override
            public void onDataChanged() {
                refreshSummary();
            }
        });

    }

    @OnClick({R.id.iv_left, R.id.ll_all, R.id.tv_settlement})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The binding class routes all three clickable views
        // here.
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.ll_all:
                /*点击全选或非全选*/
                selectAll(!llAll.isSelected());
                break;
            case R.id.tv_settlement:
                break;
            default:
                break;
        }
    }

    public void showSpecPopup(CourseProduct product, int nowItemId, int quantity) {
        // A null product shows no popup.
        if (product == null) {
            return;
        }
        // Linear search for the item whose productItemId equals nowItemId. If none matches,
        // courseItem stays null and is passed to the popup as null.
        TbProductItem courseItem = null;
        List<TbProductItem> courseItems = product.getProductItems();
        for (TbProductItem item : courseItems) {
            if (nowItemId == item.getProductItemId()) {
                courseItem = item;
                break;
            }
        }
        ProductSpecPopup numPopup = new ProductSpecPopup(this);
        // The popup is anchored to the in_title view and shown before its data is set.
        numPopup.show(findViewById(R.id.in_title));
        numPopup.setData(product, courseItem, quantity);
        numPopup.setChooseTypeListener(new ProductSpecPopup.ChooseTypeListener() {
            @Override
            public void onChooseType(TbProductItem item, int quantity) {

            }
        });

    }
}
