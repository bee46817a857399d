/*
 * Shows a paged list of review entries, loading pages through JinLianPresenter and fetching more
 * through SmartRefreshLayout's pull-to-refresh and load-more. initView sends the first request for
 * page 1, and the two listeners send later ones. Each request carries a JSON body holding
 * page_number and page_size as strings. The presenter answers through returnJinLianList, which
 * filters rows, builds or refills the adapter on page 1, appends rows on later pages and ends the
 * spinner. page_number is the state shared between listeners and callback, and it tells the
 * callback whether a reply is a first page or an appended one.
 */
package com.solnovik.exampletest.daythink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.daythink.adapter.JinLianListAdapter;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.daythink.contract.JinLianConstract;
import com.solnovik.exampletest.daythink.model.JinLianModel;
import com.solnovik.exampletest.daythink.presenter.JinLianPresenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.TimeUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JinLianListActivity extends BaseActivity<JinLianPresenter> implements JinLianConstract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * The page currently requested or shown. It starts at 1, refresh resets it, load-more raises
     * it, and a failed reply lowers it again.
     */
    private int page_number = 1;
    /**
     * The number of rows asked for per page, sent with every request.
     */
    private int page_size = 10;
    /**
     * Created on the first successful page-1 reply. Load-more checks it for null to learn whether
     * the first page has arrived.
     */
    private JinLianListAdapter jinLianListAdapter;

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("精炼时评");
        JSONObject object = new JSONObject();
        try {
            object.put("page_number", "1");
            object.put("page_size", page_size + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only this first request passes true as the last argument; refresh and load-more pass
        // false.
        mPresenter.getJinLianList(Constants.Find_list, object.toString(), true);
        smartrefreshlayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        smartrefreshlayout.setEnableOverScrollBounce(false);//是否启用越界回弹
        smartrefreshlayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // If the load-more listener runs before the first page's reply, the adapter is still null.
        // The listener then ends the load-more at once and leaves page_number at 1.
        smartrefreshlayout.autoLoadMore();//主动加载;
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so its reply goes through the page-1 branch
                // and replaces the adapter's rows.
                page_number = 1;
                JSONObject object = new JSONObject();
                try {
                    object.put("page_number", page_number + "");
                    object.put("page_size", page_size + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getJinLianList(Constants.Find_list, object.toString(), false);
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (jinLianListAdapter == null) {
                    // Without an adapter there is nothing to append to, so the spinner ends at
                    // once and page_number is not raised.
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                // Raised before the request so the reply is treated as that page. For example,
                // from page 1 this sends page 2, and a failed reply lowers it back to 1.
                page_number++;
                JSONObject object = new JSONObject();
                try {
                    object.put("page_number", page_number + "");
                    object.put("page_size", page_size + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getJinLianList(Constants.Find_list, object.toString(), false);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinlianlist;
    }

    @Override
    protected JinLianPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new JinLianPresenter(new JinLianModel(), this);
    }

    @Override
    public void returnMoment(BaseResult result) {

    }

    @Override
    public void returnDeleteMoment(BaseResult result) {

    }

    @Override
    public void returnParseResult(BaseResult baseResult, boolean isReparse) {

    }

    @Override
    public void returnJinLianList(JinLianList result) {
        // A state of 1 means success; any other state ends the refresh or load-more, restores the
        // page number and shows the server's message.
        if (result.getState() == 1) {
            // An empty page 1 shows the empty state. An empty later page marks the list as
            // complete, which stops further load-more calls.
            if (result.getData().getRows().size() == 0) {
                if (page_number == 1) {
                    smartrefreshlayout.finishRefresh();
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartrefreshlayout.setNoMoreData(true);
                    smartrefreshlayout.finishLoadMore(true);
                }
            } else {
                // Drop entries released today at 08:00
                Iterator it = result.getData().getRows().iterator();
                while (it.hasNext()) {
                    JinLianList.DataBean.RowsBean rowsBean = (JinLianList.DataBean.RowsBean) it.next();
                    if (TimeUtil.longToDate(rowsBean.getReleaseDate()).equals(TimeUtil.getCurDate("yyyy-MM-dd") + " 08:00:00")) {
                        it.remove();

                    }
                }
                // Page 1 covers both the first load and a refresh. The adapter and its layout
                // manager are set up once, and later refreshes only replace its rows.
                if (page_number == 1) {
                    if (jinLianListAdapter == null) {
                        jinLianListAdapter = new JinLianListAdapter(R.layout.item_jinlian, result.getData().getRows());
                        recyclerView.setAdapter(jinLianListAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        // Tapping an entry's comment action opens the update-detail screen for
                        // that entry's release date, passing true.
                        jinLianListAdapter.setThinkCommentClickListener(new JinLianListAdapter.OnItemClickListener() {
                            @Override
                            public void comment(View view, JinLianList.DataBean.RowsBean rowsBean) {
                                JinLianUpdateDetailActivity.show(JinLianListActivity.this, rowsBean.getReleaseDate(), true);
                            }
                        });
                    } else {
                        jinLianListAdapter.setNewData(result.getData().getRows());
                    }
                    multipleStatusView.showContent();
                    smartrefreshlayout.finishRefresh();
                } else {
                    // A page number greater than getTotal() appends nothing and only ends the
                    // load-more. Otherwise rows are appended when their count is no more than
                    // getRecords().
                    if (page_number > result.getData().getTotal()) {

                        smartrefreshlayout.finishLoadMore();
                    } else {
                        if (result.getData().getRows().size() <= result.getData().getRecords()) {
                            LogUtil.e("zzzzzzzz", "刷新了");
                            jinLianListAdapter.addData(result.getData().getRows());
                            smartrefreshlayout.finishLoadMore();
                        } else {
                            smartrefreshlayout.finishLoadMore();
                        }

                    }
                }
            }
        } else {
            // Lowering page_number undoes the load-more increment, so the next attempt asks for
            // the same page again. On page 1 the number stays at 1.
            if (page_number > 1) {
                page_number--;
            }
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore(false);
            T.showShort(result.getMsg());
        }
    }

    @Override
    public void returnJinLianDetailList(JinLianDetailBean result) {

    }

    @Override
    public void returnJinLianDetailListUpdate(JinLianUpdateDetailBean result) {

    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, JinLianListActivity.class));
    }

}
