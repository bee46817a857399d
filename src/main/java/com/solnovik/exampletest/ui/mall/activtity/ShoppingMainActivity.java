/*
 * Builds the mall home screen: a four-column grid of eight fixed category entries, a search entry,
 * and a list of recommended items loaded through the presenter. initData fills the grid and
 * requests recommendations. showHomeRecommend renders them through showRecommend when the state is
 * 1 and otherwise shows the server message. showNewsList applies the same state check.
 */
package com.solnovik.exampletest.ui.mall.activtity;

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
import com.solnovik.exampletest.adapter.mall.ShoppingRecommendAdapter;
import com.solnovik.exampletest.adapter.shopping.ShoppingMainAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mall.ShoppingNews;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingRecommend;
import com.solnovik.exampletest.bean.shopping.Shop_Index_Item;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.mall.MallSearchActivity;
import com.solnovik.exampletest.ui.mall.contract.HomeContract;
import com.solnovik.exampletest.ui.mall.model.ShoppingNewsModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingNewsPresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMainActivity extends BaseActivity<ShoppingNewsPresenter> implements HomeContract.View2, View.OnClickListener, OnBannerListener {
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

    List<String> keywords = new ArrayList<>();
    /**
     * Replaced by each successful recommend response; it holds the items shown in rv_shop.
     */
    private List<ShoppingRecommend.DataBean.CourseListBean.CommodityCourseResultBean> courses = new ArrayList<>(); //商品

    private void addPlaceholderIcons() {
        List<Integer> mHeaderPlaceholderIcons = new ArrayList<>();
        mHeaderPlaceholderIcons.add(R.mipmap.solve);
        mHeaderPlaceholderIcons.add(R.mipmap.solve);
        mHeaderPlaceholderIcons.add(R.mipmap.solve);
        mHeaderPlaceholderIcons.add(R.mipmap.solve);
    }

    /**
     * Takes the item list from the response's course list, logs the whole response as JSON, and
     * installs a new adapter with a vertical linear layout, so each response replaces the previous
     * list.
     */
    private void showRecommend(ShoppingRecommend shoppingRecommend) {
        courses = shoppingRecommend.getData().getCourse_list().getCommodity_course_result();
        LogUtils.logDebugTagged("shoppingRecommend", new Gson().toJson(shoppingRecommend));
        ShoppingRecommendAdapter homeCourseAdapter = new ShoppingRecommendAdapter(R.layout.item_solnovik_recommend, courses);
        rv_shop.setLayoutManager(new LinearLayoutManager(this));
        rv_shop.setAdapter(homeCourseAdapter);
    }

    private void showNews(ShoppingNews shoppingNews) {
    }

    /**
     * A null context is ignored and nothing is started.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ShoppingMainActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected ShoppingNewsPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingNewsPresenter(new ShoppingNewsModel(), this);
    }

    /**
     * Only the search text is routed here; any other id falls through with no action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_search:
                MallSearchActivity.start(this);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_main;
    }


    /**
     * Sets up the category grid, sends the recommendation query with an empty JSON body, and then
     * hooks up the search entry.
     */
    @Override
    protected void initData() {
        addPlaceholderIcons();
        // Four columns with eight entries give two rows; several entries reuse the siwei icon.
        GridLayoutManager grid = new GridLayoutManager(this, 4);
        List<Shop_Index_Item> shop_index_items = new ArrayList<>();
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
        rv_shop_index.setLayoutManager(grid);

        //查询商城最新推荐
        presenter.loadRecommend(ApiConstants.QUERY_MALL_RECOMMEND, "{}");

        tv_search.setOnClickListener(this);

    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void showHomeRecommend(ShoppingRecommend shoppingRecommend) {
        // Any state other than 1 shows the response message as a toast and leaves the current list
        // unchanged.
        if (shoppingRecommend.getState() == 1) {
            showRecommend(shoppingRecommend);
        } else {
            ToastUtils.showLongToast(shoppingRecommend.getMsg());
        }
    }

    @Override
    public void showNewsList(ShoppingNews shoppingNews) {
        // Follows the same state rule as recommendations; a success goes to showNews.
        if (shoppingNews.getState() == 1) {
            showNews(shoppingNews);
        } else {
            ToastUtils.showLongToast(shoppingNews.getMsg());
        }
    }
}
