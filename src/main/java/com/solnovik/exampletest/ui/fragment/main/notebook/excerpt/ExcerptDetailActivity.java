/*
 * Shows the detail screen for one excerpt. It reads the excerpt id from the launching intent and
 * asks the presenter for that excerpt's detail, which comes back to returnExcerptListDetail1 to
 * fill the text, date, label count and a three-column label grid. At the same time it loads the
 * list of selectable labels into customLabelBeanList through Retrofit and RxJava; the add button
 * passes that list to ExcerptTagDialog. addTag, bindTag and update are public and send their own
 * requests. After a successful add or bind, the detail is requested again, so
 * returnExcerptListDetail1 redraws the screen.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.adapter.ExcerptDetailAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.bean.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.constract.ExcerptConstract;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.ExcerptTagDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
 * Acts as the presenter's View; of the contract callbacks, only returnExcerptListDetail1 changes
 * the screen.
 */
public class ExcerptDetailActivity extends BaseActivity<ExcerptPresenter> implements ExcerptConstract.View {

    /**
     * These view fields are filled in by ExcerptDetailActivity_ViewBinding from the layout, so
     * they are null until that binding has run.
     */
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_number)
    TextView tv_number;

    /**
     * A new adapter is created on every successful detail response, replacing the previous one.
     */
    private ExcerptDetailAdapter excerptDeatailAdapter;
    /**
     * The excerpt id taken from the "id_" extra in initView; update and bindTag send it as "id_".
     */
    private String id;
    /**
     * Starts empty, so the dialog opened before the label request succeeds gets an empty list. On
     * success it is replaced by the response's custom label list with the backend labels appended.
     */
    private List<ExcerptTag.DataBean.CustomLabelBean> customLabelBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excerptdetail;
    }

    @Override
    protected ExcerptPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("摘记详情");

        // Null if the extra is absent; org.json's put with a null value removes the key, so the
        // request body is then "{}".
        id = getIntent().getStringExtra("id_");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The answer arrives asynchronously in returnExcerptListDetail1, not here.
        mPresenter.requestExcerptDetail1(Constants.Find_abstract_detail, jsonObject.toString());

        //定义标签的数据
        requestData();
    }

    /**
     * Starts this screen for the given excerpt and stores the id under the same "id_" key that
     * initView reads; a null activity is ignored.
     */
    public static void show(Activity activity, String id) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ExcerptDetailActivity.class);
        intent.putExtra("id_", id);
        activity.startActivity(intent);
    }

    @OnClick({R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // The dialog gets this activity for both constructor arguments.
                ExcerptTagDialog excerptTagDialog = new ExcerptTagDialog(this, this);
                excerptTagDialog.show();
                // Passes whatever list the field holds at click time, so labels that arrive later
                // do not reach a dialog that is already open.
                excerptTagDialog.setTags(customLabelBeanList);
                break;
        }
    }


    /**
     * 查询标签
     */
    private void requestData() {
        // Builds the API service on each call. The request body is an empty JSON object.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Observable<ExcerptTag> openVipMealBean = apiService.find_abstract_label(Constants.Find_abstract_label, jsonBody);
        // Identity mapping: the response passes through unchanged.
        openVipMealBean.map(new Function<ExcerptTag, ExcerptTag>() {
            @Override
            public ExcerptTag apply(ExcerptTag bean) throws Exception {
                return bean;
            }
        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExcerptTag>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown when the subscription starts and hidden in both onNext
                        // and onError; onComplete does nothing.
                        showLoading();
                    }

                    @Override
                    public void onNext(ExcerptTag excerptDetailBean12) {
                        hideLoading();
                        // State 1 means success in every response handler in this class; any other
                        // state shows the server's message.
                        if (excerptDetailBean12.getState() == 1) {
                            // Converts each backend label into a CustomLabelBean with 1 as the
                            // third argument and appends it to the response's custom list. For
                            // example, 2 custom labels plus 3 backend labels give a list of 5,
                            // with the backend ones last.
                            for (int i = 0; i < excerptDetailBean12.getData().getBackend_label_().size(); i++) {
                                ExcerptTag.DataBean.CustomLabelBean customLabelBean = new ExcerptTag.DataBean.CustomLabelBean(excerptDetailBean12.getData().getBackend_label_().get(i).getId_(), excerptDetailBean12.getData().getBackend_label_().get(i).getContent_(), 1);
                                excerptDetailBean12.getData().getCustom_label_().add(customLabelBean);
                            }
                            // The field now refers to the response's own list, not a copy.
                            customLabelBeanList = excerptDetailBean12.getData().getCustom_label_();

                        } else {
                            T.showShort(excerptDetailBean12.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        T.showShort("请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void returnExcerptList(ExcerptBean excerptBean, int page) {

    }

    @Override
    public void returnExcerptListDetail(ExcerptItemDetailBean excerptItemDetailBean) {

    }

    @Override
    public void returnExcerptListDetail1(ExcerptDetailBean1 excerptDetailBean1) {
        if (excerptDetailBean1.getState() == 1) {
            // A new layout manager and adapter are set on every success, so a reload after addTag
            // or bindTag replaces the whole grid.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            excerptDeatailAdapter = new ExcerptDetailAdapter(R.layout.item_excerpt_tag, excerptDetailBean1.getData().getLabel_result_());
            recyclerView.setAdapter(excerptDeatailAdapter);
            tv_detail.setText(excerptDetailBean1.getData().getContent_());
            tv_date.setText("创建时间: " + excerptDetailBean1.getData().getCreate_time_());
            // The count is the size of label_result_: 4 labels show "4". The empty string turns
            // the int into text for setText.
            tv_number.setText(excerptDetailBean1.getData().getLabel_result_().size() + "");
        } else {
            T.showShort(excerptDetailBean1.getMsg());
        }
    }

    @Override
    public void returnAddExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnInsertExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnModifyExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnMoveExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteExcerpt(BaseResult baseResult) {

    }

    @Override
    public void returnDeleteExcerptBook(BaseResult baseResult) {

    }

    /**
     * 更新详情
     */
    public void update() {
        // Sends the same request as initView, with the id stored in the field, so
        // returnExcerptListDetail1 refreshes the screen.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestExcerptDetail1(Constants.Find_abstract_detail, jsonObject.toString());
    }

    /**
     * 添加标签
     */
    public void addTag(String content) {

        // Posts {"content_": content} to the label-insert endpoint; on success it reloads this
        // excerpt's detail.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content_", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Observable<BaseResult> openVipMealBean = apiService.insert_label(Constants.Insert_label, jsonBody);
        openVipMealBean.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult bean) throws Exception {
                return bean;
            }
        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoading();
                        if (baseResult.getState() == 1) {
                                // Reads the id again from the intent extra; it is the same value
                                // initView stored in the id field.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    LogUtil.e("aaaa",getIntent().getStringExtra("id_")+"显示的id");
                                    jsonObject.put("id_", getIntent().getStringExtra("id_"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            // Reloading the detail makes returnExcerptListDetail1 rebuild the grid
                            // and count.
                            mPresenter.requestExcerptDetail1(Constants.Find_abstract_detail, jsonObject.toString());
                        } else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        T.showShort("请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 绑定标签
     */
    public void bindTag(List<ExcerptTag.DataBean.CustomLabelBean> list) {
        // Posts the excerpt id with the ids of the given labels under "label_id_list_"; on success
        // it reloads the detail.
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id_", id);

            List<String> listt = new ArrayList<>();
            // Label ids keep the order of the given list; an empty list sends an empty JSON array.
            for (ExcerptTag.DataBean.CustomLabelBean customLabelBean : list) {
                listt.add(customLabelBean.getId_());
            }
            jsonObject.put("label_id_list_", new JSONArray(listt));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Observable<BaseResult> openVipMealBean = apiService.insert_abstract_label(Constants.Insert_abstract_label, jsonBody);
        openVipMealBean.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult bean) throws Exception {
                return bean;
            }
        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoading();
                        if (baseResult.getState() == 1) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                LogUtil.e("aaaa",getIntent().getStringExtra("id_")+"显示的id");
                                jsonObject.put("id_", getIntent().getStringExtra("id_"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Refreshes the detail so the newly bound labels appear in the grid.
                            mPresenter.requestExcerptDetail1(Constants.Find_abstract_detail, jsonObject.toString());
                        } else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the same generic message and nothing is retried; the
                        // screen keeps what it already shows.
                        hideLoading();
                        T.showShort("请求失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
