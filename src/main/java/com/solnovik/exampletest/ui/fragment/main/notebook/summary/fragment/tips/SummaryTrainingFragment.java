/*
 * Shows a paged, pull-to-refresh list of entries of one type, loaded through SummaryPresenter and
 * received in returnSummaryTrainingBean. initView sends the first request and sets up refresh and
 * load-more; these reset or advance page_number and send again. A reply either shows the empty
 * state, replaces the first page, or appends a later page to datas, which the adapter shares. When
 * a request fails, page_number is stepped back, so the next load-more asks for the same page
 * again. Tapping a row opens its detail screen for a result, and the add button opens a pop-up of
 * four options that each open another screen.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips;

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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.result.ActResultRequest;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.AddSummaryActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.SummaryTopicListActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.SummaryTrainingDetailActivity;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.TrainingSummaryShowActivity;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTestDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTitle;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.constract.SummaryConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.training.SummaryTrainingAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.model.SummaryModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.presenter.SummaryPresenter;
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

public class SummaryTrainingFragment extends BaseFragment<SummaryPresenter> implements SummaryConstract.View, View.OnClickListener {
    @BindView(R.id.rv_summery_list)
    RecyclerView rvSummeryList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_add_summery)
    TextView tv_add_summery;
    /**
     * Sent as the is_sorting_ parameter. It is private and never assigned here, so it stays 0.
     */
    private int is_sorting_;
    /**
     * Kept so onClick can dismiss the pop-up before navigating.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Created on the first non-empty first page and reused after that. Load-more replies call
     * notifyDataSetChanged on it.
     */
    private SummaryTrainingAdapter summaryListAdapter2;
    private int page_size = 10;
    /**
     * A 1-based page index. Refresh resets it to 1, load-more increments it before sending, and
     * failures step it back.
     */
    private int page_number = 1;
    private String type;
    /**
     * Read from the arguments. It hides the add button and is passed on to the detail screen.
     */
    private boolean send;
    /**
     * The backing list shared with the adapter, which is built on it. Item clicks index into it
     * with the adapter position.
     */
    private List<SummaryTrainingBean.DataBean> datas = new ArrayList<>();

    /**
     * type is stored as the decimal string of title, e.g. 4 becomes "4", and is sent unchanged as
     * type_ in every request. send is stored next to it as a boolean.
     */
    public static SummaryTrainingFragment getInstance(int title, String content, boolean send) {
        SummaryTrainingFragment fragment = new SummaryTrainingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "" + title);
        bundle.putString("topic_tag", content);
        bundle.putBoolean("send", send);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads from the first page with a new request body that carries the same fields as
     * initView.
     */
    public void update() {
        page_number = 1;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_number", "" + page_number);
            jsonObject.put("page_size", "" + page_size);
            jsonObject.put("is_sorting_", "" + is_sorting_);
            jsonObject.put("type_", type);
            mPresenter.requestSummaryTrainingBean(Constants.Find_note_total, jsonObject.toString(), false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected SummaryPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter is built with a new SummaryModel and this fragment as its view, so replies
        // arrive in the return callbacks below.
        return new SummaryPresenter(new SummaryModel(), this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_summery_list;
    }

    @Override
    protected void initView(View view) {
        // Needs the arguments set by getInstance. send and type are read only once, here.
        send = getArguments().getBoolean("send");
        if (send) {
            tv_add_summery.setVisibility(View.GONE);
        }
        type = getArguments().getString("type");

        // Numbers are sent as strings, e.g. page_size 10 as "10".
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("page_size", "" + page_size);
            jsonObject.put("page_number", "" + page_number);
            jsonObject.put("is_sorting_", "" + is_sorting_);
            jsonObject.put("type_", type);
            mPresenter.requestSummaryTrainingBean(Constants.Find_note_total, jsonObject.toString(), false);
            // Both listeners capture this one JSONObject and overwrite only page_number. So
            // page_size, is_sorting_ and type_ keep the values set here.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page_number = 1;
                    try {
                        jsonObject.put("page_number", "" + page_number);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.requestSummaryTrainingBean(Constants.Find_note_total, jsonObject.toString(), false);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                    // Advanced before the request, so after page 2 the next load-more asks for
                    // "3". A failed reply steps it back.
                    page_number++;
                    try {
                        jsonObject.put("page_number", "" + page_number);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.requestSummaryTrainingBean(Constants.Find_note_total, jsonObject.toString(), false);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The add button, hidden when send is true, opens the pop-up.
     */
    @OnClick({R.id.tv_add_summery})
    public void onViewClicked() {
        showPopwindow();
    }

    public void showPopwindow() {
        // Inflated with a null root because the pop-up has no parent. All four options route to
        // onClick.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_summery_item, null);
        TextView tv_1 = contentView.findViewById(R.id.tv_1);
        TextView tv_2 = contentView.findViewById(R.id.tv_2);
        TextView tv_3 = contentView.findViewById(R.id.tv_3);
        TextView tv_4 = contentView.findViewById(R.id.tv_4);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        // Outside taps dismiss the pop-up, and the window behind is dimmed to alpha 0.7. The
        // pop-up is centred over the activity's content view.
        customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .setOutsideTouchable(true)//是否PopupWindow 以外触摸dissmiss
                .enableBackgroundDark(true)
                .enableOutsideTouchable(true)
                .setBgDarkAlpha(0.7f)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()//创建PopupWindow
                .showAtLocation(getActivity().getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Callbacks of the shared view contract that this screen has no use for; only
     * returnSummaryTrainingBean acts.
     */
    @Override
    public void returnSummaryBean(SummaryBean bean) {

    }

    @Override
    public void returnSummaryTrainingBean(SummaryTrainingBean bean) {
        // Any state other than 1 shows the server message, steps back a load-more page and closes
        // both refresh indicators.
        if (bean.getState() == 1) {
            // An empty reply on page 1 shows the empty state. On a later page, an empty reply
            // marks the list as having no more data, so load-more stops, and page_number stays at
            // the empty page.
            if (bean.getData().size() == 0) {
                if (page_number == 1) {
                    multipleStatusView.showEmpty();
                    refreshLayout.finishRefresh(true);
                } else {
                    multipleStatusView.showContent();
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore(true);
                }
            } else {
                multipleStatusView.showContent();
                if (page_number == 1) {
                    // On the first successful page, datas is filled and handed to a new adapter,
                    // so later changes to datas show up after a notify.
                    if (summaryListAdapter2 == null) {
                        datas.addAll(bean.getData());
                        summaryListAdapter2 = new SummaryTrainingAdapter(R.layout.item_training_index, datas);
                        summaryListAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), SummaryTrainingDetailActivity.class);
                                // position indexes datas directly. This matches because the
                                // adapter was built on that list.
                                intent.putExtra("id_", datas.get(position).getId_());
                                // The essay id extra is added only when the entry has essay data.
                                if (datas.get(position).getQuestion_essay_data() != null)
                                    intent.putExtra("question_essay_data_id", datas.get(position).getQuestion_essay_data().getId_());
                                intent.putExtra("send", send);
                                intent.putExtra("modify",true);
                                new ActResultRequest(getActivity())
                                        .startForResult(intent, new ActResultRequest.Callback() {
                                            @Override
                                            public void onActivityResult(int resultCode, Intent resultData) {
                                                // RESULT_OK reloads from page 1 with a freshly built
                                                // body, passing true as the last argument instead of
                                                // the false used elsewhere.
                                                if (resultCode == Activity.RESULT_OK) {
                                                    page_number = 1;
                                                    JSONObject jsonObject = new JSONObject();
                                                    try {
                                                        jsonObject.put("type_", type);
                                                        jsonObject.put("page_size", "" + page_size);
                                                        jsonObject.put("page_number", "" + 1);
                                                        jsonObject.put("is_sorting_", "" + is_sorting_);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                    mPresenter.requestSummaryTrainingBean(Constants.Find_note_total, jsonObject.toString(), true);

                                                } else if (resultCode == 18) {

                                                    // Result code 18 carries id and content1 from the
                                                    // detail screen. They are forwarded with a fixed
                                                    // topic_tag and type "4" as the host activity's own
                                                    // result code 18, and that activity is then closed.
                                                    // resultData must not be null on this path.
                                                    String id = resultData.getStringExtra("id");
                                                    String content1 = resultData.getStringExtra("content1");
                                                    Intent intent1 = new Intent();
                                                    intent1.putExtra("id", id);
                                                    intent1.putExtra("content1", content1);
                                                    intent1.putExtra("topic_tag", "总结");
                                                    intent1.putExtra("type", "4");
                                                    getActivity().setResult(18, intent1);
                                                    getActivity().finish();
                                                }
                                            }
                                        });


                            }
                        });
                        rvSummeryList.setAdapter(summaryListAdapter2);
                        rvSummeryList.setLayoutManager(new LinearLayoutManager(getContext()));
                    } else {
                        // Later first-page replies, from refresh, update or a detail result, clear
                        // and refill the same list before passing it back through setNewData.
                        datas.clear();
                        datas.addAll(bean.getData());
                        summaryListAdapter2.setNewData(datas);
                    }
                    refreshLayout.finishRefresh(true);
                } else if (page_number <= bean.getTotal()) {
                    datas.addAll(bean.getData());
                    summaryListAdapter2.notifyDataSetChanged();
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }

            }
        } else {
            T.showShort(bean.getMsg());
            if (page_number > 1) page_number--;
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void returnSummaryTrainingDetailBean(SummaryTrainingDetailBean1 bean) {

    }

    @Override
    public void returnSummaryDetail(SummaryTipsDetailBean bean) {

    }

    @Override
    public void returnSummaryTrainingList(SummaryTrainingDetailBean bean) {

    }

    @Override
    public void returnSummaryTestList(BaseResult bean) {

    }

    @Override
    public void returnSummaryTestDetail(SummaryTestDetailBean bean) {

    }

    @Override
    public void returnSummaryTitle(SummaryTitle bean) {

    }

    /**
     * Besides the base handling, shows the error state and steps back the page as the failed-state
     * branch does. For example, a failed load of page 3 leaves page_number at 2.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        multipleStatusView.showError(msg);
        if (page_number > 1) page_number--;
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        // The pop-up is dismissed first, whichever option was tapped. It is null until
        // showPopwindow has run.
        if (customPopWindow != null) {
            customPopWindow.dismiss();
        }
        switch (v.getId()) {
            // Options 1 to 3 put their own number in the position extra of the screen they open.
            case R.id.tv_1:
                Intent intent = new Intent(getActivity(), SummaryTopicListActivity.class);
                intent.putExtra("position", 1);
                SummaryTopicListActivity.show(getActivity(), intent);
                break;
            case R.id.tv_2:
                Intent intent2 = new Intent(getActivity(), AddSummaryActivity.class);
                intent2.putExtra("position", 2);
                AddSummaryActivity.show(getActivity(), intent2);
                break;
            case R.id.tv_3:
                Intent intent3 = new Intent(getActivity(), AddSummaryActivity.class);
                intent3.putExtra("position", 3);
                AddSummaryActivity.show(getActivity(), intent3);
                break;
            case R.id.tv_4:
                Intent intent4 = new Intent(getActivity(), TrainingSummaryShowActivity.class);
                intent4.putExtra("position", 4);
                TrainingSummaryShowActivity.show(getActivity());
                break;
        }
    }
}
