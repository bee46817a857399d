/*
 * A title-writing step of a multi-step essay training flow. initData reads the ids, step number,
 * material list and topic from the launching intent, prepares the two reference dialogs, and asks
 * the presenter to load the saved title. showWriteTopic receives that load result. The buttons
 * send the title through submitWriting, which passes a type code to presenter.saveAnswer.
 * showSaveResult receives the save result and uses that same code to choose the next screen. Most
 * View2 callbacks have empty bodies because this screen only loads and saves a title.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.bigshenlun.WriteTopicAdapter;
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

public class D_WriteTopicActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    /**
     * Used only as the fragment-manager tag when either reference dialog is shown.
     */
    private static final String TAG = "D_WriteTopicActivity";
    /**
     * Built ahead of time in initData, and rebuilt in onViewClicked when it is null or still
     * attached.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_topic;
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_commend_title)
    TextView tv_commend_title;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    private WriteTopicAdapter adapter;
    /**
     * These are filled from the intent in initData. trainingId is replaced by the id returned on
     * each successful save, so the next screen receives the server's id rather than the one this
     * screen was launched with.
     */
    private String examId, trainingId, requireId, questionId;
    /**
     * This is the step position in the flow. Going back passes number - 1 and going forward passes
     * number + 1; for example, step 3 returns to the choose-topic screen as 2 and advances to the
     * model screen as 4.
     */
    private int number;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;

    /**
     * Only creates the fragment and does not show it. With a null list the field stays null, and
     * the click handler creates the dialog later.
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        if (materialList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
        }
    }

    private void showTopicDialog(String topic) {
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * Extras are written under the keys that initData reads back, except "whereModule" and
     * "order", which initData does not read. Because of the cast, the list must be an ArrayList or
     * null, or a ClassCastException is thrown. The method always returns true.
     */
    public static boolean start(Context context, String examId, String questionId, String trainingId, String requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList, String topic) {
        Intent intent = new Intent(context, D_WriteTopicActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) materialListBeanList);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void showSaveResult(SaveResult bean, int type) {
        // A state of 1 means success; any other state shows the server's message and leaves the
        // screen unchanged. trainingId is updated before navigating so that the next screen is
        // launched with it.
        if (bean.getState() == 1) {
            trainingId = bean.getData().getTrainingId();
            // 9: previous step, 8: next step, 7: save and exit
            switch (type) {
                case 9:
                    D_FirstChooseTopicActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
                    finish();
                    break;
                case 8:
                    D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number + 1, materialList, topic, 0);
                    finish();
                    break;
                case 7:
                    // Save-and-exit picks its route by which activity is on the AppManager stack.
                    // The growth record screen is checked first and the search screen second. If
                    // neither is present, it closes the material screen as well as this one.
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
            }
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    /**
     * type is not sent to the server; it is handed back to showSaveResult to pick the navigation.
     * status is sent in the body. Callers in this file use (7, 1) for save-and-exit and (8, 4) for
     * next. The title is trimmed first. If a put fails, the exception is only printed and whatever
     * was already added is still sent.
     */
    public void submitWriting(int type, int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", 1);
            jsonObject.put("number", number);
            jsonObject.put("writeTitle", edit_tv.getText().toString().trim());
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", jsonObject.toString());
        presenter.saveAnswer(jsonObject.toString(), type);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        D_FirstChooseTopicActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.tv_finish, R.id.tv_next, R.id.iv_back, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_finish:
                // Nothing is saved unless the user confirms; cancel only dismisses the dialog.
                DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitWriting(7, 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_next:
                submitWriting(8, 4);
                break;
            case R.id.tv_original:
                // A DialogFragment that is already added cannot be shown again, so a new instance
                // is made when the cached one is null or still attached.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_material:
                // Same rule as the topic dialog. The list passed in is the one read from the
                // intent, so a null list reaches newInstance here.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }

    /**
     * These View2 callbacks are left empty because this screen never triggers the requests that
     * produce them.
     */
    @Override
    public void showMyAnswer(D_MyAnswer d_myAnswer) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer d_myAnswer) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic bean) {
        // On success the suggested titles go to the label and the saved title to the editor, with
        // the cursor placed after its last character.
        if (bean.getState() == 1) {
            tv_commend_title.setText(bean.getData().getSelectTitleList());
            edit_tv.setText(bean.getData().getWriteTitle());
            edit_tv.setSelection(bean.getData().getWriteTitle().length());
        } else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie d_writeModifyChengjie) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd d_writeModifyYinYan) {

    }

    @Override
    public void showModelScore(D_ModelBean model_activity) {

    }

    @Override
    public void showModelDetail(D_ModelBean model_activity) {

    }

    @Override
    public void showModelSample(D_ModelBean model_activity) {

    }

    @Override
    public void showModelInfo(D_ModelBean model_activity) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe d_writeModifyDuiCe) {

    }

    @Override
    public void showReferenceText(D_ReferenceText text) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe d_writeModifyDuiCe) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan bean) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic d_chooseTopic) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd d_writeModifyEnd) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap treeMap) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie d_writeModifyChengjie) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi d_writeModifyFenXi) {

    }

    @Override
    public void showModelExample(D_ModelBean mo) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan d_writeModifyYinYan) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi d_writeModifyFenXi) {

    }

    @Override
    protected void initData() {
        // The intent fields must be read before the load request below, because its body uses
        // trainingId and requireId.
        tv_subtitle.setText("撰写标题");
        edit_tv.setHint("请输入标题");
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        // The load request body carries only trainingId and requireId.
        JSONObject json = new JSONObject();
        try {
            json.put("trainingId", trainingId);
            json.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadWriteTopic(json.toString());
    }
}
