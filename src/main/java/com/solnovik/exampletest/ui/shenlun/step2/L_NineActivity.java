/*
 * Runs one writing step of a longer essay exercise. It reads the exam, topic, prompt, earlier
 * answer and source materials from the launching intent. It asks a presenter for model answers and
 * shows them as pages in a pager. The answer in et_input1 can be typed, dictated through the
 * speech recognizer, or read from a camera photo by OCR. The user can then submit the answer, pay
 * for a tagged correction through Alipay or WeChat, or finish the step, which saves local records
 * and moves to another screen. currentPageIndex, fragmentList and parsedTextBuilder are filled by
 * the presenter callback and later read by the click, photo and finish handlers.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.iflytek.cloud.SpeechUtility;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.B_ShenlunPictureAdapter;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.MvpActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.common.CorrectingEssayQuantityBean;
import com.solnovik.exampletest.bean.common.GoodsBean;
import com.solnovik.exampletest.bean.correct.CorrectReCodeBean;
import com.solnovik.exampletest.bean.correct.CorrectWaitePeople;
import com.solnovik.exampletest.bean.correct.PaperAnswerListBean;
import com.solnovik.exampletest.bean.correct.PaperListBean;
import com.solnovik.exampletest.bean.correct.PaperParsingBean;
import com.solnovik.exampletest.bean.correct.SearchListBean;
import com.solnovik.exampletest.bean.correct.WechatPayBean;
import com.solnovik.exampletest.bean.mall.AliPayBean;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.ShenlunAnswer;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.data.AppExecutors;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.callback.ShenlunRecodeCallback;
import com.solnovik.exampletest.callback.TestRecodeCallback;
import com.solnovik.exampletest.dao2.ShenlunRepo;
import com.solnovik.exampletest.dao2.TestRecodeRepo;
import com.solnovik.exampletest.permission.repository.ShenlunTask;
import com.solnovik.exampletest.permission.repository.TestRecordRepository;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;
import com.solnovik.exampletest.ui.correct.model.DtCorrectModel;
import com.solnovik.exampletest.ui.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.ui.shenlun.contract.ShenlunContract;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.B_Shenlun_IntroduceActivity1;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment.ModelFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.ui.training.activity.DTListActivity;
import com.solnovik.exampletest.ui.training.shenlun.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.shenlun.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.JsonUtils;
import com.solnovik.exampletest.utils.KeyboardUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper.AliPayBuilder;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper.AliPayCallback;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper.PayParams;
import com.solnovik.exampletest.widget.VoiceDialog;
import com.solnovik.exampletest.widget.dialog.InputTagDialog2;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.photo.PhotoPathResolver;
import com.solnovik.exampletest.widget.photo.PhotoPicker;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 大申论第九步
 */
public class L_NineActivity extends MvpActivity implements CorrectContract.View2, ShenlunContract.ShenlunView {
    /**
     * Used as the log tag and also as the fragment tag when the material and topic dialogs are
     * shown.
     */
    private static String logTag = "L_NineActivity";
    /**
     * Keys into presenterMap. getPresenter results are cast by key, so each key must stay paired
     * with the presenter type stored under it in createPresenters.
     */
    private static final String CORRECT_ANSWER_KEY = "correctAnswer";
    private static final String SHENLUN_ANSWER_KEY = "shenlunAnswer";

    /**
     * Position of the selected pager page. It is set only in onPageSelected and starts at 0. It
     * picks which ModelFragment receives photo results and updateCurrentPage calls.
     */
    private int currentPageIndex;
    private String title;//作答题目
    /**
     * Body of the question. It is shown with title in the topic dialog and saved as title + "\n" +
     * content in the ShenlunRecode built when the step finishes.
     */
    private String content;
    private String topicId;
    /**
     * Read from the "exam_id" extra. It is sent as exam_id_ in the idol, score, submit and pay
     * request bodies and used as the key for local record lookups.
     */
    private String examId;

    /**
     * onActivityResult compares against this code to send camera results to OCR and every other
     * result to PhotoPicker.
     */
    private static final int REQUEST_CODE_CAMERA = 107;
    /**
     * A new dialog is built on each voice-button tap whose audio permission is granted.
     */
    private VoiceDialog voiceInputDialog;
    /**
     * Applied as the recognizer's engine type each time configureSpeech runs.
     */
    private String engineType = SpeechConstant.TYPE_CLOUD;
    /**
     * Replaced in initViews by the "dataBeans" extra, so it is null when that extra is absent;
     * initMaterialDialog checks for that.
     */
    private List<S_MaterialBean.DataBean> materialList = new ArrayList<>();
    /**
     * Stays null when initViews had no material list, which is why the tv_material handler checks
     * for null before showing it.
     */
    private ShenlunMaterialDialogFragment materialDialog;
    private TopicDialogFragment topicDialog;

    /**
     * Filled by showShenlunIdol in the order of the server's parsing list, so each list index
     * equals its pager position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    @BindView(R.id.tv_text)
    TextView tv_text;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_material)
    TextView tvMaterial;

    @BindView(R.id.tv_original)
    TextView tvOriginal;

    @BindView(R.id.viewpager)
    CustomViewPager viewpager;

    /**
     * Read from preferences in initViews and only passed on to L_S_IntroduceActivity when the
     * finish flow goes there.
     */
    private String bUrl,bTitle,bDesc;
    /**
     * Holds the answer. Typing, voice results, OCR text and the launching "answer" extra all write
     * here, and the payment-success paths clear it.
     */
    @BindView(R.id.et_input1)
    EditText et_input1;

    /**
     * Kept as a field as well as returned to the base class; entries are looked up by the two key
     * constants.
     */
    private HashMap<String, BasePresenter> presenterMap;

    /**
     * Last "payResult" extra from onNewIntent, or -10 when the extra is missing.
     */
    private int payResultCode;

    // 语音听写对象
    private SpeechRecognizer speechRecognizer;


    /**
     * Reports the recognizer's init code. A non-success code is shown through showToast7, which
     * posts the toast to the UI thread.
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            LogUtils.logDebugTagged(logTag, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                showToast7("初始化失败,错误码：" + code);
            }
        }
    };
    /**
     * Gets each parsing_list_ entry plus a newline in showShenlunIdol; for entries "A" and "B" it
     * holds "A\nB\n". The finish flow saves this text in the ShenlunRecode.
     */
    private StringBuilder parsedTextBuilder = new StringBuilder();

    @Override
    protected int getLayoutId() {
        // Layout must contain every view id bound here and listed in the @OnClick annotation.
        return R.layout.activity_shenlun_nine;
    }

    @Override
    protected Map<String, BasePresenter> createPresenters() {
        // Both presenters take this activity as their view, which is why the class implements both
        // view interfaces.
        ShenlunAnswerPresenter shenlunAnswerPresenter = new ShenlunAnswerPresenter(new ShenlunAnswerModel(), this);
        DtCorrectPresenter correctPresenter = new DtCorrectPresenter(new DtCorrectModel(), this);
        presenterMap = new HashMap<>();
        presenterMap.put(SHENLUN_ANSWER_KEY, shenlunAnswerPresenter);
        presenterMap.put(CORRECT_ANSWER_KEY, correctPresenter);
        return presenterMap;
    }

    @Override
    protected void initViews() {
        // The right-hand text is labelled for video, but its click handler runs the finish flow in
        // onViewClicked.
        tv_text.setText("第九步-逻辑视图完整写作");
        tvRight.setText("查看视频");
        // Returns null when the extra is absent; initMaterialDialog checks for that.
        materialList = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        examId = getIntent().getStringExtra("exam_id");
        topicId = getIntent().getStringExtra("topic_id");
        // Dialogs are built once here. When the needed extras are missing, the fields stay null
        // and the click handlers skip showing them.
        initTopicDialog(title, content);//初始化题目对话框
        initMaterialDialog(materialList);//初始化题目材料框
        // Prefills any earlier answer and puts the cursor at the end so new input follows it.
        et_input1.setText(getIntent().getStringExtra("answer"));
        et_input1.setSelection(et_input1.length());
        // The utility is created before createRecognizer, and configureSpeech runs only after
        // speechRecognizer is assigned, because it calls setParameter on it.
        SpeechUtility.createUtility(this, SpeechConstant.APPID + "=YOUR_IFLYTEK_APP_ID");
        speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener);
        bUrl = PrefsHelper.getDefaultInstance().getString("B_Url");
        bTitle = PrefsHelper.getDefaultInstance().getString("B_title");
        bDesc = PrefsHelper.getDefaultInstance().getString("B_Desc");
        // 设置参数
        configureSpeech();
        // Request body for the model answers: exam_id_ plus order_ 1. The response comes back
        // through showShenlunIdol, which builds the pager pages.
        JSONObject idolObject = new JSONObject();
        try {
            idolObject.put("exam_id_", examId);
            idolObject.put("order_", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ShenlunAnswerPresenter) getPresenter(SHENLUN_ANSWER_KEY)).loadIdol(ApiConstants.SHENLUN_IDOL_URL, idolObject.toString());
        // Only the finish flow in onViewClicked reads this repository, so it must be assigned
        // before that handler runs.
        shenlunRecodeRepo = new ShenlunTask(new AppExecutors(), ShenlunRepo.getInstance());
    }

    @Override
    protected void initData() {

    }

    /**
     * Cancels any running dictation, then destroys the recognizer before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a dialog only when the list is non-null and no existing dialog is attached. Since
     * initViews calls it once, materialDialog is still null at that point.
     */
    private void initMaterialDialog(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null && (materialDialog == null || !materialDialog.isAdded())) {
            materialDialog = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }

    /**
     * Needs both title and content; if either is null, topicDialog stays null and the tv_original
     * handler does nothing.
     */
    private void initTopicDialog(String title, String content) {
        if (title != null && content != null && (topicDialog == null || !topicDialog.isAdded())) {
            topicDialog = TopicDialogFragment.newInstance(title, content);
        }
    }

    /**
     * Posts a fixed zero result for this exam: score_ as the string "0" and totalscore as the
     * integer 0. The response is only logged, and the caller does not wait for it before going on.
     */
    private void uploadScore() {
        JSONObject isFaceObject2 = new JSONObject();
        try {
            isFaceObject2.put("exam_id_", examId);
            isFaceObject2.put("score_", "0");
            LogUtils.logDebugTagged(logTag,"分数0");
            isFaceObject2.put("totalscore", 0);
            LogUtils.logDebugTagged(logTag,"总分0");
            isFaceObject2.put("desc_", "大申论");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A service instance is created on each call from the shared RetrofitClient.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        // The JSON object's string form is sent as the body with a UTF-8 JSON media type.
        RequestBody requestBodyObject2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                isFaceObject2.toString());
        apiService.postQuestionAction(ApiConstants.UPLOAD_SCORE_URL, requestBodyObject2)
                .map(new Function<BaseResult, BaseResult>() {
                    @Override
                    public BaseResult apply(BaseResult baseResult) throws Exception {
                        return baseResult;
                    }
                })
                .compose(RetrofitClient.schedulersTransformer)
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // State 1 is the only value logged as a successful upload.
                        if (baseResult.getState() == 1) {
                            LogUtils.logDebugTagged("success",baseResult.getMsg()+"上传成功");
                        } else {
                            LogUtils.logDebugTagged("error",baseResult.getMsg()+"上传失败");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(Throwable ociException) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Turns one dictation result into text with JsonUtils.parseIatResult and adds it to the
     * editor.
     */
    private void appendRecognizedText(RecognizerResult recognizerResult) {
        String text = JsonUtils.parseIatResult(recognizerResult.getResultString());
        // Only the new segment is appended to the current text, which already holds the earlier
        // ones.
        et_input1.setText(et_input1.getText().toString().trim() + text);

        // Moves the cursor to the end so the next result or typed text goes after the appended
        // segment.
        et_input1.setSelection(et_input1.length());
    }

    /**
     * Needs both the "dst" and "src" fields from the result. If either is empty it shows a toast;
     * otherwise it replaces the editor text with both parts under labels.
     */
    private void showTranslateResult(RecognizerResult recognizerResult) {
        String dst = JsonUtils.parseTransResult(recognizerResult.getResultString(), "dst");
        String src = JsonUtils.parseTransResult(recognizerResult.getResultString(), "src");
        if (TextUtils.isEmpty(dst) || TextUtils.isEmpty(src)) {
            showToast7("解析结果失败，请确认是否已开通翻译功能。");
        } else {
            et_input1.setText("原始语言:\n" + src + "\n目标语言:\n" + dst);
        }
    }

    /**
     * Packs the extras under the keys initViews reads. The list is cast to ArrayList, so callers
     * must pass an ArrayList or null. The method returns true on every call.
     */
    public static boolean start(Context context, String paperId, String questionId, String title, String content, String answer, List<S_MaterialBean.DataBean> dataBeans) {
        Intent starter = new Intent(context, L_NineActivity.class);
        starter.putExtra("exam_id", paperId);
        starter.putExtra("topic_id", questionId);
        starter.putExtra("title", title);
        starter.putExtra("content", content);
        starter.putExtra("answer", answer);
        starter.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(starter);
        return true;
    }

    /**
     * Read by configureSpeech to choose translation languages, and by the recognizer's onError to
     * add a hint. It starts false.
     */
    private boolean translateMode = false;
    /**
     * Passed to startListening when the voice dialog's start button is pressed; each onResult goes
     * through appendRecognizedText.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
        }

        @Override
        public void onBeginOfSpeech() {
            showToast7("开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            showToast7("结束说话");
        }

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            // Every result is appended.
            appendRecognizedText(results);
        }

        @Override
        public void onError(SpeechError error) {
            // For error code 14002 while translateMode is set, the toast adds a note about
            // enabling translation; every other error shows only the SDK's description.
            if (translateMode && error.getErrorCode() == 14002) {
                showToast7(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showToast7(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Clears all recognizer parameters first, then sets engine, JSON result format, language,
     * endpoints, punctuation and audio output. Values come from preference keys with fallbacks
     * such as "mandarin", "10000" and "1". It requires speechRecognizer to be non-null.
     */
    public void configureSpeech() {

        // 清空参数
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        // 设置返回结果格式
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置语言
        String lag = PrefsHelper.getDefaultInstance().getStringDefault("iat_language_preference",
                "mandarin");
        // Only the value "en_us" selects English and clears the accent. Any other value, including
        // the default "mandarin", becomes the accent under zh_cn; for example, "mandarin" gives
        // LANGUAGE zh_cn and ACCENT mandarin.
        if (lag.equals("en_us")) {
            // 设置语言
            speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
            speechRecognizer.setParameter(SpeechConstant.ACCENT, null);
            // In translate mode, English speech is set to translate to Chinese; the else branch
            // sets the reverse pair.
            if (translateMode) {
                speechRecognizer.setParameter(SpeechConstant.ORI_LANG, "en");
                speechRecognizer.setParameter(SpeechConstant.TRANS_LANG, "cn");
            }
        } else {
            // 设置语言
            speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            speechRecognizer.setParameter(SpeechConstant.ACCENT, lag);

            if (translateMode) {
                speechRecognizer.setParameter(SpeechConstant.ORI_LANG, "cn");
                speechRecognizer.setParameter(SpeechConstant.TRANS_LANG, "en");
            }
        }

        // 设置语音前端点
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, PrefsHelper.getDefaultInstance().getStringDefault("iat_vadbos_preference", "10000"));
        // 设置语音后端点
        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, PrefsHelper.getDefaultInstance().getStringDefault("iat_vadeos_preference", "10000"));
        // 设置标点符号
        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, PrefsHelper.getDefaultInstance().getStringDefault("iat_punc_preference", "1"));
        // 设置音频保存路径
        speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Dictation audio is written as WAV to one fixed path under PhotoConfig's root directory.
        speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, PhotoConfig.getRootPath() + "msc/iat.wav");
    }

    /**
     * Forwards three strings to uploadImage on the ModelFragment of the current page. fragmentList
     * must already be filled by showShenlunIdol, or get(currentPageIndex) throws.
     */
    public void updateCurrentPage(String text1, String text2, String text3) {
        ((ModelFragment) fragmentList.get(currentPageIndex)).uploadImage(text1, text2, text3);
    }

    /**
     * Delegates to CustomViewPager.addPageView with the given view and height.
     */
    public void scrollToView(View targetView, int screenHeight) {
        viewpager.addPageView(targetView, screenHeight);
    }

    /**
     * Shows a two-button dialog that sends a payment request with exam_id_ and the tag as title_.
     * The first button sends number "2" through payByAlipay, the second sends "3" through
     * payByWechat. The results return through onAliPay or onWechatPay.
     */
    private void showPayDialog(String examid, String excise) {
        VerticalDialog payDialog = new VerticalDialog(this);
        payDialog.setListener(new VerticalDialog.VerticalListener() {
            @Override
            public void onFirstClick() {
                JSONObject payObject5 = new JSONObject();
                try {
                    payObject5.put("exam_id_", examid);
                    payObject5.put("title_", excise);
                    payObject5.put("number", "2");
                    // The presenter call sits inside the try block, so the request is skipped if
                    // building the JSON body throws.
                    DtCorrectPresenter dtCorrectPresenter = (DtCorrectPresenter) getPresenter(CORRECT_ANSWER_KEY);
                    dtCorrectPresenter.payByAlipay(ApiConstants.CORRECT_PAY_URL, payObject5.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSecondClick() {
                JSONObject payObject5 = new JSONObject();
                try {
                    payObject5.put("exam_id_", examid);
                    payObject5.put("title_", excise);
                    payObject5.put("number", "3");
                    DtCorrectPresenter dtCorrectPresenter = (DtCorrectPresenter) getPresenter(CORRECT_ANSWER_KEY);
                    dtCorrectPresenter.payByWechat(ApiConstants.CORRECT_PAY_URL, payObject5.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Label order matches the listener: the first label runs onFirstClick, the second runs
        // onSecondClick.
        payDialog.showDoubleButton("支付宝", "微信");
    }

    /**
     * Asks for a correction tag before payment. The dialog is shown first and then given its texts
     * and listener.
     */
    private void showTagInputDialog() {
        InputTagDialog2 inputDialog = new InputTagDialog2(this);
        inputDialog.show();
        inputDialog.setTipText("自定义申论批改标签");
        inputDialog.setHint("请输入自定义申论批改标签");
        inputDialog.setListener(new InputTagDialog2.InputTagListener() {
            @Override
            public void onConfirm(String input) {
                // Hides the keyboard and dismisses the dialog before opening the pay dialog. The
                // typed text goes to showPayDialog as the title_ without any check here.
                KeyboardUtils.hideSoftInputInApp(inputDialog.getInput());
                inputDialog.dismiss();
                showPayDialog(L_NineActivity.this.examId, input);
            }

            @Override
            public void onCancel() {
                // Cancel only hides the keyboard; this listener does not dismiss the dialog.
                KeyboardUtils.hideSoftInputInApp(inputDialog.getInput());
            }
        });
    }

    /**
     * Posts through runOnUiThread, so it can be called from recognizer callbacks on any thread.
     */
    private void showToast7(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(msg);
            }
        });
    }

    /**
     * The photo is written to FileUtils.getSaveFile, and onActivityResult reads the same path for
     * OCR, so both must keep using this helper.
     */
    private void openCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(this.getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * A single handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_right, R.id.iv_picture, R.id.iv_back, R.id.tv_original, R.id.tv_material, R.id.iv_voice, R.id.tv_apply_artificial, R.id.tv_commit_and_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An empty answer (after trimming) is rejected. Otherwise the tag dialog opens, and
            // from there the pay dialog.
            case R.id.tv_commit_and_save:
                if (TextUtils.isEmpty(et_input1.getText().toString().trim())) {
                    ToastUtils.showLongToast("请输入我的答案");
                    return;
                }
                showTagInputDialog();
                break;
            // Same empty check, then submits the trimmed answer with the topic id as id_ and the
            // exam id through the answer presenter.
            case R.id.tv_apply_artificial:
                if (TextUtils.isEmpty(et_input1.getText().toString().trim())) {
                    ToastUtils.showLongToast("请输入我的答案");
                    return;
                }
                JSONObject isFaceObject2 = new JSONObject();
                try {
                    isFaceObject2.put("id_", topicId);
                    isFaceObject2.put("content_", et_input1.getText().toString().trim());
                    isFaceObject2.put("exam_id_", examId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((ShenlunAnswerPresenter) getPresenter(SHENLUN_ANSWER_KEY)).submitAnswer(ApiConstants.SUBMIT_ANSWER_URL, isFaceObject2.toString());
                break;
            // Finish flow: sends the zero score without waiting, looks up the test record for this
            // exam, updates it and the essay record if found, then opens the next screen.
            case R.id.tv_right:
                uploadScore();
                TestRecordRepository testRecordRepo = new TestRecordRepository(new AppExecutors(), TestRecodeRepo.getInstance());
                testRecordRepo.queryRecord(examId, "", new TestRecodeCallback() {
                    @Override
                    public void onTestRecodesLoaded(List<TestRecode> recodes) {

                    }

                    @Override
                    public void onTestRecodeLoaded(TestRecode recode) {
                        // When a test record exists, it is re-saved with insertNew set. A
                        // ShenlunRecode is built from the combined question text, current answer
                        // and model-answer text, and then the stored essay record is loaded before
                        // navigating.
                        if (recode != null) {
                            recode.setInsertNew(true);
                            testRecordRepo.saveRecord(recode);
                            // Built before the asynchronous load, so it captures the answer text
                            // as it is at the moment of the click.
                            ShenlunRecode shenlunRecode = new ShenlunRecode(examId, topicId, title + "\n" + content, et_input1.getText().toString().trim(), parsedTextBuilder.toString(),
                                    1, 1);
                            shenlunRecodeRepo.loadShenlun(examId, topicId, recode.getId_(), new ShenlunRecodeCallback() {
                                @Override
                                public void onShenlunRecodesLoaded(List<ShenlunRecode> recodes) {

                                }

                                @Override
                                public void onShenlunRecodeLoaded(ShenlunRecode sr) {
                                    // The test record id is attached before either repository
                                    // call, so whichever call runs gets the link.
                                    shenlunRecode.setTestRecodeId(recode.getId_());
                                    if (sr == null) {
                                        shenlunRecodeRepo.removeShenlun(shenlunRecode);
                                    } else {
                                        shenlunRecodeRepo.saveShenlun(shenlunRecode);
                                    }
                                    // Chooses the next screen by what is on the activity stack.
                                    // ShenlunVideoListActivity leads to the B_Shenlun introduce
                                    // screen, otherwise DTListActivity leads to
                                    // L_S_IntroduceActivity with the stored preference values, and
                                    // otherwise MainActivity opens.
                                    if (AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)) {
                                        B_Shenlun_IntroduceActivity1.startIntroduce(L_NineActivity.this, 0, examId, 0);
                                    }
                                    else if (AppManager.getInstance().containsActivity(DTListActivity.class)) {
                                        L_S_IntroduceActivity.start(L_NineActivity.this, 0,
                                                examId, null, 0, bUrl, bTitle, bDesc);
                                    }
                                    else {
                                        MainActivity.start(L_NineActivity.this);
                                    }
                                }
                            });

                        } else {
                            // When no test record is found, the same navigation order runs without
                            // saving anything.
                            if (AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)) {
                                B_Shenlun_IntroduceActivity1.startIntroduce(L_NineActivity.this, 0, examId, 0);
                            }
                            else if (AppManager.getInstance().containsActivity(DTListActivity.class)) {
                                L_S_IntroduceActivity.start(L_NineActivity.this, 0,
                                        examId, null, 0, bUrl, bTitle, bDesc);
                            }
                            else {
                                MainActivity.start(L_NineActivity.this);
                            }

                        }

                    }
                });
                break;
            case R.id.tv_material:
                // Null when initViews had no material list; logTag is used as the fragment tag.
                if (materialDialog != null) {
                    materialDialog.show(this.getSupportFragmentManager(), logTag);
                }
                break;
            case R.id.tv_original:
                // Null when title or content was missing at startup.
                if (topicDialog != null) {
                    topicDialog.show(this.getSupportFragmentManager(), logTag);
                }
                break;
            case R.id.iv_voice:
                // Asks for RECORD_AUDIO. If it is granted, a new VoiceDialog's start and stop
                // buttons drive the recognizer; if not, a toast explains.
                RxPermissions rxPermission3 = new RxPermissions(this);
                rxPermission3.request(
                        Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            voiceInputDialog = new VoiceDialog(L_NineActivity.this);
                            voiceInputDialog.show();
                            voiceInputDialog.setOnVoiceClickListener(new VoiceDialog.OnVoiceClickListener() {
                                @Override
                                public void onStart() {
                                    // Uses the parameters set once in configureSpeech; each result
                                    // is appended to the editor through recognizerListener.
                                    speechRecognizer.startListening(recognizerListener);
                                }

                                @Override
                                public void onStop() {
                                    speechRecognizer.stopListening();
                                }
                            });
                        } else {
                            ToastUtils.showLongToast(getString(R.string.picture_audio));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                break;
            case R.id.iv_picture:
                // Requests storage read permission, then opens the camera from the callback.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {

                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                openCamera();
                            }
                        });
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

        }
    }


    /**
     * Camera results with RESULT_OK go to OCR on the saved file. Everything else, including a
     * cancelled camera, goes to PhotoPicker, whose path is given to the current page's fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // 处理拍照结果
            EssayOcrHelper.recognizeGeneral(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(), new EssayOcrHelper.OcrCallback() {

                @Override
                public void onResult(String content) {
                    // Appends OCR text to the editor without trimming, unlike voice input; for
                    // example, "abc " plus "def" gives "abc def".
                    StringBuilder sb = new StringBuilder(et_input1.getText().toString());
                    sb.append(content);
                    et_input1.setText(sb.toString());
                    et_input1.setSelection(et_input1.length());
                }
            });

        } else {
            PhotoPicker.handleResult(
                    this,
                    requestCode,
                    resultCode,
                    data,
                    new PhotoPicker.PhotoCallback() {
                        @Override
                        public void onResult(String path, int loadType) {
                            // For loadType 1411 on Android Q or later, the path is first passed
                            // through PhotoPathResolver before it reaches the fragment.
                            if (
                                    loadType == 1411 &&
                                            (SdkVersionUtils.checkedAndroid_Q())
                            ) {
                                path = PhotoPathResolver.resolvePath(L_NineActivity.this, path);
                            }
                            ((ModelFragment) fragmentList.get(currentPageIndex)).setDialogMessage(path);
                        }

                        @Override
                        public void onError(String errMsg) {
                            ToastUtils.showShortToast(errMsg);
                        }
                    }
            );
        }
    }


    /**
     * Reads only the new intent's "payResult" extra, with -10 when it is absent; getIntent still
     * returns the launching intent. Code 5 clears the answer editor.
     */
    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        payResultCode = newIntent.getIntExtra("payResult", -10);
        switch (payResultCode) {
            case 5:
                et_input1.setText("");
                break;
        }
    }

    /**
     * On state 1, copies each order_link field into PayParams and sends the payment request to
     * WeChat. Any other state shows the server message.
     */
    @Override
    public void onWechatPay(WechatPayBean result) {
        if (result.getState() == 1) {
            new PayParams()//
                    .setAppId(result.getData().getOrder_link().getAppid())//
                    .setPartnerId(result.getData().getOrder_link().getPartnerid())//
                    .setPrepayId(result.getData().getOrder_link().getPrepayid())//
                    .setPackageValue(result.getData().getOrder_link().getPackageX())//
                    .setSign(result.getData().getOrder_link().getSign())//
                    .setNonceStr(result.getData().getOrder_link().getNoncestr())//
                    .setTimeStamp(result.getData().getOrder_link().getTimestamp())//
                    .build()
                    .sendPay(this, "YOUR_WECHAT_APP_ID");
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * On state 1, hands the order_link string to the Alipay helper. The callback treats memo
     * "9000" as success and clears the editor; any other memo shows a failure toast.
     */
    @Override
    public void onAliPay(AliPayBean result) {
        if (result.getState() == 1) {
            AliPayBuilder payHelper = new AliPayBuilder();
            payHelper.build().pay(this, result.getData().getOrder_link(), new AliPayCallback() {

                @Override
                public void onResult(String memo) {
                    LogUtils.logDebugTagged(logTag, "returnPayResult:" + memo);
                    if (memo.equals("9000")) {
                        ToastUtils.showLongToast("支付成功");
                        et_input1.setText("");
                    } else {
                        ToastUtils.showLongToast("支付失败");
                    }
                }
            });
        } else {
            ToastUtils.showLongToast(result.getMsg());
        }
    }

    /**
     * This and the other empty view callbacks in this class take no action on their results.
     */
    @Override
    public void onSaveResult(BaseResult result) {

    }


    @Override
    public void onWaitingPeople(CorrectWaitePeople result) {

    }

    @Override
    public void onEssayQuantity(CorrectingEssayQuantityBean result) {

    }

    @Override
    public void onPaperParsing(PaperParsingBean result) {

    }

    @Override
    public void onCorrectRecords(CorrectReCodeBean result) {

    }

    @Override
    public void onPaperList(PaperListBean result) {

    }

    @Override
    public void onGoodsList(List<GoodsBean> result) {

    }


    @Override
    public void onSearchResult(SearchListBean result) {

    }

    /**
     * On state 1, builds one ModelFragment per parsing_list_ entry with its index, appends each
     * entry to parsedTextBuilder, and then attaches the adapter and page listener. Each call adds
     * more pages and text, and any other state shows the server message.
     */
    @Override
    public void showShenlunIdol(ShenlunIdol data) {
        if (data.getState() == 1) {
            for (int i = 0; i < data.getData().getParsing_list_().size(); i++) {
                ModelFragment fragment = ModelFragment.newInstance(i, data.getData().getParsing_list_().get(i));
                fragmentList.add(fragment);
                parsedTextBuilder.append(data.getData().getParsing_list_().get(i)).append("\n");
            }
            B_ShenlunPictureAdapter adapter = new B_ShenlunPictureAdapter(getSupportFragmentManager(), fragmentList);
            viewpager.setAdapter(adapter);
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Recomputes the pager height on every scroll step so it fits the page at that
                    // position.
                    viewpager.updateLayoutHeight(position);
                }

                @Override
                public void onPageSelected(int position) {
                    // The only place currentPageIndex changes; photo results and updateCurrentPage
                    // rely on it.
                    currentPageIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void showShenlunAnswer(ShenlunAnswer data) {

    }

    /**
     * Shows the server message whether the state is 1 or not.
     */
    @Override
    public void showShenlunResult(BaseResult data) {
        if (data.getState() == 1) {
            ToastUtils.showLongToast(data.getMsg());
        } else {
            ToastUtils.showLongToast(data.getMsg());
        }
    }

    @Override
    public void onPaperAnswers(PaperAnswerListBean result) {

    }

    @Override
    public void onSubmitResult(BaseResult result) {

    }

    @Override
    public void onCancelResult(BaseResult result) {

    }

    /**
     * Assigned at the end of initViews and used only in the tv_right finish flow.
     */
    private ShenlunTask shenlunRecodeRepo;

}
