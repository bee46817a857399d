/*
 * Shows a summarising step of an answer flow. It is opened through one of two static starters,
 * which pack the exam id, topic id, title, content, point list, material list, position and an
 * isLast flag into Intent extras. initData reads these back into fields, pre-fills et_summarize
 * from either plain answer strings or question/answer pairs, and prepares dialogs for points,
 * materials and the original topic. onViewClicked shows those dialogs on demand. On tv_right it
 * forwards the same data, plus the text of et_summarize1, to X_Shenlun_SixActivity, so the extra
 * keys written by the starters must match the keys read here.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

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
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunItemAnswer;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class X_Shenlun_FiveActivity extends BaseActivity {
    /**
     * Backing list for the material dialog. initData replaces it with the "dataBeans" extra, which
     * is null when that extra was never put.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    private PointDialogment pointDialog;
    private String title;
    private String content;
    private String examId;
    /**
     * points, answers and itemAnswers are all overwritten from the Intent in initData. Each
     * starter writes only one of "answers" and "shenlunItemAnswers", so one of the two lists ends
     * up null.
     */
    private List<String> points=new ArrayList<>();
    private List<String> answers=new ArrayList<>();
    private List<ShenlunItemAnswer> itemAnswers=new ArrayList<>();
    private boolean isLast;
    /**
     * One fragment tag shared by all three dialogs shown from onViewClicked.
     */
    private static final String TAG = "X_Shenlun_FiveActivity";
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
    /**
     * Builds the material dialog ahead of time. When materials is null the field stays null, and
     * onViewClicked builds the dialog on the first click instead.
     */
    private void initMaterialDialog(List<S_MaterialBean.DataBean> materials) {
        if (materials != null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(materials);
        }
    }
    private void initPointDialog() {
        if (points != null) {
            pointDialog = PointDialogment.newInstance(points);

        }
    }
    private void initTopicDialog(String title, String content) {
        if (title != null && content != null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }


    /**
     * Opens this screen with question/answer pairs, as X_Shenlun_FourActivity does. The lists are
     * cast to ArrayList, so callers must pass ArrayList instances or null. The method always
     * returns true.
     */
    public static boolean startWithItemAnswers(Context cxt, String examId, String topicId, String title, String content,
                                               List<String> points, List<ShenlunItemAnswer> answerz,
                                               List<S_MaterialBean.DataBean> dataBeans,
                                               int position, boolean last) {

        Intent toX_Shenlun_FiveActivity = new Intent(cxt, X_Shenlun_FiveActivity.class);
        toX_Shenlun_FiveActivity.putExtra("exam_id_", examId);
        toX_Shenlun_FiveActivity.putExtra("topic_id", topicId);
        toX_Shenlun_FiveActivity.putExtra("title", title);
        toX_Shenlun_FiveActivity.putExtra("content", content);
        toX_Shenlun_FiveActivity.putStringArrayListExtra("points", (ArrayList<String>) points);
        toX_Shenlun_FiveActivity.putParcelableArrayListExtra("shenlunItemAnswers", (ArrayList<? extends Parcelable>) answerz);
        toX_Shenlun_FiveActivity.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        toX_Shenlun_FiveActivity.putExtra("current_position",position);
        toX_Shenlun_FiveActivity.putExtra("isLast",last);

        cxt.startActivity(toX_Shenlun_FiveActivity);
        return true;
    }

    /**
     * Same as startWithItemAnswers but with plain strings under "answers", which initData prefers
     * when both kinds are present.
     */
    public static boolean startWithAnswers(Context cxt, String examId, String topicId, String title, String content, List<String> points, List<String> answers, List<S_MaterialBean.DataBean> dataBeans,
                                           int position, boolean last) {

        Intent toX_Shenlun_FiveActivity = new Intent(cxt, X_Shenlun_FiveActivity.class);
        toX_Shenlun_FiveActivity.putExtra("exam_id_", examId);
        toX_Shenlun_FiveActivity.putExtra("topic_id", topicId);
        toX_Shenlun_FiveActivity.putExtra("title", title);
        toX_Shenlun_FiveActivity.putExtra("content", content);
        toX_Shenlun_FiveActivity.putStringArrayListExtra("points", (ArrayList<String>) points);
        toX_Shenlun_FiveActivity.putStringArrayListExtra("answers", (ArrayList<String>) answers);
        toX_Shenlun_FiveActivity.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        toX_Shenlun_FiveActivity.putExtra("current_position",position);
        toX_Shenlun_FiveActivity.putExtra("isLast",last);
        cxt.startActivity(toX_Shenlun_FiveActivity);
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_getPoint, R.id.tv_material, R.id.tv_original, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_getPoint:
                // A dialog that is null, or already added to the fragment manager, is replaced by
                // a new instance. This means show() is never called on a fragment that is already
                // added.
                if(pointDialog==null||pointDialog.isAdded()){
                    pointDialog= PointDialogment.newInstance(points);
                }
                pointDialog.show(getSupportFragmentManager(),TAG);
                break;
            case R.id.tv_material:
                if(materialDialog==null||materialDialog.isAdded()){
                    materialDialog= ShenlunMaterialDialogFragment.newInstance(dataBeans);
                }
                materialDialog.show(getSupportFragmentManager(),TAG);
                break;
            case R.id.tv_original:
                if(topicDialog==null||topicDialog.isAdded()){
                    topicDialog=TopicDialogFragment.newInstance(title,content);
                }
                topicDialog.show(getSupportFragmentManager(),TAG);
                break;
            case R.id.tv_right:
                // Only et_summarize1's text is forwarded; et_summarize, the pre-filled field, is
                // not. Topic id, points, position and isLast are re-read from the Intent, falling
                // back to 0 and false when missing.
                X_Shenlun_SixActivity.launch(
                        X_Shenlun_FiveActivity.this,
                        examId,
                        getIntent().getStringExtra("topic_id"),
                        title,
                        content,
                        et_summarize1.getText().toString(),
                        getIntent().getStringArrayListExtra("points"),
                        dataBeans,
                        getIntent().getIntExtra("current_position",0),
                        getIntent().getBooleanExtra("isLast",false)
                );
                break;
        }
    }

    @Override
    protected void initData() {
        tv_title.setText("第四步：整理采点");
        // The point button is shown for this step; its click opens the point dialog built from
        // points.
        tv_getPoint.setVisibility(View.VISIBLE);
        points= getIntent().getStringArrayListExtra("points");
        isLast=getIntent().getBooleanExtra("isLast",false);
        dataBeans=getIntent().getParcelableArrayListExtra("dataBeans");
        title= getIntent().getStringExtra("title");
        content=getIntent().getStringExtra("content");
        examId=getIntent().getStringExtra("exam_id_");
        answers=getIntent().getStringArrayListExtra("answers");
        itemAnswers=getIntent().getParcelableArrayListExtra("shenlunItemAnswers");
        // Plain answers win over item answers. Each string gets its own line, so ["a","b"] becomes
        // "a\nb\n", with a trailing newline.
        if (answers != null) {
            StringBuilder sb=new StringBuilder();
            answers.iterator().forEachRemaining(new Consumer<String>() {
                @Override
                public void accept(String s) {
                    sb.append(s+"\n");
                }
            });
            et_summarize.setText(sb.toString());
        }else{

            // Each item becomes two lines: its question, then its answer after a fixed label. For
            // one item with question Q and answer A, the text is Q, a newline, the label followed
            // by A, and a final newline.
            if (itemAnswers != null) {
                StringBuilder sb=new StringBuilder();
                itemAnswers.forEach(i->{
                    sb.append(i.getQuestion()+"\n");
                    sb.append("提炼:"+i.getAnswer()+"\n");
                });
                et_summarize.setText(sb.toString());
            }
        }
        // Dialog setup runs only after every field has been read from the Intent, because the
        // helpers build from those fields.
        initTopicDialog(title, content);
        initMaterialDialog(dataBeans);
        initPointDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlunfive_input;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle bundle) {
        // No presenter is created for this screen.
        return null;
    }


}
