/*
 * Shows a paged list of exams for one of two dissertation types and opens the chosen exam's first
 * training screen. initData builds one JSON request, examObject, and keeps it for the whole
 * screen. Refresh resets page_number to 1, load-more raises it, and each sends the serialized
 * object to presenter.loadExamList. The presenter answers through showExamList. It reads the
 * shared pageNumber to tell a first page from a later one, then shows the empty state, replaces
 * the adapter data, appends a page, or reports the failure. A toolbar icon copies a fixed URI to
 * the clipboard and shows a tip dialog.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemExamAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenlunExamListActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {

    @BindView(R.id.toolbar)
    Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.copy)
    ImageView copy;

    /**
     * Read from the intent in initData: 0 selects the first examTwoType value and any other value
     * the second. It is also forwarded to X_FirstChooseActivity when an item is tapped.
     */
    private int dissertationType;
    /**
     * 1-based page index shared by the two refresh listeners and showExamList. It is changed
     * before each request so the response handler sees the page it asked for.
     */
    private int pageNumber = 1;
    /**
     * Sent as page_size and never changed, so every request asks for 10 rows.
     */
    private int pageSize = 10;
    /**
     * Stays null until the first non-empty first page arrives; later first pages reuse it through
     * setNewData.
     */
    private ItemExamAdapter adapter;
    /**
     * Request body reused by every load; after initData only page_number is rewritten.
     */
    private JSONObject examObject;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. The method always
     * returns true.
     */
    public static boolean start(Context context, int dissertationType) {
        Intent intent = new Intent(context, ShenlunExamListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dissertationType", dissertationType);
        context.startActivity(intent);
        return true;
    }

    /**
     * Besides the base toast, switches the status view to its error state with the same text, so
     * any message sent here hides the list.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        multipleStatusView.showError(msg);
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), this);
    }

    /**
     * 点击事件监听
     */
    @OnClick({R.id.copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy:
                copyLinkAndShowTip();
                break;
        }
    }

    /**
     * Stores a raw URI clip labelled "Label", then shows the tip in a dialog whose confirm and
     * cancel buttons both just dismiss it.
     */
    private void copyLinkAndShowTip() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newRawUri("Label", Uri.parse("portal.example")));
        String tip = "链接已复制，快去电脑端 写申论吧～";
        final DeleteConfirmDialog dialog = new DeleteConfirmDialog(this);
        dialog.showWithMessage(tip);
        dialog.setListener(new DeleteConfirmDialog.DeleteConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooseexam;
    }

    @Override
    protected void initData() {
        initToolbar(toolBar);
        toolbar_title.setText("选择试卷");
        Intent intent = getIntent();
        // A missing extra defaults to 0, which picks the first examTwoType below.
        dissertationType = intent.getIntExtra("dissertationType", 0);

        examObject = new JSONObject();
        try {
            if (dissertationType == 0) {
                examObject.put("examTwoType", "00000000000000000001001700070000");
            } else {
                examObject.put("examTwoType", "00000000000000000001001700080000");
            }
            examObject.put("page_number", pageNumber);//当前页
            examObject.put("page_size", pageSize);//每页显示的数量
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The first load passes true, while the refresh and load-more listeners below pass false.
        presenter.loadExamList(examObject.toString(),true);

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 before the request makes showExamList treat the reply as a first
                // page and replace the list instead of appending.
                pageNumber = 1;
                try {
                    examObject.put("page_number", pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadExamList(examObject.toString(),false);
            }
        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request. For example, after page 1 has loaded, a pull-up sets
                // 2 and showExamList then takes the append branch.
                pageNumber += 1;
                try {
                    examObject.put("page_number", pageNumber + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadExamList(examObject.toString(),false);
            }
        });
    }

    @Override
    public void showExamList(ExamListBean examListBean) {
        // State 1 is success. Any other state shows the server message and ends both refresh and
        // load-more as failed, so neither spinner stays open.
        if (examListBean.getState() == 1) {
            // The copy icon appears only after a successful response.
            copy.setVisibility(View.VISIBLE);
            // An empty first page shows the empty view. An empty later page marks no more data, so
            // the layout stops offering load-more.
            if (examListBean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    if (adapter == null) {
                        //创建adapter
                        adapter = new ItemExamAdapter(R.layout.item_choose, examListBean.getData().getRows());
                        //设置item监听
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The examId comes from the activity's adapter field at the tapped
                                // position; the callback's own adapter parameter is not used.
                                X_FirstChooseActivity.startWithType(ShenlunExamListActivity.this,dissertationType,ShenlunExamListActivity.this.adapter.getData().get(position).getExamId());
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setNewData(examListBean.getData().getRows());
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Rows are appended only while pageNumber is at most the total from the
                    // response. For example, with total 3, page 3 is added and page 4 only ends
                    // the load-more spinner.
                    if (pageNumber <= examListBean.getData().getTotal()) {
                        adapter.addData((examListBean.getData().getRows()));
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }

                }
            }
        } else {
            // Failure path: the server message is shown as a long toast.
            ToastUtils.showLongToast(examListBean.getMsg());
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    /* 以下方法无效 */
    @Override
    public void showFirstData(X_FirstBean x_firstBean) {

    }

    @Override
    public void showChooseData(X_ChooseBean x_chooseBean) {

    }

    @Override
    public void showSaveResult(SaveResult saveResult, int requestCode) {

    }

    @Override
    public void showSummaryTraining(X_SummaryTraining x_summaryTraining) {

    }

    @Override
    public void showMyAnswer(MyAnswer myAnswer) {

    }

    @Override
    public void showCollectPoints(CollectPoint collectPoint) {

    }

    @Override
    public void showSortPoint(SortPoint sortPoint) {

    }

    @Override
    public void showDepartPiece(DepartPiece departPiece) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer recommendAnswer) {

    }

    @Override
    public void showTopicList(S_TopicList s_topicList) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer dMyAnswer) {

    }
}
