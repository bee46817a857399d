/*
 * Shows the user's earlier answer beside the reference analysis, collects a training summary, and
 * then either posts the summary and the answer or moves on to the next topic. The answer arrives
 * as a launch extra from show. The reference text, current topic id, topic position and topic
 * count are read from SPUtil, where SFirstActivity1 stored them when it loaded the topic list. The
 * summary field's watcher controls whether the two header buttons are enabled. Commit uploads the
 * summary and sends the answer through the presenter, whose reply comes back in
 * requstCommitShenlunAnswer. Next first clears the server-side question cache and, once a reply
 * arrives, opens SFirstActivity1 at the next position.
 */
package com.solnovik.exampletest.shenlun.ldt.step;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.bean.xingce.MineCheckPoint;
import com.solnovik.exampletest.ui.training.bean.topic.CheckPointCollection;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.CounterLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SComparedActivity extends BaseActivity<ShenlunAnswerPresenter> implements ShenlunAnswer_Constract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_my_answer)
    TextView tvMyAnswer;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.et_summarize)
    EditText etSummarize;
    @BindView(R.id.tv_summarize_number)
    CounterLayout tvSummarizeNumber;
    @BindView(R.id.tv_commit_and_save)
    TextView summit;

    /**
     * Answer text read from the launch extra in initView; it is shown on screen and later sent as
     * content_ in the answer payload.
     */
    private String my_answer;

    /**
     * Starts this screen with the answer under the key my_answer and the exam id under
     * essayTrainId. initView and the commit branch read these same keys, so renaming one side
     * breaks the other.
     */
    public static void show(Context context, String my_answer, String essay_id) {
        Intent intent = new Intent(context, SComparedActivity.class);
        intent.putExtra("my_answer", my_answer);
        intent.putExtra("essayTrainId", essay_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setToolBar(toolbar);
        toolbar_title.setText("对比学习");
        tv_share.setText("下一题");
        tv_share.setTextColor(Color.parseColor("#9B9B9B"));
        tv_share.setVisibility(View.VISIBLE);
        // Both header buttons start disabled, and next starts grey. Only the summary watcher below
        // enables them, so with an empty summary the user can neither commit nor advance.
        tv_share.setEnabled(false);
        summit.setEnabled(false);
        my_answer = getIntent().getStringExtra("my_answer");
        tvMyAnswer.setText(my_answer);
        // The reference text comes from the parsing key, which SFirstActivity1 fills by joining
        // every parsing entry of the current topic.
        tvReference.setText(SPUtil.getInstance().getString("parsing"));
        // 当 EditText 中输入字符的时候，更新计数指示器
        etSummarize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before the check, so a summary of only spaces keeps both
                // buttons disabled. The counter below still gets the untrimmed length: three
                // spaces update it to 3.
                if (editable.toString().trim().length() > 0) {
                    summit.setBackground(getResources().getDrawable(R.drawable.blue_rounded_rectangle));
                    summit.setEnabled(true);
                    tv_share.setTextColor(Color.parseColor("#3084FC"));
                    tv_share.setEnabled(true);
                } else {
                    summit.setEnabled(false);
                    tv_share.setEnabled(false);
                }
                tvSummarizeNumber.update(editable.length());
            }
        });
        // The limit of 240 is handed to CounterLayout. The watcher only reports the current length
        // to it.
        tvSummarizeNumber.setMax(240);
    }

    @Override
    protected ShenlunAnswerPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this activity as its view, so the reply to the answer commit arrives
        // in requstCommitShenlunAnswer.
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
    }

    /**
     * One handler serves all three views that SComparedActivity_ViewBinding wires to it, and the
     * switch picks the branch by view id.
     */
    @OnClick({R.id.tv_share, R.id.tv_commit_and_save, R.id.tv_apply_artificial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Logs the stored position and count that deleteAllPoint later compares to decide
                // whether a next topic exists. This branch does not advance by itself; advancing
                // happens only in that request's reply.
                LogUtil.e("aaaaaa" + SPUtil.getInstance().getInt("topic_position"));
                LogUtil.e("bbbbbb" + SPUtil.getInstance().getInt("topic_count"));
                //下一题

                deleteAllPoint();

                break;
            case R.id.tv_commit_and_save:
                //提交
                if (!TextUtils.isEmpty(etSummarize.getText().toString())) {
                    // Only a non-empty summary is uploaded. TextUtils.isEmpty does not trim, but
                    // the watcher keeps this button disabled while the trimmed text is empty.
                    uploadTrainingSummary(etSummarize.getText().toString());
                } else {
                    T.showShort("请添加训练内容");
                }
                // Answer payload: id_ from small_topic_id, exam_id_ from the launch extra, and
                // content_ from the user's answer. This request is sent whichever branch ran
                // above.
                JSONObject paramsObject = new JSONObject();
                try {
                    paramsObject.put("id_", SPUtil.getInstance().getString("small_topic_id"));
                    paramsObject.put("exam_id_", getIntent().getStringExtra("essayTrainId"));
                    paramsObject.put("content_", my_answer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The payload reaches the presenter as a JSON string. If a put above threw, the
                // partly filled object is still sent.
                mPresenter.commitShenglunAnswer(Constants.Small_essay_user_answer, paramsObject.toString());
                break;
            case R.id.tv_apply_artificial:
                T.showShort("提交答案insert_essay_answer");
                break;
        }
    }

    /**
     * Posts the summary as a multipart form with three fields: content_, type_ fixed to 4, and
     * question_id_ holding a JSON array with the single stored small_topic_id, e.g. ["42"]. The
     * loading indicator is shown on subscribe and hidden on either a reply or an error.
     */
    private void uploadTrainingSummary(String content_) {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("content_", content_);
        builder.addFormDataPart("type_", "4");
        List<String> lis = new ArrayList<>();
        lis.add(SPUtil.getInstance().getString("small_topic_id"));
        builder.addFormDataPart("question_id_", new JSONArray(lis).toString());
        // The map returns its input unchanged, so the observer sees the server result as received.
        apiService.insert_tips_total(Constants.Insert_tips_total, builder.build())
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoading();
                        // Both branches show the server's message; state 1 and any other state
                        // lead to the same toast.
                        if (baseResult.getState() == 1) {
                            T.showShort(baseResult.getMsg());
                        } else {
                            T.showShort(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends an empty JSON object to the delete-question-cache endpoint. Any reply triggers the
     * move to the next topic whatever its state; on error the screen stays where it is and shows
     * the message.
     */
    private void deleteAllPoint() {
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092").create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        apiService.delete_user_question_catch(Constants.Delete_user_question_catch, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult logoutBean) throws Exception {
                        return logoutBean;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        LogUtil.e("zzzzzzzzzzz", result.getState() + "sss");
                        // Positions are zero-based. With topic_count 5, position 4 is the last
                        // one: 4 + 1 == 5 shows the last-topic toast and nothing opens. Position 2
                        // opens SFirstActivity1 at 3.
                        if (SPUtil.getInstance().getInt("topic_position") + 1 == SPUtil.getInstance().getInt("topic_count")) {
                            T.showShort("已经是最后一题了");
                            return;
                        } else {
                            // Passing null for the id list launches SFirstActivity1 without
                            // essayTrainId. If that activity receives this through onNewIntent, it
                            // copies only topic_position into its first intent, so the id list
                            // from the first launch is kept.
                            SFirstActivity1.show(SComparedActivity.this, null, SPUtil.getInstance().getInt("topic_position") + 1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds one JSON array per block from CheckPointCollection, each holding the getSerious value
     * of every point in that block. Blocks of 3 and 2 points give [[a,b,c],[d,e]], and an empty
     * block still adds []. singleArr is replaced after each block so no inner array is shared.
     */
    private String pointSorts() {
        //[[1,2,3],[1,2,3]]
        List<ArrayList<MineCheckPoint>> pointList = CheckPointCollection.getInstance().getBlockList();
        JSONArray resultArr = new JSONArray();
        JSONArray singleArr = new JSONArray();
        for (int i = 0; i < pointList.size(); i++) {//集合个数
            for (int j = 0; j < pointList.get(i).size(); j++) {//点集合个数
                try {
                    singleArr.put(pointList.get(i).get(j).getSerious());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            resultArr.put(singleArr);
            singleArr = new JSONArray();
        }
        return resultArr.toString();
    }

    /**
     * Turns each stored check point into an object with serialNumber, type, note and content, and
     * returns them as a JSON array string. content is taken from the point's own list at index i,
     * the same index as the point's place in the collection. A point whose put throws is left out.
     */
    private String getPoints() {
        List<MineCheckPoint> pointList = CheckPointCollection.getInstance().getCheckPointList();
        JSONArray points = new JSONArray();
        for (int i = 0; i < pointList.size(); i++) {
            //循环打标点集合
            JSONObject checkPoint = new JSONObject();
            MineCheckPoint point = pointList.get(i);
            try {
                //打标点内容
                checkPoint.put("serialNumber", point.getSerious());
                checkPoint.put("type", point.getCheckPointType());
                checkPoint.put("note", point.getAnnotation());
                checkPoint.put("content", point.getmList().get(i)); //内容
                points.put(checkPoint);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return points.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CheckPointCollection is a shared instance, so its points are cleared when this screen is
        // destroyed, and the next reader starts empty.
        CheckPointCollection.getInstance().clear();
    }

    /**
     * This screen does not use these presenter callbacks, so they do nothing.
     */
    @Override
    public void requstCommitShenlunIdol(ShenlunIdol shenlunIdol) {

    }

    @Override
    public void requstCommitShenlunAnswer(BaseResult baseResult) {
        // Both states show the server's message the same way.
        if (baseResult.getState() == 1) {
            T.showShort(baseResult.getMsg());
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void returnShenlunAnswer(ShenlunAnswer shenlunAnswer) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sdt_compared;
    }
}
