/*
 * Shows a writing topic's content and requirement, loads its material and a list of candidate
 * titles, and lets the user pick one title before moving on to L_ThirdActivity. show() packs the
 * ids and texts into intent extras, and initView reads them back, fills the header and starts two
 * requests. The material request goes through the presenter and returns in returnShenlunMaterial,
 * which builds the dialog the material label opens. The title request calls the Retrofit service
 * directly and fills the RecyclerView, whose clicks keep selectedTitleResultBeans at zero or one
 * entry. The "next" label needs a selection, and onDestroy disposes the pending title request.
 */
package com.solnovik.exampletest.shenlun.step2;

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
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.constract.ShenlunConstract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.model.ShenlunModel;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.presenter.ShenlunPresenter;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.adapter.LdtChooseTitleAdapter1;
import com.solnovik.exampletest.ui.api.ApiService;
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

import org.json.JSONException;
import org.json.JSONObject;

public class L_Second1Activity extends BaseActivity<ShenlunPresenter> implements ShenlunConstract.View {

    /**
     * Also used as the fragment tag when the material dialog is shown.
     */
    private static final String TAG = "L_SecondActivity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_third)
    TextView tv_third;
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * initView replaces this list with the "dataBeans" extra, which show() does not set, so the
     * list can be null until returnShenlunMaterial assigns the response data.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String exam_id;
    private String essayTrainId;
    private String topic_id;
    private String title_content;
    private String title_require;
    /**
     * Kept so onDestroy can cancel the title request.
     */
    private Disposable titleDisposable;

    /**
     * Static launcher; it returns true once startActivity has been called.
     */
    public static boolean show(Context context, String exam_id, String essayTrainId, String topic_id, String title_content, String title_require) {
        Intent intent = new Intent(context, L_Second1Activity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("essayTrainId", essayTrainId);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        context.startActivity(intent);
        return true;
    }

    /**
     * Stays null until a material response with state 1 and non-null data arrives, and until then
     * tapping the material label does nothing.
     */
    private ShenlunMaterialDialogFragment materialDialogFragment;



    /**
     * Holds the chosen title and never more than one, because showSelected clears the list before
     * adding.
     */
    private List<L_Shenlun_Title_Bean.DataBean.TitleListBean> selectedTitleResultBeans = new ArrayList<>();

    /**
     * Sets the item's selected flag, and only when showed is true does it replace the list's
     * content with that item; with false just the flag changes.
     */
    private void showSelected(L_Shenlun_Title_Bean.DataBean.TitleListBean answer, boolean showed) {
        answer.setSelected(showed);
        if (showed) {
            selectedTitleResultBeans.clear();
            selectedTitleResultBeans.add(answer);
        }
    }

    @Override
    protected void initView() {
        tv_original.setVisibility(View.GONE);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        exam_id = getIntent().getStringExtra("exam_id");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        topic_id = getIntent().getStringExtra("topic_id");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        // The header is filled from the extras before any network call, so it shows even if both
        // requests fail.
        initTitleTopic();
        JSONObject params = new JSONObject();
        // A JSONException here is only logged, and the request is still sent with whatever fields
        // were put.
        try {
            params.put("exam_id_", exam_id);
            params.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取素材
        mPresenter.requestShenlunMaterial(Constants.Find_material_list, params.toString());

        // Titles are loaded straight through the Retrofit service rather than through the
        // presenter.
        requestTitleList();
        tvRight.setText("下一步");
    }

    private void requestTitleList() {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("essay_id_", essayTrainId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a JSON object whose single field essay_id_ carries essayTrainId.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.find_big_essay_title(Constants.Find_big_essay_title, body)
                .map(new Function<L_Shenlun_Title_Bean, L_Shenlun_Title_Bean>() {
                    @Override
                    public L_Shenlun_Title_Bean apply(L_Shenlun_Title_Bean shenlun_title_bean) throws Exception {
                        return shenlun_title_bean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<L_Shenlun_Title_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose it.
                        titleDisposable = d;
                    }

                    @Override
                    public void onNext(L_Shenlun_Title_Bean shenlun_title_bean) {
                        // A response without data is ignored: no adapter is set and the list stays
                        // empty.
                        if (shenlun_title_bean.getData() == null) {
                            return;
                        }
                        rvTitle.setLayoutManager(new LinearLayoutManager(L_Second1Activity.this));
                        // A new adapter is built from title_list_ on each response.
                        LdtChooseTitleAdapter1 adapter = new LdtChooseTitleAdapter1(R.layout.item_ldt_choose_title, shenlun_title_bean.getData().getTitle_list_());
                        rvTitle.setAdapter(adapter);
                        adapter.setOnTextItemClickListener1(new LdtChooseTitleAdapter1.OnTextItemClickListener1() {
                            @Override
                            public void onItemClick1(View childView, int position, L_Shenlun_Title_Bean.DataBean.TitleListBean answer) {
                                // Clears the old flag, selects the tapped item and redraws every
                                // row. For example, tapping A and then B leaves A unflagged and
                                // the list holding only B.
                                for (L_Shenlun_Title_Bean.DataBean.TitleListBean resultsBean : selectedTitleResultBeans) {
                                    resultsBean.setSelected(false);
                                }

                                showSelected(answer, true);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showError also shows the message as a toast.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitleTopic(){
        // The first header line is hidden, the second shows the topic content and the third shows
        // the requirement.
        tv_first.setVisibility(View.GONE);
        tv_second.setText(title_content);
        tv_third.setText(title_require);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late response from building an adapter on a destroyed screen.
        if (titleDisposable != null) {
            titleDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_second_show;
    }

    @Override
    protected ShenlunPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter's results come back through the return* callbacks below.
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        T.showShort(error);

    }

    /**
     * Required by ShenlunConstract.View; this screen uses only the material callback, so these are
     * left empty.
     */
    @Override
    public void returnShenlunFirst(ShenlunFirstBean shenlunFirstBean) {

    }

    @Override
    public void returnShenlunIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {

    }

    @Override
    public void returnShenlunRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }

    @Override
    public void returnShenlunVideoList(ShenlunVideoListBean shenlunVideoListBean) {

    }

    @Override
    public void returnShenlunMaterial(S_MaterialBean shenlunMaterialBean) {
        // Only state 1 is read as data; any other state shows the server's msg and leaves the
        // dialog unset.
        if (shenlunMaterialBean.getState() == 1) {
            // dataBeans is replaced even when the response data is null, and that value is what
            // the next step receives.
            dataBeans = shenlunMaterialBean.getData();
            if (dataBeans != null) {
                materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
            }
        } else {
            T.showShort(shenlunMaterialBean.getMsg());
        }
    }

    @Override
    public void returnShenlunLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Tapping before the material has arrived does nothing.
                if (materialDialogFragment != null) {
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_right:
                // Going on needs a chosen title; without one a prompt is shown and the screen
                // stays.
                if (selectedTitleResultBeans.size() == 0){
                    T.showShort("请选择标题");
                }else {
                    // Passes the title text of the single selected item together with the ids,
                    // requirement, content and materials.
                    L_ThirdActivity.show(L_Second1Activity.this,exam_id,topic_id,selectedTitleResultBeans.get(0).getTitle_(),title_require,title_content,dataBeans);
                }
                break;
        }
    }

}
