/*
 * Shows the user's finished essay draft for one training requirement, lets them edit it, and saves
 * it before moving on. initData reads the launch extras into fields, prebuilds the topic and
 * material dialogs, and asks the presenter for the stored draft, which comes back through
 * showMyAnswer. saveAnswer sends the edited text along with a flag, and showSaveResult switches on
 * that flag to decide where to go next: back out of the flow, to the video screen, or to the
 * reference-text screen. Of the view callbacks implemented here, only showMyAnswer, showSaveResult
 * and showReferenceText act; the rest are empty.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;
import com.solnovik.exampletest.bean.training.bigshenlun.D_CompleteAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ReferenceText;
import com.solnovik.exampletest.bean.training.bigshenlun.D_Video;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyChengjie;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyDuiCe;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyEnd;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyYinYan;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteTopic;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.DialogArticleFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.model.D_Model;
import com.solnovik.exampletest.ui.training1.bigshenlun.presenter.D_Presenter;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstChooseActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_MaterialActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter comes from createPresenter, and the view fields are filled in by
 * D_MyAnswerActivity_ViewBinding.
 */
public class D_MyAnswerActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {
    private static final String TAG = "D_MyAnswerActivity";

    /**
     * The bound views stay null until the binding runs and become null again after unbind.
     */
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.bt_right)
    Button bt_right;
    /**
     * Null when the launch intent carries no list; it is passed on unchanged to the reference-text
     * screen.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;

    private String examId;//考试id
    private String questionId;//题目id
    private String topic;//题目
    /**
     * Starts as the launch extra and is replaced by the id in each successful save response, so
     * later saves and reference lookups use the id the server returned.
     */
    private String trainingId;//id
    private String requireId;
    /**
     * Defaults to 0 when the extra is missing; screens opened from here receive number - 1, so a
     * missing extra gives -1.
     */
    private int number;
    /**
     * Draft text handed in at launch; when non-empty it takes precedence over the stored draft in
     * showMyAnswer.
     */
    private String myAnswer;

    /**
     * Both dialogs stay null when their input is null and are then created on demand by the click
     * handler.
     */
    private TopicDialogFragment1 topicDialog;
    private ShenlunMaterialDialogFragment1 materialDialog;
    /**
     * Only listenKeyboard uses this handler, so clearing all of its pending messages affects
     * nothing else.
     */
    private final Handler keyboardHandler = new Handler();

    /**
     * bt_right is hidden at once when isClick is true and shown again 200 ms later otherwise. A
     * pending re-show is cancelled when the state flips back within those 200 ms.
     */
    private void listenKeyboard() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardStateChanged(int state, boolean isClick) {
                if (isClick) {
                    keyboardHandler.removeCallbacksAndMessages(null);
                    bt_right.setVisibility(View.GONE);
                } else {
                    keyboardHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bt_right.setVisibility(View.VISIBLE);
                        }
                    }, 200);
                }
            }
        });
    }

    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> list) {
        if (list != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(list, false);
        }
    }

    private void initTopicDialog(String topic) {
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * Posts questionId as "correlationId" in a JSON body. Every observer callback is empty, so the
     * response and any error are dropped, and flag 8 opens the video screen without waiting for
     * this call.
     */
    private void submitCorrelationId(){
        RetrofitClient.getInstance().createService(ApiService.class).increaseEssayCount(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(){
            {
                try {
                    put("correlationId", questionId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.toString())).map(new Function<BaseResult, BaseResult>() {
            @Override
            public BaseResult apply(BaseResult baseResult) throws Exception {
                return baseResult;
            }
        }).compose(RetrofitClient.schedulersTransformer).subscribe(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                
            }

            @Override
            public void onNext(BaseResult baseResult) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * list must be an ArrayList or null, because of the cast below. The extra keys must match what
     * initData reads, and yuan is stored under "myAnswer".
     */
    public static void launch(Context context, String peiExamId,String peiQuestionId,String trainingId,String requireId, int number,List<X_ChooseBean.DataBean.MaterialListBean> list,String topic,String yuan) {
        Intent i = new Intent(context, D_MyAnswerActivity.class);
        i.putExtra("examId", peiExamId);
        i.putExtra("trainingId", trainingId);
        i.putExtra("questionId", peiQuestionId);
        i.putExtra("whereModule", "00000000000000000001001700080000L");
        i.putExtra("requireId", requireId);
        i.putExtra("order", 1);
        i.putExtra("number", number);
        i.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) list);
        i.putExtra("topic",topic);
        i.putExtra("myAnswer",yuan);
        context.startActivity(i);
    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer bean) {

    }

    @Override
    public void showSaveResult(SaveResult bean, int flag) {
        // A state other than 1 only shows the server message, and the screen stays open.
        if (bean.getState() == 1) {
            trainingId = bean.getData().getTrainingId();
            // Flag 7 comes from the confirm button of the finish dialog, and flag 8 from bt_right.
            switch (flag) {
                case 7:
                    // Checks which screen started the flow. If the growth-record screen is open,
                    // the choose screen is started. If the search screen is open, search is
                    // reopened. Otherwise every X_MaterialActivity is closed along with this one.
                    if(AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)){
                        X_FirstChooseActivity.start(this);
                        finish();
                    }else if(AppManager.getInstance().containsActivity(SearchActivity.class)){
                        AppRouter.openSearch(this);
                        finish();
                    }else{
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 8:
                    submitCorrelationId();
                    // 跳转视频
                    D_VideoActivity.start(this, examId, questionId, 1, 1);
                    finish();
                    break;
                case 9:
                    // 跳转范文
                    D_ReferenceTextActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic, myAnswer);
                    finish();
                    break;

            }

        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        D_Model model = new D_Model();
        return new D_Presenter(model, this);
    }

    /**
     * Both callers in this class pass status 2. The text is trimmed, so leading and trailing
     * whitespace is never saved. The "id" key carries trainingId, which may already have been
     * updated by an earlier save.
     */
    public void saveAnswer(int flag, int status) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("whereModule", "00000000000000000001001700080000L");
            obj.put("examId", examId);
            obj.put("id", trainingId);
            obj.put("questionId", questionId);
            obj.put("requireId", requireId);
            obj.put("order", 1);
            obj.put("number", number);
            obj.put("myCompleteWriting", edit_tv.getText().toString().trim());
            obj.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe",obj.toString());
        // The flag travels with the request; showSaveResult receives it alongside the response and
        // branches on it.
        presenter.saveAnswer(obj.toString(), flag);
    }


    @Override
    public void showYinYanModify(D_WriteModifyYinYan bean) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap bean) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan bean) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi bean) {

    }

    @Override
    public void showModelSample(D_ModelBean bean) {

    }

    @Override
    public void showVideo(D_Video bean) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi bean) {

    }

    @Override
    public void showModelExample(D_ModelBean bean) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe bean) {

    }

    @Override
    public void showModelScore(D_ModelBean bean) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe bean) {

    }

    @Override
    public void showModelDetail(D_ModelBean bean) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie bean) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie bean) {

    }

    @Override
    public void showReferenceText(D_ReferenceText bean) {
        if (bean.getState() == 1) {
            // 展示范文
            DialogArticleFragment.newInstance(bean.getData()).show(getSupportFragmentManager(), "DialogArticleFragment");
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showChooseTopic(D_ChooseTopic bean) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd bean) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd bean) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic bean) {

    }

    @Override
    public void onBackPressed() {
        // super runs first, then the reference screen starts with an empty answer, so this draft
        // is not carried back to it.
        super.onBackPressed();
        /*回到范文界面*/
        D_ReferenceTextActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic, "");
        // Applies a left-to-right slide to the transition just started.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_original, R.id.tv_material, R.id.bt_right, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // Same request shape as the load in initData; the reply arrives in
                // showReferenceText.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("trainingId", trainingId);
                    obj.put("requireId", requireId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadReferenceText(obj.toString());
                break;
            case R.id.tv_original:
                // A new instance is created when none exists or the old one is still added,
                // because showing an already-added fragment throws.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), "D_MyAnswerActivity");
                break;
            case R.id.tv_material:
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), "D_MyAnswerActivity");
                break;
            case R.id.tv_finish:
                // Nothing is saved unless the user confirms; a confirm saves with flag 7, which
                // leads out of the flow in showSaveResult.
                DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        saveAnswer(7, 2);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.bt_right:
                // Saves with flag 8, so a successful save counts the essay and opens the video
                // screen.
                saveAnswer(8, 2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myanswer;
    }

    @Override
    protected void initData() {
        tv_subtitle.setText("我的完成稿");
        tv_right.setText("范文");
        tv_right.setVisibility(View.VISIBLE);
        // The material and original buttons are hidden, so their click branches and prebuilt
        // dialogs are only reached if these views are shown again.
        tv_material.setVisibility(View.GONE);
        tv_original.setVisibility(View.GONE);
        tv_next.setVisibility(View.GONE);
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        // getIntExtra returns 0 when "number" is absent.
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        myAnswer = getIntent().getStringExtra("myAnswer");
        initTopicDialog(topic);
        initMaterialDialog(materialList);
        listenKeyboard();
        JSONObject obj = new JSONObject();
        try {
            obj.put("trainingId", trainingId);
            obj.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The stored draft is requested last, after every field it depends on has been set.
        presenter.loadMyAnswer(obj.toString());
    }

    @Override
    public void showMyAnswer(D_MyAnswer bean) {
        if (bean.getState() == 1) {
            // A non-empty passed-in answer wins. The cursor is moved to the end only when the
            // server's text is used.
            if (myAnswer != null && !TextUtils.isEmpty(myAnswer)) {
                edit_tv.setText(myAnswer);
            } else {
                edit_tv.setText(bean.getData().getMyCompleteWriting());
                edit_tv.setSelection(bean.getData().getMyCompleteWriting().length());
            }
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showModelInfo(D_ModelBean bean) {

    }
}
