package com.solnovik.exampletest.ui.message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.message.PersonMessageAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.message.MessageCount;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;
import com.solnovik.exampletest.ui.ashore.activity.CommentsActivity;
import com.solnovik.exampletest.ui.correct.DtCorrectRecodeActivity;
import com.solnovik.exampletest.ui.daythink.JinLianDetailActivity;
import com.solnovik.exampletest.ui.friend.activity.TestCircleDetailMessageActivity;
import com.solnovik.exampletest.ui.message.XinCeTopicAnswerActivity;
import com.solnovik.exampletest.ui.message.contract.MessageContract2;
import com.solnovik.exampletest.ui.message.model.MessageModel;
import com.solnovik.exampletest.ui.message.presenter.MessagePresenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists personal messages page by page. A tap on an unread row marks it read before opening the
 * page the row points to.
 */
public class PersonMessageFragment extends BaseFragment<MessagePresenter>implements MessageContract2.View2 {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private PersonMessageAdapter messageAdapter;
    /**
     * Pages are 1-based. Refresh resets to 1, and load-more increments before requesting.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Set on item click and read again in showActionResult. It must survive the mark-read round
     * trip so the same row is opened afterwards.
     */
    private MessagePersonListBean.DataBean.RowsBean selectedRow;

    /**
     * Routes on pageType "1" to "5", and any other value does nothing. Type "1" needs a numeric
     * contingencyId for Long.parseLong, and type "4" ignores the id.
     */
    private void openMessageTarget() {
        if (selectedRow == null) {
            return;
        }
        String pageType = selectedRow.getPageType();
        String contingencyId = selectedRow.getContingencyId();
        if (pageType.equals("1")) {
            JinLianDetailActivity.start(getActivity(),Long.parseLong(contingencyId),true);
        } else if (pageType.equals("2")) {
            LogUtils.logDebugTagged("sssssssswqwq",contingencyId);
            LogUtils.logDebugTagged("sssssssswqwq_模块id",selectedRow.getTopicModelId());

            XinCeTopicAnswerActivity.start(getContext(),contingencyId,selectedRow.getTopicModelId());
        } else if (pageType.equals("3")) {
            TestCircleDetailMessageActivity.start(getActivity(),contingencyId);
        } else if (pageType.equals("4")) {
            DtCorrectRecodeActivity.startAtPosition(getActivity(),1);
        } else if (pageType.equals("5")) {
            CommentsActivity.start(getActivity(),contingencyId);
        }
    }

    public static PersonMessageFragment newInstance() {
        PersonMessageFragment fragment = new PersonMessageFragment();
        return fragment;
    }


    @Override
    protected MessagePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The fragment is passed as the View2 that receives every result.
        return new MessagePresenter(new MessageModel(),this);
    }


    @Override
    public void showSystemMessages(MessageSystemListBean bean) {

    }

    @Override
    public void showMessageCount(MessageCount bean) {

    }

    @Override
    public void showUpdateResult(BaseResult bean) {

    }



    @Override
    public void showPersonMessages(MessagePersonListBean bean) {
        // Any state other than 1 finishes refresh or load-more, gives a failed load-more's page
        // number back and shows the server message, leaving the list unchanged.
        if (bean.getState() == 1) {
            // An empty first page shows the empty layout and returns. An empty later page leaves
            // the loaded rows as they are.
            if (bean.getData().getRows().size() == 0) {
                if (pageNumber == 1) {
                    smartRefreshLayout.finishRefresh(true);
                    View view =View.inflate(getActivity(),R.layout.layout_empty,null);
                    ImageView iv = view.findViewById(R.id.iv_1);
                    Glide.with(getActivity()).load(R.mipmap.empty_message).into(iv);
                    TextView tv = view.findViewById(R.id.empty_view_tv);
                    tv.setText("暂无消息内容");
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    multipleStatusView.showEmpty(view,params);
                    return;
                }
                multipleStatusView.showContent();
                smartRefreshLayout.setNoMoreData(true);
                smartRefreshLayout.finishLoadMore(true);
                return;
            }
            multipleStatusView.showContent();
            if (pageNumber == 1) {
                // The adapter and its click listener are created once. Later first-page results
                // replace the data via setNewData instead.
                if (messageAdapter == null) {
                    messageAdapter = new PersonMessageAdapter(R.layout.item_message, bean.getData().getRows());
                    recycleView.setAdapter(messageAdapter);
                    recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            selectedRow = messageAdapter.getData().get(position);

                            // Type "0" rows are first marked read with status "2". They open only
                            // when showActionResult sees state 1, while other types open at once.
                            if (selectedRow.getType().equals("0")) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("id",messageAdapter.getData().get(position).getId());
                                    jsonObject.put("status","2");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                presenter.markAllRead(jsonObject.toString());
                            } else {
                                openMessageTarget();
                            }

                        }
                    });

                } else {
                    messageAdapter.setNewData(bean.getData().getRows());
                }
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore();
            } else {
                // Later pages are appended only while pageNumber does not exceed the reported
                // total.
                if (pageNumber <= bean.getData().getTotal()) {
                    smartRefreshLayout.finishLoadMore(true);
                    messageAdapter.addData(bean.getData().getRows());
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
            }
        } else {
            if (smartRefreshLayout.isLoading()) {
                pageNumber--;
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            ToastUtils.showLongToast(bean.getMsg());
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycleview;
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber ++;
                loadMessages(pageNumber,false);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber =1;
                loadMessages(pageNumber,false);
            }
        });
    }

    /**
     * Body for page 1 is {"page_number":1,"page_size":10,"notifyType":"2"}.
     */
    public void loadMessages(int page, boolean isErrorLoading) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number",page);
            jsonObject.put("page_size",pageSize);
            jsonObject.put("notifyType","2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadPersonList(jsonObject.toString(),isErrorLoading);
    }

    @Override
    public void showActionResult(BaseResult bean) {
            if(bean.getState() == 1) {
                openMessageTarget();
            } else {
                ToastUtils.showLongToast(bean.getMsg());
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes.
        pageNumber = 1;
        loadMessages(pageNumber,false);
    }
}
