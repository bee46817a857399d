/*
 * Shows one excerpt's content, creation time and labels in a three-column grid, and lets the user
 * create, assign and delete labels. start() passes the excerpt id as the "id_" extra, and initData
 * reads it back and calls refreshLabels. refreshLabels hands the id to the presenter's loadDetail
 * and, separately, fetches the label catalogue into customLabels. The create, update and delete
 * requests post JSON through ApiService. When the response state is 1, each of them reloads
 * through refreshLabels or refreshAndShowDialog, so the grid and the catalogue are fetched again
 * after each accepted change. The catalogue callbacks and the tag dialogs opened here share
 * customLabels.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.notebook.excerpt.ExcerptDetailAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.excerpt.ExcerptBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.bean.excerpt.ExcerptItemDetailBean;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.notebook.excerpt.contract.ExcerptContract;
import com.solnovik.exampletest.ui.notebook.excerpt.model.ExcerptModel;
import com.solnovik.exampletest.ui.notebook.excerpt.presenter.ExcerptPresenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.ExcerptTagDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcerptDetailActivity extends BaseActivity<ExcerptPresenter> implements ExcerptContract.View2 {

    @BindView(R.id.recyclerView)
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
    @BindView(R.id.add_more)
    ImageView add_more;

    private ExcerptDetailAdapter adapter;
    /**
     * Set in initData from the "id_" extra. It is sent as id_ with each detail load and with each
     * label update.
     */
    private String excerptId; // 摘记id

    /**
     * Catalogue shown in the tag dialogs: the user's custom labels followed by backend labels. It
     * is refilled with clear then addAll and never reassigned, so the field keeps one list
     * instance.
     */
    private List<ExcerptTag.DataBean.CustomLabelBean> customLabels =
            new ArrayList<>();

    /**
     * Holds only the subscriptions made by loadLabelsAndShowDialog. They are disposed in
     * onDestroy, so a late catalogue response cannot open a dialog on a destroyed activity.
     */
    private final CompositeDisposable labelsDisposables = new CompositeDisposable();


    /**
     * Wraps the id as {"id_": id} and passes it, with the SAVE_EXCERPT_ID path, to the presenter's
     * loadDetail.
     */
    private void saveExcerptId(String id) {
        JSONObject obj = new JSONObject();
        try {
            // With a literal key and a String value this put does not throw in practice. The catch
            // only covers the checked exception.
            obj.put("id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadDetail(ApiConstants.SAVE_EXCERPT_ID, obj.toString());
    }

    /**
     * Posts an empty JSON object {} to LOAD_CUSTOM_LABELS. On state 1 it appends every backend
     * label to the response's custom list as a CustomLabelBean, with 1 as the third argument. It
     * then copies that merged list into customLabels. Example: 2 custom and 3 backend labels leave
     * 5 entries, custom first, then backend in response order.
     */
    private void loadCustomLabels() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Observable<ExcerptTag> observable = apiService.postExcerptTag(ApiConstants.LOAD_CUSTOM_LABELS, body);
        // The identity map passes each response through unchanged.
        observable.map(new Function<ExcerptTag, ExcerptTag>() {
            @Override
            public ExcerptTag apply(ExcerptTag excerptTag) throws Exception {
                return excerptTag;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<ExcerptTag>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ExcerptTag o) {
                // Any other state shows the server message and leaves customLabels as it was.
                if (o.getState() == 1) {
                    for (int i = 0; i < o.getData().getBackend_label_().size(); i++) {
                        ExcerptTag.DataBean.CustomLabelBean labelBean =
                                new ExcerptTag.DataBean.CustomLabelBean(o.getData()
                                        .getBackend_label_().get(i)
                                        .getId_(), o.getData().getBackend_label_().get(i).getContent_(), 1);
                        // This mutates the response's own custom list before it is copied.
                        o.getData().getCustom_label_().add(labelBean);
                    }
                    customLabels.clear();
                    customLabels.addAll(o.getData().getCustom_label_());


                } else {
                    ToastUtils.showLongToast(o.getMsg());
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
     * Makes the same catalogue request and merge as loadCustomLabels. It then opens an
     * ExcerptTagDialog with the refreshed list, and it keeps the subscription so onDestroy can
     * dispose it.
     */
    private void loadLabelsAndShowDialog() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Observable<ExcerptTag> observable = apiService.postExcerptTag(ApiConstants.LOAD_CUSTOM_LABELS, body);
        observable.map(new Function<ExcerptTag, ExcerptTag>() {
            @Override
            public ExcerptTag apply(ExcerptTag excerptTag) throws Exception {
                return excerptTag;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<ExcerptTag>() {
            @Override
            public void onSubscribe(Disposable d) {
                labelsDisposables.add(d);
            }

            @Override
            public void onNext(ExcerptTag o) {
                if (o.getState() == 1) {
                    for (int i = 0; i < o.getData().getBackend_label_().size(); i++) {
                        ExcerptTag.DataBean.CustomLabelBean labelBean =
                                new ExcerptTag.DataBean.CustomLabelBean(o.getData()
                                        .getBackend_label_().get(i)
                                        .getId_(), o.getData().getBackend_label_().get(i).getContent_(), 1);
                        o.getData().getCustom_label_().add(labelBean);
                    }

                    customLabels.clear();
                    customLabels.addAll(o.getData().getCustom_label_());

                    // The dialog is shown first and given its tags afterwards.
                    ExcerptTagDialog dialog = new ExcerptTagDialog(ExcerptDetailActivity.this, ExcerptDetailActivity.this);
                    dialog.show();
                    dialog.setTags(customLabels);
                } else {
                    ToastUtils.showLongToast(o.getMsg());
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
     * A null activity returns without doing anything. The id travels as the "id_" extra that
     * initData reads.
     */
    public static void start(Activity activity, String id) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ExcerptDetailActivity.class);
        intent.putExtra("id_", id);
        activity.startActivity(intent);
    }

    /**
     * Posts {"content_": content} to CREATE_EXCERPT. On state 1 it reloads the detail and the
     * catalogue, then reopens the tag dialog with the fresh list, so a newly created label can be
     * picked. Other states show the server message.
     */
    public void createExcerpt(String content) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();
        try {
            object.put("content_", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Observable<BaseResult> observable = apiService.postAssAction2(ApiConstants.CREATE_EXCERPT, body);
        observable.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator appears as soon as the request is subscribed, before any
                // response.
                showLoading();

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    refreshAndShowDialog();
                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLongToast("创建标签失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the excerpt id and the chosen labels' ids in list order. Labels with ids a and b give
     * {"id_": excerptId, "label_id_list_": ["a","b"]}. An empty list sends an empty array. On
     * state 1 the screen reloads through refreshLabels.
     */
    public void updateExcerptLabels(List<ExcerptTag.DataBean.CustomLabelBean> list) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();

        try {
            object.put("id_", excerptId);


            // Only the ids go to the server. The JSONArray is built from this list of Strings.
            List<String> list1 = new ArrayList<>();
            for (ExcerptTag.DataBean.CustomLabelBean customLabelBean : list) {
                list1.add(customLabelBean.getId_());
            }

            object.put("label_id_list_", new JSONArray(list1));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Observable<BaseResult> observable = apiService.postAssAction10(ApiConstants.UPDATE_EXCERPT_LABELS, body);
        observable.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    refreshLabels();
                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLongToast("保存标签失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * DeleteConfirmListener calls this with the id_ of a label from the detail's label_result_
     * list. It posts {"id_": id} to DELETE_EXCERPT. On state 1 the grid and catalogue are
     * reloaded, and other states show the server message.
     */
    public void deleteExcerpt(String id) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject object = new JSONObject();

        try {
            object.put("id_", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Observable<BaseResult> observable = apiService.postAssAction33(ApiConstants.DELETE_EXCERPT, body);
        observable.map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (baseResult.getState() == 1) {
                    refreshLabels();
                } else {
                    ToastUtils.showLongToast(baseResult.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLongToast("删除失败，请检查网络");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The presenter gets a new model and this activity as its view.
     */
    @Override
    protected ExcerptPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ExcerptPresenter(new ExcerptModel(), this);
    }

    /**
     * Starts two independent requests: the presenter's detail load and the catalogue fetch. Their
     * responses may arrive in either order.
     */
    public void refreshLabels() {
        saveExcerptId(excerptId);
        loadCustomLabels();
    }

    /**
     * Like refreshLabels, except the catalogue response also opens the tag dialog.
     */
    public void refreshAndShowDialog() {
        saveExcerptId(excerptId);
        loadLabelsAndShowDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excerptdetail;
    }


    @Override
    protected void initData() {
        initToolbar(toolbar);
        toolbar_title.setText("摘记详情");
        add_more.setVisibility(View.VISIBLE);
        add_more.setImageResource(R.mipmap.addmore);
        // This must be set before refreshLabels, which sends excerptId as id_.
        excerptId = getIntent().getStringExtra("id_");
        refreshLabels();
    }

    @OnClick({R.id.add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the dialog with whatever customLabels holds now. Before the first catalogue
            // response arrives, that is an empty list.
            case R.id.add_more: // 更多标签
                ExcerptTagDialog dialog = new ExcerptTagDialog(ExcerptDetailActivity.this, ExcerptDetailActivity.this);
                dialog.show();
                dialog.setTags(customLabels);
                break;
        }
    }

    /**
     * The remaining View2 callbacks have no work on this screen and are left empty.
     */
    @Override
    public void onSimpleResult(BaseResult baseResult) {

    }

    @Override
    public void onExcerptLoaded(ExcerptBean bean, String categoryId) {

    }

    /**
     * A successful first call creates the three-column grid and its adapter. Later calls only
     * replace the adapter's data. A state other than 1 shows the server message and leaves the
     * grid and texts as they were.
     */
    @Override
    public void onDetailLoaded(ExcerptDetailBean1 detailBean) {
        if (detailBean.getState() == 1) {
            if (adapter == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                adapter = new ExcerptDetailAdapter(R.layout.item_excerpt_tag, detailBean.getData().getLabel_result_());
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setNewData(detailBean.getData().getLabel_result_());
            }

            tv_detail.setText(detailBean.getData().getContent_());
            tv_date.setText("创建时间: " + detailBean.getData().getCreate_time_());
            // Concatenating with "" passes a String, so setText does not treat the count as a
            // resource id. For example, 4 labels display "4".
            tv_number.setText("" + detailBean.getData().getLabel_result_().size());

            // The adapter exists here because the branch above created it if needed. A new
            // listener replaces the old one, so tapped positions index into this bean's label
            // list.
            adapter.setOnItemChildClickListener(new DeleteClickListener(this, detailBean));
        } else {
            ToastUtils.showLongToast(detailBean.getMsg());
        }
    }

    @Override
    public void onItemDetailLoaded(ExcerptItemDetailBean detail) {

    }

    @Override
    public void onUploadResult(BaseResult result, String imgList) {

    }

    @Override
    public void onSaveResult(BaseResult result) {

    }

    @Override
    public void onUpdateResult(BaseResult result) {

    }

    @Override
    public void onCommitResult(BaseResult baseResult) {

    }

    @Override
    public void onDeleteResult(BaseResult baseResult) {

    }

    /**
     * Disposes pending dialog-opening subscriptions before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        labelsDisposables.clear();
        super.onDestroy();
    }
}
