/*
 * Shows a paged list of summary questions, each followed by its answer options, and lets the user
 * tick questions to pass back to the caller. Intent extra position picks between two endpoints,
 * and isEdit picks whether "done" returns the ticked questions directly or opens
 * AddSummaryActivity1 first. initData sends the first page request, and the refresh layout's
 * callbacks move pageNumber and resend the same requestParams object. onSummaryTitleLoaded then
 * flattens each question and its options into adapter rows, tagging each row with the question's
 * index in dataList. Ticking a row toggles that question in selectedList.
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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.bean.summary.SummaryTestDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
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

public class SummaryTopicListActivity extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.solnovik.exampletest.R.id.tv_share)
    TextView tv_share;


    @BindView(com.solnovik.exampletest.R.id.recycleView)
    RecyclerView recycleView;
    @BindView(com.solnovik.exampletest.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.solnovik.exampletest.R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;


    /**
     * 1-based page counter. It moves before each request and is rolled back on a failed load-more.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * One object is reused for every request; only page_number is rewritten between calls.
     */
    JSONObject requestParams;
    private SummaryTopicAdapter4 adapter;


    private boolean isEdit;
    /**
     * Read from the intent. A value of 1 selects SUMMARY_TITLE_LIST_ONE, anything else
     * SUMMARY_TITLE_LIST, and the value is echoed back in results.
     */
    private int position;
    /**
     * Holds one entry per question across all loaded pages, in load order. Rows refer into it
     * through true_position.
     */
    List<SummaryTitle.DataBean> dataList = new ArrayList<>();
    private List<SummaryTitle.DataBean> selectedList = new ArrayList<>();
    /**
     * Running question counter across pages. It becomes each row's true_position, so it must match
     * the index of the question's entry in dataList.
     */
    private int itemIndex;


    @Override
    protected void initData() {
        initToolbar(toolbar);
        position = getIntent().getIntExtra("position", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        tv_share.setText("完成");
        tv_share.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setTextColor(Color.parseColor("#3084FC"));
        // page_size stays 10 for every request; put only throws JSONException for invalid numbers,
        // so the catch is not expected to run here.
        requestParams = new JSONObject();
        try {
            requestParams.put("page_number", pageNumber);
            requestParams.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (position == 1) {
            // The first load passes true as the last argument, while refresh and load-more pass
            // false.
            presenter.loadSummaryTitle(ApiConstants.SUMMARY_TITLE_LIST_ONE, requestParams.toString(), true);
        } else {
            presenter.loadSummaryTitle(ApiConstants.SUMMARY_TITLE_LIST, requestParams.toString(), true);
        }

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request. If the response reports failure,
                // onSummaryTitleLoaded decrements it again, so the next load-more asks for the
                // same page.
                pageNumber++;
                try {
                    requestParams.put("page_number", pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (position == 1) {
                    presenter.loadSummaryTitle(ApiConstants.SUMMARY_TITLE_LIST_ONE, requestParams.toString(), false);
                } else {
                    presenter.loadSummaryTitle(ApiConstants.SUMMARY_TITLE_LIST, requestParams.toString(), false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters are reset together. dataList is cleared on a non-empty page 1, so
                // indexes restart at 0 for both.
                itemIndex = 0;
                pageNumber = 1;
                try {
                    requestParams.put("page_number", pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (position == 1) {
                    presenter.loadSummaryTitle(ApiConstants.SUMMARY_TITLE_LIST_ONE, requestParams.toString(), false);
                } else {
                    presenter.loadSummaryTitle(ApiConstants.SUMMARY_TITLE_LIST, requestParams.toString(), false);
                }

            }
        });

    }


    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }


    @Override
    protected int getLayoutId() {
        return com.solnovik.exampletest.R.layout.activity_add_summery;
    }

    @Override
    public void onSummaryListLoaded(SummaryBean summaryBean) {

    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {
        // A state of 1 is the only success case. Any other state shows the server's message and
        // ends the refresh or load-more as failed.
        if (summaryTitle.getState() == 1) {
            if (summaryTitle.getData().size() != 0) {
                if (pageNumber == 1) {
                    dataList.clear();
                }
                // Rows are built as: question first, then its options. Example: question Q0 with
                // three options and Q1 with two give rows Q0, A, B, C, Q1, A, B, with
                // true_position 0,0,0,0,1,1,1; itemIndex ends at 2, and the next page continues
                // from 2.
                List<SummaryTitle.DataBean.TpOptionsResultBean> tpOptionsResultBeans = new ArrayList<>();
                for (SummaryTitle.DataBean dataBean : summaryTitle.getData()) {
                    SummaryTitle.DataBean.TpOptionsResultBean tpOptionsResultBean1 = new SummaryTitle.DataBean.TpOptionsResultBean(dataBean.getContent_(), itemIndex, dataBean.getQuestion_choice_picture_result());
                    tpOptionsResultBean1.setTrue_position(itemIndex);
                    tpOptionsResultBeans.add(tpOptionsResultBean1);
                    if (dataBean.getTp_options_result() != null) {
                        for (int i = 0; i < dataBean.getTp_options_result().size(); i++) {
                            // Only indexes 0 to 3 get a letter tag and a true_position from this
                            // switch. A fifth option is still added, but without either.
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
                    itemIndex++;
                    dataList.add(dataBean);
                }
                multipleStatusView.showContent();
                // Page 1 builds the adapter once, or replaces its data on refresh. Later pages
                // append to it.
                if (pageNumber == 1) {
                    if (adapter == null) {
                        adapter = new SummaryTopicAdapter4(tpOptionsResultBeans);
                        adapter.setOnPictureClickListener(new SummaryTopicAdapter4.OnPictureClickListener() {
                            @Override
                            public void onItemClick( String path) {
                                Intent intent = new Intent(SummaryTopicListActivity.this, ImagesDetailActivity.class);
                                Rect frame = new Rect();
                                getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                                // frame.top of the visible display frame is taken as the status
                                // bar height.
                                int statusBarHeight = frame.top;
                                int location[] = new int[2];
                                // location is never filled from a view, so the viewer receives x =
                                // 0 and y = the status bar height.
                                location[1] +=  statusBarHeight;

                                Bundle bundle = new Bundle();
                                bundle.putString("INTENT_IMAGE_URL_TAG",path);
                                bundle.putInt("INTENT_IMAGE_X_TAG",location[0]);
                                bundle.putInt("INTENT_IMAGE_Y_TAG",location[1]);
                                intent.putExtras(bundle);
                                ImagesDetailActivity.start(SummaryTopicListActivity.this, intent);
                                // Passing 0,0 disables the window transition animation.
                                overridePendingTransition(0,0);
                            }
                        });
                        adapter.setCheckListener(new SummaryTopicAdapter4.OnCheckListener() {
                            @Override
                            public void onItemChecked(int position,int true_position) {
                                // position is the adapter row and true_position is the question's
                                // index in dataList. The whole question is selected, whichever of
                                // its rows was tapped.
                                if (tpOptionsResultBeans.get(position).isChecked()) {
                                    //已经选中
                                    tpOptionsResultBeans.get(position).setChecked(false);
                                    // The contains checks keep selectedList free of duplicates and
                                    // make a removal of an absent entry a no-op.
                                    if (selectedList.contains(dataList.get(true_position))) {
                                        selectedList.remove(dataList.get(true_position));
                                    }
                                    LogUtils.d("sssssseee","选中了"+position+"实际位置"+true_position);
                                } else {
                                    //当前没有选中,则添加list
                                    tpOptionsResultBeans.get(position).setChecked(true);
                                    LogUtils.d("sssssseeee","没有选中了"+position+"实际位置"+true_position);
                                    if (!selectedList.contains(dataList.get(true_position))) {
                                        selectedList.add(dataList.get(true_position));
                                    }
                                }
                                // Redraws every row, so all rows sharing the question reflect its
                                // new checked state.
                                adapter.notifyDataSetChanged();

                            }
                        });
                        recycleView.setLayoutManager(new LinearLayoutManager(SummaryTopicListActivity.this));
                        recycleView.setAdapter(adapter);
                    } else {
                        adapter.setNewData(tpOptionsResultBeans);
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    adapter.appendData(tpOptionsResultBeans);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                //没有数据
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            ToastUtils.show(summaryTitle.getMsg());
            if (pageNumber == 1) {
                smartRefreshLayout.finishRefresh(false);
            } else {
                pageNumber--;
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {

    }

    @Override
    public void onTestDetailLoaded(SummaryTestDetailBean summaryTestDetailBean) {

    }

    /**
     * Request code 22 must match the check in onActivityResult. A null activity is silently
     * ignored.
     */
    public static void start(Activity context, Intent intent) {

        if (context != null) {
            context.startActivityForResult(intent, 22);
        }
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
                // In edit mode the intent only carries the result: it returns position and the
                // ticked questions, and AddSummaryActivity1 is not started.
                if (isEdit) {
                    //用于编辑此时返回一个resultCode
                    Intent intent = new Intent(SummaryTopicListActivity.this, AddSummaryActivity1.class);
                    intent.putExtra("position", position);
                    // The cast holds because selectedList is created as an ArrayList.
                    intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectedList);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    //创建
                    Intent intent = new Intent(SummaryTopicListActivity.this, AddSummaryActivity1.class);
                    intent.putExtra("position", position);
                    intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectedList);
                    // In create mode the ticked questions go to AddSummaryActivity1. Only a
                    // RESULT_OK from it closes this screen with RESULT_OK and an empty intent; any
                    // other result leaves the user here.
                    new ActivityResultHelper(SummaryTopicListActivity.this).launchForResult(intent,
                            new ActivityResultHelper.ResultCallback() {
                                @Override
                                public void onResult(int resultCode, Intent data) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        Intent intent = new Intent();
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });

                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 22 with RESULT_OK closes this screen as well, and returns position to its
        // own caller.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
