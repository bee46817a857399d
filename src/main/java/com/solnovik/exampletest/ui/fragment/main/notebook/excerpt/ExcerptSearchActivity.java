/*
 * Search screen for a note's excerpts: on start it loads past search terms and the available
 * excerpt tags, then sends a search from typed text, a tapped history entry or a tapped tag. Each
 * request is posted as a JSON body through ApiService and observed on the main thread, and every
 * subscription goes into one CompositeDisposable that onDestroy clears. A successful search does
 * not list results here; it turns the first page of rows into ExcerptItemDetailBean.DataBean
 * items, returns them to the calling activity and closes. The searching flag lets the
 * history-write callback avoid hiding the loader while a search is still running.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.shopping.mall.adapter.MallSearchHistoryAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.adapter.ExcerptSearchAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptSearchResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;
import com.solnovik.exampletest.bean.excerpt.SearchHistoryBean;
import com.solnovik.exampletest.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 摘录列表-搜索页
 */
public class ExcerptSearchActivity extends BaseActivity {

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Read from the launching intent's "id" extra in initView and sent as note_id with every
     * search; a missing extra leaves note_id out of the request, since JSONObject.put with a null
     * value removes the key.
     */
    private String note_id;
    private ExcerptSearchAdapter excerptSearchAdapter;
    private MallSearchHistoryAdapter1 mallSearchHistoryAdapter1;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True from the moment a search subscribes until it delivers a result or an error;
     * addSearchHistory checks it so a history write that finishes first does not hide the loader
     * the search still needs.
     */
    private boolean searching;


    /**
     * Starts this screen for a result with request code 23 and the note id as the "id" extra; the
     * caller must handle that code to receive the matched excerpts. A null activity does nothing.
     */
    public static void show(Activity activity, String id) {
        if (activity != null) {
            Intent intent = new Intent(activity, ExcerptSearchActivity.class);
            intent.putExtra("id", id);
            activity.startActivityForResult(intent, 23);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excerptsearch;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // No presenter: every request is made directly from this activity.
        return null;
    }

    @Override
    protected void initView() {
        // History does not depend on note_id, so it can be requested first; the history and tag
        // requests run at the same time, each shows the loader, and whichever returns first hides
        // it.
        searchHistoryData();
        note_id = getIntent().getStringExtra("id");
        searchData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning true consumes it, while
                // other actions return false and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = etSearch.getText().toString();
                    // Whitespace-only input counts as empty and shows a prompt; otherwise the
                    // untrimmed text is searched as type "1" with no label, while addSearchHistory
                    // saves the trimmed text.
                    if (!TextUtils.isEmpty(str.trim())) {
                        // The history write and the search start together and neither waits for
                        // the other.
                        addSearchHistory();
                        startSearch(str, null, "1");
                    } else {
                        T.showShort("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    //搜索历史
    private void searchHistoryData() {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jb = new JSONObject();
        try {
            // The same type_ value "3" is used when writing records in addSearchHistory, so both
            // calls address the same set of records.
            jb.put("type_", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jb.toString());
        apiService.find_note_search_record(Constants.Find_note_search_record, requestBody)
                .map(new Function<SearchHistoryBean, SearchHistoryBean>() {
                    @Override
                    public SearchHistoryBean apply(SearchHistoryBean result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                //在请求的时候，处于子线程中执行
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<SearchHistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the call before its callbacks touch views
                        // of a destroyed activity.
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(SearchHistoryBean searchHistory) {
                        hideLoading();
                        // State 1 means success; any other state shows the server's message
                        // instead.
                        if (searchHistory.getState() == 1) {
                            // The adapter is rebuilt from the returned list and shown in a grid of
                            // four columns.
                            mallSearchHistoryAdapter1 = new MallSearchHistoryAdapter1(R.layout.item_mall_history_view, searchHistory.getData());
                            rv_history.setLayoutManager(new GridLayoutManager(ExcerptSearchActivity.this, 4));
                            rv_history.setAdapter(mallSearchHistoryAdapter1);
                            mallSearchHistoryAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                    // Uses the list captured from this response, so index i is the
                                    // term shown at that position; history clicks search as type
                                    // "1" with no label and are not saved to history again.
                                    startSearch(searchHistory.getData().get(i), null, "1");
                                }
                            });
                        } else {
                            T.showShort(searchHistory.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        T.showShort("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void searchData() {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jb = new JSONObject();
        // An empty JSON object: the tag request sends no filters.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jb.toString());
        apiService.find_abstract_label(Constants.Find_abstract_label, requestBody)
                .map(new Function<ExcerptTag, ExcerptTag>() {
                    @Override
                    public ExcerptTag apply(ExcerptTag result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                //在请求的时候，处于子线程中执行
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ExcerptTag>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(ExcerptTag excerptTag) {
                        hideLoading();
                        if (excerptTag.getState() == 1) {
                            // Backend labels are appended after the custom labels as
                            // CustomLabelBean entries built with a third argument of 1, so one
                            // list feeds the adapter; for example 2 custom and 3 backend labels
                            // give 5 tags, with the backend ones at positions 2 to 4.
                            for (int i = 0; i < excerptTag.getData().getBackend_label_().size(); i++) {
                                ExcerptTag.DataBean.CustomLabelBean customLabelBean = new ExcerptTag.DataBean.CustomLabelBean(excerptTag.getData().getBackend_label_().get(i).getId_(), excerptTag.getData().getBackend_label_().get(i).getContent_(), 1);
                                excerptTag.getData().getCustom_label_().add(customLabelBean);
                            }
                            // The combined list is shown three per row.
                            excerptSearchAdapter = new ExcerptSearchAdapter(R.layout.item_excerpt_tag1, excerptTag.getData().getCustom_label_());
                            rv_tag.setLayoutManager(new GridLayoutManager(ExcerptSearchActivity.this, 3));
                            rv_tag.setAdapter(excerptSearchAdapter);
                            excerptSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // A tag click searches by the tag's text with its id as the
                                    // only label filter, as type "2", and does not write history.
                                    startSearch(excerptTag.getData().getCustom_label_().get(position).getContent_(), excerptTag.getData().getCustom_label_().get(position).getId_(), "2");
                                }
                            });
                        } else {
                            T.showShort(excerptTag.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        T.showShort("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void addSearchHistory() {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jb = new JSONObject();
        try {
            jb.put("type_", "3");
            // Stored without surrounding spaces, unlike the untrimmed text that the search itself
            // sends.
            jb.put("content_", etSearch.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jb.toString());
        apiService.insert_note_search_record(Constants.Insert_note_search_record, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                //在请求的时候，处于子线程中执行
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No showLoading here: this call runs alongside startSearch, which owns
                        // the loader.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Hides the loader only when no search is pending, so a search started at
                        // the same moment keeps its loader visible.
                        if (!searching) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests page 1 with page_size 10 of the current note's excerpts, sorted by create_time_,
     * matching search and, when id is non-null, limited to that one label; type is passed through
     * as given, "1" from text or history and "2" from a tag.
     */
    private void startSearch(String search, String id, String type) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jb = new JSONObject();
        try {
            jb.put("content", search);
            jb.put("note_id", note_id);
            jb.put("sidx", "create_time_");
            jb.put("page_number", "1");
            jb.put("page_size", "10");
            // label_id_list is always sent as an array: empty for text searches, holding one id
            // for tag searches.
            List list = new ArrayList();
            if (id != null) {
                list.add(id);
            }
            jb.put("label_id_list", new JSONArray(list));
            jb.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jb.toString());
        apiService.find_abstract_list(Constants.Find_abstract_list, requestBody)
                .map(new Function<ExcerptSearchResult, ExcerptSearchResult>() {
                    @Override
                    public ExcerptSearchResult apply(ExcerptSearchResult result) throws Exception {
                        return result;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                //在请求的时候，处于子线程中执行
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ExcerptSearchResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // Set as soon as subscribe is called, before any response can arrive, so a
                        // history callback in between sees the search as pending.
                        searching = true;
                        showLoading();
                    }

                    @Override
                    public void onNext(ExcerptSearchResult result) {
                        // Cleared on both success and error so that later history callbacks may
                        // hide the loader again.
                        searching = false;
                        hideLoading();
                        if (result.getState() == 1) {
                            // Only content_, star_ and id_ are copied from each row; a page of 10
                            // rows gives the caller 10 Parcelable beans under "dataBeans".
                            List data = new ArrayList();
                            for (int i = 0; i < result.getData().getRows().size(); i++) {
                                ExcerptItemDetailBean.DataBean dataBean = new ExcerptItemDetailBean.DataBean();
                                dataBean.setContent_(result.getData().getRows().get(i).getContent_());
                                dataBean.setStar_(result.getData().getRows().get(i).getStar_());
                                dataBean.setId_(result.getData().getRows().get(i).getId_());
                                data.add(dataBean);
                            }
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("dataBeans", (ArrayList) data);
                            // RESULT_OK with the list is returned even when rows is empty, so the
                            // caller gets an empty list rather than no data; finish then returns
                            // to the caller.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            T.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        searching = false;
                        hideLoading();
                        T.showShort("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // Cancel closes without setting a result, so the caller receives RESULT_CANCELED with
            // no data.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests so their callbacks never run after the activity is gone; clear
        // leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
