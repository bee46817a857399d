/*
 * Runs one step of a training: it loads the saved point sorting for a trainingId, shows its split
 * blocks in a list, and puts the picked-points text in an editor. initData reads the extras from
 * startWithParams, builds the optional topic and material dialogs, and requests the sort data,
 * which arrives in showSortPoint. saveAnswer sends the editor text with a status, and its getNewId
 * code is matched in showSaveResult to choose the next screen. Code 7 leaves after saving, and 8
 * opens the answer-input step with number + 1. pointType from the loaded data decides which
 * earlier screen back navigation returns to. Each successful save replaces trainingId with the one
 * the server returns.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.Item_ShowSortPointAdapter;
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
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.DialogPointFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.KeyboardStateObserver;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SortPointActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {

    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.bt_right)
    Button bt_right;

    /**
     * Set from the sort data: 1 returns to X_DepartPointActivity and 2 to X_DepartPieceActivity.
     * Before the data loads it is 0, and back navigation then just finishes.
     */
    private int pointType;

    private String examId;
    private String questionId;
    /**
     * Replaced by the id in every successful save result, so later saves and next screens use the
     * newest one.
     */
    private String trainingId;
    private String requireId;
    private int order;
    /**
     * Step number. Moving forward passes number + 1, and going back passes number - 2 for type 1
     * or number - 1 for type 2. For example, 5 goes forward to 6, or back to 3 or 4.
     */
    private int number;
    /**
     * Null when the extra is absent; then no material dialog is built and the material button does
     * nothing.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;
    private boolean isLast;


    private LinearLayoutManager layoutManager;
    private Item_ShowSortPointAdapter pointAdapter;
    private TopicDialogFragment1 topicDialogFragment;
    private ShenlunMaterialDialogFragment1 materialDialogFragment;
    /**
     * Holds the delayed re-show of the next button so it can be cancelled when the keyboard opens
     * again.
     */
    private final Handler keyboardHandler = new Handler();

    private void setupKeyboardListener() {
        KeyboardStateObserver.attach(this, new KeyboardStateObserver.OnKeyboardStateChangeListener() {
            @Override
            public void onKeyboardStateChanged(int keyboardHeight, boolean isShow) {
                // Opening the keyboard first removes any pending re-show; otherwise a show queued
                // less than 200 ms earlier would bring the button back over the keyboard.
                if (isShow) {
                    //键盘展示底部按钮隐藏
                    keyboardHandler.removeCallbacksAndMessages(null);
                    bt_right.setVisibility(View.GONE);
                } else {
                    //键盘收起底部按钮显示。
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
     * Built once and reused on every tap; a null list leaves the field null and the tap ignored.
     */
    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        if (materialList != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
        }
    }

    /**
     * Same rule for the original question: a null topic means no dialog and the tap does nothing.
     */
    private void initTopicDialog(String topic) {
        if (topic != null) {
            topicDialogFragment = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * Starts without extras, so initData reads null ids, number 0 and no dialogs.
     */
    public static boolean start(Context context) {
        Intent intent = new Intent(context, SortPointActivity.class);
        context.startActivity(intent);
        return true;
    }

    /**
     * The list is cast to ArrayList for the parcelable extra, so callers must pass an ArrayList of
     * Parcelable items or the cast fails.
     */
    public static boolean startWithParams(Context context, String examId, String questionId, String trainingId, String requireId, int order, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialBeanList, String topic, boolean isLast) {
        Intent intent = new Intent(context, SortPointActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", order);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) materialBeanList);
        intent.putExtra("topic", topic);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }


    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_sort;
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        examId = intent.getStringExtra("examId");
        questionId = intent.getStringExtra("questionId");
        trainingId = intent.getStringExtra("trainingId");
        requireId = intent.getStringExtra("requireId");
        number = intent.getIntExtra("number",0);
        // The default is the field's current value, which is still 0 when initData runs.
        order = intent.getIntExtra("order", order);
        materialList = intent.getParcelableArrayListExtra("materialListBeanList");
        topic = intent.getStringExtra("topic");
        isLast = intent.getBooleanExtra("isLast", false);

        tv_getPoint.setVisibility(View.VISIBLE);
        tv_material.setVisibility(View.VISIBLE);

        initTopicDialog(topic);
        initMaterialDialog(materialList);

        JSONObject object1 = new JSONObject();
        try {
            object1.put("trainingId", trainingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives in showSortPoint, which fills the list and the editor.
        presenter.loadSortPoints(object1.toString());

        setupKeyboardListener();
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_finish, R.id.tv_getPoint, R.id.bt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                onBackPressed();
                break;
            case R.id.tv_material://材料
                if (materialDialogFragment != null) {
                    // The isAdded check keeps a second tap from showing a fragment that is already
                    // on screen.
                    if (!materialDialogFragment.isAdded()) {
                        materialDialogFragment.show(getSupportFragmentManager(), "materialDialogFragment");
                    }
                }
                break;
            case R.id.tv_original://原题
                if (topicDialogFragment != null) {
                    if (!topicDialogFragment.isAdded()) {
                        topicDialogFragment.show(getSupportFragmentManager(), "topicDialogFragment");
                    }
                }
                break;
            case R.id.tv_finish://完成
                final DeleteDialog dialog = new DeleteDialog(SortPointActivity.this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Code 7 with status 1: on success showSaveResult leaves this flow rather
                        // than moving to the next step.
                        saveAnswer(7,1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_getPoint://要点
                //传参
                JSONObject object = new JSONObject();
                try {
                    object.put("trainingId", trainingId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply arrives in showCollectPoints, which shows the points in a dialog.
                presenter.loadCollectPoint(object.toString());
                break;
            case R.id.bt_right://下一步
                // Status 4 with code 8: on success the answer-input step opens with the current
                // editor text.
                saveAnswer(8,4);
                break;
        }
    }


    /**
     * Builds the save body from the current ids, step numbers and editor text. getNewId is not
     * part of the body; it goes to submitAnswer separately, and showSaveResult switches on the
     * same codes.
     */
    public void saveAnswer(int getNewId,int status) {
        JSONObject object = new JSONObject();
        try {
            object.put("whereModule", "00000000000000000001001700070000L");
            object.put("id", trainingId);
            object.put("examId", examId);
            object.put("questionId", questionId);
            object.put("requireId", requireId);
            object.put("order", order);
            object.put("number", number);
            object.put("pickingPoints", edit_tv.getText().toString());
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.submitAnswer(object.toString(),getNewId);
    }


    /* 以下方法使用 */
    @Override
    public void showCollectPoints(CollectPoint collectPoint) {
        // State 1 shows the returned points in a new dialog fragment; any other state shows the
        // server message.
        if (collectPoint.getState() == 1) {
            DialogPointFragment dialog = DialogPointFragment.newInstance(collectPoint.getData());
            dialog.show(getSupportFragmentManager(), "dialogPointFragment");
        } else {
            ToastUtils.showLongToast(collectPoint.getMsg());
        }
    }

    @Override
    public void showSortPoint(SortPoint sortPoint) {
        if (sortPoint.getState() == 1) {
            // Stored for onBackPressed and the code 9 branch, which pick the previous screen from
            // it.
            pointType = sortPoint.getData().getType();
            pointAdapter = new Item_ShowSortPointAdapter(R.layout.item_point3, sortPoint.getData().getSplitBlockList());
            edit_tv.setText(sortPoint.getData().getPickingPoints());
            // Moves the cursor to the end of the loaded text so typing continues after it.
            edit_tv.setSelection(sortPoint.getData().getPickingPoints().length());
            rv_point.setAdapter(pointAdapter);
            layoutManager = new LinearLayoutManager(this);
            rv_point.setLayoutManager(layoutManager);
        } else {
            ToastUtils.showLongToast(sortPoint.getMsg());
        }
    }

    @Override
    public void showSaveResult(SaveResult saveResult, int getNewId) {
        if (saveResult.getState() == 1) {
            // Taken before the switch, so every next screen receives the id from this save.
            trainingId = saveResult.getData().getTrainingId();
            switch (getNewId) {
                case 7:
                    // Where code 7 goes depends on which activities AppManager holds. With the
                    // record screen open it goes to X_FirstChooseActivity, with search open it
                    // reopens search, and otherwise it finishes any X_MaterialActivity and then
                    // this screen.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(SortPointActivity.this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(SortPointActivity.this);
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 8:
                    // Passes number + 1 and the text just saved to the next step.
                    X_InputAnswerActivity.launch(SortPointActivity.this, examId, questionId, trainingId, requireId, order, number + 1, materialList, topic, isLast,edit_tv.getText().toString());
                    finish();
                    break;
                case 9:
                    LogUtils.logDebugTagged("zzzzzzz", pointType + "zzz");
                    // Uses the same backward mapping as onBackPressed, but only after a successful
                    // save.
                    if (pointType == 1) {
                        X_DepartPointActivity.start(SortPointActivity.this, examId, questionId, trainingId, requireId, order, number - 2, materialList, topic, isLast);
                    } else if (pointType == 2) {
                        X_DepartPieceActivity.start(SortPointActivity.this, examId, questionId, trainingId, requireId, order, number - 1, materialList, topic, isLast);
                    }
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        if (pointType == 1) {
            X_DepartPointActivity.start(SortPointActivity.this, examId, questionId, trainingId, requireId, order, number - 2, materialList, topic, isLast);
        } else if (pointType == 2) {
            X_DepartPieceActivity.start(SortPointActivity.this, examId, questionId, trainingId, requireId, order, number - 1, materialList, topic, isLast);
        }
        finish();
    }

    /* 以下方法无效 */
    @Override
    public void showFirstData(X_FirstBean x_firstBean) {

    }

    @Override
    public void showChooseData(X_ChooseBean x_chooseBean) {

    }

    @Override
    public void showSummaryTraining(X_SummaryTraining x_summaryTraining) {

    }

    @Override
    public void showMyAnswer(MyAnswer myAnswer) {

    }

    @Override
    public void showDepartPiece(DepartPiece departPiece) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer recommendAnswer) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer dMyAnswer) {

    }

    @Override
    public void showExamList(ExamListBean examListBean) {

    }

    @Override
    public void showTopicList(S_TopicList s_topicList) {

    }
}
