/*
 * Shows the notebook cover grid: four fixed cover names and a list of counts from the server,
 * handed together to WrongCoverAdapter. initView sends an empty JSON body and keeps the
 * Disposable, which BaseActivity later takes from createSubscription. On each response, initTitle
 * builds the toolbar and grid on the main thread. Tapping a cover opens the detail list for its
 * position. No presenter is used.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter.WrongCoverAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongNumberBean;
import com.solnovik.exampletest.utils.T;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WrongQuestionBookActivity2 extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private WrongCoverAdapter wrongCoverAdapter;

    /**
     * Set in onSubscribe and handed back by createSubscription.
     */
    private Disposable disposable;


    private List<String> stringList = new ArrayList<>();


    public static void show(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WrongQuestionBookActivity2.class);
        context.startActivity(intent);


    }

    @Override
    protected void initView() {
        // Fixed cover names, passed to WrongCoverAdapter together with the counts.
        stringList.add("一错本");
        stringList.add("一错再错");
        stringList.add("屡错不改");
        stringList.add("错误终结");
        // The client is built here for a fixed base URL rather than through a presenter. The body
        // is an empty JSON object sent as UTF-8 JSON.
        RetrofitClient client = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092");
        JSONObject jsonObject = new JSONObject();
        ApiService apiService = client.create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.find_pitfalls_question_total(Constants.Find_pitfalls_question_total, body).
                map(new Function<WrongNumberBean, WrongNumberBean>() {
                    @Override
                    public WrongNumberBean apply(WrongNumberBean dataListBeans) throws Exception {

                        return dataListBeans;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WrongNumberBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(WrongNumberBean book) {
                        // On any state other than 1, the message is shown and the grid is still
                        // built, with null counts.
                        if (book.getState() == 1) {
                            initTitle(book.getData());
                        } else {
                            T.showShort(book.getMsg());
                            initTitle(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on both error and completion. On error initTitle never
                        // runs, so the toolbar and grid stay unset.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }


    /**
     * Sets up the toolbar and a three-column grid. It runs from onNext, so neither appears before
     * a response arrives.
     */
    private void initTitle(List<Integer> listData) {
        setToolBar(toolbar);
        toolbar_title.setText("错题本");
        wrongCoverAdapter = new WrongCoverAdapter(this, stringList, listData);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(wrongCoverAdapter);
        wrongCoverAdapter.setWrongQuestionClickListener(new WrongCoverAdapter.WrongQuestionClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the adapter's position straight to the detail list screen.
                WrongQuestionBookDetailListActivity.show(WrongQuestionBookActivity2.this, position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_question_book_list;
    }

    // initView has subscribed by the time BaseActivity asks; it disposes this at destroy.
    @Override
    protected Disposable createSubscription() {
        return disposable;
    }



    /**
     * Returns null because this screen calls the API directly, so there is no presenter.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }
}
