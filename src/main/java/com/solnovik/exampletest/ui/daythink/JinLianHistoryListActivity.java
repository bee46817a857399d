/*
 * Shows a paged list of entries with pull-to-refresh and load-more, and opens the detail screen
 * for a tapped entry. initData sends the first page request. Each refresh or load-more builds a
 * JSON body with page_number and page_size and calls presenter.loadList, and every response comes
 * back through showList. pageNumber is shared state: refresh sets it to 1, and load-more raises it
 * before the request. showList reads it to choose between replacing and appending rows, and lowers
 * it again when a request fails. The other View2 callbacks are left empty here.
 */
package com.solnovik.exampletest.ui.daythink;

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
import com.solnovik.exampletest.adapter.daythink.JinLianListAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.daythink.JinLianDetailBean;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.bean.daythink.JinLianUpdateDetailBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.daythink.contract.JinLianContract;
import com.solnovik.exampletest.ui.daythink.model.JinLianModel;
import com.solnovik.exampletest.ui.daythink.presenter.JinLianPresenter;
import com.solnovik.exampletest.utils.DateUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JinLianHistoryListActivity extends BaseActivity<JinLianPresenter> implements JinLianContract.View2 {



    @BindView(com.solnovik.exampletest.R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    @BindView(com.solnovik.exampletest.R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(com.solnovik.exampletest.R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private JinLianListAdapter adapter;

    /**
     * Page being requested or last loaded, starting at 1; showList reads it to tell a first page
     * from a later one.
     */
    private int pageNumber = 1;
    /**
     * Sent as page_size with every request, so each page asks for up to 10 rows.
     */
    private int pageSize = 10;


    public static void start(Context context) {
        Intent intent = new Intent(context, JinLianHistoryListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles every page response. State 1 means success; any other state ends the refresh or
     * load-more, restores the page number and shows the server message.
     */
    @Override
    public void showList(JinLianList jinLianList) {
        if (jinLianList.getState() == 1) {
            // An empty first page shows the empty state. An empty later page marks the footer as
            // having no more data, which stops further load-more.
            if (jinLianList.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    multipleStatusView.showEmpty();
                smartrefreshlayout.finishRefresh();
                } else {
                    multipleStatusView.showContent();
                    smartrefreshlayout.setNoMoreData(true);
                    smartrefreshlayout.finishLoadMore(true);

                }
                return;
            }

            // Rows whose formatted release date equals today's date followed by 08:00:00 are
            // dropped before display. Removal goes through the iterator so the list can be changed
            // while it is being walked.
            Iterator<JinLianList.DataBean.RowsBean> it = jinLianList.getData().getRows().iterator();

            while (it.hasNext()) {//遍历
                JinLianList.DataBean.RowsBean s = it.next();
                if (DateUtils.formatDateTime(s.getReleaseDate()).equals(DateUtils.formatNow("yyyy-MM-dd") + " 08:00:00")) {

                    it.remove();//使用迭代器的删除方法删除

                }
            }
            if (pageNumber == 1) {
                // The adapter, layout manager and click listener are set up on the first
                // successful first page only; a later refresh just swaps in the new rows.
                if (adapter == null) {
                    adapter = new JinLianListAdapter(com.solnovik.exampletest.R.layout.item_jinlian, jinLianList.getData().getRows());
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    adapter.setThinkCommentClickListener(new JinLianListAdapter.ThinkCommentClickListener() {
                        @Override
                        public void onThinkCommentClick(View v, JinLianList.DataBean.RowsBean item) {
                            JinLianDetailActivity.start(JinLianHistoryListActivity.this, item.getReleaseDate(),true);
                        }
                    });
                } else {
                    adapter.setNewData(jinLianList.getData().getRows());
                }

                multipleStatusView.showContent();
                smartrefreshlayout.finishRefresh();

            } else {

                // A page counter above getTotal() ends the load-more without adding rows.
                // Otherwise rows are appended only when their count is at most getRecords().
                if (pageNumber > jinLianList.getData().getTotal()) {
                    smartrefreshlayout.finishLoadMore();
                } else {

                    if (jinLianList.getData().getRows().size() <= jinLianList.getData().getRecords()) {
                        adapter.addData(jinLianList.getData().getRows());
                        smartrefreshlayout.finishLoadMore();

                    } else {
                        smartrefreshlayout.finishLoadMore();

                    }


                }
            }
        } else {
            // Rolling the counter back makes the next load-more ask for the same page again. For
            // example, a failed request for page 3 leaves pageNumber at 2, so the next load-more
            // sends 3 again. Page 1 is never lowered.
            if (pageNumber > 1) {
                pageNumber--;
            }
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore(false);
            ToastUtils.showLongToast(jinLianList.getMsg());
        }
    }


    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_jinlianlist;
    }

    @Override
    protected JinLianPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new JinLianPresenter(new JinLianModel(), this);
    }


    @Override
    protected void initData() {


        initToolbar(toolbar);
        toolbar_title.setText("历史话题");


        JSONObject jsonObject = new JSONObject();
        try {
            // The first request always asks for page 1 and passes true, where refresh and
            // load-more pass false.
            jsonObject.put("page_number", 1 + "");
            jsonObject.put("page_size", pageSize + "");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        presenter.loadList(ApiConstants.JINLIAN_LIST, jsonObject.toString(), true);

        // Auto load-more starts loading as the list nears its end; the over-scroll bounce is
        // turned off.
        smartrefreshlayout.setEnableAutoLoadMore(true);
        smartrefreshlayout.setEnableOverScrollBounce(false);

        smartrefreshlayout.setEnableScrollContentWhenLoaded(true);
        smartrefreshlayout.autoLoadMore();
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, so showList will replace the adapter's rows
                // instead of appending.
                pageNumber = 1;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("page_number", pageNumber + "");
                    jsonObject.put("page_size", pageSize + "");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                presenter.loadList(ApiConstants.JINLIAN_LIST, jsonObject.toString(), false);

            }
        });

        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before a first page has built the adapter there is nothing to append to, so the
                // load-more ends at once and pageNumber stays unchanged.
                if (adapter == null) {
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                // Raised before the request so that showList sees the page being loaded; a failed
                // response lowers it again.
                pageNumber++;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("page_number", pageNumber + "");
                    jsonObject.put("page_size", pageSize + "");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                presenter.loadList(ApiConstants.JINLIAN_LIST, jsonObject.toString(), false);
            }
        });

    }

    @Override
    public void onSubmitted(BaseResult result) {

    }

    @Override
    public void showDetail(JinLianDetailBean detailBean) {

    }

    @Override
    public void showLikeResult(BaseResult result, boolean like, int commentId) {

    }

    @Override
    public void onSaved(BaseResult result) {

    }

    @Override
    public void showUpdatedDetail(JinLianUpdateDetailBean detailBean) {

    }
}
