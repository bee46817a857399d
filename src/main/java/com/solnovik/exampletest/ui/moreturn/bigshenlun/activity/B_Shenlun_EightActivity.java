/*
 * Fourth step of the essay flow. launchActivity packs the answers from earlier steps into an
 * Intent, and initView reads them back and writes a labelled outline into et_input (title,
 * introduction, analysis, transition, countermeasures, ending). The user writes the full answer in
 * et_input1, which gets text in three ways: typing, a camera photo recognized in onActivityResult,
 * or dictated speech whose segments printResult appends. initView creates and configures the
 * speech recognizer mIat, the VoiceDialog buttons start and stop it, and onDestroy releases it.
 * tv_right passes only et_input1's text on to B_Shenlun_NineActivity.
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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.JsonUtils;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.DtSummarize;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.VoiceDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;


/**
 * 答案输入 语音识别
 */
public class B_Shenlun_EightActivity extends BaseActivity {



    /**
     * The view binding class assigns these fields during setup and nulls them in unbind. et_input
     * holds the outline built in initView, and et_input1 holds the answer that is forwarded.
     */
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.tv_text)
    TextView tv_text;

    /**
     * Used both as the log tag and as the fragment tag when either dialog is shown.
     */
    private static String TAG = "L_EightActivity";
    /**
     * Stays null when initTopic gets a null title or content; the tv_original click then shows
     * nothing.
     */
    private TopicDialogFragment topicDialogFragment;

    private SpeechRecognizer mIat;// 音频转换

    /**
     * Stays null when initMaterial gets no list; the tv_material click then shows nothing.
     */
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private VoiceDialog voiceDialogManager;

    /**
     * onActivityResult acts only when this request code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;//拍照识别

    private String exam_id;
    private String essayTrainId;
    private List<String> fenxi;
    private String title;
    private String mTitle;
    private String content;
    private String yinyan;
    private String chengjie;
    private String jiewei;
    private List<DtSummarize> dtSummarizes;
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();

    /**
     * The lists are cast to ArrayList, so callers must pass ArrayList instances, and the two
     * parcelable lists must hold Parcelable elements. The keys written here are the ones initView
     * reads back. The method returns true in every case after starting the activity.
     */
    public static boolean launchActivity(Context context,
                               String exam_id,
                               String essayTrainId,
                               String mTitle,
                               String title,
                               String content,
                               String yinyan,
                               String chengjie,
                               String jiewei,
                               List<String> fenxi,
                               List<DtSummarize> dtSummarizes,
                               List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, B_Shenlun_EightActivity.class);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("essayTrainId", essayTrainId);

        intent.putExtra("mTitle", mTitle);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("yinyan", yinyan);
        intent.putExtra("chengjie", chengjie);
        intent.putExtra("jiewei", jiewei);
        intent.putStringArrayListExtra("fenxi", (ArrayList) fenxi);
        intent.putParcelableArrayListExtra("dtSummarizes", (ArrayList<? extends Parcelable>) dtSummarizes);
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);

        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //拍照
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {

            // OrcPaizhao gave the camera this same save-file path, so the file recognized here is
            // the photo just taken.
            EssayOcrHelper.recognizeText(B_Shenlun_EightActivity.this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new EssayOcrHelper.OcrCallback() {
                        @Override
                        public void onResult(String result) {

                            // Builds from the current text so that typed or dictated content is
                            // kept; for example, "abc" plus a result of "def" gives "abcdef".
                            StringBuilder sb_info = new StringBuilder(et_input1.getText());
                            sb_info.append(result);

                            et_input1.setText(sb_info.toString());
                        }
                    });

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_eight;
    }

    @Override
    protected BasePresenter initPresenter(@Nullable Bundle savedInstanceState) {
        // Returns null, so the base activity holds no presenter for this screen.
        return null;
    }

    @Override
    protected void initView() {
        tv_text.setText("第四步-逻辑视图完整写作");
        tvRight.setText("下一步");
        // A missing string extra comes back null, and the isEmpty checks below then leave that
        // section empty.
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        exam_id = getIntent().getStringExtra("exam_id");
        fenxi = getIntent().getStringArrayListExtra("fenxi");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        yinyan = getIntent().getStringExtra("yinyan");
        chengjie = getIntent().getStringExtra("chengjie");
        jiewei = getIntent().getStringExtra("jiewei");
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");

        // Each heading is always written, even when its section is empty; for example, an empty
        // yinyan gives "引言:\n" followed directly by "分析:\n".
        StringBuilder sb = new StringBuilder();
        sb.append("标题:" + "\n");
        dtSummarizes = getIntent().getParcelableArrayListExtra("dtSummarizes");

        if (!TextUtils.isEmpty(mTitle)) {
            sb.append(mTitle + "\n");
        }
        sb.append("引言:" + "\n");
        if (!TextUtils.isEmpty(yinyan)) {
            sb.append(yinyan + "\n");
        }
        sb.append("分析:" + "\n");
        // This loop and the one over dtSummarizes need both list extras to be present; empty
        // entries are skipped rather than written as blank lines.
        for (String analyse : fenxi) {
            if (!TextUtils.isEmpty(analyse)) {
                sb.append(analyse + "\n");
            }
        }
        sb.append("承接:" + "\n");
        if (!TextUtils.isEmpty(chengjie)) {
            sb.append(chengjie + "\n");
        }
        sb.append("对策:" + "\n");
        for (DtSummarize d : dtSummarizes) {
            if (!TextUtils.isEmpty(d.getSummarize())) {
                sb.append(d.getSummarize() + "\n");
            }
        }
        sb.append("结尾:" + "\n");
        if (!TextUtils.isEmpty(jiewei)) {
            sb.append(jiewei + "\n");
        }
        et_input.setText(sb.toString());
        // Puts the cursor after the last character of the outline.
        et_input.setSelection(et_input.length());

        // Both dialogs are created once here and only shown later from the tv_original and
        // tv_material clicks.
        initTopic(title, content);
        initMaterial(dataBeans);



        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // Must follow createRecognizer, because setParam writes straight into mIat.
        setParam();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel ends any recognition still in progress before destroy releases the recognizer.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    private void initTopic(String title, String content) {
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }

    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }


    /**
     * Posts the toast through runOnUiThread, so showTip can be called from any thread, including
     * the recognizer callbacks below.
     */
    private void showTip(final String str) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                T.showShort(str);
            }
        });
    }


    /**
     * One handler serves all six clickable views and branches on the view id; the binding class
     * attaches it to each view.
     */
    @OnClick({R.id.iv_back, R.id.iv_picture, R.id.iv_voice, R.id.tv_right, R.id.tv_material, R.id.tv_original})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_picture:

                // OrcPaizhao runs from the subscriber once the storage permission request emits
                // its result.
                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                OrcPaizhao();
                            }
                        });
                break;
            case R.id.iv_voice:
                new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                        // The dialog appears only when recording is granted. Its start and stop
                        // buttons map directly onto mIat, and the results arrive in
                        // mRecognizerListener; a denial only shows a toast.
                        if (aBoolean) {
                            // A new dialog is built on every granted tap, and the field keeps only
                            // the latest one.
                            voiceDialogManager = new VoiceDialog(B_Shenlun_EightActivity.this);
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
                            ToastManage.s(B_Shenlun_EightActivity.this, getString(R.string.picture_audio));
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
            case R.id.tv_right:
                // Only et_input1's text goes forward, together with the ids, topic and materials;
                // the outline in et_input stays on this screen.
                B_Shenlun_NineActivity.show(this, exam_id, essayTrainId, title, content, et_input1.getText().toString(), dataBeans);
                break;
            case R.id.tv_material:
                // The null check covers the case where initMaterial received no materials.
                if (materialDialogFragment != null) {
                    materialDialogFragment.show(getSupportFragmentManager(),
                            TAG);
                }
                break;
            case R.id.tv_original:
                if (topicDialogFragment != null) {
                    topicDialogFragment.show(getSupportFragmentManager(),
                            TAG);
                }
                break;
        }
    }

    /**
     * 文字识别
     */
    private void OrcPaizhao() {

        // 打开相机拍照，结果在 onActivityResult 中识别
        Intent intent = new Intent(this, CameraActivity.class);
        // CameraActivity writes the photo to this path, and onActivityResult reads the same
        // getSaveFile path back, so the two calls must resolve to the same file.
        intent.putExtra("outputFilePath",
                FileUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "general");
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);

    }

    // 语音转换初始化监听。
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // Only code 0 passes silently; any other value is logged and shown as a toast.
            LogUtil.e(TAG, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                Log.e(TAG, "初始化失败,错误码：" + code);
                showTip("初始化失败,错误码：" + code);
            }
        }
    };
    /**
     * 引擎类型
     */
    private String mEngineType = "cloud";
    // 是否开启翻译
    private boolean mTranslateEnable = false;

    /**
     * 识别监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            showTip("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // With translation enabled, error code 14002 adds a hint asking whether translation is
            // activated; every other error shows only its plain description.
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
            // Each partial or final result is logged and appended in turn, so a long utterance
            // arrives in et_input1 piece by piece.
            Log.d(TAG, results.getResultString());
            // Every result is printed.
            printResult(results);

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        String lag = SPUtil.getInstance().getString("iat_language_preference",
                "mandarin");
        // For example, a stored "en_us" gives language en_us with accent null, while the default
        // "mandarin" gives language zh_cn with accent mandarin; any other stored value is likewise
        // used as the zh_cn accent.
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

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", SPUtil.getInstance().getString("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", SPUtil.getInstance().getString("iat_punc_preference", "1"));

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // The recorded audio is written to msc/iat.wav under the external storage root.
        mIat.setParameter("asr_audio_path",
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    //语音转换 翻译
    private void printTransResult(RecognizerResult results) {
        // Both the translated ("dst") and the original ("src") text are parsed from the same JSON.
        // If either is empty, et_input1 is left unchanged; otherwise its text is replaced rather
        // than appended.
        String trans = JsonUtils.parseTransResult(results.getResultString(), "dst");
        String oris = JsonUtils.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        } else {
            et_input1.setText("原始语言:\n" + oris + "\n目标语言:\n" + trans);
        }
    }

    //普通 语言转换
    private void printResult(RecognizerResult results) {
        // The existing text is trimmed before this segment is added, so "hello " plus "world"
        // becomes "helloworld"; whitespace at both ends of the current text is dropped.
        String text = JsonUtils.parseIatResult(results.getResultString());

        // Only the new segment is appended; the text already holds the earlier ones.
        et_input1.setText(et_input1.getText().toString().trim() + text);


        LogUtil.e("text", et_input1.getText().toString());

        // Moves the cursor to the end, so the next dictated or typed text follows the last
        // segment.
        et_input1.setSelection(et_input1.length());

    }
}
