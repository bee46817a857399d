/*
 * Collects a correction request in three text fields (title, source and answer) and sends it
 * through a DtCorrectPresenter, which reports back through the View2 callbacks here. The answer
 * field can be filled by iFlytek speech recognition, which appends each result to it, or by a
 * camera photo run through OCR, which replaces it. Pressing commit validates the fields and asks
 * for the queue size; onWaitingPeople then opens a dialog whose confirm button posts the three
 * fields. initView must create the recognizer before configureRecognizer sets its parameters, and
 * onAttach requires the host to be a DtCorrectListActivity, which onCancelResult finishes on
 * success.
 */
package com.solnovik.exampletest.ui.correct.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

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
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.fragment.BaseFragment;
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
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.ui.correct.DtCorrectListActivity;
import com.solnovik.exampletest.ui.correct.contract.CorrectContract;
import com.solnovik.exampletest.ui.correct.model.DtCorrectModel;
import com.solnovik.exampletest.ui.correct.presenter.DtCorrectPresenter;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.JsonUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.wxpay.AliPayHelper;
import com.solnovik.exampletest.utils.wxpay.WxPayHelper;
import com.solnovik.exampletest.widget.VoiceDialog;
import com.solnovik.exampletest.widget.dialog.HorizontalDialog;
import com.solnovik.exampletest.widget.dialog.VerticalDialog;
import com.solnovik.exampletest.widget.photo.PhotoConfig;
import com.solnovik.exampletest.widget.relativelayout.DtCorrectingConditionLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionCorrectFragment extends BaseFragment<DtCorrectPresenter> implements
        DtCorrectingConditionLayout.ConditionListener, CorrectContract.View2 {

    /**
     * Tag passed to LogUtils for the recognizer init code and the Alipay result code.
     */
    private static String TAG = "OptionCorrectFragment";

    /**
     * 语音识别相关
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Passed as SpeechConstant.ENGINE_TYPE each time configureRecognizer runs.
     */
    private String engineType = "cloud";

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_input1)
    EditText etInput1;
    @BindView(R.id.et_input2)
    EditText etInput2;

    /**
     * Declared as HashMap but built as LinkedHashMap, so segments are joined in the order their sn
     * first arrived. A repeated sn replaces its text in place without moving it. Each append
     * clears the map, so it writes only the newest segment.
     */
    private HashMap<String, String> recognizedResults = new LinkedHashMap<>();
    /**
     * When true, configureRecognizer adds an ORI_LANG/TRANS_LANG pair that matches the chosen
     * language, and onError adds an extra hint line for error code 14002.
     */
    private boolean translateEnabled = false;


    /**
     * Replaced by a new VoiceDialog each time the microphone permission is granted, so the start
     * and stop buttons always drive the single speechRecognizer.
     */
    private VoiceDialog voiceInputDialog;

    /**
     * Set by casting the host in onAttach; onCancelResult calls finishWithResult on it.
     */
    private DtCorrectListActivity correctListActivity;

    /**
     * 拍照识别
     */
    private static final int REQUEST_CODE_CAMERA = 107;

    /**
     * The output path comes from FileUtils.getOutputFile, and onActivityResult reads the photo
     * back from FileUtils.getOutputFile, so both calls must resolve to the same file. The
     * "general" content type is passed to the camera screen as its recognition mode.
     */
    private void openCamera() {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtils.getOutputFile(AppApplication.getContext()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, "general");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    /**
     * Takes no arguments and sets no bundle, so all state comes from the layout and the presenter.
     */
    public static OptionCorrectFragment newInstance() {
        OptionCorrectFragment fragment = new OptionCorrectFragment();
        return fragment;
    }

    /**
     * Receives recognizer events. Toasts go through showToastOnUiThread so they are shown on the
     * UI thread whichever thread the SDK calls back on; volume and generic events are ignored.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            showToastOnUiThread("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Only the combination of translation mode and code 14002 gets the extra line; every
            // other error shows the SDK's plain description alone.
            if (translateEnabled && error.getErrorCode() == 14002) {
                showToastOnUiThread(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showToastOnUiThread(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            showToastOnUiThread("结束说话");
        }

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            // isLast is ignored, so every partial result is written into etInput2 as soon as it
            // arrives.
            appendRecognizedText(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Turns one recognizer result into text and adds it to the answer field. The display text
     * comes from JsonUtils.format on the raw result string, while the sn key is read by parsing
     * the same string separately. The map values are then joined and written after the field's
     * current text.
     */
    private void appendRecognizedText(RecognizerResult result) {
        String text = JsonUtils.format(result.getResultString());
        String sn = null;

        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If parsing fails, sn stays null and the text is stored under a null key, which
        // LinkedHashMap accepts, so the segment is still written.
        recognizedResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : recognizedResults.keySet()) {
            resultBuffer.append(recognizedResults.get(key));
        }
        recognizedResults.clear();

        // The current text is trimmed before the new segment is added, so spaces around earlier
        // input are dropped on every append: " abc " followed by "def" becomes "abcdef".
        if (!TextUtils.isEmpty(etInput2.getText().toString().trim())) {
            etInput2.setText(etInput2.getText().toString().trim() + resultBuffer.toString());
        } else {
            etInput2.setText(etInput2.getText().toString().trim() + resultBuffer.toString());
        }

        // Moves the cursor to the end so that further typing continues after the recognized text.
        etInput2.setSelection(etInput2.length());
    }

    /**
     * Offers two payment channels for the current form. Each button sends the same three trimmed
     * fields; they differ only in the "number" value ("2" for the first button, "3" for the
     * second) and in the presenter method they call.
     */
    private void showPayDialog() {
        VerticalDialog dialog = new VerticalDialog(getActivity());
        dialog.setListener(new VerticalDialog.VerticalListener() {

            @Override
            public void onFirstClick() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title_", etInput.getText().toString().trim());
                    jsonObject.put("sources_", etInput1.getText().toString().trim());
                    jsonObject.put("description_", etInput2.getText().toString().trim());
                    jsonObject.put("number", "2");
                    presenter.payByAlipay(ApiConstants.CORRECT_PAY, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSecondClick() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title_", etInput.getText().toString().trim());
                    jsonObject.put("sources_", etInput1.getText().toString().trim());
                    jsonObject.put("description_", etInput2.getText().toString().trim());
                    jsonObject.put("number", "3");
                    presenter.payByWechat(ApiConstants.CORRECT_PAY, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.showDoubleButton("支付宝", "微信");
    }

    /**
     * The string argument is the queue size taken from the server and shown inside the message.
     * The left button only dismisses the dialog; the right button posts the three trimmed fields
     * through loadCorrectDetail.
     */
    private void showWaitingDialog(String string) {
        HorizontalDialog dialog = new HorizontalDialog(getActivity());
        dialog.setListener(new HorizontalDialog.OnChoiceListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title_", etInput.getText().toString().trim());
                    jsonObject.put("sources_", etInput1.getText().toString().trim());
                    jsonObject.put("description_", etInput2.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This call sits outside the try block, so the request is sent with whatever
                // fields were put before any JSONException.
                presenter.loadCorrectDetail(jsonObject.toString());
            }
        });
        dialog.showContent("前面有" + string + "人等待批改", "", "放弃", "提交");
    }

    /**
     * Posts the toast through the host activity's runOnUiThread, so it can be called from SDK
     * callback threads as well as the main thread.
     */
    private void showToastOnUiThread(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLongToast(message);
            }
        });
    }

    @Override
    public void onEssayQuantity(CorrectingEssayQuantityBean correctingEssayQuantityBean) {

    }

    @Override
    public void onPaperAnswers(PaperAnswerListBean paperAnswerListBean) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_option_correct;
    }

    /**
     * Delegates to BaseFragment's toast handling.
     */
    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void onGoodsList(List<GoodsBean> goodsBeans) {

    }

    /**
     * A state of 1 means the server created an order; its order_link is handed to AliPayHelper.
     * The helper's result code "9000" is shown as success and any other code as failure. A state
     * other than 1 shows the server's message instead.
     */
    @Override
    public void onAliPay(AliPayBean aliPayBean) {
        if (aliPayBean.getState() == 1) {
            AliPayHelper aliPayHelper = new AliPayHelper.AliPayBuilder().build();
            aliPayHelper.pay(getActivity(), aliPayBean.getData().getOrder_link(), new AliPayHelper.AliPayCallback() {
                @Override
                public void onResult(String resultCode) {
                    LogUtils.logDebugTagged(TAG, "returnPayResult:" + resultCode);

                    if (resultCode.equals("9000")) {
                        ToastUtils.showLongToast("支付成功");
                    } else {
                        ToastUtils.showLongToast("支付失败");
                    }
                }
            });
        } else {
            ToastUtils.showLongToast(aliPayBean.getMsg());
        }
    }


    @Override
    public void onSearchResult(SearchListBean searchListBean) {

    }

    @Override
    public void onPaperList(PaperListBean paperListBean) {

    }

    @Override
    public void onPaperParsing(PaperParsingBean paperParsingBean) {

    }

    /**
     * On state 1 the data string is the number of people waiting and opens the confirm dialog; any
     * other state shows the server's message.
     */
    @Override
    public void onWaitingPeople(CorrectWaitePeople correctWaitePeople) {
        if (correctWaitePeople.getState() == 1) {
            showWaitingDialog(correctWaitePeople.getData());
        } else {
            ToastUtils.showLongToast(correctWaitePeople.getMsg());
        }
    }

    /**
     * On success the three fields are cleared, the same effect as clearInputs, without a toast.
     */
    @Override
    public void onSubmitResult(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            etInput.setText("");
            etInput1.setText("");
            etInput2.setText("");
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onCorrectRecords(CorrectReCodeBean correctReCodeBean) {

    }

    /**
     * Registers the SDK utility with the app id string, then creates the recognizer. The init
     * result arrives later through InitListener; the code is always logged, and any code other
     * than ErrorCode.SUCCESS is also shown as a toast. configureRecognizer runs right after
     * creation because it writes to this speechRecognizer field.
     */
    @Override
    protected void initView(View view) {
        SpeechUtility.createUtility(getActivity(), SpeechConstant.APPID + "=YOUR_APP_ID");
        speechRecognizer = SpeechRecognizer.createRecognizer(getActivity(), new InitListener() {
            @Override
            public void onInit(int code) {
                LogUtils.logDebugTagged(TAG, "SpeechRecognizer init() code = " + code);
                if (code != ErrorCode.SUCCESS) {
                    showToastOnUiThread("初始化失败,错误码：" + code);
                }
            }
        });

        configureRecognizer();
    }

    @Override
    protected DtCorrectPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter receives this fragment as its View2, which is how the on... callbacks
        // below receive its results.
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    /**
     * Resets all recognizer parameters and sets them again from preferences. Clearing PARAMS first
     * means no value from an earlier run carries over.
     */
    public void configureRecognizer() {
        // 清空参数
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        // 设置返回结果格式
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Defaults to "mandarin" when the preference is unset; with that default the branch below
        // sets LANGUAGE to zh_cn and ACCENT to "mandarin".
        String lag = PrefsHelper.getDefaultInstance().getStringDefault("iat_language_preference",
                "mandarin");
        // Only the exact value "en_us" selects English with no accent; any other value is used as
        // a Chinese accent name.
        if (lag.equals("en_us")) {
            // 设置语言
            speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
            // 设置语言区域
            speechRecognizer.setParameter(SpeechConstant.ACCENT, null);
            if (translateEnabled) {
                speechRecognizer.setParameter(SpeechConstant.ORI_LANG, "en");
                speechRecognizer.setParameter(SpeechConstant.TRANS_LANG, "cn");
            }
        } else {
            // 设置语言
            speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            speechRecognizer.setParameter(SpeechConstant.ACCENT, lag);
            if (translateEnabled) {
                speechRecognizer.setParameter(SpeechConstant.ORI_LANG, "cn");
                speechRecognizer.setParameter(SpeechConstant.TRANS_LANG, "en");
            }
        }

        // The two VAD values and the punctuation flag are stored and passed as strings. VAD_BOS
        // and VAD_EOS default to "10000", and ASR_PTT defaults to "1".
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, PrefsHelper.getDefaultInstance().getStringDefault("iat_vadbos_preference", "10000"));

        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, PrefsHelper.getDefaultInstance().getStringDefault("iat_vadeos_preference", "10000"));

        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, PrefsHelper.getDefaultInstance().getStringDefault("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The captured audio is written as a wav file under the PhotoConfig directory in an msc
        // subfolder.
        speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, PhotoConfig.getDirectory() + "msc/iat.wav");
    }

    /**
     * Acts only on the camera request code with RESULT_OK; a cancelled capture leaves the answer
     * unchanged. The OCR text replaces etInput2, whereas speech results are appended to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回后进行通用文字识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            EssayOcrHelper.recognizeGeneral(getActivity(), FileUtils.getOutputFile(getActivity()).getAbsolutePath(), new EssayOcrHelper.OcrCallback() {
                @Override
                public void onResult(String result) {
                    etInput2.setText(result);
                }
            });
        }
    }

    /**
     * The null check covers the case where initView never ran. cancel comes before destroy so that
     * any recognition still running is stopped before the recognizer is released.
     */
    @Override
    public void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        correctListActivity = (DtCorrectListActivity) activity;
    }

    /**
     * Handles the three views bound in OptionCorrectFragment_ViewBinding: commit, photo and voice.
     */
    @OnClick({R.id.tv_commit_and_save, R.id.iv_picture, R.id.iv_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_and_save:
                // Fields are checked in order title, source, answer, and only the first empty one
                // is reported. The check uses the same trimmed text that the payloads send, so
                // whitespace-only input is rejected. Passing does not submit yet: it asks for
                // the queue size with an empty "{}" body, and the user submits from the waiting
                // dialog.
                if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(etInput1.getText().toString().trim())) {
                        if (!TextUtils.isEmpty(etInput2.getText().toString().trim())) {
                            presenter.loadWaitingPeople("{}");
                        } else {
                            ToastUtils.showLongToast("请输入试卷答案");
                        }
                    } else {
                        ToastUtils.showLongToast("请输入试卷描述");
                    }
                } else {
                    ToastUtils.showLongToast("请输入批改标题");
                }
                break;
            case R.id.iv_picture:
                RxPermissions rxPermissions2 = new RxPermissions(this);
                rxPermissions2.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                openCamera();
                            }
                        });
                break;
            case R.id.iv_voice:
                // If permission is granted, a new voice dialog is shown; its start and stop
                // buttons drive the recognizer, and results reach etInput2 through
                // recognizerListener. If it is denied, a toast explains why.
                RxPermissions rxPermissions1 = new RxPermissions(getActivity());
                rxPermissions1.request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    voiceInputDialog = new VoiceDialog(getActivity());
                                    voiceInputDialog.show();
                                    voiceInputDialog.setOnVoiceClickListener(new VoiceDialog.OnVoiceClickListener() {
                                        @Override
                                        public void onStart() {
                                            // Uses the parameters last set by configureRecognizer.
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
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
        }
    }

    /**
     * Public way for the host to reset the form; it has the same effect as a successful
     * onSubmitResult.
     */
    public void clearInputs() {
        etInput.setText("");
        etInput1.setText("");
        etInput2.setText("");
    }

    @Override
    public void onChoose(DtCorrectingConditionLayout mConditionLayout) {

    }

    /**
     * On state 1, the seven signed fields of order_link are copied into WxPayHelper's parameters,
     * and the payment request is sent with the app id string. Any other state shows the server's
     * message.
     */
    @Override
    public void onWechatPay(WechatPayBean wechatPayBean) {
        if (wechatPayBean.getState() == 1) {
            WxPayHelper wxPayHelper = new WxPayHelper.PayParams()
                    .setAppId(wechatPayBean.getData().getOrder_link().getAppid())
                    .setPartnerId(wechatPayBean.getData().getOrder_link().getPartnerid())
                    .setPrepayId(wechatPayBean.getData().getOrder_link().getPrepayid())
                    .setPackageValue(wechatPayBean.getData().getOrder_link().getPackageX())
                    .setSign(wechatPayBean.getData().getOrder_link().getSign())
                    .setNonceStr(wechatPayBean.getData().getOrder_link().getNoncestr())
                    .setTimeStamp(wechatPayBean.getData().getOrder_link().getTimestamp())
                    .build();
            wxPayHelper.sendPay(getActivity(), "YOUR_WECHAT_APP_ID");
        } else {
            ToastUtils.showLongToast(wechatPayBean.getMsg());
        }
    }

    /**
     * On success, shows a toast and then finishes the host activity through finishWithResult,
     * using the reference stored in onAttach.
     */
    @Override
    public void onCancelResult(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            ToastUtils.showLongToast("提交成功");
            correctListActivity.finishWithResult();
        } else {
            ToastUtils.showLongToast(baseResult.getMsg());
        }
    }

    @Override
    public void onSaveResult(BaseResult baseResult) {

    }
}
