/*
 * Runs the first writing step for an introduction paragraph. It restores ids, step number,
 * materials and topic from its Intent, asks the presenter for the saved draft, and shows that
 * draft through showYinYanSave with the selected reference quote and a numbered template label.
 * Saving sends the edited text as writeQuote together with a result code. showSaveResult then
 * moves on to ModifyYinYanActivity carrying the edited text, back to D_Model_Activity, or out of
 * the flow. The back key and the arrow both return to D_Model_Activity one step earlier.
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
 * 引言模板（大申论）
 */
public class YinYanActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    /**
     * Shared FragmentManager tag for the topic and material dialogs.
     */
    private static final String TAG = "YinYanActivity";
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    /**
     * Built in initData when their data is non-null, and rebuilt on click when null or already
     * attached.
     */
    private TopicDialogFragment1 topicDialog;
    private ShenlunMaterialDialogFragment1 materialDialog;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    /**
     * Set in initData from the Intent. trainingId is replaced by each successful save, so later
     * screens receive the returned id.
     */
    private String examId,trainingId,requireId,questionId,topic;
    /**
     * Step index: with 2 here, next opens ModifyYinYanActivity with 3 and back opens
     * D_Model_Activity with 1. It is 0 when the extra is absent.
     */
    private int number;


    /**
     * 初始化资料弹框数据
     */
    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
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
     * Unlike ModifyYinYanActivity.start, there is no quote argument, because the editor content
     * comes from the loaded draft. materialList must be an ArrayList or null because of the cast
     * below.
     */
    public static void start(Context context, String examId, String questionId,String trainingId, String requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topic) {
        Intent intent = new Intent(context, YinYanActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialList);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
    }

    @Override
    public void showSaveResult(SaveResult saveResult, int type) {
        if (saveResult.getState() == 1) {
            // Updated before navigating, so the started screen gets the id from this response.
            trainingId = saveResult.getData().getTrainingId();
            switch (type) {
                case 8:  //下一步
                    // Passes the trimmed editor text forward, and ModifyYinYanActivity prefers it
                    // over its loaded copy when it is non-empty.
                    ModifyYinYanActivity.start(this,examId,questionId,trainingId,requireId,number+1,materialList,topic,edit_tv.getText().toString().trim());
                    finish();
                    break;
                case 9:  //上一步
                    // The final flag 0 matches the value the back path passes.
                    D_Model_Activity.start(this,examId,questionId,trainingId,requireId,number-1,materialList,topic,0);
                    finish();
                    break;
                case 7:  //完成
                    // If AppManager holds GrowShenlunRecodeActivity, X_FirstChooseActivity is
                    // started; otherwise, if it holds SearchActivity, search is reopened.
                    // Otherwise X_MaterialActivity is finished along with this screen.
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
        if (yy.getState() == 1) {
            tv_answer.setText(yy.getData().getSelectQuote());
            tv_desc.setText("引言模板"+(yy.getData().getPosition()+1));
            if(!TextUtils.isEmpty(yy.getData().getWriteQuote())) {
                edit_tv.setText(yy.getData().getWriteQuote());
                edit_tv.setSelection(yy.getData().getWriteQuote().length());
            }
        } else {
            ToastUtils.showLongToast(yy.getMsg());
        }
    }

    /**
     * Same body as the modify step's save, except that the text goes under writeQuote. stype
     * returns as the type in showSaveResult, and status is 4 for next and 1 for finish. org.json
     * drops keys whose value is null, and a JSONException is only printed before the body is still
     * sent.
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
            object.put("writeQuote", edit_tv.getText().toString().trim());
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Writes the full request body to the debug log before sending it.
        LogUtils.logDebugTagged("zzzzzsss2weewe", object.toString());
        presenter.saveAnswer(object.toString(),stype);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        D_Model_Activity.start(this,examId,questionId,trainingId,requireId,number-1,materialList,topic,0);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Shares one path with the system back key.
                onBackPressed();
                break;
            case R.id.tv_next:  //下一步
                saveAnswer(8, 4);
                break;
            case R.id.tv_original: { //原题
                // A DialogFragment that is already added cannot be shown again, so a new one is
                // made then, and also when topic was null at init.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            }
            case R.id.tv_material: //材料
                // Same rebuild rule for the material dialog.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_finish:  //完成
            {
                // Saving on finish needs confirmation, and only onConfirm sends type 7 with status
                // 1.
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
        examId =  getIntent().getStringExtra("examId");
        trainingId =  getIntent().getStringExtra("trainingId");
        requireId =  getIntent().getStringExtra("requireId");
        questionId =  getIntent().getStringExtra("questionId");
        number =  getIntent().getIntExtra("number",0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        tv_subtitle.setText("撰写引言段");
        edit_tv.setHint("请输入引言");
        initTopicDialog(topic);
        initMaterialDialog(materialList);
        JSONObject object = new JSONObject();
        try {
            object.put("trainingId", trainingId);
            object.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadYinYanDraft(object.toString());
    }

    /**
     * This callback and the remaining View2 callbacks below, along with showYinYanModify, have
     * empty bodies, so only showYinYanSave and showSaveResult update this screen.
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
