/*
 * Searches the featured questions by keyword and lists the matches page by page. A search starts
 * only from the keyboard's search action. search() checks the text, stores it in keyword and asks
 * the presenter for the first page. Load-more asks for the following pages with the same keyword.
 * The presenter answers through showQuestionPage, which either replaces or extends the list and
 * decides whether load-more stays on. The other FeaturedView callbacks have empty bodies, so those
 * results change nothing on this screen.
 */
package com.solnovik.exampletest.ui.notebook.featured;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.featured.FeaturedTopicDetailAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.featured.FeaturedBean;
import com.solnovik.exampletest.bean.featured.FeaturedDetailBean;
import com.solnovik.exampletest.bean.featured.FeaturedQuestionTopicList;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.notebook.featured.contract.FeaturedContract;
import com.solnovik.exampletest.ui.notebook.featured.model.FeaturedModel;
import com.solnovik.exampletest.ui.notebook.featured.presenter.FeaturedPresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the featured question book by keyword. A tap on a result opens it with up to nine of
 * the results after it, as the book list does.
 */
public class FeaturedSearchActivity extends BaseActivity<FeaturedPresenter> implements FeaturedContract.FeaturedView {

    private EditText etSearch;
    private MultipleStatusView multipleStatusView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rvList;
    private FeaturedTopicDetailAdapter adapter;
    /**
     * Holds the last submitted search text, not the live contents of the field. Load-more reuses
     * it, so editing the box without searching again does not change the pages being fetched.
     */
    private String keyword = "";

    @Override
    protected FeaturedPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new FeaturedPresenter(new FeaturedModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_featured_search;
    }

    @Override
    protected void initData() {
        etSearch = findViewById(R.id.et_search);
        multipleStatusView = findViewById(R.id.multipleStatusView);
        refreshLayout = findViewById(R.id.refreshLayout);
        rvList = findViewById(R.id.rv_list);

        adapter = new FeaturedTopicDetailAdapter(R.layout.item_wrong_question_book);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                ArrayList<String> questionIdList = new ArrayList<>();
                // Takes the tapped result plus at most nine after it. Tapping position 3 when the
                // adapter counts 20 items gives end 13 and ids 3 to 12. With 8 items, end is 8 and
                // the ids are 3 to 7.
                int end = Math.min(adapter1.getItemCount(), position + 10);
                for (int i = position; i < end; i++) {
                    questionIdList.add(adapter.getData().get(i).getQuestionId());
                }
                // The ids reach the router in list order, with the tapped one first.
                AppRouter.openDoTopicWithAddWrong(FeaturedSearchActivity.this, questionIdList, Boolean.FALSE);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        // This screen has no pull-to-refresh, and load-more stays off until a page reports that
        // more results exist.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                presenter.searchQuestionPage(false, keyword);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search. Returning false for other
                // actions leaves them to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(etSearch, FeaturedSearchActivity.this);
                finish();
            }
        });
    }

    private void search() {
        String text = etSearch.getText().toString().trim();
        // If the text is blank after trimming, a toast appears and both keyword and the current
        // results stay unchanged.
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.showCenterToast("请输入搜索内容");
            return;
        }
        keyword = text;
        KeyboardUtils.hideSoftInput(etSearch, this);
        // true requests a fresh first page, while load-more passes false for the next one.
        presenter.searchQuestionPage(true, keyword);
    }

    @Override
    public void showQuestionPage(List<FeaturedQuestionTopicList> questionList, boolean clear, boolean hasMore, int totalCount) {
        // clear marks the page of a new search. That page replaces the adapter's rows, and later
        // pages are appended.
        if (clear) {
            if (questionList == null || questionList.size() == 0) {
                // The empty view is inflated against the list's parent only to get its layout
                // parameters; it is not attached there. The status view then shows it full size
                // with its own message.
                View emptyView = getLayoutInflater().inflate(R.layout.view_empty_common, (ViewGroup) (rvList.getParent()), false);
                ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("没有找到相关优题");
                multipleStatusView.showEmpty(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Empties the adapter so the previous search's rows do not remain in it.
                adapter.setNewData(new ArrayList<>());
            } else {
                multipleStatusView.showContent();
                adapter.setNewData(questionList);
                // A new result set always starts at the top, even if the previous one had been
                // scrolled.
                rvList.scrollToPosition(0);
            }
        } else {
            // A null page appends nothing but still ends the load-more indicator.
            if (questionList != null) {
                adapter.addData(questionList);
            }
            refreshLayout.finishLoadMore();
        }
        // Runs for both branches, so the hasMore flag of the latest page alone decides whether
        // load-more stays on.
        refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void showDetail(FeaturedDetailBean result, boolean isRefresh) {

    }

    @Override
    public void onUploadResult(BaseResult result, String mPlatform) {

    }

    @Override
    public void onSubmitResult(BaseResult result) {

    }

    @Override
    public void onTopicsLoaded() {

    }

    @Override
    public void onDeleteResult(BaseResult result) {

    }

    @Override
    public void onSendResult(BaseResult result) {

    }

    @Override
    public void onReplyResult(BaseResult result) {

    }

    @Override
    public void showFeatured(FeaturedBean result, String mHidden) {

    }
}
