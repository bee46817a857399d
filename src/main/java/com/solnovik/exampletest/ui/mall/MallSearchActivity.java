/*
 * Shows a mall search screen with a text box and a flowing list of earlier keywords from
 * HistoryStore. Tapping search stores the trimmed text in history, opens the search list with it
 * and closes this screen. Tapping a history keyword does the same but does not store it again. The
 * history list is reloaded from HistoryStore on every resume and right after clearing, and the
 * screen uses no presenter.
 */
package com.solnovik.exampletest.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.adapter.mall.MallSearchHistoryAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.data.HistoryStore;
import com.solnovik.exampletest.ui.mall.activtity.MallSearchListActivity;
import com.solnovik.exampletest.widget.recyclerview.FlowLayoutManager;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.List;

/**
 * 商城搜索界面
 *
 */
public class MallSearchActivity extends BaseActivity {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    public static void start(Context context) {
        // A null context is ignored, so callers need no check of their own.
        if (context != null) {
            Intent intent = new Intent(context, MallSearchActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search;
    }

    @Override
    protected void initData() {
        // Only the layout manager and adapter are set up here; the keywords themselves are filled
        // in by refreshHistory.
        initHistoryList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshHistory();
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    private void initHistoryList() {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        rvHistory.setLayoutManager(layoutManager);
        MallSearchHistoryAdapter historyAdapter = new MallSearchHistoryAdapter();
        rvHistory.setAdapter(historyAdapter);

        historyAdapter.setItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(String data) {
                // A tapped keyword is not added to the history again, unlike text sent with the
                // search icon.
                MallSearchListActivity.startWithHistory(MallSearchActivity.this, data, 0);
                MallSearchActivity.this.finish();
            }

            @Override
            public void onItemLongClick(String data) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_ashbin, R.id.iv_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search:
                // getSearchText is called twice, once to store the text and once to search with
                // it; both calls return the same trimmed text because nothing changes the box in
                // between.
                HistoryStore.addMallHistory(getSearchText());
                MallSearchListActivity.startWithHistory(MallSearchActivity.this, getSearchText(), 0);
                // Finishing here removes the search screen, so leaving the list screen does not
                // come back to it.
                finish();
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.iv_ashbin:
                // After the store is cleared, the list is refreshed at once so the empty history
                // shows without waiting for onResume.
                HistoryStore.clearMallHistory();
                refreshHistory();
                break;
        }
    }

    private void refreshHistory() {
        // The cast relies on initHistoryList having set a MallSearchHistoryAdapter; if this ran
        // before that, getAdapter would return null and setKeywords would throw.
        MallSearchHistoryAdapter historyAdapter = (MallSearchHistoryAdapter) rvHistory.getAdapter();
        List<String> historyList = HistoryStore.getMallHistory();
        historyAdapter.setKeywords(historyList);
    }

    private String getSearchText() {
        // Leading and trailing spaces are trimmed, so "  cake " becomes "cake".
        return etSearch.getText().toString().trim();
    }
}
