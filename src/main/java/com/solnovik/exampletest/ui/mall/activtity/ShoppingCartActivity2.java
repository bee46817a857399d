/*
 * Shows the shopping cart as a swipeable list whose rows can be checked, totalled and deleted, and
 * passes the checked rows on to order confirmation. initData asks the presenter for the cart, and
 * showCart builds the list. The adapter reports check changes to onCheckChanged, which keeps the
 * select-all box and the total in step through updateAmount. A swipe delete stores its row under a
 * fresh key in pendingDeletes and sends that key with the request; onCartItemUpdated uses the key
 * to drop that same row and to save the new unit count in preferences.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.mall.WrapContentLinearLayoutManager;
import com.solnovik.exampletest.adapter.shopping.ShoppingCartAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.mall.contract.ShoppingCartContract;
import com.solnovik.exampletest.ui.mall.model.ShoppingCartModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingCartPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartActivity2 extends BaseActivity<ShoppingCartPresenter>implements ShoppingCartAdapter1.CheckListener, ShoppingCartContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    ShoppingCartAdapter1 adapter;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.rv_goods)
    SwipeRecyclerView rvGoods;
    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    private List<ShoppingCartBean.DataBean> cartData = new ArrayList<>();
    /**
     * Rows waiting for a delete answer, keyed by the nextDeleteKey counter. The row object is
     * stored rather than its position, so the right row is removed even if other rows were deleted
     * in the meantime. For example, two quick deletes get keys 0 and 1, and either answer may
     * arrive first.
     */
    private final SparseArray<ShoppingCartBean.DataBean> pendingDeletes = new SparseArray<>();
    private int nextDeleteKey;

    /**
     * Gives every row a single right-side delete item. Its width is the point_view_height
     * dimension in pixels, and its height fills the row.
     */
    private SwipeMenuCreator menuCreator = (swipeLeftMenu, swipeRightMenu, position) -> { //创建侧滑菜单

        int height = getResources().getDimensionPixelSize(R.dimen.point_view_height);
        SwipeMenuItem deleteItem = new SwipeMenuItem(AppApplication.getContext()).setBackgroundColor(getResources().getColor(R.color.textRed)).setText("删除").setTextColor(Color.WHITE)
                .setWidth(height).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        swipeRightMenu.addMenuItem(deleteItem);// 添加到右侧。

    };

    @Override
    public void onCartUpdated(BaseResult result) {

    }

    @Override
    public void onCartDeleted(BaseResult result) {

    }

    /**
     * 是否全选
     */
    private boolean allSelected;

    /**
     * Called only for a successful, non-empty cart. It takes the response list as cartData, builds
     * a new adapter over it, and installs the swipe menu, its click handler and the select-all
     * listener, so each call replaces the previous adapter.
     */
    private void setupList(ShoppingCartBean shopCartBean) {

        cartData = shopCartBean.getData();


        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ShoppingCartAdapter1(cartData);

        rvGoods.setLayoutManager(linearLayoutManager);
        adapter.setOnCheckListener(this);

        //设置侧滑菜单
        rvGoods.setSwipeMenuCreator(menuCreator);
        // 设置侧滑菜单点击事件
        rvGoods.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu(); // 关闭被点击的菜单。
                // Direction -1 is the right-hand menu, and menu position 0 is its only item, the
                // delete entry. The position argument is the row index into cartData.
                if (menuBridge.getDirection() == -1) {  //右侧菜单
                    if (menuBridge.getPosition() == 0) {  //获取item索引
                        //删除购物车
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("shopping_cart_id", cartData.get(position).getShopping_cart_id_());
                        } catch (JSONException e) {
                            // If the id cannot be put, the request is still sent, with an empty
                            // JSON object.
                            e.printStackTrace();
                        }
                        // A key travels with the request so onCartItemUpdated can remove the
                        // same row once the server answers.
                        int key = nextDeleteKey++;
                        pendingDeletes.put(key, cartData.get(position));
                        presenter.changeCartQuantity(ApiConstants.DELETE_SHOPPING_CART, jsonObject.toString(), key);
                    }
                }

            }
        });
        rvGoods.setAdapter(adapter);

        //订单全选监听
        cb_select_all.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggles made while the list is scrolling or laying out are ignored, and the
            // adapter's checks and the total stay as they were.
            if (rvGoods.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || rvGoods.isComputingLayout()) {
                return;
            }

            if (isChecked) {//全选
                allSelected = true;
                adapter.replaceData(cartData);
            } else {
                // Only an uncheck that follows a full selection clears every check. onCheckChanged
                // sets allSelected to false before it unchecks this box, so unchecking one row
                // leaves the other rows checked.
                if (allSelected) {
                    adapter.clearChecked();
                }
            }
            //更新总数和计算金额
            updateAmount();

        });

    }

    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, ShoppingCartActivity2.class));
    }

    /**
     * Prices are in hundredths, and each checked row adds its price once per unit. A price of 1999
     * with number 2 adds 3998, and the label reads 39.98. The label is rewritten on every outer
     * pass and ends with the full sum; a row whose number is 0 adds nothing.
     */
    private void updateAmount() {
        if (adapter.getCheckedItems().size() > 0) {
            double sum = 0;
            //算出产品单独价格
            for (int i = 0; i < adapter.getCheckedItems().size(); i++) {
                //算出产品同时花的总价格
                for (int price_ = 0; price_ < adapter.getCheckedItems().get(i).getNumber_(); price_++) {
                    sum += adapter.getCheckedItems().get(i).getPrice_();
                }
                //算出总价格的百分比 /100.
                String format = new DecimalFormat("0.00").format((float) sum / 100);
                tvAmount.setText(format);
            }
        } else {
            tvAmount.setText("");
        }


        if (adapter.getCheckedItems().size() == 0) {
            tvSettlement.setText("结算");
            tvSettlement.setEnabled(false);
        } else {

            // The count in the label is the number of checked rows, not the number of units.
            tvSettlement.setText("结算(" + adapter.getCheckedItems().size() + ")");
            tvSettlement.setEnabled(true);
        }
    }

    @Override
    public void showCart(ShoppingCartBean shopCartBean) {
        // State 1 marks success. An empty cart shows the empty view and never builds an adapter,
        // so adapter can remain null.
        if (shopCartBean.getState() == 1) {
            if (shopCartBean.getData().size() == 0) {
                multipleStatusView.showEmpty();
                tvSettlement.setEnabled(false);
            } else {
                tvSettlement.setEnabled(true);
                multipleStatusView.showContent();
                setupList(shopCartBean);
            }

        } else {
            ToastUtils.showLongToast(shopCartBean.getMsg());
        }
    }

    @Override
    protected ShoppingCartPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its ShoppingCartContract.View2.
        return new ShoppingCartPresenter(new ShoppingCartModel(), this);
    }

    @Override
    public void onCheckChanged(View view, List<ShoppingCartBean.DataBean> checkedItems) {
        // Runs after each row check change, and equal sizes mean every row is checked. allSelected
        // is cleared before the box is unchecked, so the select-all listener, which fires on that
        // change, does not clear the remaining checks.
        if (checkedItems.size() == cartData.size()) {
            cb_select_all.setChecked(true);
            allSelected = true;
        } else {
            allSelected = false;
            cb_select_all.setChecked(false);
        }
        updateAmount();
    }

    @Override
    public void onCartItemUpdated(BaseResult msg, int key) {
        // The key is dropped whatever the outcome, so a failed delete leaves no entry behind.
        ShoppingCartBean.DataBean deleted = pendingDeletes.get(key);
        pendingDeletes.remove(key);
        if (msg.getState() == 1) {
            // An unknown key, or a row already gone from cartData, stops here, so a repeated
            // answer removes nothing.
            if (deleted == null || !cartData.contains(deleted)) {
                return;
            }
            // The checked entry is removed before the row itself.
            if (adapter.getCheckedItems().contains(deleted)) {
                adapter.getCheckedItems().remove(deleted);
            }
            cartData.remove(deleted);
            adapter.notifyDataSetChanged();
            updateAmount();
            // Sums the units of the remaining rows and saves the result as shop_count; rows with
            // numbers 2 and 3 store 5.
            int num = 0;
            //计算总数
            for (int i = 0; i < cartData.size(); i++) {
                num += cartData.get(i).getNumber_();
            }

            PrefsHelper.getDefaultInstance().putInt("shop_count", num);
        } else {
            ToastUtils.showLongToast(msg.getMsg());
        }
    }


    @OnClick({R.id.iv_left, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_settlement:
                // Reads as adapter == null || (checked != null && empty). No list yet, or nothing
                // checked, gives a toast; otherwise the checked rows go to ConfirmOrderActivity1
                // with this class's simple name as the source.
                if (adapter == null || adapter.getCheckedItems() != null && adapter.getCheckedItems().size() == 0) {
                    ToastUtils.showLongToast("请选择商品");
                } else {
                    ConfirmOrderActivity1.start(this, adapter.getCheckedItems(), ShoppingCartActivity2.class.getSimpleName());
                }

                break;
        }
    }

    @Override
    protected void initData() {

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.shopping_cart));
        //查询购物车
        presenter.loadCart(ApiConstants.QUERY_SHOPPING_CART, "{}");

        // The OK result is set before any user action, so a caller that started this screen for a
        // result gets OK whenever it finishes, unless later code replaces it.
        setResult(RESULT_OK, new Intent());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }
}
