/*
 * Builds the mall home screen: an image banner, a four-column grid of eight category shortcuts, a
 * search entry and a recommendation list loaded from the server. initView sets up the fixed parts
 * and asks the presenter for recommendations. The presenter, built with this activity as its view,
 * replies through returnShoppingRecommend or returnShoppingNews. Each reply is shown only when its
 * state is 1; otherwise its message is shown in a toast.
 */
package com.solnovik.exampletest.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.adapter.ShoppingMainAdapter;
import com.solnovik.exampletest.bean.shopping.Shop_Index_Item;
import com.solnovik.exampletest.ui.mall.MallSearchActivity;
import com.solnovik.exampletest.shopping.mall.adapter.ShoppingRecommendAdapter;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingNewsConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingNewsModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingNewsPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.loader.GlideImageLoader;
import com.solnovik.exampletest.utils.LogUtil;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract's view for server replies, handles the search click itself and receives
 * banner clicks.
 */
public class ShoppingMainActivity extends BaseActivity<ShoppingNewsPresenter> implements ShoppingNewsConstract.View, View.OnClickListener, OnBannerListener {
    @BindView(R.id.rv_shop_index)
    RecyclerView rv_shop_index;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.banner)
    Banner banner;
    List<String> strings = new ArrayList<>();
    /**
     * Replaced as a whole by each successful recommendation reply.
     */
    private List<ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean> dataBeanList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_main;
    }

    @Override
    protected void initView() {
        initBanner();
        // Four columns, so the eight shortcuts below fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        List<Shop_Index_Item> shop_index_items = new ArrayList<>();
        // Shortcuts use fixed labels; several reuse the siwei icon.
        shop_index_items.add(new Shop_Index_Item("思维训练", getResources().getDrawable(R.mipmap.siwei)));
        shop_index_items.add(new Shop_Index_Item("言语", getResources().getDrawable(R.mipmap.yanyu)));
        shop_index_items.add(new Shop_Index_Item("数量", getResources().getDrawable(R.mipmap.shuliang)));
        shop_index_items.add(new Shop_Index_Item("资料", getResources().getDrawable(R.mipmap.ziliao)));
        shop_index_items.add(new Shop_Index_Item("文化产品", getResources().getDrawable(R.mipmap.siwei)));
        shop_index_items.add(new Shop_Index_Item("判断", getResources().getDrawable(R.mipmap.siwei)));
        shop_index_items.add(new Shop_Index_Item("申论", getResources().getDrawable(R.mipmap.siwei)));
        shop_index_items.add(new Shop_Index_Item("面试", getResources().getDrawable(R.mipmap.siwei)));
        ShoppingMainAdapter shoppingMainAdapter = new ShoppingMainAdapter(R.layout.shop_index_item, shop_index_items);
        rv_shop_index.setAdapter(shoppingMainAdapter);
        rv_shop_index.setLayoutManager(gridLayoutManager);
        // Requests the mall home recommendations with an empty JSON object as the parameter
        // string; a reply with state 1 is drawn by setShowRecommend.
        mPresenter.requestShoppingRecommend(Constants.Find_mall_home, "{}");
        tv_search.setOnClickListener(this);
    }

    /**
     * Loads nine local image resources, alternating pager and solve, through Glide and reports
     * banner clicks to this activity; start() is called only after the images, loader and listener
     * are set.
     */
    private void initBanner() {
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.pager);
        images.add(R.mipmap.solve);
        images.add(R.mipmap.pager);
        images.add(R.mipmap.solve);
        images.add(R.mipmap.pager);
        images.add(R.mipmap.solve);
        images.add(R.mipmap.pager);
        images.add(R.mipmap.solve);
        images.add(R.mipmap.pager);
        banner.setImages(images)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    @Override
    protected ShoppingNewsPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets its model and this activity as the view it reports to.
        return new ShoppingNewsPresenter(new ShoppingNewsModel(), this);
    }

    /**
     * A null context is ignored.
     */
    public static void show(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ShoppingMainActivity.class));
        }
    }

    @Override
    public void returnShoppingNews(ShoppingNews shoppingNews) {
        // State 1 counts as success; any other value shows the reply's message as a short toast.
        if (shoppingNews.getState() == 1) {
            setShoppingNews(shoppingNews);
        } else {
            com.solnovik.exampletest.utils.T.showShort(shoppingNews.getMsg());
        }
    }

    @Override
    public void returnShoppingRecommend(ShoppingRecommend shoppingRecommend) {
        if (shoppingRecommend.getState() == 1) {
            setShowRecommend(shoppingRecommend);
        } else {
            com.solnovik.exampletest.utils.T.showShort(shoppingRecommend.getMsg());
        }
    }

    /**
     * Takes the nested course list out of the reply and logs the whole reply as JSON. A new layout
     * manager and adapter are attached on every successful reply, replacing the previous ones.
     */
    private void setShowRecommend(ShoppingRecommend shoppingRecommend) {
        dataBeanList = shoppingRecommend.getData().getCourse_list().getCommodity_course_result();
        LogUtil.e("shoppingRecommend", new Gson().toJson(shoppingRecommend));
        ShoppingRecommendAdapter shoppingRecommendAdapter = new ShoppingRecommendAdapter(R.layout.item_solnovik_recommend, dataBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_shop.setLayoutManager(linearLayoutManager);
        rv_shop.setAdapter(shoppingRecommendAdapter);
    }

    private void setShoppingNews(ShoppingNews shoppingNews) {
    }

    @Override
    public void onClick(View v) {
        // Only the search text is registered with this listener; a click opens the mall search
        // screen.
        switch (v.getId()) {
            case R.id.tv_search:
                //搜索
                MallSearchActivity.start(this);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
