/*
 * Shows a list of recommended courses received as a parcelable list and opens the goods detail
 * screen for a tapped item. start puts the list in the intent, and initData reads it back under
 * the same key and gives it to the adapter.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.adapter.mall.ShoppingListItemAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

public class BuyMallActivity extends BaseActivity {

    /**
     * A null context does nothing. The list is cast to ArrayList, so any other List type fails
     * with a ClassCastException.
     */
    public static void start(Context context, List<RecommendBean1.DataBean> list) {
        if (context == null)
            return;
        Intent intent = new Intent(context, BuyMallActivity.class);
        intent.putParcelableArrayListExtra("dataBeanList", (ArrayList) list);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<RecommendBean1.DataBean> dataList;

    @Override
    protected int getLayoutId() {
        // The layout comes from the app's R, while the bound view ids come from the imported
        // library R.
        return com.solnovik.exampletest.R.layout.activity_recycleview;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);

        toolbar_title.setText("推荐课程");

        // Reads the list under the key that start wrote.
        dataList = getIntent().getParcelableArrayListExtra("dataBeanList");
        ShoppingListItemAdapter1 listItemAdapter = new ShoppingListItemAdapter1(com.solnovik.exampletest.R.layout.item_solnovik_recommend, dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listItemAdapter);
        listItemAdapter.setListener(new ShoppingListItemAdapter1.OnShoppingItemClickListener() {
            @Override
            public void onItemClick(int position, String goodsId) {
                // Opens the detail for the tapped item's goods id, passing this class's simple
                // name as the third argument.
                GoodsDetailActivity1.start(BuyMallActivity.this, goodsId, BuyMallActivity.class.getSimpleName());
            }
        });
    }
}
