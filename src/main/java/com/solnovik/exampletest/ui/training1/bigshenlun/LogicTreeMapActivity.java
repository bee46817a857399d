/*
 * Runs one step of a multi-step writing exercise in which the user edits a logic tree: a title,
 * three text sections, a list of strategy lines and a list of analysis pieces. initData reads the
 * extras that start wrote and asks the presenter to load the tree. showLogicTreeMap fills the
 * editors and hooks each one so that typing writes trimmed text straight back into logicTreeData
 * or its strategy list. submitLogicTree serializes that object into the save request, and
 * showSaveResult then moves forward, backward or out of the flow, chosen by the order code given
 * with the request.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.training.xiaoshenlun.ItemInputPieceAdapter3;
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
import com.solnovik.exampletest.ui.gallery.PhotoBrowseActivity;
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.search.activity.SearchActivity;
import com.solnovik.exampletest.ui.training1.bigshenlun.model.D_Model;
import com.solnovik.exampletest.ui.training1.bigshenlun.presenter.D_Presenter;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstChooseActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_MaterialActivity;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.MediaViewUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;
import com.solnovik.exampletest.widget.photo.PhotoBrowseInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 界面模块
 * 大申论
 * 逻辑树图
 */
public class LogicTreeMapActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2{
    /**
     * Tag used when showing the material and topic dialogs through the fragment manager.
     */
    private static final String TAG = "LogicTreeMapActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logictreemap;
    }

    /**
     * Both dialogs are prebuilt in initData and rebuilt on click when they are missing or already
     * added.
     */
    private TopicDialogFragment1 topicDialog; //题目
    private ShenlunMaterialDialogFragment1 materialDialog;//材料

    @BindView(R.id.ll_duice)
    LinearLayout ll_duice;
    @BindView(R.id.rv_fenxi)
    RecyclerView rv_fenxi;

    private ItemInputPieceAdapter3 pieceAdapter;
    private LinearLayoutManager layoutManager;


    private String examId;//题的id
    private String trainingId;
    private String questionId;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.edit_biaoti)
    EditText edit_biaoti;
    @BindView(R.id.edit_yinyan)
    EditText edit_yinyan;
    @BindView(R.id.edit_chengjie)
    EditText edit_chengjie;
    @BindView(R.id.edit_jiewei)
    EditText edit_jiewei;
    private String requireId;
    /**
     * Diagram images for the "standard tree" button; null until a successful load, so the button
     * does nothing before then.
     */
    private List<D_LogicTreeMap.DataBean.TreeDiagramBean> treeDiagrams;
    /**
     * The loaded data object that every editor writes into; submitLogicTree serializes it as it
     * stands, so showLogicTreeMap must have set it before a submit can build a request.
     */
    private D_LogicTreeMap.DataBean logicTreeData;
    /**
     * Position of this step in the flow; neighbouring screens get it shifted by one, e.g. 8 goes
     * out as 9 to the completion screen and as 7 to the previous step.
     */
    private int number;

    /**
     * Material list, passed on unchanged to every screen this one opens and used for the material
     * dialog.
     */
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;//材料

    //添加输入框
    private void addStrategyInput(List<String> strategy, int index) {
        // Adds one editor for strategy[index] to ll_duice, with 15dp side and top margins; its
        // watcher overwrites that same slot after every change, so the list tracks the edits. The
        // index is captured per editor, so each box writes only its own slot.
        View view = LayoutInflater.from(this).inflate(R.layout.item_edittext, null);
        EditText edittext = view.findViewById(R.id.edit_input);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = MediaViewUtils.dipToPxInt(15);
        params.rightMargin = MediaViewUtils.dipToPxInt(15);
        params.topMargin = MediaViewUtils.dipToPxInt(15);
        edittext.setLayoutParams(params);
        // strategy.get(index) throws when index is outside the list; the only caller loops from 0
        // to size - 1.
        edittext.setText(strategy.get(index));
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.logDebugTagged("zzzzzzzsss", "位置" + index + "内容" + s.toString());
                // Stored trimmed, so leading and trailing spaces the user types are dropped from
                // the list even though they stay visible in the box.
                strategy.set(index, s.toString().trim());
                LogUtils.logDebugTagged("zzzzzzzsss", "内容1111" + strategy.toString());
            }
        });

        ll_duice.addView(edittext);

    }

    /**
     * Topic text, likewise passed on unchanged and used for the topic dialog.
     */
    private String topic;

    /**
     * Only builds the material dialog; it is shown later from onViewClicked. A null list leaves
     * materialDialog null, and the click handler then builds one anyway.
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList) {
        if (materialListBeanList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialListBeanList, false);
        }
    }

    /**
     * Same for the topic dialog: built only when topic is non-null, shown only on click.
     */
    private void showTopicDialog(String topic) {
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }

    /**
     * Packs the step's arguments into extras that initData reads back; note the argument order is
     * exam id, question id, training id, require id. The material list must be an ArrayList at run
     * time, because the cast fails for any other List type; null passes through.
     */
    public static void start(Context context, String exanId,String questionId,String id,String requireId,int number, List<X_ChooseBean.DataBean.MaterialListBean> materialListBeanList, String topic) {
        Intent starter = new Intent(context, LogicTreeMapActivity.class);
        starter.putExtra("trainingId", id);
        starter.putExtra("examId",exanId);
        starter.putExtra("questionId",questionId);
        // whereModule and order carry the same fixed values that submitLogicTree puts into the
        // save request.
        starter.putExtra("whereModule", "00000000000000000001001700080000L");
        starter.putExtra("requireId",requireId);
        starter.putExtra("order",1);
        starter.putExtra("number", number);
        starter.putParcelableArrayListExtra("materialListBeanList", (ArrayList<? extends Parcelable>) materialListBeanList);
        starter.putExtra("topic", topic);
        context.startActivity(starter);
    }

    /**
     * 保存回调
     */
    @Override
    public void showSaveResult(SaveResult saveResult, int order) {
        // Only state 1 counts as success; any other state shows the server message and stays on
        // this screen.
        if (saveResult.getState() == 1) {
            // The id returned by the save replaces the current one, so the next screen receives
            // the id from the response.
            trainingId = saveResult.getData().getTrainingId();
            // order is the code given to submitLogicTree: 9 goes back to the model step with
            // number - 1 and mode 3, 8 moves on to the completion screen with number + 1, and 7
            // leaves the flow; any other code saves without navigating.
            switch (order) {
                case 9:
                    D_Model_Activity.start(LogicTreeMapActivity.this,examId,questionId, trainingId, requireId, number -1, materialList, topic, 3);
                    finish();
                    break;
                case 8://完成作答提交
                        CompleteAnswerActivity.start(LogicTreeMapActivity.this,  examId,questionId,trainingId, requireId,number+1,materialList,topic);
                        finish();
                    break;
                case 7://保存并退出
                    // Leaving depends on which screens AppManager still holds: if
                    // GrowShenlunRecodeActivity is open, restart from X_FirstChooseActivity;
                    // otherwise, if SearchActivity is open, reopen search; otherwise close
                    // X_MaterialActivity and this screen.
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

                default:
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    /**
     * 获取逻辑树图回调
     */
    @Override
    public void showLogicTreeMap(D_LogicTreeMap logicTreeMap) {
        // On failure the message is toasted and no editor, list or adapter is set up, so
        // treeDiagrams and logicTreeData stay null.
        if (logicTreeMap.getState() == 1) {
            treeDiagrams = logicTreeMap.getData().getTreeDiagram();
            logicTreeData=logicTreeMap.getData();
            // Text is set before each watcher is attached, so filling a box from the loaded data
            // does not run the write-back; an empty or null field leaves the box as laid out.
            if (!TextUtils.isEmpty(logicTreeMap.getData().getTitle())) {
                edit_biaoti.setText(logicTreeMap.getData().getTitle());
                // Puts the cursor after the loaded title.
                edit_biaoti.setSelection(logicTreeMap.getData().getTitle().length());
            }
            // Each of the four watchers writes trimmed text into its own field of logicTreeData,
            // which submitLogicTree then sends.
            edit_biaoti.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    logicTreeData.setTitle(s.toString().trim());
                }
            });
            if (!TextUtils.isEmpty(logicTreeMap.getData().getQuote())) {
                edit_yinyan.setText(logicTreeMap.getData().getQuote());
            }
            edit_yinyan.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    logicTreeData.setQuote(s.toString().trim());
                }
            });
            if (!TextUtils.isEmpty(logicTreeMap.getData().getSegment())) {
                edit_chengjie.setText(logicTreeMap.getData().getSegment());
            }
            edit_chengjie.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    logicTreeData.setSegment(s.toString().trim());
                }
            });
            if (!TextUtils.isEmpty(logicTreeMap.getData().getEnd())) {
                edit_jiewei.setText(logicTreeMap.getData().getEnd());
            }
            edit_jiewei.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    logicTreeData.setEnd(s.toString().trim());
                }
            });
            // Adds one strategy editor per entry, in list order; an empty list adds none.
            for (int i = 0; i < logicTreeMap.getData().getStrategy().size(); i++) {

                addStrategyInput(logicTreeMap.getData().getStrategy(), i);
            }
            // Analysis pieces go to ItemInputPieceAdapter3 with the flag true; nested scrolling is
            // turned off so the list moves with the outer NestedScrollView instead of scrolling on
            // its own.
            pieceAdapter = new ItemInputPieceAdapter3(R.layout.item_piece, logicTreeMap.getData().getAnalysis(), true);
            layoutManager = new LinearLayoutManager(this);
            rv_fenxi.setLayoutManager(layoutManager);
            rv_fenxi.setAdapter(pieceAdapter);
            rv_fenxi.setNestedScrollingEnabled(false);
        } else {
            ToastUtils.showLongToast(logicTreeMap.getMsg());
        }
    }





    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets a fresh D_Model and this activity as its view; initData and
        // submitLogicTree reach it through the presenter field.
        return new D_Presenter(new D_Model(), this);
    }

    /**
     * 提交逻辑树图
     *
     * @param order  保存后回调中区分的操作
     * @param status 1：保存并退出 4：下一步
     */
    public void submitLogicTree(int order, int status) {
        // Builds the request from the ids and number read in initData, the current edits in
        // logicTreeData and the given status. The request's own "order" field is always 1; the
        // order argument is not put into the body but is handed to presenter.saveAnswer next to
        // it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("whereModule", "00000000000000000001001700080000L");
            jsonObject.put("examId",examId);
            jsonObject.put("id", trainingId);
            jsonObject.put("questionId",questionId);
            jsonObject.put("requireId",requireId);
            jsonObject.put("order",1);
            //记录当前的数目位置
            jsonObject.put("number", number);

            // logicTreeData is serialized with Gson and then parsed back into a JSONObject, so it
            // nests as an object rather than as a quoted string. If logicTreeData is still null,
            // Gson gives "null" and the JSONObject constructor throws. The exception is caught,
            // and no request is sent.
            Gson gson=new Gson();
            LogUtils.logDebugTagged("aaaaaaaaa",gson.toJson(logicTreeData));
            String logicalTreeDiagram=gson.toJson(logicTreeData);
            JSONObject strategyObj=new JSONObject(logicalTreeDiagram);
            LogUtils.logDebugTagged("aaaaaaaaa",strategyObj.toString());
            jsonObject.put("logicalTreeDiagram",strategyObj);

            jsonObject.put("status",status);


        } catch (JSONException e) {
            e.printStackTrace();
            // On any JSON error nothing is sent, and the user stays on this screen with no
            // message.
            return;
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", jsonObject.toString());
        presenter.saveAnswer(jsonObject.toString(), order);
    }

    @Override
    public void onBackPressed() {
        // Going back opens ModifyJieWeiActivity with number - 1 and a null last argument, sliding
        // in from the left; the iv_back button comes here too.
        super.onBackPressed();
        ModifyJieWeiActivity.start(LogicTreeMapActivity.this,examId,questionId, trainingId, requireId,number-1, materialList, topic,null);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish})
    public void onViewClicked(View view) {
        // All six clickable views wired in the binding class land here and are told apart by view
        // id.
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                onBackPressed();
                break;
            //标准树图
            case R.id.tv_right:
                if(treeDiagrams!=null){
                    // The photo browser gets every diagram path in list order but only one source
                    // rectangle, taken from the tv_right button on screen, and opens at index 0;
                    // e.g. three diagrams give three urls and one rect.
                    List<Rect> rectList = new ArrayList<>();
                    Rect sourceRect = new Rect();
                    tv_right.getGlobalVisibleRect(sourceRect);
                    rectList.add(sourceRect);
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < treeDiagrams.size(); i++) {
                        ImageView imageViews = new ImageView(this);
                        imageViews.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageViews.setImageResource(R.drawable.ic_default_color);
                        urls.add(treeDiagrams.get(i).getPath_());
                    }
                    PhotoBrowseActivity.start(LogicTreeMapActivity.this, PhotoBrowseInfo.create(urls, rectList,
                            0), false);
                }

                break;
            //下一步
            case R.id.tv_next:
                // Next saves with status 4 and order 8, so a successful save opens the completion
                // screen.
                submitLogicTree(8, 4);
                break;
            //材料
            case R.id.tv_material:
                // A DialogFragment that is already added cannot be shown again, so a fresh
                // instance is made in that case as well as when none exists yet.
                if(materialDialog==null||materialDialog.isAdded()){
                    materialDialog=ShenlunMaterialDialogFragment1.newInstance(materialList,false);
                }
                materialDialog.show(getSupportFragmentManager(),TAG);
                break;
            //原题
            case R.id.tv_original:
                if(topicDialog==null||topicDialog.isAdded()){
                    topicDialog=TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(),TAG);
                break;
            //保存并退出
            case R.id.tv_finish:
                // Save and exit asks for confirmation first; only confirm sends status 1 with
                // order 7, and either button closes the dialog.
                DeleteDialog dialog=new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        submitLogicTree(7, 1);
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
    protected void initData() {
        // Header title and the "standard tree" action are set before the extras are read.
        tv_subtitle.setText("第八步：逻辑树图");
        tv_right.setText("标准树图");
        tv_right.setVisibility(View.VISIBLE);
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        // number defaults to 0 when the extra is absent.
        number = getIntent().getIntExtra("number",0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        // Dialogs are built here from the extras but not shown.
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        rv_fenxi.setNestedScrollingEnabled(false);
        // The load request holds only trainingId and requireId; JSONObject.put with a null value
        // removes the key, so a missing extra leaves that key out of the request.
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("trainingId", trainingId);
            jsonObject2.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadLogicTreeMap(jsonObject2.toString());
    }

    @Override
    public void showWriteTopic(D_WriteTopic writeTopic) {

    }

    @Override
    public void showEndModify(D_WriteModifyEnd writeModifyEnd) {

    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie chengjie) {

    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe duiCe) {

    }

    @Override
    public void showModelSample(D_ModelBean modelSample) {

    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {

    }

    @Override
    public void showVideo(D_Video video) {

    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {

    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {

    }

    @Override
    public void showEndSave(D_WriteModifyEnd save) {

    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie save) {

    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe save) {

    }

    @Override
    public void showModelInfo(D_ModelBean modelInfo) {

    }

    @Override
    public void showModelScore(D_ModelBean modelScore) {

    }


    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {

    }

    @Override
    public void showYinYanModify(D_WriteModifyYinYan yinYan) {

    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan save) {

    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi fenXi) {

    }

    @Override
    public void showModelExample(D_ModelBean modelExample) {

    }

    @Override
    public void showModelDetail(D_ModelBean modelDetail) {

    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi save) {

    }
}
