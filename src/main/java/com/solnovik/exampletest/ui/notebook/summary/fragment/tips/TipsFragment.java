/*
 * Shows a paged list of one type of summary and offers a menu for adding new ones. Page requests
 * go through the presenter, and the response comes back to onSummaryListLoaded. That method
 * flattens each summary into adapter rows, then replaces the list on page 1 or appends to it on
 * later pages. pageNumber is shared state: the refresh and load-more listeners and the result
 * callbacks change it, and the response handler reads it to choose between replacing and
 * appending. Taps on rows and popup items open other activities through ActivityResultHelper and
 * react to their result codes, partly by driving tabs on the host SummeryListActivity.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.solnovik.exampletest.ui.notebook.summary.StudySummaryShowActivity33;
import com.solnovik.exampletest.ui.notebook.summary.SummaryTopicListActivity;
import com.solnovik.exampletest.ui.notebook.summary.SummeryListActivity;
import com.solnovik.exampletest.ui.notebook.summary.TrainingSummaryShowActivity;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;
import com.solnovik.exampletest.ui.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.LogUtils;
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

/**
 * Acts both as the presenter's View2 callback target and as the click listener shared by the four
 * popup items.
 */
public class TipsFragment extends BaseFragment<SummaryPresenter> implements SummaryContract.View2, View.OnClickListener {
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    @BindView(R.id.tv_add_summery)
    TextView tv_add_summery;
    /**
     * Number of rows requested per page; sent as a string in every request.
     */
    private int pageSize = 10;
    /**
     * One-based page index of the last request, which onSummaryListLoaded reads to decide whether
     * to replace or append rows.
     */
    private int pageNumber = 1;
    /**
     * Sent as is_sorting_; nothing in this class assigns it, so every request sends "0".
     */
    private int sortingFlag;
    /**
     * Stays null until the first non-empty page-1 response, which creates it; later page-1
     * responses reuse it.
     */
    private SummaryListAdapter2 adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Keeps the most recently shown popup so onClick can dismiss it before acting on the chosen
     * item.
     */
    private CustomPopWindow popupWindow;
    /**
     * Backing list handed to the adapter on creation; page-1 reloads clear and refill this same
     * instance before passing it back to the adapter.
     */
    private List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> optionResultList = new ArrayList<>();
    private String summaryType;
    /**
     * Set in onAttach by casting the host, then used by popup results to switch the host's tabs.
     */
    private SummeryListActivity listActivity;
    /**
     * Read from the arguments; besides hiding the add button, it is forwarded as an extra to every
     * edit or show screen opened from a row.
     */
    private boolean send;

    /**
     * position is stored as a string under "type", so summaryType is compared with "1" to "3" as
     * strings elsewhere. A true send hides the add button.
     */
    public static TipsFragment newInstance(int position, String topic_tag, boolean send) {
        TipsFragment fragment = new TipsFragment();
        Bundle args = new Bundle();
        args.putString("type", position + "");
        args.putString("topic_tag", topic_tag);
        args.putBoolean("send", send);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_summery_list;
    }

    @Override
    protected void initView(View rootView) {
        // Depends on the arguments that newInstance sets; a fragment created any other way has no
        // arguments bundle here.
        send = getArguments().getBoolean("send");
        if (send) {
            tv_add_summery.setVisibility(View.GONE);
        }
        summaryType = getArguments().getString("type");
        // Requests page 1 at view setup with the same fields as loadSummaryList. lazyLoad also
        // resets to page 1 and requests again.
        try {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("page_size", pageSize + "");
            jsonObject2.put("page_number", pageNumber + "");
            jsonObject2.put("is_sorting_", sortingFlag + "");
            jsonObject2.put("type_", summaryType);
            presenter.loadSummary(ApiConstants.SUMMARY_LIST, jsonObject2.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Pull-to-refresh restarts at page 1 so the response replaces every row instead of
        // appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                loadSummaryList();//改变数据的方法
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; a failed response decrements it again, so the
                // next load-more retries the same page.
                pageNumber++;
                loadSummaryList();//上拉加载更多的方法
            }
        });
    }

    @Override
    protected SummaryPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Passing this as the view makes the presenter deliver responses to the View2 callbacks
        // below.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @OnClick({R.id.tv_add_summery})
    public void onViewClicked() {
        showPopwindow();
    }

    @CheckLogin(moduleName = "01130100")
    public void showPopwindow() {
        // Inflated with a null parent, so the popup takes the WRAP_CONTENT size set on the
        // builder.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_summery_item, null);
        //2.控件引用
        TextView tv_1 = popupView.findViewById(R.id.tv_1);
        TextView tv_2 = popupView.findViewById(R.id.tv_2);
        TextView tv_3 = popupView.findViewById(R.id.tv_3);
        TextView tv_4 = popupView.findViewById(R.id.tv_4);
        //3.设置控件事件
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);

        // Shown centered over the activity's content view with the background dimmed to alpha 0.7;
        // it is focusable and touchable outside.
        popupWindow = new CustomPopWindow.Builder(getActivity())
                .setView(popupView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onSummaryTitleLoaded(SummaryTitle summaryTitle) {

    }

    @Override
    public void onSummaryListLoaded(SummaryBean summaryBean) {
        // A state of 1 counts as success; any other state shows the server message and undoes the
        // paging step.
        if (summaryBean.getState() == 1) {
            // An empty page 1 switches to the empty view. An empty later page keeps the content
            // and marks the layout as having no more data, so load-more stops.
            if (summaryBean.getData().size() == 0) {
                if (pageNumber == 1) {
                    // Returns without touching any view when the bound refresh layout is null.
                    if (refreshLayout == null) {
                        return;
                    }
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                // Flattens each summary into typed rows. For example, a summary with one question
                // of three options yields five rows: a "zzz" header with the question title, three
                // "2" rows tagged A to C, and a closing "3" row with the summary title.
                List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> optionResultBeanList = new ArrayList<>();
                // Counts summaries within this response only, so it restarts at 0 on every page,
                // including appended ones.
                int current_position = 0;
                for (SummaryBean.DataBean dataBean : summaryBean.getData()) {
                    if (dataBean.getQuestion_choice_data() != null && dataBean.getQuestion_choice_data().size() > 0) {
                        for (SummaryBean.DataBean.QuestionChoiceDataBean questionChoiceDataBean : dataBean.getQuestion_choice_data()) {
                            // The header row carries the question title together with the parent
                            // summary's content, id, create time and remind value, so a tap can be
                            // resolved to the summary.
                            SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean tpOptionsResultBean = new SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean("zzz", questionChoiceDataBean.getTitle_(), dataBean.getContent_(), current_position, dataBean.getId_(), dataBean.getCreate_time_(), dataBean.getTp_remind_());
                            optionResultBeanList.add(tpOptionsResultBean);
                            for (int i = 0; i < questionChoiceDataBean.getOption_result_().size(); i++) {
                                SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean tpOptionsResultBean1 = new SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean("2");
                                // Only the first four options get a tag, topic id and content. A
                                // fifth option is still added, but only with the "2" type set by
                                // the constructor.
                                switch (i) {
                                    case 0:
                                        tpOptionsResultBean1.setTag("A");
                                        tpOptionsResultBean1.setTopic_id(dataBean.getId_());
                                        tpOptionsResultBean1.setContent_(questionChoiceDataBean.getOption_result_().get(i).getContent_());
                                        break;
                                    case 1:
                                        tpOptionsResultBean1.setTag("B");
                                        tpOptionsResultBean1.setTopic_id(dataBean.getId_());
                                        tpOptionsResultBean1.setContent_(questionChoiceDataBean.getOption_result_().get(i).getContent_());
                                        break;
                                    case 2:
                                        tpOptionsResultBean1.setTag("C");
                                        tpOptionsResultBean1.setTopic_id(dataBean.getId_());
                                        tpOptionsResultBean1.setContent_(questionChoiceDataBean.getOption_result_().get(i).getContent_());
                                        break;
                                    case 3:
                                        tpOptionsResultBean1.setTag("D");
                                        tpOptionsResultBean1.setTopic_id(dataBean.getId_());
                                        tpOptionsResultBean1.setContent_(questionChoiceDataBean.getOption_result_().get(i).getContent_());
                                        break;
                                }
                                optionResultBeanList.add(tpOptionsResultBean1);
                            }
                        }
                    }
                    // Every summary ends with one "3" row, even when it has no questions; in that
                    // case it is the summary's only row.
                    SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean tpOptionsResultBean = new SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean("3", dataBean.getTitle_(), dataBean.getContent_(), current_position, dataBean.getId_(), dataBean.getCreate_time_(), dataBean.getTp_remind_());
                    optionResultBeanList.add(tpOptionsResultBean);
                    current_position++;
                }
                multipleStatusView.showContent();
                // On page 1 the adapter is created the first time, and its data is replaced on
                // later reloads.
                if (pageNumber == 1) {
                    if (adapter == null) {
                        optionResultList.addAll(optionResultBeanList);
                        adapter = new SummaryListAdapter2(optionResultList);
                        rvSummeryList.setAdapter(adapter);
                        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
                        // The listener is attached once, when the adapter is created, and it reads
                        // summaryType and send when it runs, not when it was attached.
                        adapter.setOnClickListener(new SummaryListAdapter2.OnTopicClickListener() {
                            @Override
                            public void onTopicClick(String id, int position) {
                                // Type "2" opens AddSummaryActivity in edit mode, type "3" opens
                                // AddSummaryActivity2, and type "1" opens
                                // StudySummaryShowActivity33. Any other type does nothing on a
                                // tap.
                                if (summaryType.equals("2")) {
                                    Intent intent = new Intent(getActivity(), AddSummaryActivity.class);
                                    intent.putExtra("id_", id);
                                    intent.putExtra("edit", true);
                                    intent.putExtra("send", send);
                                    // Parsed from summaryType, which this branch has just matched
                                    // as "2", so position is 2.
                                    intent.putExtra("position", Integer.parseInt(summaryType));
                                    intent.putExtra("id_", id);

                                    new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                        @Override
                                        public void onResult(int resultCode, Intent data) {
                                            // RESULT_OK reloads from page 1. Result code 18 copies
                                            // content1, content2 and id into a new intent, sets it
                                            // as the host's result and finishes the host, so code
                                            // 18 propagates one screen further up.
                                            if (resultCode == Activity.RESULT_OK) {
                                                pageNumber = 1;
                                                loadSummaryList();
                                            } else if (resultCode == 18) {
                                                Intent intent = new Intent();
                                                String content1 = data.getStringExtra("content1");
                                                String content2 = data.getStringExtra("content2");
                                                String id = data.getStringExtra("id");
                                                intent.putExtra("content1", content1);
                                                intent.putExtra("content2", content2);
                                                intent.putExtra("id", id);
                                                // A returned type of "2" keeps type "2" with the
                                                // first tag label. Any other value is rewritten as
                                                // type "3" with the second label.
                                                if (data.getStringExtra("type").equals("2")) {
                                                    intent.putExtra("topic_tag", "考试总结");
                                                    intent.putExtra("type", "2");
                                                } else {
                                                    intent.putExtra("topic_tag", "学习总结");
                                                    intent.putExtra("type", "3");
                                                }
                                                getActivity().setResult(18, intent);
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                } else if (summaryType.equals("3")) {
                                    Intent intent = new Intent(getActivity(), AddSummaryActivity2.class);
                                    intent.putExtra("id_", id);
                                    intent.putExtra("edit", true);
                                    intent.putExtra("send", send);
                                    // Same as the type "2" branch, but here position is 3.
                                    intent.putExtra("position", Integer.parseInt(summaryType));
                                    intent.putExtra("id_", id);

                                    new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                        @Override
                                        public void onResult(int resultCode, Intent data) {
                                            // Handles the result exactly as the type "2" branch
                                            // does, including relaying code 18 to the host and
                                            // finishing it.
                                            if (resultCode == Activity.RESULT_OK) {
                                                pageNumber = 1;
                                                loadSummaryList();
                                            } else if (resultCode == 18) {
                                                Intent intent = new Intent();
                                                String content1 = data.getStringExtra("content1");
                                                String content2 = data.getStringExtra("content2");
                                                String id = data.getStringExtra("id");
                                                intent.putExtra("content1", content1);
                                                intent.putExtra("content2", content2);
                                                intent.putExtra("id", id);
                                                if (data.getStringExtra("type").equals("2")) {
                                                    intent.putExtra("topic_tag", "考试总结");
                                                    intent.putExtra("type", "2");
                                                } else {
                                                    intent.putExtra("topic_tag", "学习总结");
                                                    intent.putExtra("type", "3");
                                                }
                                                getActivity().setResult(18, intent);
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                } else if (summaryType.equals("1")) {
                                    Intent intent = new Intent(getActivity(), StudySummaryShowActivity33.class);
                                    intent.putExtra("id_", id);
                                    intent.putExtra("type", summaryType);
                                    intent.putExtra("send", send);
                                    intent.putExtra("edit", true);
                                    new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                                        @Override
                                        public void onResult(int resultCode, Intent data) {
                                            if (resultCode == Activity.RESULT_OK) {
                                                pageNumber = 1;
                                                loadSummaryList();
                                            } else if (resultCode == 18) {
                                                Intent intent = new Intent();
                                                // For type 1 the edited question rows are relayed as
                                                // a parcelable list instead of separate content
                                                // strings.
                                                List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> questionRowsBeans = data.getParcelableArrayListExtra("questionRowsBeans");
                                                intent.putParcelableArrayListExtra("questionRowsBeans", (ArrayList<? extends Parcelable>) questionRowsBeans);
                                                // Only a non-empty list gets its first row stamped
                                                // with the tapped summary id, choice type "1" and a
                                                // topic_tag; an empty list is still set as the
                                                // result without a tag.
                                                if (questionRowsBeans.size() > 0) {
                                                    questionRowsBeans.get(0).setId_(id);
                                                    questionRowsBeans.get(0).setChoice_type_(summaryType);
                                                    intent.putExtra("topic_tag", "tips总结");
                                                }
                                                getActivity().setResult(18, intent);
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        // Logs each new row before the shared list is swapped.
                        for (SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean bean : optionResultBeanList) {
                            LogUtils.d("aaaaaaawwww", bean.toString());
                        }
                        // Clearing and refilling the same list keeps the adapter and this fragment
                        // on one shared instance.
                        optionResultList.clear();
                        optionResultList.addAll(optionResultBeanList);
                        adapter.setNewData(optionResultList);
                    }
                    // Ends the refresh animation on either page-1 path, whether the adapter was
                    // just created or reused.
                    refreshLayout.finishRefresh(true);
                } else {
                    // Rows are appended only while pageNumber does not exceed getTotal(). With a
                    // total of 3, a fourth page's rows are dropped, yet load-more still finishes
                    // as successful.
                    if (pageNumber <= summaryBean.getTotal()) {
                        adapter.addData(optionResultBeanList);
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            ToastUtils.show(summaryBean.getMsg());
            // A failed page 1 ends the refresh as failed. A failed later page steps pageNumber
            // back so the lost page is requested again.
            if (pageNumber == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                pageNumber--;
                refreshLayout.finishLoadMore(false);
            }
        }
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

    }

    @Override
    public void onTrainingDetail1Loaded(SummaryTrainingDetailBean1 summaryTrainingDeatilBean1) {

    }

    @Override
    public void showError(String errorMsg) {
        // Also shows the message in the status view, which replaces the list with the error
        // layout.
        super.showError(errorMsg);
        multipleStatusView.showError(errorMsg);
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the popup is gone before the next screen opens; it is null only if no
        // popup was ever shown.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        switch (v.getId()) {
            // The first item opens the topic list with position 1. On RESULT_OK the host switches
            // to tab 0, which holds type "1".
            case R.id.tv_1:
                Intent intent1 = new Intent(getActivity(), SummaryTopicListActivity.class);
                intent1.putExtra("position", 1);
                new ActivityResultHelper(getActivity()).launchForResult(intent1, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            // Tab index is the type minus one: type 1 is tab 0, type 2 is tab 1,
                            // type 3 is tab 2.
                            listActivity.selectTab(0);
                            // Reloads only when this fragment's type is that of the tab just
                            // selected (its index plus one). Fragments of other types keep their
                            // current rows.
                            if (summaryType.equals("1")) {
                                pageNumber = 1;
                                loadSummaryList();
                            }
                        }
                    }
                });
                break;
            // The second item opens AddSummaryActivity with position 2; on RESULT_OK the host
            // shows tab 1, and only a type "2" fragment reloads.
            case R.id.tv_2:
                Intent intent2 = new Intent(getActivity(), AddSummaryActivity.class);
                intent2.putExtra("position", 2);
                new ActivityResultHelper(getActivity()).launchForResult(intent2, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            listActivity.selectTab(1);
                            if (summaryType.equals("2")) {
                                pageNumber = 1;
                                loadSummaryList();
                            }
                        }
                    }
                });
                break;
            // The third item opens AddSummaryActivity2 with position 3; on RESULT_OK the host
            // shows tab 2, and only a type "3" fragment reloads.
            case R.id.tv_3:
                Intent intent = new Intent(getActivity(), AddSummaryActivity2.class);
                intent.putExtra("position", 3);
                new ActivityResultHelper(getActivity()).launchForResult(intent, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            listActivity.selectTab(2);
                            if (summaryType.equals("3")) {
                                pageNumber = 1;
                                loadSummaryList();
                            }
                        }
                    }
                });
                break;
            case R.id.tv_4://培训总结
                // The fourth item opens the training summary screen with position 4. On RESULT_OK
                // it only switches the host to tab 3 and reloads nothing here.
                Intent intent3 = new Intent(getActivity(), TrainingSummaryShowActivity.class);
                intent3.putExtra("position", 4);
                new ActivityResultHelper(getActivity()).launchForResult(intent3, new ActivityResultHelper.ResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            listActivity.selectTab(3);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Restarts paging so the response is treated as a page-1 replacement.
        pageNumber = 1;
        loadSummaryList();
    }

    /**
     * Sends the current page with the same four fields as the initial request in initView. The
     * request is silently skipped when the presenter is null; the response arrives in
     * onSummaryListLoaded.
     */
    public void loadSummaryList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Numbers are sent as strings by concatenation, for example pageNumber 2 becomes "2".
            jsonObject.put("page_number", pageNumber + "");
            jsonObject.put("page_size", pageSize + "");
            jsonObject.put("is_sorting_", sortingFlag + "");
            jsonObject.put("type_", summaryType);
            if (presenter != null) {
                presenter.loadSummary(ApiConstants.SUMMARY_LIST, jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a SummeryListActivity; any other host throws here,
        // before listActivity is ever used.
        listActivity = (SummeryListActivity) activity;
    }
}
