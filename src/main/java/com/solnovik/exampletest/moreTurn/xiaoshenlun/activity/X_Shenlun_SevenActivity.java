/*
 * Drives one step of an essay-style question. initView reads the question, the material, the
 * scoring points, the recommended answer and the user's earlier answer from the launching Intent,
 * fills the answer box, and prepares dialog fragments for the question text, the material and the
 * points. All clicks go through onViewClicked: three buttons open those dialogs, one posts a tips
 * summary to the server, and the right-hand button saves the answer locally and moves on. Saving
 * first looks up the exam's test record, then the unfinished per-topic record under it, and
 * inserts or updates that record. On the last question it also submits an exam record and offers
 * the explanation video; otherwise it returns to the first-step screen.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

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

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.B_Shenlun_FirstActivity;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.B_Shenlun_IntroduceActivity1;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.PointDialogment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadShenlunRecodeCallBack;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalShenlunRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.ShenlunRecodeRepository;
import com.solnovik.exampletest.stroge.sp.repository.TestRecodeRepository;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;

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

/**
 * Screen for one essay question; it uses no presenter and calls the repositories and ApiService
 * directly.
 */
public class X_Shenlun_SevenActivity extends BaseActivity {

    /**
     * Also used as the fragment-manager tag for all three dialogs.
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


    private ShenlunMaterialDialogFragment materialDialogFragment;
    private TopicDialogFragment topicDialogFragment;
    private PointDialogment pointDialogment;
    /**
     * Replaced in initView by the Intent's list, which may be null; initMaterial checks for that.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title;
    private String content;
    private String exam_id_;
    private String topic_id;


    /**
     * Overwritten by the "points" extra in initView and may become null; initSelectPoint then
     * leaves pointDialogment unset.
     */
    private List<String> points = new ArrayList<>();
    //我的答案
    private String myAnswer;
    //推荐答案
    private String recommendAnswer;
    /**
     * Chooses the right button's label, the flag stored in a new record, and whether finishing
     * submits an exam record and offers the video.
     */
    private boolean isLast;
    /**
     * Created at the end of initView; the tv_right handler dereferences it, so that handler relies
     * on initView having run.
     */
    ShenlunRecodeRepository shenlunRecodeRepository;
    /**
     * Holds only the latest tips-summary subscription; each submission overwrites it, and
     * onDestroy disposes whatever is held at that time.
     */
    private Disposable tipsDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xshenlunseven_input;
    }

    /**
     * Packs the arguments into extras under the keys that initView reads back. The casts need
     * points and dataBeans to be ArrayList instances, or a ClassCastException is thrown before the
     * activity starts. It always returns true.
     */
    public static boolean show(Context context, String exam_id, String topic_id, String topicTitle,
                               String topicContent, List<String> points, String recommendAnswer,
                               String myAnswer, List<S_MaterialBean.DataBean> dataBeans,
                               boolean isLast) {
        Intent intent = new Intent(context, X_Shenlun_SevenActivity.class);
        intent.putExtra("exam_id_", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", topicTitle);
        intent.putExtra("content", topicContent);
        intent.putStringArrayListExtra("points", (ArrayList<String>) points);
        // The recommended answer travels under the key "answer", and initView reads it into
        // recommendAnswer; the user's own answer uses "myAnswer".
        intent.putExtra("answer", recommendAnswer);
        intent.putExtra("myAnswer", myAnswer);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        intent.putExtra("isLast", isLast);
        context.startActivity(intent);
        return true;
    }

    /**
     * Extras must be read before initTopic, initMaterial and initSelectPoint run, because each of
     * them checks its input for null.
     */
    @Override
    protected void initView() {
        tv_getPoint.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        points = getIntent().getStringArrayListExtra("points");
        myAnswer = getIntent().getStringExtra("myAnswer");
        recommendAnswer = getIntent().getStringExtra("answer");
        // A missing "myAnswer" extra gives null here, and the box then shows empty text.
        et_summarize.setText(myAnswer);
        isLast = getIntent().getBooleanExtra("isLast", false);
        tv_tag.setText("我的答案");
        // On the last question the button reads "完成"; on other questions it reads "下一题".
        if (isLast) {
            tvRight.setText("完成");
        } else {
            tvRight.setText("下一题");
        }
        tv_tag1.setText("添加tips总结");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        exam_id_ = getIntent().getStringExtra("exam_id_");
        topic_id = getIntent().getStringExtra("topic_id");
        // Each init method leaves its dialog field null when its input is missing, and the
        // matching click case then does nothing.
        initTopic(title, content);
        initMaterial(dataBeans);
        initSelectPoint();
        shenlunRecodeRepository = new ShenlunRecodeRepository(new AppExecutors(), LocalShenlunRecodeDataSource.getInstance());

    }

    /**
     * Builds the points dialog only when the points list arrived.
     */
    private void initSelectPoint() {
        if (points != null) {
            pointDialogment = PointDialogment.newInstance(points);
        }
    }

    /**
     * Needs both title and content; if either is null, the question dialog is never created.
     */
    private void initTopic(String title1, String content1) {
        if (title1 != null && content1 != null)
            topicDialogFragment = TopicDialogFragment.newInstance(title1, content1);
    }

    /**
     * Builds the material dialog from the parcelled material list when one was passed.
     */
    private void initMaterial(List<S_MaterialBean.DataBean> data) {
        if (data != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(data);
        }
    }

    /**
     * Returning null means no presenter backs this screen.
     */
    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Cancels a pending tips request so that its callbacks do not touch views after the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        if (tipsDisposable != null) {
            tipsDisposable.dispose();
        }
        super.onDestroy();
    }


    /**
     * Dispatches on the clicked view's id; all six ids are wired to this method by the binding
     * class.
     */
    @OnClick({R.id.iv_back, R.id.tv_original, R.id.tv_material, R.id.tv_getPoint, R.id.tv_apply_artificial,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_material:
                if (materialDialogFragment != null)
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null)
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                break;
            case R.id.tv_getPoint:
                if (pointDialogment != null)
                    pointDialogment.show(getSupportFragmentManager(), TAG);
                break;

            // Tips submission requires non-empty text. TextUtils.isEmpty does not trim, so text
            // made only of spaces is still sent.
            case R.id.tv_apply_artificial:
                if (TextUtils.isEmpty(et_summarize1.getText().toString())) {
                    T.showShort("总结内容不能为空");
                    return;
                }

                // Builds a multipart form with content_, type_ set to "4", and question_id_ as a
                // JSON array holding the single topic id; for example, topic id "12" is sent as
                // ["12"].
                ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("content_", et_summarize1.getText().toString());
                builder.addFormDataPart("type_", "4");
                List<String> list = new ArrayList<>();
                // Reads the same "topic_id" extra that initView stored in topic_id.
                String question_ids = getIntent().getStringExtra("topic_id");
                list.add(question_ids);
                JSONArray ids1 = new JSONArray(list);
                builder.addFormDataPart("question_id_", ids1.toString());
                // The response is observed on the main thread, so the Observer below may update
                // views and show toasts directly.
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
                                // Keeps the subscription so that onDestroy can dispose it.
                                tipsDisposable = d;
                            }

                            @Override
                            public void onNext(BaseResult baseResult) {
                                // A state of 1 counts as success; any other state shows the
                                // server's message.
                                hideLoading();
                                if (baseResult.getState() == 1) {
                                    T.showShort("提交总结成功");
                                } else {
                                    T.showShort(baseResult.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Loading is hidden on every way the request can end, and the
                                // error message is also shown.
                                hideLoading();
                                showError(e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                hideLoading();
                            }
                        });
                break;

            // The save runs as nested callbacks: first the test record for exam_id_ with an empty
            // second key, then the unfinished record for this topic under that test's id.
            case R.id.tv_right:
                TestRecodeRepository testRecodeRepository = new TestRecodeRepository(new AppExecutors(), LocalTestRecodeDataSource.getInstance());
                testRecodeRepository.findTestRecodeById(exam_id_, "", new LoadTestRecodeCallback() {
                    @Override
                    public void onTestRecodeLoaded(TestRecode testRecode) {
                        // Only when a test record exists is the answer saved locally; otherwise
                        // only the navigation below runs.
                        if (testRecode != null) {
                            shenlunRecodeRepository.findShenlunRecodeNotFinish(exam_id_, topic_id, testRecode.getId_(), new LoadShenlunRecodeCallBack() {
                                @Override
                                public void onShenlunRecodeLoaded(ShenlunRecode shenlunRecode) {
                                    // With no unfinished record, a new one is created. It stores
                                    // the title and content joined by a newline, the trimmed
                                    // answer and the recommended answer, plus 1 when this is the
                                    // last question and 0 otherwise, and a trailing 0.
                                    if (shenlunRecode == null) {
                                        ShenlunRecode recode = new ShenlunRecode(
                                                exam_id_, topic_id, title + "\n" + content,
                                                et_summarize.getText().toString().trim(),
                                                recommendAnswer, isLast ? 1 : 0, 0);
                                        // Links the record to the test record so that later
                                        // lookups by test id find it.
                                        recode.setTestRecodeId(testRecode.getId_());
                                        shenlunRecodeRepository.insertOrUpdateShenlunRecode
                                                (recode);
                                    } else {
                                        // An existing record keeps its other fields; only the test
                                        // link and the trimmed answer change before updateRecode.
                                        LogUtil.e("zzzzzzzzz1111", shenlunRecode.toString());
                                        shenlunRecode.setTestRecodeId(testRecode.getId_());
                                        shenlunRecode.setMyAnswer(et_summarize.getText().toString().trim());
                                        shenlunRecodeRepository.updateRecode(shenlunRecode);
                                        // Looks the record up again after the update; the result
                                        // is only logged.
                                        shenlunRecodeRepository.findShenlunRecodeNotFinish(exam_id_, topic_id, testRecode.getId_(), new LoadShenlunRecodeCallBack() {
                                            @Override
                                            public void onShenlunRecodeLoaded(ShenlunRecode shenlunRecode) {
                                                if (shenlunRecode != null) {
                                                    LogUtil.e("zzzzzzzzz", shenlunRecode.toString());
                                                }

                                            }

                                            @Override
                                            public void onShenlunRecodeListLoaded(List<ShenlunRecode> shenlunRecodes) {
                                            }
                                        });
                                    }

                                    // Runs right after the save is requested, without waiting for
                                    // any callback from the repository.
                                    if (isLast) {
                                        // The exam record is submitted before the dialog appears;
                                        // confirming the dialog opens the introduction screen for
                                        // this exam, and cancelling only closes it.
                                        insertTestRecode();
                                        SimpleDialog simpleDialog = new SimpleDialog(X_Shenlun_SevenActivity.this);
                                        simpleDialog.show("是否查看讲解视频");
                                        simpleDialog.setCallback(new SimpleDialog.OnChooseCallback() {
                                            @Override
                                            public void confirm() {
                                                simpleDialog.dismiss();
                                                B_Shenlun_IntroduceActivity1.show(X_Shenlun_SevenActivity.this, 0, exam_id_, 0);
                                            }

                                            @Override
                                            public void onCancel() {
                                                simpleDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        // Closes every tracked activity except these four classes,
                                        // then opens the first-step screen for the same exam.
                                        List<Class<?>> excepts = new ArrayList<>();
                                        excepts.add(B_Shenlun_FirstActivity.class);
                                        excepts.add(MainActivity.class);
                                        excepts.add(ShenlunVideoListActivity.class);
                                        excepts.add(DTListActivity.class);
                                        AppManager.getInstance().finishAllExceptClassList(excepts);
                                        B_Shenlun_FirstActivity.show(X_Shenlun_SevenActivity.this, 0, exam_id_);
                                    }
                                }

                                @Override
                                public void onShenlunRecodeListLoaded(List<ShenlunRecode> recodes) {

                                }
                            });

                        } else {
                            // Same navigation as above, but with nothing saved and no exam record
                            // submitted.
                            if (isLast) {
                                SimpleDialog simpleDialog = new SimpleDialog(X_Shenlun_SevenActivity.this);
                                simpleDialog.show("是否查看讲解视频");
                                simpleDialog.setCallback(new SimpleDialog.OnChooseCallback() {
                                    @Override
                                    public void confirm() {
                                        simpleDialog.dismiss();
                                        B_Shenlun_IntroduceActivity1.show(X_Shenlun_SevenActivity.this, 0, exam_id_, 0);
                                    }

                                    @Override
                                    public void onCancel() {
                                        simpleDialog.dismiss();
                                    }
                                });
                            } else {
                                List<Class<?>> excepts = new ArrayList<>();
                                excepts.add(B_Shenlun_FirstActivity.class);
                                excepts.add(MainActivity.class);
                                excepts.add(ShenlunVideoListActivity.class);
                                excepts.add(DTListActivity.class);
                                AppManager.getInstance().finishAllExceptClassList(excepts);
                                B_Shenlun_FirstActivity.show(X_Shenlun_SevenActivity.this, 0, exam_id_);
                            }
                        }

                    }

                    // Only single-record lookups are used, so the list callback stays empty.
                    @Override
                    public void onTestRecodeListLoaded(List<TestRecode> recodes) {

                    }
                });

                break;
            default:
        }
    }

    /**
     * Sends a JSON exam record with exam_id_, score_ as the string "0", totalscore as the number
     * 0, and desc_. A JSONException is only printed, and the body is still sent with whatever
     * fields were put.
     */
    private void insertTestRecode() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("exam_id_", exam_id_);
            obj.put("score_", "0");
            LogUtil.e(TAG, "分数" + 0);
            obj.put("totalscore", 0);
            LogUtil.e(TAG, "总分" + 0);
            obj.put("desc_", "大申论");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService apiService = RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.1:9092").create(ApiService.class);
        //执行请求
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), obj.toString());
        // The subscription is not stored, so onDestroy cannot cancel this request.
        apiService.insert_submit_exam_record(Constants.Insert_submit_exam_record, requestBody)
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
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // State 1 counts as success; either way the outcome is only logged.
                        if (baseResult.getState() == 1) {
                            LogUtil.e("success", baseResult.getMsg() + "上传成功");
                        } else {
                            LogUtil.e("error", baseResult.getMsg() + "上传失败");
                        }
                    }

                    // Failures are logged and also shown to the user through showError.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("error", e.getMessage() + "上传失败");
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
