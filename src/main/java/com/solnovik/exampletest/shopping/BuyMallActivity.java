/*
 * Lists recommended courses passed in through the intent and opens a course's detail screen when
 * one is tapped. show puts the list into the intent as a parcelable array list, and initView reads
 * it back and binds it to the RecyclerView through ShoppingListItemAdapter1. Each tap forwards the
 * item's categoryId to GoodsDetailActivity1.show. No presenter is used, so initPresenter returns
 * null.
 */
package com.solnovik.exampletest.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.adapter.ShoppingListItemAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.alltrue.RecommendBean1;

import java.util.ArrayList;
import java.util.List;

public class BuyMallActivity extends BaseActivity{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;


    private List<RecommendBean1.DataBean> dataBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("推荐课程");

        // Null when the screen was started without the extra; the list goes to the adapter as it
        // is.
        dataBeanList = getIntent().getParcelableArrayListExtra("dataBeanList");

        ShoppingListItemAdapter1 adapter = new ShoppingListItemAdapter1(R.layout.item_solnovik_recommend, dataBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnMyItemClickListener(new ShoppingListItemAdapter1.onMyItemClickListener() {
            @Override
            public void onItemClick(int position, String categoryId) {
                GoodsDetailActivity1.show(BuyMallActivity.this, categoryId);
            }
        });
    }


    /**
     * The cast needs the caller's list to be an ArrayList; any other List type throws
     * ClassCastException here. A null context does nothing.
     */
    public static void show(Context context,List<RecommendBean1.DataBean>dataBeanList) {
        if (null == context) return;
        final Intent intent = new Intent(context, BuyMallActivity.class);
        intent.putParcelableArrayListExtra("dataBeanList", (ArrayList<? extends Parcelable>) dataBeanList);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
