/*
 * Shows the answers collected in the previous step as a list, and lets the user open point,
 * material and original-topic dialogs before moving on. startWithAnswers packs the step data into
 * Intent extras. initData reads them back, wraps each answer string in a ShenlunItemAnswer for the
 * list adapter, and selects the points tab. Two tab labels toggle which of two RecyclerViews is
 * visible. The tv_right click hands the wrapped answers and the rest of the data to
 * X_Shenlun_FiveActivity.startWithItemAnswers, so that screen fills its text from item answers.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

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
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.X_AnswerAdapter;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunItemAnswer;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class X_Shenlun_FourActivity extends BaseActivity {

    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private List<String> pointList = new ArrayList<>();
    /**
     * The same list object backs the adapter and is forwarded on tv_right. Replacing it after
     * initAnswerList would make the shown rows and the forwarded data differ.
     */
    private List<ShenlunItemAnswer> answerList = new ArrayList<>();
    /**
     * Raw answer strings from the "answers" extra. When the extra is absent this is null and the
     * list stays empty.
     */
    private List<String> answers;
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    private PointDialogment pointDialog;
    private String title;
    private String content;
    private String examId;
    private final static String TAG = "X_Shenlun_FourActivity";
    @BindView(R.id.rv_block)
    RecyclerView rvBlock;
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private void initMaterialDialog(List<S_MaterialBean.DataBean> materials) {
        if (materials != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(materials);
        }
    }

    /**
     * Appends to answerList, turning each string s into new ShenlunItemAnswer(s, ""), so two
     * answers give two rows. The adapter is attached even when answers is null, in which case it
     * shows an empty list.
     */
    private void initAnswerList() {
        if (answers != null) {
            for (String s : answers) {
                ShenlunItemAnswer answer = new ShenlunItemAnswer(s, "");
                answerList.add(answer);
            }
        }
        X_AnswerAdapter answerAdapter = new X_AnswerAdapter(R.layout.item_sdt_summarize_supplement, answerList);
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        rvPoints.setAdapter(answerAdapter);
    }

    /**
     * pointList is null when the "points" extra is missing. The dialog field then stays null and
     * is built on the first click.
     */
    private void initPointDialog() {
        if (pointList != null) {
            pointDialog = PointDialogment.newInstance(pointList);

        }
    }

    private void initTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }


    /**
     * Casts the lists to ArrayList, so callers must pass ArrayList instances or null. Starts this
     * activity and always returns true.
     */
    public static boolean startWithAnswers(Context cxt, String examId, String topicId, String title, String content, List<String> points, List<String> answers, List<S_MaterialBean.DataBean> dataBeans,
                                           int position, boolean last) {

        Intent toX_Shenlun_TwoActivity = new Intent(cxt, X_Shenlun_FourActivity.class);
        toX_Shenlun_TwoActivity.putExtra("exam_id_", examId);
        toX_Shenlun_TwoActivity.putExtra("topic_id", topicId);
        toX_Shenlun_TwoActivity.putExtra("title", title);
        toX_Shenlun_TwoActivity.putExtra("content", content);
        toX_Shenlun_TwoActivity.putStringArrayListExtra("points", (ArrayList<String>) points);
        toX_Shenlun_TwoActivity.putStringArrayListExtra("answers", (ArrayList<String>) answers);
        toX_Shenlun_TwoActivity.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        toX_Shenlun_TwoActivity.putExtra("current_position", position);
        toX_Shenlun_TwoActivity.putExtra("isLast", last);
        cxt.startActivity(toX_Shenlun_TwoActivity);
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_points, R.id.tv_block, R.id.tv_getPoint, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_points:
                switchTab(false);
                break;
            case R.id.tv_block:
                switchTab(true);
                break;
            case R.id.tv_getPoint:
                // Reuses the prepared dialog unless it is null or already added, in which case a
                // new one is built so an added fragment is never shown again.
                if (pointDialog == null || pointDialog.isAdded()) {
                    pointDialog = PointDialogment.newInstance(pointList);
                }
                pointDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_material:
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment.newInstance(title, content);
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_right:
                // Forwards answerList rather than the raw strings, so X_Shenlun_FiveActivity takes
                // its item-answer branch. The other values come from the Intent, with defaults of
                // 0 and false.
                X_Shenlun_FiveActivity.startWithItemAnswers(
                        X_Shenlun_FourActivity.this,
                        examId,
                        getIntent().getStringExtra("topic_id"),
                        title,
                        content,
                        getIntent().getStringArrayListExtra("points"),
                        answerList,
                        dataBeans,
                        getIntent().getIntExtra("current_position", 0),
                        getIntent().getBooleanExtra("isLast", false)
                );

                break;
        }
    }
    /**
     * 切换TAB
     *
     * @param isSelectBlock 是否选中分段
     * false  采点
     * true  分段
     */
    private void switchTab(boolean isSelectBlock) {
        // Selected state and visibility are set as opposite pairs, so exactly one tab is
        // highlighted and exactly one list is visible.
        tvBlock.setSelected(isSelectBlock);
        tvPoints.setSelected(!isSelectBlock);
        rvBlock.setVisibility(isSelectBlock ? View.VISIBLE : View.GONE);
        rvPoints.setVisibility(isSelectBlock ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        pointList = getIntent().getStringArrayListExtra("points");
        tv_getPoint.setVisibility(View.VISIBLE);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        answers = getIntent().getStringArrayListExtra("answers");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id_");
        // The helpers run only after the fields have been read, since they build from them.
        // switchTab(false) follows initAnswerList, so the filled points list is what first
        // appears.
        initTopicDialog(title, content);
        initMaterialDialog(dataBeans);
        initAnswerList();
        switchTab(false);
        initPointDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_third;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle bundle) {
        return null;
    }


}
