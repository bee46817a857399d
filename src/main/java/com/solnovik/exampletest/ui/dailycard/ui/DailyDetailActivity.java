/*
 * Shows the detail of one daily check-in record. start puts a serial number and a title into the
 * Intent, and initData reads them back and sets the title. initData also disables pull-to-refresh
 * and load-more, then asks DailyPresenter for the detail with a JSON body carrying the serial
 * number. The result arrives in showDetail, which builds a list with a header when state is 1 and
 * otherwise toasts the server message. The index and history callbacks do nothing on this screen.
 */
package com.solnovik.exampletest.ui.dailycard.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.adapter.daily.DailyDetailAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.ui.dailycard.DailyCardContract;
import com.solnovik.exampletest.ui.dailycard.model.DailyModel;
import com.solnovik.exampletest.ui.dailycard.presenter.DailyPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 时光打卡详情
 * */
public class DailyDetailActivity extends BaseActivity<DailyPresenter> implements DailyCardContract.DailyCardView {
    /**
     * Read from the launching Intent in initData; it is the only request parameter.
     */
    private String serialNumber;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(com.solnovik.exampletest.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(com.solnovik.exampletest.R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * A null context is ignored and nothing starts; the extra keys must match the ones read in
     * initData.
     */
    public static void start(Context context, String serialNumber, String title) {
        if (context != null) {
            Intent intent = new Intent(context, DailyDetailActivity.class);
            intent.putExtra("serialNumber", serialNumber);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        // Reuses the history screen's layout, so the same view IDs are bound here.
        return com.solnovik.exampletest.R.layout.activity_daily_history;
    }

    @Override
    protected DailyPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new DailyPresenter(new DailyModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        toolbar_title.setText(getIntent().getStringExtra("title"));
        serialNumber = getIntent().getStringExtra("serialNumber");
        // With a String value the put is not expected to throw. A null serialNumber removes the
        // key instead, so the body becomes "{}".
        JSONObject object = new JSONObject();
        try {
            object.put("serialNumber", serialNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadDetail(object.toString(), true);
    }

    @Override
    public void showIndex(DailyIndexBean bean) {

    }

    @Override
    public void showDetail(DailyDetailBean list) {
        if (list.getState() == 1) {
            // A new adapter is built for each successful response, so a later response replaces
            // the list rather than adding to it.
            BaseQuickAdapter<DailyDetailBean.DataBean, BaseViewHolder> adapter = new DailyDetailAdapter(com.solnovik.exampletest.R.layout.item_grow_daily, list.getData());
            // Inflated with a null parent so the header stays unattached until addHeaderView
            // places it above the items.
            View view = LayoutInflater.from(this).inflate(com.solnovik.exampletest.R.layout.daily_header, null, false);
            TextView tv_text = view.findViewById(com.solnovik.exampletest.R.id.tv_text);
            tv_text.setText("打卡历史");
            adapter.addHeaderView(view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            // Any state other than 1 counts as failure; only the server message is shown and no
            // list is set.
            ToastUtils.showLongToast(list.getMsg());
        }
    }

    @Override
    public void showHistory(DailyHistoryCard bean) {

    }
}
