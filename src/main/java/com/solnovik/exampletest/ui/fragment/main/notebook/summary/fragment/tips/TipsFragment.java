/*
 * Shows a paged list of summaries of one type, fetched through SummaryPresenter, with
 * pull-to-refresh and load-more. initView reads the arguments stored by getInstance, sends the
 * first request and sets the refresh listeners. Each reply arrives in returnSummaryBean, which
 * flattens the summaries into rows for SummaryListAdapter2 and settles the refresh state.
 * page_number is shared by the listeners, update() and the reply handler, which reads it to tell a
 * first page from a later one. Tapping a row or a popup entry opens another screen through
 * ActResultRequest, and RESULT_OK from that screen calls update() to reload page one.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.AddSummaryActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.StudySummaryShowActivity33;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.SummaryTopicListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.TrainingSummaryShowActivity;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract.SummaryConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.presenter.SummaryPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.popupwindow.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TipsFragment extends BaseFragment<SummaryPresenter> implements SummaryConstract.View, View.OnClickListener {

    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_add_summery)
    TextView tv_add_summery;
    /**
     * Summary type as a string, built from the position passed to getInstance; it is sent as type_
     * and picks the screen a row tap opens ("1", "2" or "3").
     */
    private String type;
    private int page_size = 10;
    /**
     * Page of the latest request, starting at 1; refresh and update() reset it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    private int page_number = 1;
    private int is_sorting_;
    /**
     * Request body built in initView and reused by both refresh listeners; only its page_number
     * entry changes after the first request.
     */
    private JSONObject jsonObject;
    /**
     * Backing list handed to the adapter on first load; later page-one replies clear and refill
     * this same list rather than replacing it.
     */
    private List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> optionResultBeanList1 = new ArrayList<>();
    private SummaryListAdapter2 summaryListAdapter2;
    private CustomPopWindow customPopWindow;
    /**
     * When true, the add button is hidden and the flag is passed on to the screens opened from a
     * row.
     */
    private boolean send;

    /**
     * Stores position as a string under "type", so a position of 2 is read back by initView as
     * "2".
     */
    public static TipsFragment getInstance(int position, String topick_tag, boolean send) {
        TipsFragment fragment = new TipsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", position + "");
        bundle.putString("topic_tag", topick_tag);
        bundle.putBoolean("send", send);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_summery_list;
    }

    @Override
    public void returnSummaryTitle(SummaryTitle summaryTitle) {

    }

    @Override
    public void returnSummaryBean(SummaryBean summaryBean) {
        // State 1 marks success; any other state shows the server message and undoes the page
        // step.
        if (summaryBean.getState() == 1) {
            // An empty page 1 shows the empty view, while an empty later page only marks that
            // there is no more data and ends the load-more.
            if (summaryBean.getData().size() == 0) {
                if (page_number == 1) {
                    refreshLayout.finishRefresh(true);
                    multipleStatusView.showEmpty();
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                // Flatten each summary into list rows: question title, its A-D options, then the summary itself
                List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> optionResultBeanList = new ArrayList<>();
                // k counts summaries within this reply and is stored in their title and summary
                // rows; it restarts at 0 for each reply.
                int k = 0;
                for (SummaryBean.DataBean dataBean : summaryBean.getData()) {
                    // A summary without question data yields only its summary row. One with a
                    // single four-option question yields six rows: title, A, B, C, D, then
                    // summary.
                    if (dataBean.getQuestion_choice_data() != null && dataBean.getQuestion_choice_data().size() > 0) {
                        List<SummaryBean.DataBean.QuestionChoiceDataBean> questionChoiceDataBeans = dataBean.getQuestion_choice_data();
                        for (SummaryBean.DataBean.QuestionChoiceDataBean questionRowsBean : questionChoiceDataBeans) {
                            SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean optionResultBean = new SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean("zzz", questionRowsBean.getTitle_(), dataBean.getContent_(), k, dataBean.getId_(), dataBean.getCreate_time_());
                            optionResultBeanList.add(optionResultBean);
                            // Options past the fourth match no case and are added with only the
                            // "2" marker set, without tag, topic id or content.
                            for (int i = 0; i < questionRowsBean.getOption_result_().size(); i++) {
                                SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean optionResultBean1 = new SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean("2");
                                switch (i) {
                                    case 0:
                                        optionResultBean1.setTag("A");
                                        optionResultBean1.setTopic_id(dataBean.getId_());
                                        optionResultBean1.setContent_(questionRowsBean.getOption_result_().get(i).getContent_());
                                        break;
                                    case 1:
                                        optionResultBean1.setTag("B");
                                        optionResultBean1.setTopic_id(dataBean.getId_());
                                        optionResultBean1.setContent_(questionRowsBean.getOption_result_().get(i).getContent_());
                                        break;
                                    case 2:
                                        optionResultBean1.setTag("C");
                                        optionResultBean1.setTopic_id(dataBean.getId_());
                                        optionResultBean1.setContent_(questionRowsBean.getOption_result_().get(i).getContent_());
                                        break;
                                    case 3:
                                        optionResultBean1.setTag("D");
                                        optionResultBean1.setTopic_id(dataBean.getId_());
                                        optionResultBean1.setContent_(questionRowsBean.getOption_result_().get(i).getContent_());
                                        break;
                                }
                                optionResultBeanList.add(optionResultBean1);
                            }
                        }
                    }
                    // The summary row, marked "3", closes each summary's group whether or not it
                    // had questions.
                    SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean optionResultBean = new SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean("3", dataBean.getTitle_(), dataBean.getContent_(), k, dataBean.getId_(), dataBean.getCreate_time_());
                    optionResultBeanList.add(optionResultBean);
                    k++;

                }
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // The adapter and its click handler are built only once; later page-one
                    // replies keep the same adapter and swap its data.
                    if (summaryListAdapter2 == null) {
                        optionResultBeanList1.addAll(optionResultBeanList);
                        summaryListAdapter2 = new SummaryListAdapter2(optionResultBeanList1);
                        summaryListAdapter2.setOnClickListener(new SummaryListAdapter2.OnClickListener() {
                            @Override
                            public void onItemClick(String id, int position) {
                                // The screen is chosen by this fragment's type, not by the tapped
                                // row; a type other than "1", "2" or "3" makes the tap do nothing.
                                if (type.equals("3") || type.equals("2")) {
                                    Intent intent = new Intent(getActivity(), AddSummaryActivity.class);
                                    intent.putExtra("id_", id);
                                    intent.putExtra("edit", true);
                                    intent.putExtra("send", send);
                                    // The numeric form of type is sent, so "3" arrives as 3.
                                    intent.putExtra("position", Integer.parseInt(type));
                                    intent.putExtra("id_", id);
                                    new ActResultRequest(getActivity()).startForResult(intent, new ActResultRequest.Callback() {
                                        @Override
                                        public void onActivityResult(int resultCode, Intent data) {
                                            // On RESULT_OK the list is reloaded from
                                            // page 1.
                                            if (resultCode == Activity.RESULT_OK) {
                                                update();
                                            } else if (resultCode == 18) {
                                                Intent intent = new Intent();
                                                String content1 = data.getStringExtra("content1");
                                                String content2 = data.getStringExtra("content2");
                                                String id0 = data.getStringExtra("id");
                                                intent.putExtra("content1", content1);
                                                intent.putExtra("content2", content2);
                                                intent.putExtra("id", id0);
                                                // A returned type of "2" is forwarded as "2"; any
                                                // other value is forwarded as "3" with the other
                                                // topic_tag.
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
                                } else if (type.equals("1")) {
                                    Intent intent = new Intent(getActivity(), StudySummaryShowActivity33.class);
                                    intent.putExtra("id_", id);
                                    intent.putExtra("type", type);
                                    intent.putExtra("send", send);
                                    intent.putExtra("edit", true);
                                    new ActResultRequest(getActivity()).startForResult(intent, new ActResultRequest.Callback() {
                                        @Override
                                        public void onActivityResult(int resultCode, Intent data) {
                                            if (resultCode == Activity.RESULT_OK) {
                                                update();
                                            } else if (resultCode == 18) {
                                                Intent intent1 = new Intent();
                                                List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> mlist = data.getParcelableArrayListExtra("questionRowsBeans");
                                                intent1.putParcelableArrayListExtra("questionRowsBeans", (ArrayList<? extends Parcelable>) mlist);
                                                // Only when the list is not empty is its first row
                                                // stamped with the tapped id and this fragment's
                                                // type and topic_tag added.
                                                if (mlist.size() > 0) {
                                                    mlist.get(0).setId_(id);
                                                    mlist.get(0).setChoice_type_(type);
                                                    intent1.putExtra("topic_tag", "tips总结");

                                                }
                                                getActivity().setResult(18, intent1);
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        rvSummeryList.setAdapter(summaryListAdapter2);
                        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
                    } else {
                        // Page-one reload path: logs each new row before the data is replaced.
                        for (SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean summeryBean29 : optionResultBeanList) {
                            LogUtil.e("aaaaaaawwww", summeryBean29.toString());
                        }
                        // Refills the list the adapter was built with, then hands it to
                        // setNewData.
                        optionResultBeanList1.clear();
                        optionResultBeanList1.addAll(optionResultBeanList);
                        summaryListAdapter2.setNewData(optionResultBeanList1);
                    }
                    refreshLayout.finishRefresh(true);
                } else {
                    // A later page whose number is above getTotal() adds no rows and only ends the
                    // load-more.
                    if (page_number > summaryBean.getTotal()) {
                        refreshLayout.finishLoadMore(true);
                    } else {
                        summaryListAdapter2.addData(optionResultBeanList);
                        refreshLayout.finishLoadMore(true);
                    }
                }
            }
        } else {
            // Failure path: a failed first page ends the refresh as unsuccessful.
            T.showShort(summaryBean.getMsg());
            if (page_number == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                // Rolls back the increment made by onLoadMore, so the next load-more asks for the
                // same page again.
                page_number--;
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean summaryTipsDetailBean) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean summaryTestDetailBean) {

    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 summaryTrainingDetailBean1) {

    }

    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean summaryTestDetailBean) {

    }

    @Override
    public void returnSummaryTestList(BaseResult baseResult) {

    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean summaryTrainingBean) {

    }

    /**
     * The message is shown by the base fragment and the status view also switches to its error
     * state.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        multipleStatusView.showError(msg);
    }

    @Override
    protected void initView(View v) {
        // Reads the values getInstance stored; with send true the add button is hidden, so the
        // popup cannot be opened from it.
        send = getArguments().getBoolean("send");
        if (send == true) {
            tv_add_summery.setVisibility(View.GONE);
        }
        type = getArguments().getString("type");
        // The first request goes out before the listeners are set, with page_number 1 and
        // is_sorting_ at its default of 0.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("page_size", page_size + "");
            jsonObject.put("page_number", page_number + "");
            jsonObject.put("is_sorting_", is_sorting_ + "");
            jsonObject.put("type_", type);
            mPresenter.requestSummary(Constants.Find_note_total, jsonObject.toString());
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A pull-to-refresh restarts at page 1 in the shared request body, so the
                    // reply replaces the list.
                    page_number = 1;
                    try {
                        jsonObject.put("page_number", page_number + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.requestSummary(Constants.Find_note_total, jsonObject.toString());
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Asks for the next page; if that request fails, returnSummaryBean lowers
                    // page_number again.
                    page_number++;
                    try {
                        jsonObject.put("page_number", page_number + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.requestSummary(Constants.Find_note_total, jsonObject.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reached through the click binding with debouncing, which then shows the popup of add
     * choices.
     */
    @OnClick(R.id.tv_add_summery)
    public void onViewClicked() {
        showPopwindow();
    }

    /**
     * Builds a popup from pop_summery_item whose four entries all route to this fragment's
     * onClick. It is shown centered over the activity's content view, with the background dimmed
     * to 0.7 alpha and outside taps allowed.
     */
    public void showPopwindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_summery_item, null);
        TextView tv1 = view.findViewById(R.id.tv_1);
        TextView tv2 = view.findViewById(R.id.tv_2);
        TextView tv3 = view.findViewById(R.id.tv_3);
        TextView tv4 = view.findViewById(R.id.tv_4);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(view)
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .enableOutsideTouchable(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        customPopWindow.showAtLocation(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before a screen is opened; the null check covers onClick running
        // before any popup was built.
        if(customPopWindow!=null){
            customPopWindow.dismiss();
        }
        // tv_1 to tv_4 open their screens with position 1 to 4. Only RESULT_OK triggers a
        // reload.
        switch (v.getId()) {
            case R.id.tv_1:
                Intent intent = new Intent(getActivity(), SummaryTopicListActivity.class);
                intent.putExtra("position", 1);
                new ActResultRequest(getActivity()).startForResult(intent, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            update();
                        }
                    }
                });
                break;
            case R.id.tv_2:
                Intent intent2 = new Intent(getActivity(), AddSummaryActivity.class);
                intent2.putExtra("position", 2);
                new ActResultRequest(getActivity()).startForResult(intent2, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            update();
                        }
                    }
                });
                break;
            case R.id.tv_3:
                Intent intent3 = new Intent(getActivity(), AddSummaryActivity.class);
                intent3.putExtra("position", 3);
                new ActResultRequest(getActivity()).startForResult(intent3, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            update();
                        }
                    }
                });
                break;
            case R.id.tv_4:
                Intent intent4 = new Intent(getActivity(), TrainingSummaryShowActivity.class);
                intent4.putExtra("position", 4);
                new ActResultRequest(getActivity()).startForResult(intent4, new ActResultRequest.Callback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            update();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Reloads page 1 with a fresh request body holding the same fields as initView, leaving the
     * field jsonObject with its old page_number until a listener overwrites it. No request is sent
     * when the presenter is null.
     */
    public void update() {
        page_number = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", page_number + "");
            jsonObject.put("page_size", page_size + "");
            jsonObject.put("is_sorting_", is_sorting_ + "");
            jsonObject.put("type_", type);
            if (mPresenter != null) {
                mPresenter.requestSummary(Constants.Find_note_total, jsonObject.toString());
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

    }
}
