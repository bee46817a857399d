/*
 * Lets a user edit, review and save a written summary for one training, then leave the flow or
 * step back. initData reads the extras written by startWithParams, builds the topic and material
 * dialogs, and asks the presenter for the saved summary. The presenter answers through the
 * XiaoshenlunView callbacks; only showSummaryTraining, showSaveResult and showCollectPoints act
 * here, and the rest are empty. saveAnswer sends one JSON request with a type code, and
 * showSaveResult uses that code to open a dialog, leave the flow, or return to the answer-input
 * screen. trainingId is shared state: it starts from the extras and is replaced by each successful
 * save.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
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
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.DialogPointFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.D_VideoActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.fragment.X_LastDialogFragment;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;
import com.solnovik.exampletest.widget.KeyboardStateObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class X_LastActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {

    private static final String TAG = "X_LastActivity";

    /**
     * Puts every argument under the key that initData reads back, so a key renamed on only one
     * side leaves that field at its default. The list is cast to ArrayList, so a caller passing
     * another List type gets a ClassCastException here, and its beans must be Parcelable for the
     * extra to be written. The return value is always true.
     */
    public static boolean startWithParams(Context context, String examId, String questionId,
                                          String trainingId, String requireId, int order,int number,
                                          List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList,
                                          String topic,boolean isLast) {
        Intent intent = new Intent(context, X_LastActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", order);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialListBeanList);
        intent.putExtra("topic",topic);
        intent.putExtra("isLast",isLast);
        context.startActivity(intent);
        return true;
    }
    @BindView(R.id.bt_right)
    Button bt_right;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_material)
    TextView tv_material;
    private int order;
    private int number;
    private String examId;
    private String questionId;
    private String trainingId;
    private String requireId;
    private boolean isLast;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;
    private DialogPointFragment pointDialog;
    private X_LastDialogFragment lastDialog;
    /**
     * Built when the activity is constructed on the main thread, so its delayed posts run where
     * views may be changed. One handler serves every keyboard event, so a later event can cancel a
     * re-show that is still pending.
     */
    private final Handler keyboardHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_last;
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
            return new X_Presenter(new X_Model(), this);
    }
    /**
     * 监听键盘
     * */
    private void setupKeyboardListener() {
        KeyboardStateObserver.attach(this,new KeyboardStateObserver.OnKeyboardStateChangeListener(){
            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isShowing) {
                // Hides the submit button while the keyboard is up. The button reappears 200 ms
                // after the keyboard closes, on the main looper the handler was created on.
                if (isShowing) {
                    // Drops a re-show queued by an earlier close; otherwise a quick
                    // close-then-open would make the button visible 200 ms later while the
                    // keyboard is still up.
                    keyboardHandler.removeCallbacksAndMessages(null);
                    // 键盘弹出时隐藏按钮
                    bt_right.setVisibility(View.GONE);
                } else {
                    // 延迟恢复按钮显示（200ms延迟）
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
     * 初始化materialDialog
     * */
    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList) {
        // With a null list nothing is built here, and the material click handler creates the
        // dialog when it is first needed.
        if (materialListBeanList!=null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialListBeanList, false);
        }
    }

    /**
     * 初始化topicDialog
     * */
    private void initTopicDialog(String topic) {
        // A null topic leaves topicDialog null until the original-question click handler builds
        // it.
        if (topic!=null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    @Override
    public void showFirstData(X_FirstBean bean) {

    }

    @Override
    public void showChooseData(X_ChooseBean bean) {

    }

    @Override
    public void showSummaryTraining(X_SummaryTraining training) {
        // State 1 marks success, and the returned sumup text replaces the contents of the edit
        // box; any other state only shows the server message.
        if (training.getState() == 1) {
            edit_tv.setText(training.getData().getTrainingSumup());

        } else {
            ToastUtils.showLongToast(training.getMsg());
        }
    }

    @Override
    public void showMyAnswer(MyAnswer answer) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer answer) {

    }

    @Override
    public void showSaveResult(SaveResult result, int type) {
        if (result.getState() == 1) {
            // Adopts the id returned by the save, so later saves, review requests and navigation
            // use it instead of the one from the launch extras.
            trainingId = result.getData().getTrainingId();
            switch (type){
                case 8://提交修改
                    // A DialogFragment that is already added cannot be shown again, so a fresh
                    // instance is made while the old one is still attached; otherwise the earlier
                    // instance is reused.
                    if (lastDialog == null || lastDialog.isAdded()) {
                        lastDialog = new X_LastDialogFragment();
                    }
                    lastDialog.show(getSupportFragmentManager(), "X_LastDialogFragment");
                    break;
                case 7://保存并退出
                    // Picks the exit target from the activities AppManager still tracks: the
                    // choose screen if the input-answer screen is open, search if a search screen
                    // is open, otherwise the material screen is closed along with this one.
                    if (AppManager.getInstance().containsActivity(X_InputAnswerActivity.class)) {
                        X_FirstChooseActivity.start(X_LastActivity.this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(X_LastActivity.this);
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 9:
                    // Returns to the answer-input screen one step earlier; with number 3 the new
                    // screen receives 2. The final argument is passed as null.
                    X_InputAnswerActivity.launch(this, examId, questionId, trainingId, requireId, order, number-1,materialList, topic,isLast,null);
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void showDepartPiece(DepartPiece piece) {

    }

    @Override
    public void showSortPoint(SortPoint point) {

    }
    /**
     * 点评结果
     * */
    @Override
    public void showCollectPoints(CollectPoint point) {
        if (point.getState() == 1) {
            // Same reuse rule as lastDialog; a reused instance keeps the data it was built with,
            // and only a new instance takes the data from this response.
            if (pointDialog == null || pointDialog.isAdded()) {
                pointDialog = DialogPointFragment.newInstance(point.getData());
            }
            pointDialog.show(getSupportFragmentManager(), "dialogPointFragment");
        }else {
            ToastUtils.showLongToast(point.getMsg());
        }
    }

    @Override
    public void showExamList(ExamListBean bean) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer answer) {

    }

    @Override
    public void showTopicList(S_TopicList list) {

    }

    @Override
    protected void initData() {
        // Keys mirror startWithParams. number defaults to 0 when missing, and order falls back to
        // the field's current value, which is still 0 at this point.
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        number = getIntent().getIntExtra("number", 0);
        order = getIntent().getIntExtra("order", order);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        isLast = getIntent().getBooleanExtra("isLast", false);
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_material.setVisibility(View.VISIBLE);
        initTopicDialog(topic);
        initMaterialDialog(materialList);
        // The summary request carries only trainingId; its reply arrives in showSummaryTraining
        // and fills the edit box.
        JSONObject json = new JSONObject();
        try {
            json.put("trainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSummary(json.toString());
        setupKeyboardListener();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // While the submission dialog is on screen, back only dismisses it; otherwise the user
        // goes to SortPointActivity with the step lowered by one (number 4 becomes 3) and this
        // screen closes.
        if (lastDialog != null
                && lastDialog.getDialog() != null
                && lastDialog.getDialog().isShowing()) {
            lastDialog.getDialog().dismiss();
        } else {
            //回到上个activity
            SortPointActivity.startWithParams(X_LastActivity.this, examId, questionId, trainingId,
                    requireId, order, number - 1, materialList, topic, isLast);
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_getPoint, R.id.tv_material, R.id.bt_right,R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_getPoint://点评
                JSONObject json = new JSONObject();
                try {
                    json.put("trainingId", trainingId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply arrives in showCollectPoints, which opens the review dialog on
                // success.
                presenter.loadCollectPoint(json.toString());
                break;
            case R.id.tv_material://材料
                // Same reuse rule as the other dialogs; a fresh instance is built from the current
                // materialList, which may be null if none was passed.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), "X_LastActivity");
                break;
            case R.id.tv_original://原题
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), "X_LastActivity");
                break;
            case R.id.bt_right://提交修改
                // Status 2 is sent here and on save-and-exit; type 8 makes a successful save open
                // the submission dialog.
                saveAnswer(8, 2);
                break;
            case R.id.tv_finish://保存并退出
                // Saving happens only on confirm; cancel just closes the prompt and nothing is
                // sent.
                DeleteDialog dialog = new DeleteDialog(X_LastActivity.this);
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
        }
    }

    /**
     * Serialises the ids, position and current edit-box text into one JSON string for
     * presenter.submitAnswer. question is sent as status, and type is passed along for
     * showSaveResult, which switches on the codes 7, 8 and 9. A JSONException is only printed, so
     * the request still goes out with the fields added before it.
     */
    public void saveAnswer(int type, int question) {
        JSONObject json = new JSONObject();
        try {
            json.put("whereModule", "00000000000000000001001700070000L");
            json.put("examId", examId);
            json.put("id", trainingId);
            json.put("questionId", questionId);
            json.put("requireId", requireId);
            json.put("order", order);
            json.put("number", number);
            json.put("trainingSumup", edit_tv.getText().toString());
            json.put("status", question);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitAnswer(json.toString(), type);
    }

    //跳转视频
    public void openVideo() {
        // Opens the video screen for the current exam, question and order, then closes this
        // screen.
        D_VideoActivity.start(X_LastActivity.this, examId, questionId, order, 0);
        finish();
    }

    //退出到入口页面
    public void exitToEntry() {
        // Same routing as the save-and-exit branch of showSaveResult, but nothing is saved first.
        if (AppManager.getInstance().containsActivity(X_InputAnswerActivity.class)) {
            X_FirstChooseActivity.start(X_LastActivity.this);
            finish();
        } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
            AppRouter.openSearch(X_LastActivity.this);
            finish();
        } else {
            AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
            finish();
        }
    }

    //跳转材料
    public void openMaterial() {
        // dissertationType 0 makes X_MaterialActivity hide its subtitle.
        X_MaterialActivity.start(X_LastActivity.this, examId, questionId, order, 0);
        finish();
    }
}
