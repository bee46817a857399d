/*
 * Shows a paged list of push records fetched from a server, with pull-to-refresh and load-more.
 * initView builds one shared JSON request body holding page_number and page_size, then creates the
 * API client, wires the two refresh listeners and loads the first page. Each listener writes the
 * new page number into that body before calling sendMessage, which posts the body as it stands.
 * Results arrive on the main thread: page 1 replaces the adapter's data and later pages append to
 * it, while the refresh layout's finish states and the status view are updated. Every subscription
 * is collected so that onDestroy can dispose it.
 */
package com.solnovik.exampletest.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.banner.bean.BannerMessageAdapter;
import com.solnovik.exampletest.bean.banner.MessageHistoryBean;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送历史记录列表
 */
public class MessageHistoryActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * page_number is 1-based and shared by the listeners and the result handlers, which use it to
     * tell a refresh from a load-more.
     */
    private int page_size=10;
    private int page_number=1;
    private BannerMessageAdapter bannerMessageAdapter;
    private ApiService api;
    /**
     * This single body is mutated and reused for every request, so it must hold the right
     * page_number before sendMessage runs.
     */
    private JSONObject jsonObject;
    /**
     * Holds every request subscription so that onDestroy can cancel them all together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("推送历史记录");
        jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", page_number);
            jsonObject.put("page_size", page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        api = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092").create(ApiService.class);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1. Without rewriting the body, the request
                // would still carry the last page loaded.
                page_number=1;
                try {
                    jsonObject.put("page_number", page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMessage();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, if page 2 is showing, this requests page 3. If that request errors,
                // onError steps the counter back to 2, so the next load-more asks for page 3
                // again.
                page_number++;
                try {
                    jsonObject.put("page_number", page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMessage();
            }
        });
        sendMessage();

    }
    /**
     * The body is serialized from jsonObject at call time. Later changes to the object do not
     * affect a request that is already built.
     */
    public void  sendMessage(){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        // This map returns each response unchanged.
        api.find_push_record(Constants.Find_push_record,requestBody).map(new Function<MessageHistoryBean, MessageHistoryBean>() {
            @Override
            public MessageHistoryBean apply(MessageHistoryBean response) throws Exception {
                return response;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can dispose it, which stops callbacks from
                        // reaching views after the activity is destroyed.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(MessageHistoryBean bannerDetailBean) {
                        // State 1 is handled as success. Any other state shows the server's
                        // message and ends the current refresh or load-more as failed.
                        if (bannerDetailBean.getState() == 1){
                            // An empty first page shows the empty view and returns early. An empty
                            // later page marks that there is no more data and then continues into
                            // the page-number block below.
                            if (bannerDetailBean.getData().getRows().size() == 0) {
                                if (page_number == 1) {
                                    smartRefreshLayout.finishRefresh(true);
                                    multipleStatusView.showEmpty();
                                    return;
                                } else {
                                    multipleStatusView.showContent();
                                    smartRefreshLayout.setNoMoreData(true);
                                    smartRefreshLayout.finishLoadMore(true);
                                }
                            } else {
                                // The adapter is created only once, with the first non-empty rows,
                                // and the layout manager is set at the same time. Later responses
                                // reuse this adapter.
                                if (bannerMessageAdapter == null) {
                                    bannerMessageAdapter = new BannerMessageAdapter(R.layout.item_jinlian, bannerDetailBean.getData().getRows());
                                    recyclerView.setLayoutManager(new LinearLayoutManager(MessageHistoryActivity.this));
                                    recyclerView.setAdapter(bannerMessageAdapter);
                                }
                            }
                            // Page 1 replaces the list. A later page is appended only while
                            // page_number does not exceed the total in the response: with a total
                            // of 3, page 4 ends the load without adding rows.
                            if (page_number == 1) {
                                smartRefreshLayout.finishRefresh(true);
                                multipleStatusView.showContent();
                                bannerMessageAdapter.setNewData(bannerDetailBean.getData().getRows());
                            } else {
                                if (page_number <= bannerDetailBean.getData().getTotal()) {
                                    smartRefreshLayout.finishLoadMore(true);
                                    bannerMessageAdapter.addData(bannerDetailBean.getData().getRows());
                                } else {
                                    smartRefreshLayout.finishLoadMore(true);
                                }
                            }
                        }else {
                            T.showShort(bannerDetailBean.getMsg());
                            if (page_number == 1) {
                                smartRefreshLayout.finishRefresh(false);
                            } else {
                                smartRefreshLayout.finishLoadMore(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page just ends the refresh as failed. A failed later page
                        // also takes the counter back one step, so the page is retried rather than
                        // skipped.
                        hideLoading();
                        showError(e.getMessage());
                        if (page_number == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            page_number--;
                            smartRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Starts the history screen from the given context.
     */
    public static void show(Context from) {
         from.startActivity(new Intent(from, MessageHistoryActivity.class));
    }
    @Override
    protected void onDestroy() {
        // Disposes every pending request before the activity is torn down.
        compositeDisposable.clear();
        super.onDestroy();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinlianlist;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The screen uses no presenter; all loading happens in the activity itself.
        return null;
    }
}
