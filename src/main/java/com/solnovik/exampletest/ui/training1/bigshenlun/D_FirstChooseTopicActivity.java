/*
 * Lets the user pick one entry from a server-loaded list of title choices, then saves that choice
 * and moves on to the next screen. start packs the launch data into intent extras. initData reads
 * them into fields and asks the presenter for the choices for the current trainingId and
 * requireId. showChooseTopic turns the result into a clickable list. A click, or confirming the
 * finish dialog, builds a JSON answer in submitAnswer and hands it to presenter.saveAnswer with a
 * type code; showSaveResult then routes on that code. Two header buttons open the material and
 * original-topic dialogs.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.bigshenlun.B_FirstChooseAdapter;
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
 * 大申论：选择标题模板
 */
public class D_FirstChooseTopicActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    /**
     * Used as the fragment tag for both the material dialog and the topic dialog.
     */
    private static final String TAG = "D_FirstChooseTopicActivity";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    private B_FirstChooseAdapter adapter;
    /**
     * Cached dialog instances. They are reused until they are already added, then replaced in
     * onViewClicked.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;

    private String examId;
    /**
     * Starts from the intent extra but is overwritten by every successful save, so later saves and
     * the next screen use the id the server returned.
     */
    private String trainingId;
    private String questionId;
    private String requireId;
    /**
     * Step counter from the launcher, default 0. It is sent unchanged in each save and forwarded
     * as number + 1.
     */
    private int number;
    private String topic;
    /**
     * May be null if the launcher passed no list; showMaterialDialog checks for null.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;

    /**
     * Builds the dialog ahead of time without showing it, so the first tap on tv_material can show
     * it directly. A null list leaves the field null, and the click handler then builds the dialog
     * itself.
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> list) {
        if (list != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(list, false);

        }
    }

    /**
     * Same prebuild pattern for the topic dialog. A null topic leaves topicDialog null until the
     * first tap.
     */
    private void showTopicDialog(String original) {
        if (original != null) {
            topicDialog = TopicDialogFragment1.newInstance(original);
        }
    }

    /**
     * Always returns true after starting the activity. order is fixed at 1 and whereModule is a
     * fixed string; initData does not read these two extras back, but submitAnswer sends the same
     * values.
     */
    public static boolean start(Context context, String examId, String questionId, String trainingId, String requireId, int number,
                                List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList, String topic) {
        Intent intent = new Intent(context, D_FirstChooseTopicActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        // The raw cast requires the list to be an ArrayList or null at runtime; any other List
        // type throws ClassCastException here.
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) materialListBeanList);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void showSaveResult(SaveResult s, int type) {

        // Any state other than 1 is treated as failure, and only the server message is shown as a
        // toast.
        if (s.getState() == 1) {
            trainingId = s.getData().getTrainingId();
            // Type 7 is the code passed when the finish dialog is confirmed, and 8 is the code
            // passed on a list item click. No call in this class passes 9.
            switch (type) {
                case 7:
                    // Chooses where to go after saving and exiting by checking which screens
                    // AppManager still tracks. GrowShenlunRecodeActivity takes priority over
                    // SearchActivity; otherwise X_MaterialActivity is closed.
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
                case 8:
                    // Forwards the freshly saved trainingId and advances the step; for example,
                    // number 1 here opens D_WriteTopicActivity with 2.
                    D_WriteTopicActivity.start(this, examId, questionId, trainingId, requireId, number + 1, materialList, topic);
                    finish();
                    break;
                case 9:
                    finish();
                    break;
            }

        } else {
            ToastUtils.showLongToast(s.getMsg());
        }


    }


    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // A DialogFragment that is already added cannot be shown again, so a new instance
                // is built in that case or when none exists yet.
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
            case R.id.tv_finish:
                // Asks for confirmation before saving. Only onConfirm submits; cancel just closes
                // the dialog.
                DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Saves with status 1 and an empty title list, so exiting records no
                        // chosen title.
                        submitAnswer(7, 1, "");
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

    @Override
    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        // Defaults to 0 when the launcher did not pass a number.
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");

        tv_subtitle.setText("第二步：选择标题模板");
        // Prebuilds both dialogs from the extras just read, so these calls must come after the
        // fields are filled.
        showTopicDialog(topic);
        showMaterialDialog(materialList);

        JSONObject object1 = new JSONObject();
        // The keys are literals, so put is not expected to throw; if it did, the request would
        // still be sent with whatever was added.
        try {
            object1.put("trainingId", trainingId);
            object1.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadChooseTopic(object1.toString());
    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {
        if (chooseTopic.getState() == 1) {
            // The adapter and layout manager are created only on a successful response. On failure
            // the list stays empty and a toast shows the server message.
            adapter = new B_FirstChooseAdapter(R.layout.item_topic_choose, chooseTopic.getData());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the same captured data list the adapter was built from. The
                    // clicked title is sent with status 4 and type 8, which leads to the next
                    // screen.
                    submitAnswer(8, 4, chooseTopic.getData().get(position).getTitle_());
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } else {
            ToastUtils.showLongToast(chooseTopic.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycleview3;
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    /**
     * This and the other empty overrides satisfy the view interface; this screen only acts on
     * showChooseTopic and showSaveResult.
     */
    @Override
    public void showWriteTopic(D_WriteTopic writeTopic) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    /**
     * s is the type code passed through to saveAnswer, and showSaveResult routes on 7 and 8.
     * status and answerStr differ between the two callers: 1 with "" on exit, and 4 with the title
     * on selection.
     */
    public void submitAnswer(int s, int status, String answerStr) {
        JSONObject object = new JSONObject();
        try {
            object.put("whereModule", "00000000000000000001001700080000L");
            object.put("examId", examId);
            // The server-side record id is carried in trainingId, which showSaveResult updates
            // after each successful save.
            object.put("id", trainingId);
            object.put("questionId", questionId);
            object.put("requireId", requireId);
            object.put("order", 1);
            object.put("number", number);
            // Holds a single title string, not a JSON array, despite the key name.
            object.put("selectTitleList", answerStr);
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", object.toString());
        // The request is sent even if building the JSON failed partway.
        presenter.saveAnswer(object.toString(), s);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        X_MaterialActivity.start(D_FirstChooseTopicActivity.this, examId, questionId, 1, 0);
        finish();
    }

    /**
     * Unused view callback, left empty like the others.
     */
    @Override
    public void showEndModify(D_WriteModifyEnd modifyEnd) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie chengjie) {

    }

    @Override
    public void showModelInfo(D_ModelBean d_modelBeans) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelDetail) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe duiCe) {

    }

    @Override
    public void showModelScore(D_ModelBean c_topScore) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinYanModify) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap c_topLogicTreeMap) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan writeModifyYinYan) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi fenXiModify) {

    }

    @Override
    public void showModelSample(D_ModelBean modelSample) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showVideo(D_Video c_topVideo) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi fenXiSave) {

    }

    @Override
    public void showModelExample(D_ModelBean modelExample) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe duiCeSave) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie chengjieSave) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd endSave) {

    }
}
