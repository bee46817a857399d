/*
 * Shows the reference essay for one step of a multi-step writing exercise and moves the user to
 * the neighbouring steps. The static start method packs ids, the step number, the material list,
 * the topic and the user's answer into the Intent, and initData reads them back under the same
 * keys. initData then asks the presenter for the reference text, which returns through
 * showReferenceText and fills tv_content. Going forward opens D_MyAnswerActivity with number + 1,
 * and going back opens CompleteAnswerActivity with number - 1. "Save and exit" posts through
 * submitStatus, and showSaveResult picks the next screen from the request code it gets back.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only showReferenceText and showSaveResult have bodies among the View2 callbacks, so this screen
 * reacts only to those two presenter results.
 */
public class D_ReferenceTextActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    /**
     * Also used as the fragment tag when either dialog is shown.
     */
    private static final String TAG = "D_ReferenceTextActivity";
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_original)
    TextView tv_original;
    @BindView(R.id.tv_material)
    TextView tv_material;
    /**
     * trainingId starts from the Intent but is replaced by the id returned from a successful save,
     * so later navigation passes the server's value on.
     */
    private String examId, requireId, questionId, trainingId;
    private String topic, myAnswer;
    /**
     * Step position within the exercise; neighbouring screens receive number - 1 or number + 1.
     */
    private int number;
    /**
     * Passed unchanged to every neighbouring screen and to the material dialog.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    /**
     * Both dialogs are built in initData and rebuilt in onViewClicked if they are still null or
     * already added.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;

    /**
     * Builds the dialog without showing it; a null list leaves the field null, so the first click
     * builds it instead.
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> list) {
        if (list == null) {
            return;
        }
        materialDialog = ShenlunMaterialDialogFragment1.newInstance(list, false);
    }

    private void showTopicDialog(String topic) {
        if(topic == null) {
            return;
        }
        topicDialog = TopicDialogFragment1.newInstance(topic);
    }

    /**
     * The cast lets the list go into putParcelableArrayListExtra, so the caller's list must be an
     * ArrayList or null, or a ClassCastException is thrown.
     */
    public static void start(Context context, String examId, String questionId, String id, String requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topic, String myAnswer) {
        Intent intent = new Intent(context, D_ReferenceTextActivity.class);
        intent.putExtra("trainingId", id);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) materialList);
        intent.putExtra("topic", topic);
        intent.putExtra("myAnswer", myAnswer);
        context.startActivity(intent);

    }

    @Override
    public void showSaveResult(SaveResult result, int what) {
        if (result.getState() == 1) {
            trainingId = result.getData().getTrainingId();
            // what: 9 = previous step, 8 = next step, 7 = save and exit
            switch (what) {
                case 9:
                    // Opens the previous step with number - 1; the trailing 1 is passed as given
                    // to D_Model_Activity.
                    D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic, 1);
                    finish();
                    break;
                case 8:
                    D_MyAnswerActivity.launch(this, examId, questionId, trainingId, requireId, number + 1, materialList, topic, myAnswer);
                    finish();
                    break;
                case 7:
                    // The back stack is checked in a fixed order: if both
                    // GrowShenlunRecodeActivity and SearchActivity are open, the first branch
                    // wins.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(this);
                        finish();
                    } else {
                        // With neither entry screen open, X_MaterialActivity is closed along with
                        // this screen.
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
    protected int getLayoutId() {
        return R.layout.activity_referencetext;
    }

    @Override
    protected com.solnovik.exampletest.ui.training1.bigshenlun.presenter.D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new com.solnovik.exampletest.ui.training1.bigshenlun.presenter.D_Presenter(new D_Model(), this);
    }

    /**
     * The body repeats the ids sent by start and adds status. A JSONException is only printed, and
     * the partly filled object is still sent. The request code comes back unchanged in
     * showSaveResult.
     */
    public void submitStatus(int what, int status){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", 1);
            jsonObject.put("number", number);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.saveAnswer(jsonObject.toString(), what);
    }

    @Override
    public void showReferenceText(D_ReferenceText result) {
        if (result.getState() == 1) {
            StringBuilder builder = new StringBuilder();
            for (String s : result.getData()) {
                builder.append(s);
            }
            tv_content.setText(builder.toString());
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    @Override
    protected void initData() {
        tv_subtitle.setText("参考范文");
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        myAnswer = getIntent().getStringExtra("myAnswer");
        // While these two views are hidden, their click cases cannot be reached from the layout.
        tv_material.setVisibility(View.GONE);
        tv_original.setVisibility(View.GONE);
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        // The lookup needs only trainingId and requireId; the reply arrives in showReferenceText.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
            jsonObject.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadReferenceText(jsonObject.toString());
    }

    /**
     * This and the callbacks below it do nothing here.
     */
    @Override
    public void showEndSave(D_WriteModifyEnd result) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd result) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer result) {

    }

    @Override
    public void showModelSample(D_ModelBean result) {

    }

    @Override
    public void showModelDetail(D_ModelBean result) {

    }

    @Override
    public void showModelScore(D_ModelBean result) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie result) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie result) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe result) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe result) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi result) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi result) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan result) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan result) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer result) {

    }

    @Override
    public void showModelInfo(D_ModelBean result) {

    }

    @Override
    public void showModelExample(D_ModelBean result) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic result) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic result) {

    }

    @Override
    public void showVideo(D_Video result) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap result) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CompleteAnswerActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.tv_next, R.id.tv_finish, R.id.tv_material, R.id.iv_back, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_material:
                // An already-added fragment instance cannot be shown again, so a fresh one is
                // built in that case as well as when none exists.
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
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // Moves forward without a save request, unlike the request-code-8 path in
                // showSaveResult.
                D_MyAnswerActivity.launch(this, examId, questionId, trainingId, requireId, number + 1, materialList, topic, myAnswer);
                finish();
                break;
            case R.id.tv_finish:
                DeleteDialog dialog = new DeleteDialog(this);
                // The screen is left only after the user confirms here and the save then succeeds.
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // 7 saves with status 1; showSaveResult leaves the screen once the save
                        // succeeds.
                        submitStatus(7, 1);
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
}
