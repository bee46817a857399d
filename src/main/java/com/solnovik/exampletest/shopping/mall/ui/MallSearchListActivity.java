/*
 * Screen that shows recommended items for a commodity type. show() starts it with optional
 * "history" and "type" extras. initView reads type, defaulting to 0, wraps it in a JSON body and
 * asks the presenter for the recommended list with the loading indicator on. The presenter calls
 * back into requestShoppingRecommendList: state 1 goes to initRecommend, and any other state
 * passes the bean's message to T.showShort.
 */
package com.solnovik.exampletest.shopping.mall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingSearchConstract;
import com.solnovik.exampletest.shopping.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.shopping.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.shopping.pop.MallFilterPopup;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.utils.T;

import org.json.JSONException;
import org.json.JSONObject;

public class MallSearchListActivity extends BaseActivity<ShoppingSearchPresenter> implements ShoppingSearchConstract.View {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    TextView tvSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    FrameLayout flFilter;
    private int type;

    /**
     * A null context returns without starting anything. The "history" and "type" extras are read
     * back later by getHistory and initView.
     */
    public static void show(Context context, String history,int type) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, MallSearchListActivity.class);
        intent.putExtra("history", history);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Puts no extras, so initView falls back to type 0 and getHistory returns null.
     */
    public static void show(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, MallSearchListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns null both for a null intent and for an intent without a "history" extra, because
     * getStringExtra returns null when the key is missing.
     */
    public static String getHistory(Intent intent) {
        if (intent != null) {
            String history = intent.getStringExtra("history");
            return history;
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search_list;
    }

    @Override
    protected void initView() {

        // Default 0 applies when the screen was opened through show(Context).
        type=getIntent().getIntExtra("type",0);
        JSONObject typeobject = new JSONObject();
        try {
            // Adding "" turns the int into a string, so type 3 gives the body
            // {"commodity_type_":"3"}.
            typeobject.put("commodity_type_", type + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // true makes the presenter show the loading indicator on subscribe and hide it when the
        // request ends.
        mPresenter.getShoppingCartList(Constants.Find_commodity_recommended_list, typeobject.toString(), true);

    }

    @Override
    protected ShoppingSearchPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Each activity instance gets its own presenter with a new ShoppingSearchModel and itself
        // as the view.
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * The popup is anchored to the R.id.ll_title view. Confirm and reset both hand the same popup
     * instance to fillPresenter.
     */
    private void showMallFilterPopup() {
        MallFilterPopup mMallFilterPopup = new MallFilterPopup(this);
        mMallFilterPopup.show(findViewById(R.id.ll_title));
        mMallFilterPopup.setMallFilterCallback(new MallFilterPopup.MallFilterCallback() {

            @Override
            public void onConfirm() {
                fillPresenter(mMallFilterPopup);
            }

            @Override
            public void onReset() {
                fillPresenter(mMallFilterPopup);
            }

        });
    }

    private void fillPresenter(MallFilterPopup mallFilterPopup) {

    }

    private String getEditKey() {
        // trim drops leading and trailing whitespace, so "  shoes " becomes "shoes".
        return tvSearch.getText().toString().trim();
    }

    private void setOrder(View view) {
    }

    @Override
    public void requestShoppingRecommendList(ShoppingItemBean shoppingItemBean) {
        // Any state other than 1 counts as failure and shows the server message instead of the
        // data.
        if (shoppingItemBean.getState() == 1) {
            initRecommend(shoppingItemBean);
        } else {
            T.showShort(shoppingItemBean.getMsg());
        }
    }

    private void initRecommend(ShoppingItemBean shoppingItemBean) {

    }

    @Override
    public void requestShoppingCategaryBean(ShoppingCategoryBean shoppingCategoryBean) {

    }
}
