/*
 * Shows the user's delivery addresses in a RecyclerView and, when started for a result, lets the
 * user pick one. initData reads the mode from the intent, sets a default result, and wires
 * DeliveryAddressAdapter1 with an OperationClickListener and an item click listener. It then asks
 * the presenter to load. The presenter answers through showAddressList, which stores the list that
 * the row listeners index by position. Deleting an address, or a request code 9 result of
 * RESULT_OK, triggers a fresh load.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.DeliveryAddressAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.common.AddressBean;
import com.solnovik.exampletest.ui.mall.contract.AddressContract;
import com.solnovik.exampletest.ui.mall.presenter.AddressListPresenter;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DeliveryAddressManagerActivity extends BaseActivity<AddressListPresenter> implements AddressContract.ListView {
    @BindView(R.id.rvList)
    RecyclerView rvList;

    private DeliveryAddressAdapter1 adapter;
    /**
     * Package-visible so OperationClickListener and DeleteClickListener can read rows by position.
     * It is null until the first load arrives.
     */
    List<AddressBean> addressList;
    private boolean chooseMode;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int height = getResources().getDimensionPixelSize(R.dimen.point_view_height);
            // 2. 创建对应的菜单条目
            // 2.1 编辑
            SwipeMenuItem editItem = new SwipeMenuItem(DeliveryAddressManagerActivity.this);
            editItem.setBackgroundColor(getResources().getColor(R.color.textBlue)) // 背景颜色。
                    .setText("编辑") // 标题。
                    .setTextColor(Color.WHITE) // 字体颜色。
                    .setWidth(height) // 宽度。
                    .setHeight(Color.WHITE);
            // 把菜单条目添加到菜单对象中
            rightMenu.addMenuItem(editItem);

            // 删除
            SwipeMenuItem deleteItem = new com.yanzhenjie.recyclerview.SwipeMenuItem(DeliveryAddressManagerActivity.this);
            deleteItem.setBackgroundColor(getResources().getColor(R.color.textRed)) // 背景颜色。
                    .setText("删除") // 标题。
                    .setTextColor(Color.WHITE) // 字体颜色。
                    .setWidth(height) // 宽度。
                    .setHeight(Color.WHITE);
            // 把菜单条目添加到菜单对象中
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Returns false when the intent is null or has no isChooseAble extra. Of the starters here,
     * only startForResult sets the extra to true.
     */
    public static boolean isChooseAble(Intent intent){
        if(intent != null){
            return intent.getBooleanExtra("isChooseAble", false);
        }

        return false;
    }

    public static void start(Context context) {
        if (context == null) return;

        Intent starter = new Intent(context, DeliveryAddressManagerActivity.class);

        context.startActivity(starter);
    }

    /**
     * Opens the screen in choose mode with request code 4. The caller gets the picked AddressBean
     * back under the chooseAddress extra.
     */
    public static void startForResult(Activity activity) {
        if (activity == null) return;

        Intent starter = new Intent(activity, DeliveryAddressManagerActivity.class);
        starter.putExtra("isChooseAble", true);


        activity.startActivityForResult(starter, 4);
    }

    @Override
    protected AddressListPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new AddressListPresenter(this);
    }

    /**
     * Keeps the same list the adapter shows, so positions from row callbacks index into it. It
     * must run after initData has created the adapter.
     */
    public void setAddresses(List<AddressBean> addressList){
        this.addressList = addressList;
        adapter.setBeans(addressList);
    }

    @Override
    public void showAddressList(@NotNull List<AddressBean> addressBeans) {
        String message = "address=" + addressBeans.size();
        setAddresses(addressBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 9 with RESULT_OK reloads the list so the address saved on the add or edit
        // screen appears.
        super.onActivityResult(requestCode, resultCode, data);
        //添加成功，刷新下地址
        if(requestCode == 9 && resultCode == RESULT_OK){
            presenter.loadAddresses();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_address_management;
    }

    @OnClick(R.id.iv_button)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_button) {
            // 前往添加地址
            AddOrEditDeliveryAddressActivity.start(this, null);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarView(statusBarView)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void initData() {
        chooseMode = isChooseAble(getIntent());

        //默认返回
        Intent intent = new Intent();
        // Sets a default result before any choice, so leaving without picking still returns
        // RESULT_OK, with a String chooseAddress extra instead of an address.
        intent.putExtra("chooseAddress", "");
        setResult(RESULT_OK, intent);

        adapter = new DeliveryAddressAdapter1();

        rvList.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        rvList.setHasFixedSize(true);// 如果Item高度固定，增加这个配置可以提高性能。
        // The operation listener holds this activity and reads addressList and presenter directly,
        // so both must be set before a row button is used.
        adapter.setOnOperationClickListener(new OperationClickListener(this));
        rvList.setAdapter(adapter);

        adapter.setItemClickListener(new ItemClickListener<AddressBean>() {
            @Override
            public void onItemClick(AddressBean addressBean) {
                // Outside choose mode a row tap does nothing. In choose mode, a non-null bean
                // replaces the default result and closes the screen.
                if(chooseMode){
                    if(addressBean != null){
                        Intent intent = new Intent();
                        intent.putExtra("chooseAddress", addressBean);
                        setResult(RESULT_OK, intent);

                        finish();
                    }
                }
            }

            @Override
            public void onItemLongClick(AddressBean addressBean) {

            }
        });
        presenter.loadAddresses();
    }

    @Override
    public void onAddressDeleted(int position) {
        // Reloads the whole list instead of removing one row, so adapter positions stay aligned
        // with addressList.
        presenter.loadAddresses();
    }
}
