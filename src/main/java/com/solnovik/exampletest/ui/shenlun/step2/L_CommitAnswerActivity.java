/*
 * Screen where a user writes an answer to an essay question, filling one input box by typing, by
 * camera text recognition or by speech dictation, and submitting it through the presenter. Launch
 * extras carry the question, its materials and the exam id. initView reads them, prepares the
 * topic and material dialogs, creates and configures the speech recognizer, then requests the
 * model-answer list whose items become pages of the custom pager. The camera photo comes back
 * through onActivityResult under a fixed request code, and dictation segments are appended to the
 * same input box. The recognizer is created in initView and released in onDestroy.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.android.material.tabs.TabLayout;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.activity.ShenlunVideoListActivity;
import com.solnovik.exampletest.adapter.moreturn.bigshnelun.B_ShenlunPictureAdapter;
import com.solnovik.exampletest.bean.moreturn.bigshelun.ShenlunIdol;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment.ModelFragment;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.JsonUtils;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.stroge.sp.SPUtil;
import com.solnovik.exampletest.ui.main.MainActivity;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean.ShenlunAnswer;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.constract.ShenlunAnswer_Constract;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.model.ShenlunAnswerModel;
import com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.presenter.ShenlunAnswerPresenter;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.utils.T;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;
import com.solnovik.exampletest.widget.VoiceDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type parameter ties this view to ShenlunAnswerPresenter, which initPresenter builds and
 * BaseActivity exposes as mPresenter; server replies come back through the View methods below.
 */
public class L_CommitAnswerActivity extends BaseActivity<ShenlunAnswerPresenter> implements ShenlunAnswer_Constract.View {


    private static String TAG = "B_Shenlun_NineActivity";
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_original)
    TextView tvOriginal;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tab_material_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_material_detail)
    ViewPager vpModuleDetail;
    @BindView(R.id.et_input1)
    EditText et_input1;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    private TopicDialogFragment topicDialogFragment;
    private ShenlunMaterialDialogFragment materialDialogFragment;
    private VoiceDialog voiceDialogManager;
    /**
     * Shared by OrcPaizhao's startActivityForResult and the check in onActivityResult; both must
     * use this value or the photo is never read.
     */
    private static final int REQUEST_CODE_ACCURATE_BASIC = 107;
    private SpeechRecognizer mIat;
    /**
     * Cloud engine, written as ENGINE_TYPE in setParam.
     */
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    private AlertDialog.Builder alertDialog;
    /**
     * initView replaces this list with the launch extra, which is null when the activity was
     * started without extras, so the empty list here does not survive initView.
     */
    private List<S_MaterialBean.DataBean> dataBeans = new ArrayList<>();
    private String title;
    private String mTitle;
    private String content;
    /**
     * Exam id from the launch extra; sent as exam_id_ in the model-answer request and as both id_
     * and exam_id_ in the answer submission.
     */
    private String essayTrainId;
    @Override
    public void returnShenlunAnswer(ShenlunAnswer data) {

    }

    @Override
    public void requstCommitShenlunAnswer(BaseResult baseResult) {
        // Any state ends in a short toast of the server message; state 1 and any other state both
        // show getMsg().
        if (baseResult.getState()==1){
            T.showShort(baseResult.getMsg());
        }else {
            T.showShort(baseResult.getMsg());
        }
    }
    /**
     * Pages for the model-answer pager, filled in requstCommitShenlunIdol in list order, so page i
     * shows parsing item i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    public void requstCommitShenlunIdol(ShenlunIdol baseResult) {
        if (baseResult.getState()==1){
            // One ModelFragment per parsing item, indexed by its position; on state 1 the parsing
            // list must be non-null or this loop throws.
            for (int i=0;i<baseResult.getData().getParsing_list_().size();i++){
                ModelFragment instance = ModelFragment.newInstance(i, baseResult.getData().getParsing_list_().get(i));
                fragmentList.add(instance);
            }

            B_ShenlunPictureAdapter b_shenlunPictureAdapter = new B_ShenlunPictureAdapter(getSupportFragmentManager(),fragmentList);
            // The adapter is set only after every fragment has been added, so the pager sees the
            // full page count when it is attached.
            viewpager.setAdapter(b_shenlunPictureAdapter);
            //滑动时按当前页面重新计算高度
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    viewpager.updateLayoutHeight(position);
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }else {
            T.showShort(baseResult.getMsg());
        }
    }

    /**
     * Passes a page's view and its index straight through to the custom pager; public so code
     * outside this activity can reach the pager.
     */
    public void addPageView(View view,int position) {
        viewpager.addPageView(view, position);
    }

    /**
     * 启动本页面
     *
     * @param context
     * @param essayTrainId 试题id
     * @param mTitle
     * @param title      题目标题
     * @param content    内容
     * @param dataBeans  资料
     * @return 总是返回true
     */
    public static boolean show(Context context, String essayTrainId,String mTitle,String title,String content,List<S_MaterialBean.DataBean> dataBeans) {
        Intent intent = new Intent(context, L_CommitAnswerActivity.class);
        intent.putExtra("essayTrainId",essayTrainId);
        intent.putExtra("mTitle",mTitle);
        intent.putExtra("title",title);
        intent.putExtra("content",content);
        // The cast requires dataBeans to be an ArrayList or null; any other List type throws
        // ClassCastException here, and its elements must be Parcelable to be written into the
        // intent.
        intent.putParcelableArrayListExtra("dataBeans", (ArrayList<? extends Parcelable>) dataBeans);
        context.startActivity(intent);
        return true;
    }

    public static void show(Context context) {
        // Starts with no extras, so initView reads null title, content, id and materials: neither
        // dialog is created, and the Find_idol request goes out without exam_id_ because org.json
        // drops a key whose value is null.
        context.startActivity(new Intent(context, L_CommitAnswerActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The photo is read from FileUtils.getSaveFile, the same path OrcPaizhao hands to
        // CameraActivity as its output. Both calls must keep resolving to the same file.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {
            // 识别拍照图片中的文字并填入输入框
            EssayOcrHelper.recognizeText(this, FileUtils.getSaveFile(getApplicationContext()).getAbsolutePath(),
                    new EssayOcrHelper.OcrCallback() {
                        @Override
                        public void onResult(String result) {
                            // The recognized text replaces whatever was in the box, unlike
                            // dictation, which appends.
                            et_input1.setText(result);
                        }
                    });

        }
    }




    @Override
    protected void initView() {
        tvRight.setText(getResources().getString(R.string.complete));
        // Every extra is read before initTopic and initMaterial run, since both skip dialog
        // creation when their input is null.
        dataBeans = getIntent().getParcelableArrayListExtra("dataBeans");
        title = getIntent().getStringExtra("title");
        mTitle = getIntent().getStringExtra("mTitle");
        content = getIntent().getStringExtra("content");
        essayTrainId = getIntent().getStringExtra("essayTrainId");
        initTopic(title,content);
        //初始化资料
        initMaterial(dataBeans);
        alertDialog = new AlertDialog.Builder(L_CommitAnswerActivity.this);

        // The recognizer must exist before setParam, which calls mIat directly; its init status is
        // reported through mInitListener.
        mIat = SpeechRecognizer.createRecognizer(L_CommitAnswerActivity.this, mInitListener);
        setParam();

        // Request body {exam_id_, order_: 1}; the reply arrives in requstCommitShenlunIdol, which
        // builds the pager pages.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("exam_id_",essayTrainId);
            jsonObject.put("order_",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //请求
        mPresenter.requestShenlunIdol(Constants.Find_idol, jsonObject.toString());

    }

    @Override
    protected void onDestroy() {
        // Null check because mIat is only assigned in initView; cancel ends any session in
        // progress before destroy releases the recognizer, and both run before super.onDestroy.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }

    private void initTopic(String title,String content) {
        // Both strings are needed; if either is null no topic dialog exists and the tv_original
        // click does nothing.
        if (title != null && content != null) {
            topicDialogFragment = TopicDialogFragment.newInstance(title, content);
        }
    }
    private void initMaterial(List<S_MaterialBean.DataBean> dataBeans) {
        // With null materials no dialog exists and the tv_material click does nothing.
        if (dataBeans != null) {
            materialDialogFragment = ShenlunMaterialDialogFragment.newInstance(dataBeans);
        }
    }
    private boolean mTranslateEnable = false;


    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            LogUtil.e(TAG, "SpeechRecognizer init() code = " + code);
            // A non-success code is shown to the user as well as logged; success is only logged.
            if (code != ErrorCode.SUCCESS) {
                Log.e(TAG, "初始化失败,错误码：" + code);
                showTip("初始化失败,错误码：" + code);
            }
        }
    };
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
            // The translation hint is added only when translation is on and the code is 14002;
            // every other error shows the SDK's plain description alone.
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
            Log.d(TAG,results.getResultString());

            // Every result is printed.
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Logs only the size of the audio chunk, not its content.
            Log.d(TAG, "返回音频数据："+data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    private void showTip(final String str) {
        // Posting through runOnUiThread lets this be called from any thread; when already on the
        // UI thread the toast runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                T.showShort(str);
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenlun_eight;
    }

    @Override
    protected ShenlunAnswerPresenter initPresenter(@Nullable Bundle savedInstanceState) {
        return new ShenlunAnswerPresenter(new ShenlunAnswerModel(), L_CommitAnswerActivity.this);
    }

    /**
     * One handler for all seven clickable views, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_material, R.id.tv_original, R.id.tv_right,R.id.iv_picture,R.id.iv_voice,R.id.tv_apply_artificial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_picture:
                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                //点击跳转到拍照
                                OrcPaizhao();
                            }
                        });

                break;
            case R.id.tv_material:
                if (materialDialogFragment!=null){
                    materialDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_original:
                if (topicDialogFragment!=null){
                    topicDialogFragment.show(getSupportFragmentManager(), TAG);
                }
                break;
            case R.id.tv_apply_artificial:

                // Body {id_, content_, exam_id_}: id_ and exam_id_ both carry the exam id from the
                // launch intent, and content_ is the trimmed input, so leading and trailing spaces
                // are not sent.
                JSONObject jsonObject = new JSONObject();

                try {
                    //id_:"",content_:"",exam_id_:""
                    jsonObject.put("id_", essayTrainId);
                    jsonObject.put("content_", et_input1.getText().toString().trim());
                    jsonObject.put("exam_id_", getIntent().getStringExtra("essayTrainId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //请求
                mPresenter.commitShenglunAnswer(Constants.Small_essay_user_answer, jsonObject.toString());

                break;
            case R.id.tv_right:
                // If the video list screen is still in AppManager's stack it is started again;
                // otherwise the main screen opens.
                if(AppManager.getInstance().containsActivity(ShenlunVideoListActivity.class)){
                    ShenlunVideoListActivity.start(this);
                }else {
                    MainActivity.start(this);
                }
                break;
            case R.id.iv_voice:
                //请求录音权限
                new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A new VoiceDialog is created on every granted click. Its start
                        // and stop buttons drive mIat directly.
                        if (aBoolean){
                            voiceDialogManager = new VoiceDialog(L_CommitAnswerActivity.this);
                            voiceDialogManager.show();
                            voiceDialogManager.setOnVoiceClickListener(new VoiceDialog.OnVoiceClickListener() {
                                @Override
                                public void onStart() {
                                    // Start and stop map straight onto one recognizer session;
                                    // segments flow to mRecognizerListener and from there into the
                                    // input box.
                                    mIat.startListening(mRecognizerListener);
                                }

                                @Override
                                public void onStop() {
                                    mIat.stopListening();

                                }
                            });
                        }else {
                            ToastManage.s(L_CommitAnswerActivity.this, getString(R.string.picture_audio));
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

    private void OrcPaizhao() {
        // The camera writes the photo to the path from FileUtils.getSaveFile, gets the general
        // content type, and returns under REQUEST_CODE_ACCURATE_BASIC so onActivityResult can pick
        // it up.
        Intent intent = new Intent(L_CommitAnswerActivity.this, CameraActivity.class);

        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtils.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        startActivityForResult(intent, REQUEST_CODE_ACCURATE_BASIC);

    }

    /**
     * 参数设置
     *
     */
    public void setParam() {

        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Clearing PARAMS first makes each call start from defaults. The stored language
        // preference decides the rest: "en_us" selects English with no accent, any other value
        // selects zh_cn and is used as the accent, e.g. the default "mandarin".
        String lag = SPUtil.getInstance().getString("iat_language_preference",
                "mandarin");
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            mIat.setParameter(SpeechConstant.ACCENT, null);

            if (mTranslateEnable) {
                mIat.setParameter( SpeechConstant.ORI_LANG, "en" );
                mIat.setParameter( SpeechConstant.TRANS_LANG, "cn" );
            }
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);

            if (mTranslateEnable) {
                mIat.setParameter( SpeechConstant.ORI_LANG, "cn" );
                mIat.setParameter( SpeechConstant.TRANS_LANG, "en" );
            }
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, SPUtil.getInstance().getString("iat_vadbos_preference", "10000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, SPUtil.getInstance().getString("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, SPUtil.getInstance().getString("iat_punc_preference", "1"));

        // 设置音频保存格式和路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Recordings are written to one fixed wav path under the msc folder of external storage.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
    private void printTransResult(RecognizerResult results) {
        String trans = JsonUtils.parseTransResult(results.getResultString(), "dst");
        String oris = JsonUtils.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            showTip("解析结果失败，请确认是否已开通翻译功能。");
        } else {
            et_input1.setText( "原始语言:\n" + oris + "\n目标语言:\n" + trans );
        }
    }
    private void printResult(RecognizerResult results) {
        // parseIatResult pulls the text of this one segment out of the result JSON.
        String text = JsonUtils.parseIatResult(results.getResultString());

        // Only the new segment is appended; the text already holds the earlier ones.
        et_input1.setText(et_input1.getText().toString().trim() + text);

        et_input1.setSelection(et_input1.length());
    }
}
