/*
 * Shows mall items for one commodity type. initData reads the "type" extra, defaulting to 0, and
 * asks the presenter to search by that type. The presenter built in createPresenter gets this
 * activity as its view, so it answers through showItemDetail. A state of 1 there leads to
 * showSearchResult, and any other state shows the response message as a toast. Static helpers
 * start the screen with or without "history" and "type" extras, and read the history back.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.mall.CourseBuyBean;
import com.solnovik.exampletest.bean.mall.ShoppingCategoryBean;
import com.solnovik.exampletest.bean.mall.ShoppingItemBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.mall.contract.CourseBuyContract;
import com.solnovik.exampletest.ui.mall.model.ShoppingSearchModel;
import com.solnovik.exampletest.ui.mall.presenter.ShoppingSearchPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popup.MallFilterPopupWindow;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果列表
 */
public class MallSearchListActivity extends
        BaseActivity<ShoppingSearchPresenter>
        implements CourseBuyContract.View2{
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    TextView tvSalesVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    FrameLayout filterLayout;
    private int commodityType;

    /**
     * Trims leading and trailing whitespace from the search box text, so a box holding only spaces
     * gives an empty string.
     */
    private String getSearchText() {
        return tvSearch.getText().toString().trim();
    }

    /**
     * Reads the "history" extra that startWithHistory writes; gives null for a null intent or one
     * without that extra.
     */
    public static String getHistoryFromIntent(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra("history");
        }
        return null;
    }

    /**
     * Does nothing for a null context; with no extras, initData falls back to type 0.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, MallSearchListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Uses the same "history" and "type" keys that getHistoryFromIntent and initData read.
     */
    public static void startWithHistory(Context context, String history,
                                        int type) {
        if (context != null) {
            Intent intent = new Intent(context, MallSearchListActivity.class);
            intent.putExtra("history", history);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * The popup is shown under the ll_title view before its listener is attached, and both confirm
     * and reset go through refreshFilter with the same popup instance.
     */
    private void initFilterPopup() {
        final MallFilterPopupWindow popupWindow = new MallFilterPopupWindow(this);
        popupWindow.show(findViewById(R.id.ll_title));
        popupWindow.setFilterListener(
                new MallFilterPopupWindow.FilterListener() {
                    @Override
                    public void onConfirm() {
                        refreshFilter(popupWindow);
                    }

                    @Override
                    public void onReset() {
                        refreshFilter(popupWindow);
                    }
                });
    }

    private void refreshFilter(MallFilterPopupWindow filterWindow) {

    }

    private void showSearchResult(ShoppingItemBean itemBean) {

    }

    private void onFilterClicked(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search_list;
    }

    @Override
    protected ShoppingSearchPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShoppingSearchPresenter(new ShoppingSearchModel(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The type is sent as a string, not a number: for type 3 the body becomes
     * {"commodity_type_":"3"}, and a missing extra gives "0".
     */
    @Override
    protected void initData() {
        commodityType = getIntent().getIntExtra("type", 0);
        JSONObject object = new JSONObject();
        // JSONObject.put declares a checked JSONException, so the put must sit in this try; on
        // failure the trace is printed and the request still goes out.
        try {
            object.put("commodity_type_", "" + commodityType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.searchItems(ApiConstants.MALL_SEARCH_BY_TYPE, object.toString(), true);
    }


    @Override
    public void showCourseBuyInfo(CourseBuyBean bean) {
    }


    @Override
    public void showItemDetail(ShoppingItemBean bean) {
        // State 1 counts as success; any other state only shows the server message.
        if (bean.getState() == 1) {
            showSearchResult(bean);
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showCategoryList(ShoppingCategoryBean categoryBean) {

    }
}
