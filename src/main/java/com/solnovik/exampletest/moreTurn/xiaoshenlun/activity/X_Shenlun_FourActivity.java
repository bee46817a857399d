/*
 * Shows the step before X_Shenlun_FiveActivity. It lists each answer passed in its Intent as an
 * item with an empty second part, lets the user switch between that list and a second list, and
 * offers topic, material and point dialogs. initView unpacks the Intent, builds dialogs only for
 * the data that is present, fills the list and selects the points tab. The forward button passes
 * the built item list, together with the original extras, to X_Shenlun_FiveActivity.show.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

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
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunItemAnswer;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class X_Shenlun_FourActivity extends BaseActivity {
    /**
     * Used as the fragment tag for every dialog shown from this screen.
     */
    private static final String TAG = "X_Shenlun_FourActivity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.rv_block)
    RecyclerView rvBlock;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private PointDialogment pointDialogment;
    private String content;
    private String title;
    private String exam_id_;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    private List<String> answers;
    /**
     * The list instance handed to the adapter is the same one the forward button passes to the
     * next step.
     */
    private List<ShenlunItemAnswer> itemAnswers = new ArrayList<>();

    private void initPoints() {
        // Each answer becomes an item with an empty refinement to be filled in
        if (answers != null) {
            for (String s : answers) {
                ShenlunItemAnswer itemAnswer = new ShenlunItemAnswer(s, "");
                itemAnswers.add(itemAnswer);
            }
        }
        // Items are appended, so this must run only once per activity; initView is its only caller
        // here. With no answers the adapter gets an empty list. For example, answers ["a", "b"]
        // gives two items, ("a", "") and ("b", "").
        X_AnswerAdapter answerAdapter = new X_AnswerAdapter(R.layout.item_sdt_summarize_supplement, itemAnswers);
        rvPoints.setLayoutManager(new LinearLayoutManager(this));
        rvPoints.setAdapter(answerAdapter);
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns no presenter; this screen works only from its Intent extras.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_third;
    }

    @Override
    protected void initView() {
        // Extras absent from the Intent leave the matching field null.
        points = getIntent().getStringArrayListExtra("points");
        tv_getPoint.setVisibility(View.VISIBLE);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        answers = getIntent().getStringArrayListExtra("answers");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        exam_id_ = getIntent().getStringExtra("exam_id_");
        // initPoints depends on answers having been read above. showBlock(false) then opens the
        // screen on the points tab.
        initTopic(title, content);
        initMaterial(dataBeans);
        initPoints();
        showBlock(false);
        initSelectPoint();
    }

    private void initSelectPoint() {
        // Without points the dialog stays null and the points button does nothing.
        if (points != null)
            pointDialogment = PointDialogment.newInstance(points);
    }

    /**
     * Launcher for this step. The lists are cast to ArrayList, so callers must pass ArrayList
     * instances or null. Returns true after calling startActivity.
     */
    public static boolean show(Context context, String exam_id_, String topic_id,
                               String title, String content, List<String> points,
                               List<String> answers, List<S_MaterialBean.DataBean> dataBeans, int current_position,
                               boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_FourActivity.class);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        intent.putStringArrayListExtra("answers", (ArrayList<String>) answers);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("current_position", current_position);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);

        return true;
    }

    private void initTopic(String title, String content) {
        // Both strings are required; if either is missing, no topic dialog is built.
        if (title == null || content == null) {
            return;
        }
        topicDialogFragment = TopicDialogFragment.newInstance(title, content);
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        // A null list leaves materialDialogFragment null, so the material button does nothing.
        if (dataBeans == null) {
            return;
        }
        materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
    }

    @OnClick({R.id.iv_back, R.id.tv_getPoint, R.id.tv_points, R.id.tv_block, R.id.tv_right, R.id.tv_original, R.id.tv_material})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_getPoint:
                if (pointDialogment != null) {
                    pointDialogment.show(getSupportFragmentManager(), TAG);
                }
                break;
            // The two tab headers only switch which list is visible; the data is not reloaded.
            case R.id.tv_points:
                showBlock(false);
                break;
            case R.id.tv_block:
                showBlock(true);
                break;
            case R.id.tv_material:
                if (materialDialogFragment != null) {
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_right:
                // Passes itemAnswers rather than answers, so the next screen shows each item's
                // question and labelled answer. topic_id, points, current_position (default 0) and
                // isLast (default false) are re-read from this screen's Intent.
                X_Shenlun_FiveActivity.show(this, exam_id_, getIntent().getStringExtra("topic_id"),
                        title, content,
                        getIntent().getStringArrayListExtra("points"), itemAnswers
                        , dataBeans, getIntent().getIntExtra("current_position", 0), getIntent().getBooleanExtra("isLast", false));
                break;
        }
    }

    /**
     * The selected state marks the active header, and exactly one of the two lists is visible.
     * false shows the points list; true shows the block list.
     */
    private void showBlock(boolean isShowBlock) {
        tvBlock.setSelected(isShowBlock);
        tvPoints.setSelected(!isShowBlock);
        rvBlock.setVisibility(isShowBlock ? View.VISIBLE : View.GONE);
        rvPoints.setVisibility(isShowBlock ? View.GONE : View.VISIBLE);
    }
}
