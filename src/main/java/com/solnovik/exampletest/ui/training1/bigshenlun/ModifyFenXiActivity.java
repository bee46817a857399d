/*
 * An Android screen where the user edits a list of analysis items and saves it through the
 * presenter. Each item has one parent text and a list of child texts. initData reads ids, a
 * position number, the material list, the topic and an optional earlier list from the launching
 * Intent, prepares the topic and material dialogs, and asks the presenter to load the stored
 * analysis. The presenter answers through showFenXiModify, which fills the RecyclerView and adds a
 * footer that appends blank items. The next and finish buttons call saveModifyAnalysis with
 * different type and status codes, and showSaveResult then navigates according to that type.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemInputPieceAdapter2;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the YinYanContract.View2 callbacks implemented here, only showFenXiModify and showSaveResult
 * contain code; every other callback has an empty body.
 */
public class ModifyFenXiActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    private static final String TAG = "ModifyFenXiActivity";
    /**
     * These identifiers come from the launching Intent in initData and are sent back in every save
     * request. A successful save replaces trainingId with the id the server returns.
     */
    private String examId;
    private String trainingId;
    private String requireId;
    private String questionId;
    /**
     * Shown in the material dialog and forwarded unchanged to whichever screen this one opens
     * next.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private ShenlunMaterialDialogFragment1 materialDialog;

    @BindView(R.id.rv_point)
    RecyclerView rv_point;

    private LinearLayoutManager layoutManager;
    private ItemInputPieceAdapter2 adapter;
    /**
     * Starts as null and is filled in showFenXiModify. The footer click appends to it before
     * notifying the adapter, and saveModifyAnalysis serialises it.
     */
    private List<D_WriteModifyFenXi.DataBean.ModifyAnalysisBean> modifyAnalysisList;
    /**
     * Position in the step sequence. The previous screen is opened with number - 1 and the next
     * with number + 1. It is 0 when the Intent lacks the extra.
     */
    private int number;
    private String topic;
    private TopicDialogFragment1 topicDialog;
    /**
     * Optional list taken from the Intent extra "dataBeanList". When it is non-null, it takes
     * precedence over the analysis returned by the server.
     */
    private List<D_WriteModifyFenXi.DataBean.WriteAnalysisBean> writeAnalysisList;

    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_answer)
    TextView tv_answer;

    /**
     * The parent is passed with attachToRoot false, so layout params are resolved without adding
     * the view to that parent. Only the rl_get_point area gets the listener, so taps elsewhere in
     * the footer do nothing.
     */
    private View createFooterView(View.OnClickListener onClickListener) {
        View item_x_add = getLayoutInflater().inflate(R.layout.item_x_add,
                (ViewGroup) rv_point.getParent(), false);
        RelativeLayout relativeLayout = item_x_add.findViewById(R.id.rl_get_point);
        relativeLayout.setOnClickListener(onClickListener);
        return item_x_add;
    }

    /**
     * 创建材料对话框
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> dataBeanList) {
        // The dialog is only created here, not shown. If the list is null, materialDialog stays
        // null and the tv_material click creates it on demand.
        if (dataBeanList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(dataBeanList, false);
        }
    }

    /**
     * 创建题目对话框
     */
    private void showTopicDialog(String topic) {
        // Likewise, a null topic leaves topicDialog null until tv_original is tapped.
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * Both lists are cast to a raw ArrayList for putParcelableArrayListExtra, so callers must pass
     * ArrayList instances. The extra keys must match the ones initData reads,
     * "materialListBeanList" and "dataBeanList" included.
     */
    public static void start(Context context, String examId,
                             String questionId,
                             String trainingId,
                             String requireId,
                             int number,
                             List<X_ChooseBean.DataBean.MaterialListBean> materialList,
                             String topic, List<D_WriteModifyFenXi.DataBean.WriteAnalysisBean> writeAnalysisList) {
        Intent intent = new Intent(context, ModifyFenXiActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) materialList);
        intent.putExtra("topic", topic);
        intent.putParcelableArrayListExtra("dataBeanList", (ArrayList) writeAnalysisList);
        context.startActivity(intent);

    }

    /**
     * Called by the presenter after saveAnswer; type is the first argument that was given to
     * saveModifyAnalysis. On state 1 the returned trainingId replaces the field before any screen
     * is opened, so the next screen receives the server's id. Type 9 goes back, 8 goes forward and
     * 7 leaves the flow. Any other type only stores the id and stays on this screen.
     */
    @Override
    public void showSaveResult(SaveResult saveResult, int type) {
        if (saveResult.getState() == 1) {
            String trainingId1 = saveResult.getData().getTrainingId();
            trainingId = trainingId1;
            switch (type) {
                case 9:
                    // For example, number 3 reopens FenXiActivity at position 2.
                    FenXiActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
                    finish();
                    break;
                case 8:
                    // With number 3, D_Model_Activity opens at position 4; the last argument
                    // passed to it is 2.
                    D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number + 1, materialList, topic, 2);
                    finish();
                    break;
                case 7:
                    // The return target depends on AppManager's tracked activities, checked in
                    // this order. If GrowShenlunRecodeActivity is present, the first choose screen
                    // reopens. Otherwise, if SearchActivity is present, search reopens. Otherwise
                    // X_MaterialActivity is closed along with this screen.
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
            // On failure nothing is navigated, so the user stays here and can save again.
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    protected D_Presenter createPresenter(@androidx.annotation.Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    @Override
    public void showModelInfo(D_ModelBean modelBean) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelBean) {

    }

    @Override
    public void showModelScore(D_ModelBean modelBean) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi modelBean) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie modelBean) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yanYanBean) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan yanYanBean) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd modelBean) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic writeTopic) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showModelExample(D_ModelBean modelBean) {

    }

    @Override
    public void showModelSample(D_ModelBean modelBean) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi modelBean) {
        // On state 1 the rows come from the Intent list when there is one. That list is copied
        // into new ModifyAnalysisBean items that keep only the parent and child text. Without it,
        // the server's modifyAnalysis is used. Either way, the answer text comes from the server's
        // selectAnalysis. Example: an Intent list of 3 items gives 3 rows, whatever the server
        // returned.
        if (modelBean.getState() == 1) {
            if (writeAnalysisList != null) {
                modifyAnalysisList = new ArrayList<>();
                for (D_WriteModifyFenXi.DataBean.WriteAnalysisBean writeAnalysisBean : writeAnalysisList) {
                    D_WriteModifyFenXi.DataBean.ModifyAnalysisBean modifyAnalysisBean = new D_WriteModifyFenXi.DataBean.ModifyAnalysisBean();
                    modifyAnalysisBean.setParentText(writeAnalysisBean.getParentText());
                    modifyAnalysisBean.setChildText(writeAnalysisBean.getChildText());
                    modifyAnalysisList.add(modifyAnalysisBean);
                }

            } else {
                modifyAnalysisList = modelBean.getData().getModifyAnalysis();
            }

            tv_answer.setText(modelBean.getData().getSelectAnalysis());
            // Each successful response builds a new adapter and layout manager, so a later
            // response replaces the rows and gets a new footer.
            adapter = new ItemInputPieceAdapter2(R.layout.item_piece, modifyAnalysisList);
            layoutManager = new LinearLayoutManager(this);
            rv_point.setLayoutManager(layoutManager);
            rv_point.setAdapter(adapter);
            // Nested scrolling is turned off so that the list moves as part of the enclosing
            // NestedScrollView instead of scrolling on its own.
            rv_point.setNestedScrollingEnabled(false);
            adapter.addFooterView(createFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new item gets an empty parent text and an empty child list, so saving it
                    // yields "" and an empty array for its two keys.
                    D_WriteModifyFenXi.DataBean.ModifyAnalysisBean modifyAnalysisBean = new D_WriteModifyFenXi.DataBean.ModifyAnalysisBean();
                    modifyAnalysisBean.setParentText("");
                    List<String> listBean = new ArrayList<>();
                    modifyAnalysisBean.setChildText(listBean);
                    modifyAnalysisList.add(modifyAnalysisBean);
                    // This is the index of the item just appended; a list that held 2 items gives
                    // position 2.
                    adapter.notifyItemInserted(modifyAnalysisList.size() - 1);
                    adapter.notifyItemChanged(modifyAnalysisList.size() - 1);
                    // The scroll is posted so that it runs after the new row has been laid out.
                    // Scrolling at once would stop at the old bottom.
                    nestedScrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollview.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }));

        } else {
            ToastUtils.showLongToast(modelBean.getMsg());
        }
    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe duiCeBean) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd writeAnalysisBean) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie writeAnalysisBean) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe writeAnalysisBean) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap yinYanLogicTree) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifyfenxi;
    }

    /**
     * 保存优化分析段
     */
    public void saveModifyAnalysis(int type, int status) {
        // Until showFenXiModify has built the list there is nothing to send, so Next or Finish
        // pressed before the data arrives does nothing.
        if (modifyAnalysisList == null) {
            return;
        }
        // The request body sends trainingId under the key "id". Status is supplied by the caller;
        // the buttons here pass 4 for next and 1 for finish.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", 1);
            jsonObject.put("number", number);

            JSONArray jsonArray = new JSONArray();
            for (D_WriteModifyFenXi.DataBean.ModifyAnalysisBean modifyAnalysisBean : modifyAnalysisList) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("parentText", modifyAnalysisBean.getParentText());

                // Each child string becomes one element of the "childText" array.
                JSONArray jsonArray1 = new JSONArray(modifyAnalysisBean.getChildText());
                jsonObject1.put("childText", jsonArray1);
                jsonArray.put(jsonObject1);
            }

            jsonObject.put("modifyAnalysis", jsonArray);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", jsonObject.toString());
        // type is passed through unchanged and comes back as the type argument of showSaveResult.
        presenter.saveAnswer(jsonObject.toString(), type);

    }


    /**
     * The Intent extras are read before the load request is made, so writeAnalysisList is already
     * set when showFenXiModify runs. The load body carries only trainingId and requireId.
     */
    @Override
    protected void initData() {
        tv_subtitle.setText("优化分析段");
        tv_desc1.setText("调整优化分析段的总括句和分析句");

        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        writeAnalysisList = getIntent().getParcelableArrayListExtra("dataBeanList");
        showTopicDialog(topic);
        showMaterialDialog(materialList);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
            jsonObject.put("requireId", requireId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadFenXiEssay(jsonObject.toString());
    }


    /**
     * Goes back to FenXiActivity at number - 1 without saving, so edits not yet saved are not
     * sent. The transition is set after the new activity starts, so the screen slides in from the
     * left.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        FenXiActivity.start(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    /**
     * Finish asks for confirmation and then saves with type 7 and status 1. Next saves at once
     * with type 8 and status 4. Back behaves like the system back key.
     */
    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        saveModifyAnalysis(7, 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                saveModifyAnalysis(8, 4);
                break;
            case R.id.tv_material:
                // The dialog is rebuilt when it is null or already added, because showing a
                // fragment that is already added throws IllegalStateException.
                if (materialDialog == null ||
                        materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                // Same rule as for the material dialog, applied to the topic dialog.
                if (topicDialog == null ||
                        topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);

                break;
        }

    }
}
