/*
 * Shows one paragraph-choice step of a multi-step flow. The step index 0 to 4 from the launching
 * intent sets the heading for the third through seventh step. loadStep posts the topic id and step
 * type to the step endpoint and fills a list whose adapter tracks the selection. The topic text
 * and materials passed in extras are wrapped in dialogs opened from the header buttons. Static
 * starters pack the answers chosen in earlier steps into extras; the right button reads them back
 * and forwards them, with the selected module and answer, to the input screen for the current
 * step.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shenlun.step1.L_SimpleAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenLunStep;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.shenlun.contract2.ShenlunStep1Contract;
import com.solnovik.exampletest.ui.shenlun.step1.model.L_Shenlun_Model;
import com.solnovik.exampletest.ui.shenlun.step1.presenter.L_Shenlun_Presenter;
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

public class L_ChooseActivity extends BaseActivity<L_Shenlun_Presenter> implements ShenlunStep1Contract.View2 {


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Step index from the intent; it picks the heading, is sent as type_ = position + 1, is given
     * to the adapter, and chooses which input screen the right button opens.
     */
    private int position;
    private String examId;
    private String topicId;
    /**
     * Holds the mTitle extra; most click branches pass this field on, while position 0 rereads the
     * same extra from the intent.
     */
    private String title;
    private String titleContent;
    private String titleRequire;
    private static final String TAG = "L_ChooseActivity";
    private L_SimpleAdapter adapter;
    /**
     * Kept so onDestroy can cancel the step request, which goes straight to the API service
     * instead of through the presenter and so is not registered with addDisposable.
     */
    private Disposable stepDisposable;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    /**
     * Built once in initData; stays null when the topic content or requirement extra is missing,
     * which makes the original-text button do nothing.
     */
    private TopicDialogFragment topicDialog;
    private ShenlunMaterialDialogFragment materialDialog;
    /**
     * Starts as an empty list, but initData replaces it with the extra, which is null if no
     * dataBeans were put or a null list was put.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();


    /**
     * Only creates the dialog; the material button shows it later. A null list leaves
     * materialDialog null, so that button then does nothing.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans == null) {
            return;
        }
        //父页面传 来的材料
        materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
    }


    /**
     * 题目的显示
     */
    private void showTopicDialog(String titleContent, String titleRequire) {
        // Both strings are required; if either is null, topicDialog stays null.
        if (titleContent == null || titleRequire == null) {
            return;
        }
        topicDialog = TopicDialogFragment.newInstance(titleContent, titleRequire);
    }

    /**
     * Fetches the options for the current step and installs them in the list; threading comes from
     * RetrofitClient.schedulersTransformer, not from the presenter's chain.
     */
    private void loadStep() {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("require_id_", topicId);
            // The int sum is taken before string concatenation, so the type is one-based text:
            // position 0 sends "1" and position 4 sends "5".
            jsonObject.put("type_", position + 1 + "");
        } catch (JSONException e) {
            // A failed put is only printed; the request still goes out with whatever fields were
            // set.
            e.printStackTrace();
        }
        // Unlike the model methods, which send a string they are given, this body is the
        // serialized JSON object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.postShenlunStep(ApiConstants.SHENLUN_STEP_URL, requestBody).map(new Function<L_ShenLunStep, L_ShenLunStep>() {
            @Override
            public L_ShenLunStep apply(L_ShenLunStep l_shenLunStep) throws Exception {
                return l_shenLunStep;
            }
        })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<L_ShenLunStep>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before showLoading so onDestroy can dispose a request still in
                        // flight.
                        stepDisposable = d;
                        showLoading();
                    }

                    @Override
                    public void onNext(L_ShenLunStep ShenLunStepList) {
                        // State 1 is the only success value; any other state shows the server
                        // message and leaves adapter null, which the right button treats as
                        // nothing selected.
                        if (ShenLunStepList.getState() == 1) {
                            rvSdtSummarize.setLayoutManager(new LinearLayoutManager(L_ChooseActivity.this));
                            // The adapter is built per response and gets position too, so its rows
                            // can depend on the step.
                            adapter = new L_SimpleAdapter(R.layout.item_yinyan, ShenLunStepList.getData(),position);
                            rvSdtSummarize.setAdapter(adapter);
                        } else {
                            ToastUtils.showLongToast(ShenLunStepList.getMsg());
                        }


                    }

                    @Override
                    public void onComplete() {
                        // The spinner is hidden only on completion or error, not in onNext, so it
                        // stays up until the stream ends.
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps onNext from touching the recycler view after the
        // activity is gone.
        if (stepDisposable != null && !stepDisposable.isDisposed()) {
            stepDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_l_choose;
    }

    @Override
    protected L_Shenlun_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new L_Shenlun_Presenter(new L_Shenlun_Model(), this);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, so a missing index behaves as the first step.
        position = getIntent().getIntExtra("position", 0);
        title = getIntent().getStringExtra("mTitle");
        // A value outside 0 to 4 leaves tv1 with its layout text.
        if (position == 0) {
            tv1.setText("第三步：选择引言段");
        } else if (position == 1) {
            tv1.setText("第四步：选择分析段");
        } else if (position == 2) {
            tv1.setText("第五步：选择承接段");
        } else if (position == 3) {
            tv1.setText("第六步：选择对策段");
        } else if (position == 4) {
            tv1.setText("第七步：选择结尾段");
        }
        // These fields must be set before showTopicDialog, showMaterialDialog and loadStep, which
        // all read them.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        titleContent = getIntent().getStringExtra("title_content");
        titleRequire = getIntent().getStringExtra("title_require");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        showTopicDialog(titleContent, titleRequire);
        showMaterialDialog(dataBeans);
        loadStep();
    }


    /**
     * Every starter puts the same base extras (mTitle, position, exam_id, topic_id, title_content,
     * title_require, dataBeans); the variants differ only in which earlier answers they add. This
     * one adds yinyan alone.
     */
    public static void startWithYinyan(int position, Context context, String exam_id, String topicId,
                                       String mTitle, String title_content, String title_require, String yinyan,
                                       List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("yinyan", yinyan);
        // The cast throws ClassCastException if the list is another List type than ArrayList; a
        // null list passes and is read back as null.
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
    }

    /**
     * Adds yinyan, the fenxi list and chengjie: the extras the position 3 branch forwards.
     */
    public static void startWithFenxiAndChengjie(int position, Context context, String exam_id, String topicId,
                                                 String mTitle, String title_content, String title_require, String yinyan,
                                                 List<String> fenxi, String chengjie, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("yinyan", yinyan);
        // The fenxi list must likewise be an ArrayList or null for this cast.
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("chengjie", chengjie);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
    }

    /**
     * Adds yinyan and fenxi but no chengjie, matching what the position 2 branch forwards.
     */
    public static void startWithFenxi(int position, Context context, String exam_id, String topicId,
                                      String mTitle, String title_content, String title_require, String yinyan,
                                      List<String> fenxi, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("yinyan", yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);

        context.startActivity(intent);
    }

    /**
     *
     * @param position  步骤
     * @param context  当前页面
     * @param exam_id  考试id
     * @param topicId  题目id
     * @param title_content  题目内容
     * @param title_require  题目要求
     * @param yinyan         引言
     * @param fenxi           分析
     * @param chengjie       承接
     * @param dtSummarizeList  总结
     */
    public static void startWithSummarizeAndFenxi(int position, Context context, String exam_id, String topicId,
                                       String mTitle, String title_content, String title_require, String yinyan,
                                       List<String> fenxi, String chengjie, List<DtSummarize> dtSummarizeList, List<S_MaterialBean.DataBean> dataBeans) {
        // Carries every earlier answer, including dtSummarizeList, which only the position 4
        // branch reads back.
        Intent intent = new Intent(context, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("yinyan", yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putExtra("chengjie", chengjie);
        // The summary list goes through the same ArrayList cast as dataBeans.
        intent.putParcelableArrayListExtra("dtSummarizeList", (ArrayList<? extends Parcelable>) dtSummarizeList);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
    }
    /**
     * Like startWithSummarizeAndFenxi but without chengjie, so a position 4 screen started this
     * way forwards a null chengjie.
     */
    public static void startWithSummarizeList(int position, Context context, String exam_id, String topicId,
                                              String mTitle, String title_content, String title_require, String yinyan,
                                              List<String> fenxi,  List<DtSummarize> dtSummarizeList, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putExtra("yinyan", yinyan);
        intent.putStringArrayListExtra("fenxi", (ArrayList<String>) fenxi);
        intent.putParcelableArrayListExtra("dtSummarizeList", (ArrayList<? extends Parcelable>) dtSummarizeList);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
    }
    /**
     * Puts no earlier answers; the position 0 branch forwards none of them, and any later branch
     * would forward nulls.
     */
    public static void startWithoutFenxi(int position, Context context, String exam_id, String topicId,
                                         String mTitle, String title_content, String title_require, List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_ChooseActivity.class);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("position", position);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title_content", title_content);
        intent.putExtra("title_require", title_require);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
    }




    /**
     * Empty, as are showData and showMaterial: this screen gets its list from loadStep, not from
     * the presenter's callbacks.
     */
    @Override
    public void showTitle(L_Shenlun_Title_Bean bean) {


    }

    @Override
    public void showData(L_ShenlunData bean) {

    }

    @Override
    public void showMaterial(S_MaterialBean bean) {

    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        ToastUtils.showLongToast(msg);
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_original, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_original:
                // The isAdded check keeps repeated taps from showing a fragment that is already
                // added, which DialogFragment.show rejects with an exception.
                if (topicDialog != null && !topicDialog.isAdded()) {
                    topicDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_material:
                // Same guard for the material dialog, which is null when no material list was
                // passed.
                if (materialDialog != null && !materialDialog.isAdded()) {
                    materialDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_right:
                // the list may not have loaded yet, which counts as nothing selected
                if (adapter == null || adapter.getSelectedPosition()==-1){
                    ToastUtils.showShortToast("请选择");
                    return;
                }
                // Each branch forwards the answers picked so far plus the selected module and
                // answer; a position outside 0 to 4 opens nothing.
                if (position==0){
                    L_Input0Activity.launch(this,examId,topicId,getIntent().getStringExtra("mTitle"),
                            titleContent,titleRequire,adapter.getSelectedModule(),adapter.getSelectedAnswer(),dataBeans);
                }else if (position==1) {
                    L_FenXiInputActivity.launch(this,examId,topicId,title,
                            titleContent,titleRequire,getIntent().getStringExtra("yinyan"),
                            adapter.getSelectedModule(),adapter.getSelectedAnswer(),dataBeans);
                }else if (position==2){
                    L_Input1Activity .launchWithData(this,examId,topicId,title,
                            titleContent,titleRequire,getIntent().getStringExtra("yinyan"),
                            getIntent().getStringArrayListExtra("fenxi"),
                            adapter.getSelectedModule(),adapter.getSelectedAnswer(),dataBeans);
                }else if (position==3){
                    L_Input2Activity.launch(this,examId,topicId,title,
                            titleContent,titleRequire,
                            getIntent().getStringExtra("yinyan"),
                            getIntent().getStringArrayListExtra("fenxi"),
                            getIntent().getStringExtra("chengjie"),
                            adapter.getSelectedModule(),adapter.getSelectedAnswer(),dataBeans);
                }else if (position==4){
                    // Only this branch reads dtSummarizeList; if the starter did not put it, null
                    // is forwarded.
                    L_Input3Activity.launch(this,examId,topicId,title,
                            titleContent,titleRequire,
                            getIntent().getStringExtra("yinyan"),
                            getIntent().getStringArrayListExtra("fenxi"),
                            getIntent().getStringExtra("chengjie"),
                            getIntent().getParcelableArrayListExtra("dtSummarizeList"),
                            adapter.getSelectedModule(),adapter.getSelectedAnswer(),dataBeans);
                }
                break;
        }

    }
}
