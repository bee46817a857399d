/*
 * Lets the user write a custom correction request in three text fields and submit it as JSON
 * through the presenter; the third field can also be filled by iFlytek voice dictation or by text
 * recognition of a camera photo. initView creates the recognizer before setParam configures it.
 * The voice button, after audio permission, opens a VoiceDialog whose start and stop drive the
 * recognizer, and printResult appends each result to etInput2. The picture button opens the
 * camera, and onActivityResult replaces etInput2 with the recognized text of the saved photo.
 * returnCustomCorrecting clears the fields after a successful submit, and onDestroy releases the
 * recognizer.
 */
package com.solnovik.exampletest.correct;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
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
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.R;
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
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.JsonUtils;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.fragment.base.BaseFragment;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.DtCorrectingConditionLayout;
import com.solnovik.exampletest.widget.VoiceDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionCorrectFragment extends BaseFragment<DtCorrectPresenter> implements DtCorrectingConditionLayout.OnChooseListener, DtCorrectConstract.View {
    private static String TAG = "OptionCorrectFragment";
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.et_input1)
    EditText etInput1;
    @BindView(R.id.et_input2)
    EditText etInput2;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    // 语音识别对象
    private SpeechRecognizer mIat;
    /**
     * Passed as the engine_type parameter in setParam, so a change takes effect only when setParam
     * runs.
     */
    private String mEngineType = "cloud";
    /**
     * Replaced by a new dialog on every granted voice click. The callbacks it is given use mIat
     * and mRecognizerListener.
     */
    private VoiceDialog voiceDialogManager;
    /**
     * Decides whether setParam adds translation parameters and whether onError adds the
     * translation hint. It starts false.
     */
    private boolean mTranslateEnable = false;

    /**
     * 创建一个新的实例.
     */
    public static OptionCorrectFragment getInstance() {
        // Creates an instance with no arguments; no Bundle is attached.
        return new OptionCorrectFragment();
    }

    @Override
    protected DtCorrectPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter gets this fragment as its view, so its results come back through the
        // return callbacks below.
        return new DtCorrectPresenter(new DtCorrectModel(), this);
    }

    /**
     * The recognizer must exist before setParam, because setParam writes every parameter into
     * mIat. A failed init is logged and shown as a tip, but mIat is still kept.
     */
    @Override
    protected void initView(View view) {
        //初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(getActivity(), new InitListener() {
            @Override
            public void onInit(int i) {
                LogUtil.e(TAG, "SpeechRecognizer init() code = " + i);
                if (i != ErrorCode.SUCCESS) {
                    Log.e(TAG, "初始化失败,错误码：" + i);
                    showTip("初始化失败,错误码：" + i);
                }
            }
        });
        //初始化语音配置对象
        setParam();
    }

    @Override
    public void onSelected(DtCorrectingConditionLayout layout) {

    }

    /**
     * These view callbacks have no work on this screen. returnCustomCorrecting is the one that
     * updates it.
     */
    @Override
    public void returnPaperList(PaperListBean paperList) {
    }

    @Override
    public void returnPaperParsingBean(PaperParsingBean paperParsingBean) {
    }

    @Override
    public void returnCorrectRecodeBean(CorrectReCodeBean correctReCodeBean) {
    }

    @Override
    public void returnPaperAnswerList(PaperAnswerListBean paperAnswerList) {
    }

    @Override
    public void returnSearchListBeanList(SearchListBean searchListBeans) {
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // Clears earlier parameters first, so each setParam call starts from a blank set.
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // The stored preference picks the branch. "en_us" selects English with no accent. Any
        // other value, such as the default "mandarin", selects Chinese and is passed on as the
        // accent.
        String lag = SPUtil.getInstance().getString("iat_language_preference",
                "mandarin");
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            mIat.setParameter("accent", null);

            if (mTranslateEnable) {
                mIat.setParameter("orilang", "en");
                mIat.setParameter("translang", "cn");
            }
        } else {
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);

            if (mTranslateEnable) {
                mIat.setParameter("orilang", "cn");
                mIat.setParameter("translang", "en");
            }
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", SPUtil.getInstance().getString("iat_vadbos_preference", "10000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", SPUtil.getInstance().getString("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", SPUtil.getInstance().getString("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", "wav");
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


    /**
     * Posts the toast to the UI thread, so recognizer and init callbacks can call it from whatever
     * thread they run on.
     */
    private void showTip(final String str) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                T.showShort(str);
            }
        });

    }

    /**
     * 听写监听器  语音转文字的监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            showTip("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // With translation on, error 14002 gets an extra line asking to check that translation
            // is enabled. Every other error shows only the SDK's plain description.
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                showTip(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                showTip(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            showTip("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // Every result is printed, however close to the previous one. isLast plays no part.
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Logs only the size of the audio buffer that comes with each volume update; the
            // volume value is not used.
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Shows the original and translated text only when both "src" and "dst" parse to non-empty
     * strings. Otherwise it shows a tip and leaves etInput2 unchanged.
     */
    private void printTransResult(RecognizerResult results) {
        String trans = JsonUtils.parseTransResult(results.getResultString(), "dst");
        String oris = JsonUtils.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        } else {
            etInput2.setText("原始语言:\n" + oris + "\n目标语言:\n" + trans);
        }
    }

    private void printResult(RecognizerResult results) {
        // parseIatResult turns the JSON of one recognition segment into its plain text.
        String text = JsonUtils.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString gives an empty string when sn is absent. If the JSON fails to parse, sn
            // stays null, which LinkedHashMap accepts as a key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        // mIatResults is cleared after each call, so only the newest segment is appended to the
        // trimmed current text.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        mIatResults.clear();

        if (!TextUtils.isEmpty(etInput2.getText().toString().trim())) {
            // Example: with etInput2 holding "  good " and the segment "morning", the field
            // becomes "goodmorning", because the old text is trimmed and no separator is added.
            etInput2.setText(etInput2.getText().toString().trim() + resultBuffer.toString());
        } else {
            etInput2.setText(etInput2.getText().toString().trim() + resultBuffer.toString());
        }
        // Puts the cursor at the end, so typing continues after the appended segment.
        etInput2.setSelection(etInput2.length());

    }

    /**
     * One handler serves all three buttons and picks the action by view id. The binding class
     * wraps it in a debounced listener.
     */
    @OnClick({R.id.iv_voice, R.id.iv_picture, R.id.tv_commit_and_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_and_save:
                // The checks stop at the first empty field. They test the same trimmed text that
                // is sent, so whitespace-only input is rejected.
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    T.showShort("请输入批改标题");
                    return;
                } else if (TextUtils.isEmpty(etInput1.getText().toString().trim())) {
                    T.showShort("请输入试卷描述");
                    return;
                } else if (TextUtils.isEmpty(etInput2.getText().toString().trim())) {
                    T.showShort("请输入试卷答案");
                    return;
                }

                // The keys are fixed: etInput goes to title_, etInput1 to sources_ and etInput2 to
                // description_.
                JSONObject obj_json = new JSONObject();
                try {
                    obj_json.put("title_", etInput.getText().toString().trim());
                    obj_json.put("sources_", etInput1.getText().toString().trim());
                    obj_json.put("description_", etInput2.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request type comes from Constants.Insert_custom_correcting. The fields are
                // not cleared here; returnCustomCorrecting does that after a state of 1.
                mPresenter.commitOptionCorrect(Constants.Insert_custom_correcting, obj_json.toString());
                break;
            case R.id.iv_picture:
                // Storage permission is requested through this fragment, and OrcPaizhao runs from
                // the consumer once the request emits a result.
                RxPermissions rxPermission = new RxPermissions(this);
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        OrcPaizhao();
                    }
                });
                break;
            case R.id.iv_voice:
                // Audio permission is requested through the activity; onNext gets true only if
                // RECORD_AUDIO is granted.
                RxPermissions rxAudioPermission = new RxPermissions(getActivity());
                rxAudioPermission.request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Boolean permission) {
                        // A fresh VoiceDialog is created and shown on each grant. Its start and
                        // stop callbacks call startListening and stopListening on the shared
                        // recognizer, always with the one listener above.
                        if (permission) {

                            voiceDialogManager = new VoiceDialog(getActivity());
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
                            // When permission is denied, only a toast is shown and no dialog
                            // opens.
                            ToastManage.s(getActivity(), getString(R.string.picture_audio));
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
     * Opens the camera activity with an output file from FileUtils.getSaveFile. onActivityResult
     * reads the photo back through getSaveFile, so both calls must resolve to the same file.
     */
    private void OrcPaizhao() {
        // 带参数跳转，进行拍照
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtils.getSaveFile(AppApplication.getAppContext()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);

    }

    /**
     * Matched in onActivityResult to tell this camera result apart from others.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_option_correct;
    }

    @Override
    public void returnInsertCorrecting(InsertCorrectBean insertCorrectBean) {

    }

    /**
     * A state of 1 counts as success: all three inputs are emptied and a success toast is shown.
     * Any other state shows the result's message and keeps the inputs for another try.
     */
    @Override
    public void returnCustomCorrecting(BaseResult baseResult) {
        if (baseResult.getState() == 1) {
            etInput.setText("");
            etInput1.setText("");
            etInput2.setText("");
            T.showShort("提交成功");
        } else {
            T.showShort(baseResult.getMsg());
        }

    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
    }

    @Override
    public void onDestroy() {
        // cancel stops any session in progress before destroy releases the recognizer.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for this request code starts recognition; a cancelled capture
        // leaves etInput2 as it is.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {
            EssayOcrHelper.recognizeText(getActivity(), FileUtils.getSaveFile(getActivity()).getAbsolutePath(),
                    new EssayOcrHelper.OcrCallback() {
                        @Override
                        public void onResult(String result) {
                            // Recognized text replaces everything in etInput2, whereas dictation
                            // appends to it.
                            etInput2.setText(result);
                        }
                    });
        }
    }
}
