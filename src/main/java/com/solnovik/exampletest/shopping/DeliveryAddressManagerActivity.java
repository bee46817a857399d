/*
 * Shows the user's saved delivery addresses in a swipeable list and lets the user add, edit,
 * delete or pick one. initView sets up the list and starts a fetch through the presenter. The
 * presenter answers through the view callbacks, which either store the returned list or show its
 * message, and each successful delete or update triggers a fresh fetch. Swipe-menu actions look
 * items up in dataBeans by adapter position, so that list must match the adapter's data. Picking a
 * row returns the address to the caller as a Parcelable extra and finishes the screen.
 */
package com.solnovik.exampletest.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.adapter.DeliveryAddressAdapter1;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingAddressConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingAddressModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingAddressPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;
import com.umeng.socialize.utils.ContextUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryAddressManagerActivity extends BaseActivity<ShoppingAddressPresenter> implements ShoppingAddressConstract.View {

    private DeliveryAddressAdapter1 addressAdapter;
    /**
     * The last list received from the server, shared by the adapter and the swipe-menu handler. It
     * stays null until the first successful fetch reaches setData.
     */
    private List<ShoppingAddressBean.DataBean> dataBeans;
    /**
     * Read from the launching intent in initView, and false when the screen was opened with
     * show().
     */
    private boolean isChooseAble;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_list)
    SwipeMenuRecyclerView rvList;

    /**
     * Plain launch with no result expected. A null context is ignored.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, DeliveryAddressManagerActivity.class));
        }
    }

    /**
     * Launches with request code 4 and the isChooseAble flag set, so the caller can read the
     * picked address in onActivityResult through getReceiptAddress.
     */
    public static void showForResult(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, DeliveryAddressManagerActivity.class);
            intent.putExtra("isChooseAble", true);
            activity.startActivityForResult(intent, 4);
        }
    }

    /**
     * Returns false both when the intent is null and when the extra is absent.
     */
    public static boolean getChooseAble(Intent data) {
        if (data != null) {
            return data.getBooleanExtra("isChooseAble", false);
        }
        return false;
    }

    /**
     * Reads the picked address from a result intent and returns null for a null intent.
     */
    public static ShoppingAddressBean.DataBean getReceiptAddress(Intent data) {
        if (data != null) {
            return data.getParcelableExtra("chooseAddress");
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_address_management;
    }

    @Override
    protected void initView() {
        isChooseAble = getChooseAble(getIntent());
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.delivery_address_management));
        // Sets a RESULT_OK result up front with a placeholder under the same key, so leaving with
        // back also reports OK. Picking a row replaces this result.
        Intent data = new Intent();
        data.putExtra("chooseAddress","");
        setResult(Activity.RESULT_OK, data);
        addressAdapter = new  DeliveryAddressAdapter1();
        // A row click returns the tapped address and closes the screen. A null item is ignored.
        addressAdapter.setClickListener(new MyClickListener<ShoppingAddressBean.DataBean>() {
            @Override
            public void onMyItemClick(ShoppingAddressBean.DataBean item) {
                if (item != null) {
                    Intent data = new Intent();
                    data.putExtra("chooseAddress",item);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void onMyItemLongClick(ShoppingAddressBean.DataBean item) {

            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        rvList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
                // Both menu items get the same pixel width from the point_view_height dimension
                // and fill the row height.
                int width = ContextUtil.getContext().getResources().getDimensionPixelSize(R.dimen.point_view_height);
                SwipeMenuItem addItem = new SwipeMenuItem(ContextUtil.getContext())
                        .setBackgroundColor(ContextUtil.getContext().getResources().getColor(R.color.textBlue))
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The order in which items are added fixes their positions: the blue item is
                // position 0 and the red one is position 1, which the click listener below relies
                // on.
                rightMenu.addMenuItem(addItem);
                SwipeMenuItem deleteItem = new SwipeMenuItem(ContextUtil.getContext())
                        .setBackgroundColor(ContextUtil.getContext().getResources().getColor(R.color.textRed))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        });
        rvList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
                // The menu is closed before acting so it does not stay open while another screen
                // opens or the list reloads.
                swipeMenuBridge.closeMenu();
                // adapterPosition indexes dataBeans directly, so this lookup works only after
                // setData has stored the same list the adapter shows.
                ShoppingAddressBean.DataBean item = dataBeans.get(adapterPosition);
                if (item != null) {
                    // Position 0 opens the add-or-edit screen with this address, and position 1
                    // asks the presenter to delete it.
                    if (swipeMenuBridge.getPosition() == 0) {
                        AddOrEditDeliveryAddressActivity.show(DeliveryAddressManagerActivity.this, item);
                    } else if (swipeMenuBridge.getPosition() == 1) {
                        // The request body carries only the id as a string; for example, id 12
                        // gives {"id_":"12"}. The list is refreshed once deleteShoppingAddress
                        // reports success.
                        JSONObject js = new JSONObject();
                        try {
                            js.put("id_", item.getId_() + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.deleteShoppingAddress(Constants.Delete_receiving_address, js.toString());
                    }
                }
            }
        });
        rvList.setAdapter(addressAdapter);
        addressAdapter.setClickListener(new MyClickListener<ShoppingAddressBean.DataBean>() {
            @Override
            public void onMyItemClick(ShoppingAddressBean.DataBean item) {
                if (item != null) {
                    Intent data = new Intent();
                    data.putExtra("chooseAddress",item);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void onMyItemLongClick(ShoppingAddressBean.DataBean item) {

            }
        });
        // The initial load sends an empty JSON object as the request body, and the result arrives
        // in returnShoppingAddressList.
        mPresenter.findShoppingAddress(Constants.Find_receiving_address, "{}");
    }

    @Override
    protected ShoppingAddressPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is given the model and this activity as its view, which is how the return
        // callbacks below get called.
        return new ShoppingAddressPresenter(new ShoppingAddressModel(),this);
    }

    /**
     * The view binding class calls this method for both views. It tells the back icon and the
     * add-address button apart by id, and passes null to the add-or-edit screen to create a new
     * address.
     */
    @OnClick({R.id.iv_left, R.id.tv_add_new_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.tv_add_new_address:
                AddOrEditDeliveryAddressActivity.show(DeliveryAddressManagerActivity.this, null);
                break;
        }
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
            int width = getResources().getDimensionPixelSize(R.dimen.point_view_height);
            SwipeMenuItem addItem = new SwipeMenuItem(DeliveryAddressManagerActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.textBlue))
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(addItem);
            SwipeMenuItem deleteItem = new SwipeMenuItem(DeliveryAddressManagerActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.textRed))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 9 reloads the list. Any other result, including a
        // cancel, leaves the current list as it is.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            mPresenter.findShoppingAddress(Constants.Find_receiving_address, "{}");
        }

    }

    @Override
    public void returnSaveShoppingAddress(BaseResult baseResult) {

    }

    @Override
    public void returnShoppingAddressList(ShoppingAddressBean bean) {

        // State 1 marks success. Any other state shows the server's message as a short toast and
        // keeps the old list.
        if (bean.getState() == 1) {
            setData(bean);
        }else {
            T.showShort(bean.getMsg());
        }
    }

    @Override
    public void deleteShoppingAddress(BaseResult baseResult) {
        // On success the whole list is fetched again instead of edited in place, so positions stay
        // in step with the server's data.
        if (baseResult.getState() == 1) {
            mPresenter.findShoppingAddress(Constants.Find_receiving_address, "{}");
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void updateShoppingAddress(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            mPresenter.findShoppingAddress(Constants.Find_receiving_address, "{}");
        }else {
            T.showShort(baseResult.getMsg());
        }

    }

    /**
     * Sets both the shared list and the adapter's data from the same object, which keeps swipe
     * positions and rows in step.
     */
    public void setData(ShoppingAddressBean bean) {
        dataBeans = bean.getData();
        addressAdapter.setData(dataBeans);
    }
}
