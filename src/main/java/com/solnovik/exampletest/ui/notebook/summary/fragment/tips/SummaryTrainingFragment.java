/*
 * Shows a paged, pull-to-refresh list of training summaries and a popup for adding new summaries.
 * initView and lazyLoad each request page 1. The refresh and load-more listeners set pageNumber
 * and then call loadPage. onTrainingLoaded and showError read that same pageNumber to decide
 * whether to replace the list, append to it, or step the page back. dataList is shared with the
 * adapter created on the first non-empty page-1 result, and the item click handler reads rows from
 * it by position. Results from the detail and add screens reload page 1, switch a tab on the host
 * SummeryListActivity, or close the host with forwarded data.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.auth.CheckLogin;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.bean.summary.SummaryTestDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.activityresult.ActivityResultHelper;
import com.solnovik.exampletest.ui.notebook.summary.AddSummaryActivity;
import com.solnovik.exampletest.ui.notebook.summary.AddSummaryActivity2;
import com.solnovik.exampletest.ui.notebook.summary.SummaryTopicListActivity;
import com.solnovik.exampletest.ui.notebook.summary.SummaryTrainingDetailActivity;
import com.solnovik.exampletest.ui.notebook.summary.SummeryListActivity;
import com.solnovik.exampletest.ui.notebook.summary.TrainingSummaryShowActivity;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.fragment.training.SummaryTrainingAdapter;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SummaryTrainingFragment extends BaseFragment<SummaryPresenter> implements SummaryContract.View, View.OnClickListener {
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_add_summery)
    TextView tv_add_summery;
    /**
     * Sent as is_sorting_ in every request; no shown method assigns it, so requests carry 0.
     */
    private int sortingFlag;
    private int pageSize = 10;//当前页面条目数量
    /**
     * Raised by one before a load-more request and lowered again on failure, so a failed page 3
     * returns it to 2; the failure paths never take it below 1.
     */
    private int pageNumber = 1;//当前页码
    private SummaryTrainingAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter and the item click handler keep reading the same object.
     */
    private List<SummaryTrainingBean.DataBean> dataList = new ArrayList<>();
    /**
     * Category filter read from the arguments in initView and sent unchanged as type_.
     */
    private String type;
    /**
     * When true the add button is hidden, and the flag is passed on to the detail screen.
     */
    private boolean send;
    /**
     * Set in onAttach. The popup result callbacks use it to switch tabs.
     */
    private SummeryListActivity summeryListActivity;

    /**
     * The numeric type is stored as a string because initView reads it back with getString and
     * sends it as a string.
     */
    public static SummaryTrainingFragment newInstance(int type, String topic_tag, boolean send) {
        SummaryTrainingFragment tipsFragment = new SummaryTrainingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type + "");
        bundle.putString("topic_tag", topic_tag);
        bundle.putBoolean("send", send);
        tipsFragment.setArguments(bundle);
        return tipsFragment;
    }

    /**
     * Builds the list request for the given page, with every value as a string, and hands it to
     * the presenter. It does not change pageNumber, so callers set pageNumber first;
     * onTrainingLoaded uses it to choose between replacing and appending.
     */
    public void loadPage(int pageIndex) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_number", "" + pageIndex);
            jsonObject.put("page_size", "" + pageSize);
            jsonObject.put("is_sorting_", "" + sortingFlag);
            jsonObject.put("type_", type);
            presenter.loadTrainingList(ApiConstants.SUMMARY_TRAINING_LIST, jsonObject.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Reset so the response replaces the list instead of being appended to it.
        pageNumber=1;
        loadPage(pageNumber);
    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_summery_list;
    }

    @Override
    protected void initView(View rootView) {
        // getArguments is read without a null check, which holds when the fragment is made through
        // newInstance.
        send = getArguments().getBoolean("send");
        if (send) {
            tv_add_summery.setVisibility(View.GONE);
        }
        type = getArguments().getString("type");
        // First request for page 1, sent directly with the same fields that loadPage uses.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_size", "" + pageSize);
            jsonObject.put("page_number", "" + pageNumber);
            jsonObject.put("is_sorting_", "" + sortingFlag);
            jsonObject.put("type_", type);
            presenter.loadTrainingList(ApiConstants.SUMMARY_TRAINING_LIST, jsonObject.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh always restarts from the first page.
                pageNumber = 1;
                loadPage(1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request so the response handler sees the new page; the
                // failure handlers step it back.
                pageNumber++;
                loadPage(pageNumber);
            }
        });
    }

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

    @Override
    public void onTrainingDetailLoaded(SummaryTrainingDetailBean summaryTrainingDetailBean) {

    }

    @Override
    public void onTrainingLoaded(SummaryTrainingBean summaryTrainingBean) {
        // Only state 1 counts as success. Any other state shows the server message, leaves the
        // list unchanged, steps back a load-more page and closes both refresh indicators.
        if (summaryTrainingBean.getState() == 1) {
            // An empty page 1 means there are no items at all. An empty later page means the end
            // was reached, so further load-more is turned off.
            if (summaryTrainingBean.getData().size() == 0) {
                if (pageNumber == 1) {
                    multipleStatusView.showEmpty();
                    refreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (pageNumber == 1) {
                    // The adapter, click listener and layout manager are set up only once, on the
                    // first page-1 result that has data; later page-1 results refill the existing
                    // list.
                    if (adapter == null) {
                        dataList.addAll(summaryTrainingBean.getData());
                        adapter = new SummaryTrainingAdapter(R.layout.item_training_index, dataList);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), SummaryTrainingDetailActivity.class);
                                // position indexes dataList, which matches the adapter rows
                                // because the adapter holds this same list.
                                intent.putExtra("id_", dataList.get(position).getId_());
                                // question_essay_data_id is sent only when the row has essay data.
                                if (dataList.get(position).getQuestion_essay_data() != null) {
                                    intent.putExtra("question_essay_data_id", dataList.get(position).getQuestion_essay_data().getId_());
                                }
                                intent.putExtra("send", send);
                                intent.putExtra("modify", true);
                                new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Intent data) {
                                        // A successful detail screen reloads page 1. This request
                                        // passes true as the last argument, unlike loadPage.
                                        if (resultCode == Activity.RESULT_OK) {
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("type_", type);
                                                jsonObject.put("page_size", pageSize + "");
                                                jsonObject.put("page_number", "1");
                                                jsonObject.put("is_sorting_", sortingFlag + "");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            pageNumber = 1;
                                            presenter.loadTrainingList(ApiConstants.SUMMARY_TRAINING_LIST, jsonObject.toString(), true);
                                        } else if (resultCode == 18) {
                                            String id = data.getStringExtra("id");
                                            String content = data.getStringExtra("content1");
                                            Intent intent = new Intent();
                                            intent.putExtra("id", id);
                                            intent.putExtra("content1", content);
                                            intent.putExtra("topic_tag", "总结");
                                            intent.putExtra("type", "4");
                                            getActivity().setResult(18, intent);
                                            getActivity().finish();
                                        }
                                    }
                                });
                            }
                        });
                        rvSummeryList.setAdapter(adapter);
                        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
                    } else {
                        // Clearing and then adding keeps the same list object, so the adapter and
                        // the click handler stay in step.
                        dataList.clear();
                        dataList.addAll(summaryTrainingBean.getData());
                        adapter.setNewData(dataList);
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // Rows are appended only while the page number does not exceed the server's
                    // total. For example, with a total of 3, a response for page 4 is dropped and
                    // only the load-more indicator closes.
                    if (pageNumber <= summaryTrainingBean.getTotal()) {
                        dataList.addAll(summaryTrainingBean.getData());
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            ToastUtils.showToast(summaryTrainingBean.getMsg());
            if (pageNumber > 1) pageNumber--;
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        multipleStatusView.showError(errorMsg);
        // Roll back the page that load-more advanced, so the next scroll asks for it again.
        if (pageNumber > 1) pageNumber--;
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }


    @OnClick(R.id.tv_add_summery)
    public void onViewClicked() {
        showPopwindow();
    }

    /**
     * Kept so onClick can dismiss it before launching a screen.
     */
    private CustomPopWindow popupWindow;

    // The login/permission check for this module runs before the popup is shown
    @CheckLogin(moduleName = "01130100")
    public void showPopwindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_summery_item, null);
        TextView tv_1 = contentView.findViewById(R.id.tv_1);
        TextView tv_2 = contentView.findViewById(R.id.tv_2);
        TextView tv_3 = contentView.findViewById(R.id.tv_3);
        TextView tv_4 = contentView.findViewById(R.id.tv_4);

        // All four options share this fragment's onClick, which tells them apart by view id.
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);

        // Shown centred over the activity's content view with a dimmed background.
        popupWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the popup is not left open behind the launched screen.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Each option launches its own screen and, on RESULT_OK, switches the host to the matching
        // tab: options 1 to 4 select tabs 0 to 3.
        switch (v.getId()) {
            case R.id.tv_1:
                Intent intent1 = new Intent(getActivity(), SummaryTopicListActivity.class);
                intent1.putExtra("position", 1);
                new ActivityResultHelper(getActivity()).launchForResult(intent1, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            summeryListActivity.selectTab(0);
                        }
                    }

                });
                break;
            case R.id.tv_2:
                Intent intent2 = new Intent(getActivity(), AddSummaryActivity.class);
                intent2.putExtra("position", 2);
                new ActivityResultHelper(getActivity()).launchForResult(intent2, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            summeryListActivity.selectTab(1);
                        }
                    }

                });
                break;
            case R.id.tv_3:
                Intent intent3 = new Intent(getActivity(), AddSummaryActivity2.class);
                intent3.putExtra("position", 3);
                new ActivityResultHelper(getActivity()).launchForResult(intent3, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            summeryListActivity.selectTab(2);
                        }
                    }
                });
                break;
            case R.id.tv_4:
                Intent intent4 = new Intent(getActivity(), TrainingSummaryShowActivity.class);
                intent4.putExtra("position", 4);
                new ActivityResultHelper(getActivity()).launchForResult(intent4, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            summeryListActivity.selectTab(3);
                            // Only this option also reloads this list from page 1.
                            pageNumber = 1;
                            loadPage(1);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity.
        summeryListActivity = (SummeryListActivity) activity;
    }
}
