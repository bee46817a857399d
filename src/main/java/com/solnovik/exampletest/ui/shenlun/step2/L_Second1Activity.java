/*
 * Title-selection step. It shows the title content and requirement passed in, and fetches two
 * things in parallel: material through the presenter, and candidate titles directly through
 * Retrofit. The titles fill a RecyclerView in which at most one title can be selected at a time.
 * The material is wrapped in a dialog that tv_material opens. tv_right passes the selected title,
 * the passed texts and the material list on to L_ThirdActivity.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shenlun.step1.LdtChooseTitleAdapter1;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class L_Second1Activity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_third)
    TextView tv_third;

    /**
     * Holds at most one entry, because selectTitle clears the list before adding. tv_right reads
     * index 0.
     */
    private List<L_Shenlun_Title_Bean.DataBean.TitleListBean> selectedTitles = new ArrayList<>();
    private static final String TAG = "L_SecondActivity";
    private String examId;
    private String topicId;
    private String essayTrainId;
    /**
     * Stays null until showMaterial gets a successful response with data; until then, tapping
     * tv_material does nothing.
     */
    private ShenlunMaterialDialogFragment materialDialog;
    /**
     * Set in initData from the "dataBeans" extra, which start() does not write. It is replaced
     * when showMaterial succeeds and is passed on as-is to L_ThirdActivity.
     */
    private List<S_MaterialBean.DataBean> materialData = new ArrayList<>();

    private String titleContent;
    private String titleRequire;
    /**
     * Kept so that onDestroy can cancel the title request if it is still running.
     */
    private Disposable titleDisposable;
    private void showTitleInfo(){
        // tv_first is hidden; the other two lines show the title content and the title requirement
        // taken from the Intent.
        tv_first.setVisibility(View.GONE);
        tv_second.setText(titleContent);
        tv_third.setText(titleRequire);
    }


    private void loadTitles() {

        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            // The titles are looked up by the essayTrainId extra, sent as essay_id_ in a JSON
            // body.
            jsonObject.put("essay_id_", essayTrainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        apiService.postShenlunTitleBean(ApiConstants.SHENLUN_TITLE_LIST, body).map(new Function<L_Shenlun_Title_Bean, L_Shenlun_Title_Bean>() {
            @Override
            public L_Shenlun_Title_Bean apply(L_Shenlun_Title_Bean data) throws Exception {
                return data;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(
                new Observer<L_Shenlun_Title_Bean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        titleDisposable = disposable;
                    }

                    @Override
                    public void onNext(L_Shenlun_Title_Bean data) {
                        // With no data, no layout manager or adapter is set, so the list stays
                        // empty.
                        if (data.getData() == null) {
                            return;
                        }

                        rvTitle.setLayoutManager(new LinearLayoutManager(L_Second1Activity.this));
                        LdtChooseTitleAdapter1 adapter1 = new LdtChooseTitleAdapter1(R.layout.item_ldt_choose_title,
                                data.getData().getTitle_list_());
                        rvTitle.setAdapter(adapter1);

                        adapter1.setClickListener(new LdtChooseTitleAdapter1.OnTitleClickListener() {
                            @Override
                            public void onTitleClick(View view, int position, L_Shenlun_Title_Bean.DataBean.TitleListBean item) {
                                // Clears the flag on the previous selection and then selects the
                                // tapped item. For example, tapping A and then B leaves only B
                                // flagged and only B in selectedTitles. notifyDataSetChanged
                                // redraws every row.
                                for (L_Shenlun_Title_Bean.DataBean.TitleListBean titleListBean :
                                        selectedTitles) {
                                    titleListBean.setSelected(false);
                                }
                                selectTitle(item, true);
                                adapter1.notifyDataSetChanged();
                            }
                        });


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Uses this class's showToast, which calls the base version and also shows
                        // a long toast.
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Always returns true and does not check context for null.
     */
    public static  boolean start (Context context,String examId,String essayTrainId,String topicId,
                               String titleContent,String titleRequire){
        Intent intent = new Intent(context, L_Second1Activity.class);
        intent.putExtra("exam_id",examId);
        intent.putExtra("essayTrainId",essayTrainId);
        intent.putExtra("topic_id",topicId);
        intent.putExtra("title_content",titleContent);
        intent.putExtra("title_require",titleRequire);
        context.startActivity(intent);
        return true;
    }

    /**
     * Passing false only clears the item's flag and leaves selectedTitles unchanged; the only
     * caller passes true.
     */
    private void selectTitle(L_Shenlun_Title_Bean.DataBean.TitleListBean item, boolean select) {
        item.setSelected(select);
        if (select) {
            selectedTitles.clear();
            selectedTitles.add(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops onNext from touching views after the activity is gone.
        if (titleDisposable != null) {
            titleDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        ToastUtils.showLongToast(message);
    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic recommendTopic) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean introduceBean) {

    }

    @Override
    public void showMaterial(S_MaterialBean material) {
        // State 1 means success. A null data list leaves the dialog unset; any other state shows
        // the server message.
        if (material.getState() == 1) {
            materialData = material.getData();
            if (materialData != null) {
                materialDialog = ShenlunMaterialDialogFragment.newInstance(materialData);
            }
        } else {
            ToastUtils.showLongToast(material.getMsg());
        }
    }

    @Override
    public void showFirst(ShenlunFirstBean first) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture logicPicture) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean videoList) {

    }

    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                //资料弹框
                if (materialDialog != null && !materialDialog.isAdded()) {
                    materialDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_right:
                // With nothing selected, a toast is shown and the screen does not move on.
                if (selectedTitles.size() == 0) {
                    ToastUtils.showLongToast("请选择标题");
                    return;
                }
                // titleRequire is passed before titleContent, and materialData may still be null
                // if the material request has not succeeded.
                L_ThirdActivity.launch(this, examId, topicId, selectedTitles.get(0).getTitle_(),titleRequire,titleContent,
                        materialData);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_second_show;
    }

    @Override
    protected void initData() {
        tv_original.setVisibility(View.GONE);
        // Read before the requests start, so a successful showMaterial later overwrites it.
        materialData = getIntent().getParcelableArrayListExtra("dataBeans");
        examId = getIntent().getStringExtra("exam_id");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        topicId = getIntent().getStringExtra("topic_id");
        titleContent = getIntent().getStringExtra("title_content");
        titleRequire = getIntent().getStringExtra("title_require");
        showTitleInfo();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", examId);
            // Requests the material with order_ set to 1 for this exam.
            jsonObject.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadMaterial(ApiConstants.SHENLUN_MATERIAL, jsonObject.toString());

        // Starts without waiting for the material request, so the two replies may arrive in either
        // order.
        loadTitles();

        tvRight.setText("下一步");
    }
}
