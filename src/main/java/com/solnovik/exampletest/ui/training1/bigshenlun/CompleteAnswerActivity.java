/*
 * Runs the ninth step of a long-essay training flow, where the user reads a summary of their logic
 * tree and writes the full essay. initData reads the launch extras, prepares the material and
 * topic dialogs, and asks the presenter to load earlier work. The presenter answers through
 * showCompleteAnswer, which fills the summary and any saved draft. Text can be typed, appended
 * from speech recognition, or appended from OCR of a camera photo. Both next and finish go through
 * submitAnswer, and showSaveResult uses the fromPosition passed there to pick where to go once the
 * save succeeds.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ChooseTopic;
import com.solnovik.exampletest.bean.training.bigshenlun.D_CompleteAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_LogicTreeMap;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ModelBean;
import com.solnovik.exampletest.bean.training.bigshenlun.D_MyAnswer;
import com.solnovik.exampletest.bean.training.bigshenlun.D_ReferenceText;
import com.solnovik.exampletest.bean.training.bigshenlun.D_Video;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyChengjie;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyDuiCe;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyEnd;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyFenXi;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteModifyYinYan;
import com.solnovik.exampletest.bean.training.bigshenlun.D_WriteTopic;
import com.solnovik.exampletest.bean.training.xiaoshenlun.SaveResult;
import com.solnovik.exampletest.bean.training.xiaoshenlun.X_ChooseBean;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.ui.grow.GrowShenlunRecodeActivity;
import com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog.ShenlunMaterialDialogFragment1;
import com.solnovik.exampletest.ui.moreturn.training.fragment.TopicDialogFragment1;
import com.solnovik.exampletest.ui.shenlun.ocr.util.EssayOcrHelper;
import com.solnovik.exampletest.ui.training1.bigshenlun.model.D_Model;
import com.solnovik.exampletest.ui.training1.bigshenlun.presenter.D_Presenter;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_FirstChooseActivity;
import com.solnovik.exampletest.ui.training1.xiaoshenlun.X_MaterialActivity;
import com.solnovik.exampletest.utils.FileUtils;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.widget.VoiceRecognizer;
import com.solnovik.exampletest.widget.dialog.DeleteDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View2 so D_Presenter can deliver results back to this screen. trainingId, number,
 * materialList and topic are passed on to whichever step screen is opened next.
 */
public class CompleteAnswerActivity extends BaseActivity<D_Presenter> implements YinYanContract.View2 {

    private static final String TAG = "CompleteAnswerActivity";
    @BindView(R.id.tv_answer)
    TextView tv_answer;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * These ids come from the launch extras in initData. trainingId is later overwritten by the id
     * returned from a successful save, so later navigation carries the server's id.
     */
    private String trainingId;
    private String examId;
    private String requireId;
    private String questionId;
    /**
     * Step counter sent to neighbouring screens: number + 1 when moving forward and number - 1
     * when going back. It is 0 if the extra was missing.
     */
    private int number;
    private List<X_ChooseBean.DataBean.MaterialListBean> materialList;
    private String topic;

    /**
     * Cached dialog instances. onViewClicked rebuilds one when it is null or already added,
     * because a single DialogFragment instance cannot be shown again while it is still attached.
     */
    private ShenlunMaterialDialogFragment1 materialDialog;
    private TopicDialogFragment1 topicDialog;

    /**
     * Matched in onActivityResult to pick out the camera's result from any other activity result.
     */
    private static final int REQUEST_CODE_CAMERA = 107;
    /**
     * The camera screen writes its photo to the app's save file. onActivityResult reads that same
     * path back for OCR, so both places must resolve the same file.
     */
    private void startCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtils.getSaveFile(this.getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }
    private void initOcrToken() {
        // Requests an OCR access token using a key pair. The outcome is only logged in either
        // callback.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<com.baidu.ocr.sdk.model.AccessToken>() {
            @Override
            public void onResult(com.baidu.ocr.sdk.model.AccessToken result) {
                LogUtils.logDebugTagged("AppApplication", "获取成功");
            }

            @Override
            public void onError(com.baidu.ocr.sdk.exception.OCRError error) {
                error.printStackTrace();
                LogUtils.logDebugTagged("AppApplication", "获取失败：msg == " + error.getMessage());
            }
        }, getApplicationContext(), "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }


    /**
     * 预先创建素材弹窗
     */
    private void showMaterialDialog(List<X_ChooseBean.DataBean.MaterialListBean> materialList) {
        // A null list leaves materialDialog null, and the material click then creates the dialog
        // on demand.
        if (materialList != null) {
            materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);

        }
    }

    /**
     * 预先创建题目弹窗
     */
    private void showTopicDialog(String topic) {
        // With a null topic, topicDialog stays null until the topic click creates it.
        if (topic != null) {
            topicDialog = TopicDialogFragment1.newInstance(topic);
        }
    }


    /**
     * Static launcher that packs every value initData reads back. "order" is fixed at 1, the same
     * value submitAnswer sends.
     */
    public static void start(Context context, String examId, String questionIds, String trainingId,
                             String requireId, int number, List<X_ChooseBean.DataBean.MaterialListBean> materialList, String topic) {
        Intent starter = new Intent(context, CompleteAnswerActivity.class);
        starter.putExtra("trainingId", trainingId);
        starter.putExtra("examId", examId);
        starter.putExtra("questionId", questionIds);
        starter.putExtra("whereModule", "00000000000000000001001700080000L");
        starter.putExtra("requireId", requireId);
        starter.putExtra("order", 1);
        starter.putExtra("number", number);
        // The list must be an ArrayList or null, because it is cast before being stored as a
        // parcelable list extra.
        starter.putParcelableArrayListExtra("materialListBeanList" , (ArrayList<? extends Parcelable>) materialList);
        starter.putExtra("topic", topic);
        context.startActivity(starter);
    }

    @Override
    public void showSaveResult(SaveResult saveResult, int fromPosition) {
        if (saveResult.getState() == 1) {
            // Takes the id from the server before navigating, so the next screen works on the same
            // saved record.
            trainingId = saveResult.getData().getTrainingId();
            switch (fromPosition) {
                case 7:
                    // Save and exit: if GrowShenlunRecodeActivity is still tracked, this opens
                    // X_FirstChooseActivity. Otherwise it asks AppManager to finish
                    // X_MaterialActivity as well. In both branches this screen closes.
                    if (AppManager.getInstance().containsActivity(GrowShenlunRecodeActivity.class)) {
                        X_FirstChooseActivity.start(this);
                        finish();
                    }else {
                        AppManager.getInstance().finishActivityOfClass(X_MaterialActivity.class);
                        finish();
                    }
                    break;
                case 8:
                    // Moves forward one step with the trimmed draft attached. For example, number
                    // 9 here reaches the reference-text screen as 10.
                    D_ReferenceTextActivity.start(this, examId ,  questionId,  trainingId,  requireId, number + 1, materialList, topic, edit_tv.getText().toString().trim());
                    finish();
                    break;
                case 9:
                    // Moves back one step, so number 9 opens the logic tree screen with 8.
                    LogicTreeMapActivity.start(this, examId ,  questionId,  trainingId,  requireId, number - 1, materialList, topic);
                    finish();
                    break;
            }
        } else {
            ToastUtils.showLongToast(saveResult.getMsg());
        }
    }

    @Override
    public void showCompleteAnswer(D_CompleteAnswer completeAnswer) {
        // Builds a plain-text outline from the logic tree. Each analysis parent is indented four
        // spaces and each child eight, each on its own line. For example, parent "A" with children
        // "a1" and "a2" adds "    A\n        a1\n        a2\n". Each strategy line is added
        // unindented.
        if (completeAnswer.getState() == 1) {
            StringBuilder s = new StringBuilder();
            s.append("标题\n" + completeAnswer.getData().getLogicalTreeDiagram().getTitle());
            s.append("引言\n" + completeAnswer.getData().getLogicalTreeDiagram().getQuote());
            s.append("分析\n");
            for (D_CompleteAnswer.DataBean.LogicalTreeDiagramBean.AnalysisBean bean : completeAnswer.getData().getLogicalTreeDiagram().getAnalysis()) {
                s.append("    " + bean.getParentText() + "\n");
                for (String s1 : bean.getChildText()) {
                    s.append("        " + s1 + "\n");
                }
            }
            s.append("承接\n" + completeAnswer.getData().getLogicalTreeDiagram().getSegment());
            s.append("对策\n");
            for (String s1 : completeAnswer.getData().getLogicalTreeDiagram().getStrategy()) {
                s.append(s1 + "\n");
            }
            s.append("结尾\n" + completeAnswer.getData().getLogicalTreeDiagram().getEnd());
            tv_answer.setText(s.toString());
            // Fills the editor only when a non-empty draft came back, so an empty server draft
            // does not clear what the user typed.
            if (!TextUtils.isEmpty(completeAnswer.getData().getCompleteWriting())) {
                edit_tv.setText(completeAnswer.getData().getCompleteWriting());
                // Moves the cursor to the end of the restored draft so further typing appends.
                edit_tv.setSelection(completeAnswer.getData().getCompleteWriting().length());
            }
        } else {
            ToastUtils.showLongToast(completeAnswer.getMsg());
        }
    }

    /**
     * These contract callbacks are left empty. Of the View2 methods in this class, only
     * showCompleteAnswer and showSaveResult have bodies.
     */
    @Override
    public void showWriteTopic(D_WriteTopic writeTopic) {
    }

    @Override
    protected D_Presenter createPresenter(@Nullable Bundle savedInstanceState) {
        // The presenter holds this activity as its view and calls the show methods above with
        // results from D_Model.
        return new D_Presenter(new D_Model(), this);
    }

    @Override
    public void showMyAnswer(D_MyAnswer myAnswer) {
    }

    @Override
    public void showEndModify(D_WriteModifyEnd writeModifyEnd) {
    }

    @Override
    public void showEndSave(D_WriteModifyEnd writeModifyEnd) {
    }

    @Override
    public void showChengjieModify(D_WriteModifyChengjie writeModifyChengjie) {
    }



    @Override
    public void showModelInfo(D_ModelBean modelBean) {
    }

    @Override
    public void showModelDetail(D_ModelBean modelBean) {
    }

    @Override
    public void showChengjieSave(D_WriteModifyChengjie writeModifyChengjie) {
    }

    @Override
    public void showDuiCeModify(D_WriteModifyDuiCe writeModifyDuiCe) {
    }


    @Override
    public void showYinYanModify(D_WriteModifyYinYan writeModifyYinYan) {
    }

    @Override
    public void showChooseTopic(D_ChooseTopic chooseTopic) {
    }

    @Override
    public void showLogicTreeMap(D_LogicTreeMap writeModifyDuiCe) {
    }

    @Override
    public void showYinYanSave(D_WriteModifyYinYan writeModifyYinYan) {
    }

    @Override
    public void showDuiCeSave(D_WriteModifyDuiCe writeModifyDuiCe) {
    }

    @Override
    public void showFenXiModify(D_WriteModifyFenXi writeModifyFenXi) {
    }

    @Override
    public void showFenXiSave(D_WriteModifyFenXi writeModifyFenXi) {
    }

    @Override
    public void showModelSample(D_ModelBean modelBean) {
    }

    @Override
    public void showModelExample(D_ModelBean modelBean) {
    }

    @Override
    public void showReferenceText(D_ReferenceText referenceText) {
    }

    @Override
    public void showVideo(D_Video video) {
    }

    @Override
    public void showModelScore(D_ModelBean modelBean) {
    }

    /**
     * 提交答案
     * @param fromPosition 保存结果回调中区分后续跳转
     * @param status 保存状态
     */
    public void submitAnswer(int fromPosition, int status) {
        // Builds the save request. A JSONException is only printed, so the request still goes out
        // with whichever fields were put before the failure.
        JSONObject data = new JSONObject();
        try {
            data.put("whereModule", "00000000000000000001001700080000L");
            data.put("examId", examId);
            data.put("id", trainingId);
            data.put("questionId", questionId);
            data.put("requireId", requireId);
            data.put("order", 1);
            data.put("number", number);
            // Leading and trailing whitespace are trimmed from the draft. showSaveResult also
            // passes this trimmed text forward in case 8.
            data.put("completeWriting", edit_tv.getText().toString().trim());
            data.put("status", status);//保存状态
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logDebugTagged("zzzzzsss2weewe", data.toString());
        // fromPosition is not sent in the JSON. The presenter hands it back through showSaveResult
        // so the right navigation branch runs.
        presenter.saveAnswer(data.toString(), fromPosition);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful camera result is handled. A cancelled capture or any other request
        // code leaves the editor unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照返回后识别照片中的文字
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // Reads the photo from the same save-file path that startCamera gave the camera.
            EssayOcrHelper.recognizeText(this, FileUtils.getSaveFile(this.getApplicationContext()).getAbsolutePath(), new EssayOcrHelper.OcrCallback() {
                @Override
                public void onResult(String text) {
                    //追加识别结果
                    StringBuilder s = new StringBuilder(edit_tv.getText().toString()).append(text);
                    edit_tv.setText(s.toString());
                    // Puts the cursor after the appended OCR text.
                    edit_tv.setSelection(edit_tv.length());
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The back navigation calls super first, then opens the logic tree screen one step earlier
        // and finishes. This way going back always returns to the previous step rather than to
        // whatever is below in the stack.
        super.onBackPressed();
        LogicTreeMapActivity.start(this, examId ,  questionId,  trainingId,  requireId, number - 1, materialList, topic);
        // Slides in from the left so the change looks like backward movement.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_next, R.id.tv_material, R.id.tv_original, R.id.tv_finish, R.id.iv_voice, R.id.iv_picture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                // Next saves with status 4 and takes the case 8 branch in showSaveResult.
                submitAnswer(8 , 4);
                break;
            case R.id.tv_material:
                // Makes a new instance when the cached one is missing or still attached. Otherwise
                // show would be called on a fragment already in the manager.
                if (materialDialog == null || materialDialog.isAdded()) {
                    materialDialog = ShenlunMaterialDialogFragment1.newInstance(materialList, false);

                }
                materialDialog.show(getSupportFragmentManager(), "CompleteAnswerActivity");
                break;
            case R.id.tv_original:
                if (topicDialog == null || topicDialog.isAdded()) {
                    topicDialog = TopicDialogFragment1.newInstance(topic);
                }
                topicDialog.show(getSupportFragmentManager(), "CompleteAnswerActivity");
                break;
            case R.id.tv_finish:
                // Finish asks for confirmation first. Only confirm saves; cancel just closes the
                // dialog.
                DeleteDialog dialog = new DeleteDialog(this);
                dialog.showWithMessage("保存并退出");
                dialog.setListener(new DeleteDialog.DeleteDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Saves with status 1 and takes the case 7 exit branch in showSaveResult.
                        submitAnswer(7 , 1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.iv_voice:
                // The recording permission is requested on every tap. Recognition starts only if
                // it is granted.
                new RxPermissions(this)
                        .request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // 用户已经同意该权限
                                    VoiceRecognizer recognizer = VoiceRecognizer.getInstance();
                                    // The shared recognizer is initialised with this activity and
                                    // its callback replaced on each tap, so results always land in
                                    // this screen's editor.
                                    recognizer.init(CompleteAnswerActivity.this);
                                    recognizer.setCallback(new VoiceRecognizer.ResultCallback() {
                                        @Override
                                        public void onResult2(String text) {
                                            //追加识别结果
                                            StringBuilder s = new StringBuilder(edit_tv.getText().toString()).append(text);
                                            edit_tv.setText(s.toString());
                                            edit_tv.setSelection(edit_tv.length());
                                        }

                                        @Override
                                        public void onError3(String msg) {
                                            // The error callback switches to the UI thread before
                                            // showing the toast.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUtils.showLongToast(msg);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    ToastUtils.showShortToast("录音权限被拒绝，请打开录音权限");
                                }
                            }
                        });
                break;
            case R.id.iv_picture:
                // Storage permission is requested before the camera opens. A refusal only shows a
                // toast.
                new RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // 用户已经同意该权限
                                    startCamera();
                                } else {
                                    ToastUtils.showLongToast("读外部存储权限被拒绝，请打开读外部存储权限");
                                }
                            }
                        });

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_completeanswer;
    }

    @Override
    protected void initData() {
        // Reads back the extras written by start. initData runs before any presenter callback,
        // because the load request below depends on these values.
        examId = getIntent().getStringExtra("examId");
        trainingId = getIntent().getStringExtra("trainingId");
        requireId = getIntent().getStringExtra("requireId");
        questionId = getIntent().getStringExtra("questionId");
        // Falls back to 0 when the launcher did not supply a step number.
        number = getIntent().getIntExtra("number", 0);
        materialList = getIntent().getParcelableArrayListExtra("materialListBeanList");
        topic = getIntent().getStringExtra("topic");
        // Builds both dialogs up front when their data is present, so the first tap can show them
        // right away.
        showTopicDialog(topic);
        showMaterialDialog(materialList);
        tv_subtitle.setText("第九步：撰写完整稿");
        tv_desc.setText("引析承策接");
        tv_desc1.setText("完整稿写作");
        // Loads earlier work for this training and requirement. The reply arrives through
        // showCompleteAnswer.
        JSONObject data = new JSONObject();
        try {
            data.put("trainingId", trainingId);
            data.put("requireId", requireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadCompleteAnswer(data.toString());
    }
}
