/*
 * Lets the user revise a list of strategy sentences for one training item, then save it and go
 * forward, back or out. launch packs the ids, a position number, the material list, the topic and
 * an optional starting list into the Intent. initData unpacks them, prepares the two reading
 * dialogs and asks the presenter for the saved draft. The presenter answers through showDuiCeSave,
 * which shows the chosen answer and binds the editable list. submitAnswer sends that list, and
 * showSaveResult routes on the save type 7, 8 or 9; most other View2 callbacks are left empty
 * here.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
 * 优化针对策略段
 */

public class ModifyDuiCeActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.rv_point)
    RecyclerView rv_point;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_answer)
    TextView tv_answer;

    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;
    private ItemInputPointAdapter adapter;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private LinearLayoutManager layoutManager;
    /**
     * Backs the adapter: the footer click appends to it, the row callback removes from it and
     * submitAnswer serialises it. It comes from the Intent and falls back to the loaded draft's
     * list only when that extra was absent.
     */
    private List<String> modifyStrategy;
    private String examId;
    private String trainingId;
    private String requireId;
    private String questionId;
    private String topic;
    /**
     * Position carried between steps: the next step receives number + 1 and the previous screen
     * number - 1, so 3 leads to 4 forward and 2 back.
     */
    private int number;

    private static final String TAG = "ModifyDuiCeActivity";

    /**
     * Inflates against rv_point's parent only to get layout parameters; attachToRoot is false
     * because the adapter, not the parent, adds this view.
     */
    private View createFooterView(View.OnClickListener listener) {
        View inflate = getLayoutInflater().inflate(R.layout.item_x_add, (ViewGroup) rv_point.getParent(), false);
        RelativeLayout rl_get_point = inflate.findViewById(R.id.rl_get_point);
        rl_get_point.setOnClickListener(listener);
        return inflate;
    }

    /**
     * Builds the dialog only when a list was passed; onViewClicked creates one on demand if this
     * left it null.
     */
    private void initMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialListBean) {
        if (materialListBean != null)
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialListBean, false);
    }

    /**
     * Same guard for the topic dialog: a null topic leaves topicDialog null until the user opens
     * it.
     */
    private void initTopicDialog(String topic) {
        if (topic != null)
            topicDialog = TopicDialogFragment1.newInstance(topic);
    }

    /**
     * The extras written here are exactly the keys that initData reads back.
     */
    public static void launch(Context context, String examId, String questionId, String trainingId, String
            requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeans, String topic, List<String> deaProModify) {
        Intent intent = new Intent(context, ModifyDuiCeActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("trainingId", trainingId);
        intent.putExtra("questionId", questionId);
        // Fixed module value and order 1, the same values submitAnswer puts into the saved JSON.
        intent.putExtra("whereModule", "00000000000000000001001700080000L");
        intent.putExtra("requireId", requireId);
        intent.putExtra("order", 1);
        intent.putExtra("number", number);
        // A list that is not an ArrayList at runtime fails this cast with ClassCastException; null
        // passes through as a null extra.
        intent.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialListBeans);
        intent.putExtra("topic", topic);
        // Same cast rule for the starting strategy list; null here makes the draft supply the list
        // instead.
        intent.putStringArrayListExtra("stringList", (ArrayList<String>) deaProModify);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_duice;
    }


    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe duiCeModify) {
        // State 1 is treated as success; any other state only shows the server message and leaves
        // the list unbound.
        if (duiCeModify.getState() == 1) {
            tv_answer.setText(duiCeModify.getData().getSelectStrategy());
            // A list passed in through the Intent takes precedence over the draft's list.
            if (modifyStrategy == null) modifyStrategy = duiCeModify.getData().getModifyStrategy();

            // The adapter wraps the same list object, so edits to modifyStrategy appear after the
            // notify calls below.
            adapter = new ItemInputPointAdapter(R.layout.item_input_point1, modifyStrategy);
            layoutManager = new LinearLayoutManager(this);
            rv_point.setLayoutManager(layoutManager);
            rv_point.setAdapter(adapter);
            // Nested scrolling is turned off so the surrounding NestedScrollView does all the
            // scrolling.
            rv_point.setNestedScrollingEnabled(false);
            adapter.setListener(new ItemInputPointAdapter.OnPointItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Positions after the removed row shift down by one, so the whole list is
                    // refreshed rather than a single item.
                    modifyStrategy.remove(position);
                    adapter.notifyDataSetChanged();
                }
            });
            View footerView = createFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appends an empty sentence as a new row. With 2 items the list grows to 3 and
                    // index 2 is notified.
                    modifyStrategy.add("");
                    adapter.notifyItemInserted(modifyStrategy.size() - 1);
                    adapter.notifyItemChanged(modifyStrategy.size() - 1);
                    // The scroll is posted so it runs after the new row has been laid out; run
                    // directly, it would stop short of the new row.
                    nestedScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                        }
                    });
                }
            });
            // The footer sits after the last row, so the add button stays below the list.
            adapter.addFooterView(footerView);
        } else {
            ToastUtils.showLongToast(duiCeModify.getMsg());
        }
    }

    @Override
    public void showModelInfo(D_ModelBean modelInfo) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showModelSample(D_ModelBean modelSample) {

    }

    @Override
    public void showModelExample(D_ModelBean modelExample) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelDetail) {

    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer beanData) {

    }

    @Override
    public void showModelScore(D_ModelBean modelScore) {

    }


    @Override
    public void showChengjieSave(D_WriteModifyChengjie chengjieModify) {

    }


    @Override
    public void showYinYanSave(D_WriteModifyYinYan yinYanModify) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi fenXiModify) {

    }


    @Override
    public void showFenXiModify(D_WriteModifyFenXi fenXiModify) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd logicTreeMap) {

    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap logicTreeMap) {

    }

    @Override
    public void showWriteTopic(D_WriteTopic logicTreeMap) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic logicTreeMap) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe duiCeModify) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie chengjieModify) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd logicTreeMap) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinYanModify) {

    }


    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view and calls the show methods back on it.
        return new D_Presenter(new D_Model(), this);
    }


    @Override
    protected void initData() {
        tv_subtitle.setText("优化对策段");
        tv_desc.setText("对策示范");
        tv_desc2.setText("我的对策段总括句");
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        // Defaults to 0 when the caller gave no number.
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        modifyStrategy = getIntent().getStringArrayListExtra("stringList");
        initTopicDialog(topic);
        initMaterialDialog(materialList);

        // The draft request carries only trainingId and requireId; a put failure is printed and
        // the partial JSON is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trainingId", trainingId);
            jsonObject.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply arrives through showDuiCeSave, which binds the list.
        presenter.loadDuiCeDraft(jsonObject.toString());
    }


    @Override
    public void showSaveResult(SaveResult saveResult, int saveWay) {
        // On success the returned trainingId replaces the current one, so every screen opened
        // below gets the id from the server.
        if (saveResult.getState() == 1) {
            trainingId = saveResult.getData().getTrainingId();
            switch (saveWay) {
                // Save and exit: returns to whichever earlier screen is present, checking
                // GrowShenlunRecodeActivity first, then SearchActivity. Otherwise it closes
                // X_MaterialActivity along with this screen.
                case 7:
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
                // Next step: opens D_Model_Activity with number + 1 and 4 as its last argument.
                case 8:
                    D_Model_Activity.start(this, examId, questionId, trainingId, requireId, number + 1, materialList, topic, 4);
                    finish();
                    break;
                // Previous step: reopens DuiCeActivity with number - 1, the same target
                // onBackPressed uses.
                case 9:
                    DuiCeActivity.launch(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    /**
     * type  7为保存退出   8为下一步  9上一步
     *
     * @param type
     * @param status 1：为存草稿界面  4：下一步
     */
    public void submitAnswer(int type, int status) {
        // Builds the save body. trainingId is sent under the key "id", and status tells the server
        // whether this is a draft (1) or a next-step save (4).
        JSONObject majorObject = new JSONObject();
        try {
            majorObject.put("whereModule", "00000000000000000001001700080000L");
            majorObject.put("examId", examId);
            majorObject.put("id", trainingId);
            majorObject.put("questionId", questionId);
            majorObject.put("requireId", requireId);
            majorObject.put("order", 1);
            majorObject.put("number", number);
            // Wraps the current list, including any empty rows added from the footer.
            majorObject.put("modifyStrategy", new JSONArray(modifyStrategy));
            majorObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", majorObject.toString());
        // type goes to the presenter with the JSON. showSaveResult handles only 7, 8 and 9 as
        // saveWay; any other value just updates trainingId.
        presenter.saveAnswer(majorObject.toString(), type);
    }

    @Override
    public void onBackPressed() {
        // Rather than simply closing, back reopens the previous step with number - 1, slides in
        // from the left and finishes this screen.
        super.onBackPressed();
        DuiCeActivity.launch(this, examId, questionId, trainingId, requireId, number - 1, materialList, topic);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }


    @OnClick({R.id.iv_back, R.id.tv_finish, R.id.tv_next, R.id.tv_original, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The on-screen back arrow takes the same path as the system back key.
                onBackPressed();
                break;
            case R.id.tv_finish:
                // Asks for confirmation first. Confirm saves as draft with type 7 and status 1;
                // cancel only closes the dialog.
                final DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        /**
                         * 7:保存退出  8：下一步  9：上一步
                         * 1：为存草稿界面  4：下一步
                         */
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
                // Saves with status 4; on success showSaveResult opens the next step.
                submitAnswer(8, 4);
                break;
            case R.id.tv_original:
                // A fresh dialog is made when none exists or the current one is already added,
                // because showing an added fragment again would fail.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_material:
                // Same rule for the material dialog, rebuilt from materialList.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }


}
