/*
 * Shows one writing step for an exam topic: a list of editable input rows, plus buttons that open
 * the source material and the original question in dialogs and then pass the filled rows to the
 * next screen. start packs the launch extras, and initData reads them back, builds both dialogs,
 * seeds the list with three blank rows and asks the presenter for material, whose reply arrives in
 * showMaterial. initData, showMaterial and the click handler share materialData, title and
 * content, so the dialogs and the next screen use whichever values were set last. The other view
 * callbacks do nothing here.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.xiaoshenlun.InputItemAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIntroduceBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunLogicPicture;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunRecommendTopic;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunVideoListBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.shenlun2.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.model.ShenlunModel;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.presenter.ShenlunPresenter;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class X_Shenlun_SecondActivity extends BaseActivity<ShenlunPresenter> implements ShenlunContract.ShenlunView {

    @BindView(R.id.rv_sdt_summarize)
    RecyclerView rvSdtSummarize;

    /**
     * Backing list for inputAdapter. Rows are added here and the adapter is notified by index, so
     * the list and the adapter must stay in step.
     */
    private List<String> inputItems = new ArrayList<>();
    private InputItemAdapter inputAdapter;
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    private List<S_MaterialBean.DataBean> materialData = new ArrayList<>();
    private String examId;
    private String title;
    private String content;
    private TopicDialogFragment topicDialog;
    private ShenlunMaterialDialogFragment materialDialog;
    private String sectionTitle;

    private static final String TAG = "X_Shenlun_SecondActivity";
    @Override
    protected ShenlunPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunPresenter(new ShenlunModel(), this);
    }

    /**
     * Leaves materialDialog null when no material was passed in; the material button then builds
     * one on demand.
     */
    private void initMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null)
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
    }

    /**
     * Skips building when either string is missing; in that case the original-question button
     * creates the dialog later.
     */
    private void initTopicDialog(String title, String content) {
        if (title == null || content == null) return;
        topicDialog = TopicDialogFragment.newInstance(title, content);
    }

    /**
     * Builds the footer row shown below the inputs. Tapping it appends a blank entry to inputItems
     * (with three rows it adds index 3), notifies the adapter of that position and scrolls toward
     * the bottom so the new row comes into view.
     */
    private View createFooterView() {
        View rlMaterial = getLayoutInflater().inflate(R.layout.item_notepad_add, (ViewGroup) rvSdtSummarize.getParent(), false);
        ((TextView) rlMaterial.findViewById(R.id.tv_item)).setText("新建采点");
        ((FrameLayout) rlMaterial.findViewById(R.id.framelayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputItems.add("");
                inputAdapter.notifyItemInserted(inputItems.size() - 1);
                inputAdapter.notifyItemChanged(inputItems.size() - 1);
                rvSdtSummarize.smoothScrollToPosition(inputAdapter.getItemCount());
            }
        });
        return rlMaterial;
    }

    @Override
    public void showMaterial(S_MaterialBean shenlunMaterialBean) {
        // Only state 1 counts as success. It replaces materialData and rebuilds the dialog, so
        // later clicks and the next screen use the fetched list; any other state shows the server
        // message as a toast.
        if (shenlunMaterialBean.getState() == 1) {
            materialData = shenlunMaterialBean.getData();
            if (materialData != null) {
                materialDialog = ShenlunMaterialDialogFragment.newInstance(materialData);
            }
        } else {
            ToastUtils.showLongToast(shenlunMaterialBean.getMsg());
        }
    }

    @Override
    public void showRecommendTopic(ShenlunRecommendTopic shenlunRecommendTopic) {

    }

    @Override
    public void showIntroduce(ShenlunIntroduceBean shenlunIntroduceBean) {

    }

    @Override
    public void showFirst(ShenlunFirstBean shenlunFirstBean) {

    }

    @Override
    public void showLogicPicture(ShenlunLogicPicture shenlunLogicPicture) {

    }

    @Override
    public void showVideoList(ShenlunVideoListBean shenlunVideoListBean) {

    }

    /**
     * Extra keys must match those read in initData and onViewClicked. This method does not supply
     * dataBeans or mTitle, so those come back null when the screen is launched this way. It always
     * returns true.
     */
    public static boolean start(Context activity, String examId, String topicId,
                                String title, String content,int currentPosition, boolean isLast) {
        Intent intent = new Intent(activity, X_Shenlun_SecondActivity.class);
        intent.putExtra("exam_id_", examId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("current_position",currentPosition);
        intent.putExtra("isLast",isLast);
        activity.startActivity(intent);
        return true;
    }
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // A dialog that is already added cannot be shown again, so a fresh instance is
                // created in that case as well as when none exists yet.
                if (materialDialog == null || materialDialog.isAdded())
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(materialData);
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialog == null || topicDialog.isAdded())
                    topicDialog = TopicDialogFragment.newInstance(title, content);
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // Blank rows are dropped before moving on: inputs "a", "", "b" become ["a", "b"],
                // and TextUtils.isEmpty also treats null as blank.
                List<String> hintList = new ArrayList<>();
                for (String s : inputItems) {
                    if (!TextUtils.isEmpty(s)) {
                        hintList.add(s);
                    }
                }
                // Topic id, position and the last-step flag are read straight from the launch
                // intent, falling back to 0 and false when absent.
                X_Shenlun_ThirdActivity.launchWithArgs(this, examId,
                        getIntent().getStringExtra("topic_id"), title, content
                        , hintList, materialData,getIntent().getIntExtra("current_position",0),getIntent().getBooleanExtra("isLast",false));
                break;
        }
    }

    @Override
    protected void initData() {
        // Material passed in by the caller, if any, is used until showMaterial replaces it.
        materialData = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        sectionTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id_");
        // Dialogs are built before the request is sent, so both buttons work while material is
        // still loading.
        initTopicDialog(title, content);
        initMaterialDialog(materialData);
        initRecyclerView();
        // Request body is {"exam_id_": examId, "order_": 1}; the presenter's reply is delivered to
        // showMaterial.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", examId);
            jsonObject.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadMaterial(ApiConstants.SHENLUN_MATERIAL, jsonObject.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlun_two;
    }

    private void initRecyclerView() {
        rvSdtSummarize.setLayoutManager(layoutManager);
        // Starts with three empty rows so the user has inputs before using the footer to add more.
        for (int i = 0; i < 3; i++) {
            inputItems.add("");
        }
        inputAdapter = new InputItemAdapter(R.layout.item_sdt_summarize, inputItems, 0);
        inputAdapter.addFooterView(createFooterView());
        rvSdtSummarize.setAdapter(inputAdapter);
    }
}
