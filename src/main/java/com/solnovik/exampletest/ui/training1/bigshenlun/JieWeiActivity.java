/*
 * Runs the screen where the user writes the ending paragraph of a long essay training exercise.
 * start() packs the ids, step number, material list and topic into the Intent, and initData reads
 * them back, prebuilds the two dialogs and asks the presenter to load the saved ending.
 * showEndSave fills in the template label, the selected ending and any earlier draft. The finish
 * and next buttons call submitTraining with a code of 7 or 8, and showSaveResult switches on the
 * same code values (7, 8, 9) to pick where to go after a successful save. Back navigation returns
 * to D_Model_Activity one step earlier.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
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
import com.solnovik.exampletest.router.AppRouter;
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.model.D_Model;
import com.solnovik.exampletest.ui.training1.bigshenlun.presenter.D_Presenter;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstChooseActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_MaterialActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JieWeiActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;

    /**
     * Used as the fragment tag for both the material and topic dialogs.
     */
    private static final String TAG = "JieWeiActivity";
    /**
     * Read from the Intent, then replaced by the id returned from each successful save, so later
     * saves and the next screen use the server's id.
     */
    private String trainingId;
    private String examId;
    private String questionId;
    private String requireId;
    /**
     * Step index within the flow: moving forward passes number + 1 and moving back passes number -
     * 1, so from step 3 the next screen gets 4 and back returns to 2.
     */
    private int number;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;
    /**
     * Built once in initData when a list exists, and rebuilt on click when it is still null or
     * already added.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;

    /**
     * 预先创建材料弹窗
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        // With no list in the Intent the dialog stays null, and the tv_material click builds it
        // instead.
        if (materialList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);

        }
    }

    /**
     * 预先创建题目弹窗
     */
    private void showTopicDialog(String topic) {
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);

        }
    }

    /**
     * The extra keys here must match the ones initData reads. The list is cast to ArrayList
     * because putParcelableArrayListExtra takes only that type, so passing any other List
     * implementation throws ClassCastException.
     */
    public static void start(Context context, String examId, String questionId, String trainingId, String requireId,
                             int number, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList, String topic) {
        Intent intent = new Intent(context, JieWeiActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        // The same whereModule value is sent again by submitTraining, so the two must stay
        // identical.
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) materialListBeanList);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
    }

    @Override
    public void showSaveResult(SaveResult saveResult, int i) {
        // Only state 1 counts as success; any other state just shows the server message and stays
        // on this screen.
        if (saveResult.getState() == 1) {
            // Taken before navigating so that the next screen receives the id the server assigned.
            trainingId = saveResult.getData().getTrainingId();
            switch (i) {
                // Code 7 is the save-and-exit path, and the exit target depends on which activity
                // AppManager holds: a grow record screen leads to X_FirstChooseActivity, a search
                // screen reopens search, and otherwise X_MaterialActivity is closed along with
                // this one.
                case 7:
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(this);
                        finish();
                    } else {
                        if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                            AppRouter.openSearch(this);
                            finish();
                        } else {
                            AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                            finish();
                        }
                    }
                    break;
                case 8:
                    // The trimmed draft is passed forward so the modify screen can show what was
                    // just saved.
                    ModifyJieWeiActivity.start(this, examId, questionId, trainingId, requireId, number + 1, materialList, topic, edit_tv
                            .getText().toString().trim());
                    finish();
                    break;
                case 9:
                    // Code 9 returns to the model screen one step back, in mode 4, the same target
                    // onBackPressed uses.
                    D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number - 1,
                            materialList, topic, 4);
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    /**
     * 提交的接口
     *
     * @param state  回调时用于区分后续操作
     * @param status 提交状态
     */
    public void submitTraining(int state, int status) {

        // A JSONException from put is only printed, and the request is still sent with whatever
        // fields were set before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", 1);
            jsonObject.put("number", number);
            jsonObject.put("writeEnd", edit_tv.getText().toString().trim());
            // The status comes from the caller: 1 from the finish dialog and 4 from the next
            // button.
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", jsonObject.toString());
        presenter.saveAnswer(jsonObject.toString(), state);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the model screen for the previous step is
        // opened with a slide-from-left animation.
        super.onBackPressed();
        D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number - 1,
                materialList, topic, 4);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_finish:
                // Confirming saves with code 7 and status 1, which leads into the exit branch of
                // showSaveResult. Cancelling only closes the dialog.
                DeleteDialog deleteDialog = new DeleteDialog(JieWeiActivity.this);
                deleteDialog.showWithMessage("保存并退出");
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitTraining(7, 1);
                        deleteDialog.dismiss();

                    }

                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();

                    }

                });
                break;
            case R.id.tv_next:
                // Navigation to the modify screen happens only after a successful save, in
                // showSaveResult.
                submitTraining(8, 4);
                break;
            case R.id.tv_material:
                // A DialogFragment that is already added cannot be shown again without an
                // IllegalStateException, so a fresh instance is created in that case.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout is shared. initData sets the subtitle, label and hint that make it the
        // ending-paragraph screen.
        return R.layout.activity_chengjie;
    }

    @Override
    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        // The load request carries only trainingId and requireId. A JSONException is printed and
        // the request is sent anyway.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
            jsonObject.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadEndEssay(jsonObject.toString());
        tv_subtitle.setText("撰写结尾段");
        tv_desc2.setText("我的结尾段");
        edit_tv.setHint("请输入结尾段");

    }

    @Override
    public void showEndModify(D_WriteModifyEnd end) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd end) {
        if (end.getState() == 1) {
            // The position is zero-based, so position 0 shows "结尾模版1".
            tv_desc.setText("结尾模版" + (end.getData().getPosition() + 1));
            edit_tv.setHint("请输入结尾段");
            // Only a non-empty saved draft replaces the field, and the cursor is moved to its end
            // so the user can keep typing.
            if (!TextUtils.isEmpty(end.getData().getWriteEnd())) {
                edit_tv.setText(end.getData().getWriteEnd());
                edit_tv.setSelection(end.getData().getWriteEnd().length());
            }
            // tv_answer shows the ending chosen on the template step, for reference beside the
            // user's own draft.
            tv_answer.setText(end.getData().getSelectEnd());
        } else {
            ToastUtils.showLongToast(end.getMsg());
        }
    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie chengjie) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie chengjie) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinYan) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan yinYan) {

    }

    @Override
    public void showModelInfo(D_ModelBean bean) {

    }

    @Override
    public void showModelDetail(D_ModelBean bean) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe xi) {

    }

    @Override
    public void showModelScore(D_ModelBean bean) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi xi) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi xi) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic topic) {

    }

    @Override
    public void showReferenceText(D_ReferenceText text) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer answer) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showModelSample(D_ModelBean bean) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic topic) {

    }

    @Override
    public void showModelExample(D_ModelBean bean) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe xi) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer answer) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap map) {

    }
}
