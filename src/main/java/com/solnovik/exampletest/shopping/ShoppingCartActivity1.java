/*
 * Shows a shopping cart screen with nine sample products in a swipe-menu list, a select-all
 * checkbox and a footer with the selected total and count. The adapter reports item checks through
 * onItemChecked, which keeps the checkbox in step. The checkbox listener pushes select-all or
 * clear back to the adapter. Both routes end in updataNumber, which reads the adapter's selection
 * list, and the shared isClear flag decides whether unchecking the box wipes the selection.
 */
package com.solnovik.exampletest.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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

import com.google.gson.Gson;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.adapter.ShoppingCartAdapter2;
import com.solnovik.exampletest.shopping.mall.CourseProduct;
import com.solnovik.exampletest.shopping.mall.ShoppingCartProduct;
import com.solnovik.exampletest.shopping.mall.TbProductItem;
import com.solnovik.exampletest.adapter.mall.WrapContentLinearLayoutManager;
import com.solnovik.exampletest.shopping.widget.PaymentPopup;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.utils.DigitalUtil;
import com.solnovik.exampletest.utils.LogUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's check listener, so the adapter can hand its current selection list
 * to onItemChecked.
 */
public class ShoppingCartActivity1 extends BaseActivity implements ShoppingCartAdapter2.OnCheckListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;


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


    /**
     * Single adapter instance; its getSelectList() is the only source used for the footer total
     * and count.
     */
    ShoppingCartAdapter2 ShoppingCartAdapter2;
    /**
     * Backing list given to the adapter; onItemChecked compares its size with the selection size
     * to decide whether everything is selected.
     */
    private List<ShoppingCartProduct> cartProductVoList;
    /**
     * True when the box is checked because every item is selected; only then does unchecking the
     * box clear the adapter's selection. onItemChecked sets it false before unchecking the box for
     * a partial selection, so the listener keeps the remaining picks.
     */
    private boolean isClear;

    /**
     *
     *滑动菜单类
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Builds the same right-side menu for every view type: the first item added is labelled
        // "编辑" on textBlue and the second "删除" on textRed, so they sit at menu positions 0 and 1.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Both items share this width, read as a pixel size from a dimension resource; their
            // height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.point_view_height);
            // 添加右侧的，必须要添加
            SwipeMenuItem deleteItem = new SwipeMenuItem(AppApplication.getAppContext())
                    .setBackgroundColor(getResources().getColor(R.color.textBlue))
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);

            // 添加侧滑菜单
            SwipeMenuItem follow = new SwipeMenuItem(AppApplication.getAppContext())
                    .setBackgroundColor(getResources().getColor(R.color.textRed))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(follow);
        }
    };

    /**
     * A null context is ignored instead of throwing.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ShoppingCartActivity1.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart1;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter; this screen works only on its local list.
        return null;
    }

    @Override
    protected void initView() {

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.shopping_cart));

        cb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The change is ignored while the list is scrolling or in a layout pass, so the
                // adapter's selection is not altered mid-layout; in that case the footer is not
                // refreshed either.
                if (rvGoods.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !rvGoods.isComputingLayout()) {
                    Log.i("asssssssssssss", "选择");
                    if (isChecked) {
                        isClear = true;
                        ShoppingCartAdapter2.setSelectAll(cartProductVoList);
                    } else {
                        // Unchecking clears everything only when the box stood for "all selected";
                        // when onItemChecked unchecks it for a partial selection, isClear is
                        // already false and the picks stay.
                        if (isClear) {
                            ShoppingCartAdapter2.clear();
                        }
                    }
                    updataNumber();
                }
            }
        });
        // Nine sample items: the third constructor argument runs 0 to 4 with 2 as the ninth
        // argument, then 6 to 9 with 1, so 5 is never used.
        cartProductVoList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            cartProductVoList.add(new ShoppingCartProduct("sss",1,i,1,"100",1,"dsas",1,2,"ss","麦当劳","dddd",100,false));
        }
        for (int i = 6; i < 10; i++) {
            cartProductVoList.add(new ShoppingCartProduct("sss",1,i,1,"100",1,"dsas",1,1,"ss","麦当劳","dddd",100,false));
        }

        LogUtil.e("cartlog111",new Gson().toJson(cartProductVoList));
        // Vertical, non-reversed layout manager, set before the adapter is attached.
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvGoods.setLayoutManager(mLayoutManager);
        ShoppingCartAdapter2 = new ShoppingCartAdapter2(cartProductVoList);
        // The listener is registered right after construction, so check events from the first
        // interaction reach onItemChecked.
        ShoppingCartAdapter2.setOnCheckListener(this);
        //侧滑设置滑动
        rvGoods.setSwipeMenuCreator(swipeMenuCreator);

        // The swipe menu creator is registered just above, before the adapter is attached.
        rvGoods.setAdapter(ShoppingCartAdapter2);
    }

    /**
     * Sums getProductPrice over the adapter's selection, formats the sum with
     * DigitalUtil.fromAmount and shows "结算" alone when nothing is selected or "结算(n)" otherwise.
     * Example: items priced 12.5 and 30 selected give 42.5 and "结算(2)".
     */
    private void updataNumber() {
        double number = 0;
        for (int i = 0; i < ShoppingCartAdapter2.getSelectList().size(); i++) {
            number+=ShoppingCartAdapter2.getSelectList().get(i).getProductPrice();
        }
        tvAmount.setText(DigitalUtil.fromAmount(number));
        if (ShoppingCartAdapter2.getSelectList().size()==0){
            tvSettlement.setText("结算");
        }else {
            tvSettlement.setText("结算(" + ShoppingCartAdapter2.getSelectList().size() + ")");
        }

    }

    /**
     * Bound to both the back arrow and the settlement text, and dispatched by view id; the back
     * arrow defers to onBackPressed.
     */
    @OnClick({R.id.iv_left, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;

            case R.id.tv_settlement:

                break;
        }
    }

    //购物车属性支付
    public void onDetailLoaded(CourseProduct product, int productItemId, final int chooseType) {
        // A null product shows nothing.
        if (product == null) return;
        TbProductItem temp = null;
        // Linear search for the item with the matching id; if none matches, temp stays null and
        // the popup is initialised with null.
        for (TbProductItem item : product.getProductItems()) {
            if (productItemId == item.getProductItemId()) {
                temp = item;
                break;
            }
        }
        // The popup is shown anchored to the in_title view before init fills it with the product,
        // the item and chooseType.
        PaymentPopup popup = new PaymentPopup(this);
        popup.show(findViewById(R.id.in_title));
        popup.init(product, temp, chooseType);
        popup.setChooseTypeListener(new PaymentPopup.OnChooseTypeListener() {
            @Override
            public void onConfirm(TbProductItem productItem, int productNum) {
            }
        });
    }


    /**
     * When the selection covers the whole list, the box is checked, and if that changes its state
     * its listener runs setSelectAll once the list is idle. Otherwise isClear is set false first
     * and only then is the box unchecked, so the listener skips clear(). CompoundButton fires its
     * listener only when the state actually changes. Example: with 9 items, 9 selected checks the
     * box, while 8 selected unchecks it and keeps the 8 picks.
     */
    @Override
    public void onItemChecked(View v, List<ShoppingCartProduct> selectList) {

        if (selectList.size() == cartProductVoList.size()) {
            cb_select_all.setChecked(true);
            isClear = true;
        } else {
            isClear = false;
            cb_select_all.setChecked(false);
        }
        updataNumber();
    }

}
