/*
 * Shows the shopping cart as a swipeable list, adds up the selected rows and sends them to order
 * confirmation. initView asks the presenter for the cart list, and returnGetShoppingCartList hands
 * a successful result to setData. setData builds the adapter and wires up the swipe-to-delete menu
 * and the select-all box. Each delete is matched to its reply through pendingDeletes, keyed by a
 * rising counter. A confirmed delete prunes the selection, the list and the stored cart count. Row
 * check events and the select-all box both end in updataNumber, which refreshes the amount and the
 * settlement button.
 */
package com.solnovik.exampletest.shopping.mall;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.ConfirmOrderActivity1;
import com.solnovik.exampletest.shopping.adapter.ShoppingCartAdapter1;
import com.solnovik.exampletest.adapter.mall.WrapContentLinearLayoutManager;
import com.solnovik.exampletest.bean.mall.ShoppingCartBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingCartConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingCartModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingCartPresenter;
import com.solnovik.exampletest.shopping.widget.PaymentPopup;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.T;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCartActivity2 extends BaseActivity<ShoppingCartPresenter> implements ShoppingCartAdapter1.OnCheckListener,ShoppingCartConstract.View{
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.rv_goods)
    SwipeMenuRecyclerView rvGoods;
    @BindView(R.id.cb_select_all)
    CheckBox cb_select_all;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * True once every row is selected, either through the select-all box or by checking each row.
     * Unchecking select-all clears the selection only while this is true, so when onItemChecked
     * unchecks the box because one row was deselected, the other selections survive.
     */
    private boolean isClear;
    ShoppingCartAdapter1 shoppingCartAdapter1;
    /**
     * Rows shown by the adapter; setData swaps in the server's list, and confirmed deletes remove
     * rows from it.
     */
    private List<ShoppingCartBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Rows whose delete request is still waiting for a reply, keyed by the number sent with that
     * request; an entry is removed when its reply arrives, whatever the reply's state.
     */
    private final SparseArray<ShoppingCartBean.DataBean> pendingDeletes = new SparseArray<>();
    /**
     * Source of those keys; each swipe delete takes the current value and advances it, so deletes
     * waiting at the same time get distinct keys.
     */
    private int nextDeleteKey;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 显示界面
     */
    public static void show(Context context) {
        // A null context does nothing.
        if (context != null) {
            Intent intent = new Intent(context,ShoppingCartActivity2.class);
            context.startActivity(intent);
        }
    }


    @Override
    protected void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.shopping_cart));
        // Loads the cart with an empty JSON body; the answer arrives in returnGetShoppingCartList.
        mPresenter.getShoppingCartList(Constants.Find_shopping_cart,"{}");
        Intent intent =new Intent();
        // The result is set to OK with an empty intent before anything happens, so the caller gets
        // RESULT_OK however this screen is left.
        setResult(RESULT_OK,intent);
    }


    /**
     * 刷新下方数据
     */
    private void updataNumber() {
        // Sums getPrice_ over every selected row and shows the sum divided by 100 with two
        // decimals. For example, prices 1500 and 499 give 1999, shown as "19.99". The label is
        // rewritten on every pass, so the last pass leaves the full sum.
        if (shoppingCartAdapter1.getSelectList().size()>0){
            double total = 0;
            for (int i = 0; i < shoppingCartAdapter1.getSelectList().size(); i++) {
                total += shoppingCartAdapter1.getSelectList().get(i).getPrice_();
                DecimalFormat formater = new DecimalFormat("0.00");
                String c = formater.format((float) total / (float) 100);
                tvAmount.setText(c);
            }
        }else {
            tvAmount.setText("");
        }
        // With nothing selected the settlement button is disabled; otherwise it shows the count,
        // e.g. three selected rows give "结算(3)".
        if (shoppingCartAdapter1.getSelectList().size() == 0) {
            tvSettlement.setText("结算");
            tvSettlement.setEnabled(false);
        } else {
            tvSettlement.setText("结算" + "(" + shoppingCartAdapter1.getSelectList().size() + ")");
            tvSettlement.setEnabled(true);

        }
    }


    @Override
    protected ShoppingCartPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingCartPresenter(new ShoppingCartModel(),this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart1;
    }

    @OnClick({R.id.iv_left, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_settlement:
                // The adapter stays null until the first non-empty list arrives, so a tap before
                // then only shows the prompt.
                if (shoppingCartAdapter1 == null || shoppingCartAdapter1.getSelectList().size()==0){
                    T.showShort("请选择商品");
                }else {
                    ConfirmOrderActivity1.show(this,shoppingCartAdapter1.getSelectList(),false);
                }
                break;
        }
    }

    /**
     * Opens a payment popup for one product item of a loaded course. The item is found by matching
     * productItemId; if none matches, null is passed to init. A null course returns before any
     * popup is made.
     */
    public void onDetailLoaded(CourseProduct course, int productItemId, int quantity) {
        if (course == null)
            return;
        TbProductItem productItem = null;
        for (TbProductItem item : course.getProductItems()) {
            if (productItemId == item.getProductItemId()) {
                productItem = item;
                break;
            }
        }
        PaymentPopup paymentPopup = new PaymentPopup(this);
        // The popup is shown anchored to the title view, and init fills it afterwards.
        paymentPopup.show(findViewById(R.id.in_title));
        paymentPopup.init(course, productItem, quantity);
        paymentPopup.setChooseTypeListener(new PaymentPopup.OnChooseTypeListener() {
            @Override
            public void onConfirm(TbProductItem productItem, int quantity) {
            }
        });
    }

    //************************************************************************************************************************************回调的方法*********************************
    @Override
    public void returnGetShoppingCartList(ShoppingCartBean result) {
        // State 1 counts as success; any other state only shows the server message and leaves the
        // current view as it is.
        if (result.getState() == 1) {
            if (result.getData().size()== 0) {
                // An empty list shows the empty state and skips setData, so the adapter and the
                // select-all listener stay unset.
                multipleStatusView.showEmpty();
            } else {
                multipleStatusView.showContent();
                setData(result);
            }
        } else {
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void returnAddShoppingCart(BaseResult result) {

    }

    @Override
    public void returnSaveShoppingAddress(BaseResult result) {

    }

    /**
     * Builds a new adapter, layout manager, swipe menu and both listeners on every successful
     * non-empty load, all bound to the freshly assigned dataBeanList.
     */
    private void setData(ShoppingCartBean result) {
        // The server list replaces the local one. Delete callbacks look up the row recorded when
        // the delete was sent.
        dataBeanList = result.getData();
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        shoppingCartAdapter1 = new ShoppingCartAdapter1(dataBeanList);
        rvGoods.setLayoutManager(wrapContentLinearLayoutManager);
        shoppingCartAdapter1.setOnCheckListener(this);
        rvGoods.setSwipeMenuCreator(swipeMenuCreator);
        rvGoods.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();

                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // 菜单在Item中的Position：
                if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION && menuBridge.getPosition() == 0) {
                    // Only item 0 of the right-hand menu reacts; that is the single delete item
                    // swipeMenuCreator adds. The adapter position picks the row.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("shopping_cart_id",dataBeanList.get(position).getShopping_cart_id_());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A key travels with the request so returnDeleteShoppingCart can
                    // remove the same row.
                    int key = nextDeleteKey++;
                    // The row object is stored rather than its position, because the list can
                    // change before the reply arrives and a position would then point at another
                    // row.
                    pendingDeletes.put(key, dataBeanList.get(position));
                    mPresenter.deleteShoppingCart(Constants.Delete_shopping_cart,jsonObject.toString(),key);
                }
            }
        });
        rvGoods.setAdapter(shoppingCartAdapter1);
        cb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes to the checkbox while the list scrolls or lays out are ignored,
                // including the selection change and the totals update, even though the box itself
                // shows the new state.
                if (rvGoods.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !rvGoods.isComputingLayout()) {
                    if (isChecked) {
                        isClear = true;
                        // Selects every row; isClear lets a later uncheck clear them all.
                        shoppingCartAdapter1.setSelectAll(dataBeanList);
                    } else {
                        if (isClear) {
                            shoppingCartAdapter1.clear();
                        }
                    }
                    updataNumber();
                }
            }
        });
    }

    /**
     * 每一栏的滑动item效果
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The menu width comes from a dimension resource, and its height matches the row.
            int width = getResources().getDimensionPixelSize(R.dimen.point_view_height);
            // 1.右侧添加一个菜单。
            SwipeMenuItem deleteItem = new SwipeMenuItem(AppApplication.getAppContext())
                    .setBackgroundColor(getResources().getColor(R.color.textRed)) // 背景。
                    .setText("删除") // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width) // 宽度。
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高。
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        }
    };


    @Override
    public void returnDeleteShoppingCart(BaseResult result, int key) {
        // The pending entry is dropped before the state is checked, so failed deletes leave no
        // entry behind either.
        ShoppingCartBean.DataBean deleted = pendingDeletes.get(key);
        pendingDeletes.remove(key);
        if (result.getState() == 1) {
            // Nothing changes when the key is unknown or the recorded row is no longer in the
            // current list, for example after setData swapped in a new list.
            if (deleted == null || !dataBeanList.contains(deleted)) {
                return;
            }
            // The selection is pruned before the row is removed.
            if (shoppingCartAdapter1.getSelectList().contains(deleted)) {
                shoppingCartAdapter1.getSelectList().remove(deleted);
            }
            dataBeanList.remove(deleted);
            // The whole list is refreshed because the removed row's position is not tracked;
            // updataNumber then recomputes the amount and count from the pruned selection.
            shoppingCartAdapter1.notifyDataSetChanged();
            updataNumber();
            //更新SP中的购物车数量
            int allShopCount = 0;
            // The stored cart count is the sum of getNumber_ over the remaining rows. For example,
            // rows with 2 and 3 store 5, and an emptied list stores 0.
            for (int i=0;i<dataBeanList.size();i++){
                allShopCount = allShopCount +dataBeanList.get(i).getNumber_();
            }
            SPUtil.getInstance().put("shop_count",allShopCount);
        } else {
            T.showShort(result.getMsg());
        }
    }

    /**
     * Keeps the select-all box in step with the adapter, checked only when the selection is as
     * large as the list. Checking it fires the box listener, which reselects all rows. Unchecking
     * it after isClear was cleared leaves the rest of the selection alone.
     */
    @Override
    public void onItemChecked(View view, List<ShoppingCartBean.DataBean> selectList) {
        if (selectList.size() == dataBeanList.size()) {
            cb_select_all.setChecked(true);
            isClear = true;
        } else {
            isClear = false;
            cb_select_all.setChecked(false);
        }
        updataNumber();
    }
}
