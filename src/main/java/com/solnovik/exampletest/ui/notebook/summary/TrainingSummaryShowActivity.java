/*
 * Shows a paged list of training summaries in a pull-to-refresh list and lets the user pick one to
 * hand to the add-training-summary screen. initView sends the first page request through the
 * presenter. Refresh and load-more change pageNumber, then resend the same request object. Every
 * reply lands in onTrainingDetailLoaded, which builds, replaces or extends the adapter and closes
 * the refresh or load-more state. The toolbar icon toggles a selection mode whose state is kept in
 * the icon's tag, and a successful return under request code 34 ends this screen with RESULT_OK
 * for its caller.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.sendtopic.SendTopicAdapter1;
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
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingSummaryShowActivity extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.rv_summary)
    RecyclerView rv_summary;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;


    /**
     * One request object is reused for every page; only page_number is rewritten, first as a
     * number in initView and later as a string in the listeners.
     */
    private JSONObject requestParams;
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Holds at most one item, because the item click handler clears it before adding.
     */
    private List<SummaryTrainingDetailBean.DataBean> selectedItems = new ArrayList<>();
    private SendTopicAdapter1 summaryAdapter;

    /**
     * Backs the adapter built on the first successful page; later pages go through the adapter's
     * setNewData and addData.
     */
    private List<SummaryTrainingDetailBean.DataBean> dataList = new ArrayList<>();

    public static void start(Activity context) {
        if (context != null) {
            Intent intent = new Intent(context, TrainingSummaryShowActivity.class);
            // Request code 34 is the code SummeryListActivity handles by reloading its training
            // tab from page 1, and the one this class's onActivityResult passes on.
            context.startActivityForResult(intent, 34);
        }
    }

    @Override
    protected void initView() {

        initToolbar(toolbar);

        add_more.setImageResource(R.mipmap.bianji);
        add_more.setVisibility(View.VISIBLE);


        requestParams = new JSONObject();
        try {
            requestParams.put("page_number", pageNumber);
            requestParams.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadTrainingDetail(ApiConstants.SUMMARY_TRAINING_DETAIL, requestParams.toString(), false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so onTrainingDetailLoaded replaces the list rather
                // than appending.
                pageNumber = 1;
                try {
                    requestParams.put("page_number", "" + pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadTrainingDetail(ApiConstants.SUMMARY_TRAINING_DETAIL, requestParams.toString(), false);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNumber is advanced before the request so the reply handler can tell an
                // appended page from a first page; a failed reply steps it back.
                pageNumber = pageNumber + 1;
                try {
                    requestParams.put("page_number", "" + pageNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadTrainingDetail(ApiConstants.SUMMARY_TRAINING_DETAIL, requestParams.toString(), true);

            }
        });



    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle save) {
        return new SummaryPresenter(new SummaryModel(), this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_summary1;
    }


    @OnClick({R.id.add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                // Nothing happens until the first page has built the adapter.
                if (summaryAdapter == null) {
                    break;
                }
                // The tag records the current icon. It is null before the first tap and is treated
                // as 0, so the first tap enters selection mode.
                Integer tag = (Integer) add_more.getTag();
                if (Integer.valueOf(tag == null ? 0 : tag) != R.mipmap.check_select_true) {
                    add_more.setImageResource(R.mipmap.check_select_true);
                    summaryAdapter.setSelectable(true);
                    add_more.setTag(R.mipmap.check_select_true);
                } else {
                    // In selection mode a second tap leaves the mode when nothing is picked, and
                    // otherwise opens the add screen with position 4 and the picked item.
                    if (summaryAdapter.getSelectedCount() == 0) {
                        add_more.setImageResource(R.mipmap.bianji);
                        summaryAdapter.setSelectable(false);
                        add_more.setTag(R.mipmap.bianji);
                    } else if (summaryAdapter.getSelectedCount() > 0) {
                        Intent intent = new Intent(this, AddSummaryTrainingActivity.class);
                        intent.putExtra("position", 4);
                        intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectedItems);
                        AddSummaryTrainingActivity.startForResult(this, intent);

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSummaryListLoaded(SummaryBean bean) {

    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle title) {

    }


    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {

    }

    @Override
    public void onTestDetailLoaded(SummaryTestDetailBean bean) {

    }


    @Override
    public void onResultLoaded(BaseResult result) {

    }

    //显示训练本的总结
    @Override
    public void onTrainingDetailLoaded(SummaryTrainingDetailBean bean) {
        // State 1 is the success case; any other state shows the message and settles the pending
        // refresh or load-more as failed.
        if (bean.getState() == 1) {
            if (bean.getData().size() == 0) {
                // An empty first page shows the empty view, while an empty later page marks the
                // list as having no more data.
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter and click listener are created once; a later refresh on page 1
                    // swaps the data in place.
                    if (summaryAdapter == null) {
                        dataList.addAll(bean.getData());
                        summaryAdapter = new SendTopicAdapter1(R.layout.item_training_show, dataList);
                        rv_summary.setLayoutManager(new LinearLayoutManager(this));
                        rv_summary.setAdapter(summaryAdapter);
                        summaryAdapter.setItemClickListener(new SendTopicAdapter1.OnItemClickListener() {
                            @Override
                            public void onItemClick(SummaryTrainingDetailBean.DataBean bean, int position) {

                                // Selection is single and toggled: every previously picked item is
                                // cleared first, then the tapped item is picked only if it was not
                                // picked before. Example: with A picked, tapping B leaves only B
                                // picked; tapping B again leaves nothing picked.
                                boolean wasSelected = bean.isSelected();
                                for (SummaryTrainingDetailBean.DataBean data : selectedItems) {

                                    data.setSelected(false);

                                }
                                selectedItems.clear();
                                if (wasSelected) {
                                    bean.setSelected(false);
                                    // After the clear this list is empty, so the check only guards
                                    // the remove.
                                    if (selectedItems.contains(bean)) selectedItems.remove(bean);

                                } else {
                                    bean.setSelected(true);
                                    selectedItems.add(bean);
                                }
                                // A full redraw is needed because the previously picked row,
                                // wherever it is, must lose its mark too.
                                summaryAdapter.notifyDataSetChanged();


                            }
                        });


                    } else {

                        summaryAdapter.setNewData(bean.getData());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.finishLoadMore(true);
                    summaryAdapter.addData(bean.getData());
                }

            }

        } else {
            ToastUtils.show(bean.getMsg());
            if (pageNumber > 1) {
                // Rolling back keeps the next load-more on the page that failed. For example, a
                // failed page 3 resets pageNumber to 2, so the next pull requests 3 again.
                pageNumber -= 1;
                smartRefreshLayout.finishLoadMore(false);
            } else {
                smartRefreshLayout.finishRefresh(false);
            }
        }
    }

    @Override
    public void onTrainingLoaded(SummaryTrainingBean trainingBean) {

    }

    @Override
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful result under code 34 finishes this screen with RESULT_OK and an empty
        // intent, passing the success to whoever started it.
        if (requestCode == 34 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
