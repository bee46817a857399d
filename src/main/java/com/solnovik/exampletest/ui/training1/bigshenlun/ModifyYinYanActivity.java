/*
 * Shows the second writing step for an introduction paragraph. It reads exam, training,
 * requirement and question ids, a step number, the material list, the topic text and an optional
 * handed-over quote from its Intent, then asks the presenter to load the stored entry. The reply
 * fills a read-only reference answer and the editable text. Buttons save the edited text through
 * the presenter together with a result code, and showSaveResult routes on that code to the next
 * step, the previous step or out of the flow. Every successful navigation starts another activity
 * and then finishes this one.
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
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 引言修改
 */
public class ModifyYinYanActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    /**
     * Used as the FragmentManager tag for both the topic dialog and the material dialog.
     */
    private static final String TAG = "ModifyYinYanActivity";
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    /**
     * Both dialogs are built in initData when their data is non-null. They are rebuilt on click
     * when they are still null or already attached.
     */
    private TopicDialogFragment1 topicDialog;
    private ShenlunMaterialDialogFragment1 materialDialog;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    /**
     * Filled from Intent extras in initData. trainingId is also overwritten by each successful
     * save response. yinYanQuote is the text handed over by the previous step, and when it is
     * non-empty it takes priority over the server copy.
     */
    private String examId,trainingId,requireId,questionId,topic,yinYanQuote;
    /**
     * Step index in the flow: forward navigation passes number+1 and backward navigation passes
     * number-1, so 3 leads to 4 or to 2. It is 0 when the extra is absent.
     */
    private int number;

    /**
     * 初始化资料弹框数据
     */
    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        // With no material list the field stays null, and the click handler then builds the dialog
        // on demand.
        if (materialList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
        }
    }

    /**
     * 初始化原题弹框数据
     */
    private void initTopicDialog(String topic) {
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * Puts every value that initData reads back into the Intent, plus whereModule and order extras
     * that this class never reads. materialList must be an ArrayList or null because of the cast
     * for putParcelableArrayListExtra; any other List type throws ClassCastException here.
     */
    public static void start(Context context, String examId, String questionId,String trainingId, String requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topic, String yinYanQuote) {
        Intent intent = new Intent(context, ModifyYinYanActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialList);
        intent.putExtra("topic", topic);
        // Read back as yinYanQuote. A null or empty value lets the loaded modifyQuote fill the
        // editor instead.
        intent.putExtra("yinyan", yinYanQuote);
        context.startActivity(intent);
    }

    @Override
    public void showSaveResult(SaveResult saveResult, int type) {
        if (saveResult.getState() == 1) {
            // Taken from the response before navigating, so the screen started next receives the
            // id returned by this save.
            trainingId = saveResult.getData().getTrainingId();
            switch (type) {
                case 8:  //下一步
                    // Passes 1 as the final flag, where YinYanActivity's backward route passes 0.
                    D_Model_Activity.start(this,examId,questionId,trainingId,requireId,number+1,materialList,topic,1);
                    finish();
                    break;
                case 9:  //上一步
                    YinYanActivity.start(this,examId,questionId,trainingId,requireId,number-1,materialList,topic);
                    finish();
                    break;
                case 7:  //完成
                    // Leaving the flow depends on what AppManager reports. If it holds
                    // GrowShenlunRecodeActivity, X_FirstChooseActivity is started; otherwise, if
                    // it holds SearchActivity, search is reopened; otherwise X_MaterialActivity is
                    // finished along with this screen.
                    if(AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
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
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yinyan;
    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan yy) {

    }

    /**
     * Builds the save body from the fields and the trimmed editor text under modifyQuote, then
     * hands it to the presenter with stype, which returns as the type in showSaveResult. status is
     * sent as given: 4 for next and 1 for finish. org.json's put removes a key whose value is
     * null, so a null id is simply absent from the body. A JSONException is only printed, and the
     * object is still sent.
     */
    public void saveAnswer(int stype, int status){
        JSONObject object = new JSONObject();
        try {
            object.put("whereModule", "00000000000000000001001700080000L");
            object.put("examId", examId);
            object.put("id", trainingId);
            object.put("questionId",questionId);
            object.put("requireId", requireId);
            object.put("order", 1);
            object.put("number", number);
            object.put("modifyQuote", edit_tv.getText().toString().trim());
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.saveAnswer(object.toString(),stype);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        YinYanActivity.start(this,examId,questionId,trainingId,requireId,number-1,materialList,topic);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Goes through onBackPressed, so the arrow and the system back key take the same
                // path.
                onBackPressed();
                break;
            case R.id.tv_next:  //下一步
                saveAnswer(8, 4);
                break;
            case R.id.tv_original: { //原题
                // A DialogFragment that is already added cannot be shown again, so a fresh
                // instance is made in that case. The same happens when initTopicDialog skipped
                // creation because topic was null.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            }
            case R.id.tv_material: //材料
                // Uses the same rebuild rule as the topic dialog, with a null materialList covered
                // by the null check.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_finish:  //完成
            {
                // Finishing asks for confirmation first. Only onConfirm saves, with type 7 and
                // status 1; cancel just closes the dialog.
                final DeleteDialog deleteDialog = new DeleteDialog(this);
                deleteDialog.showWithMessage("保存并退出");
                deleteDialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        saveAnswer(7, 1);
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        deleteDialog.dismiss();
                    }
                });
                break;
            }
        }
    }

    @Override
    protected void initData() {
        tv_desc.setText("引言示范");
        edit_tv.setHint("请输入引言段");
        tv_subtitle.setText("优化引言段");
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        yinYanQuote = getIntent().getStringExtra("yinyan");
        initTopicDialog(topic);
        initMaterialDialog(materialList);
        JSONObject object = new JSONObject();
        try {
            object.put("trainingId", trainingId);
            object.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadYinYanEssay(object.toString());
    }

    /**
     * This callback and the remaining View2 callbacks below, as well as showYinYanSave, have empty
     * bodies, so this screen ignores them.
     */
    @Override
    public void showModelInfo(D_ModelBean b) {
    }

    @Override
    public void showModelDetail(D_ModelBean b) {
    }

    @Override
    public void showModelSample(D_ModelBean b) {
    }

    @Override
    public void showModelExample(D_ModelBean b) {
    }

    @Override
    public void showModelScore(D_ModelBean b) {
    }

    @Override
    public void showReferenceText(D_ReferenceText b) {
    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap b) {
    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer b) {
    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi b) {
    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan b) {
        // On state 1 the selected quote is shown as the reference answer and the editor is filled.
        // A non-empty handed-over yinYanQuote is used first, otherwise the server's non-empty
        // modifyQuote, otherwise the hint stays. The cursor goes to the end, so a 12-character
        // quote gives selection 12.
        if (b.getState() == 1) {
            tv_answer.setText(b.getData().getSelectQuote());
            if (yinYanQuote != null && !TextUtils.isEmpty(yinYanQuote)) {
                edit_tv.setText(yinYanQuote);
                edit_tv.setSelection(yinYanQuote.length());
            }else{
                if(!TextUtils.isEmpty(b.getData().getModifyQuote())){
                    edit_tv.setText(b.getData().getModifyQuote());
                    edit_tv.setSelection(b.getData().getModifyQuote().length());
                }
            }
        } else {
            ToastUtils.showLongToast(b.getMsg());
        }
    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie b) {
    }

    @Override
    public void showEndSave(D_WriteModifyEnd b) {
    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe b) {
    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi b) {
    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie b) {
    }

    @Override
    public void showEndModify(D_WriteModifyEnd b) {
    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe b) {
    }

    @Override
    public void showVideo(D_Video b) {
    }

    @Override
    public void showWriteTopic(D_WriteTopic b) {
    }

    @Override
    public void showChooseTopic(D_ChooseTopic b) {
    }

    @Override
    public void showMyAnswer(D_MyAnswer b) {
    }

}
