/*
 * Shows the user's own answer to one topic next to a reference analysis loaded from the server,
 * and lets the user submit the edited answer or move on to the next step. The launch method packs
 * the exam and topic ids, the topic text, the answer, the point list and the material list into
 * Intent extras. initData reads those extras back, prepares the topic, material and point dialogs,
 * and asks the presenter for the reference data. The presenter reports back through the
 * ShenlunView callbacks. Clicks reuse or rebuild the dialogs, post the answer, or forward both
 * texts to X_Shenlun_SevenActivity.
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunContract;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.training.shenlun.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.shenlun.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class X_Shenlun_SixActivity extends BaseActivity<ShenlunAnswerPresenter> implements ShenlunContract.ShenlunView {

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
    /**
     * Each dialog is built once in initData and rebuilt on click when it is null or already added,
     * because showing a DialogFragment that is already attached throws IllegalStateException.
     */
    private PointDialogment pointDialog;
    private ShenlunMaterialDialogFragment materialDialog;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String mTitle, title ;
    private String answer;
    /**
     * Replaced in initData by the "points" extra, which is null when the extra is absent.
     */
    private List<String> points = new ArrayList<>();
    private String content;
    private String examId;
    private String topicId;
    private TopicDialogFragment topicDialog ;
    private static final String TAG = "X_Shenlun_SixActivity";
    /**
     * Taken from the "current_position" extra, defaulting to 0, and sent as order_ in the
     * reference-data request.
     */
    private int position ;

    /**
     * Leaves materialDialog null for a null list; the tv_material click then builds one on demand.
     */
    private void initMaterialDialog( List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null ){
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    private void initPointDialog() {
        if (points != null ){
            pointDialog = PointDialogment.newInstance(points);
        }
    }

    /**
     * Both strings must be non-null, otherwise topicDialog stays null until the tv_original click
     * creates it.
     */
    private void initTopicDialog(String title,String content) {
        if (title != null && content != null ){
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * 携带题目数据启动本页面
     */
    public static boolean launch(Context context,
                                 String examId,String topicId,String title,
                                 String content,String answer,List<String> points,
                                 List<S_MaterialBean.DataBean> dataBeans,int position,
                                 boolean isLast) {
        // The extra keys here must match the ones initData reads. points and dataBeans are cast to
        // ArrayList, so callers must pass ArrayList instances or the cast throws
        // ClassCastException, and the beans must be Parcelable. The method always returns true.
        Intent intent = new Intent(context, X_Shenlun_SixActivity.class);
        intent.putExtra("exam_id_",examId);
        intent.putExtra("topic_id",topicId);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        intent.putExtra("answer",answer);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("current_position",position);
        // initData does not read isLast; the tv_right click reads it straight from the Intent and
        // forwards it.
        intent.putExtra("isLast",isLast);
        context.startActivity(intent);
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlunsix_input;
    }

    @Override
    protected void initData() {
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_title.setText("第五步：对比答案");
        points = getIntent().getStringArrayListExtra("points");
        dataBeans= getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        answer = getIntent().getStringExtra("answer");
        // Prefills the editable field with the passed answer, so the user can revise it before
        // submitting.
        et_summarize1.setText(answer);
        examId = getIntent().getStringExtra("exam_id_");
        topicId = getIntent().getStringExtra("topic_id");
        position = getIntent().getIntExtra("current_position", 0);

        initTopicDialog(title,content);
        initMaterialDialog(dataBeans);
        initPointDialog();
        // Builds the request body for loadIdol; org.json drops a key whose value is null, so a
        // missing exam or topic id is simply left out of the JSON.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_",examId );
            jsonObject.put("order_",position );
            jsonObject.put("require_id",topicId  );
            // Fixed value sent under exam_two_type_; it is passed through unchanged.
            jsonObject.put("exam_two_type_","00000000000000000001001600030000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadIdol(ApiConstants.SHENLUN_IDOL,jsonObject.toString());
    }

    @Override
    public void showShenlunAnswer(ShenlunAnswer answer) {
    }

    @Override
    public void showShenlunResult(BaseResult result) {
        // Both branches show the server message, so the user sees the outcome whatever the state;
        // state 1 is the success value.
        if (result.getState() ==1){
            ToastUtils.showLongToast( result.getMsg());

        }else {
            ToastUtils.showLongToast( result.getMsg());

        }
    }

    @Override
    public void showShenlunIdol(ShenlunIdol shenlunIdol) {
        // On state 1 the parsing entries are joined with no separator, e.g. ["A", "B"] becomes
        // "AB"; any other state only shows the message.
        if (shenlunIdol.getState() ==1){
            StringBuilder sb = new StringBuilder();
            for (String string : shenlunIdol.getData().getParsing_list_()){
                sb.append(string);
            }
            tv_summarize.setText(sb.toString());

        }else {
            ToastUtils.showLongToast( shenlunIdol.getMsg());

        }
    }

    @Override
    protected ShenlunAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
    }

    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right, R.id.tv_getPoint, R.id.tv_apply_artificial})
    public void onViewClicked(View view) {
        Fragment fragment;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                fragment = materialDialog ;
                // Covers a dialog never built in initData (null input) and one still attached from
                // a previous show.
                if (fragment ==null ||fragment.isAdded()){
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
                }
                materialDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                fragment = topicDialog ;
                if (fragment ==null ||fragment.isAdded()){
                    topicDialog = TopicDialogFragment.newInstance(title, content );
                }
                topicDialog.show(getSupportFragmentManager(), TAG);
                break;
            // Forwards the reference text from tv_summarize and the trimmed user answer. The
            // points come from the Intent extra, and isLast defaults to false when it is absent.
            case R.id.tv_right:
                //点击“下一步”进入X_Shenlun_SevenActivity
                X_Shenlun_SevenActivity.launch(this,examId,topicId,
                        title,content,getIntent().getStringArrayListExtra("points")
                        ,tv_summarize.getText().toString().trim(),
                        et_summarize1.getText().toString().trim(),dataBeans,getIntent().getBooleanExtra("isLast",false));
                break;
            case R.id.tv_getPoint:
                //获取考点
                if (pointDialog == null  ||pointDialog.isAdded()){
                    pointDialog = PointDialogment.newInstance(points);
                }
                pointDialog.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_apply_artificial:
                //提交答案
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id_", topicId);
                    jsonObject.put("content_", et_summarize1.getText().toString().trim());
                    jsonObject.put("exam_id_", examId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                presenter.submitAnswer(ApiConstants.SUBMIT_ANSWER, jsonObject.toString());
                break;
        }
    }

}
