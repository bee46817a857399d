/*
 * Lets the user edit an analysis paragraph made of rows, each with one parent sentence and a list
 * of child sentences, and saves the rows through the presenter. initData reads the extras that
 * start writes, builds the two dialog fragments and asks the presenter for the stored draft.
 * showFenXiSave then adopts the returned row list as writeAnalysisList and hands that same
 * instance to the adapter. The footer click and submitAnswer use that list too. submitAnswer
 * serializes the list with the ids, and showSaveResult picks the next screen from the order code
 * that was passed in.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemInputPieceAdapter;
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
 * Screen for writing the analysis paragraph. It implements the whole YinYanContract.View2 callback
 * set, but only showSaveResult and showFenXiSave do anything here; the other callbacks are empty.
 */
public class FenXiActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {
    /**
     * Used as the fragment manager tag when either the material dialog or the topic dialog is
     * shown.
     */
    private static final String TAG="FenXiActivity";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifyfenxi;
    }

    @Override
    public void showWriteTopic(D_WriteTopic writeTopic) {

    }

    @Override
    public void showModelScore(D_ModelBean modelBean) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinyan) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi fenxi) {

    }

    @Override
    public void showYinYanSave( D_WriteModifyYinYan yinyan) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelBean) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe modifyDuiCe) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie modifyChengjie) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd modifyEnd) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap logicTreeMap) {

    }

    @Override
    public void showModelSample(D_ModelBean modelBean) {

    }

    @Override
    public void showModelExample(D_ModelBean modelBean) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showModelInfo(D_ModelBean modelBean) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe modifyDuiCe) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie modifyChengjie) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd modifyEnd) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {

    }

    /**
     * Holds one input row per WriteAnalysisBean, plus the add-row footer built by
     * createFooterView.
     */
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    private LinearLayoutManager layoutManager;
    private ItemInputPieceAdapter adapter;

    @BindView(R.id.tv_answer)
    TextView tv_answer;

    /**
     * Packs every argument as an extra that initData reads back. order is always 1 and whereModule
     * is a fixed string, whatever the caller passes. The cast requires bean to be an ArrayList, or
     * null, whose items are Parcelable; any other List type throws ClassCastException here, before
     * the activity starts.
     */
    public static void start(Context context, String examId, String questionId, String trainingId, String requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> bean, String topic) {
        Intent intent = new Intent(context, FenXiActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) bean);
        intent.putExtra("topic", topic);
        context.startActivity(intent);
    }
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;


    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    private ShenlunMaterialDialogFragment1 materialFragment;
    private TopicDialogFragment1 topicFragment;

    private String examId;
    private String  trainingId;
    private String requireId;
    private String questionId;
    /**
     * Step index in the writing flow: the forward route passes number+1 and the back routes pass
     * number-1, so number 3 leads to 4 or 2.
     */
    private int number;

    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;


    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    /**
     * Passes rv_point's parent so the layout params are resolved, but attachToRoot is false so the
     * adapter attaches the view. Only the rl_get_point area receives the listener.
     */
    private View createFooterView(View.OnClickListener listener) {
        View view = getLayoutInflater().inflate(R.layout.item_x_add,
                (ViewGroup) rv_point.getParent(), false);
        RelativeLayout rl_get_point = view.findViewById(R.id.rl_get_point);
        rl_get_point.setOnClickListener(listener);
        return view;
    }


    /**
     * Starts empty, so a save made before the draft arrives sends an empty writeAnalysis array.
     * showFenXiSave replaces it with the list from the response.
     */
    private  List<D_WriteModifyFenXi.DataBean.WriteAnalysisBean> writeAnalysisList =  new ArrayList<>();


    private String topic;
    /**
     * Only builds the fragment for a later tv_original click and shows nothing. With a null topic,
     * topicFragment stays null and the click handler creates one instead.
     */
    private void showTopicDialog(String topic){
        if (topic != null) {
            topicFragment = TopicDialogFragment1.newInstance(topic);
        }
    }
    /**
     * Same pattern as showTopicDialog: it prepares the material dialog, and a null list leaves
     * materialFragment null until tv_material is clicked.
     */
    private void showMaterialDialog( List<X_ChooseBean.DataBean.MaterialListBean> materialList) {

        if (materialList!=null){
            materialFragment = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
            }


    }

    /**
     * State 1 means the save succeeded. The response's trainingId replaces the current one so the
     * next screen receives it. order is the code given to submitAnswer, and an order other than 7,
     * 8 or 9 only updates trainingId. On failure the server message is toasted and the screen
     * stays open.
     */
    @Override
    public void showSaveResult(SaveResult xDataX, int order) {
        if (xDataX.getState() == 1) {
            trainingId = xDataX.getData().getTrainingId();

            switch (order) {

                case 7:
                    // The exit route depends on which screen is on the activity stack. If
                    // GrowShenlunRecodeActivity is present, X_FirstChooseActivity is opened.
                    // Otherwise, if SearchActivity is present, search is reopened. If neither is,
                    // X_MaterialActivity is closed along with this screen.
                    if (com.solnovik.exampletest.constants.AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)){
                        X_FirstChooseActivity.start(FenXiActivity.this);
                        finish();
                    }else {
                        if (com.solnovik.exampletest.constants.AppManager.getInstance().containsActivity(SearchActivity.class)) {
                            AppRouter.openSearch(FenXiActivity.this);
                            finish();
                        } else {
                            com.solnovik.exampletest.constants.AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                            finish();
                        }
                    }
                    break;
                case 8:
                    // Forwards writeAnalysisList so the next screen receives the rows that were
                    // just saved, with number advanced by one.
                    ModifyFenXiActivity.start(this, examId, questionId, trainingId, requireId, number+1, materialList, topic, writeAnalysisList);
                    finish();
                    break;
                case 9:
                    // Goes back to D_Model_Activity one step earlier, with the same arguments that
                    // onBackPressed uses.
                    D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number-1, materialList, topic, 1);
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(xDataX.getMsg());
        }
    }



    @Override
    protected void initData() {
        tv_subtitle.setText("撰写分析段");
        tv_desc1.setText("请写出分析段的总括句和分析句");
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        // Request body for the draft load. Android's JSONObject.put drops a key whose value is
        // null, so a missing extra is simply left out.
        JSONObject object2 = new JSONObject();
        try {
            object2.put("trainingId", trainingId);
            object2.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The draft is keyed by trainingId and requireId. The result arrives in showFenXiSave.
        presenter.loadFenXiDraft(object2.toString());

    }

    /**
     * tv_finish asks for confirmation, then saves with order 7 and status 1. tv_next saves at once
     * with order 8 and status 4. The two dialog cases reuse the prepared fragment unless it is
     * null or already added, because showing an added DialogFragment again throws
     * IllegalStateException.
     */
    @OnClick({R.id.iv_back,  R.id.tv_finish, R.id.tv_next, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_finish:
                DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Navigation does not happen here; it waits for showSaveResult to receive
                        // the response with order 7.
                        submitAnswer(7, 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.tv_next:
                submitAnswer(8, 4);
                break;
            case R.id.tv_material:
                if (materialFragment == null || materialFragment.isAdded()) {
                    materialFragment = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialFragment.show(getSupportFragmentManager(), FenXiActivity.this.TAG);
                break;
            case R.id.tv_original:
                if (topicFragment == null || topicFragment.isAdded()) {
                    topicFragment = TopicDialogFragment1.newInstance(topic);
                }
                topicFragment.show(getSupportFragmentManager(), FenXiActivity.this.TAG);
                break;
        }
    }


    //   order: 7，退出保存，8，下一步，9，上一步

    public void submitAnswer(int order, int flag) {
        // The order parameter is not written into the body: the JSON order field is always 1, and
        // the parameter only goes to presenter.saveAnswer so that showSaveResult can route. flag
        // becomes the status field.
        JSONObject object2 = new JSONObject();
        try {
            object2.put("whereModule", "00000000000000000001001700080000L");
            object2.put("examId", examId);
            object2.put("id", trainingId);
            object2.put("questionId", questionId);
            object2.put("requireId", requireId);
            object2.put("order", 1);
            object2.put("number", number);

            JSONArray jsonArray = new JSONArray();
            // One object per row. For example, rows ("A", ["a1","a2"]) and ("", []) become
            // [{"parentText":"A","childText":["a1","a2"]},{"parentText":"","childText":[]}].
            for (int i = 0; i < writeAnalysisList.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("parentText", writeAnalysisList.get(i).getParentText());
                JSONArray jsonArray0 = new JSONArray(writeAnalysisList.get(i).getChildText());
                object.put("childText", jsonArray0);
                jsonArray.put(object);
            }
            object2.put("writeAnalysis", jsonArray);
            object2.put("status", flag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", object2.toString());
        presenter.saveAnswer(object2.toString(), order);

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi fenxi2) {
        // State 1 means the draft loaded; selectAnalysis is shown read-only in tv_answer above the
        // editable rows.
        if (fenxi2.getState() == 1) {
            tv_answer.setText(fenxi2.getData().getSelectAnalysis());
            // The response's own list object is kept, so rows added below and by the footer go
            // straight into it.
            writeAnalysisList = fenxi2.getData().getWriteAnalysis();
            // A draft with no rows is seeded with three blank rows, each with an empty parent and
            // an empty child list, so the user has fields to fill.
            if (writeAnalysisList.size() == 0) {
                for (int i=0; i<3; i++){

                    D_WriteModifyFenXi.DataBean.WriteAnalysisBean bean = new D_WriteModifyFenXi.DataBean.WriteAnalysisBean();
                    bean.setParentText("");
                    List<String> childText= new ArrayList<>();

                    bean.setChildText(childText);
                    writeAnalysisList.add(bean);
                }
            }

            // The adapter and layout manager are rebuilt on every successful call, so each call
            // adds a fresh footer on a new adapter.
            adapter = new ItemInputPieceAdapter(R.layout.item_piece, writeAnalysisList);
            layoutManager = new LinearLayoutManager(this);
            rv_point.setLayoutManager(layoutManager);
            rv_point.setAdapter(adapter);
            // Lets the outer NestedScrollView do all the scrolling, which is why the footer click
            // scrolls nestedScrollview and not the RecyclerView.
            rv_point.setNestedScrollingEnabled(false);
            adapter.addFooterView(createFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    D_WriteModifyFenXi.DataBean.WriteAnalysisBean bean = new D_WriteModifyFenXi.DataBean.WriteAnalysisBean();
                    bean.setParentText("");
                    List<String> childText= new ArrayList<>();

                    bean.setChildText(childText);
                    writeAnalysisList.add(bean);
                    // The new row's index is size()-1; with three rows before the click, it is 3.
                    // The scroll is posted so that it runs after the insertion has been laid out
                    // and reaches the new row.
                    adapter.notifyItemInserted(writeAnalysisList.size() - 1);
                    adapter.notifyItemChanged(writeAnalysisList.size() - 1);
                    nestedScrollview.post(new Runnable() {
                        public void run() {
                            nestedScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }));
        } else {
            ToastUtils.showLongToast(fenxi2.getMsg());
        }

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity by default, yet this still opens D_Model_Activity at
        // number-1 with a slide-from-left transition. Going back therefore returns to the previous
        // step without calling submitAnswer.
        super.onBackPressed();
        D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number-1, materialList, topic, 1);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }


}
