/*
 * Lets the user write the points of a strategy paragraph for one step of an essay exercise.
 * initData reads the ids, the step number, the material list and the topic from the launching
 * Intent, then asks the presenter to load the saved strategy data for trainingId and requireId.
 * showDuiCeModify fills the headings and builds an editable list backed by the writeStrategy
 * field. submitAnswer sends that same list, with the ids, to presenter.saveAnswer together with a
 * request code. showSaveResult then routes on that code: leave the flow, open the next editing
 * screen with number+1, or go back to the model screen with number-1. The other View2 callbacks
 * have empty bodies here.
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
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemInputPointAdapter;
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
 * Implements View2 so the presenter can hand results back to it; only showDuiCeModify and
 * showSaveResult act on them.
 */
public class DuiCeActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    private static final String TAG = "DuiCeActivity";
    @BindView(R.id.scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    /**
     * These ids come from Intent extras in initData. trainingId is replaced by the id in a
     * successful save response, so later screens get that value.
     */
    private String examId;
    private String requireId;
    private String trainingId;
    private String questionId;
    /**
     * Step index for this screen: back and the save-code-9 path pass number-1, and the save-code-8
     * path passes number+1.
     */
    private int number;
    /**
     * Null when the extra is absent; the material dialog is then created only when its button is
     * tapped.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;
    private ItemInputPointAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Both dialogs are built up front when their data exists. A click rebuilds one if it is null
     * or already added, because showing an added fragment again fails.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;




    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new D_Presenter(new D_Model(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duice;
    }

    @Override
    protected void initData() {
        tv_subtitle.setText("撰写对策段");
        tv_desc2.setText("我的对策段总括句");
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        // Defaults to 0 when the extra is missing.
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        initTopicDialog(topic);
        initMaterialDialog(materialList);
        // The load request carries only trainingId and requireId. If put throws, the trace is
        // printed and the request is still sent with whatever keys were added.
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("trainingId", trainingId);
            jsonObject1.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // writeStrategy is assigned only in showDuiCeModify, so submitAnswer relies on that
        // callback having run with state 1.
        presenter.loadDuiCeEssay(jsonObject1.toString());
    }



    /**
     * Builds the "add a point" footer. It inflates against the RecyclerView's parent, with
     * attachToRoot false, so it gets layout params and the adapter can attach it itself. The
     * listener goes only on rl_get_point, not on the whole footer.
     */
    private View createFooterView(View.OnClickListener click) {
        final View footerView;
        footerView = getLayoutInflater().inflate(R.layout.item_x_add, (ViewGroup) rv_point.getParent(), false);
        RelativeLayout btn = footerView.findViewById(R.id.rl_get_point);
        btn.setOnClickListener(click);
        return footerView;
    }
    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList){
        if(materialList!=null){
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
        }
    }
    private void initTopicDialog(String topic){
        if(topic!=null){
            topicDialog= TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * Static entry point. It also puts whereModule and order=1 extras, which initData does not
     * read. The material list is cast to ArrayList for putParcelableArrayListExtra, so callers
     * must pass an ArrayList or the cast throws.
     */
    public static void launch(Context context, String examId, String questionId, String trainingId, String requireId,
                              int number, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeans, String topic) {
        Intent intent = new Intent(context, DuiCeActivity.class);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList) materialListBeans);
        intent.putExtra("topic", topic);
        context.startActivity(intent);

    }


    /**
     * requestCode is the routing code returned later as type in showSaveResult: 8 from Next, 7
     * from the finish dialog. status is sent unchanged (4 for Next, 1 for finish). trainingId goes
     * under the key "id", and writeStrategy is copied into a JSONArray, so blank entries are sent
     * as empty strings.
     */
    public void submitAnswer(int requestCode, int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("examId", examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId", questionId);
            jsonObject.put("requireId", requireId);
            jsonObject.put("order", 1);
            jsonObject.put("number", number);
            jsonObject.put("writeStrategy", new JSONArray(writeStrategy));
            jsonObject.put("status", status);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the full request body at debug level.
        LogUtils.logDebugTagged("zzzzzsss2weewe", jsonObject.toString());
        presenter.saveAnswer(jsonObject.toString(), requestCode);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        D_Model_Activity.start(this,examId, questionId,trainingId,requireId,number-1,materialList,topic,3);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();

    }

    /**
     * The generated binding class calls this for the five listed ids.
     */
    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                submitAnswer(8, 4);
                break;
            case R.id.tv_material:
                // Rebuilt when it is null (no materials at start) or already added, because
                // showing the same added instance again would fail.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList,false);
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
                // Asks for confirmation first. Confirm saves with code 7 and status 1, then
                // dismisses; cancel only dismisses.
                DeleteDialog dialog=new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitAnswer(7, 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {

    }

    @Override
    public void showModelExample(D_ModelBean bean) {

    }

    @Override
    public void showModelSample(D_ModelBean modelBean) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan d_writeModifyYinYan) {

    }

    @Override
    public void showModelInfo(D_ModelBean modelBean) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelBean) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap logicTreeMap) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan yinYan) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie d_writeModifyChengjie) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd end) {

    }

    @Override
    public void showModelScore(D_ModelBean bean) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe duiCe) {
        // State 1 means the load succeeded; any other state shows the server message as a toast
        // and builds no list.
        if(duiCe.getState()==1){
            // Position is zero-based, so position 0 is shown as template 1.
            tv_desc.setText("对策模板"+(duiCe.getData().getPosition()+1));
            tv_answer.setText(duiCe.getData().getSelectStrategy());
            // The adapter gets this same list object, so the removals and additions below change
            // exactly what submitAnswer sends and what case 8 passes on.
            writeStrategy =duiCe.getData().getWriteStrategy();
            // An empty saved list is filled with three blank entries so the user starts with three
            // input rows.
            if (writeStrategy.size()==0){
                writeStrategy.add("");
                writeStrategy.add("");
                writeStrategy.add("");
            }
            adapter= new ItemInputPointAdapter(R.layout.item_input_point1, writeStrategy);
            layoutManager = new LinearLayoutManager(this);
            rv_point.setLayoutManager(layoutManager);
            rv_point.setAdapter(adapter);
            rv_point.setNestedScrollingEnabled(false);
            // Deleting row index removes that entry and refreshes the whole list, because every
            // later position shifts down by one.
            adapter.setListener(new ItemInputPointAdapter.OnPointItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    writeStrategy.remove(index);
                    adapter.notifyDataSetChanged();
                }
            });
            adapter.addFooterView(createFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appends a blank point. If the list held 3 items, it now holds 4 and position
                    // 3 is announced as inserted and changed.
                    writeStrategy.add("");
                    adapter.notifyItemInserted(writeStrategy.size()-1);
                    adapter.notifyItemChanged(writeStrategy.size()-1);
                    // The scroll is posted so it runs after the new row has been laid out;
                    // scrolling at once would stop short of it.
                    nestedScrollView.post(new Runnable() {

                        @Override
                        public void run() {
                            nestedScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }));
        }else{
            ToastUtils.showLongToast(duiCe.getMsg());
        }
    }

    /**
     * Shared state across showDuiCeModify (assigns it), the row callbacks (edit it), submitAnswer
     * (sends it) and showSaveResult case 8 (passes it on).
     */
    private  List<String> writeStrategy;


    @Override
    public void showChengjieSave(D_WriteModifyChengjie d_writeModifyChengjie) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd end) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi d_writeModifyFenXi) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi d_writeModifyFenXi) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showSaveResult(SaveResult saveResult, int type) {
        // On state 1, trainingId is taken from the response before routing, so the next screen
        // gets the id the server returned.
        if(saveResult.getState()==1){
            trainingId=saveResult.getData().getTrainingId();
            // 7: save and exit, 8: go on to the next step, 9: back to the model page
            switch (type){
                case 7:
                    // The checks run in order: the grow-record screen wins over search if both are
                    // in the AppManager stack. With neither present, only X_MaterialActivity is
                    // closed along with this screen.
                    if(AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)){
                        X_FirstChooseActivity.start(this);
                        finish();
                    }else if(AppManager.getInstance().containsActivity(SearchActivity.class)){
                        AppRouter.openSearch(this);
                        finish();
                    }else{
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 9:
                    D_Model_Activity.start(this,examId, questionId,trainingId,requireId,number-1,materialList,topic,3);
                    finish();
                    break;
                case 8:
                    // Passes the current points list forward so the next screen opens with what
                    // was typed here.
                    ModifyDuiCeActivity.launch(this,examId,questionId,trainingId,requireId,number+1,materialList,topic,writeStrategy);
                    finish();
                    break;
            }

        }else{
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe duiCe) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic bean) {

    }
}
