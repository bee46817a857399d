/*
 * Lets the user write and submit an answer to a topic, optionally with one picked image. Each
 * keystroke updates the word counter, toggles the publish button and saves the text as a draft in
 * AppPrefs, and the draft is restored when the screen reopens. Leaving asks whether to keep the
 * draft unless a submission has succeeded. The success callback clears the draft, broadcasts the
 * result and closes the screen.
 */
package com.solnovik.exampletest.ui.thinkingTraining;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.click.SingleClick;
import com.solnovik.exampletest.base.BaseActivity;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.ui.dialog.ConfirmDialog;
import com.solnovik.exampletest.ui.thinkingTraining.contract.FollowContract;
import com.solnovik.exampletest.ui.thinkingTraining.presenter.PublishAnswerPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.input.filter.MaxLengthInputFilter;
import com.solnovik.lib_common.intent.PushIntentUtils;
import com.solnovik.lib_common.widget.SuperTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 类描述：思维训练发布回答
 */
public class PublishAnswerActivity extends BaseActivity<PublishAnswerPresenter> implements FollowContract.FollowView, TextWatcher {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_publish)
    SuperTextView tvPublish;

    @BindView(R.id.et_answer)
    EditText etAnswer;

    @BindView(R.id.tv_word_count)
    TextView tvWordCount;

    @BindView(R.id.iv_publish_image)
    ImageView ivPublishImage;

    private int wordLimit;

    private String topicId;

    private String imagePath;
    /**
     * Cleared only after a successful submit, so closing afterward skips the keep-draft dialog.
     */
    private boolean needConfirmExit = true;

    @Override
    protected PublishAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PublishAnswerPresenter(this);
    }

    /**
     * Called through the view contract after a submit succeeds. needConfirmExit is set to false
     * before onBackPressed, otherwise the keep-draft dialog would appear for an answer that is
     * already published.
     */
    @Override
    public void refresh() {
        AppPrefs.setSavedAnswer("");
        EventBus.getInstance().post(new NamedBundle("public_answer_success"));
        needConfirmExit = false;
        RxSendMessage.INSTANCE.sendGetScorePrompt(topicId,
                4, 0L, 0L, "");
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 188 is the request code passed to forResult when the gallery opens. Only the first
            // item's compressed path is used, and an empty or missing selection resets imagePath
            // to an empty string.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    imagePath = selectList.get(0).getCompressPath();
                } else {
                    imagePath = "";
                }
                Glide.with(this)
                        .load(imagePath)
                        .into(ivPublishImage);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (needConfirmExit) {
            ConfirmDialog confirmDialog = new ConfirmDialog.Builder(this).setCancelText("不保留").setConfirmText("保留").setMessage("保留此次编辑？")
                    .setOnConfirmListener(v -> doBackConfirm()).setOnCancelListener(v -> doBackCancel()).build();
            confirmDialog.show();
            // Returning here keeps the screen open, and the dialog's buttons close it later.
            return;
        }

        super.onBackPressed();
        // 覆盖默认的activity动画
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
    }

    // 保留草稿
    private void doBackConfirm() {
        // Calls the superclass's onBackPressed directly, bypassing this class's override, so the
        // dialog does not open again. The draft is already in AppPrefs from the last keystroke.
        super.onBackPressed();
        // 覆盖默认的activity动画
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
    }

    // 不保留草稿
    private void doBackCancel() {
        // Clears the draft before leaving, so restoreDraft finds nothing next time.
        AppPrefs.setSavedAnswer("");
        super.onBackPressed();

        // 覆盖默认的activity动画
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
    }

    /**
     * Runs after the text listener is attached, so setText passes through onTextChanged and
     * refreshes the counter and the publish button. The cursor goes to the end so typing continues
     * the draft.
     */
    private void restoreDraft() {
        String savedAnswer = AppPrefs.getSavedAnswer();
        if (StringUtils.isNotBlank(savedAnswer)) {
            etAnswer.setText(savedAnswer);
            etAnswer.setSelection(etAnswer.getText().length());
        }
    }


    @SingleClick
    @OnClick({R.id.tv_cancel, R.id.tv_publish, R.id.iv_publish_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_publish:
                submitAnswer();
                break;
            case R.id.iv_publish_image:
                // Asks for storage permission on each tap. If granted, the gallery opens with
                // camera, preview and compression on, and the result returns through
                // onActivityResult. If denied, a centered toast explains why the permission is
                // needed.
                new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                PictureSelector.create(PublishAnswerActivity.this)
                                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                                        .selectionMode(1)
                                        .loadImageEngine(GlideImageLoader.getInstance())
                                        .previewImage(true)
                                        .isCamera(true)
                                        .compress(true)
                                        .previewEggs(true)
                                        .forResult(188);//同startActivityForResult
                            } else {
                                ToastUtils2.showCenterToastWithDuration("上传照片，需要打开文件读写权限", 1);
                            }
                        });


                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Publishing stays disabled for empty or whitespace-only text.
        if (StringUtils.isBlank(s.toString()) || s.toString().trim().length() == 0) {
            tvPublish.setEnabled(false);
        } else {
            tvPublish.setEnabled(true);
        }

        // Shows effective characters against the limit: 12 counted characters with a limit of 300
        // reads 12/300. The count comes from countEffectiveChars, not from the raw length.
        tvWordCount.setText(String.format("%s/%s", StringUtils.countEffectiveChars(s.toString()), wordLimit));

        // 每次输入都保存草稿
        AppPrefs.setSavedAnswer(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    private void submitAnswer() {
        if (StringUtils.isBlank(etAnswer.getText().toString())) {
            ToastUtils.showShortToast("请输入内容");
            return;
        }
        // imagePath is null when no image was picked and empty when a pick returned nothing.
        presenter.submitAnswer(topicId, etAnswer.getText().toString(), imagePath);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_answer;
    }

    @Override
    protected void initData() {
        wordLimit = AppPrefs.getThinkingAnswerMaxLength();

        topicId = PushIntentUtils.getStringExtra(getIntent());

        // Publishing starts disabled until onTextChanged sees text that is not blank.
        tvPublish.setEnabled(false);
        etAnswer.setFocusable(true);
        etAnswer.setFocusableInTouchMode(true);
        etAnswer.requestFocus();

        etAnswer.setFilters(new InputFilter[]{new MaxLengthInputFilter(wordLimit)});

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Must come before restoreDraft, so the restored text passes through onTextChanged.
        etAnswer.addTextChangedListener(this);

        restoreDraft();
    }
}
