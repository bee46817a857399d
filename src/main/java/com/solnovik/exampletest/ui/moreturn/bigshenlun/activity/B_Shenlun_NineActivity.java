/*
 * Runs one essay-writing step: show() packs the exam id, topic id, title, content, a draft answer
 * and a material list into extras, and initMvpView reads them back, fills the answer box and asks
 * the server for model essays to show in a view pager. The answer can be typed, dictated through
 * the speech recognizer (mIat, set up by setParam and released in onDestroy) or filled in by photo
 * text recognition through onActivityResult. Two presenters live in a map under string keys, and
 * each click handler fetches one by key and casts it. Finishing saves a local record that includes
 * the model essay text gathered in stringBuilder, which stays empty until the model essay response
 * has arrived.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.correct.bean.InsertCorrectBean;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.correct.constract.DtCorrectConstract;
import com.solnovik.exampletest.correct.model.DtCorrectModel;
import com.solnovik.exampletest.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.B_ShenlunPictureAdapter;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment.ModelFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.JsonUtils;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.callBack.LoadShenlunRecodeCallBack;
import com.solnovik.exampletest.stroge.sp.callBack.LoadTestRecodeCallback;
import com.solnovik.exampletest.stroge.sp.datasource.LocalShenlunRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.datasource.LocalTestRecodeDataSource;
import com.solnovik.exampletest.stroge.sp.repository.ShenlunRecodeRepository;
import com.solnovik.exampletest.stroge.sp.repository.TestRecodeRepository;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper.AliPayBuilder;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper.AliPayCallback;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;
import com.solnovik.exampletest.widget.VoiceDialog;
import com.solnovik.exampletest.widget.dialog.AddTagDialog;
import com.solnovik.exampletest.widget.dialog.SimpleDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class B_Shenlun_NineActivity extends MvpActivity implements DtCorrectConstract.View, ShenlunAnswer_Constract.View {
    /**
     * Request code used to start the camera screen; onActivityResult runs text recognition only
     * when the returned code equals this value.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    /**
     * Used both as the log tag and as the fragment tag when the topic and material dialogs are
     * shown.
     */
    private static String TAG = "L_NineActivity";

    /**
     * Map keys for the two presenters; getPresenter must be called with the key whose presenter
     * type matches the cast at the call site.
     */
    private static final String CorrectAnswer = "correctAnswer";
    private static final String ShenlunAnswer = "shenlunAnswer";
    /**
     * Filled in createPresenter and handed to the base class, which resolves getPresenter lookups
     * against it.
     */
    private HashMap<String, BasePresenter> hashMap;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    private String title;
    private String content;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private String topic_id;
    /**
     * Replaced in initMvpView by the list from the intent, which is null when the extra is absent.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Model essay pages, one per parsing entry, appended in requstCommitShenlunIdol; uploadImage
     * indexes it by the pager's current item.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds every model essay entry followed by a newline; its text becomes one field of the
     * ShenlunRecode saved on completion.
     */
    private StringBuilder stringBuilder = new StringBuilder();


    // 语音交互集成
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_right)
    TextView tvRight;


    private String exam_id;
    private AlertDialog.Builder alertDialog;
    /**
     * Created at the end of initMvpView and used only by the completion handler, so it exists
     * before any click can reach it.
     */
    private ShenlunRecodeRepository shenlunRecodeRepository;
    /**
     * 启动本页面
     *
     * @param context
     */
    public static boolean show(Context context, String exam_id,String topic_id, String title, String content, String et_input1, List<S_MaterialBean.DataBean> dataBeans) {
        // Each extra key here must match the key initMvpView reads. The cast requires dataBeans to
        // really be an ArrayList of Parcelable items, or a ClassCastException is thrown before the
        // activity starts. The method returns true on every path that does not throw.
        Intent intent = new Intent(context, B_Shenlun_NineActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("topic_id", topic_id);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("answer", et_input1);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Text recognition runs only for this screen's camera request with RESULT_OK. It reads the
        // same file path that OrcPaizhao passed to the camera, and the recognized text replaces
        // the whole answer instead of being appended.
        super.onActivityResult(requestCode, resultCode, data);
        // OCR 识别拍照结果
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {
            EssayOcrHelper.recognizeText(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new EssayOcrHelper.OcrCallback() {
                @Override
                public void onResult(String result) {
                    et_input1.setText(result);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // mIat is null if initMvpView never ran. Listening is cancelled before the recognizer is
        // destroyed, and both happen before super.onDestroy().
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }

    private void initTopic(String title, String content) {
        // The dialog is built only when both strings are present; otherwise topicDialogFragment
        // stays null and the topic button does nothing.
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        // A null list leaves materialDialogFragment null, so the material button then does
        // nothing.
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    // ---------------------语音转换-----------------------
    //    语音识别对象
    private SpeechRecognizer mIat;
    //    听写引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    private VoiceDialog voiceDialogManager;
    private void showTip(final String str) {
        // Posts to the UI thread so the recognizer callbacks can show a toast from whatever thread
        // they run on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                T.showShort(str);
            }
        });
    }

    @Override
    protected Map<String, BasePresenter> createPresenter() {
        // The activity is the view for both presenters because it implements both contracts, so
        // each presenter's results come back through the return and requst methods below.
        hashMap = new HashMap<>();
        hashMap.put(ShenlunAnswer, new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this));
        hashMap.put(CorrectAnswer, new DtCorrectPresenter(new DtCorrectModel(), this));
        return hashMap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_nine;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initMvpView() {
        // Header text for this step, with the right-hand button relabelled as complete.
        tv_text.setText("第五步-逻辑视图完整写作");
        tvRight.setText(getResources().getString(R.string.complete));

        // The extras are read before initTopic and initMaterial because those two check the fields
        // for null.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        topic_id = getIntent().getStringExtra("topic_id");
        exam_id = getIntent().getStringExtra("exam_id");

        initTopic(title, content);
        initMaterial(dataBeans);
        et_input1.setText(getIntent().getStringExtra("answer"));
        alertDialog = new AlertDialog.Builder(this);

        // mInitListener is a field initializer, so it is already set when this runs. setParam must
        // follow createRecognizer because it writes parameters into mIat.
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        setParam();
        // Request for model essays with order_ 1; the reply arrives in requstCommitShenlunIdol and
        // fills the pager.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", exam_id);
            jsonObject.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ShenlunAnswerPresenter) getPresenter(ShenlunAnswer)).requestShenlunIdol(Constants.Find_idol, jsonObject.toString());
        shenlunRecodeRepository = new ShenlunRecodeRepository(new AppExecutors(),LocalShenlunRecodeDataSource.getInstance());
    }

    @OnClick({R.id.tv_apply_artificial, R.id.iv_voice, R.id.tv_commit_and_save, R.id.tv_original, R.id.iv_picture, R.id.tv_right, R.id.tv_material, R.id.iv_back})
    public void onViewClicked(View view) {
        // Each button id listed in @OnClick is handled by one case; ids without a case fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_picture:
                //        先获取权限
                RxPermissions rxPermissions1 = new RxPermissions(this);
                rxPermissions1.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean o) throws Exception {
                                OrcPaizhao();
                            }
                        });
                break;
            case R.id.iv_voice:
                RxPermissions rxPermissions = new RxPermissions(this);
                // On a grant, a new VoiceDialog is built whose start and stop buttons drive mIat.
                // Recognized text then flows through mRecognizerListener into printResult. On a
                // refusal, only a toast is shown.
                rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    voiceDialogManager = new VoiceDialog(B_Shenlun_NineActivity.this);
                                    voiceDialogManager.show();
                                    voiceDialogManager.setOnVoiceClickListener(new VoiceDialog.OnVoiceClickListener() {
                                        @Override
                                        public void onStart() {
                                            mIat.startListening(mRecognizerListener);

                                        }

                                        @Override
                                        public void onStop() {
                                            mIat.stopListening();
                                        }


                                    });
                                } else {
                                    ToastManage.s(B_Shenlun_NineActivity.this, getString(R.string.picture_audio));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.tv_apply_artificial:
//                对用户答卷人工批改
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id_", topic_id);
                    jsonObject.put("content_", et_input1.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((ShenlunAnswerPresenter) getPresenter(ShenlunAnswer)).commitShenglunAnswer(Constants.Small_essay_user_answer, jsonObject.toString());
                break;
            case R.id.tv_commit_and_save:
                // Opens the title dialog, whose confirm button starts the grading order and, on
                // success, payment in returnInsertCorrecting.
                showInputDialog();
                break;
            case R.id.tv_original:
//                题目
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_material:

//                材料
                if (materialDialogFragment != null) {
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_right:
//                完成做题
                TestRecodeRepository testRecodeRepository = new TestRecodeRepository(new AppExecutors(),LocalTestRecodeDataSource.getInstance());
                testRecodeRepository.findTestRecodeById(exam_id, "", new LoadTestRecodeCallback() {
                    @Override
                    public void onTestRecodeLoaded(TestRecode testRecode) {
                        if (testRecode!=null){
                            testRecode.setInsertNew(true);
                            testRecodeRepository.insertOrUpdateTestRecode(testRecode);
                            // Built before the lookup and captured by the callback. The topic text
                            // joins title and content with a newline, so title "A" and content "B"
                            // are stored as "A\nB". The model essay text is whatever stringBuilder
                            // holds at click time.
                            ShenlunRecode shenlunRecode = new ShenlunRecode(exam_id, topic_id, title+"\n"+content, et_input1.getText().toString().trim(), stringBuilder.toString(), 1, 1);
                            shenlunRecodeRepository.findShenlunRecodeNotFinish(exam_id, topic_id,testRecode.getId_(), new LoadShenlunRecodeCallBack() {
                                @Override
                                public void onShenlunRecodeLoaded(ShenlunRecode shenlunRecode11) {
                                    // Null means there is no unfinished record for this exam,
                                    // topic and test record, so a new one is inserted; otherwise
                                    // updateRecode is used. Both paths first attach the test
                                    // record id.
                                    if (shenlunRecode11 == null) {
                                        shenlunRecode.setTestRecodeId(testRecode.getId_());
                                        shenlunRecodeRepository.insertOrUpdateShenlunRecode(shenlunRecode);
                                    } else {
                                        shenlunRecode.setTestRecodeId(testRecode.getId_());
                                        shenlunRecodeRepository.updateRecode(shenlunRecode);
                                    }
                                    SimpleDialog simpleDialog = new SimpleDialog(B_Shenlun_NineActivity.this);
                                    simpleDialog.show("是否查看讲解视频");
                                    simpleDialog.setCallback(new SimpleDialog.OnChooseCallback() {
                                        @Override
                                        public void confirm() {
                                            simpleDialog.dismiss();
                                            // Only this branch, where a local test record exists,
                                            // also submits the exam record to the server before
                                            // opening the introduction screen.
                                            insertTestRecode();
                                            B_Shenlun_IntroduceActivity1.startIntroduce(B_Shenlun_NineActivity.this, 1, exam_id, 0);

                                        }

                                        @Override
                                        public void onCancel() {
                                            simpleDialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onShenlunRecodeListLoaded(List<ShenlunRecode> shenlunRecodeList) {

                                }
                            });
                        }else {
                            SimpleDialog simpleDialog = new SimpleDialog(B_Shenlun_NineActivity.this);
                            simpleDialog.show("是否查看讲解视频");
                            simpleDialog.setCallback(new SimpleDialog.OnChooseCallback() {
                                @Override
                                public void confirm() {
                                    simpleDialog.dismiss();
                                    B_Shenlun_IntroduceActivity1.startIntroduce(B_Shenlun_NineActivity.this, 1, exam_id, 0);

                                }

                                @Override
                                public void onCancel() {
                                    simpleDialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onTestRecodeListLoaded(List<TestRecode> testRecodeList) {

                    }
                });

                break;
        }
    }

    /**
     * 完成做题提交 记录
     */
    private void insertTestRecode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exam_id_", exam_id);
            jsonObject.put("score_", "0");
            LogUtil.e(TAG, "分数" + "0");
            jsonObject.put("totalscore", 0);
            LogUtil.e(TAG, "总分" + 0);
            jsonObject.put("desc_", "大申论");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Builds a client from the application context with an explicit base URL for this single
        // call.
        RetrofitClient retrofitClient = RetrofitClient.getInstance(AppApplication.getAppContext(),"https://203.0.113.10:9092");
        retrofitClient.create(ApiService.class)
                .insert_submit_exam_record(Constants.Insert_submit_exam_record, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult source) throws Exception {
                        return source;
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
                    public void onNext(BaseResult source) {
                        // State 1 is the only value logged as a success; any other state is logged
                        // as a failure together with the server message.
                        if (source.getState() == 1) {
                            LogUtil.e("success", source.getMsg() + "上传成功");
                        } else {
                            LogUtil.e("error", source.getMsg() + "上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showInputDialog() {
        // The keyboard is hidden on both confirm and cancel so it does not stay open after the
        // dialog closes.
        AddTagDialog addTagDialog = new AddTagDialog(this);
        addTagDialog.show();
        addTagDialog.setTv_title("添加标题");
        addTagDialog.setTv_hint("请输入标题");
        addTagDialog.setOnAddListener(new AddTagDialog.onAddListener() {
            @Override
            public void onTextAdd(String questionResult) {
                KeyboardUtils.hideActivitySoftInput(B_Shenlun_NineActivity.this);
                addTagDialog.dismiss();

                JSONObject jsonObject = new JSONObject();
                try {
                    // The typed title becomes title_, and number is sent as the string "2"; the
                    // reply goes to returnInsertCorrecting.
                    jsonObject.put("exam_id_", exam_id);
                    jsonObject.put("title_", questionResult);
                    jsonObject.put("number", "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
//                提交服务器
                ((DtCorrectPresenter) getPresenter(CorrectAnswer)).insert_correcting(Constants.Insert_correcting, jsonObject.toString());
            }

            @Override
            public void onCancel() {
                KeyboardUtils.hideActivitySoftInput(B_Shenlun_NineActivity.this);
            }
        });
    }

    private void OrcPaizhao() {
//        OCR 文字识别系统
        Intent intent = new Intent(B_Shenlun_NineActivity.this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);

    }

    public void setParam() {
        //设置听写参数
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Language preference with "mandarin" as the default. The value "en_us" selects English
        // with no accent. Any other value selects Chinese and is passed as the accent, so the
        // default gives zh_cn with accent "mandarin".
        String lag = SPUtil.getInstance().getString("iat_language_preference",
                "mandarin");
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, null);

            // Translation parameters are set only when mTranslateEnable is true; it starts false
            // and nothing shown here changes it.
            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "en");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "cn");
            }
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);

            if (mTranslateEnable) {
                mIat.setParameter(SpeechConstant.ORI_LANG, "cn");
                mIat.setParameter(SpeechConstant.TRANS_LANG, "en");
            }
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, SPUtil.getInstance().getString("iat_vadbos_preference", "10000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, SPUtil.getInstance().getString("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, SPUtil.getInstance().getString("iat_punc_preference", "1"));

        // 设置音频保存路径，保存音频格式为wav
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The audio of each session is written as wav to this path under the external storage
        // root.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtil.e(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.e(TAG, "初始化失败,错误码：" + code);
                showTip("初始化失败,错误码：" + code);
            }
        }
    };
    /**
     * Controls both the translation parameters in setParam and the extra hint in onError.
     */
    private boolean mTranslateEnable = false;

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            showTip("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Error code 14002 gets an extra hint about the translation feature, but only when
            // translation is enabled; every other error shows its plain description.
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            showTip("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // Every result is printed.
            printResult(results);

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Only the byte length of the audio chunk is logged; the volume value is not used.
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private void printTransResult(RecognizerResult results) {
        // Reads the "dst" and "src" fields from the same result string. If either is empty a tip
        // is shown; otherwise the answer box is replaced with both texts.
        String trans = JsonUtils.parseTransResult(results.getResultString(), "dst");
        String oris = JsonUtils.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        } else {
            et_input1.setText("原始语言:\n" + oris + "\n目标语言:\n" + trans);
        }
    }

    private void printResult(RecognizerResult results) {
        // Trims the existing text and appends the new segment, then moves the cursor to the end.
        // For example, "hello " plus segment "world" becomes "helloworld".
        String text = JsonUtils.parseIatResult(results.getResultString());
        // Only the new segment is appended; the text already holds the earlier ones.
        et_input1.setText(et_input1.getText().toString().trim() + text);
        et_input1.setSelection(et_input1.length());
    }


    /**
     * This screen takes no action on the paper list callback.
     */
    @Override
    public void returnPaperList(PaperListBean paperListBean) {

    }

    @Override
    public void requstCommitShenlunAnswer(BaseResult baseResult) {
        // The server message is shown whether or not the state is 1.
        if (baseResult.getState() == 1) {
            T.showShort(baseResult.getMsg());
        } else {
            T.showShort(baseResult.getMsg());
        }
    }

    @Override
    public void requstCommitShenlunIdol(ShenlunIdol shenlunIdol) {
        // For each parsing entry, one ModelFragment is added with its index and text, and the text
        // is appended with a newline. Two entries "a" and "b" give pages 0 and 1 and builder text
        // "a\nb\n". Any state other than 1 only shows the message.
        if (shenlunIdol.getState() == 1) {
            for (int i = 0; i < shenlunIdol.getData().getParsing_list_().size(); i++) {
                fragmentList.add(ModelFragment.newInstance(i, shenlunIdol.getData().getParsing_list_().get(i)));
                stringBuilder.append(shenlunIdol.getData().getParsing_list_().get(i)+"\n");
            }
            // A new adapter is created over the shared fragmentList, so a second successful reply
            // would show the earlier pages again together with the new ones.
            B_ShenlunPictureAdapter b_shenlunPictureAdapter = new B_ShenlunPictureAdapter(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(b_shenlunPictureAdapter);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Re-measures the pager height for the page being scrolled so the pager fits
                    // that page's content.
                    viewpager.updateLayoutHeight(position);
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            T.showShort(shenlunIdol.getMsg());
        }
    }

    /**
     * 设置viewpager自适应高度
     */
    public void addPageView(View view, int position) {
        // Forwards a page view and its position to the custom pager, which keeps them for its
        // height adjustments.
        viewpager.addPageView(view, position);

    }

    /**
     * The picture picked in the notepad dialog goes to the model essay page being read.
     */
    public void uploadImage(String path, String title, String content) {
        // Only path is used; title and content are ignored. The empty check stops an index error
        // before any model essays have loaded. The cast holds because fragmentList only ever
        // receives ModelFragments.
        if (!fragmentList.isEmpty()) {
            ((ModelFragment) fragmentList.get(viewpager.getCurrentItem())).setDialogMessage(path);
        }
    }


    /**
     * The callbacks from here to returnCorrectRecodeBean have empty bodies; this screen takes no
     * action on them.
     */
    @Override
    public void returnShenlunAnswer(ShenlunAnswer shenlunAnswer) {

    }

    @Override
    public void returnPaperAnswerList(PaperAnswerListBean paperAnswerListBean) {

    }

    @Override
    public void returnPaperParsingBean(PaperParsingBean paperParsingBean) {

    }

    @Override
    public void returnSearchListBeanList(SearchListBean searchListBeans) {

    }

    @Override
    public void returnCorrectRecodeBean(CorrectReCodeBean correctReCodeList) {

    }

    @Override
    public void returnInsertCorrecting(final InsertCorrectBean insertCorrectBean) {
        // On state 1, payment starts with the order link from the response, and the result arrives
        // later in onResult. Only the status string "9000" shows the success toast; every other
        // status shows the failure toast. Any other state only shows the server message.
        if (insertCorrectBean.getState() == 1) {

            // The payment is started from the order link in the server response. The result comes
            // back asynchronously through onResult.
            new AliPayBuilder().build().pay(B_Shenlun_NineActivity.this, insertCorrectBean.getData().getOrder_link(), new AliPayCallback() {
                @Override
                public void onResult(String resultStatus) {
                    LogUtil.e(TAG, "returnPayResult:" + resultStatus);
                    if (resultStatus.equals("9000")) {
                        T.showShort("支付成功");
                    } else {
                        T.showShort("支付失败");
                    }
                }
            });
        } else {
            T.showShort(insertCorrectBean.getMsg());
        }
    }

    /**
     * This screen takes no action on custom grading results.
     */
    @Override
    public void returnCustomCorrecting(BaseResult baseResult) {

    }
}
