/*
 * Shows test papers for one area as a paged, pull-to-refresh list, for either the xingce or the
 * shenlun variant picked by an intent extra. initData sets the title and the PC-write button for
 * that variant, wires the adapter and listeners, and requests the first page. Refresh and
 * load-more both go through loadTestPapers, and the presenter answers through showTestPapers.
 * Tapping a paper opens the xingce training entry or the shenlun material list, depending on
 * pageType.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.postparam.TestPaperParam;
import com.solnovik.exampletest.bean.xingce.alltrue.TestPaperBean;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.dialog.TipDialog;
import com.solnovik.exampletest.ui.solvingtraining.topic.contract.TestPaperContract;
import com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.activity.MaterialListActivityUpdate;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter.TestPaperAdapter;
import com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.presenter.TestPaperPresenter;
import com.solnovik.exampletest.utils.ClipboardUtils;
import com.solnovik.lib_common.widget.CustomTitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProvinceTestPaperActivity extends BaseActivity<TestPaperPresenter> implements TestPaperContract.TestPaperView {
    @BindView(R.id.ctl_title)
    CustomTitleLayout titleLayout;
    @BindView(R.id.rv_testpapers)
    RecyclerView rvTestpapers;
    @BindView(R.id.iv_pcwrite)
    ImageView ivPcWrite;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    private TestPaperAdapter testPaperAdapter;
    /**
     * Starts at 1 and is replaced by the actualType extra. Values other than 1 and 2 leave the
     * title unset and send no exam type filters.
     */
    private int pageType = 1; // 1：行测，2：申论

    //地区ID
    String areaId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_province_testpaper;
    }

    @Override
    protected TestPaperPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new TestPaperPresenter(this);
    }


    /**
     * Builds the filter for the current variant and area, then hands it to the presenter along
     * with the isRefresh flag.
     */
    private void loadTestPapers(boolean isRefresh) {
        TestPaperParam param = new TestPaperParam();
        param.setAreaId(areaId);
        if (pageType == 1) {
            // Each variant sends its own fixed pair of exam type ids.
            param.setExamOneType("00000000000000000001001600050000");
            param.setExamTwoType("00000000000000000001001700030000");
        } else if (pageType == 2) {
            param.setExamOneType("00000000000000000001001600060000");
            param.setExamTwoType("00000000000000000001001700090000");
        }
        presenter.loadPapers(param, isRefresh);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so it stays valid after load-more
        // appends.
        TestPaperBean testPaper = testPaperAdapter.getData().get(position);
        if (testPaper != null) {
            if (pageType == 1) {
                // Every xingce paper opens the training entry with the same fixed arguments after
                // its id.
                AppRouter.openCxeBasisTrainingSplash(context, testPaper.getId(), "", "2", false, true);
            } else {
                // Any pageType other than 1 takes this branch.
                MaterialListActivityUpdate.start(context, testPaper.getId(), testPaper.getTitle(), testPaper.getYear());
            }
        }
    }


    private void copyLinkAndShowTip(View view) {
        // Copies a fixed text to the clipboard and shows a tip that can't be cancelled and must be
        // dismissed with its button.
        ClipboardUtils.copy(context, "web.example");
        new TipDialog.Builder(context)
                .setCancelable(false)
                .setMessage("链接已复制，快去电脑端\n写申论吧～")
                .setPositiveText("好的")
                .build()
                .show();
    }

    @Override
    public void showTestPapers(List<TestPaperBean> testPapers, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
            // A refresh that returns no papers turns off both refresh and load-more and shows the
            // empty state.
            if (testPapers.size() == 0) {
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(false);
                multipleStatusView.showEmpty();
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setEnableRefresh(true);
                multipleStatusView.showContent();
                // setNewData replaces the list, so a refresh drops pages that were loaded earlier.
                testPaperAdapter.setNewData(testPapers);
            }
        } else {
            smartRefreshLayout.finishLoadMore();
            // Load-more results are appended; an empty page adds nothing.
            testPaperAdapter.addData(testPapers);
        }

        // This runs after both branches, so hasMore being true turns load-more back on even after
        // an empty refresh turned it off.
        if (hasMore) {
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.setNoMoreData(false);
        } else {
            smartRefreshLayout.setNoMoreData(true);
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    protected void initData() {
        // pageType is passed as the fallback, so 1 is kept when the extra is absent.
        pageType = getIntent().getIntExtra("actualType", pageType);
        areaId = getIntent().getStringExtra("areaId");
        if (pageType == 1) {
            titleLayout.setTitle("行测训练");
            ivPcWrite.setVisibility(View.GONE);
        } else if (pageType == 2) {
            titleLayout.setTitle("申论训练");
            ivPcWrite.setVisibility(View.VISIBLE);
        }
        testPaperAdapter = new TestPaperAdapter();
        rvTestpapers.setLayoutManager(new LinearLayoutManager(context));
        rvTestpapers.setAdapter(testPaperAdapter);
        testPaperAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        ivPcWrite.setOnClickListener((view) -> copyLinkAndShowTip(view));

        // The first page is requested directly, before the refresh and load-more listeners are
        // attached.
        loadTestPapers(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadTestPapers(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadTestPapers(false);
            }
        });
    }

}
