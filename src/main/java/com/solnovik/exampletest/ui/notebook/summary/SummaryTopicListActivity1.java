/*
 * Shows a paged, pull-to-refresh list of summary titles fetched through SummaryPresenter, and lets
 * the user tick titles to hand back to the screen that opened it. initData sends the first request
 * and installs refresh and load-more handlers that set pageNumber before each request.
 * onSummaryTitleLoaded receives every page, flattens each title and its options into one adapter
 * list, and decides whether to reset, append or show the empty state. itemIndex, dataList and the
 * true_position stored in each row must stay in step, because a checkbox tap uses true_position to
 * find the title in dataList. Tapping the done text returns the ticked titles through setResult
 * and finishes.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.adapter.summary.SummaryTopicAdapter4;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.bean.summary.SummaryTestDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.ui.training.basis_subject.option.ImagesDetailActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryTopicListActivity1 extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.solnovik.exampletest.R.id.recycleView)
    RecyclerView recycleView;
    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;
    @BindView(com.solnovik.exampletest.R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Running count of titles received since the last refresh; each title's rows get this value as
     * true_position, so it doubles as that title's index in dataList.
     */
    private int itemIndex;
    /**
     * One JSON body reused for every request; only page_number changes after initData fills it,
     * and page_size stays at pageSize.
     */
    JSONObject requestParams;
    private int pageNumber = 1;
    private int pageSize = 10;
    @BindView(com.solnovik.exampletest.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Read from the "position" extra; 1 selects TOPIC_LIST_FIRST_TYPE and any other value selects
     * TOPIC_LIST_OTHER_TYPE, and it is echoed back in the result intent.
     */
    private int sourceType;
    /**
     * Titles in arrival order since the last refresh; the check listener indexes it with
     * true_position.
     */
    List<SummaryTitle.DataBean> dataList = new ArrayList<>();
    /**
     * Titles the user has ticked, with no duplicates; returned as the "summaryList" extra when the
     * done text is tapped.
     */
    private List<SummaryTitle.DataBean> selectedList = new ArrayList<>();
    /**
     * From the "isEdit" extra; it only changes how the result intent is built in onViewClicked.
     */
    private boolean isEdit;

    /**
     * Handles one page of titles. Only state 1 is treated as data; any other state shows msg and
     * ends the pending refresh or load-more.
     */
    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {
        if (summaryTitle.getState() == 1) {
            if (summaryTitle.getData().size() == 0) {
                // An empty first page means there is nothing at all, so the refresh is ended and
                // the empty view shown.
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    // An empty later page marks the end of the list, so load-more is switched off
                    // for the refresh layout.
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                if (pageNumber == 1) {
                    // Page 1 replaces earlier titles, which is what keeps dataList indexes
                    // matching itemIndex after onRefresh resets it to 0.
                    dataList.clear();
                }
                // Rows for this page only: each title adds one row for its own text and picture,
                // then one row per option.
                List<SummaryTitle.DataBean.TpOptionsResultBean> tpOptionsResultBeans = new ArrayList<>();
                for (SummaryTitle.DataBean dataBean : summaryTitle.getData()) {
                    SummaryTitle.DataBean.TpOptionsResultBean tpOptionsResultBean = new SummaryTitle.DataBean.TpOptionsResultBean(dataBean.getContent_(), itemIndex, dataBean.getQuestion_choice_picture_result());
                    tpOptionsResultBean.setTrue_position(itemIndex);
                    tpOptionsResultBeans.add(tpOptionsResultBean);
                    if (dataBean.getTp_options_result() != null) {
                        for (int i = 0; i < dataBean.getTp_options_result().size(); i++) {
                            // Options at index 0 to 3 get tags A to D and the title's
                            // true_position; options at index 4 or later get neither but are still
                            // appended.
                            switch (i) {
                                case 0:
                                    dataBean.getTp_options_result().get(i).setTag("A");
                                    dataBean.getTp_options_result().get(i).setTrue_position(itemIndex);
                                    break;
                                case 1:
                                    dataBean.getTp_options_result().get(i).setTag("B");
                                    dataBean.getTp_options_result().get(i).setTrue_position(itemIndex);
                                    break;
                                case 2:
                                    dataBean.getTp_options_result().get(i).setTag("C");
                                    dataBean.getTp_options_result().get(i).setTrue_position(itemIndex);
                                    break;
                                case 3:
                                    dataBean.getTp_options_result().get(i).setTag("D");
                                    dataBean.getTp_options_result().get(i).setTrue_position(itemIndex);
                                    break;
                            }
                        }
                        tpOptionsResultBeans.addAll(dataBean.getTp_options_result());
                    }
                    // Advanced after the title's rows are built and before it is added to
                    // dataList, so with itemIndex 5 the title lands at dataList index 5 and all
                    // its rows carry 5.
                    itemIndex++;
                    dataList.add(dataBean);

                }
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter, its listeners and the layout manager are set up once, on the
                    // first successful first page; later first pages go through setNewData.
                    if (adapter == null) {
                        adapter = new SummaryTopicAdapter4(tpOptionsResultBeans);
                        adapter.setOnPictureClickListener(new SummaryTopicAdapter4.OnPictureClickListener() {
                            @Override
                            public void onItemClick(String url) {
                                Intent transIntent = new Intent(SummaryTopicListActivity1.this, ImagesDetailActivity.class);
                                Rect frame = new Rect();
                                // The visible display frame's top gives the status bar height;
                                // location is not filled from a view, so X is passed as 0 and Y
                                // equals that height.
                                getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                                int statusBarHeight = frame.top;
                                int[] location = new int[2];
                                location[1] += statusBarHeight;
                                Bundle bundle = new Bundle();
                                bundle.putString("INTENT_IMAGE_URL_TAG", url);
                                bundle.putInt("INTENT_IMAGE_X_TAG", location[0]);
                                bundle.putInt("INTENT_IMAGE_Y_TAG", location[1]);
                                transIntent.putExtras(bundle);
                                ImagesDetailActivity.start(SummaryTopicListActivity1.this, transIntent);
                                overridePendingTransition(0, 0);
                            }
                        });
                        adapter.setCheckListener(new SummaryTopicAdapter4.OnCheckListener() {
                            @Override
                            public void onItemChecked(int position, int true_position) {
                                // A tap toggles the row's checked flag and adds or removes the
                                // owning title, found through true_position, with contains checks
                                // preventing duplicates.
                                if (tpOptionsResultBeans.get(position).isChecked()) {
                                    tpOptionsResultBeans.get(position).setChecked(false);
                                    if (selectedList.contains(dataList.get(true_position))) {
                                        selectedList.remove(dataList.get(true_position));
                                    }
                                    LogUtils.debug("sssssseee", "选中了" + position + "实际位置" + true_position);
                                } else {
                                    tpOptionsResultBeans.get(position).setChecked(true);
                                    LogUtils.debug("sssssseeee", "没有选中了" + position + "实际位置" + true_position);
                                    if (!selectedList.contains(dataList.get(true_position))) {
                                        selectedList.add(dataList.get(true_position));
                                    }
                                }
                                // Redraws the whole list so the toggled row shows its new state.
                                adapter.notifyDataSetChanged();
                            }
                        });
                        recycleView.setLayoutManager(new LinearLayoutManager(SummaryTopicListActivity1.this));
                        recycleView.setAdapter(adapter);
                    } else {
                        adapter.setNewData(tpOptionsResultBeans);
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    // Later pages are appended to the adapter's rows rather than replacing them.
                    adapter.appendData(tpOptionsResultBeans);
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            ToastUtils.show(summaryTitle.getMsg());
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // The load-more handler already advanced pageNumber, so stepping it back makes the
            // next load-more ask for the same page again; page 1 is left as is.
            if (pageNumber > 1) {
                pageNumber--;
            }
        }
    }

    /**
     * Null until the first page of data arrives; load-more relies on it already existing by then.
     */
    private SummaryTopicAdapter4 adapter;

    /**
     * Starts the given intent with request code 22, the same code onActivityResult checks; a null
     * context does nothing.
     */
    public static void startForResult(Activity context, Intent intent) {
        if (context != null) {
            context.startActivityForResult(intent, 22);
        }
    }

    @Override
    protected void initData() {
        initToolbar(toolbar);
        // Both extras fall back to defaults (0 and false), so a bare intent uses the "other" list
        // type in non-edit mode.
        sourceType = getIntent().getIntExtra("position", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        tv_share.setText("完成");
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextColor(Color.parseColor("#3084FC"));
        requestParams = new JSONObject();
        try {
            requestParams.put("page_number", pageNumber);
            requestParams.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The initial request passes true as the third argument, while refresh and load-more pass
        // false.
        if (sourceType == 1) {
            presenter.loadSummaryTitle(ApiConstants.TOPIC_LIST_FIRST_TYPE, requestParams.toString(), true);
        } else {
            presenter.loadSummaryTitle(ApiConstants.TOPIC_LIST_OTHER_TYPE, requestParams.toString(), true);
        }

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上来加载更多
                //加载更多
                pageNumber++;
                // pageNumber has already been incremented; if this page fails,
                // onSummaryTitleLoaded steps it back.
                try {
                    requestParams.put("page_number", pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (sourceType == 1) {
                    presenter.loadSummaryTitle(ApiConstants.TOPIC_LIST_FIRST_TYPE, requestParams.toString(), false);
                } else {
                    presenter.loadSummaryTitle(ApiConstants.TOPIC_LIST_OTHER_TYPE, requestParams.toString(), false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts the true_position numbering at 0 to match dataList, which is cleared
                // when page 1 arrives.
                itemIndex = 0;
                //重新刷新
                pageNumber = 1;
                try {
                    requestParams.put("page_number", pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (sourceType == 1) {
                    presenter.loadSummaryTitle(ApiConstants.TOPIC_LIST_FIRST_TYPE, requestParams.toString(), false);
                } else {
                    presenter.loadSummaryTitle(ApiConstants.TOPIC_LIST_OTHER_TYPE, requestParams.toString(), false);
                }
            }
        });
    }

    /**
     * The contract's other callbacks are left empty because this screen only requests titles.
     */
    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {

    }

    @Override
    public void onSummaryListLoaded(SummaryBean summaryDetailbean) {
    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle bundle) {
        // Builds the presenter with a new SummaryModel and this activity as its view, so results
        // come back through the onXxxLoaded callbacks.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_add_summery;
    }

    @Override
    public void onTestDetailLoaded(SummaryTestDetailBean summaryTestDetailBean) {

    }

    @Override
    public void onResultLoaded(BaseResult baseResult) {

    }

    @Override
    public void onTrainingDetailLoaded(SummaryTrainingDetailBean summaryTrainingDetailBean) {
    }

    @Override
    public void onTrainingLoaded(SummaryTrainingBean summaryTrainingBean) {

    }

    @Override
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }

    @OnClick({com.solnovik.exampletest.R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solnovik.exampletest.R.id.tv_share:
                // Both branches return RESULT_OK with the same two extras; in edit mode the intent
                // names AddSummaryActivity1 but is only used as the result, not started.
                if (isEdit) {
                    Intent intent = new Intent(this, AddSummaryActivity1.class);
                    intent.putExtra("position", sourceType);
                    // selectedList is created as an ArrayList, so this cast holds as long as the
                    // field is not reassigned.
                    intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectedList);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("position", sourceType);
                    intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectedList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 22 returns OK, this screen also finishes with
        // RESULT_OK and an empty intent, passing the outcome up to its own caller.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
