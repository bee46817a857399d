/*
 * Lists the user's past daily check-ins. initData sets the title, disables refresh and load-more,
 * and requests the history with an empty JSON object. showHistory then shows an empty state,
 * builds the list, or toasts the server message. Tapping the child view tv_update opens
 * DailyDetailActivity for that entry, passing its serial number and using its creation time as the
 * title.
 */
package com.solnovik.exampletest.ui.dailycard.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.daily.DailyHistoryAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.ui.dailycard.DailyCardContract;
import com.solnovik.exampletest.ui.dailycard.model.DailyModel;
import com.solnovik.exampletest.ui.dailycard.presenter.DailyPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/*
 * 时光打卡历史
 * */
public class DailyHistoryCardActivity extends BaseActivity<DailyPresenter> implements DailyCardContract.DailyCardView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the empty-state layout; showEmpty is the only state this screen uses.
     */
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    /**
     * Used as the parent when inflating the empty layout so its layout params resolve; the
     * inflated view is not attached to it.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Takes no extras, since the history request needs no parameters.
     */
    public static void start(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, DailyHistoryCardActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_history;
    }

    @Override
    protected DailyPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new DailyPresenter(new DailyModel(), this);
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("打卡历史");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // An empty JSON object is the whole request; this screen sends no filter or paging values,
        // matching the disabled load-more.
        presenter.loadHistory("{}", true);
    }

    @Override
    public void showIndex(DailyIndexBean bean) {

    }

    @Override
    public void showDetail(DailyDetailBean bean) {

    }

    @Override
    public void showHistory(DailyHistoryCard card) {
        if (card.getState() == 1) {
            // State 1 with zero records is a success with nothing to show. It is kept apart from
            // failure so the user sees the empty layout rather than a toast.
            if (card.getData().size() == 0) {
                View empty = getLayoutInflater().inflate(R.layout.layout_empty, ll_root, false);
                // The empty view is registered with full-size params and its text is set before
                // the no-argument showEmpty displays it.
                multipleStatusView.showEmpty(empty, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView empty_tv = empty.findViewById(R.id.empty_view_tv);
                empty_tv.setText("暂无打卡历史");
                multipleStatusView.showEmpty();
            } else {
                // Built only when records exist; another response would replace both the adapter
                // and its header.
                BaseQuickAdapter<DailyHistoryCard.DataBean, BaseViewHolder> adapter = new DailyHistoryAdapter(R.layout.item_grow_daily, card.getData());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                View view = LayoutInflater.from(this).inflate(R.layout.daily_header, null, false);
                TextView tv_text = view.findViewById(R.id.tv_text);
                tv_text.setText("打卡历史");
                adapter.addHeaderView(view);
                // Only clicks on the child with ID tv_update are acted on; clicks on any other
                // child are ignored.
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.tv_update) {
                            // The listener captures this response's card, so the serial number and
                            // the title come from the same list the adapter was built from.
                            DailyDetailActivity.start(DailyHistoryCardActivity.this,
                                    card.getData().get(position).getSerialNumber(), card.getData().get(position).getCreateTime());
                        }
                    }
                });
            }
        } else {
            // Any state other than 1 leaves the list and the empty view untouched and only shows
            // the server message.
            ToastUtils.showLongToast(card.getMsg());
        }
    }
}
