/*
 * Shows a list of paragraph templates for one step of the long-essay writing flow, saves the
 * template the user taps, and then opens another screen. start packs the exam, question, training
 * and require ids, the step number, the material list, the topic and the step type into an Intent,
 * and initData reads them back before calling showStepSubtitle, which sets the step caption and
 * asks the presenter for the template list that fits the type. Any show-model callback that gets
 * state 1 fills the RecyclerView, and tapping an item stores its position and calls
 * submitSelection. showSaveResult then branches on the save code it is given to leave the flow or
 * move between steps.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.bigshenlun.ModelAdapter;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大申论选择摸板页面
 * 引言、分析、承接、对策、结尾段通用
 */
public class D_Model_Activity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {
    /**
     * Left empty, as are the other YinYanContract.View2 callbacks below that have no body, because
     * this screen acts only on the template-list and save results.
     */
    @Override
    public void showEndModify(D_WriteModifyEnd d_writeModifyEndBean) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie d_writeModifyChengjieBean) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe d_writeModifyDuiCeBean) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer d_completeAnswerBean) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan d_writeModifyYinYanBean) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap d_logicTreeMap) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan d_writeModifyYinYanBean) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi d_writeModifyFenXiBean) {

    }

    @Override
    public void showReferenceText(D_ReferenceText d_referenceText) {

    }

    @Override
    public void showVideo(D_Video d_video) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi d_writeModifyFenXiBean) {

    }

    @Override
    protected int getLayoutId() {
        // The layout has to contain recyclerView, tv_subtitle, refreshLayout and the four
        // clickable ids, because D_Model_Activity_ViewBinding looks each of them up as required.
        return R.layout.activity_recycleview3;
    }

    @Override
    public void showWriteTopic(D_WriteTopic d_writeTopicBean) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe d_writeModifyDuiCeBean) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie d_writeModifyChengjieBean) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer testBean) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd d_writeModifyEndBean) {

    }


    private static final String TAG = "D_Model_Activity";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Chooses the caption and loader in showStepSubtitle, the JSON key in submitSelection, and the
     * target screens in showSaveResult and onBackPressed. A value outside 0–4 matches none of
     * those switches, so nothing is loaded, no selection key is sent, and no screen is opened.
     */
    private int type; // 0-->引言；1-->分析；2-->承接；3-->对策；4-->结尾
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ModelAdapter adapter;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    private String examId;
    private String questionId;
    /**
     * Replaced by the id returned in a successful save, so later saves and back navigation use the
     * server's id.
     */
    private String trainingId;
    private String requireId;
    /**
     * Step counter passed along the flow: forward navigation sends number + 1 and back navigation
     * sends number - 1, so a screen opened with 5 hands 6 to the next screen or 4 to the previous
     * one.
     */
    private int number;
    /**
     * 申论大作文materialList
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    /**
     * Original question text, shown in topicDialog and passed unchanged to the next or previous
     * screen.
     */
    private String topic;
    /**
     * 申论大作文原题目
     */
    private TopicDialogFragment1 topicDialog;
    /**
     * 申论大作文资料
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    /**
     * RecyclerView的子项中 本条目被选中的项 的索引
     */
    private int selectedIndex = -1;

    /**
     * 申论大作文资料模拟界面
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        // Only builds the fragment; it is shown later from onViewClicked. A null list leaves
        // materialDialog null, so the first tv_material tap builds the dialog there instead.
        if (materialList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);

        }
    }

    /**
     * 申论大作文原题目模拟对话框界面
     */
    private void showTopicDialog(String topic) {
        // Same pattern as showMaterialDialog: a null topic leaves topicDialog null until the first
        // tv_original tap.
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);

        }
    }

    /**
     * The keys written here are the ones initData reads back, so a key renamed on one side has to
     * be renamed on the other.
     */
    public static void start(Context context,
                             String examId, String questionId, String trainingId, String requireId, int number,
                             List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList,
                             String topic, int type) {
        Intent intent = new Intent(context, D_Model_Activity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);

        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        // The cast requires the caller's list to really be an ArrayList of Parcelable items; any
        // other List implementation throws ClassCastException at this line.
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialListBeanList);
        intent.putExtra("topic", topic);
        intent.putExtra("type", type); // 0-->引言；1-->分析；2-->承接；3-->对策；4-->结尾

        context.startActivity(intent);
    }


    @Override
    public void showSaveResult(SaveResult saveResultBean, int saveState) {
        // Only state 1 counts as success; any other state shows the server's message and keeps the
        // user on this screen.
        if (saveResultBean.getState() == 1) {
            String trainingId1 = saveResultBean.getData().getTrainingId();
            trainingId = trainingId1;
            // Codes other than 7, 8 and 9 are ignored, so the screen stays open with the new
            // trainingId stored.
            switch (saveState) {
                case 7:
                    // Code 7 leaves the flow and chooses where to go from the activities still on
                    // AppManager's stack, checked in order: first the growth record screen, then
                    // search, and otherwise the material screen is closed together with this one.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(D_Model_Activity.this);
                        finish();
                    } else if (AppManager.getInstance().containsActivity(SearchActivity.class)) {
                        AppRouter.openSearch(this);
                        finish();
                    } else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 8:
                    // Code 8 opens the writing screen that matches the current type, with the step
                    // count raised by one. For example, type 2 with number 5 starts
                    // ChengjieActivity with 6.
                    switch (type) {
                        case 0:
                            YinYanActivity.start(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic);
                            finish();
                            break;
                        case 1:
                            FenXiActivity.start(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic);
                            finish();
                            break;
                        case 2:
                            ChengjieActivity.start(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic);
                            finish();
                            break;
                        case 3:
                            DuiCeActivity.launch(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic);
                            finish();
                            break;
                        case 4:
                            JieWeiActivity.start(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic);
                            finish();
                            break;
                    }
                    break;
                case 9:
                    // Code 9 maps types 1–4 to modify screens with number + 1 and a null last
                    // argument, while type 0 returns to D_WriteTopicActivity with number - 1.
                    switch (type) {
                        case 1: {
                            ModifyYinYanActivity.start(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic, null);
                            finish();
                            break;
                        }

                        case 2: {
                            ModifyFenXiActivity.start(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic, null);
                            finish();
                            break;
                        }

                        case 3: {
                            ModifyChengjieActivity.start(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic, null);
                            finish();
                            break;
                        }
                        case 4: {
                            ModifyDuiCeActivity.launch(this, examId, questionId, trainingId1, requireId, number + 1, materialList, topic, null);
                            finish();
                            break;
                        }
                        case 0: {
                            D_WriteTopicActivity.start(this, examId, questionId, trainingId1, requireId, number - 1, materialList, topic);
                            finish();
                            break;
                        }
                    }

                    break;

                default:
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResultBean.getMsg());
        }
    }

    @Override
    public void showModelInfo(D_ModelBean modelInfoBean) {
        // Each successful response builds a new adapter, which replaces the previous list and its
        // click listener.
        if (modelInfoBean.getState() == 1) {
            adapter = new ModelAdapter(R.layout.item_model, modelInfoBean.getData(), type);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(D_Model_Activity.this));
            adapter.setOnButtonClickListener(new ModelAdapter.ItemClickListener() {

                @Override
                public void onItemClick(String s, int position) {
                    selectedIndex = position;
                    submitSelection(8, 4);
                }
            });
        } else {
            ToastUtils.showLongToast(modelInfoBean.getMsg());
        }
    }

    @Override
    public void showModelDetail(D_ModelBean modelDetailBean) {
        // Handled exactly like showModelInfo; which of the template callbacks fires depends on the
        // loader that showStepSubtitle called.
        if (modelDetailBean.getState() == 1) {
            adapter = new ModelAdapter(R.layout.item_model, modelDetailBean.getData(), type);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(D_Model_Activity.this));
            adapter.setOnButtonClickListener(new ModelAdapter.ItemClickListener() {

                @Override
                public void onItemClick(String s, int position) {
                    selectedIndex = position;
                    submitSelection(8, 4);
                }
            });
        } else {
            ToastUtils.showLongToast(modelDetailBean.getMsg());
        }
    }

    @Override
    public void showModelScore(D_ModelBean modelScoreBean) {
        // Same list setup and tap-to-save behaviour as showModelInfo, applied to the score
        // response.
        if (modelScoreBean.getState() == 1) {
            adapter = new ModelAdapter(R.layout.item_model, modelScoreBean.getData(), type);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(D_Model_Activity.this));
            adapter.setOnButtonClickListener(new ModelAdapter.ItemClickListener() {

                @Override
                public void onItemClick(String s, int position) {
                    selectedIndex = position;
                    submitSelection(8, 4);
                }
            });
        } else {
            ToastUtils.showLongToast(modelScoreBean.getMsg());
        }
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The returned presenter is the one showStepSubtitle and submitSelection call to load
        // templates and save the choice.
        return new D_Presenter(new D_Model(), this);
    }

    public void showStepSubtitle(int type) {
        // The request carries only trainingId and requireId. Android's JSONObject.put removes a
        // key when its value is null, so a missing trainingId leaves the key out instead of
        // sending null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId); // 训练id
            jsonObject.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each type has its own caption and presenter loader. For example, type 3 shows the
        // step-six caption and calls loadModelDetail.
        switch (type) {
            case 0: {
                tv_subtitle.setText("第三步：选择引言模板");
                presenter.loadModelSummary(jsonObject.toString());
            }
            break;
            case 1: {
                tv_subtitle.setText("第四步：选择分析模板");
                presenter.loadModelIntro(jsonObject.toString());
            }
            break;
            case 2: {
                tv_subtitle.setText("第五步：选择承接模板");
                presenter.loadModel(jsonObject.toString());
            }
            break;
            case 3: {
                tv_subtitle.setText("第六步：选择对策模板");
                presenter.loadModelDetail(jsonObject.toString());
            }
            break;
            case 4: {
                tv_subtitle.setText("第七步：选择结尾模板");
                presenter.loadModelOutline(jsonObject.toString());
            }
            break;
        }

        // Pull-to-refresh is turned off, so the template list is requested only once, from
        // initData.
        refreshLayout.setEnabled(false);
    }

    /**
     * @param subapi 当前页面的接口，保存当前选择好的模板，然后跳转下一个
     * @param status 状态信息
     */
    public void submitSelection(int subapi, int status) {
        // Builds the save request from the identifiers received in the Intent, with trainingId
        // sent under the key "id".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", 1);
            jsonObject.put("number", number);

            // Only one selection key is written, chosen by type. For example, type 1 with the
            // third item tapped sends "selectAnalysis": 2. If the user saves from tv_finish before
            // tapping any item, the value sent is the initial -1.
            switch (type) {
                case 0:
                    jsonObject.put("selectQuote", selectedIndex);
                    break;
                case 1:
                    jsonObject.put("selectAnalysis", selectedIndex);
                    break;
                case 2:
                    jsonObject.put("selectSegment", selectedIndex);
                    break;
                case 3:
                    jsonObject.put("selectStrategy", selectedIndex);
                    break;
                case 4:
                    jsonObject.put("selectEnd", selectedIndex);
                    break;
            }
            jsonObject.put("status", status);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", jsonObject.toString());
        // subapi is passed to saveAnswer unchanged; the codes used here are 8 after an item tap
        // and 7 after the finish dialog.
        presenter.saveAnswer(jsonObject.toString(), subapi);
    }

    @Override
    public void showModelSample(D_ModelBean modelSampleBean) {
        if (modelSampleBean.getState() == 1) {
            adapter = new ModelAdapter(R.layout.item_model, modelSampleBean.getData(), type);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(D_Model_Activity.this));
            adapter.setOnButtonClickListener(new ModelAdapter.ItemClickListener() {

                @Override
                public void onItemClick(String s, int position) {
                    selectedIndex = position;
                    submitSelection(8, 4);
                }
            });
        } else {
            ToastUtils.showLongToast(modelSampleBean.getMsg());
        }
    }

    @Override
    public void showModelExample(D_ModelBean modelExampleBean) {
        if (modelExampleBean.getState() == 1) {
            adapter = new ModelAdapter(R.layout.item_model, modelExampleBean.getData(), type);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(D_Model_Activity.this));
            adapter.setOnButtonClickListener(new ModelAdapter.ItemClickListener() {

                @Override
                public void onItemClick(String s, int position) {
                    selectedIndex = position;
                    submitSelection(8, 4);
                }
            });
        } else {
            ToastUtils.showLongToast(modelExampleBean.getMsg());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the switch then opens the previous step's screen with
        // number - 1 and replaces the transition with a slide from the left.
        super.onBackPressed();
        switch (type) {
            case 0:
                // From type 0 the user goes back to the topic-writing screen; types 1–4 go back to
                // the modify screen of the previous paragraph type, each with a null last
                // argument.
                D_WriteTopicActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                finish();
                break;
            case 1:
                ModifyYinYanActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic, null);
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                finish();
                break;
            case 2:
                ModifyFenXiActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic, null);
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                finish();
                break;
            case 3:
                ModifyChengjieActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic, null);
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                finish();
                break;
            case 4:
                ModifyDuiCeActivity.launch(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic, null);
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                finish();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        // iv_back goes through onBackPressed, so the button and the system back key navigate the
        // same way.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // The cached dialog is reused unless it is missing or already added. Showing a
                // fragment that is already added throws IllegalStateException, so a new instance
                // is built in that case.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), "D_Model_Activity");
                break;
            case R.id.tv_original:
                // Same reuse rule as the material dialog, applied to the original-question dialog.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), "D_Model_Activity");
                break;
            case R.id.tv_finish: {
                // Saving only happens after the user confirms. onConfirm sends save code 7 with
                // status 1, which sends showSaveResult to its exit branch, and both buttons close
                // the dialog.
                final DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitSelection(7, 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
            break;
        }
    }


    @Override
    protected void initData() {

        Intent intent = getIntent();
        // A missing type or number falls back to 0, so a bare Intent behaves like the first
        // template step with step count 0.
        type = intent.getIntExtra("type", 0);
        examId = intent.getStringExtra("examId");
        trainingId = intent.getStringExtra("trainingId");
        requireId = intent.getStringExtra("requireId");
        questionId = intent.getStringExtra("questionId");
        number = intent.getIntExtra("number", 0);
        materialList = intent.getParcelableArrayListExtra("materialListBeanList");
        topic = intent.getStringExtra("topic");

        // Every field has to be read before these calls, because showStepSubtitle builds its
        // request from trainingId and requireId and chooses its loader by type.
        showTopicDialog(topic);
        showMaterialDialog(materialList);

        // 展示步数
        showStepSubtitle(type);


    }

}
