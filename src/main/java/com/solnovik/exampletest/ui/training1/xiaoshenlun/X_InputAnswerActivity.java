/*
 * Lets the user write an answer to one question of a training, shows a model essay beside it, and
 * saves the answer through the presenter. initData reads back the extras that launch writes,
 * prepares the topic and material dialogs, starts watching the keyboard and requests the
 * recommendation, which showRecommendAnswer then puts into the views. The right button, the finish
 * dialog and the back path each leave the screen. The first two go through saveAnswer and
 * presenter.submitAnswer, and showSaveResult then opens the neighbouring screen with number
 * shifted by one, or closes the flow. The trainingId field is shared state: each successful save
 * replaces it, and later saves and point requests send the new value.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.DialogPointFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only showSaveResult, showCollectPoints and showRecommendAnswer act on presenter results; every
 * other contract callback below is empty.
 */
public class X_InputAnswerActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {
    private static final String TAG = "X_InputAnswerActivity";
    @BindView(R.id.bt_right)
    Button bt_right;
    @BindView(R.id.edit_tv)
    EditText edit_tv;

    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_material)
    TextView tv_material;

    /**
     * trainingId starts from the Intent but is overwritten by showSaveResult on every successful
     * save.
     */
    private String questionId, trainingId, requireId;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String examId;
    private String topic;
    /**
     * number is the position passed to neighbouring screens: the next screen gets number + 1 and
     * the previous one number - 1, so from 3 they get 4 and 2.
     */
    private int number, order;
    private boolean isLast;
    /**
     * When non-null, this text wins over the server's myAnswer in showRecommendAnswer.
     */
    private String oldAnswer;
    /**
     * The dialogs are prepared in initData and reused on click only while they are not added;
     * otherwise a fresh instance replaces them.
     */
    private TopicDialogFragment1 topicDialog;
    private ShenlunMaterialDialogFragment1 materialDialog;
    private DialogPointFragment pointDialog;

    /**
     * Created on the thread that builds the activity, so the delayed reveal of bt_right runs on
     * that thread's looper; it only ever holds that reveal runnable.
     */
    private final Handler keyboardHandler = new Handler();

    /**
     * Hides bt_right while the soft keyboard is up and shows it again 200 ms after the keyboard
     * goes away.
     */
    private void watchKeyboardVisibility() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardStateChanged(int height, boolean isVisible) {
                if (isVisible){
                    // Dropping any pending reveal keeps a hide-then-reopen within 200 ms from
                    // making the button reappear over the keyboard.
                    keyboardHandler.removeCallbacksAndMessages(null);
                    bt_right.setVisibility(View.GONE);
                }else{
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

    /**
     * 设置材料Dialog
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList){
        // A null list leaves materialDialog null, and the tv_material click then builds the dialog
        // itself.
        if(materialList != null){
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
        }
    }

    /**
     * 设置题目Dialog
     */
    private void showTopicDialog(String s){
        if(s != null){
            topicDialog = TopicDialogFragment1.newInstance(s);
        }
    }

    /**
     * 提交correlationId
     */
    private void submitCorrelationId(){
        // Sends questionId as correlationId in a JSON body; the reply is not used, since every
        // observer callback is empty.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("correlationId", questionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs asynchronously, so a caller that finishes the activity right after this
        // call does not wait for it.
        apiService.insertFileComment(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread()) //设置被观察者所在线程
                .observeOn(AndroidSchedulers.mainThread()) //设置观察者所在线程
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResult baseResult) {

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
     * Packs the arguments under the keys that initData reads back. The cast requires materialList
     * to be an ArrayList of Parcelable items, or a ClassCastException is thrown. The method always
     * returns true.
     */
    public static boolean launch(Context context, String examId, String questionId, String trainingId,
                                 String requireId, int order, int number, List<X_ChooseBean.DataBean.MaterialListBean>  materialList,
                                 String topic, boolean isLast, String oldAnswer) {
        Intent intent = new Intent(context, X_InputAnswerActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", order);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList",(ArrayList) materialList);
        intent.putExtra("topic", topic);
        intent.putExtra("isLast", isLast);
        intent.putExtra("oldAnswer", oldAnswer);
        context.startActivity(intent);
        return true;
    }

    /**
     * @param saveType
     * 7 保存并退出跳转到界面
     * 8 跳转用户结果点击下一题
     * 9 上一题
     */
    @Override
    public void showSaveResult(SaveResult saveResult, int saveType) {
        // Only state 1 counts as success; any other state just shows the server message and stays
        // on this screen.
        if (saveResult.getState() == 1){
            // Copied before navigating so the next screen receives the id from the server.
            trainingId = saveResult.getData().getTrainingId();
            // Only types 7, 8 and 9 do anything; any other value updates trainingId and stays
            // here.
            switch (saveType){
                case 7:
                    // Where to return is chosen by which activity is still on the AppManager
                    // stack: GrowShenlunRecodeActivity is checked first, then SearchActivity,
                    // otherwise only X_MaterialActivity is closed.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)){
                        X_FirstChooseActivity.start(this);
                        finish();
                    }else if(AppManager.getInstance().containsActivity(SearchActivity.class)){
                        AppRouter.openSearch(this);
                        finish();
                    }else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 8:
                    //点击下一题
                    submitCorrelationId();
                    X_LastActivity.startWithParams(this, examId,
                            questionId, trainingId, requireId, order, number + 1, materialList, topic, isLast);
                    finish();
                    break;
                case 9:
                    //上一题
                    SortPointActivity.startWithParams(this, examId,
                            questionId, trainingId, requireId, order, number - 1, materialList, topic, isLast);
                    finish();
                    break;
            }
        }else{
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_answer;
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), this);
    }

    /**
     * Builds the request from the ids, order, number and the current text in edit_tv. status comes
     * from the caller, 1 from the finish dialog and 2 from bt_right. saveType is not sent; the
     * presenter hands it back to showSaveResult to pick the next step.
     */
    public void saveAnswer(int saveType, int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700070000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", order);
            jsonObject.put("number", number);
            jsonObject.put("myAnswer", edit_tv.getText().toString());
            jsonObject.put("status", status);//状态
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reading edit_tv here means the saved text is whatever is on screen at tap time, not
        // oldAnswer.
        presenter.submitAnswer(jsonObject.toString(), saveType);
    }

    @Override
    public void showCollectPoints(CollectPoint collectPoint) {
        if (collectPoint.getState() == 1){
            // An added DialogFragment cannot be shown again, so a new instance is built when none
            // exists or the old one is still showing. A non-added earlier instance is reused as it
            // is.
            if (pointDialog == null || pointDialog.isAdded()){
                pointDialog = DialogPointFragment.newInstance(collectPoint.getData());
            }
            pointDialog.show(getSupportFragmentManager(), TAG);
        }else{
            ToastUtils.showLongToast(collectPoint.getMsg());
        }
    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer xRecommendAnswer) {
        if (xRecommendAnswer.getState() == 1){
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : xRecommendAnswer.getData().getModelEssay()){
                stringBuilder.append(str);
            }
            tv_answer.setText(stringBuilder.toString());
            // The cursor is moved only in this branch; for oldAnswer "abc" the selection goes to
            // 3.
            if (oldAnswer != null){
                edit_tv.setText(oldAnswer);
                edit_tv.setSelection(oldAnswer.length()); //将光标置于文本的最后
            }else{
                edit_tv.setText(xRecommendAnswer.getData().getMyAnswer());
            }
        }else{
            ToastUtils.showLongToast(xRecommendAnswer.getMsg());
        }
    }

    /**
     * Goes back to SortPointActivity at number - 1 without saving and without calling the
     * superclass, so finish alone closes this screen.
     */
    @Override
    public void onBackPressed() {
        SortPointActivity.startWithParams(this, examId,
                questionId, trainingId, requireId, order, number - 1, materialList, topic, isLast);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_original, R.id.tv_material, R.id.tv_finish, R.id.tv_getPoint, R.id.bt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_original:
                // The same reuse-or-rebuild rule as the point dialog; a rebuilt dialog reads the
                // current topic field.
                if (topicDialog != null && !topicDialog.isAdded()) {
                    topicDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                    topicDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_material:
                if (materialDialog != null && !materialDialog.isAdded()) {
                    materialDialog.show(getSupportFragmentManager(), TAG);
                } else {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                    materialDialog.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_finish:
                DeleteDialog deleteDialog = new DeleteDialog(this);
                deleteDialog.showWithMessage("保存并退出");
                // The listener is set after showWithMessage, so it is in place only once the
                // dialog has been shown.
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Saves with type 7 so that showSaveResult runs the exit branch; the
                        // dialog is dismissed at once without waiting for the reply.
                        saveAnswer(7, 1);
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_getPoint:
                // Points are requested for the current trainingId, which may already be the one
                // returned by an earlier save.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("trainingId", trainingId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.loadCollectPoint(jsonObject.toString());
                break;
            case R.id.bt_right:
                // Type 8 makes a successful save continue to X_LastActivity at number + 1.
                saveAnswer(8, 2);
                break;
        }
    }

    @Override
    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        // number falls back to 0 when the extra is missing.
        number = getIntent().getIntExtra("number", 0);
        // order falls back to the field's current value, which is 0 on a new instance.
        order = getIntent().getIntExtra("order", order);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        isLast = getIntent().getBooleanExtra("isLast", false);
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_material.setVisibility(View.VISIBLE);
        oldAnswer = getIntent().getStringExtra("oldAnswer");
        // Both dialogs are built before any click, so the first tap can reuse them when their data
        // was present.
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        watchKeyboardVisibility();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
            jsonObject.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The recommendation request sends trainingId and requireId; its reply fills tv_answer and
        // edit_tv.
        presenter.loadRecommend(jsonObject.toString());
    }

    @Override
    public void showFirstData(X_FirstBean firstBean) {

    }

    @Override
    public void showSummaryTraining(X_SummaryTraining summaryTrainingBean) {

    }

    @Override
    public void showChooseData(X_ChooseBean firstBean) {

    }

    @Override
    public void showMyAnswer(MyAnswer myAnswer) {

    }

    @Override
    public void showDepartPiece(DepartPiece departPiece) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer d_myAnswer) {

    }

    @Override
    public void showExamList(ExamListBean bean) {

    }

    @Override
    public void showSortPoint(SortPoint sortPoint) {

    }

    @Override
    public void showTopicList(S_TopicList topicList) {

    }
}
