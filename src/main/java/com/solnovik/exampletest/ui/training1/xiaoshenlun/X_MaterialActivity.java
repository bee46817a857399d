/*
 * Shows the materials and requirements of one question in two tab strips, each driven by a
 * ViewPager. initData or requestChooseData sends questionId as essayId to presenter.loadChoose,
 * and showChooseData builds both pager adapters from the reply. requestMyAnswer asks for a saved
 * answer, and showMyAnswer and showDMyAnswer open it in a dialog. A new intent swaps the stored
 * intent and reloads the data; of the other XiaoshenlunView callbacks only the three named here do
 * anything.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.ShenlunMaterialAdapter1;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.ShenlunTopicAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.CollectPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.DepartPiece;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.MyAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SortPoint;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_FirstBean;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_RecommendAnswer;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_SummaryTraining;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.model.X_Model;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.presenter.X_Presenter;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.dialog.TrainingDialog;
import com.solnovik.exampletest.widget.dialog.TrainingDialog1;

import org.json.JSONException;
import org.json.JSONObject;

public class X_MaterialActivity extends BaseActivity<X_Presenter> implements XiaoshenlunContract.XiaoshenlunView {


    /**
     * Only these four extras are written; dissertationType controls whether the subtitle is shown.
     */
    public static void start(Context context, String examId, String questionId, int order, int dissertationType) {
        Intent intent = new Intent(context, X_MaterialActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("questionId", questionId);
        intent.putExtra("order", order);
        intent.putExtra("dissertationType", dissertationType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x_material;
    }

    @Override
    protected X_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new X_Presenter(new X_Model(), this);
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;
    @BindView(R.id.viewPager1)
    ViewPager viewPager1;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    private String examId;
    private String questionId;
    private int dissertationType;

    /**
     * Only hides the second strip; its pager and adapter stay as they are.
     */
    public void hideSecondTabLayout() {
        tabLayout1.setVisibility(View.GONE);
    }

    /**
     * Re-reads examId and questionId from the current intent before asking for the material data
     * again, so it follows an intent replaced in onNewIntent.
     */
    public void requestChooseData() {
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        JSONObject chooseJson = new JSONObject();
        try {
            chooseJson.put("essayId", questionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadChoose(chooseJson.toString());
    }

    @Override
    public void showFirstData(X_FirstBean bean) {

    }

    @Override
    public void showChooseData(X_ChooseBean bean) {
        // State 1 marks success; anything else only shows the server message and leaves both
        // pagers as they were.
        if (bean.getState() == 1) {
            ShenlunMaterialAdapter1 materialAdapter = new ShenlunMaterialAdapter1(getSupportFragmentManager(), bean.getData().getMaterialList(), false);
            viewPager.setAdapter(materialAdapter);
            tabLayout.setupWithViewPager(viewPager);
            // One material, or more than six, gives a scrolling strip, and two to six share
            // fixed-width tabs: 4 materials are fixed, 8 scroll.
            if (bean.getData().getMaterialList().size() == 1 || bean.getData().getMaterialList().size()>6) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout1.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            // The topic pager gets the exam id, requirements, materials, question id and
            // dissertationType, and its strip always scrolls.
            ShenlunTopicAdapter topicAdapter = new ShenlunTopicAdapter(getSupportFragmentManager(), examId,
                    bean.getData().getRequireList(), bean.getData().getMaterialList(), questionId,dissertationType);
            viewPager1.setAdapter(topicAdapter);
            tabLayout1.setupWithViewPager(viewPager1);
            tabLayout1.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout1.setTabGravity(TabLayout.GRAVITY_FILL);
        }else {
            ToastUtils.showLongToast(bean.getMsg());
        }
    }

    @Override
    public void showMyAnswer(MyAnswer answer) {
        if (answer.getState() == 1) {
            TrainingDialog.newInstance(answer.getData().getMyAnswer(), answer.getData().getTrainingSumup())
                    .show(getSupportFragmentManager(), "TrainingDialog");
        }else {
            ToastUtils.showLongToast(answer.getMsg());
        }
    }

    /**
     * struct 0 asks for the answer through loadMyAnswer, which replies in showMyAnswer; any other
     * value uses loadMyAnswerDetail. Both requests carry only the training id.
     */
    public void requestMyAnswer(String tid,int struct) {
        if (struct == 0){
            try {
                JSONObject json = new JSONObject();
                json.put("trainingId", tid);
                presenter.loadMyAnswer(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                JSONObject json = new JSONObject();
                json.put("trainingId", tid);
                presenter.loadMyAnswerDetail(json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showSaveResult(SaveResult result, int type) {

    }

    @Override
    public void showRecommendAnswer(X_RecommendAnswer answer) {

    }

    @Override
    public void showSummaryTraining(X_SummaryTraining training) {

    }

    @Override
    public void showDepartPiece(DepartPiece piece) {

    }

    @Override
    public void showSortPoint(SortPoint point) {

    }
    //点评
    @Override
    public void showCollectPoints(CollectPoint point) {

    }

    @Override
    public void showExamList(ExamListBean bean) {

    }

    @Override
    public void showDMyAnswer(D_MyAnswer answer) {
        // Shows the complete writing from the reply in TrainingDialog1; on failure only the server
        // message appears.
        if (answer.getState() == 1) {
            TrainingDialog1.newInstance(answer.getData().getMyCompleteWriting())
                    .show(getSupportFragmentManager(), "TrainingDialog1");
        } else {
            ToastUtils.showLongToast(answer.getMsg());
        }
    }

    @Override
    public void showTopicList(S_TopicList list) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it; without this requestChooseData would read
        // the old extras. dissertationType and the subtitle keep the values set in initData.
        setIntent(intent);
        questionId = getIntent().getStringExtra("questionId");
        requestChooseData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override

    protected void initData() {
        examId = getIntent().getStringExtra("examId");
        questionId = getIntent().getStringExtra("questionId");
        dissertationType= getIntent().getIntExtra("dissertationType",0);
        // 0 hides the subtitle and 1 shows it; any other value leaves the visibility set by the
        // layout.
        if (dissertationType == 0){
            tv_subtitle.setVisibility(View.GONE);
        }else if (dissertationType == 1){
            tv_subtitle.setVisibility(View.VISIBLE);
        }
        // Same request as requestChooseData: only the question id is sent, as essayId, and the
        // reply arrives in showChooseData.
        JSONObject chooseJson = new JSONObject();
        try {
            chooseJson.put("essayId", questionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadChoose(chooseJson.toString());
    }
}
