/*
 * Shows a paged list of system messages (notifyType "1") in a pull-to-refresh RecyclerView and
 * opens a message's target when it is tapped. Requests go out through loadMessages to
 * MessagePresenter, which calls back into showSystemMessages. That method sets pageNumber from the
 * server's page and then chooses between the empty view, a fresh list, appended rows or the end of
 * data. Refresh, load-more and onResume all go through loadMessages and share the pageNumber
 * field. A tap on a message of type "0" first sends a status update, and the target opens only
 * from showUpdateResult when that update succeeds; other types open at once.
 */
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
import com.solnovik.exampletest.adapter.message.SystemMessageAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
import com.solnovik.exampletest.bean.message.MessageCount;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;
import com.solnovik.exampletest.ui.message.JiguangWebViewActivity;
import com.solnovik.exampletest.ui.message.TextWebActivity;
import com.solnovik.exampletest.ui.message.contract.MessageContract2;
import com.solnovik.exampletest.ui.message.model.MessageModel;
import com.solnovik.exampletest.ui.message.presenter.MessagePresenter;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.xingce.activity.XingceIndexActivity;
import com.solnovik.exampletest.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessageFragment extends BaseFragment<MessagePresenter> implements MessageContract2.View2   {

    /**
     * Assigned by SystemMessageFragment_ViewBinding from the layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Created on the first non-empty page-1 result; later page-1 results replace its data and
     * later pages append to it.
     */
    private SystemMessageAdapter messageAdapter;
    /**
     * Page last requested or reported by the server, starting at 1. Load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int pageNumber=1;
    /**
     * Rows asked for per request, sent as "page_size".
     */
    private int pageSize=10;

    /**
     * Row last tapped. It is kept in a field because, for type "0" messages, openMessageTarget
     * runs later from showUpdateResult, after the status request returns.
     */
    private MessageSystemListBean.DataBean.RowsBean selectedMessage;
    /**
     * pageType "1" shows the content as text, "2" opens the url in a web view, and "3" treats the
     * url as "type&&params". Any other value does nothing. pageType must be non-null, since equals
     * is called on it.
     */
    private void openMessageTarget() {
        String pageType=selectedMessage.getPageType();
        if (pageType.equals("1")) {
            TextWebActivity.start(getActivity(), "", selectedMessage.getContent());

        } else if (pageType.equals("2")) {
            JiguangWebViewActivity.start(getActivity(), selectedMessage.getUrl());
        } else if (pageType.equals("3")) {
            // For example, url "2&&abc" gives type "2" and params "abc", which starts
            // ShenlunVideoListActivity with 1 and "abc".
            String type=selectedMessage.getUrl().substring(0,selectedMessage.getUrl().indexOf("&&"));
            String params=selectedMessage.getUrl().substring(selectedMessage.getUrl().indexOf("&&")+2);
            if (type.equals("1")){
                XingceIndexActivity.start(getActivity(),params,true);
            }else if (type.equals("2")){
                ShenlunVideoListActivity.startWithParams(getActivity(),1,params,false);
            }else if (type.equals("3")){
                ShenlunVideoListActivity.startWithParams(getActivity(),0,params,false);
            }
        }
    }

    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }
    @Override
    protected MessagePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so results come back through the View2
        // methods below.
        return new MessagePresenter(new MessageModel(),this);
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; showSystemMessages then takes the page from the
                // reply, and a failed reply steps it back.
                pageNumber++;
                loadMessages(pageNumber,false);

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at the first page, whose result replaces the adapter
                // data instead of appending to it.
                pageNumber=1;
                loadMessages(pageNumber,false);
            }
        });

    }
    /**
     * The pageNumber parameter shadows the field, so this method never changes the field.
     * showLoading is passed on to the presenter, and every caller in this class passes false. If
     * put throws JSONException, the trace is printed and whatever was already put is still sent.
     */
    public void loadMessages(int pageNumber, boolean showLoading) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("page_number",pageNumber);
            jsonObject.put("page_size",pageSize);
            jsonObject.put("notifyType","1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSystemMessages(jsonObject.toString(),showLoading);

    }
    @Override
    public void showPersonMessages(MessagePersonListBean personListBean) {

    }

    @Override
    public void showSystemMessages(MessageSystemListBean bean) {
       // State 1 is success; any other state takes the failure branch below.
       if (bean.getState()==1){
           // Paging follows the page number the server reports, not the one that was sent.
           pageNumber=bean.getData().getPage();
           if (bean.getData().getRows().size()==0){
               // An empty first page means there are no messages, so the empty layout with its
               // image and text is shown full size.
               if (pageNumber==1){
                   View view = View.inflate(getActivity(), R.layout.layout_empty, null);
                   ImageView emptyImage=view.findViewById(R.id.iv_1);
                   Glide.with(getActivity()).load(R.mipmap.empty_message).into(emptyImage);
                   TextView emptyTV=view.findViewById(R.id.empty_view_tv);
                   emptyTV.setText("暂无消息内容");
                   multipleStatusView.showEmpty(view,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                   smartRefreshLayout.finishRefresh(true);
               }else {
                   // An empty later page means the end was reached: the list stays and further
                   // load-more is turned off.
                   multipleStatusView.showContent();
                   smartRefreshLayout.setNoMoreData(true);
                   smartRefreshLayout.finishLoadMore(true);
               }
           }else {
                multipleStatusView.showContent();
               // Page 1 means a fresh list, from refresh, resume or the first load.
               if (pageNumber ==1){
                   // The adapter, layout manager and click listener are set up only once. The
                   // listener reads the adapter's current data, so it still matches the rows after
                   // setNewData.
                   if (messageAdapter==null){
                       messageAdapter = new SystemMessageAdapter(R.layout.item_message,bean.getData().getRows());
                       recycleView.setAdapter(messageAdapter);
                       recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
                       messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                           @Override
                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                               selectedMessage = messageAdapter.getData().get(position);
                               // A type "0" message gets status "1" sent for its id first; it
                               // opens in showUpdateResult only if that update succeeds.
                               if (selectedMessage.getType().equals("0")){
                                   //先更新状态，成功后再打开
                                   JSONObject jsonObject=new JSONObject();
                                   try {
                                       jsonObject.put("id",selectedMessage.getId());
                                       jsonObject.put("status","1");
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }
                                   presenter.updateMessageStatus(jsonObject.toString());
                               }else {
                                   //直接打开
                                   openMessageTarget();
                               }
                           }
                       });
                   }else {
                       // The new first page replaces all rows.
                       messageAdapter.setNewData(bean.getData().getRows());
                   }
                   smartRefreshLayout.finishRefresh(true);
                   smartRefreshLayout.finishLoadMore();
               }else if (pageNumber<=bean.getData().getTotal()){
                   smartRefreshLayout.finishLoadMore(true);
                   messageAdapter.addData(bean.getData().getRows());
               }else {
                   smartRefreshLayout.finishLoadMore(true);
               }
           }

       }else {
           // On failure during a load-more, the increment is undone so the next pull asks for the
           // same page again.
           if (smartRefreshLayout.isLoading()){
               pageNumber--;
           }
           // Both finish calls are made, so whichever indicator is active ends, flagged as failed.
           smartRefreshLayout.finishRefresh(false);
           smartRefreshLayout.finishLoadMore(false);
           ToastUtils.show(bean.getMsg());
       }
    }

    @Override
    public void showMessageCount(MessageCount messageCount) {

    }

    @Override
    public void showActionResult(BaseResult result) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, without the
        // loading view.
        pageNumber=1;
        loadMessages(pageNumber,false);
    }

    @Override
    public void showUpdateResult(BaseResult result) {
        // When the status update succeeds, the message chosen in onItemClick opens;
        // selectedMessage was set before the request was sent.
        if(result.getState()==1){
            openMessageTarget();
        }else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the three views bound by id above.
        return R.layout.fragment_recycleview;
    }
}
