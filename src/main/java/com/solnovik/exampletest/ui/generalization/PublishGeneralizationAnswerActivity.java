/*
 * Lets the user write a text answer to a question, optionally attach one picture, and publish both
 * through the presenter. Every edit is saved to AppPrefs and restored when the screen opens, so
 * the draft survives leaving. The draft is cleared when publishing succeeds or when the user
 * discards it at exit. Back and cancel show a keep-or-discard dialog until onPublishSuccess clears
 * shouldConfirmExit. Tapping the picture asks for storage permission and opens a picker, and the
 * compressed path that comes back in onActivityResult is sent along with the text.
 */
package com.solnovik.exampletest.ui.generalization;

import android.Manifest;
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
import com.solnovik.exampletest.event.EventBus;
import com.solnovik.exampletest.event.NamedBundle;
import com.solnovik.exampletest.event.RxSendMessage;
import com.solnovik.exampletest.ui.dialog.ConfirmDialog;
import com.solnovik.exampletest.ui.generalization.contract.PublishContract;
import com.solnovik.exampletest.ui.generalization.presenter.PublishGeneralizationAnswerPresenter;
import com.solnovik.exampletest.utils.AppPrefs;
import com.solnovik.exampletest.utils.GlideImageLoader;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.utils.ToastUtils;
import com.solnovik.exampletest.utils.ToastUtils2;
import com.solnovik.exampletest.widget.input.filter.MaxLengthInputFilter;
import com.solnovik.lib_common.intent.PushIntentUtils;
import com.solnovik.lib_common.widget.SuperTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class PublishGeneralizationAnswerActivity extends BaseActivity<PublishGeneralizationAnswerPresenter> implements PublishContract.PublishView, TextWatcher {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_publish)
    SuperTextView tvPublish;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.iv_publish_image)
    ImageView ivPublishImage;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    /**
     * Read from AppPrefs once; it is both the input filter's limit and the right-hand number of
     * the counter.
     */
    private int maxWordCount;
    /**
     * Read from the launching intent; sent with the publish call and with the score prompt after
     * success.
     */
    private String questionId;
    /**
     * Compressed path of the picked picture, or empty when the picker returns no items; null until
     * a picker result arrives.
     */
    private String imagePath;
    /**
     * True until publishing succeeds; onBackPressed reads it to decide between showing the dialog
     * and finishing at once.
     */
    private boolean shouldConfirmExit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_answer;
    }

    @Override
    protected void initData() {
        maxWordCount = AppPrefs.getThinkingAnswerMaxLength();
        // The counter starts at zero over the limit, so a limit of 500 shows "0/500" before any
        // text is restored.
        tvWordCount.setText(String.format("%s/%s", 0, maxWordCount));
        questionId = PushIntentUtils.getStringExtra(getIntent());
        // Stays disabled until onTextChanged sees text that is not blank.
        tvPublish.setEnabled(false);
        etAnswer.setFocusable(true);
        etAnswer.setFocusableInTouchMode(true);
        etAnswer.requestFocus();
        etAnswer.setFilters(new InputFilter[]{new MaxLengthInputFilter(maxWordCount)});
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // The listener is added before restoreDraft, so setting the saved text fires
        // onTextChanged, which enables publish, updates the counter and writes the same text back
        // to AppPrefs.
        etAnswer.addTextChangedListener(this);
        restoreDraft();
    }

    private void restoreDraft() {
        final String text = AppPrefs.getSavedAnswer();
        if (StringUtils.isNotBlank(text)) {
            etAnswer.setText(text);
            // Puts the caret after the restored text instead of at its start.
            etAnswer.setSelection(etAnswer.getText().length());
        }
    }

    @Override
    protected PublishGeneralizationAnswerPresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PublishGeneralizationAnswerPresenter(this);
    }


    @Override
    public void onPublishSuccess() {
        AppPrefs.setSavedAnswer("");
        EventBus.getInstance().post(new NamedBundle("public_answer_success"));
        // Cleared before onBackPressed so that call finishes the screen without showing the
        // dialog.
        shouldConfirmExit = false;
        RxSendMessage.INSTANCE.sendGetScorePrompt(questionId, 4, 0L, 0L, "");
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in openImagePicker; any other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // Only the first selected item is used, and its compressed path is filled because
                // the picker runs with compress(true).
                imagePath = selectList.get(0).getCompressPath();
            } else {
                imagePath = "";
            }
            Glide.with(this).load(imagePath).into(ivPublishImage);
        }
    }

    @Override
    public void onBackPressed() {
        // Positive keeps the draft already stored by onTextChanged, and negative erases it. Both
        // exit paths call super.onBackPressed directly, because calling this override again would
        // reopen the dialog.
        if (shouldConfirmExit) {
            new ConfirmDialog.Builder(this)
                    .setNegativeText("不保留").setPositiveText("保留")
                    .setMessage("保留此次编辑？")
                    .setPositiveListener(view -> exitKeepDraft(view))
                    .setNegativeListener(view -> exitDiscardDraft(view))
                    .build().show();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
        }
    }

    private void exitKeepDraft(View view) {
        // The draft stays in AppPrefs, so restoreDraft shows it the next time the screen opens.
        super.onBackPressed();
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
    }

    private void exitDiscardDraft(View view) {
        AppPrefs.setSavedAnswer("");
        super.onBackPressed();
        overridePendingTransition(R.anim.no_translate, R.anim.exit_bottom_fragment);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_publish, R.id.iv_publish_image})
    @SingleClick
    public void onClick(View view) {
        // Clicks arrive here through the binding's debouncing listeners.
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_publish:
                submitAnswer();
                break;
            case R.id.iv_publish_image:
                new RxPermissions(this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            // will emit 1 Permission object
                            openImagePicker(permission);
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Declared to throw Exception so it can be called from the RxJava Consumer lambda in onClick,
     * whose accept method may throw.
     */
    private void openImagePicker(final Permission permission) throws Exception {
        if (permission.granted) {
            // `permission.name` is granted !
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(1)
                    .loadImageEngine(GlideImageLoader.getInstance())
                    .previewImage(true)
                    .isCamera(true)
                    .compress(true)
                    .previewEggs(true)
                    .forResult(188);
        } else {
            // When permission is refused, the picker is not opened and only this toast appears.
            ToastUtils2.showCenterToastWithDuration("上传照片，需要打开文件读写权限", 1);
        }
    }

    private void submitAnswer() {
        // Blank text is rejected here as well, even though the publish button is disabled while
        // the text is blank.
        if (StringUtils.isBlank(etAnswer.getText().toString())) {
            ToastUtils.showShortToast("请输入内容");
            return;
        }
        // imagePath is null or empty when no picture was picked; on success the presenter's
        // outcome reaches onPublishSuccess.
        presenter.publishAnswer(questionId, etAnswer.getText().toString(), imagePath);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Publish is enabled only when the text still has characters left after trimming, so input
        // made only of spaces keeps it disabled.
        if (StringUtils.isBlank(s.toString()) || s.toString().trim().length() == 0) {
            tvPublish.setEnabled(false);
        } else {
            tvPublish.setEnabled(true);
        }
        // The counter shows StringUtils.countEffectiveChars of the text, not its raw length.
        tvWordCount.setText(String.format("%s/%s", StringUtils.countEffectiveChars(s.toString()), maxWordCount));
        // Saved on every change, so even an abrupt exit leaves the latest text as the draft.
        AppPrefs.setSavedAnswer(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
