/*
 * Hosts the step where the learner rewrites a chengjie (承接) segment of a big shenlun answer, shown
 * beside the selected segment fetched from the server. initData reads the extras written by start,
 * prebuilds the material and topic dialogs, and asks the presenter for the draft. showChengjieSave
 * then fills the labels and the editor, preferring text passed in by the caller over the server's
 * saved modification. The Next and Finish buttons both go through submitModification, and
 * showSaveResult picks the follow-on screen from the save type, carrying trainingId, requireId,
 * the material list and topic forward while number moves up or down by one.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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

/**
 * @desc 优化承接段-----活动
 */

public class ModifyChengjieActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {
    /**
     * Tag passed to DialogFragment.show for both the material dialog and the topic dialog.
     */
    private static final String TAG = "ModifyChengjieActivity";
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.edit_tv)
    EditText edit_tv;

    /**
     * All filled once in initData from the intent; trainingId is later replaced by the id returned
     * from a successful save, and chenjie is text handed in by the previous screen that overrides
     * the stored draft.
     */
    private String examId, questionId, trainingId, requireId, topic, chenjie;
    /**
     * Step counter forwarded to neighbouring screens: with number 2, Back opens ChengjieActivity
     * with 1 and a successful Next save opens D_Model_Activity with 3; it defaults to 0 when the
     * extra is absent.
     */
    private int number;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;

    /**
     * Only builds the dialog, so the first tap on the material button can show it at once; with
     * null data materialDialog stays null and the click handler creates it then.
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> data) {
        if (null != data) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(data, false);
        }
    }

    /**
     * Same pattern as showMaterialDialog: only creates the topic dialog, leaving topicDialog null
     * when topic is null.
     */
    private void showTopicDialog(String topic) {
        if (null != topic) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * The material list is cast to ArrayList for the Parcelable extra, so callers must pass an
     * ArrayList, since any other List fails here with ClassCastException.
     */
    public static void start(Context context, String examId, String questionId, String trainingId, String requireId,
                             int number, List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topic, String chenjie) {
        Intent intent = new Intent(context, ModifyChengjieActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialList);
        intent.putExtra("topic", topic);
        intent.putExtra("chenjie", chenjie);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chengjie;
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    @Override
    protected void initData() {
        // Extras are read under the same keys start writes; materialList and topic may come back
        // null, which the two helper methods tolerate.
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        chenjie = getIntent().getStringExtra("chenjie");
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        // The draft request is keyed only by trainingId and requireId; a null value makes
        // JSONObject.put remove the key rather than throw.
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("trainingId", trainingId);
            requestObj.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadChengjieDraft(requestObj.toString());
    }

    /**
     * Builds the save request from the current editor text and hands it to the presenter with
     * saveType, sending trainingId under the key "id". Next uses saveType 8 with status 4, the
     * Finish dialog's confirm uses 7 with status 1, and showSaveResult branches on the saveType it
     * receives.
     */
    public void submitModification(int saveType, int status) {
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("whereModule", "00000000000000000001001700080000L");
            requestObj.put("examId", examId);
            requestObj.put("id", trainingId);
            requestObj.put("questionId", questionId);
            requestObj.put("requireId", requireId);
            requestObj.put("order", 1);
            requestObj.put("number", number);
            // Trimmed, so leading and trailing whitespace is not saved; an empty editor sends an
            // empty string.
            requestObj.put("modifySegment", edit_tv.getText().toString().trim());
            requestObj.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", requestObj.toString());
        presenter.saveAnswer(requestObj.toString(), saveType);
    }

    /**
     * Back does more than pop this screen: it reopens ChengjieActivity one step earlier with the
     * same ids, material list and topic, then finishes with a slide-in-from-left animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ChengjieActivity.start(ModifyChengjieActivity.this, examId,
                questionId, trainingId, requireId, number - 1, materialList, topic);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // save type 8 moves on to the next step once saved
                submitModification(8, 4);
                break;
            case R.id.tv_material:
                // A DialogFragment that is already added cannot be shown again, so a fresh
                // instance replaces it; the null check covers initData having received no material
                // list.
                if (null == materialDialog || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                // Same reuse rule as the material dialog, applied to the topic text.
                if (null == topicDialog || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_finish:
                // A new confirmation dialog is built on each tap; only Confirm saves, and either
                // button dismisses it.
                DeleteDialog dialog = new DeleteDialog(ModifyChengjieActivity.this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // save type 7 leaves the training flow once saved
                        submitModification(7, 1);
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
     * Like the other empty callbacks below, this one is ignored here; only showSaveResult and
     * showChengjieSave act on data.
     */
    @Override
    public void showChooseTopic(D_ChooseTopic topics) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic topics) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer answer) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelB) {

    }

    @Override
    public void showModelInfo(D_ModelBean model) {

    }

    @Override
    public void showModelExample(D_ModelBean modelB) {

    }

    @Override
    public void showModelScore(D_ModelBean score) {

    }

    @Override
    public void showSaveResult(SaveResult result, int saveType) {
        // State 1 means success; any other state shows the server message and leaves the user on
        // this screen with the text intact.
        if (result.getState() == 1) {
            // Stored before navigating so the next screen receives the id from the save response
            // rather than the one passed in.
            trainingId = result.getData().getTrainingId();
            switch (saveType) {
                case 8:
                    D_Model_Activity.start(ModifyChengjieActivity.this, examId,
                            questionId, trainingId, requireId, number + 1, materialList, topic, 3);
                    finish();
                    break;
                case 9:
                    ChengjieActivity.start(ModifyChengjieActivity.this, examId,
                            questionId, trainingId, requireId, number - 1, materialList, topic);
                    finish();
                    break;
                case 7:
                    // go back to the screen this training flow was started from
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(ModifyChengjieActivity.this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(ModifyChengjieActivity.this);
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
            }
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie chengjie) {
        // Same success rule as showSaveResult: state 1 fills the screen, anything else only shows
        // the message.
        if (chengjie.getState() == 1) {
            tv_subtitle.setText("优化承接段");
            tv_desc.setText("承接示范");
            tv_answer.setText(chengjie.getData().getSelectSegment());
            // Caller text wins: the saved modification fills the editor only when chenjie is null
            // or empty, so chenjie "" with a saved segment "abc" shows "abc" with the cursor after
            // index 3. An empty saved segment leaves the editor untouched.
            if (null == chenjie || TextUtils.isEmpty(chenjie)) {
                if (!TextUtils.isEmpty(chengjie.getData().getModifySegment())) {
                    edit_tv.setText(chengjie.getData().getModifySegment());
                    edit_tv.setSelection(chengjie.getData().getModifySegment().length());
                }
            } else {
                edit_tv.setText(chenjie);
                edit_tv.setSelection(chenjie.length());
            }
        } else {
            ToastUtils.showLongToast(chengjie.getMsg());
        }
    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie chengjie) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe cece) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe cece) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan yinYan) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinYan) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi fenXi) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi fenXi) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd end) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd end) {

    }

    @Override
    public void showModelSample(D_ModelBean score) {

    }

    @Override
    public void showReferenceText(D_ReferenceText score) {

    }

    @Override
    public void showVideo(D_Video score) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap treeMap) {

    }
}
