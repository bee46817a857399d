/*
 * Screen for writing one connecting paragraph in a multi-step essay exercise. On creation it reads
 * the exam, question, training and requirement ids, the step number, the material list and the
 * topic from its launch intent, and asks the presenter to load the paragraph. showChengjieModify
 * fills in the template label, the selected segment and any saved text. Leaving works by saving
 * through saveAnswer; showSaveResult then opens the next or previous step or closes the flow,
 * while back opens the previous step without saving. Of the view callbacks, only
 * showChengjieModify and showSaveResult act.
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
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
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

public class ChengjieActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    /**
     * Ids are copied from the launch intent in initData and sent with every save. trainingId is
     * replaced by the id returned from a successful save.
     */
    private String examId;
    private String trainingId;
    private String questionId;
    private String requireId;
    /**
     * Step number of this screen in the sequence. Next passes number + 1 and previous passes
     * number - 1, so step 3 opens step 4 or step 2.
     */
    private int number;
    /**
     * Kept to build the material dialog and to hand on to the next or previous screen.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;
    /**
     * Cached dialogs, reused across clicks while they are not attached.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    /**
     * Also used as the fragment tag for both dialogs.
     */
    private static final String TAG = "ChengjieActivity";
    private TopicDialogFragment1 topicDialog;

    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    /**
     * Builds the dialog up front only when materials were passed. With null it stays unset and the
     * click handler creates one later.
     */
    private void createMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        if (materialList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
        }
    }

    /**
     * Same rule as the material dialog: with a null topic the dialog is left for the click handler
     * to create.
     */
    private void createTopicDialog(String topic) {
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chengjie;
    }

    /**
     * Launches this screen. materialList must be an ArrayList at run time, because it is cast to
     * one to be stored as parcelables. The order extra is fixed at 1 and whereModule at a constant
     * string.
     */
    public static void start(Context context,String examId, String questionId, String trainingId, String requireId,int number,
                             List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topic) {
        Intent intent = new Intent(context, ChengjieActivity.class);
        intent.putExtra("examId",examId);
        intent.putExtra("trainingId",trainingId);
        intent.putExtra("questionId",questionId);
        intent.putExtra("whereModule","00000000000000000001001700080000L");
        intent.putExtra("requireId",requireId);
        intent.putExtra("order",1);
        intent.putExtra("number",number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialList);
        intent.putExtra("topic",topic);
        context.startActivity(intent);
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    /**
     * This and the other empty overrides satisfy YinYanContract.View2 and do nothing on this
     * screen.
     */
    @Override
    public void showModelInfo(D_ModelBean modelBean) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelBean) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {

    }

    @Override
    public void showModelScore(D_ModelBean modelBean) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinYan) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap logicTreeMap) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan yinYanSave) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic writeTopic) {

    }

    /**
     * State 1 means success. The label shows the 0-based template position plus one, so position 0
     * reads as template 1. The selected segment goes above the editor, and any saved text is
     * restored with the cursor after its last character. Any other state only shows the server
     * message.
     */
    @Override
    public void showChengjieModify(D_WriteModifyChengjie modifyChengjie) {
        if (modifyChengjie.getState() == 1){
            tv_desc.setText("承接模版" + (modifyChengjie.getData().getPosition() + 1));
            tv_answer.setText(modifyChengjie.getData().getSelectSegment());
            if (!TextUtils.isEmpty(modifyChengjie.getData().getWriteSegment())){
                edit_tv.setText(modifyChengjie.getData().getWriteSegment());
                edit_tv.setSelection(modifyChengjie.getData().getWriteSegment().length());
            }
        }else{
            ToastUtils.showLongToast(modifyChengjie.getMsg());
        }
    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie writeModifyChengjie) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe writeModifyDuiCe) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe duiCeSave) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi writeModifyFenXi) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi writeModifyFenXi) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd modifyEnd) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd modifyEndSave) {

    }

    @Override
    public void showModelSample(D_ModelBean modelSample) {

    }

    @Override
    public void showModelExample(D_ModelBean modelExample) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    /**
     * A state of 1 means the save succeeded, and the returned trainingId replaces the local one
     * first so the next screen carries it. The order value matches one of those passed to
     * saveAnswer and picks what happens next. On any other state the message is shown and the
     * screen stays.
     */
    @Override
    public void showSaveResult(SaveResult saveResult,int order) {
        if (saveResult.getState() == 1){
            trainingId = saveResult.getData().getTrainingId();
            switch (order){
                case 7://保存退出
                    // Save and exit has two cases. If the growth record screen is in the activity
                    // stack, the first choose screen is started. Otherwise every material screen
                    // is finished. This screen finishes in both cases.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)){
                        X_FirstChooseActivity.start(this);
                        finish();
                    }else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 8://下一步
                    // Next step: the trimmed editor text goes along to the modify screen with
                    // number + 1.
                    ModifyChengjieActivity.start(this,examId, questionId, trainingId, requireId,number + 1,materialList,topic,edit_tv.getText().toString().trim());
                    finish();
                    break;
                case 9://上一步
                    // Previous step: reopens the model screen at number - 1 with a final argument
                    // of 2, the same call onBackPressed makes.
                    D_Model_Activity.start(this,examId, questionId, trainingId, requireId,number -1,materialList,topic,2);
                    finish();
                    break;
            }
        }else{
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.tv_material, R.id.tv_next, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Save and exit needs confirmation first. Only onConfirm saves, with order 7 and
            // status 1; cancel just closes the dialog.
            case R.id.tv_finish:
                DeleteDialog dialog = new DeleteDialog(ChengjieActivity.this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        saveAnswer(7,1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_material://查看材料
                // A new instance is created when none exists or when the cached one is still
                // added, because showing an already added fragment fails.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_next:
                // Next saves with order 8 and status 4. Navigation happens only in showSaveResult,
                // and only after a successful save.
                saveAnswer(8,4);
                break;
            case R.id.tv_original:
                // Same recreate rule as the material dialog.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }


    @Override
    protected void initData() {
        examId =  getIntent().getStringExtra("examId");
        trainingId =  getIntent().getStringExtra("trainingId");
        requireId =  getIntent().getStringExtra("requireId");
        questionId =  getIntent().getStringExtra("questionId");
        // number defaults to 0 when the extra is absent.
        number =  getIntent().getIntExtra("number",0);
        materialList =  getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic =  getIntent().getStringExtra("topic");
        createTopicDialog(topic);
        createMaterialDialog(materialList);
        // The load body carries only trainingId and requireId. A JSONException is only printed, so
        // the request is still sent with whatever fields were put.
        JSONObject object = new JSONObject();
        try {
            object.put("trainingId",trainingId);
            object.put("requireId",requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadChengjieEssay(object.toString());
        tv_subtitle.setText("撰写承接段");
    }

    /**
     * Posts the whole paragraph state: the constant whereModule, the ids with trainingId under the
     * key id, a JSON order that is always 1, the step number, the trimmed editor text and the
     * status. The order argument is separate from that JSON field and goes to the presenter
     * alongside the body. For example, next calls saveAnswer(8, 4), so status 4 is sent and 8 is
     * the value showSaveResult switches on.
     */
    public void saveAnswer(int order,int status){
        JSONObject object = new JSONObject();
        try {
            object.put("whereModule","00000000000000000001001700080000L");
            object.put("examId",examId);
            object.put("id",trainingId);
            object.put("questionId",questionId);
            object.put("requireId",requireId);
            object.put("order",1);
            object.put("number",number);
            object.put("writeSegment",edit_tv.getText().toString().trim());
            object.put("status",status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe",object.toString());
        presenter.saveAnswer(object.toString(),order);
    }

    /**
     * Back does not save. After the default handling it opens the previous model step at number -
     * 1 with a slide-in-from-left transition, then finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        D_Model_Activity.start(this,examId, questionId, trainingId, requireId,number -1,materialList,topic,2);
        overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_to_right);
        finish();
    }
}
