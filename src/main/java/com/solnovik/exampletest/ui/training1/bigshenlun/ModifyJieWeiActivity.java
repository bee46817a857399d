/*
 * Runs the step where the user rewrites an ending paragraph. The caller passes exam, question,
 * training and require ids, a step number, the material list, the topic and optional earlier text
 * through the Intent. initData reads them and asks the presenter for the saved ending draft, and
 * showEndModify fills the template label, the template text and the editor. Saving sends the ids
 * and the trimmed editor text with a tag, and showSaveResult gets that tag back, stores the
 * returned trainingId and picks between leaving the flow, moving forward with number + 1 and going
 * back with number - 1. The topic and material dialogs are built up front and rebuilt on tap when
 * missing or already added.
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

public class ModifyJieWeiActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {
    private static final String TAG = "ModifyJieWeiActivity";

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    private String examId;
    private String requireId;
    private String trainingId;
    private String questionId;
    /**
     * Step index in the flow, sent as-is in the save body. Moving on passes number + 1 and going
     * back passes number - 1, so step 3 leads to 4 or 2.
     */
    private int number;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;
    private TopicDialogFragment1 topicDialog;
    private ShenlunMaterialDialogFragment1 materialDialog;
    /**
     * Text handed in by the caller. When it is non-empty, showEndModify shows it instead of the
     * draft's modifyEnd.
     */
    private String jieWeiText;

    /**
     * 通过调用,跳转至对应的Activity
     */
    public static void start(Context context, String examId, String questionId,
                             String trainingId, String requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> beanList, String topic,
                              String jiewei) {
        // Packs every argument into extras that initData reads back, plus a fixed whereModule and
        // order 1, which saveModify also sends. Because of the cast for
        // putParcelableArrayListExtra, beanList must be an ArrayList (or null).
        Intent intent = new Intent(context, ModifyJieWeiActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) beanList);
        intent.putExtra("topic", topic);
        intent.putExtra("jiewei",jiewei);
        context.startActivity(intent);
    }

    @Override
    public void showChooseTopic(D_ChooseTopic d_chooseTopic) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd end) {
        // State 1 means the draft loaded. Any other state only toasts the server message, so the
        // views keep what initData set. The template number shown is position + 1, so position 0
        // reads as template 1.
        if(end.getState()==1){
            tv_desc.setText("结尾模版"+(end.getData().getPosition()+1));
            tv_answer.setText(end.getData().getSelectEnd());

            edit_tv.setHint("请输入结尾段");
            // Editor priority is the non-empty Intent text first, then the draft's modifyEnd. If
            // both are empty, the editor shows only its hint. The cursor is put at the end of the
            // inserted text.
            if(jieWeiText!=null&&!TextUtils.isEmpty(jieWeiText)){
                edit_tv.setText(jieWeiText);
                edit_tv.setSelection(jieWeiText.length());
            }else if(!TextUtils.isEmpty(end.getData().getModifyEnd())){
                edit_tv.setText(end.getData().getModifyEnd());
                edit_tv.setSelection(end.getData().getModifyEnd().length());
            }
        }else{
            ToastUtils.showLongToast(end.getMsg());
        }
    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yan) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap treeMap) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan yan) {

    }

    @Override
    public void showModelInfo(D_ModelBean modelBean) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelBean) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi fenXi) {

    }

    @Override
    public void showModelScore(D_ModelBean modelBean) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe ce) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe ce) {

    }

    @Override
    public void showModelExample(D_ModelBean modelBean) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie chengjie) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd end) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer answer) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie chengjie) {

    }

    @Override
    public void showModelSample(D_ModelBean modelBean) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi fenXi) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic writeTopic) {

    }

    private void initTopicDialog(String questionsTopic) {
        // With a null topic, topicDialog stays null and onViewClicked creates it on the first tap.
        if (questionsTopic != null)
            topicDialog = TopicDialogFragment1.newInstance(questionsTopic);
    }

    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> beanList) {
        // With a null list, materialDialog stays null until the material button builds it.
        if (beanList != null)
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(beanList,false);
    }

    @Override
    public void showSaveResult(SaveResult saveResult, int i) {
        // On state 1, the returned trainingId replaces the local one before navigating, so the
        // next screen and any later save use the id from the server.
        if (saveResult.getState() == 1) {
            trainingId =saveResult.getData().getTrainingId();
            // i is the tag given to saveModify. 7 comes from the save-and-exit dialog, 8 from the
            // next button and 9 means go back. Any other value only updates trainingId.
            switch (i) {
                case 7://退出或者下一篇
                    // Where the exit goes depends on which screen AppManager still holds: the grow
                    // record screen first, then search, otherwise the material screen is closed.
                    // This activity finishes in every branch.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(this);
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 8://下一步
                    LogicTreeMapActivity.start(this, examId, questionId,
                        trainingId, requireId, number + 1, materialList, topic);
                    finish();
                    break;
                case 9://上一步
                    JieWeiActivity.start(this, examId, questionId,
                        trainingId, requireId, number - 1, materialList, topic);
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chengjie;
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        // Each instance gets its own model and presenter, with this activity as the view that
        // receives the show callbacks.
        D_Model model = new D_Model();
        return new D_Presenter(model, this);
    }

    @Override
    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        // A missing number extra defaults to 0.
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        jieWeiText = getIntent().getStringExtra("jiewei");

        initTopicDialog(topic);
        initMaterialDialog(materialList);

        // A JSONException is only printed, so the request still goes out with the keys added so
        // far. If trainingId is null, JSONObject.put leaves the key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
            jsonObject.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadEndDraft(jsonObject.toString());

        // Labels and hint for the ending step are set in code on top of the activity_chengjie
        // layout.
        tv_subtitle.setText("优化结尾段");
        tv_desc2.setText("我的结尾段");
        edit_tv.setHint("请输入结尾段");
    }

    /**
     * tag goes through presenter.saveAnswer and comes back as i in showSaveResult, where it
     * chooses the navigation. isLast is sent as status: 1 from save-and-exit and 4 from next. The
     * id field carries trainingId, and JSONObject.put drops it when that is null.
     */
    public void saveModify(int tag, int isLast) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("id", trainingId);
            jsonObject.put("examId", examId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", 1);
            jsonObject.put("number", number);
            // The saved text is trimmed, so leading and trailing spaces are lost and an empty
            // editor saves an empty string.
            jsonObject.put("modifyEnd", edit_tv.getText().toString().trim());
            jsonObject.put("status", isLast);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe",jsonObject.toString());

        presenter.saveAnswer(jsonObject.toString(), tag);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back reopens the previous step with number - 1 and the current ids, using a
        // left-to-right slide.
        JieWeiActivity.start(this, examId, questionId,
            trainingId, requireId, number - 1, materialList, topic);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.tv_next, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_finish:
                // Save-and-exit runs only after confirmation. onConfirm saves with tag 7 and
                // status 1, and both buttons dismiss the dialog.
                final DeleteDialog deleteDialog = new DeleteDialog(this);
                deleteDialog.showWithMessage("保存并退出");
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        saveModify(7, 1);
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_next:
                // Navigation waits for showSaveResult, so a failed save keeps the user on this
                // screen with a toast.
                saveModify(8, 4);
                break;
            case R.id.tv_original:
                // Showing a fragment that is already added throws IllegalStateException, so a
                // fresh instance is made. A dialog left null by initTopicDialog is created here
                // too. Both dialogs are shown under TAG.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_material:
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);

                break;
        }
    }
}
