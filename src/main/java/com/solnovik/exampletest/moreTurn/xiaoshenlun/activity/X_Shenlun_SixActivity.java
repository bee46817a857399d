/*
 * Runs the fifth step of a short essay exercise, where the answer typed in the previous step sits
 * in an editable box and a reference summary fetched from the server is shown beside it for
 * comparison. show packs all state into Intent extras, and initView reads them back. initView then
 * builds dialogs for the material, the original question and the key points, and sends a lookup
 * through the presenter. The presenter's reply arrives in requstCommitShenlunIdol, which fills
 * tv_summarize. Clicks open those dialogs, submit the edited answer for manual correction, or pass
 * the summary text and edited answer on to X_Shenlun_SevenActivity.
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
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小申论 对比答案输入
 */

public class X_Shenlun_SixActivity extends BaseActivity<ShenlunAnswerPresenter> implements
        ShenlunAnswer_Constract.View {

    private static final String TAG = "X_Shenlun_SixActivity";


    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_summarize)
    TextView tv_summarize;
    @BindView(R.id.et_summarize1)
    EditText et_summarize1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_getPoint)
    TextView tv_getPoint;

    private String mTitle;
    private String content;
    private String title;
    private int current_position;
    private TopicDialogFragment topicDialogFragment;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private List<String> points = new ArrayList<>();

    private PointDialogment pointDialogment;
    private String answer;
    private String exam_id_;
    private String topic_id;

    /**
     * Writes every argument under the keys initView reads back. points and dataBeans are cast to
     * ArrayList, so callers must pass ArrayList instances or the cast throws ClassCastException,
     * and the DataBean elements must be Parcelable. Always returns true once the activity is
     * started.
     */
    public static boolean show(Context context,String exam_id, String topic_id, String title,String content,String answer,List<String> points,
                               List<S_MaterialBean.DataBean> dataBeans,
                               int current_position,
                               boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_SixActivity.class);
        intent.putExtra("exam_id_", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("answer", answer);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("current_position", current_position);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlunsix_input;
    }

    @Override
    protected void initView() {
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_title.setText("第五步：对比答案");
        // A missing list or string extra comes back as null here. The init helpers below check for
        // null, so a missing extra leaves that dialog unbuilt instead of failing.
        points = getIntent().getStringArrayListExtra("points");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        answer = getIntent().getStringExtra("answer");
        // Prefills the editable box with the previous step's answer, so the user edits it rather
        // than retyping it.
        et_summarize1.setText(answer);
        exam_id_ = getIntent().getStringExtra("exam_id_");
        topic_id = getIntent().getStringExtra("topic_id");
        // Falls back to 0 when the extra is absent.
        current_position = getIntent().getIntExtra("current_position", 0);
        initTopic(title, content);
        initMaterial(dataBeans);
        initSelectPoint();

        // Builds the lookup body from the exam id, question order, requirement id and a fixed
        // bank-type id. If put throws, the exception is only printed and the partly filled object
        // is still sent below.
        JSONObject object = new JSONObject();
        try {
            object.put("exam_id_", exam_id_);//考试id
            object.put("order_", current_position);//当前题号顺序号
            object.put("require_id", topic_id);//题目条件ID
            object.put("exam_two_type_", "00000000000000000001001600030000");//小神论题库类型ID
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestShenlunIdol(Constants.Find_idol, object.toString());

    }

    private void initTopic(String title, String content) {
        // The dialog is built only when both strings are present; otherwise the 原题 button does
        // nothing.
        if (title != null && content != null) topicDialogFragment = TopicDialogFragment.newInstance(title, content);

    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        // With null materials no dialog is built and the 材料 button does nothing.
        if (dataBeans != null) materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);

    }

    private void initSelectPoint() {
        if (points != null) pointDialogment = PointDialogment.newInstance(points);

    }

    /**
     * The presenter receives this activity as its view, so its results come back through the three
     * callbacks at the end of the class.
     */
    @Override
    protected ShenlunAnswerPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
    }

    @OnClick({R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.tv_getPoint, R.id.iv_back, R.id.tv_apply_artificial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                onBackPressed();
                break;
            case R.id.tv_material://材料
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), "X_Shenlun_SixActivity");

                break;
            case R.id.tv_original://原题
                if (topicDialogFragment != null)
                    topicDialogFragment.show(getSupportFragmentManager(), "X_Shenlun_SixActivity");

                break;
            case R.id.tv_right://下一步
                // Forwards the points list re-read from the intent, the reference text currently
                // in tv_summarize, the trimmed edited answer and isLast, which defaults to false.
                // tv_summarize is still empty if the lookup has not succeeded yet.
                X_Shenlun_SevenActivity.show(this, exam_id_, topic_id, title, content, getIntent().getStringArrayListExtra("points"), tv_summarize.getText().toString().trim(), et_summarize1.getText().toString().trim(), dataBeans, getIntent().getBooleanExtra("isLast", false));

                break;


            case R.id.tv_getPoint://切题要点
                if (pointDialogment != null) pointDialogment.show(getSupportFragmentManager(), "X_Shenlun_SixActivity");
                break;


            case R.id.tv_apply_artificial://申请参考答案批改
                // Sends the trimmed edited answer under topic_id; the result comes back in
                // requstCommitShenlunAnswer.
                JSONObject object = new JSONObject();
                try {
                    object.put("id_", topic_id);
                    object.put("content_", et_summarize1.getText().toString().trim());//答案内容
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.commitShenglunAnswer(Constants.Small_essay_user_answer, object.toString());

                break;
            default:
                break;
        }
    }

    /**
     * Left empty: this screen does not act on this callback.
     */
    @Override
    public void returnShenlunAnswer(ShenlunAnswer shenlunAnswer) {


    }

    @Override
    public void requstCommitShenlunAnswer(BaseResult baseResult) {
        // Shows the server message whether or not the state is 1.
        if(baseResult.getState()==1) {
           T.showShort(baseResult.getMsg());
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void requstCommitShenlunIdol(ShenlunIdol shenlunIdol) {

        // On state 1, joins each string of parsing_list_ with no separator, so ["A。","B。"] becomes
        // "A。B。". Any other state only shows the server message, and tv_summarize keeps its text.
        if (shenlunIdol.getState() == 1) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : shenlunIdol.getData().getParsing_list_()) {
                stringBuilder.append(s);
            }

            tv_summarize.setText(stringBuilder.toString());
        }else {
            T.showShort(shenlunIdol.getMsg());
        }

    }

}
