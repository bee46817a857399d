/*
 * Runs one step of a guided essay flow, where position 0 to 4 picks the step heading, the request
 * type and the next screen to open. Each show overload packs the text built up in earlier steps
 * into intent extras. initView reads those extras, builds the material and topic dialogs and asks
 * the server for paragraph choices for this step. When the list arrives, the adapter holds the
 * user's pick, and tv_right forwards every earlier extra plus the picked module and answer to the
 * input screen for this position. The subscription is kept so onDestroy can cancel a request that
 * is still pending.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.shenlun.step1.adapter.L_SimpleAdapter;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenLunStep;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.shenlun.step1.constract.L_Shenlun_Constract;
import com.solnovik.exampletest.shenlun.step1.model.L_Shenlun_Model;
import com.solnovik.exampletest.shenlun.step1.presenter.L_Shenlun_Presenter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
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

public class L_ChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements L_Shenlun_Constract.View {
    
    
    private static final String TAG = "L_ChooseActivity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    /**
     * Stays null until a response with state 1 arrives, and onViewClicked treats null the same as
     * no selection.
     */
    private L_SimpleAdapter l_simpleAdapter;
    /**
     * Built only when the intent carries material, and a tv_material click does nothing while it
     * stays null.
     */
    private ShenlunMaterialDialogFragment materialDialogFragment;
    /**
     * Built only when both topic texts are present, and a tv_original click does nothing while it
     * stays null.
     */
    private TopicDialogFragment topicDialogFragment;
    /**
     * Filled from the launching intent in initView, and topic_id also becomes the request's
     * require_id_.
     */
    private String mTitle, title_content, title_require,exam_id,topic_id;
    /**
     * Replaced in initView by the intent extra, so it is null when the launcher sent no list.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Step index read from the intent, defaulting to 0. It drives the heading, the request type
     * and which screen the next click opens.
     */
    private int position;
    /**
     * Captured in onSubscribe so onDestroy can cancel the request.
     */
    private Disposable titleListDisposable;

    /**
     * Smallest launch form. It has no yinyan, fenxi, chengjie or dtSummarizeList, so later steps
     * read those as null. The casts need the lists to really be ArrayLists, or a
     * ClassCastException is thrown.
     */
    public static void show(int position, Context mContext, String exam_id, String topic_id, String mTitle, String title_content, String title_require, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(mContext, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent);
    }

    /**
     * Adds the yinyan text, which steps at positions 1 to 4 read back and pass on.
     */
    public static void show(int position, Context mContext, String exam_id, String topic_id, String mTitle, String title_content, String title_require, String yinyan, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(mContext, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("yinyan",yinyan);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent);
    }

    /**
     * Adds the fenxi list, which positions 2 to 4 read back. The cast needs an ArrayList.
     */
    public static void show(int position, Context mContext, String exam_id, String topic_id, String mTitle, String title_content, String title_require, String yinyan,List<String> fenxi ,List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(mContext, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("yinyan",yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent);
    }

    /**
     * Adds chengjie, which only positions 3 and 4 read back.
     */
    public static void show(int position, Context mContext, String exam_id, String topic_id, String mTitle, String title_content, String title_require, String yinyan, List<String> fenxi, String chengjie, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(mContext, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("yinyan",yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("chengjie",chengjie);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent);
    }

    /**
     * Adds dtSummarizeList, which is read back only at position 4.
     */
    public static void show(int position, Context mContext, String exam_id, String topic_id, String mTitle, String title_content, String title_require, String yinyan, List<String> fenxi,List<DtSummarize> dtSummarizeList ,List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(mContext, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("yinyan",yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putParcelableArrayListExtra("dtSummarizeList", (ArrayList<? extends Parcelable>) dtSummarizeList);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent);
    }

    /**
     * Carries every extra any step reads, so it suits the last step.
     */
    public static void show(int position, Context mContext, String exam_id, String topic_id, String mTitle, String title_content, String title_require, String yinyan, List<String> fenxi, String chengjie,List<DtSummarize> dtSummarizeList , List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(mContext, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title_content",title_content);
        intent.putExtra("title_require",title_require);
        intent.putExtra("yinyan",yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("chengjie",chengjie);
        intent.putParcelableArrayListExtra("dtSummarizeList", (ArrayList<? extends Parcelable>) dtSummarizeList);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A launch without a position behaves as the first step.
        position = getIntent().getIntExtra("position",0);
        mTitle = getIntent().getStringExtra("mTitle");
        // A position outside 0 to 4 leaves tv1 with its layout text.
        if(position == 0){
            tv1.setText("第三步：选择引言段");
        }else if(position == 1){
            tv1.setText("第四步：选择分析段");
        }else if(position == 2){
            tv1.setText("第五步：选择承接段");
        }else if (position == 3){
            tv1.setText("第六步：选择对策段");
        }else if(position == 4){
            tv1.setText("第七步：选择结尾段");
        }
        // Returns null when the extra is absent, and initMaterial then skips the dialog.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title_content = getIntent().getStringExtra("title_content");
        title_require = getIntent().getStringExtra("title_require");
        exam_id = getIntent().getStringExtra("exam_id");
        topic_id = getIntent().getStringExtra("topic_id");
        // The dialogs are built before the request, so they can open while the list is still
        // loading.
        initTopic(title_content,title_require);
        initMaterial(dataBeans);
        
        // Comes last because it uses the topic_id and position read above.
        requestTitleList();
    }

    /**
     * Posts topic_id and the step type as JSON, then fills the paragraph list on the main thread
     * when the server reports success.
     */
    private void requestTitleList() {

        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        JSONObject jsonInput = new JSONObject();
        try {
            jsonInput.put("require_id_", topic_id);
            // The sum is evaluated before the string join, so the type is one-based: position 2
            // sends "3".
            jsonInput.put("type_", position+1 +"");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonInput.toString());
        // The response is passed through unchanged. The chain then observes on the Android main
        // thread, so the callbacks below can touch views directly.
        apiService.find_big_essay_detail(Constants.Find_big_essay_detail,body)
                .map(new Function<L_ShenLunStep, L_ShenLunStep>() {
                    @Override
                    public L_ShenLunStep apply(L_ShenLunStep WeiKeBaseResponse) throws Exception {
                        return WeiKeBaseResponse;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<L_ShenLunStep>() {
                    // Shows the loading state before any result arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        titleListDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(L_ShenLunStep response) {
                        // Only state 1 builds the list. Any other state shows the server message
                        // and leaves the adapter null, so tv_right keeps prompting.
                        if (response.getState() == 1){
                            rvSdtSummarize.setLayoutManager(new LinearLayoutManager(L_ChooseActivity.this));
                            // The adapter gets the step position along with the rows.
                            l_simpleAdapter = new L_SimpleAdapter(R.layout.item_yinyan,response.getData(),position);
                            rvSdtSummarize.setAdapter(l_simpleAdapter);

                        }else {
                            T.showShort(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after onError, so the loading state has to end
                        // here too.
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Also reached after a response whose state was not 1, so loading ends
                        // either way.
                        hideLoading();
                    }
                });

    }


    private void initTopic(String title_content,String title_require) {
        // Both texts are needed, and the dialog stays null if either is missing.
        if (title_content==null || title_require==null) return;
        topicDialogFragment = TopicDialogFragment.newInstance(title_content,title_require);
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        // No material extra means no dialog.
        if (dataBeans == null) return;
        materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_choose;
    }


    /**
     * Pairs a new model with this view.
     */
    @Override
    protected L_Shenlun_Presenter initPresenter(@Nullable Bundle bundle) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(),this);
    }

    /**
     * One handler serves all four ids, and L_ChooseActivity_ViewBinding wires each click here.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // Both dialogs use the same fragment tag.
                if (materialDialogFragment != null) materialDialogFragment.show(getSupportFragmentManager(), "L_ChooseActivity");
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null) topicDialogFragment.show(getSupportFragmentManager(), "L_ChooseActivity");
                break;
            // A select position of -1 means no row is picked yet, so the step does not advance.
            case R.id.tv_right:
                // the adapter only exists once the paragraph list has loaded
                if(l_simpleAdapter == null || l_simpleAdapter.getSelect_position() == -1){
                    T.shortLong("请选择");
                }else {
                     // Each branch passes every earlier extra, plus the adapter's module and
                     // answer, to the screen for the next step. A position outside 0 to 4 opens
                     // nothing.
                     if(position ==0){
                         // Reads mTitle from the intent again, which gives the same value as the
                         // field.
                         L_Input0Activity.show(this,exam_id,topic_id,getIntent().getStringExtra("mTitle"),title_content,title_require,l_simpleAdapter.getModule(),l_simpleAdapter.getAnswer(),dataBeans);
                     }else if(position == 1){
                         L_FenXiInputActivity.show(this,exam_id,topic_id,mTitle,title_content,title_require,getIntent().getStringExtra("yinyan"),l_simpleAdapter.getModule(),l_simpleAdapter.getAnswer(),dataBeans);
                     }else if(position == 2){
                         L_Input1Activity.show(this,exam_id,topic_id,mTitle,title_content,title_require,getIntent().getStringExtra("yinyan"),getIntent().getStringArrayListExtra("fenxi"),l_simpleAdapter.getModule(),l_simpleAdapter.getAnswer(),dataBeans);
                     }else if(position == 3){
                         L_Input2Activity.show(this,exam_id,topic_id,mTitle,title_content,title_require,getIntent().getStringExtra("yinyan"),getIntent().getStringArrayListExtra("fenxi"),getIntent().getStringExtra("chengjie"),l_simpleAdapter.getModule(),l_simpleAdapter.getAnswer(),dataBeans);
                     }else if(position == 4){
                         // dtSummarizeList is null if this screen was opened by an overload that
                         // did not carry it.
                         L_Input3Activity.show(this,exam_id,topic_id,mTitle,title_content,title_require,getIntent().getStringExtra("yinyan"),getIntent().getStringArrayListExtra("fenxi"),getIntent().getStringExtra("chengjie"),getIntent().getParcelableArrayListExtra("dtSummarizeList"),l_simpleAdapter.getModule(),l_simpleAdapter.getAnswer(),dataBeans);
                     }
                }
                break;
        }
    }

    @Override
    public void returnShenlunParsingData(L_ShenlunData data) {

    }

    @Override
    public void returnShenlunTitleList(L_Shenlun_Title_Bean title_bean) {

    }

    @Override
    public void returnS_MaterialList(S_MaterialBean bean) {

    }

    /**
     * Disposing before super keeps a late response from updating the views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (titleListDisposable != null && !titleListDisposable.isDisposed()) {
            titleListDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Keeps the base handling and also passes the message to T.showShort.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        T.showShort(msg);
    }
}
