/*
 * Shows a paged, pull-to-refresh list of notices fetched by POSTing a JSON body to a message-list
 * endpoint. A single JSONObject holds page_number and page_size. Refresh mutates it in place by
 * resetting to page 1, and load-more advances it by one; sendMessage then serializes it, so each
 * request carries whatever page the object held at call time. Responses are handled on the main
 * thread: page 1 replaces the adapter data, later pages append to it, and the status view switches
 * between empty and content. Tapping a row routes by its link type to a goods page, the model test
 * or another banner's detail.
 */
package com.solnovik.exampletest.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.banner.bean.BannerTongzhi;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.banner.BannerDetailActivity;
import com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest.ModelTestActivity;
import com.solnovik.exampletest.ui.mall.activtity.GoodsDetailActivity1;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerHistoryActivity extends BaseActivity {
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
     * Fixed at 10; only page_number changes after initView.
     */
    private int page_size = 10;
    private int page_number = 1;
    /**
     * Request body shared by every sendMessage call. Its page_number entry must be kept in step
     * with the field of the same name.
     */
    private JSONObject jsonObject;
    private ApiService api;
    /**
     * Created by the first response that has rows, then reused for all later pages and refreshes.
     */
    private BannerTongzhiAdapter bannerTongzhiAdapter;
    /**
     * Holds only the most recent request's subscription, since each onSubscribe overwrites it;
     * onDestroy disposes that one.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinlianlist;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("重大通知");

        // Seeds the body with page 1 and size 10 before the first request at the end of initView.
        jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", page_number);
            jsonObject.put("page_size", page_size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // sendMessage needs this service, so it must exist before the initial request below.
        api = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and the response then replaces the list through
                // setNewData.
                page_number = 1;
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request is sent. onError steps it back, so the failed page
                // is asked for again.
                page_number++;
                try {
                    jsonObject.put("page_number", page_number);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendMessage();
            }
        });
        // First load, using page 1 as seeded above.
        sendMessage();
    }

    /**
     * Posts the current JSON body. The response handlers read the page_number field when results
     * arrive, so they match the page that was requested only if no other request changed it in
     * between.
     */
    public void sendMessage() {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(JSON, jsonObject.toString());
        api.find_message_list(Constants.Find_message_list, requestBody)
                .map(new Function<BannerTongzhi, BannerTongzhi>() {
                    @Override
                    public BannerTongzhi apply(BannerTongzhi bean) throws Exception {
                        return bean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerTongzhi>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BannerTongzhi tongzhi) {
                        // State 1 marks success. Any other state shows the server's message and
                        // ends the refresh or load-more as failed, and page_number is not stepped
                        // back here.
                        if (tongzhi.getState() == 1) {
                            // An empty page 1 shows the empty view and returns early, so no
                            // adapter is created. An empty later page sets no-more-data only when
                            // page_number exceeds the response's total, then falls through to the
                            // paging block below.
                            if (tongzhi.getData().getRows().size() == 0) {
                                if (page_number == 1) {
                                    smartRefreshLayout.finishRefresh(true);
                                    multipleStatusView.showEmpty();
                                    return;
                                } else {
                                    if (page_number > tongzhi.getData().getTotal()) {
                                        multipleStatusView.showContent();
                                        smartRefreshLayout.setNoMoreData(true);
                                        smartRefreshLayout.finishLoadMore(true);
                                    }
                                }
                            } else if (bannerTongzhiAdapter == null) {
                                bannerTongzhiAdapter = new BannerTongzhiAdapter(R.layout.item_jinlian, tongzhi.getData().getRows());
                                recyclerView.setLayoutManager(new LinearLayoutManager(BannerHistoryActivity.this));
                                recyclerView.setAdapter(bannerTongzhiAdapter);
                                bannerTongzhiAdapter.setThinkCommentClickListener(new BannerTongzhiAdapter.OnItemClickListener() {
                                    @Override
                                    public void comment(View view, BannerTongzhi.DataBean.RowsBean bean) {
                                        // Link type "1" opens goods detail for link_path_, "2"
                                        // opens the model test, and "3" opens banner detail with
                                        // link_path_ as the banner id; other values do nothing.
                                        if (bean.getLink_path_type_().equals("1")) {
                                            GoodsDetailActivity1.start(BannerHistoryActivity.this, bean.getLink_path_(), BannerHistoryActivity.class.getSimpleName());
                                        } else if (bean.getLink_path_type_().equals("2")) {
                                            ModelTestActivity.start(BannerHistoryActivity.this);
                                        } else if (bean.getLink_path_type_().equals("3")) {
                                            BannerDetailActivity.launchWithBannerId(BannerHistoryActivity.this, bean.getLink_path_());
                                        }
                                    }
                                });

                            }
                            // Page 1 replaces the list for both the first load and
                            // pull-to-refresh. Later pages are appended unless page_number exceeds
                            // total, in which case the load-more spinner is just closed. For
                            // example, with total 3, rows returned for page 4 are not added.
                            if (page_number == 1) {
                                smartRefreshLayout.finishRefresh(true);
                                multipleStatusView.showContent();
                                bannerTongzhiAdapter.setNewData(tongzhi.getData().getRows());
                            } else {
                                if (page_number > tongzhi.getData().getTotal()) {
                                    smartRefreshLayout.finishLoadMore(true);
                                } else {
                                    smartRefreshLayout.finishLoadMore(true);
                                    bannerTongzhiAdapter.addData(tongzhi.getData().getRows());
                                }
                            }
                        } else {
                            T.showShort(tongzhi.getMsg());
                            if (page_number == 1) {
                                smartRefreshLayout.finishRefresh(false);
                            } else {
                                smartRefreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        if (page_number > 1) {
                            page_number--;
                            smartRefreshLayout.finishLoadMore(false);
                        } else {
                            smartRefreshLayout.finishRefresh(false);
                        }
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the outstanding request so its callbacks do not run against this destroyed
        // activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Entry point for opening this screen; it passes no extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, BannerHistoryActivity.class));
    }
}
