/*
 * Screen where the user edits their answer to one topic, opens the question, material and points
 * in dialogs, submits an extra tips summary to the server, and moves to the next topic or
 * finishes. All inputs arrive as intent extras written by launch and are read once in initData.
 * initData also prepares the dialogs and the answer repository. Tapping the right-hand button
 * queries the exam's test record and chains RecodeResultCallback and ShenlunRecodeSaveCallback.
 * Those callbacks read this activity's package-private fields to save the answer and navigate;
 * uploadScore is called from that chain on the last topic.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.dao2.ShenlunRepo;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.permission.repository.ShenlunTask;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class X_Shenlun_SevenActivity extends BaseActivity {
    private static final String TAG="X_Shenlun_SevenActivity";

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
     * Prepared in initData when their data is present; the click handler shows them, creating a
     * new one when needed.
     */
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;
    private PointDialogment pointDialog;

    /**
     * Replaced by the intent extra in initData, so it becomes null when that extra is absent.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Also replaced from the intent; a null value leaves pointDialog unset.
     */
    private List<String> points = new ArrayList<>();

    private String myanswer;
    /**
     * Package-private so the record callbacks in this package can read it together with the fields
     * below.
     */
    String examId;
    String topicId;
    String topicTitle;
    String topicContent;
    /**
     * True on the last topic; it sets the button label here and the navigation taken after saving.
     */
    boolean isLast;
    String goldanswer;

    /**
     * Created at the end of initData and used by both record callbacks to load, save and remove
     * answer records.
     */
    ShenlunTask recodeRepository;
    /**
     * Subscription of the most recent tips submission, disposed in onDestroy.
     */
    private Disposable tipsDisposable;

    /**
     * Share values read from default preferences in initData and passed on only when the DT list
     * route is taken.
     */
    String shareUrl;
    String shareTitle;
    String shareDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlunseven_input;
    }

    @Override
    protected void initData() {
        // On this screen the points button is always shown and the title view is always hidden.
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        points = getIntent().getStringArrayListExtra("points");
        myanswer = getIntent().getStringExtra("myAnswer");
        goldanswer = getIntent().getStringExtra("answer");
        et_summarize.setText(myanswer);
        isLast = getIntent().getBooleanExtra("isLast", false);
        tv_tag.setText("我的答案");
        // isLast must be read from the intent before this check, because the button label depends
        // on it.
        if (isLast) {
            tvRight.setText("完成");

        } else {
            tvRight.setText("下一题");

        }
        tv_tag1.setText("添加tips总结");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        topicTitle = getIntent().getStringExtra("title");
        topicContent = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id_");
        topicId = getIntent().getStringExtra("topic_id");
        // Dialogs are built only for data that arrived; missing ones are handled again in the
        // click handler.
        showTopicDialog(topicTitle, topicContent);
        showMaterialDialog(dataBeans);
        showPointDialog();


        shareUrl = PrefsHelper.getDefaultInstance().getString("X_Url");
        shareTitle = PrefsHelper.getDefaultInstance().getString("X_Title");
        shareDesc = PrefsHelper.getDefaultInstance().getString("X_Desc");

        // Kept in a package-private field so the record callbacks can reach it through the
        // activity.
        recodeRepository = new ShenlunTask(new AppExecutors(), ShenlunRepo.getInstance());


    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Stops a pending tips request so its observer does not touch a destroyed screen.
        if (tipsDisposable != null) {
            tipsDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Despite the name, this only creates the dialog; it is shown when the material button is
     * tapped.
     */
    private void showMaterialDialog(List<S_MaterialBean.DataBean> list) {
        if (list!=null) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(list);

        }
    }

    /**
     * Without points no dialog exists, and the points button does nothing.
     */
    private void showPointDialog() {
        if (points!=null) {
            pointDialog = PointDialogment.newInstance(points);

        }
    }

    /**
     * Needs both title and content; otherwise the dialog is created on the first tap of the
     * original button.
     */
    private void showTopicDialog(String title, String content) {
        if (title!=null&&content!=null) {
            topicDialog = TopicDialogFragment.newInstance(title, content);

        }
    }


    /**
     * One handler for six clickable views, dispatched by view id.
     */
    @OnClick({R.id.iv_back,R.id.tv_material, R.id.tv_original,R.id.tv_apply_artificial ,R.id.tv_getPoint, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_artificial:
                // An empty tips field stops the request with a toast; whitespace-only text has a
                // non-zero length and passes.
                if (TextUtils.isEmpty(et_summarize1.getText().toString())) {
                    ToastUtils.showLongToast("总结内容不能为空");
                    return;
                }
                ApiService  apiService = RetrofitClient.getInstance().createService(ApiService.class);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("content_", et_summarize1.getText().toString());
                builder.addFormDataPart("type_", "4");
                // The question id is sent as a one-element JSON array, read from the intent again:
                // topic id 12 becomes ["12"].
                List<String> dataList = new ArrayList<>();
                dataList.add(getIntent().getStringExtra("topic_id"));
                JSONArray jsonArray = new JSONArray(dataList);
                builder.addFormDataPart("question_id_", jsonArray.toString());
                // The map step returns the result unchanged, and compose applies RetrofitClient's
                // shared transformer before subscribing.
                apiService.postAssAction6(ApiConstants.ASS_ACTION6_PATH, builder.build())
                        .map(new Function<BaseResult, BaseResult>() {
                            @Override
                            public BaseResult apply(final BaseResult baseResult) throws Exception {

                                return baseResult;
                            }
                        })
                        .compose(RetrofitClient.schedulersTransformer)
                        .subscribe(new Observer<BaseResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Stored so onDestroy can dispose the request; a later submission
                                // overwrites it.
                                tipsDisposable = d;
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                // State 1 counts as success; any other state shows the server's
                                // message instead.
                                if (baseResult.getState() == 1) {
                                    ToastUtils.showLongToast("提交总结成功");
                                } else {
                                    ToastUtils.showLongToast(baseResult.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors hide the loading indicator and show the exception
                                // message.
                                hideLoading();
                                showToast(e.getMessage());

                            }

                            @Override
                            public void onComplete() {
                                hideLoading();

                            }
                        });
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                // a dialog that is already added is replaced by a fresh one before showing
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
                }
                materialDialog.show(getSupportFragmentManager(), "X_Shenlun_SevenActivity");
                break;
            case R.id.tv_original:
                // Same rule as the material dialog: a new dialog is created when none exists or
                // the current one is already added.
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment.newInstance(topicTitle, topicContent);
                }
                topicDialog.show(getSupportFragmentManager(), "X_Shenlun_SevenActivity");
                break;
            case R.id.tv_getPoint:
                // Without points, nothing is shown.
                if (pointDialog != null) {
                    pointDialog.show(getSupportFragmentManager(), "X_Shenlun_SevenActivity");
                }
                break;
            case R.id.tv_right:
                // The answer is trimmed before it is saved, so "  text " is stored as "text".
                String myAnswer = et_summarize.getText().toString().trim();
                String id = examId;
                // A new repository is created per tap. The query result arrives in
                // RecodeResultCallback, which drives saving and navigation.
                TestRecordRepository testRecordRepository = new TestRecordRepository(
                        new AppExecutors(), TestRecodeRepo.getInstance());
                testRecordRepository.queryRecord(id, "", new RecodeResultCallback(this,myAnswer));
                break;
            default:
                break;
        }
    }

    /**
     * Posts a fixed score of zero for this exam as JSON. For exam id e1 the body holds exam_id_
     * "e1", score_ "0", totalscore "0" and the desc_ text. The server reply is only logged; a
     * failed request is also shown as a toast.
     */
    final void uploadScore() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", examId);
            jsonObject.put("score_", "0");
            LogUtils.logDebugTagged(TAG, "分数" + "0");
            jsonObject.put("totalscore", "0");
            LogUtils.logDebugTagged(TAG, "总分" + "0");
            jsonObject.put("desc_", "大申论");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService  apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // The JSON text is sent with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        apiService.postQuestionAction(ApiConstants.QUESTION_ACTION_PATH, requestBody)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(final BaseResult baseResult) throws Exception {

                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The outcome is only logged; the user sees nothing on success or on a
                        // failed state.
                        if (baseResult.getState() == 1) {
                            LogUtils.logDebugTagged("success", baseResult.getMsg() + "上传成功");
                        } else {
                            LogUtils.logDebugTagged("error", baseResult.getMsg() + "上传失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebugTagged("error", e.getMessage() + "上传失败");
                        // Network or parsing errors are logged and also shown as a toast.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Packs every argument into the extras read by initData and starts the screen; it always
     * returns true. points and dataBeans must be ArrayList instances or null, or the casts throw
     * ClassCastException; null lists are read back as null.
     */
    public static boolean launch(Context context, String exam_id, String topic_id,
                                           String title, String content, List<String> points,
                                           String answer,String myanswer,List<S_MaterialBean.DataBean> dataBeans, boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_SevenActivity.class);
        intent.putExtra("exam_id_", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        intent.putExtra("answer", answer);
        intent.putExtra("myAnswer", myanswer);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("isLast",isLast);
        context.startActivity(intent);
        return true;
    }

}
