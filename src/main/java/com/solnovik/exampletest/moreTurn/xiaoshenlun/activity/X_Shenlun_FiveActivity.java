/*
 * Shows one step of a multi-step written-answer flow. It reads the exam, topic, material, point
 * and answer data from its launch Intent, pre-fills the first edit box with the earlier answers,
 * and offers dialogs for the topic, the material and the selectable points. Either static launcher
 * builds that Intent. initView unpacks it once and builds each dialog only when its data is
 * present, and the click handler then reuses those dialogs. The forward button reads the Intent
 * again and hands the text of the second edit box on to X_Shenlun_SixActivity.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunItemAnswer;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class X_Shenlun_FiveActivity extends BaseActivity {
    /**
     * Used as the fragment tag for every dialog shown from this screen.
     */
    private static final String TAG = "X_Shenlun_SevenActivity";

    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_summarize)
    EditText et_summarize;
    @BindView(R.id.et_summarize1)
    EditText et_summarize1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private PointDialogment pointDialogment;
    private String content;
    private String title;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Stored from the Intent, but the forward button reads isLast from the Intent again rather
     * than from this field.
     */
    private boolean isLast;
    private List<String> points = new ArrayList<>();
    private List<String> answers = new ArrayList<>();
    private String exam_id_;
    private List<ShenlunItemAnswer> shenlunItemAnswers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlunfive_input;
    }


    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns no presenter; this screen works only from its Intent extras.
        return null;
    }

    @Override
    protected void initView() {
        // Sets the step heading and makes the points button visible.
        tv_title.setText("第四步：整理采点");
        tv_getPoint.setVisibility(View.VISIBLE);
        // Each getter returns null when its extra is absent, so any field assigned below may be
        // null and replaces the empty list it was declared with.
        points = getIntent().getStringArrayListExtra("points");
        isLast = getIntent().getBooleanExtra("isLast", false);
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        exam_id_ = getIntent().getStringExtra("exam_id_");
        answers = getIntent().getStringArrayListExtra("answers");
        shenlunItemAnswers = getIntent().getParcelableArrayListExtra("shenlunItemAnswers");
        // Plain answers take precedence; otherwise show question/answer pairs
        if (answers != null) {
            // For answers ["a", "b"] the box gets "a\nb\n": one answer per line, with a trailing
            // newline.
            StringBuilder builder = new StringBuilder();
            for (String answer : answers) {
                builder.append(answer + "\n");
            }
            et_summarize.setText(builder.toString());
        } else if (shenlunItemAnswers != null) {
            // Each item adds two lines, its question and then its answer after a fixed label.
            StringBuilder builder = new StringBuilder();
            for (ShenlunItemAnswer shenlunItemAnswer : shenlunItemAnswers) {
                builder.append(shenlunItemAnswer.getQuestion() + "\n");
                builder.append("提炼:" + shenlunItemAnswer.getAnswer() + "\n");
            }
            et_summarize.setText(builder.toString());
        }
        // Each dialog is built once here so that later clicks only show it; a null input leaves
        // its dialog null and its button does nothing.
        initTopic(title, content);
        initMaterial(dataBeans);
        initSelectPoint();
    }

    private void initSelectPoint() {
        // Without points the dialog stays null and the points button does nothing.
        if (points != null)
            pointDialogment = PointDialogment.newInstance(points);
    }


    private void initTopic(String title, String content) {
        // Both strings are required; if either is missing, no topic dialog is built.
        if (title == null || content == null) {
            return;
        }
        topicDialogFragment = TopicDialogFragment.newInstance(title, content);
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans == null) {
            return;
        }
        materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
    }

    /**
     * Starts this step with question/answer items; show1 does the same with plain answer strings.
     * The lists are cast to ArrayList, so callers must pass ArrayList instances or null. Returns
     * true after calling startActivity.
     */
    public static boolean show(Context context, String exam_id_, String topic_id,
                               String title, String content, List<String> points,
                               List<ShenlunItemAnswer> shenlunItemAnswers, List<S_MaterialBean.DataBean> dataBeans, int current_position,
                               boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_FiveActivity.class);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        intent.putParcelableArrayListExtra("shenlunItemAnswers", (ArrayList<? extends Parcelable>) shenlunItemAnswers);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        // current_position is not used on this screen; it is only read back and forwarded when
        // moving to the next step.
        intent.putExtra("current_position", current_position);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }

    public static boolean show1(Context context, String exam_id_, String topic_id,
                                String title, String content, List<String> points,
                                List<String> answers, List<S_MaterialBean.DataBean> dataBeans, int current_position,
                                boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_FiveActivity.class);
        intent.putExtra("exam_id_", exam_id_);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        // Sends answers instead of shenlunItemAnswers, which makes initView take the plain-answer
        // branch.
        intent.putStringArrayListExtra("answers", (ArrayList<String>) answers);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("current_position", current_position);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }

    /**
     * All five clickable views reach this method through the generated binding.
     */
    @OnClick({R.id.iv_back, R.id.tv_getPoint, R.id.tv_right, R.id.tv_original, R.id.tv_material})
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
                // Reads topic_id, points, current_position (default 0) and isLast (default false)
                // straight from the launching Intent. It passes the text of et_summarize1, not the
                // pre-filled et_summarize.
                X_Shenlun_SixActivity.show(this, exam_id_, getIntent().getStringExtra("topic_id"), title, content,
                        et_summarize1.getText().toString(), getIntent().getStringArrayListExtra("points")
                        , dataBeans, getIntent().getIntExtra("current_position", 0), getIntent().getBooleanExtra("isLast", false));
                break;
        }
    }
}
