/*
 * Drives speech-to-text through the SDK's SpeechRecognizer behind a push-to-talk VoiceDialog. init
 * creates and configures the recognizer, then shows the dialog, whose press and release start and
 * stop listening. Recognizer results pass the throttle in onResult and go to handleResult, which
 * joins segments by sn and hands the text to ResultCallback.onResult2. Speech start and end,
 * errors and init failures reach onError3 as status text. The single instance is built on the
 * first getInstance, which also sets up the SDK utility, and init must run before the recognizer
 * or dialog exist.
 */
package com.solnovik.exampletest.widget;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.data.PrefsHelper;
import com.solnovik.exampletest.utils.JsonUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.photo.PhotoConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceRecognizer {
    private static String TAG = "VoiceHelper";
    private static final int requestCode = 107;
    public ResultCallback callback;
    private SpeechRecognizer recognizer;//语音识别服务
    private String engineType = "cloud";//在线识别
    private VoiceDialog voiceDialog;//语音识别弹出框
    /**
     * Holds segments keyed by sn in arrival order. It is cleared when listening starts and after
     * each callback.
     */
    private HashMap<String, String> results = new LinkedHashMap<String, String>();
    private boolean translateEnabled = false;//翻译功能
    /**
     * Set by onResult for each result and read by handleResult to decide whether to call back.
     */
    private boolean notifyResult = true;//本次结果是否回调


    /**
     * The holder class defers construction, and so SDK setup, until the first getInstance call,
     * and JVM class initialization makes it run once.
     */
    private static class InstanceHolder {
        private static VoiceRecognizer INSTANCE = new VoiceRecognizer();
    }

    public static VoiceRecognizer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public VoiceDialog getVoiceDialog() {
        return voiceDialog;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    private static final long RESULT_INTERVAL_MS = 1000 * 1;//onResult返回时间间隔，单位 ms
    /**
     * This starts at 0, so the first result of the process always passes the interval check.
     */
    private static long lastResultTime; //上次onResult返回时间，单位 ms

    private RecognizerListener recognizerListener = new RecognizerListener() {//语音识别回调
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every result is stored. A non-last result within 1000 ms of the previous one waits
            // for the next callback, and the time is updated for every result. Example: results at
            // 0, 600 and 1800 ms skip the callback for 600 (600 ≤ 1000) and pass it with 1800
            // (1200 > 1000). The last result always reaches the callback.
            long currentTime = System.currentTimeMillis();
            notifyResult = isLast || currentTime - lastResultTime > RESULT_INTERVAL_MS;
            handleResult(results);
            lastResultTime = currentTime;
        }

        @Override
        public void onEndOfSpeech() {//结束说话
            VoiceRecognizer.this.notifyStatus("结束说话");
        }

        @Override
        public void onBeginOfSpeech() {
            VoiceRecognizer.this.notifyStatus("开始说话");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }

        @Override
        public void onError(SpeechError error) {
            // Errors become status text through onError3. Code 14002 gets an added line asking to
            // confirm that translation is turned on, but only when translateEnabled is true.
            LogUtils.logDebugTagged("zzzzzzaaa", error.getErrorCode() + "");
            if (translateEnabled && error.getErrorCode() == 14002) {
                VoiceRecognizer.this.notifyStatus(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                VoiceRecognizer.this.notifyStatus(error.getPlainDescription(true));
            }
        }
    };

    /**
     * 处理识别结果，按sn拼接各段文本
     *
     * @param data 识别结果
     */
    private void handleResult(RecognizerResult data) {
        // The text comes from JsonUtils.normalize of the raw result, and the same string is parsed
        // a second time only to read sn.
        String text = JsonUtils.normalize(data.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(data.getResultString());
            // If parsing fails, sn stays null, which LinkedHashMap accepts as a key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A repeated sn replaces the earlier text but keeps its original position, so the newer
        // text is joined in the older slot.
        results.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // The segments stored since the last callback are passed together and then cleared, so
        // the caller can append them.
        for (String key : results.keySet()) {
            resultBuffer.append(results.get(key));
        }
        // Without a callback, or while notifyResult is false, segments stay stored and are sent
        // together with the next result that passes.
        if (callback != null && notifyResult) {
            callback.onResult2(resultBuffer.toString());//返回拼接后的识别文本
            results.clear();
        }
    }

    private void configureRecognizer() {
        // 设置听写参数
        // 清空参数
        recognizer.setParameter("params", null);
        // 设置听写引擎
        recognizer.setParameter("engine_type", engineType);
        // 设置返回结果格式
        recognizer.setParameter("result_type", "json");

        recognizer.setParameter("language", "zh_cn");
        // 设置语言区域
        recognizer.setParameter("accent", "mandarin");

        // 设置语音前端点静音超时时间
        recognizer.setParameter("vad_bos", PrefsHelper.getDefaultInstance().getStringDefault("iat_vadbos_preference", "10000"));

        // 设置语音后端点静音检测时间
        recognizer.setParameter("vad_eos", PrefsHelper.getDefaultInstance().getStringDefault("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter("asr_ptt", PrefsHelper.getDefaultInstance().getStringDefault("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        recognizer.setParameter("audio_format", "wav");
        // Recorded audio is written as WAV under PhotoConfig's base path.
        recognizer.setParameter("asr_audio_path", PhotoConfig.getBasePath() + "msc/iat.wav");
    }

    private void notifyStatus(String message) {
        if (callback != null) {
            callback.onError3(message);//返回状态或错误文本
        }
    }

    private VoiceRecognizer() {
        // The SDK utility is set up once with the application context, before any recognizer is
        // created in init.
        SpeechUtility.createUtility(AppApplication.getContext(), "appid=YOUR_IFLYTEK_APP_ID");
    }

    public void init(Context context) {
        final Context ref = new WeakReference<>(context).get();
        if (ref == null) {
            return;
        }
        // 创建SpeechRecognizer对象
        recognizer = SpeechRecognizer.createRecognizer(ref, new InitListener() {
            @Override
            public void onInit(int code) {
                // Any nonzero init code is passed on as status text through onError3.
                if (code != 0) {
                    notifyStatus("初始化失败,错误码：" + code);
                }
            }
        });
        // Parameters are applied right after creation and before the dialog exists, so the first
        // press already uses them.
        configureRecognizer();
        voiceDialog = new VoiceDialog(ref);
        voiceDialog.show();
        voiceDialog.setOnVoiceClickListener(new VoiceDialog.OnVoiceClickListener() {
            @Override
            public void onStart() {
                //开始语音识别
                results.clear();
                // Each press first clears stored segments, so a new session does not join text
                // left from the last one.
                recognizer.startListening(recognizerListener);
            }

            @Override
            public void onStop() {
                recognizer.stopListening();
            }
        });
    }

    public interface ResultCallback {
        void onResult2(String result);

        void onError3(String errorMsg);
    }
}
