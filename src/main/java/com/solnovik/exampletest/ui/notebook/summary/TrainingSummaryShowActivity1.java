/*
 * Shows a paged list of training summary entries and lets the user pick one to send back to the
 * calling screen. initView builds a JSON request body holding page number and size and sends the
 * first load through the presenter. It also wires pull-to-refresh and load-more to resend that
 * body with a changed page_number. Each reply arrives in onTrainingDetailLoaded, which reads
 * pageNumber to decide whether to build the list, replace it or append to it. After the first
 * non-empty page, the toolbar icon switches selection mode, and a click with one item picked
 * returns it and finishes.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.sendtopic.SendTopicAdapter1;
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
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingSummaryShowActivity1 extends BaseActivity<SummaryPresenter> implements SummaryContract.View2 {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.rv_summary)
    RecyclerView rv_summary;
    @BindView(R.id.add_more)
    ImageView add_more;
    @BindView(R.id.empty_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One body shared by the first load, refresh and load-more; only page_number is rewritten
     * between requests.
     */
    private JSONObject requestParams;
    private SendTopicAdapter1 adapter;

    /**
     * The page last asked for; onTrainingDetailLoaded reads it to tell a first page (1) from a
     * later page.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Holds at most one entry, because the item click handler clears it before adding.
     */
    private List<SummaryTrainingDetailBean.DataBean> selectedItems = new ArrayList<>();
    private List<SummaryTrainingDetailBean.DataBean> dataList = new ArrayList<>();

    /**
     * A null activity is ignored; request code 34 is the one onActivityResult checks.
     */
    public static void start(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, TrainingSummaryShowActivity1.class);
            activity.startActivityForResult(intent, 34);
        }
    }

    @Override
    protected void initView() {
        initToolbar(toolbar);
        // The tag is left unset here, which the click handler reads as 0, so the first click
        // enters selection mode.
        add_more.setImageResource(R.mipmap.bianji);
        add_more.setVisibility(View.VISIBLE);
        requestParams = new JSONObject();
        try {
            requestParams.put("page_number", pageNumber);
            requestParams.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first load and refresh pass false as the last argument, and only load-more passes
        // true.
        presenter.loadTrainingDetail(ApiConstants.SUMMARY_TRAINING_DETAIL, requestParams.toString(), false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                try {
                    requestParams.put("page_number", pageNumber + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadTrainingDetail(ApiConstants.SUMMARY_TRAINING_DETAIL, requestParams.toString(), false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If this page fails, the error branch of onTrainingDetailLoaded steps pageNumber
                // back, so the next load-more asks for the same page again.
                pageNumber++;
                try {
                    requestParams.put("page_number", pageNumber + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadTrainingDetail(ApiConstants.SUMMARY_TRAINING_DETAIL, requestParams.toString(), true);
            }
        });
    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so replies come back through the View2
        // callbacks below.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_summary1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen opened from here with request code 34 that returns OK makes this screen also
        // return OK, with an empty intent.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_more:
                // The tag records which icon is showing, and an untagged icon counts as 0. So once
                // the list is shown, the first click enters selection mode, a second click with
                // nothing picked leaves it, and a click with a pick returns the result.
                if (adapter == null) {
                    break;
                }
                Integer tag = (Integer) add_more.getTag();
                //点击操作
                if ((tag == null ? 0 : tag) != R.mipmap.check_select_true) {
                    // Entering selection mode: the adapter is told to allow picking, and the tag
                    // is updated to match the new icon.
                    add_more.setImageResource(R.mipmap.check_select_true);
                    adapter.setSelectable(true);
                    add_more.setTag(R.mipmap.check_select_true);
                } else if (adapter.getSelectedCount() == 0) {
                    add_more.setImageResource(R.mipmap.bianji);
                    adapter.setSelectable(false);
                    add_more.setTag(R.mipmap.bianji);
                } else if (adapter.getSelectedCount() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("position", 4);
                    // selectedItems is created as an ArrayList, so the cast holds; the result
                    // carries the single picked item.
                    intent.putParcelableArrayListExtra("summaryList", (ArrayList<? extends Parcelable>) selectedItems);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * This screen only asks for training detail, so onTrainingDetailLoaded is the only callback
     * here with a body.
     */
    @Override
    public void onSummaryListLoaded(SummaryBean summaryBean) {

    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {

    }

    @Override
    public void onTipsDetailLoaded(SummaryTipsDetailBean summaryDetailbean) {

    }

    @Override
    public void onTestDetailLoaded(SummaryTestDetailBean summaryTestDetailBean) {

    }

    @Override
    public void onResultLoaded(BaseResult baseResult) {

    }

    /**
     * Handles one page of results. Only state 1 is treated as success; any other state shows the
     * server message and ends the pending request. An empty first page and an empty later page
     * drive the refresh layout and status view differently.
     */
    @Override
    public void onTrainingDetailLoaded(SummaryTrainingDetailBean summaryTrainingDetailBean) {
        if (summaryTrainingDetailBean.getState() == 1) {
            if (summaryTrainingDetailBean.getData().size() == 0) {
                // An empty first page means there is nothing at all, so the status view shows its
                // empty state.
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    // An empty later page keeps the shown rows and sets no-more-data, so load-more
                    // stops firing.
                    multipleStatusView.showContent();
                    smartRefreshLayout.setNoMoreData(true);
                    smartRefreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter is built once, on the first non-empty first page; later
                    // refreshes only replace its data.
                    if (adapter == null) {
                        dataList.addAll(summaryTrainingDetailBean.getData());
                        adapter = new SendTopicAdapter1(R.layout.item_training_show, dataList);
                        rv_summary.setLayoutManager(new LinearLayoutManager(this));
                        rv_summary.setAdapter(adapter);
                        adapter.setItemClickListener(new SendTopicAdapter1.OnItemClickListener() {
                            @Override
                            public void onItemClick(SummaryTrainingDetailBean.DataBean item, int position) {
                                // The state must be read before the loop below clears every
                                // selected item, this one included. Tapping selected A:
                                // wasSelected is true, A is cleared, and the list ends empty.
                                // Tapping B while A is selected: A is cleared and the list ends as
                                // [B].
                                boolean wasSelected = item.isSelected();
                                for (SummaryTrainingDetailBean.DataBean dataBean : selectedItems) {
                                    dataBean.setSelected(false);//清除对象的选中状态
                                }
                                selectedItems.clear();
                                if (wasSelected) {
                                    item.setSelected(false);//清除对象的选中状态
                                    if (selectedItems.contains(item)) {
                                        selectedItems.remove(item);
                                    }
                                } else {
                                    item.setSelected(true);
                                    selectedItems.add(item);
                                }
                                // A full refresh redraws both the row that lost its selection and
                                // the row that gained it.
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        adapter.setNewData(summaryTrainingDetailBean.getData());
                    }
                    smartRefreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    smartRefreshLayout.finishLoadMore(true);
                    // Later pages are appended after the rows already shown.
                    adapter.addData(summaryTrainingDetailBean.getData());
                }
            }
        } else {
            // The reply does not say which request failed, so both refresh and load-more are ended
            // to stop whichever spinner is running.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // Page 1 is never decremented, so pageNumber stays at 1 or above. For example, a
            // failed page 3 sets it back to 2, and the next load-more asks for 3 again.
            if (pageNumber > 1) {
                pageNumber--;
            }
            ToastUtils.show(summaryTrainingDetailBean.getMsg());
        }
    }

    @Override
    public void onTrainingLoaded(SummaryTrainingBean summaryTrainingBean) {

    }

    @Override
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }
}
